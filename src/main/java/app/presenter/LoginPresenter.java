/*
 * Drives the login screen's four sign-in routes and its verification-code request through the
 * shared API client. Each method shows a blocking loading indicator and builds a listener whose
 * two outcomes both hide that indicator first. It then sends the request using values read from
 * the activity at call time. On success, each sign-in route writes the same session keys into
 * SpUtils (user id, token, phone, main user id, can_store and nickname, plus wid on the
 * loginByWechat route) and then opens MainActivity through activity.intent. On a refusal or
 * failure the routes only show a toast and leave stored values as they were.
 */
package app.presenter;

import android.content.Intent;

import app.util.SpUtils;

import com.welmelor.animalbreed.activity.LoginActivity;
import com.welmelor.animalbreed.activity.MainActivity;
import com.welmelor.animalbreed.modal.LoginBean;
import com.welmelor.animalbreed.modal.LoginBean2;
import com.welmelor.animalbreed.modal.WxLoginBean;
import com.welmelor.animalbreed.retrofit.AnimalApiClient;
import com.welmelor.animalbreed.retrofit.HttpResponseData;
import com.welmelor.animalbreed.retrofit.ListenerSubscriber;
import com.welmelor.animalbreed.retrofit.SubscriberListener;

public class LoginPresenter {
    /**
     * The screen whose input fields, loading helpers and intent field this presenter reads and
     * writes; it is assigned only in the constructor.
     */
    private LoginActivity activity;

    /**
     * The constructor only stores the activity; no request starts until one of the methods is
     * called.
     */
    public LoginPresenter(LoginActivity mActivity) {
        activity = mActivity;
    }

    /**
     * Sends the text of phone_et and pwd_et as it stands when this method runs; empty fields are
     * sent unchanged because nothing checks them here.
     */
    public void loginByPassword() {
        activity.showNotClickLoading();
        ListenerSubscriber<HttpResponseData<LoginBean>> subscriber = new ListenerSubscriber<>(
                new SubscriberListener<HttpResponseData<LoginBean>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        activity.hideNotClickLoading();
                        activity.showToast(msg, 1);
                    }

                    @Override
                    public void onNext(HttpResponseData<LoginBean> response) {
                        activity.hideNotClickLoading();
                        if (response.getSuccess()) {
                            // Concatenating with an empty string turns the user id into its string
                            // form (for example, 42 becomes "42") so it can go through putString.
                            SpUtils.putString("user_id", ""+response.getData().getUser_id());
                            SpUtils.putString("name", response.getData().getNickname());
                            SpUtils.putString("token", response.getData().getToken());
                            SpUtils.putString("phone", response.getData().getPhone());
                            // stored inverted: "0" when storing is allowed
                            SpUtils.putString("can_store", response.getData().isCan_store() ? "0" : "1");
                            SpUtils.putString("main_user_id", response.getData().getMain_user_id());
                            // The intent is kept on the activity before MainActivity is started;
                            // the login activity is not finished in this callback.
                            activity.intent = new Intent(activity, MainActivity.class);
                            activity.startActivity(activity.intent);
                        } else {
                            activity.showToast(response.getMsg(), 1);
                        }
                    }
                }
        );
        AnimalApiClient.getInstance().loginByPassword(subscriber, activity.phone_et.getText().toString(),
                activity.pwd_et.getText().toString());
    }

    /**
     * Requests a code for the number in phone_et with the fixed purpose "login". Only a successful
     * reply starts the activity's countdown, so after a refusal or failure the countdown does not
     * run.
     */
    public void sendVerifyCode() {
        activity.showNotClickLoading();
        ListenerSubscriber<HttpResponseData<String>> subscriber = new ListenerSubscriber<>(
                new SubscriberListener<HttpResponseData<String>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        activity.hideNotClickLoading();
                        activity.showToast(msg, 1);
                    }

                    @Override
                    public void onNext(HttpResponseData<String> response) {
                        activity.hideNotClickLoading();
                        if (response.getSuccess()) {
                            activity.startCountdown();
                            activity.showToast("验证码发送成功~", 0);
                        } else {
                            activity.showToast(response.getMsg(), 1);
                        }
                    }
                }
        );
        AnimalApiClient.getInstance().sendVerifyCode(subscriber, activity.phone_et.getText().toString(),
                "login");
    }

    /**
     * Sends the same two fields as loginByPassword, phone_et and pwd_et, but through
     * AnimalApiClient.loginByPhone.
     */
    public void loginByPhone() {
        activity.showNotClickLoading();
        ListenerSubscriber<HttpResponseData<LoginBean>> subscriber = new ListenerSubscriber<>(
                new SubscriberListener<HttpResponseData<LoginBean>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        activity.hideNotClickLoading();
                        activity.showToast(msg, 1);
                    }

                    @Override
                    public void onNext(HttpResponseData<LoginBean> response) {
                        activity.hideNotClickLoading();
                        if (response.getSuccess()) {
                            // Writes the same keys as loginByPassword in a different order; the
                            // order makes no difference because each key is written on its own.
                            SpUtils.putString("user_id", ""+response.getData().getUser_id());
                            SpUtils.putString("token", response.getData().getToken());
                            SpUtils.putString("phone", response.getData().getPhone());
                            SpUtils.putString("main_user_id", response.getData().getMain_user_id());
                            SpUtils.putString("can_store", response.getData().isCan_store() ? "0" : "1");
                            SpUtils.putString("name", response.getData().getNickname());
                            activity.intent = new Intent(activity, MainActivity.class);
                            activity.startActivity(activity.intent);
                        } else {
                            activity.showToast(response.getMsg(), 1);
                        }
                    }
                }
        );
        AnimalApiClient.getInstance().loginByPhone(subscriber, activity.phone_et.getText().toString(),
                activity.pwd_et.getText().toString());
    }

    /**
     * Signs in with a token supplied by the caller instead of field text. The reply type is
     * LoginBean2, but the stored keys and the move to MainActivity match the password route.
     */
    public void loginByToken(String token) {
        activity.showNotClickLoading();
        ListenerSubscriber<HttpResponseData<LoginBean2>> subscriber = new ListenerSubscriber<>(
                new SubscriberListener<HttpResponseData<LoginBean2>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        activity.hideNotClickLoading();
                        activity.showToast(msg, 1);
                    }

                    @Override
                    public void onNext(HttpResponseData<LoginBean2> response) {
                        activity.hideNotClickLoading();
                        if (response.getSuccess()) {
                            SpUtils.putString("user_id", ""+response.getData().getUser_id());
                            SpUtils.putString("token", response.getData().getToken());
                            SpUtils.putString("phone", response.getData().getPhone());
                            SpUtils.putString("can_store", response.getData().isCan_store() ? "0" : "1");
                            SpUtils.putString("main_user_id", response.getData().getMain_user_id());
                            SpUtils.putString("name", response.getData().getNickname());
                            activity.intent = new Intent(activity, MainActivity.class);
                            activity.startActivity(activity.intent);
                        } else {
                            activity.showToast(response.getMsg(), 1);
                        }
                    }
                }
        );
        AnimalApiClient.getInstance().loginByToken(subscriber, token);
    }

    /**
     * code is passed unchanged to AnimalApiClient.loginWithWechat. Inside onFailure, the parameter
     * of the same name hides it and holds the failure code instead.
     */
    public void loginByWechat(String code) {
        activity.showNotClickLoading();
        ListenerSubscriber<HttpResponseData<WxLoginBean>> subscriber = new ListenerSubscriber<>(
                new SubscriberListener<HttpResponseData<WxLoginBean>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        activity.hideNotClickLoading();
                        activity.showToast(msg, 1);
                    }

                    @Override
                    public void onNext(HttpResponseData<WxLoginBean> response) {
                        activity.hideNotClickLoading();
                        if (response.getSuccess()) {
                            SpUtils.putString("user_id", ""+response.getData().getUser_id());
                            SpUtils.putString("token", response.getData().getToken());
                            SpUtils.putString("phone", response.getData().getPhone());
                            // Only this route writes wid, so after any other kind of login an
                            // earlier wid value stays in storage as it was.
                            SpUtils.putString("wid", response.getData().getWid());
                            // main_user_id goes through the same empty-string concatenation used
                            // for user_id, which the other routes do not apply to this key.
                            SpUtils.putString("main_user_id", ""+response.getData().getMain_user_id());
                            SpUtils.putString("can_store", response.getData().isCan_store() ? "0" : "1");
                            SpUtils.putString("name", response.getData().getNickname());
                            activity.intent = new Intent(activity, MainActivity.class);
                            activity.startActivity(activity.intent);
                        } else {
                            activity.showToast(response.getMsg(), 1);
                        }
                    }
                }
        );
        AnimalApiClient.getInstance().loginWithWechat(subscriber, code);
    }
}

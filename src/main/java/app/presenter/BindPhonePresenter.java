/*
 * Runs phone binding in two steps. sendVerifyCode asks the server to send a code to the number in
 * phone_et with purpose "bind". bindPhone then submits that number, the code in verify_et and the
 * stored "wid" value. Both use showNotClickLoading and close it with hideLoading in both
 * callbacks. A successful bind saves the returned token and phone through SpUtils, sets
 * "can_store" to "0" and closes the screen.
 */
package app.presenter;

import app.util.SpUtils;

import com.welmelor.animalbreed.activity.BindPhoneActivity;
import com.welmelor.animalbreed.modal.LoginBean;
import com.welmelor.animalbreed.retrofit.AnimalApiClient;
import com.welmelor.animalbreed.retrofit.HttpResponseData;
import com.welmelor.animalbreed.retrofit.ListenerSubscriber;
import com.welmelor.animalbreed.retrofit.SubscriberListener;

public class BindPhonePresenter {
    private BindPhoneActivity activity;
    public BindPhonePresenter(BindPhoneActivity mActivity){
        activity = mActivity;
    }

    public void sendVerifyCode(){
        activity.showNotClickLoading();
        ListenerSubscriber<HttpResponseData<String>> subscriber =new ListenerSubscriber<HttpResponseData<String>>(new SubscriberListener<HttpResponseData<String>>() {
            @Override
            public void onFailure(String msg, int code) {
                activity.hideLoading();
                activity.showToast(msg, 1);
            }

            @Override
            public void onNext(HttpResponseData<String> baseData) {
                activity.hideLoading();
                if (baseData.getSuccess()){
                    // The countdown starts only after the server confirms the send; a failed call
                    // or an unsuccessful reply only shows a toast.
                    activity.startCountDown();
                    activity.showToast("验证码已发送~", 0);
                }else {
                    activity.showToast(baseData.getMsg(), 1);
                }
            }
        });
        // The phone number is read from phone_et when the request is sent, so edits after this
        // point do not affect this code request.
        AnimalApiClient.getInstance().sendVerifyCode(subscriber, activity.phone_et.getText().toString(), "bind");
    }

    public void bindPhone(){
        activity.showNotClickLoading();
        ListenerSubscriber<HttpResponseData<LoginBean>> subscriber =new ListenerSubscriber<HttpResponseData<LoginBean>>(new SubscriberListener<HttpResponseData<LoginBean>>() {
            @Override
            public void onFailure(String msg, int code) {
                activity.hideLoading();
                activity.showToast(msg, 1);
            }

            @Override
            public void onNext(HttpResponseData<LoginBean> baseData) {
                activity.hideLoading();
                if (baseData.getSuccess()){
                    // The returned token and phone overwrite the stored values before the screen
                    // closes. Every successful bind also resets "can_store" to "0".
                    SpUtils.putString("token", baseData.getData().getToken());
                    SpUtils.putString("phone", baseData.getData().getPhone());
                    SpUtils.putString("can_store", "0");
                    activity.showToast("绑定手机号成功~", 0);
                    activity.finish();
                }else {
                    activity.showToast(baseData.getMsg(), 1);
                }
            }
        });
        // The phone number and code are read from the fields when the request is sent; "wid" comes
        // from SpUtils.
        AnimalApiClient.getInstance().bindPhone(subscriber, activity.phone_et.getText().toString(), activity.verify_et.getText().toString(), SpUtils.getString("wid"));
    }
}

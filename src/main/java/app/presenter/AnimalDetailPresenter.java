/*
 * Drives the animal detail screen. loadDetail fetches one animal by the activity's animalId and
 * copies its animal, feed, antiepidemic, product and customer sections into the activity's fields.
 * createAnimalCode posts a caller-built request body and opens AnimalCodeShowActivity with the
 * result. The two calls use different indicator pairs: loadDetail opens showLoading and closes it
 * with dismissLoading, while createAnimalCode uses showNotClickLoading and hideLoading. In both,
 * onFailure and onNext close the indicator first and then update the screen or toast a message.
 */
package app.presenter;

import android.content.Intent;
import android.view.View;

import app.util.SpUtils;

import com.welmelor.animalbreed.activity.AnimalCodeShowActivity;
import com.welmelor.animalbreed.activity.AnimalDetailActivity;
import com.welmelor.animalbreed.modal.AnimalDetailBean;
import com.welmelor.animalbreed.modal.CreateAnimalCodeBean;
import com.welmelor.animalbreed.retrofit.AnimalApiClient;
import com.welmelor.animalbreed.retrofit.HttpResponseData;
import com.welmelor.animalbreed.retrofit.ListenerSubscriber;
import com.welmelor.animalbreed.retrofit.SubscriberListener;

public class AnimalDetailPresenter {
    private AnimalDetailActivity activity;
    public AnimalDetailPresenter(AnimalDetailActivity mActivity){
        activity = mActivity;
    }

    /**
     * Reads activity.animalId when the request is sent, so that field must be set before this is
     * called.
     */
    public void loadDetail(){
        activity.showLoading();
        ListenerSubscriber<HttpResponseData<AnimalDetailBean>> subscriber =new ListenerSubscriber<HttpResponseData<AnimalDetailBean>>(new SubscriberListener<HttpResponseData<AnimalDetailBean>>() {
            @Override
            public void onFailure(String msg, int code) {
                activity.dismissLoading();
                activity.showToast(msg, 1);
            }

            @Override
            public void onNext(HttpResponseData<AnimalDetailBean> baseData) {
                activity.dismissLoading();
                if (baseData.getSuccess()){
                    // The whole response bean is kept on the activity as detailBean; the texts set
                    // below are copies taken now and do not follow later changes to that bean.
                    activity.detailBean = baseData.getData();
                    activity.name_tv.setText(baseData.getData().getAnimal().getPlant_name());
                    activity.no_tv.setText("编码:" + baseData.getData().getAnimal().getSpecial_number());
                    activity.lan_tv.setText("栏号:" + baseData.getData().getAnimal().getLan_param());
                    activity.animal_name.setText(baseData.getData().getAnimal().getName());
                    activity.time_tv.setText(baseData.getData().getAnimal().getBorn_time() + "出生");
                    // Weight is wrapped in a label and parentheses; for example, a weight of 85
                    // shows as "(体重:85)".
                    activity.weight_tv.setText("(体重:" + baseData.getData().getAnimal().getWeight() + ")");
                    activity.health_tv.setText(baseData.getData().getAnimal().getHealth_str());
                    activity.sex_tv.setText("性别:" + baseData.getData().getAnimal().getSex_str());
                    activity.ear_tv.setText("耳标编码:" + baseData.getData().getAnimal().getEar_tag());
                    // The aad_et fields take raw values with no label prefix. The feed record
                    // comes first, then the antiepidemic record (aad_et5 and aad_et7 to aad_et11;
                    // aad_et6 is not written here), then the product and customer fields.
                    activity.aad_et.setText(baseData.getData().getFeed_record().getFeed_name());
                    activity.aad_et2.setText(baseData.getData().getFeed_record().getFeed_ingredients());
                    activity.aad_et3.setText(baseData.getData().getFeed_record().getFeed_time());
                    activity.aad_et4.setText(baseData.getData().getFeed_record().getOperator_name());
                    activity.aad_et5.setText(baseData.getData().getAntiepidemic_record().getUseage());
                    activity.aad_et7.setText(baseData.getData().getAntiepidemic_record().getMedication_name());
                    activity.aad_et8.setText(baseData.getData().getAntiepidemic_record().getIllness());
                    activity.aad_et9.setText(baseData.getData().getAntiepidemic_record().getDosage());
                    activity.aad_et10.setText(baseData.getData().getAntiepidemic_record().getCure_time());
                    activity.aad_et11.setText(baseData.getData().getAntiepidemic_record().getOperator_name());
                    activity.aad_et12.setText(baseData.getData().getHog_product().getWeight());
                    activity.aad_et13.setText(baseData.getData().getHog_product().getHealth());
                    activity.aad_et14.setText(baseData.getData().getHog_product().getOut_time());
                    activity.aad_et15.setText(baseData.getData().getHog_product().getOperator_name());
                    activity.aad_et16.setText(baseData.getData().getCustomer().getName());
                    activity.aad_et17.setText(baseData.getData().getCustomer().getPhone());
                    activity.aad_et18.setText(baseData.getData().getCustomer().getRemark());

                    // An unsold animal owned by the main user shows the look layout instead of the add button
                    if (!baseData.getData().getAnimal().isIs_sale() && SpUtils.getString("main_user_id").equals(""+baseData.getData().getAnimal().getUser_id())){
                        // The user_id is compared as a string with the stored main_user_id. For
                        // example, user_id 42 matches a stored "42" and fails against "042".
                        activity.add_record.setVisibility(View.GONE);
                        activity.look_linear.setVisibility(View.VISIBLE);
                    }else {
                        // In this branch add_record is not touched, so it keeps whatever
                        // visibility the layout or earlier code gave it; only look_linear is
                        // hidden.
                        activity.look_linear.setVisibility(View.GONE);
                    }
                }else {
                    // A reply marked unsuccessful leaves every view and detailBean as they were
                    // before the call.
                    activity.showToast(baseData.getMsg(), 1);
                }
            }
        });
        // The subscriber is fully built before the call, so both outcomes find the indicator
        // opened on the line above.
        AnimalApiClient.getInstance().getAnimalDetail(subscriber,activity.animalId);
    }

    /**
     * Sends the caller-built body as it is; the presenter adds no fields of its own.
     */
    public void createAnimalCode(okhttp3.RequestBody request){
        // Uses the non-clickable loading variant, which is closed with hideLoading rather than
        // dismissLoading in both callbacks.
        activity.showNotClickLoading();
        ListenerSubscriber<HttpResponseData<CreateAnimalCodeBean>> subscriber =new ListenerSubscriber<HttpResponseData<CreateAnimalCodeBean>>(new SubscriberListener<HttpResponseData<CreateAnimalCodeBean>>() {
            @Override
            public void onFailure(String msg, int code) {
                activity.hideLoading();
                activity.showToast(msg, 1);
            }

            @Override
            public void onNext(HttpResponseData<CreateAnimalCodeBean> baseData) {
                activity.hideLoading();
                if (baseData.getSuccess()){
                    Intent intent = new Intent(activity, AnimalCodeShowActivity.class);
                    // The returned CreateAnimalCodeBean travels in the "mData" extra, so putExtra
                    // requires that type to be Serializable or Parcelable.
                    intent.putExtra("mData", baseData.getData());
                    activity.startActivity(intent);
                }else {
                    activity.showToast(baseData.getMsg(), 1);
                }
            }
        });
        AnimalApiClient.getInstance().createAnimalCode(subscriber,request);
    }
}

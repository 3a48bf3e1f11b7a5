/*
 * Loads two pieces of remote data for AboutActivity and writes the results straight into its
 * public views and fields. Each load shows the activity's loading indicator, builds a subscriber
 * whose callbacks dismiss it on both failure and response, and hands that subscriber to the shared
 * API client. On success the QR image URL is drawn into the image view with Glide and kept as the
 * share URL, or the phone and QQ strings are put on their text views. Otherwise the server message
 * is shown as a toast.
 */
package app.presenter;

import com.bumptech.glide.Glide;

import com.welmelor.animalbreed.activity.AboutActivity;
import com.welmelor.animalbreed.modal.MyCodeBean;
import com.welmelor.animalbreed.modal.QQAndPhoneBean;
import com.welmelor.animalbreed.retrofit.AnimalApiClient;
import com.welmelor.animalbreed.retrofit.HttpResponseData;
import com.welmelor.animalbreed.retrofit.ListenerSubscriber;
import com.welmelor.animalbreed.retrofit.SubscriberListener;

public class AboutPresenter {

    private AboutActivity activity;

    public AboutPresenter(AboutActivity mActivity){
        this.activity = mActivity;
    }

    public void loadQrCode(){

        activity.showLoading();

        ListenerSubscriber<HttpResponseData<MyCodeBean>> myCodeSubscriber = new ListenerSubscriber<HttpResponseData<MyCodeBean>>(new SubscriberListener<HttpResponseData<MyCodeBean>>() {
            @Override
            public void onFailure(String error, int failureCode) {
                // Dismissing here as well as in onNext keeps the indicator from staying up when
                // the request fails.
                activity.dismissLoading();
                activity.showToast(error, 1);
            }

            @Override
            public void onNext(HttpResponseData<MyCodeBean> responseData) {
                activity.dismissLoading();

                // getData() is used only when success is true. Otherwise only the server message
                // is shown.
                if (responseData.getSuccess()){

                    Glide.with(activity)
                            .load(responseData.getData().getQr_code()).into(activity.code_img);

                    // shareUrl holds the same URL given to Glide and is only assigned on success,
                    // so a failed or unsuccessful request leaves its previous value in place.
                    activity.shareUrl = responseData.getData().getQr_code();

                } else {
                    activity.showToast(responseData.getMsg(), 1);
                }
            }
        });

        AnimalApiClient.getInstance().getMyCode(myCodeSubscriber);
    }

    public void loadContactInfo(){

        activity.showLoading();

        ListenerSubscriber<HttpResponseData<QQAndPhoneBean>> contactInfoSubscriber = new ListenerSubscriber<HttpResponseData<QQAndPhoneBean>>(new SubscriberListener<HttpResponseData<QQAndPhoneBean>>() {
            @Override
            public void onFailure(String error, int failureCode) {
                activity.dismissLoading();
                activity.showToast(error, 1);
            }

            @Override
            public void onNext(HttpResponseData<QQAndPhoneBean> responseData) {
                activity.dismissLoading();

                // Both text views are filled from one response, and getData() is read only when
                // success is true.
                if (responseData.getSuccess()){

                    activity.phone_tv.setText(responseData.getData().getPhone());
                    activity.qq_tv.setText(responseData.getData().getQq());

                } else {
                    activity.showToast(responseData.getMsg(), 1);
                }
            }
        });

        AnimalApiClient.getInstance().getContactInfo(contactInfoSubscriber);
    }
}

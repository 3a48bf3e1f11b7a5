/*
 * Fetches the QR code address returned by getMyCode and shows the image on the code screen.
 * loadQrCode shows a loading view. On success it stores the returned path on the activity and
 * loads the image into code_img; a refusal or failure only produces a toast.
 */
package app.presenter;

import com.bumptech.glide.Glide;

import com.welmelor.animalbreed.activity.MyCodeActivity;
import com.welmelor.animalbreed.modal.MyCodeBean;
import com.welmelor.animalbreed.retrofit.AnimalApiClient;
import com.welmelor.animalbreed.retrofit.HttpResponseData;
import com.welmelor.animalbreed.retrofit.ListenerSubscriber;
import com.welmelor.animalbreed.retrofit.SubscriberListener;

public class MyCodePresenter {
    private MyCodeActivity activity;

    public MyCodePresenter(MyCodeActivity mActivity) {
        this.activity = mActivity;
    }

    public void loadQrCode() {
        activity.showLoading();
        ListenerSubscriber<HttpResponseData<MyCodeBean>> subscriber = new ListenerSubscriber<>(
                new SubscriberListener<HttpResponseData<MyCodeBean>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        activity.hideLoading();
                        activity.showToast(msg, 1);
                    }

                    @Override
                    public void onNext(HttpResponseData<MyCodeBean> response) {
                        activity.hideLoading();
                        if (response.getSuccess()) {
                            // imagePath holds the same address that is passed to Glide below, and
                            // it is written before the image load starts. Glide.with(activity)
                            // ties the load to the activity's lifecycle.
                            activity.imagePath = response.getData().getQr_code();
                            // load the QR code image into the view
                            Glide.with(activity).load(response.getData().getQr_code()).into(activity.code_img);
                        } else {
                            activity.showToast(response.getMsg(), 1);
                        }
                    }
                }
        );
        AnimalApiClient.getInstance().getMyCode(subscriber);
    }
}

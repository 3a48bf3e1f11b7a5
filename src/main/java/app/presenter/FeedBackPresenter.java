/*
 * Submits the text typed in feedback_content to AnimalApiClient's sendFeedback. It uses
 * showNotClickLoading before the call and closes it with hideLoading in both callbacks. It then
 * either thanks the user and finishes the activity, or shows the server's message or the failure
 * text.
 */
package app.presenter;

import com.welmelor.animalbreed.activity.FeedBackActivity;
import com.welmelor.animalbreed.modal.NoneBean;
import com.welmelor.animalbreed.retrofit.AnimalApiClient;
import com.welmelor.animalbreed.retrofit.HttpResponseData;
import com.welmelor.animalbreed.retrofit.ListenerSubscriber;
import com.welmelor.animalbreed.retrofit.SubscriberListener;

public class FeedBackPresenter {
    private FeedBackActivity activity;

    public FeedBackPresenter(FeedBackActivity mActivity){
        activity = mActivity;
    }

    /**
     * Sends the text in feedback_content through sendFeedback. On success it thanks the user
     * and closes the screen; otherwise the screen stays open.
     */
    public void submitFeedback(){
        // The non-clickable indicator opens before the request and stays until one of the
        // callbacks closes it.
        activity.showNotClickLoading();
        ListenerSubscriber<HttpResponseData<NoneBean>> subscriber =new ListenerSubscriber<HttpResponseData<NoneBean>>(new SubscriberListener<HttpResponseData<NoneBean>>() {
            @Override
            public void onFailure(String msg, int code) {
                activity.hideLoading();
                activity.showToast(msg, 1);
            }

            @Override
            public void onNext(HttpResponseData<NoneBean> baseData) {
                activity.hideLoading();
                if (baseData.getSuccess()){
                    activity.showToast("谢谢您的反馈~", 0);
                    // The activity finishes only after a successful reply, so the typed text stays
                    // on screen whenever sending fails.
                    activity.finish();
                }else {
                    activity.showToast(baseData.getMsg(), 1);
                }
            }
        });
        // The content is read from the field when the request is sent and passed on without
        // trimming or an emptiness check here.
        AnimalApiClient.getInstance().sendFeedback(subscriber, activity.feedback_content.getText().toString());
    }
}

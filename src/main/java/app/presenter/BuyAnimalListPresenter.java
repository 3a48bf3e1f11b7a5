/*
 * Sends a caller-built sale request to AnimalApiClient's sellAnimals and reports the outcome as a
 * toast, with showLoading before the call and dismissLoading in both callbacks.
 */
package app.presenter;

import com.welmelor.animalbreed.activity.BuyAnimalListActivity;
import com.welmelor.animalbreed.modal.NoneBean;
import com.welmelor.animalbreed.retrofit.AnimalApiClient;
import com.welmelor.animalbreed.retrofit.HttpResponseData;
import com.welmelor.animalbreed.retrofit.ListenerSubscriber;
import com.welmelor.animalbreed.retrofit.SubscriberListener;

import java.util.List;

public class BuyAnimalListPresenter {
    private BuyAnimalListActivity activity;
    public BuyAnimalListPresenter(BuyAnimalListActivity mActivity){
        activity = mActivity;
    }

    /**
     * Sends the request through sellAnimals. Success only shows a toast: the returned list is
     * not read and the screen stays as it is.
     */
    public void sellAnimal(okhttp3.RequestBody request){
        // The loading indicator opens before the subscriber exists, and both callbacks close it
        // before showing any toast.
        activity.showLoading();
        ListenerSubscriber<HttpResponseData<List<NoneBean>>> subscriber =new ListenerSubscriber<HttpResponseData<List<NoneBean>>>(new SubscriberListener<HttpResponseData<List<NoneBean>>>() {
            @Override
            public void onFailure(String msg, int code) {
                activity.dismissLoading();
                activity.showToast(msg, 1);
            }

            @Override
            public void onNext(HttpResponseData<List<NoneBean>> baseData) {
                activity.dismissLoading();
                if (baseData.getSuccess()){
                    // The success toast uses style 0, as the other success messages in these
                    // presenters do; errors use 1.
                    activity.showToast("卖出成功", 0);
                }else {
                    activity.showToast(baseData.getMsg(), 1);
                }
            }
        });
        // The body is forwarded unchanged; the presenter adds no fields.
        AnimalApiClient.getInstance().sellAnimals(subscriber,request);
    }
}

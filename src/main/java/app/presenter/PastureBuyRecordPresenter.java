/*
 * Loads the purchase records for the record screen in one request and shows them in its
 * RecyclerView. A successful reply replaces activity.records and attaches a new vertical layout
 * manager and a new adapter built on that list. A refusal or failure shows a toast and leaves the
 * previous list on screen.
 */
package app.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmelor.animalbreed.activity.PastureBuyRecordActivity;
import com.welmelor.animalbreed.adapter.PastureBuyRecordAdapter;
import com.welmelor.animalbreed.modal.PastureBuyRecordBean;
import com.welmelor.animalbreed.retrofit.AnimalApiClient;
import com.welmelor.animalbreed.retrofit.HttpResponseData;
import com.welmelor.animalbreed.retrofit.ListenerSubscriber;
import com.welmelor.animalbreed.retrofit.SubscriberListener;

import java.util.List;

public class PastureBuyRecordPresenter {
    private PastureBuyRecordActivity activity;

    public PastureBuyRecordPresenter(PastureBuyRecordActivity mActivity) {
        this.activity = mActivity;
    }

    public void loadBuyRecords() {
        activity.showNotClickLoading();
        ListenerSubscriber<HttpResponseData<List<PastureBuyRecordBean>>> subscriber = new ListenerSubscriber<>(
                new SubscriberListener<HttpResponseData<List<PastureBuyRecordBean>>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        activity.hideNotClickLoading();
                        activity.showToast(msg, 1);
                    }

                    @Override
                    public void onNext(HttpResponseData<List<PastureBuyRecordBean>> response) {
                        activity.hideNotClickLoading();
                        if (response.getSuccess()) {
                            // The layout manager and adapter are replaced on every success, so a
                            // repeated call discards the previous adapter instead of updating it.
                            activity.records = response.getData();
                            activity.apb_recycler.setLayoutManager(new LinearLayoutManager(activity));
                            activity.apb_recycler.setAdapter(new PastureBuyRecordAdapter(activity, activity.records));
                        } else {
                            activity.showToast(response.getMsg(), 1);
                        }
                    }
                }
        );
        AnimalApiClient.getInstance().listPastureBuyRecords(subscriber);
    }
}

/*
 * Chooses the main screen's opening tab based on whether the user has any pastures. The
 * constructor fires the request immediately. The reply sets the start_guide flag in SpUtils, which
 * PastureManagePresenter later reads, and selects tab 1 when the list is empty or tab 0 otherwise.
 * A refusal or failure only hides the loading view and shows a toast, so no tab is selected in
 * that case.
 */
package app.presenter;

import app.util.SpUtils;

import com.welmelor.animalbreed.activity.MainActivity;
import com.welmelor.animalbreed.modal.PastureListBean;
import com.welmelor.animalbreed.retrofit.AnimalApiClient;
import com.welmelor.animalbreed.retrofit.HttpResponseData;
import com.welmelor.animalbreed.retrofit.ListenerSubscriber;
import com.welmelor.animalbreed.retrofit.SubscriberListener;

import java.util.List;

public class MainPresenter {
    private MainActivity activity;

    public MainPresenter(MainActivity mActivity) {
        this.activity = mActivity;
        loadPastures();
    }

    public void loadPastures() {
        activity.showLoading();
        ListenerSubscriber<HttpResponseData<List<PastureListBean>>> subscriber = new ListenerSubscriber<>(
                new SubscriberListener<HttpResponseData<List<PastureListBean>>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        activity.hideLoading();
                        activity.showToast(msg, 1);
                    }

                    @Override
                    public void onNext(HttpResponseData<List<PastureListBean>> response) {
                        activity.hideLoading();
                        if (response.getSuccess()) {
                            // no pasture yet: start the guide on the second tab
                            if (response.getData().size() == 0) {
                                SpUtils.putString("start_guide", "1");
                                // currentTab is set before selectTab so that the activity's stored
                                // tab matches the guide tab; the non-empty branch below calls
                                // selectTab(0) without writing currentTab.
                                activity.currentTab = 1;
                                activity.selectTab(1);
                            } else {
                                SpUtils.putString("start_guide", "0");
                                activity.selectTab(0);
                            }
                        } else {
                            activity.showToast(response.getMsg(), 1);
                        }
                    }
                }
        );
        AnimalApiClient.getInstance().listPastures(subscriber);
    }
}

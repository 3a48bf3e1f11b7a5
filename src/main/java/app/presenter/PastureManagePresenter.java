/*
 * Loads and deletes pastures for the pasture-management fragment. loadPastures takes a sign that
 * marks whether the call came from pull-to-refresh; when it did, every outcome stops the refresh
 * indicator. On success it may show the one-time guide, then rebuilds the list's adapter from the
 * reply. deletePasture reloads with sign 0 after a successful delete, so the refresh indicator is
 * not touched.
 */
package app.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.SpUtils;

import com.welmelor.animalbreed.adapter.PastureManageAdapter;
import com.welmelor.animalbreed.fragment.PastureManageFragment;
import com.welmelor.animalbreed.modal.PastureListBean;
import com.welmelor.animalbreed.retrofit.AnimalApiClient;
import com.welmelor.animalbreed.retrofit.HttpResponseData;
import com.welmelor.animalbreed.retrofit.ListenerSubscriber;
import com.welmelor.animalbreed.retrofit.SubscriberListener;

import java.util.List;

public class PastureManagePresenter {
    private PastureManageFragment fragment;

    public PastureManagePresenter(PastureManageFragment mFragment) {
        this.fragment = mFragment;
    }

    public void loadPastures(int sign) {
        fragment.showLoading();
        ListenerSubscriber<HttpResponseData<List<PastureListBean>>> subscriber = new ListenerSubscriber<>(
                new SubscriberListener<HttpResponseData<List<PastureListBean>>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        fragment.hideLoading();
                        // A failure stops the refresh indicator at once, while a success stops it
                        // after a short delay; without these calls the indicator would stay on.
                        if (sign == 1) fragment.refresh.setRefreshing(false);
                        fragment.showToast(msg, 1);
                    }

                    @Override
                    public void onNext(HttpResponseData<List<PastureListBean>> response) {
                        fragment.hideLoading();
                        if (response.getSuccess()){
                            // show the guide only once
                            if (SpUtils.getString("start_guide").equals("1")
                            && SpUtils.getString("first_start").equals("1")) {
                                fragment.showGuide();
                                SpUtils.putString("first_start", "0");
                            }
                            // sign 1: called from pull-to-refresh
                            if (sign == 1) {
                                // The indicator is released 100 ms later on the fragment's
                                // handler, after the adapter below has been set in this same
                                // callback.
                                fragment.handler.postDelayed(()-> fragment.refresh.setRefreshing(false), 100);
                            }
                            fragment.pastures = response.getData();
                            fragment.pasture_rv.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
                            // A new adapter is built on every successful load using the fragment's
                            // isSubAccount flag and adapterCallback, so both must be set before
                            // the first load.
                            fragment.adapter = new PastureManageAdapter(fragment.getActivity(), fragment.pastures,
                                    fragment.isSubAccount, fragment.adapterCallback);
                            fragment.pasture_rv.setAdapter(fragment.adapter);
                        } else {
                            if (sign == 1) fragment.refresh.setRefreshing(false);
                            fragment.showToast(response.getMsg(), 1);
                        }
                    }
                }
        );
        AnimalApiClient.getInstance().listPastures(subscriber);
    }

    public void deletePasture(int id) {
        fragment.showLoading();
        ListenerSubscriber<HttpResponseData<String>> subscriber = new ListenerSubscriber<>(
                new SubscriberListener<HttpResponseData<String>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        fragment.hideLoading();
                        fragment.showToast(msg, 1);
                    }

                    @Override
                    public void onNext(HttpResponseData<String> response) {
                        fragment.hideLoading();
                        if (response.getSuccess()) {
                            fragment.showToast("删除成功~", 0);
                            // The reload passes sign 0 because no pull-to-refresh is in progress
                            // for it to stop.
                            loadPastures(0);
                        } else {
                            fragment.showToast(response.getMsg(), 1);
                        }
                    }
                }
        );
        AnimalApiClient.getInstance().deletePasture(subscriber, id);
    }
}

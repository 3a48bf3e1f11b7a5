/*
 * Manages the child account list: it loads accounts as soon as it is constructed and deletes one
 * on request. Both calls use showNotClickLoading and close it with hideLoading in both callbacks.
 * loadChildAccounts either builds the recycler and adapter or updates the existing adapter.
 * deleteChildAccount removes the row locally only after the server reports success. The state is
 * shared through the activity's accountList, adapter and accound_rv fields.
 */
package app.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmelor.animalbreed.activity.ChildAccountActivity;
import com.welmelor.animalbreed.adapter.ChildAccountAdapter;
import com.welmelor.animalbreed.modal.ChildAccountBean;
import com.welmelor.animalbreed.modal.NoneBean;
import com.welmelor.animalbreed.retrofit.AnimalApiClient;
import com.welmelor.animalbreed.retrofit.HttpResponseData;
import com.welmelor.animalbreed.retrofit.ListenerSubscriber;
import com.welmelor.animalbreed.retrofit.SubscriberListener;

import java.util.List;

public class ChildAccountPresenter {
    private ChildAccountActivity activity;

    public ChildAccountPresenter(ChildAccountActivity mActivity){
        activity = mActivity;
        // Loading starts inside the constructor, so the activity's accountList must already be
        // non-null and accound_rv ready before the presenter is created.
        loadChildAccounts();
    }

    public void loadChildAccounts(){
        activity.showNotClickLoading();
        ListenerSubscriber<HttpResponseData<List<ChildAccountBean>>> subscriber =new ListenerSubscriber<HttpResponseData<List<ChildAccountBean>>>(new SubscriberListener<HttpResponseData<List<ChildAccountBean>>>() {
            @Override
            public void onFailure(String msg, int code) {
                activity.hideLoading();
                activity.showToast(msg, 1);
            }

            @Override
            public void onNext(HttpResponseData<List<ChildAccountBean>> baseData) {
                activity.hideLoading();
                if (baseData.getSuccess()){
                    // The branch depends on the list held before this reply. An empty old list
                    // builds the layout manager and a ChildAccountAdapter that is given
                    // isChildAccount and itemClickListener; otherwise the existing adapter
                    // receives the new list.
                    if (activity.accountList.size() == 0){
                        activity.accountList = baseData.getData();
                        activity.accound_rv.setLayoutManager(new LinearLayoutManager(activity));
                        activity.adapter = new ChildAccountAdapter(activity, activity.accountList, activity.isChildAccount, activity.itemClickListener);
                        activity.accound_rv.setAdapter(activity.adapter);
                    }else {
                        activity.accountList = baseData.getData();
                        activity.adapter.updateData(activity.accountList);
                    }
                }else {
                    activity.showToast(baseData.getMsg(), 1);
                }
            }
        });
        AnimalApiClient.getInstance().listChildAccounts(subscriber);
    }

    /**
     * The id is sent to the server, while position is used only locally, so position must point at
     * the same account in accountList.
     */
    public void deleteChildAccount(int id, final int position){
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
                    // The row is removed only after a successful reply, so a failed delete leaves
                    // the list unchanged. updateData then receives the shortened list, for example
                    // 5 accounts becoming 4.
                    activity.accountList.remove(position);
                    activity.adapter.updateData(activity.accountList);
                }else {
                    activity.showToast(baseData.getMsg(), 1);
                }
            }
        });
        AnimalApiClient.getInstance().deleteChildAccount(subscriber, id);
    }
}

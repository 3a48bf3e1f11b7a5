/*
 * Loads and deletes users for UserListActivity, working directly on the activity's public list,
 * adapter and recycler. Both operations show a non-clickable loading indicator, hide it in either
 * callback, and send a subscriber through the shared API client. A load into an empty list builds
 * the layout manager and adapter. Later loads and every delete only push the list into the
 * existing adapter, so a successful first load must come before either reaches that path.
 */
package app.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmelor.animalbreed.activity.UserListActivity;
import com.welmelor.animalbreed.adapter.UserListAdapter;
import com.welmelor.animalbreed.modal.UserListBean;
import com.welmelor.animalbreed.retrofit.AnimalApiClient;
import com.welmelor.animalbreed.retrofit.HttpResponseData;
import com.welmelor.animalbreed.retrofit.ListenerSubscriber;
import com.welmelor.animalbreed.retrofit.SubscriberListener;

import java.util.List;

public class UserListPresenter {

    private UserListActivity activity;

    public UserListPresenter(UserListActivity mActivity){
        this.activity = mActivity;
    }

    public void loadUserList(){

        activity.showNotClickLoading();

        ListenerSubscriber<HttpResponseData<List<UserListBean>>> listUsersSubscriber = new ListenerSubscriber<HttpResponseData<List<UserListBean>>>(new SubscriberListener<HttpResponseData<List<UserListBean>>>() {
            @Override
            public void onFailure(String error, int failureCode) {
                activity.hideLoading();
                activity.showToast(error, 1);
            }

            @Override
            public void onNext(HttpResponseData<List<UserListBean>> responseData) {
                activity.hideLoading();

                if (responseData.getSuccess()){

                    // The branch is chosen by list size, not by whether an adapter exists. If
                    // deletes have emptied the list, the next load builds a new layout manager and
                    // adapter again. userList must be non-null before the first load.
                    if (activity.userList.size() == 0){

                        activity.userList = responseData.getData();

                        activity.recycler.setLayoutManager(new LinearLayoutManager(activity));
                        activity.adapter = new UserListAdapter(activity, activity.userList, activity.startSign, activity.otherUser, activity.itemClickListener);
                        activity.recycler.setAdapter(activity.adapter);

                    } else {

                        activity.userList = responseData.getData();
                        activity.adapter.setUsers(activity.userList);

                    }

                } else {
                    activity.showToast(responseData.getMsg(), 1);
                }
            }
        });

        AnimalApiClient.getInstance().listUsers(listUsersSubscriber);
    }

    public void deleteUser(int position, int userId){

        activity.showNotClickLoading();

        ListenerSubscriber<HttpResponseData<String>> deleteUserSubscriber = new ListenerSubscriber<HttpResponseData<String>>(new SubscriberListener<HttpResponseData<String>>() {
            @Override
            public void onFailure(String error, int failureCode) {
                activity.hideLoading();
                activity.showToast(error, 1);
            }

            @Override
            public void onNext(HttpResponseData<String> responseData) {
                activity.hideLoading();

                if (responseData.getSuccess()){

                    activity.showToast(responseData.getMsg(), 0);

                    // The local row is removed only after the server confirms, using the index
                    // passed to deleteUser, so a failed request leaves the list and adapter
                    // unchanged.
                    activity.userList.remove(position);
                    activity.adapter.setUsers(activity.userList);

                } else {
                    activity.showToast(responseData.getMsg(), 1);
                }
            }
        });

        AnimalApiClient.getInstance().deleteUser(deleteUserSubscriber, userId);
    }
}

/*
 * Presenter that creates or edits a user from four text fields. Both calls show a non-cancellable
 * loading indicator that both callbacks hide. Failures and unsuccessful replies toast the message
 * with style 1. Success toasts the server's message, finishes the activity and dispatches a
 * refresh with (true, 0).
 */
package app.presenter;

import com.welmelor.animalbreed.activity.AddUserActivity;
import com.welmelor.animalbreed.modal.UserListBean;
import com.welmelor.animalbreed.retrofit.AnimalApiClient;
import com.welmelor.animalbreed.retrofit.HttpResponseData;
import com.welmelor.animalbreed.retrofit.ListenerSubscriber;
import com.welmelor.animalbreed.retrofit.SubscriberListener;
import app.listener.RefreshDispatcher;

public class AddUserPresenter {
    private AddUserActivity activity;

    public AddUserPresenter(AddUserActivity mActivity) {
        activity = mActivity;
    }


    /**
     * 添加户主
     */
    public void addUser() {
		activity.showNotClickLoading();
        ListenerSubscriber<HttpResponseData<UserListBean>> listenerSubscriber = new ListenerSubscriber<>
                (new SubscriberListener<HttpResponseData<UserListBean>>() {
                    @Override
                    public void onFailure(String msg, int code) {
						activity.hideLoading();
						activity.showToast(msg,1);

                    }

                    @Override
                    public void onNext(HttpResponseData<UserListBean> response) {
						activity.hideLoading();
                        if (response.getSuccess()) {
                            activity.showToast(response.getMsg(),0);
                            activity.finish();
                            RefreshDispatcher.getInstance().dispatchRefresh(true, 0);
                        }else {
							activity.showToast(response.getMsg(),1);
                        }
                    }

                });
        // Fields are passed in the order aau_et, aau_et3, aau_et2, aau_et4, not in numeric order,
        // so the argument positions must be kept when editing.
        AnimalApiClient.getInstance().addUser(listenerSubscriber, activity.aau_et.getText().toString(),
                activity.aau_et3.getText().toString(), activity.aau_et2.getText().toString(),
				activity.aau_et4.getText().toString());
    }


	/**
	 * 编辑户主
	 */
	public void editUser() {
		activity.showNotClickLoading();
		ListenerSubscriber<HttpResponseData<UserListBean>> listenerSubscriber = new ListenerSubscriber<>
				(new SubscriberListener<HttpResponseData<UserListBean>>() {
					@Override
					public void onFailure(String msg, int code) {
						activity.hideLoading();
						activity.showToast(msg,1);

					}

					@Override
					public void onNext(HttpResponseData<UserListBean> response) {
						activity.hideLoading();
						if (response.getSuccess()) {
							activity.showToast(response.getMsg(),0);
							activity.finish();
							RefreshDispatcher.getInstance().dispatchRefresh(true, 0);
						}else {
							activity.showToast(response.getMsg(),1);
						}
					}

				});
		// activity.user must be set for its id. The fields follow the same aau_et, aau_et3,
		// aau_et2, aau_et4 order as addUser.
		AnimalApiClient.getInstance().editUser(listenerSubscriber, activity.user.getId(),
				activity.aau_et.getText().toString(), activity.aau_et3.getText().toString(),
				activity.aau_et2.getText().toString(), activity.aau_et4.getText().toString());
	}
}

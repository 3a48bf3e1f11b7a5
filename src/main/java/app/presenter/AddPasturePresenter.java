/*
 * Presenter that creates or edits a pasture from five text fields on the form. Each call shows a
 * non-cancellable loading indicator that both callbacks hide. Failures and unsuccessful replies
 * toast the server message with style 1. Success toasts the server's own message, finishes the
 * activity and dispatches a refresh, with code 1 after a create and 0 after an edit.
 */
package app.presenter;

import com.welmelor.animalbreed.activity.AddPastureActivity;
import com.welmelor.animalbreed.modal.AddPastureBean;
import com.welmelor.animalbreed.modal.EditPastureBean;
import com.welmelor.animalbreed.retrofit.AnimalApiClient;
import com.welmelor.animalbreed.retrofit.HttpResponseData;
import com.welmelor.animalbreed.retrofit.ListenerSubscriber;
import com.welmelor.animalbreed.retrofit.SubscriberListener;
import app.listener.RefreshDispatcher;

/**
 * 添加养殖场 专用
 */
public class AddPasturePresenter{
    private AddPastureActivity activity;

    public AddPasturePresenter(AddPastureActivity mActivity) {
        activity = mActivity;
    }


    /**
     * 用户新增养殖场
     */
    public void addPasture() {
		activity.showNotClickLoading();
        ListenerSubscriber<HttpResponseData<AddPastureBean>> listenerSubscriber = new ListenerSubscriber<>
                (new SubscriberListener<HttpResponseData<AddPastureBean>>() {
                    @Override
                    public void onFailure(String msg, int code) {
						activity.hideLoading();
						activity.showToast(msg,1);

                    }

                    @Override
                    public void onNext(HttpResponseData<AddPastureBean> response) {
						activity.hideLoading();
                        if (response.getSuccess()) {
                            // The success text comes from the server reply rather than a fixed
                            // string.
                            activity.showToast(response.getMsg(),0);
                            activity.finish();
                            // Code 1 here differs from the 0 used by editPasture and by the other
                            // presenters.
                            RefreshDispatcher.getInstance().dispatchRefresh(true, 1);
                        }else {
							activity.showToast(response.getMsg(),1);
                        }
                    }

                });
        // Fields go in the order name, phone, address, scale, staff, and are read at call time.
        AnimalApiClient.getInstance().addPasture(listenerSubscriber
                , activity.name_et.getText().toString(), activity.phone_et.getText().toString(),
				activity.address_et.getText().toString(), activity.scale_et.getText().toString(),
				activity.staff_et.getText().toString());
    }

    /**
     * 更新养殖场
     */
    public void editPasture() {
		activity.showNotClickLoading();
        ListenerSubscriber<HttpResponseData<EditPastureBean>> listenerSubscriber = new ListenerSubscriber<>
                (new SubscriberListener<HttpResponseData<EditPastureBean>>() {
                    @Override
                    public void onFailure(String msg, int code) {
						activity.hideLoading();
						activity.showToast(msg,1);

                    }

                    @Override
                    public void onNext(HttpResponseData<EditPastureBean> response) {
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
        // activity.pasture must be set; only its id is taken from it, and every other value comes
        // from the edited fields.
        AnimalApiClient.getInstance().editPasture(listenerSubscriber
                , activity.pasture.getId(), activity.name_et.getText().toString(), activity.phone_et.getText().toString(),
				activity.address_et.getText().toString(), activity.scale_et.getText().toString(),
				activity.staff_et.getText().toString());
    }


}

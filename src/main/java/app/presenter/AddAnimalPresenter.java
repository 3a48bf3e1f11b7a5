/*
 * Presenter for the animal form. It loads the pasture list into the activity to fill the pasture
 * picker, and submits the animal either as a prepared request body or as field values read from
 * the form. Every call shows a loading indicator that both callbacks hide. Failures and
 * unsuccessful replies toast the message with style 1. A successful write shows a toast, finishes
 * the activity and dispatches a refresh with (true, 0).
 */
package app.presenter;

import com.welmelor.animalbreed.activity.AddAnimalActivity;
import com.welmelor.animalbreed.modal.NoneBean;
import com.welmelor.animalbreed.modal.PastureListBean;
import com.welmelor.animalbreed.retrofit.AnimalApiClient;
import com.welmelor.animalbreed.retrofit.HttpResponseData;
import com.welmelor.animalbreed.retrofit.ListenerSubscriber;
import com.welmelor.animalbreed.retrofit.SubscriberListener;
import app.listener.RefreshDispatcher;

import java.util.List;

public class AddAnimalPresenter{
    private AddAnimalActivity activity;

    public AddAnimalPresenter(AddAnimalActivity mActivity) {
        activity = mActivity;
    }

    /**
     * 加载养殖场列表
     */
    public void loadPastures() {
        // Uses the showLoading/dismissLoading pair; the submit methods use
        // showNotClickLoading/hideLoading instead.
        activity.showLoading();
        ListenerSubscriber<HttpResponseData< List<PastureListBean>>> listenerSubscriber = new ListenerSubscriber<>
                (new SubscriberListener<HttpResponseData< List<PastureListBean>> >() {
                    @Override
                    public void onFailure(String msg, int code) {
                    	activity.dismissLoading();
						activity.showToast(msg,1);

                    }

                    @Override
                    public void onNext(HttpResponseData< List<PastureListBean>>  response) {
						activity.dismissLoading();
                        // Only a true success flag counts as success;
                        // anything else shows the server message with style 1.
                        if (response.getSuccess()) {
                        	// The list is stored before the picker is built, because
                        	// initPasturePicker runs after it.
                        	activity.pastureList = response.getData();
                            if (response.getData().size() == 0){
								// An empty list leaves plantId unchanged and builds no picker;
								// only the label changes.
								activity.aaa_tv2.setText("暂无养殖场");
							}else {
                            	// The first pasture is preselected unless one is set (an edited animal
                            	// keeps its own), so a form submitted without opening the picker uses it.
                            	if (activity.plantId == 0) {
                            	activity.plantId = response.getData().get(0).getId();
								activity.aaa_tv2.setText(response.getData().get(0).getName());
                            	}
								activity.initPasturePicker();
							}
                        }else {
							activity.showToast(response.getMsg(),1);
                        }
                    }

                });
        AnimalApiClient.getInstance().listPastures(listenerSubscriber);
    }


    /**
     * 添加动物
     */
    public void uploadAnimal(okhttp3.RequestBody request) {
		// The body is sent exactly as given; no form field is read here.
		activity.showNotClickLoading();
        ListenerSubscriber<HttpResponseData<NoneBean>> listenerSubscriber = new ListenerSubscriber<>
                (new SubscriberListener<HttpResponseData<NoneBean>>() {
                    @Override
                    public void onFailure(String msg, int code) {
						activity.hideLoading();
						activity.showToast(msg,1);

                    }

                    @Override
                    public void onNext(HttpResponseData<NoneBean> response) {
						activity.hideLoading();
                        if (response.getSuccess()) {
                        	activity.showToast("添加动物成功",0);
                            activity.finish();
                            // The refresh is dispatched after finish, with the same (true, 0)
                            // arguments used by the other edit and add presenters.
                            RefreshDispatcher.getInstance().dispatchRefresh(true, 0);
                        }else {
							activity.showToast(response.getMsg(),1);
                        }
                    }

                });
        AnimalApiClient.getInstance().addAnimal(listenerSubscriber,request);
    }


	/**
	 * 新增动物
	 */
	public void addAnimal() {
		activity.showNotClickLoading();
		ListenerSubscriber<HttpResponseData<NoneBean>> listenerSubscriber = new ListenerSubscriber<>
				(new SubscriberListener<HttpResponseData<NoneBean>>() {
					@Override
					public void onFailure(String msg, int code) {
						activity.hideLoading();
						activity.showToast(msg,1);

					}

					@Override
					public void onNext(HttpResponseData<NoneBean> response) {
						activity.hideLoading();
						if (response.getSuccess()) {
							activity.showToast("添加动物成功",0);
							activity.finish();
							RefreshDispatcher.getInstance().dispatchRefresh(true, 0);
						}else {
							activity.showToast(response.getMsg(),1);
						}
					}

				});
		// Sends the form as an edit of activity.animal, which must be set. A date label still
		// showing the "请选择时间" placeholder is sent as an empty string. Sex "公" maps to 1 and any
		// other text maps to 2, so "母" or an empty field both give 2.
		AnimalApiClient.getInstance().editAnimal(listenerSubscriber,
				activity.animal.getId(),
				activity.categoryId,
				activity.lan_et.getText().toString(),
				activity.plantId,
				activity.name_et.getText().toString(),
				activity.aaa_tv.getText().toString().equals("请选择时间") ? "" : activity.aaa_tv.getText().toString(),
				activity.weight_et.getText().toString(),
				activity.healthLevel,
				activity.sex_et.getText().toString().equals("公")?1:2,
				activity.ear_et.getText().toString(),
				activity.ear_no_et.getText().toString(),
				activity.remark_et.getText().toString());
	}



}

/*
 * Presenter for the child account form. It loads the pasture list as the company choices and, when
 * the screen's sign is 1, fills the form from the account passed in the intent. It then creates or
 * updates the account. Each call shows a loading indicator that both callbacks hide, and toasts
 * server messages with style 1 on failure. A successful write shows a fixed toast, finishes the
 * activity and dispatches a refresh with (true, 0).
 */
package app.presenter;

import com.welmelor.animalbreed.activity.AddChildAccountActivity;
import com.welmelor.animalbreed.modal.ChildAccountBean;
import com.welmelor.animalbreed.modal.NoneBean;
import com.welmelor.animalbreed.modal.PastureListBean;
import com.welmelor.animalbreed.retrofit.AnimalApiClient;
import com.welmelor.animalbreed.retrofit.HttpResponseData;
import com.welmelor.animalbreed.retrofit.ListenerSubscriber;
import com.welmelor.animalbreed.retrofit.SubscriberListener;
import app.listener.RefreshDispatcher;

import java.util.List;

/**
 * 添加子账号的 Presenter
 */
public class AddChildAccountPresenter {

	private AddChildAccountActivity activity;

	public AddChildAccountPresenter(AddChildAccountActivity mActivity) {
		activity = mActivity;
	}

	/**
	 * 新增子账号
	 */
	public void addAccount() {
		activity.showNotClickLoading();
		ListenerSubscriber<HttpResponseData<NoneBean>> listenerSubscriber = new ListenerSubscriber<>
				(new SubscriberListener<HttpResponseData<NoneBean>>() {
					@Override
					public void onFailure(String msg, int code) {
						activity.hideLoading();
						activity.showToast(msg, 1);

					}

					@Override
					public void onNext(HttpResponseData<NoneBean> response) {
						activity.hideLoading();
						if (response.getSuccess()) {
							activity.showToast("新增账号成功~", 0);
							activity.finish();
							RefreshDispatcher.getInstance().dispatchRefresh(true, 0);
						}else {
							activity.showToast(response.getMsg(), 1);
						}
					}

				});
		// companyId is sent as it stands, so it keeps whatever value the activity holds if the
		// picker was never used.
		AnimalApiClient.getInstance().addChildAccount(listenerSubscriber,
				activity.companyId, activity.account_et.getText().toString(),
				activity.pwd_et.getText().toString(), activity.use_et.getText().toString(),activity.remark_et.getText().toString());
	}


	/**
	 * 加载列表
	 */
	public void loadCompanies() {
		activity.showLoading();
		ListenerSubscriber<HttpResponseData< List<PastureListBean>>> listenerSubscriber = new ListenerSubscriber<>
				(new SubscriberListener<HttpResponseData< List<PastureListBean>>>() {
					@Override
					public void onFailure(String msg, int code) {
						activity.dismissLoading();
						activity.showToast(msg,1);
					}

					@Override
					public void onNext(HttpResponseData< List<PastureListBean> > response) {
						activity.dismissLoading();
						if (response.getSuccess()) {
							// An empty list builds no picker and adds no click handler, so the
							// company cannot be chosen; an edited account is filled in all the same.
							if (response.getData().size() == 0){
								activity.company_tv.setText("暂无养殖场");
							}
							activity.pastureList = response.getData();
							// sign 1 marks editing. The account comes from the intent extra
							// "data", and its plant_id becomes companyId.
							if(activity.sign==1){
								activity.childAccount= (ChildAccountBean) activity.getIntent().getSerializableExtra("data");
								activity.companyId = activity.childAccount.getPlant_id();
								activity.account_et.setText(activity.childAccount.getName());
								activity.pwd_et.setText(activity.childAccount.getPassword());
								activity.use_et.setText(activity.childAccount.getNickname());
								activity.remark_et.setText(activity.childAccount.getRemark());

								// Every match sets the label, so with duplicate ids the last match
								// wins; no match leaves the label unchanged.
								for (PastureListBean pasture : activity.pastureList){
									if (pasture.getId() == activity.childAccount.getPlant_id()){
										activity.company_tv.setText(pasture.getName());
									}
								}
							}
							if (response.getData().size() != 0) {
								activity.initCompanyPicker();

								// The picker is reopened on each tap of the company label.
								activity.company_tv.setOnClickListener(v -> activity.companyPicker.show());
							}
						}else {
							activity.showToast(response.getMsg(),1);
						}
					}

				});
		AnimalApiClient.getInstance().listPastures(listenerSubscriber);
	}

	/**
	 * 修改子账号
	 */
	public void updateAccount() {
		// Needs activity.childAccount, which loadCompanies sets only on a successful load with
		// sign 1, so an update must follow that load.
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
							activity.showToast("修改账号成功~", 0);
							activity.finish();
							RefreshDispatcher.getInstance().dispatchRefresh(true, 0);
						}else {
							activity.showToast(response.getMsg(),1);
						}
					}

				});
		AnimalApiClient.getInstance().editChildAccount(listenerSubscriber,
				activity.childAccount.getId(), activity.companyId,
				activity.account_et.getText().toString(), activity.pwd_et.getText().toString(),
				activity.use_et.getText().toString(), activity.remark_et.getText().toString());
	}
}

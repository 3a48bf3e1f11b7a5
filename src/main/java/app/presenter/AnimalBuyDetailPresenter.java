/*
 * Fetches one purchase record and fills the purchase detail screen with its animals and customer.
 * loadDetail shows a loading indicator, then builds a ListenerSubscriber whose listener closes
 * that indicator in both callbacks and then either fills the views or shows a toast. The
 * subscriber goes to AnimalApiClient's getAnimalBuyDetail. The presenter writes straight into the
 * activity's public fields (adapter, ba_recycler and the user_ text views), so those views must
 * exist before loadDetail is called.
 */
package app.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.StringUtils;

import com.welmelor.animalbreed.activity.AnimalBuyDetailActivity;
import com.welmelor.animalbreed.adapter.AnimalBuyDetailAdapter;
import com.welmelor.animalbreed.modal.AnimalBuyDetailBean;
import com.welmelor.animalbreed.retrofit.AnimalApiClient;
import com.welmelor.animalbreed.retrofit.HttpResponseData;
import com.welmelor.animalbreed.retrofit.ListenerSubscriber;
import com.welmelor.animalbreed.retrofit.SubscriberListener;

public class AnimalBuyDetailPresenter {
    /**
     * The screen that owns every view touched here; it is set once by the constructor and read by
     * the callbacks.
     */
    private AnimalBuyDetailActivity activity;
    public AnimalBuyDetailPresenter(AnimalBuyDetailActivity mActivity){
        activity = mActivity;
    }

    public void loadDetail(){
        activity.showLoading();
        ListenerSubscriber<HttpResponseData<AnimalBuyDetailBean>> subscriber =new ListenerSubscriber<HttpResponseData<AnimalBuyDetailBean>>(new SubscriberListener<HttpResponseData<AnimalBuyDetailBean>>() {
            @Override
            public void onFailure(String msg, int code) {
                activity.dismissLoading();
                activity.showToast(msg, 1);
            }

            @Override
            public void onNext(HttpResponseData<AnimalBuyDetailBean> baseData) {
                activity.dismissLoading();
                if (baseData.getSuccess()){
                    // The adapter is stored on the activity as well as attached to ba_recycler, so
                    // the activity holds the same instance the list displays.
                    activity.adapter = new AnimalBuyDetailAdapter(activity, baseData.getData().getAnimals());
                    activity.ba_recycler.setLayoutManager(new LinearLayoutManager(activity));
                    // Turns off nested scrolling for the list, so it does not start its own nested
                    // scroll inside an outer scrolling layout.
                    activity.ba_recycler.setNestedScrollingEnabled(false);
                    activity.ba_recycler.setAdapter(activity.adapter);
                    activity.user_name.setText("公司名称:" + baseData.getData().getCustomer().getName());
                    activity.user_responsibility.setText("经手人:" + baseData.getData().getCustomer().getOperator_name());
                    activity.user_phone.setText("电话:" + baseData.getData().getCustomer().getPhone());
                    // When StringUtils.isEmpty reports the remark empty, the label ends right
                    // after the colon; otherwise the remark text is appended after "备注:".
                    activity.user_remark.setText("备注:" + (StringUtils.isEmpty(baseData.getData().getCustomer().getRemark()) ? "" : baseData.getData().getCustomer().getRemark()));
                }else {
                    // On a reply marked unsuccessful, the views keep their current content and
                    // only the server's message is shown.
                    activity.showToast(baseData.getMsg(), 1);
                }
            }
        });
        // The record id is the "id" string extra of the intent that opened the activity, read at
        // the moment the request is sent.
        AnimalApiClient.getInstance().getAnimalBuyDetail(subscriber,activity.getIntent().getStringExtra("id"));
    }
}

/*
 * Loads purchase records between the activity's start and end dates and shows them in
 * buy_recycler. loadBuyRecords builds both date strings up front, shows a loading indicator and
 * sends them to listBuyRecords. On success it replaces recordList and installs a new adapter.
 */
package app.presenter;

import com.welmelor.animalbreed.activity.BuyRecordActivity;
import com.welmelor.animalbreed.adapter.BuyRecordAdapter;
import com.welmelor.animalbreed.modal.BuyRecordBean;
import com.welmelor.animalbreed.retrofit.AnimalApiClient;
import com.welmelor.animalbreed.retrofit.HttpResponseData;
import com.welmelor.animalbreed.retrofit.ListenerSubscriber;
import com.welmelor.animalbreed.retrofit.SubscriberListener;

import java.util.List;

public class BuyRecordPresenter {
    private BuyRecordActivity activity;
    public BuyRecordPresenter(BuyRecordActivity mActivity){
        activity = mActivity;
    }

    public void loadBuyRecords(){
        // The dates are fixed before the request, so later changes to the activity's date fields
        // do not affect this call. Month and day are joined as they are, so a month of 3 is sent
        // as "3".
        final String startTime = activity.startYear + "-" + activity.startMonth + "-" + activity.startDay;
        final String endTime = activity.endYear + "-" + activity.endMonth + "-" + activity.endDay;
        activity.showLoading();
        ListenerSubscriber<HttpResponseData<List<BuyRecordBean>>> subscriber =new ListenerSubscriber<HttpResponseData<List<BuyRecordBean>>>(new SubscriberListener<HttpResponseData<List<BuyRecordBean>>>() {
            @Override
            public void onFailure(String msg, int code) {
                activity.dismissLoading();
                activity.showToast(msg, 1);
            }

            @Override
            public void onNext(HttpResponseData<List<BuyRecordBean>> baseData) {
                activity.dismissLoading();
                if (baseData.getSuccess()){
                    activity.recordList = baseData.getData();
                    // Each successful load installs a new BuyRecordAdapter. No layout manager is
                    // set here, so buy_recycler must already have one to display rows.
                    activity.buy_recycler.setAdapter(new BuyRecordAdapter(activity, activity.recordList, activity.itemClickListener));
                }else {
                    activity.showToast(baseData.getMsg(), 1);
                }
            }
        });
        AnimalApiClient.getInstance().listBuyRecords(subscriber, startTime, endTime);
    }
}

/*
 * Feeds the animal list screen with three lookups and one action: the company (pasture) list, the
 * pen list from listAnimalEars, the filtered animal list, and animal code creation. loadEars
 * chains into loadAnimals: after installing the pen list, it resets the pen filter to "0" and
 * requests animals for the activity's start and end date fields. loadAnimals reads pastureId,
 * lanValue and category off the activity when it runs, so the pickers must write those fields
 * before calling it. The presenter keeps only the activity reference, and all other shared state
 * lives in the activity's public fields.
 */
package app.presenter;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.TimeFormatUtils;

import com.welmelor.animalbreed.activity.AnimalCodeShowActivity;
import com.welmelor.animalbreed.activity.AnimalListActivity;
import com.welmelor.animalbreed.adapter.AnimalListAdapter;
import com.welmelor.animalbreed.modal.AnimalEarBean;
import com.welmelor.animalbreed.modal.AnimalListBean;
import com.welmelor.animalbreed.modal.CreateAnimalCodeBean;
import com.welmelor.animalbreed.modal.PastureListBean;
import com.welmelor.animalbreed.retrofit.AnimalApiClient;
import com.welmelor.animalbreed.retrofit.HttpResponseData;
import com.welmelor.animalbreed.retrofit.ListenerSubscriber;
import com.welmelor.animalbreed.retrofit.SubscriberListener;

import java.util.List;

public class AnimalListPresenter {
    private AnimalListActivity activity;
    public AnimalListPresenter(AnimalListActivity mActivity){
        activity = mActivity;
    }

    /**
     * Fills pastureList for the company picker and shows that picker only when the server returns
     * at least one company.
     */
    public void loadCompanies(){
        activity.showLoading();
        ListenerSubscriber<HttpResponseData<List<PastureListBean>>> subscriber =new ListenerSubscriber<HttpResponseData<List<PastureListBean>>>(new SubscriberListener<HttpResponseData<List<PastureListBean>>>() {
            @Override
            public void onFailure(String msg, int code) {
                activity.dismissLoading();
                activity.showToast(msg, 1);
            }

            @Override
            public void onNext(HttpResponseData<List<PastureListBean>> baseData) {
                activity.dismissLoading();
                if (baseData.getSuccess()){
                    // The server's list itself becomes pastureList and gets the extra entry at
                    // index 0, so each company shifts up by one. For example, a reply of 3
                    // companies yields 4 picker entries, with "全部公司" first.
                    activity.pastureList = baseData.getData();
                    if (baseData.getData().size() != 0){
                        // Prepend an "all companies" entry with id 0
                        PastureListBean allCompanies = new PastureListBean();
                        allCompanies.setId(0);
                        allCompanies.setName("全部公司");
                        activity.pastureList.add(0, allCompanies);


                        // pastureId 0 matches the inserted entry's id, so the filter starts on all
                        // companies.
                        activity.pastureId = 0;


                        activity.company_tv.setText("全部公司");
                        activity.showPasturePicker();
                    }else {
                        // With an empty reply nothing is inserted, pastureId keeps its previous
                        // value and no picker is shown.
                        activity.company_tv.setText("暂无养殖场");

                    }
                }else {
                    activity.showToast(baseData.getMsg(), 1);
                }
            }
        });
        AnimalApiClient.getInstance().listPastures(subscriber);
    }

    /**
     * Loads animals for the current pastureId, lanValue and category between the two given
     * dates.
     */
    public void loadAnimals(String start_time, String end_time){
        // Uses showNotClickLoading and hideLoading, unlike the two picker loads, which use
        // showLoading and dismissLoading.
        activity.showNotClickLoading();
        ListenerSubscriber<HttpResponseData<List<AnimalListBean>>> subscriber =new ListenerSubscriber<HttpResponseData<List<AnimalListBean>>>(new SubscriberListener<HttpResponseData<List<AnimalListBean>>>() {
            @Override
            public void onFailure(String msg, int code) {
                activity.hideLoading();
                activity.showToast(msg, 1);
            }

            @Override
            public void onNext(HttpResponseData<List<AnimalListBean>> baseData) {
                activity.hideLoading();
                if (baseData.getSuccess()){
                    // The branch depends on the list held before this reply. A non-empty old list
                    // means the adapter exists and only receives the new list. An empty one makes
                    // the recycler get a layout manager and a fresh AnimalListAdapter, so while
                    // results stay empty, every reply builds a new adapter.
                    if (activity.animalList.size() != 0){
                        activity.animalList = baseData.getData();
                        activity.adapter.setAnimals(activity.animalList);
                    }else {
                        activity.animalList = baseData.getData();
                        activity.animal_rv.setLayoutManager(new LinearLayoutManager(activity));
                        activity.adapter = new AnimalListAdapter(activity, activity.animalList, activity.itemClickListener);
                        activity.animal_rv.setAdapter(activity.adapter);
                    }
                }else {
                    activity.showToast(baseData.getMsg(), 1);
                }
            }
        });
        // Filter arguments go in the order pastureId, lanValue, category, start, end, all taken
        // from the activity when the request is sent.
        AnimalApiClient.getInstance().listAnimals(subscriber,activity.pastureId,activity.lanValue, activity.category, start_time, end_time);
    }

    public void createAnimalCode(okhttp3.RequestBody request){
        activity.showNotClickLoading();
        ListenerSubscriber<HttpResponseData<CreateAnimalCodeBean>> subscriber =new ListenerSubscriber<HttpResponseData<CreateAnimalCodeBean>>(new SubscriberListener<HttpResponseData<CreateAnimalCodeBean>>() {
            @Override
            public void onFailure(String msg, int code) {
                activity.hideLoading();
                activity.showToast(msg, 1);
            }

            @Override
            public void onNext(HttpResponseData<CreateAnimalCodeBean> baseData) {
                activity.hideLoading();
                if (baseData.getSuccess()){
                    Intent intent = new Intent(activity, AnimalCodeShowActivity.class);
                    // The returned bean travels in the "mData" extra, the same key
                    // AnimalDetailPresenter uses for AnimalCodeShowActivity.
                    intent.putExtra("mData", baseData.getData());
                    activity.startActivity(intent);
                }else {
                    activity.showToast(baseData.getMsg(), 1);
                }
            }
        });
        AnimalApiClient.getInstance().createAnimalCode(subscriber,request);
    }

    /**
     * Loads the pen list, installs an "all pens" entry, then starts the first animal query;
     * isFirstStart is cleared only on this success path.
     */
    public void loadEars(){
        activity.showLoading();
        ListenerSubscriber<HttpResponseData<List<AnimalEarBean>>> subscriber =new ListenerSubscriber<HttpResponseData<List<AnimalEarBean>>>(new SubscriberListener<HttpResponseData<List<AnimalEarBean>>>() {
            @Override
            public void onFailure(String msg, int code) {
                activity.dismissLoading();
                activity.showToast(msg, 1);
            }

            @Override
            public void onNext(HttpResponseData<List<AnimalEarBean>> baseData) {
                activity.dismissLoading();
                if (baseData.getSuccess()){
                    activity.lanList = baseData.getData();
                    // Prepend an "all pens" entry with value "0"
                    AnimalEarBean allPens = new AnimalEarBean();
                    allPens.setValue("0");
                    allPens.setLabel("全部栏");
                    // Unlike loadCompanies, this entry is added even when the server list is
                    // empty, so the pen picker always has at least this one item.
                    activity.lanList.add(0, allPens);
                    activity.showLanPicker();
                    // lanValue is set before loadAnimals runs, so the first animal query uses the
                    // "0" pen filter.
                    activity.lanValue = "0";
                    activity.lan_tv.setText("全部栏");
                    // Each date is built as year, "-", month, "-", day, with the month and day
                    // passed through TimeFormatUtils.padZero before joining.
                    loadAnimals(activity.startYear + "-" + TimeFormatUtils.padZero("" + activity.startMonth) + "-" + TimeFormatUtils.padZero("" + activity.startDay),
                            activity.endYear + "-" + TimeFormatUtils.padZero("" + activity.endMonth) + "-" + TimeFormatUtils.padZero("" + activity.endDay));
                    // Cleared after loadAnimals has been started, which is before its reply
                    // arrives.
                    activity.isFirstStart = false;
                }else {
                    activity.showToast(baseData.getMsg(), 1);
                }
            }
        });
        AnimalApiClient.getInstance().listAnimalEars(subscriber);
    }
}

/*
 * Searches animals by the text in the search field and shows the matches on the search screen. The
 * query text is read when searchAnimals runs and routed to one of two request parameters by
 * activity.codeType. On success, an empty current list leads to creating the layout manager and
 * adapter. Otherwise the existing adapter receives the new list through setAnimals. A refusal or
 * failure only hides the loading view and shows a toast.
 */
package app.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmelor.animalbreed.activity.SearchAnimalActivity;
import com.welmelor.animalbreed.adapter.AnimalListSAdapter;
import com.welmelor.animalbreed.modal.AnimalListBean;
import com.welmelor.animalbreed.retrofit.AnimalApiClient;
import com.welmelor.animalbreed.retrofit.HttpResponseData;
import com.welmelor.animalbreed.retrofit.ListenerSubscriber;
import com.welmelor.animalbreed.retrofit.SubscriberListener;

import java.util.List;

public class SearchAnimalPresenter {
    private SearchAnimalActivity activity;

    public SearchAnimalPresenter(SearchAnimalActivity mActivity) {
        this.activity = mActivity;
    }

    public void searchAnimals() {
        activity.showNotClickLoading();
        ListenerSubscriber<HttpResponseData<List<AnimalListBean>>> subscriber = new ListenerSubscriber<>(
                new SubscriberListener<HttpResponseData<List<AnimalListBean>>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        activity.hideNotClickLoading();
                        activity.showToast(msg, 1);
                    }

                    @Override
                    public void onNext(HttpResponseData<List<AnimalListBean>> response) {
                        activity.hideNotClickLoading();
                        if (response.getSuccess()) {
                            // An empty current list is taken to mean no adapter exists yet, so if
                            // an earlier search returned no animals, the next reply builds a new
                            // adapter again. activity.animalList must be non-null before the first
                            // search.
                            if (activity.animalList.size() == 0) {
                                activity.animalList = response.getData();
                                activity.animal_recycler.setLayoutManager(new LinearLayoutManager(activity));
                                activity.adapter = new AnimalListSAdapter(activity, activity.animalList,
                                        activity.itemClickListener);
                                activity.animal_recycler.setAdapter(activity.adapter);
                            } else {
                                activity.animalList = response.getData();
                                activity.adapter.setAnimals(activity.animalList);
                            }
                        } else {
                            activity.showToast(response.getMsg(), 1);
                        }
                    }
                }
        );
        // the search text goes to the first or second argument depending on the code type
        AnimalApiClient.getInstance().listAnimalsByEarTag(subscriber,
                activity.codeType == 0 ? activity.search.getText().toString() : "",
                activity.codeType == 1 ? activity.search.getText().toString() : "");
    }
}

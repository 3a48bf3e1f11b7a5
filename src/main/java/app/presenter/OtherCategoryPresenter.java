/*
 * Loads, adds, renames and deletes categories for the category screen and keeps its list and
 * RecyclerView in step. After each successful change, loadCategories runs again, so the screen
 * redraws from a fresh server list instead of patching rows locally. loadCategories flattens the
 * reply into rows according to activity.showAllMode. It then either reuses the existing adapter
 * or, the first time, builds the layout manager and adapter. Rename and delete act on
 * activity.selectedCategoryId, which must be set before they are called.
 */
package app.presenter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmelor.animalbreed.activity.OtherCategoryActivity;
import com.welmelor.animalbreed.adapter.OtherCategoryAdapter;
import com.welmelor.animalbreed.modal.HomeCategoryBean;
import com.welmelor.animalbreed.retrofit.AnimalApiClient;
import com.welmelor.animalbreed.retrofit.HttpResponseData;
import com.welmelor.animalbreed.retrofit.ListenerSubscriber;
import com.welmelor.animalbreed.retrofit.SubscriberListener;

import java.util.ArrayList;
import java.util.List;

public class OtherCategoryPresenter {
    private OtherCategoryActivity activity;

    public OtherCategoryPresenter(OtherCategoryActivity mActivity) {
        this.activity = mActivity;
    }

    public void loadCategories() {
        activity.showNotClickLoading();
        ListenerSubscriber<HttpResponseData<List<HomeCategoryBean>>> subscriber = new ListenerSubscriber<>(
                new SubscriberListener<HttpResponseData<List<HomeCategoryBean>>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        activity.hideNotClickLoading();
                        activity.showToast(msg, 1);
                    }

                    @Override
                    public void onNext(HttpResponseData<List<HomeCategoryBean>> response) {
                        activity.hideNotClickLoading();
                        if (response.getSuccess()) {
                            // Rows are rebuilt from scratch on every reply, so repeated reloads
                            // never duplicate entries.
                            List<HomeCategoryBean> rows = new ArrayList<>();
                            // mode 0: first three categories plus the children of the fourth
                            if (activity.showAllMode == 0) {
                                for (int i = 0; i < 3; i++){
                                    rows.add(response.getData().get(i));
                                }
                                List<HomeCategoryBean.Children> children = response.getData().get(3).getChildren();
                                for (int i = 0; i < children.size(); i++){
                                    HomeCategoryBean.Children child = children.get(i);
                                    // Each child becomes its own HomeCategoryBean built from its
                                    // id, name, username and creation time, so the adapter sees
                                    // one flat list.
                                    rows.add(new HomeCategoryBean(child.getId(), child.getName(),
                                            child.getUsername(), child.getCreated_at()));
                                }
                            } else {
                                List<HomeCategoryBean.Children> children = response.getData().get(3).getChildren();
                                for (int i = 0; i < children.size(); i++){
                                    HomeCategoryBean.Children child = children.get(i);
                                    rows.add(new HomeCategoryBean(child.getId(), child.getName(),
                                            child.getUsername(), child.getCreated_at()));
                                }
                            }
                            // The size of the current list decides between updating and creating:
                            // a non-empty list is taken to mean the adapter already exists. If the
                            // previous list was empty, a new layout manager and adapter are set
                            // even if an adapter was attached before. activity.categories must not
                            // be null on the first call.
                            if (activity.categories.size() != 0) {
                                activity.categories = rows;
                                activity.categoryAdapter.updateData(activity.categories);
                            } else {
                                activity.categories = rows;
                                activity.category_rv.setLayoutManager(new LinearLayoutManager(activity));
                                // The adapter receives the activity's itemClickListener, so that
                                // listener must be assigned before the first successful load.
                                activity.categoryAdapter = new OtherCategoryAdapter(activity, activity.categories,
                                        activity.itemClickListener);
                                activity.category_rv.setAdapter(activity.categoryAdapter);
                            }
                        } else {
                            activity.showToast(response.getMsg(), 1);
                        }
                    }
                }
        );
        AnimalApiClient.getInstance().listHomeCategories(subscriber);
    }

    /**
     * context is sent to AnimalApiClient.addCategory. Success shows a toast and reloads the list.
     */
    public void addCategory(String context) {
        activity.showNotClickLoading();
        ListenerSubscriber<HttpResponseData<HomeCategoryBean>> subscriber = new ListenerSubscriber<>(
                new SubscriberListener<HttpResponseData<HomeCategoryBean>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        activity.hideNotClickLoading();
                        activity.showToast(msg, 1);
                    }

                    @Override
                    public void onNext(HttpResponseData<HomeCategoryBean> response) {
                        activity.hideNotClickLoading();
                        if (response.getSuccess()) {
                            activity.showToast("新增成功", 0);
                            // The reload shows the loading view again, so the indicator is hidden
                            // and then shown once more between the two requests.
                            loadCategories();
                        } else {
                            activity.showToast(response.getMsg(), 1);
                        }
                    }
                }
        );
        AnimalApiClient.getInstance().addCategory(subscriber, context);
    }

    /**
     * The new name is sent with activity.selectedCategoryId as read when this method runs, so
     * changing the selection afterwards does not affect a request already sent.
     */
    public void renameCategory(String name) {
        activity.showNotClickLoading();
        ListenerSubscriber<HttpResponseData<HomeCategoryBean>> subscriber = new ListenerSubscriber<>(
                new SubscriberListener<HttpResponseData<HomeCategoryBean>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        activity.hideNotClickLoading();
                        activity.showToast(msg, 1);
                    }

                    @Override
                    public void onNext(HttpResponseData<HomeCategoryBean> response) {
                        activity.hideNotClickLoading();
                        if (response.getSuccess()) {
                            activity.showToast("修改成功", 0);
                            loadCategories();
                        } else {
                            activity.showToast(response.getMsg(), 1);
                        }
                    }
                }
        );
        AnimalApiClient.getInstance().editCategory(subscriber, activity.selectedCategoryId, name);
    }

    /**
     * Acts on activity.selectedCategoryId, sent through AnimalApiClient.deleteCategory. Success
     * reloads the list.
     */
    public void deleteCategory() {
        activity.showNotClickLoading();
        ListenerSubscriber<HttpResponseData<String>> subscriber = new ListenerSubscriber<>(
                new SubscriberListener<HttpResponseData<String>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        activity.hideNotClickLoading();
                        activity.showToast(msg, 1);
                    }

                    @Override
                    public void onNext(HttpResponseData<String> response) {
                        activity.hideNotClickLoading();
                        if (response.getSuccess()) {
                            activity.showToast("删除成功", 0);
                            loadCategories();
                        } else {
                            activity.showToast(response.getMsg(), 1);
                        }
                    }
                }
        );
        AnimalApiClient.getInstance().deleteCategory(subscriber, activity.selectedCategoryId);
    }
}

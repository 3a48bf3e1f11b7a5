package app.presenter;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmelor.animalbreed.activity.OtherCategoryActivity;
import com.welmelor.animalbreed.adapter.OtherCategoryAdapter;
import com.welmelor.animalbreed.app.RecordTemplates;
import com.welmelor.animalbreed.modal.HomeCategoryBean;
import com.welmelor.animalbreed.retrofit.AnimalApiClient;
import com.welmelor.animalbreed.retrofit.HttpResponseData;
import com.welmelor.animalbreed.retrofit.ListenerSubscriber;
import com.welmelor.animalbreed.retrofit.SubscriberListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for OtherCategoryActivity. Add, rename and delete each reload the whole category list
 * on success, rather than editing it locally.
 */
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
                    public void onFailure(String e, int code) {
                        activity.hideNotClickLoading();
                        activity.showToast(e, Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onNext(HttpResponseData<List<HomeCategoryBean>> o) {
                        activity.hideNotClickLoading();
                        if (o.getSuccess() == RecordTemplates.ENABLED.booleanValue()) {
                            // Both modes read index 3, and mode 0 also reads indexes 0 to 2. With
                            // fewer than four top-level categories this throws
                            // IndexOutOfBoundsException. Example: four categories, the fourth with
                            // two children, give five rows in mode 0 and two in any other mode.
                            List<HomeCategoryBean> cData = new ArrayList<>();
                            // mode 0: first three categories plus the children of the fourth
                            if (activity.showAllMode == 0) {
                                for (int i = 0; i < 3; i++){
                                    HomeCategoryBean mBean = o.getData().get(i);
                                    cData.add(mBean);
                                }
                                List<HomeCategoryBean.Children> childData = o.getData().get(3).getChildren();
                                for (int i = 0; i < childData.size(); i++){
                                    HomeCategoryBean.Children cBean = childData.get(i);
                                    // Children are wrapped as HomeCategoryBean so one adapter list
                                    // can hold both levels.
                                    HomeCategoryBean mBean = new HomeCategoryBean(cBean.getId(), cBean.getName(),
                                            cBean.getUsername(), cBean.getCreated_at());
                                    cData.add(mBean);
                                }
                            } else {
                                // Any mode other than 0 lists only the fourth category's children.
                                List<HomeCategoryBean.Children> childData = o.getData().get(3).getChildren();
                                for (int i = 0; i < childData.size(); i++){
                                    HomeCategoryBean.Children cBean = childData.get(i);
                                    HomeCategoryBean mBean = new HomeCategoryBean(cBean.getId(), cBean.getName(),
                                            cBean.getUsername(), cBean.getCreated_at());
                                    cData.add(mBean);
                                }
                            }
                            // A non-empty current list means the adapter already exists and is
                            // updated in place. An empty one gets a new layout manager and
                            // adapter. If a load yields no rows, the next load builds them again.
                            if (activity.categories.size() != 0) {
                                activity.categories = cData;
                                activity.categoryAdapter.updateData(activity.categories);
                            } else {
                                activity.categories = cData;
                                activity.category_rv.setLayoutManager(new LinearLayoutManager(activity));
                                activity.categoryAdapter = new OtherCategoryAdapter(activity, activity.categories,
                                        activity.itemClickListener);
                                activity.category_rv.setAdapter(activity.categoryAdapter);
                            }
                        } else {
                            activity.showToast(o.getMsg(), Toast.LENGTH_LONG);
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
                    public void onFailure(String e, int code) {
                        activity.hideNotClickLoading();
                        activity.showToast(e, Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onNext(HttpResponseData<HomeCategoryBean> o) {
                        activity.hideNotClickLoading();
                        if (o.getSuccess() == RecordTemplates.ENABLED.booleanValue()) {
                            activity.showToast("新增成功", Toast.LENGTH_SHORT);
                            // loadCategories shows its own loader after this one has been hidden,
                            // so the two never overlap.
                            loadCategories();
                        } else {
                            activity.showToast(o.getMsg(), Toast.LENGTH_LONG);
                        }
                    }
                }
        );
        AnimalApiClient.getInstance().addCategory(subscriber, context);
    }

    /**
     * Renames the category in activity.selectedCategoryId, which must be set before the call. name
     * is the new name.
     */
    public void renameCategory(String name) {
        activity.showNotClickLoading();
        ListenerSubscriber<HttpResponseData<HomeCategoryBean>> subscriber = new ListenerSubscriber<>(
                new SubscriberListener<HttpResponseData<HomeCategoryBean>>() {
                    @Override
                    public void onFailure(String e, int code) {
                        activity.hideNotClickLoading();
                        activity.showToast(e, Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onNext(HttpResponseData<HomeCategoryBean> o) {
                        activity.hideNotClickLoading();
                        if (o.getSuccess() == RecordTemplates.ENABLED.booleanValue()) {
                            activity.showToast("修改成功", Toast.LENGTH_SHORT);
                            loadCategories();
                        } else {
                            activity.showToast(o.getMsg(), Toast.LENGTH_LONG);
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
                    public void onFailure(String e, int code) {
                        activity.hideNotClickLoading();
                        activity.showToast(e, Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onNext(HttpResponseData<String> o) {
                        activity.hideNotClickLoading();
                        if (o.getSuccess() == RecordTemplates.ENABLED.booleanValue()) {
                            activity.showToast("删除成功", Toast.LENGTH_SHORT);
                            loadCategories();
                        } else {
                            activity.showToast(o.getMsg(), Toast.LENGTH_LONG);
                        }
                    }
                }
        );
        AnimalApiClient.getInstance().deleteCategory(subscriber, activity.selectedCategoryId);
    }
}

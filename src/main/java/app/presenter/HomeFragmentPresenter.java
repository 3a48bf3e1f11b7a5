/*
 * Fetches two lists for the home fragment and writes the results straight into its public fields
 * and views. The constructor starts the banner request at once, so the fragment's banner view and
 * context must already be usable when the presenter is built. Categories load only when
 * loadCategories is called. Each request first shows a blocking loading indicator, and every
 * callback path hides it again before doing anything else. Server refusals (getSuccess false) and
 * transport failures both end in a toast carrying the supplied message; only a 401 failure on
 * categories leaves the screen.
 */
package app.presenter;

import android.content.Intent;

import app.util.LogUtils;
import app.util.ScreenUtil;

import com.welmelor.animalbreed.R;
import com.welmelor.animalbreed.activity.LoginActivity;
import com.welmelor.animalbreed.activity.MainActivity;
import com.welmelor.animalbreed.adapter.ImageBannerAdapter;
import com.welmelor.animalbreed.fragment.HomeFragment;
import com.welmelor.animalbreed.modal.BannerBean;
import com.welmelor.animalbreed.modal.HomeCategoryBean;
import com.welmelor.animalbreed.modal.ImageDataBean;
import com.welmelor.animalbreed.retrofit.AnimalApiClient;
import com.welmelor.animalbreed.retrofit.HttpResponseData;
import com.welmelor.animalbreed.retrofit.ListenerSubscriber;
import com.welmelor.animalbreed.retrofit.SubscriberListener;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentPresenter {
    /**
     * The fragment whose fields, views, loading helpers and toast helper every callback in this
     * presenter drives.
     */
    private HomeFragment fragment;

    public HomeFragmentPresenter(HomeFragment mFragment) {
        this.fragment = mFragment;
        // The banner request is in flight as soon as the presenter exists; calling loadBanners
        // again later sends another request and rebuilds the banner from its reply.
        loadBanners();
    }

    public void loadBanners() {
        LogUtils.log("loading1");
        fragment.showNotClickLoading();
        ListenerSubscriber<HttpResponseData<List<BannerBean>>> subscriber = new ListenerSubscriber<>(
                new SubscriberListener<HttpResponseData<List<BannerBean>>>() {
                    @Override
                    public void onFailure(String msg,int code) {
                        fragment.hideNotClickLoading();
                        fragment.showToast(msg, 1);
                    }

                    @Override
                    public void onNext(HttpResponseData<List<BannerBean>> response) {
                        LogUtils.log("banner: " + response.toString());
                        fragment.hideNotClickLoading();
                        if (response.getSuccess()) {
                            // A fresh list replaces any earlier one, so a reload does not append
                            // to the old images. Each ImageDataBean pairs a banner's image path
                            // with its position; for example, three banners get indexes 0, 1 and
                            // 2. An empty data list gives an adapter with no images.
                            fragment.bannerImages = new ArrayList<>();
                            List<BannerBean> banners = response.getData();
                            for (int i = 0 ; i < banners.size(); i++) {
                                fragment.bannerImages.add(new ImageDataBean(banners.get(i).getImg_path(), i));
                            }
                            // banner height is half of the screen size
                            fragment.banner.getLayoutParams().height = ScreenUtil.getScreenSize(fragment.getContext(), false) / 2;
                            // The height set just above uses integer division, so a reported size
                            // of 1921 gives a banner height of 960. The circle indicator is built
                            // with the host activity as its context, and the selected page is
                            // coloured with the app colour resource.
                            fragment.banner.setAdapter(new ImageBannerAdapter(fragment.bannerImages))
                                    .setIndicator(new CircleIndicator(fragment.getActivity()))
                                    .setIndicatorSelectedColorRes(R.color.appColor);
                        } else {
                            fragment.showToast(response.getMsg(), 1);
                        }
                    }
                }
        );
        AnimalApiClient.getInstance().listBanners(subscriber);
    }

    public void loadCategories() {
        LogUtils.log("loading2");
        fragment.showNotClickLoading();
        ListenerSubscriber<HttpResponseData<List<HomeCategoryBean>>> subscriber = new ListenerSubscriber<>(
                new SubscriberListener<HttpResponseData<List<HomeCategoryBean>>>() {
                    @Override
                    public void onFailure(String msg, int code) {
                        LogUtils.log("getHomeCategory code: " + code);
                        LogUtils.log("getHomeCategory e: " + msg);
                        fragment.hideNotClickLoading();
                        fragment.showToast(msg, 1);
                        // unauthorized: go back to login
                        if (code == 401) {
                            // The cast throws ClassCastException unless fragment.getActivity() returns a
                            // MainActivity.
                            MainActivity activity = (MainActivity) fragment.getActivity();
                            // The login screen is started from the host activity, and finish then
                            // closes that activity so the user does not return to it with Back.
                            activity.startActivity(new Intent(activity, LoginActivity.class));
                            activity.finish();
                        }
                    }

                    @Override
                    public void onNext(HttpResponseData<List<HomeCategoryBean>> response) {
                        LogUtils.log("getHomeCategory code: " + response.toString());
                        fragment.hideNotClickLoading();
                        if (response.getSuccess()) {
                            // The reply list is stored as returned and no view is refreshed here,
                            // so anything that reads fragment.categories only sees the new value
                            // after this callback has run.
                            fragment.categories = response.getData();
                        } else {
                            fragment.showToast(response.getMsg(), 1);
                        }
                    }
                }
        );
        AnimalApiClient.getInstance().listHomeCategories(subscriber);
    }
}

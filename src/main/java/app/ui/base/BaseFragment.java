/*
 * Base fragment that keeps one inflated root view for the whole life of the fragment instance and
 * runs a subclass lazyLoad the first time the fragment is both visible and has a view.
 * onCreateView inflates and calls initView only once, then hands back the same view on later
 * calls. lazyLoad is triggered from onActivityCreated or setUserVisibleHint, whichever first finds
 * all conditions true. The isLoaded flag stops it from running a second time. Loading dialog
 * helpers mirror the activity ones and reuse one dialog.
 */
package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.dialog.LoadingDialog;
import app.util.LogUtils;
import app.util.ToastUtils;

import com.trello.rxlifecycle3.components.support.RxFragment;

public abstract class BaseFragment extends RxFragment implements BaseView {

    /**
     * Set before lazyLoad runs, so lazyLoad runs at most once per fragment instance, even across
     * view recreation.
     */
    private boolean isLoaded = false;
    /**
     * Null until onCreate runs, so showToast needs the fragment to have been created.
     */
    protected Context context;
    protected View rootView;
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    /**
     * 初始化view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a second onCreateView, for example after the fragment returns from the back stack,
        // the cached view is reused and initView is not called again.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            initView();
        }
        // The cached view may still be attached to its old container, and returning a view that
        // has a parent makes adding it fail with IllegalStateException.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This path covers a fragment that is already visible when its activity is created. A page
        // that starts hidden skips it and loads later through setUserVisibleHint(true).
        if (getUserVisibleHint() && rootView != null && !isLoaded) {
            isLoaded = true;
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This needs a true visibility flag, a true isVisible() and an existing rootView.
        if (isVisibleToUser && isVisible() && rootView != null && !isLoaded) {
            // The flag is set before lazyLoad, so a visibility change raised during the load
            // cannot start a second load.
            isLoaded = true;
            super.setUserVisibleHint(isVisibleToUser);
            lazyLoad();
        } else {
            super.setUserVisibleHint(isVisibleToUser);
        }
    }

    /**
     * 显示toast
     */
    public void showToast(String msg, int typeNum) {
        ToastUtils.getInstance(context).show(msg, typeNum);
    }

    public void showLoading() {
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(getContext());
        }
        LogUtils.log("BaseFragment showLoading");
        loadingDialog.show();
    }

    /**
     * 隐藏 加载提示
     */
    public void hideLoading() {
        if (null != loadingDialog) {
            loadingDialog.hide();
        }
    }

    /**
     * 加载提示，不可点击外部消失
     */
    public void showNotClickLoading() {
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(getContext());
        }
        LogUtils.log("BaseFragment showNotClickLoading");
        //加载提示，不可点击外部消失
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }


    /**
     * 隐藏 加载提示
     */
    public void hideNotClickLoading() {
        if (null != loadingDialog) {
            //加载提示，点击外部消失
            loadingDialog.setCanceledOnTouchOutside(true);
            loadingDialog.hide();
        }
    }

    @Override
    public void onDestroy() {
        // Dismissed here rather than hidden, so the dialog window does not outlive the fragment.
        // The null lets a later show build a fresh dialog.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        super.onDestroy();
    }

    /**
     * 子类实现懒加载
     */
    protected abstract void lazyLoad();

    /**
     * 初始化自己的view和变量
     */
    protected abstract void initView();

    /**
     * 子类实现提供布局id
     */
    protected abstract int getLayoutId();
}

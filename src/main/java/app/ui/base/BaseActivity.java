/*
 * Base activity that gives each screen the same start-up and teardown. onCreate locks portrait,
 * colors the status bar, registers the activity in the shared ActivityStack, inflates the subclass
 * layout, then calls initView and initData in that order. A single LoadingDialog is created on
 * first use and reused by the show and hide helpers, then dismissed in onDestroy. onDestroy also
 * removes the activity from the stack. The back key finishes the activity, and touches that reach
 * the activity hide the soft keyboard.
 */
package app.ui.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.dialog.LoadingDialog;
import app.util.ActivityStack;
import app.util.LogUtils;
import app.util.ToastUtils;

import com.welmelor.animalbreed.R;
import com.welmelor.animalbreed.app.MyApplication;

public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    /**
     * Created lazily by showLoading or showNotClickLoading and reused after that. onDestroy
     * dismisses it and sets it back to null.
     */
    private LoadingDialog loadingDialog;

    /**
     * Assigned in onCreate and read again in onDestroy, so a subclass must let super.onCreate run
     * before it can be destroyed.
     */
    public ActivityStack activityStack;

    public BaseActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyApplication applicationContext = (MyApplication) getApplicationContext();

        // Every subclass is locked to portrait whatever its manifest entry says.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Window window = getWindow();
        /*=============================状态栏颜色  开始=================================*/
        //清除透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //布局延伸到状态栏
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // setStatusBarColor below has effect only when the window draws system bar backgrounds and
        // is not translucent, so the clear and add calls must come before it.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //清除全屏
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //设置自己的状态栏颜色
        window.setStatusBarColor(getResources().getColor(R.color.appColor));
        /*=============================状态栏颜色  结束=================================*/
        activityStack = ActivityStack.getInstance();
        // Paired with the remove in onDestroy, so the stack holds the activity only while it is
        // alive.
        activityStack.push(BaseActivity.this);
        // The content view must be set before initView so that findViewById in subclasses finds
        // the views; initData runs last because it may fill those views.
        setContentView(getLayoutId());
        initView();
        initData();
    }

    public void showToast(String msg, int type) {
        ToastUtils.getInstance(BaseActivity.this).show(msg, type);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The activity finishes here and returns true without calling super.onKeyDown, so the
        // default back handling is not started from this key event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        // Mirrors the push in onCreate.
        activityStack.remove(BaseActivity.this);
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An activity's onTouchEvent receives only touches no child view consumed, in effect taps
        // on empty space. When a view has focus, the return value is the result of hiding the
        // keyboard, not the result of super.
        if (getCurrentFocus() != null) {
            InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE); //得到InputMethodManager的实例
            return mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);//点击空白区域隐藏软键盘
        }
        return super.onTouchEvent(event);
    }


    /**
     * @describe 设置状态栏颜色为透明
     */
    @SuppressLint("ObsoleteSdkInt")
    protected void setStatusBarTransparent() {
        //版本大于21，5.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above this replaces the colored bar set in onCreate with a transparent
            // one and dark status icons, so it must be called after super.onCreate.
            Window window = getWindow();
            //清除透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置状态栏字体颜色为黑色,布局延伸到状态栏
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //添加Flag把状态栏设为可绘制模式
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏透明
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        //版本在4.4到5.0之间
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //透明状态栏
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //根部布局 fitsSystemWindows
        }
    }

    /**
     * 显示加载提示
     */
    public void showLoading() {
        if (null == loadingDialog) {
            // The dialog is bound to this activity, so it lives no longer than onDestroy.
            loadingDialog = new LoadingDialog(this);
        }
        LogUtils.log("BaseActivity showLoading");
        loadingDialog.show();
    }

    /**
     * 隐藏 加载提示
     */
    public void dismissLoading() {
        // The isShowing check means a call while nothing is shown does nothing and writes no log
        // line.
        if (null != loadingDialog && loadingDialog.isShowing()) {
            LogUtils.log("BaseActivity dismissLoading");
            loadingDialog.dismiss();
        }
    }

    /**
     * 加载提示，不可点击外部消失
     */
    public void showNotClickLoading() {
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(this);
        }
        LogUtils.log("BaseActivity showNotClickLoading");
        // The flag stays on the reused dialog until hideLoading sets it back to true.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    /**
     * 隐藏 加载提示
     */
    public void hideLoading() {
        if (null != loadingDialog) {
            //加载提示，点击外部消失
            loadingDialog.setCanceledOnTouchOutside(true);
            // hide() keeps the dialog window for the next show, unlike dismissLoading, which
            // dismisses it. Outside taps are allowed again before it hides.
            loadingDialog.hide();
        }
    }

    /**
     * Same as hideLoading, and it also restores cancel-on-outside-touch.
     */
    public void hideNotClickLoading() {
        hideLoading();
    }

    /**
     * onCreate calls the three hooks in this order: getLayoutId, then initView, then initData.
     */
    protected abstract int getLayoutId();

    protected abstract void initData();

    protected abstract void initView();
}

/*
 * Main screen with a three-page ViewPager (home, pasture management, personal) and a bottom bar of
 * three tabs. Tab clicks go through selectTab, which moves the pager and recolors the labels so
 * only the chosen one uses appColor. The home and personal fragments get this activity as an
 * IntListener, and their onResult calls switch to the management tab. Back works as
 * press-twice-within-2-seconds to exit.
 */
package com.welmelor.animalbreed.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback.IntListener;
import app.presenter.MainPresenter;
import app.ui.base.BaseActivity;
import app.util.ActivityStack;
import app.util.SpUtils;

import com.welmelor.animalbreed.R;
import com.welmelor.animalbreed.adapter.FragmentListAdapter;
import com.welmelor.animalbreed.fragment.HomeFragment;
import com.welmelor.animalbreed.fragment.PastureManageFragment;
import com.welmelor.animalbreed.fragment.PersonalFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 主页面
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, IntListener {
    @BindView(R.id.main_viewPage)
    public ViewPager main_viewPage;
    @BindView(R.id.home_linear)
    LinearLayout home_linear;
    @BindView(R.id.manage_linear)
    LinearLayout manage_linear;
    @BindView(R.id.me_linear)
    LinearLayout me_linear;
    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.tv_manage)
    TextView tv_manage;
    @BindView(R.id.tv_me)
    TextView tv_me;
    /**
     * volatile because the exit timer's thread clears it while the UI thread reads and sets it.
     */
    private volatile boolean isExitPending = false;
    List<Fragment> fragments = new ArrayList<>();
    FragmentListAdapter adapter;
    /**
     * Set in initView. initData passes it to the fragments, so initView must run first or they
     * receive null.
     */
    private IntListener tabListener;
    /**
     * Index of the shown tab, 0 to 2. It is set by onClick and selectTab.
     */
    public int currentTab = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // 实现状态栏透明
        setStatusBarTransparent();

        ButterKnife.bind(this);

        // 记录已经不是第一次打开app了
        SpUtils.putString("first_start", "1");

        // 暴露监听事件给子模块
        tabListener = this;
    }

    @Override
    protected void initData() {
        home_linear.setOnClickListener(this);
        manage_linear.setOnClickListener(this);
        me_linear.setOnClickListener(this);
        // The presenter is not kept in a field. It is only given this activity when it is built.
        new MainPresenter(this);

        // List order fixes the page index: 0 home, 1 management, 2 personal. These are the same
        // numbers selectTab uses.
        fragments.add(new HomeFragment(tabListener));
        fragments.add(new PastureManageFragment());
        fragments.add(new PersonalFragment(tabListener));

        adapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
        main_viewPage.setAdapter(adapter);
        // A limit of 3 with three pages keeps every fragment alive once created, so switching tabs
        // does not rebuild them.
        main_viewPage.setOffscreenPageLimit(3);

    }

    //监听Android的物理返回键   KeyEvent.KEYCODE_BACK==4
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key returns false and super.onKeyDown is never called. Back also runs
        // handleBackPress.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
        }
        return false;
    }

    /**
     * 双击返回键退出程序
     */
    private void handleBackPress() {
        // The first press arms the exit and shows a toast, and a second press within 2 s exits
        // through ActivityStack. For example, presses at 0 s and 1.5 s exit, while presses at 0 s
        // and 2.5 s only arm the exit again.
        if (!isExitPending) {
            isExitPending = true;
            showToast("再按一次退出溯源养殖", 1);

            // 2秒后取消等待状态
            Timer exitTimer = new Timer();
            // A new Timer is made for each arming press. The task cancels it after running, which
            // ends that timer's thread.
            exitTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the timer thread, not the UI thread; it resets the flag and ends the
                    // timer's thread.
                    isExitPending = false;
                    exitTimer.cancel();
                }
            }, 2000);
        } else {

            // 退出app
            ActivityStack.getInstance().exitApp();
        }
    }

    @Override
    public void onClick(View v) {
        // Each case sets currentTab, and selectTab then sets it again to the same value.
        switch (v.getId()) {
            case R.id.home_linear:
                currentTab = 0;
                selectTab(currentTab);
                break;
            case R.id.manage_linear:
                currentTab = 1;
                selectTab(currentTab);
                break;
            case R.id.me_linear:
                currentTab = 2;
                selectTab(currentTab);
                break;
        }
    }

    /**
     * 切换页面及底部 tab 按钮状态
     *
     * @param position 0:首页 1:管理 2:我的
     */
    public void selectTab(int position) {
        switch (position) {
            // A position outside 0 to 2 falls through to default and changes nothing.
            default:
                break;
            case 0:
                main_viewPage.setCurrentItem(0);
                home_linear.setSelected(true);
                manage_linear.setSelected(false);
                me_linear.setSelected(false);

                tv_home.setTextColor(ContextCompat.getColor(this, R.color.appColor));
                tv_manage.setTextColor(ContextCompat.getColor(this, R.color.text_black));
                tv_me.setTextColor(ContextCompat.getColor(this, R.color.text_black));
                currentTab = 0;
                break;
            case 1:
                main_viewPage.setCurrentItem(1);
                home_linear.setSelected(false);
                manage_linear.setSelected(true);
                me_linear.setSelected(false);

                tv_home.setTextColor(ContextCompat.getColor(this, R.color.text_black));
                tv_manage.setTextColor(ContextCompat.getColor(this, R.color.appColor));
                tv_me.setTextColor(ContextCompat.getColor(this, R.color.text_black));
                currentTab = 1;
                break;
            case 2:
                main_viewPage.setCurrentItem(2);
                home_linear.setSelected(false);
                manage_linear.setSelected(false);
                me_linear.setSelected(true);

                tv_home.setTextColor(ContextCompat.getColor(this, R.color.text_black));
                tv_manage.setTextColor(ContextCompat.getColor(this, R.color.text_black));
                tv_me.setTextColor(ContextCompat.getColor(this, R.color.appColor));
                currentTab = 2;
                break;
        }
    }

    /**
     * 切换到管理页
     */
    @Override
    public void onResult(int position) {
        // position is ignored, so any fragment callback lands on the management tab.
        selectTab(1);
    }
}

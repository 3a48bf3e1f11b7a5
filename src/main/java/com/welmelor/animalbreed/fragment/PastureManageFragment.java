/*
 * Lists a user's pastures and sends each row action to its own screen. initView binds views,
 * decides whether the user is a sub-account and sets up the toolbar and pull-to-refresh. lazyLoad
 * then creates the presenter and asks it for the first load. Both the swipe gesture and the
 * refresh dispatcher reload through that same presenter. The delete and bind-phone prompts share
 * one confirm-dialog callback, onSelect, which tells them apart by the sign passed when each
 * dialog was shown.
 */
package com.welmelor.animalbreed.fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.base.BaseFragment;
import app.ui.dialog.PopupDialogs;
import app.presenter.PastureManagePresenter;
import app.callback.OnItemClickListener;
import app.listener.RefreshListener;
import app.listener.RefreshDispatcher;
import app.util.SpUtils;

import com.welmelor.animalbreed.R;
import com.welmelor.animalbreed.activity.AddPastureActivity;
import com.welmelor.animalbreed.activity.BindPhoneActivity;
import com.welmelor.animalbreed.activity.PastureBuyRecordActivity;
import com.welmelor.animalbreed.adapter.PastureManageAdapter;
import com.welmelor.animalbreed.modal.PastureListBean;
import com.welmelor.animalbreed.views.GuideView;

import java.util.List;

public class PastureManageFragment extends BaseFragment implements OnItemClickListener, RefreshListener, PopupDialogs.SelectCallback {

    @BindView(R.id.pasture_rv)
    public RecyclerView pasture_rv;
    @BindView(R.id.refresh)
    public SwipeRefreshLayout refresh;


    private Intent intent = null;

    /**
     * Row position of the last delete tap, kept because the confirmation arrives later in
     * onSelect, which looks the pasture up by this index.
     */
    private int selectedIndex = 0;


    public Handler handler;

    private PastureManagePresenter pastureHelper;

    //列表数据
    public List<PastureListBean> pastures;

    //返回之类的布局
    private LinearLayout backLayout;
    //标题
    private TextView titleView;
    private LinearLayout rightLayout;
    private TextView rightText;
    public PastureManageAdapter adapter;
    public OnItemClickListener adapterCallback;
    private PopupDialogs.SelectCallback dialogListener;
    //是否是子账号
    public boolean isSubAccount=false;
    private GuideView guideView;


    @Override
    protected int getLayoutId() {

        return R.layout.frag_manage;
    }

    @Override
    protected void initView() {

        ButterKnife.bind(this, rootView);

        adapterCallback = this;

        dialogListener = this;

        // A stored user_id that differs from main_user_id marks a sub-account, e.g. main "A" and
        // user "B"; this must run before initToolbar, which reads isSubAccount to decide whether
        // to show the add button.
        if (!SpUtils.getString("main_user_id").equals(SpUtils.getString("user_id"))){

            isSubAccount=true;
        }


        initToolbar();

        //下拉刷新相关设置
        refresh.setProgressBackgroundColorSchemeResource(android.R.color.white);
        refresh.setColorSchemeResources(R.color.appColor, R.color.appColor, R.color.appColor);

        // Created on the thread running initView, so anything posted to it runs on that thread's
        // Looper.
        handler = new Handler();

        // Swipe reloads pass 1, while the first load and dispatcher refreshes pass 0;
        // pastureHelper exists only after lazyLoad has run.
        refresh.setOnRefreshListener(() -> {
            refresh.setRefreshing(true);

            pastureHelper.loadPastures(1);

        });


    }

    private void initToolbar() {

        View toolbarView = rootView.findViewById(R.id.default_green_toolbar);

        backLayout = toolbarView.findViewById(R.id.ll_back);
        titleView = toolbarView.findViewById(R.id.tv_title);
        rightLayout = toolbarView.findViewById(R.id.toolbar_right_linear);
        rightText = toolbarView.findViewById(R.id.toolbr_right_tv);


        backLayout.setVisibility(View.GONE);
        // For sub-accounts this is skipped, so the add area keeps whatever visibility the toolbar
        // layout gives it.
        if (!isSubAccount){
            rightLayout.setVisibility(View.VISIBLE);
        }

        titleView.setText("养殖场管理列表");
        rightText.setText("添加养殖场");


        rightText.setOnClickListener(v -> {

            // When can_store is "1" the add screen is not opened; the dialog is shown with sign 1,
            // which lands in onSelect's bind-phone branch.
            if (SpUtils.getString("can_store").equals("1")) {

                PopupDialogs.showConfirmDialog(getActivity(), 1, "您的账号未绑定手机号,不可操作~", "取消", "去绑定", dialogListener);
                return;
            }

            intent = new Intent(getActivity(), AddPastureActivity.class);
            // The add button passes sign "0", whereas the edit branch in onItemClick passes "1"
            // together with the pasture under "data".
            intent.putExtra("sign", "0");
            startActivity(intent);

        });

    }


    @Override
    protected void lazyLoad() {


        // Registered here and removed again in onDestroy(). onRefresh reloads through pastureHelper.
        RefreshDispatcher.getInstance().addListener(this);

        pastureHelper = new PastureManagePresenter(this);

        pastureHelper.loadPastures(0);


    }

    /**
     * Unregisters after super.onDestroy() so the dispatcher no longer calls back into this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RefreshDispatcher.getInstance().removeListener(this);
    }

    @Override
    public void onItemClick(View v, int position) {
        switch (v.getId()) {
            case R.id.item_layout:
                //列表点击 跳转养殖场购买记录
                intent = new Intent(getActivity(), PastureBuyRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.item_del:


                // Saved before the dialog opens; the dialog's sign 0 routes the confirmation to
                // the delete branch of onSelect.
                selectedIndex=position;
                //点击删除
                PopupDialogs.showConfirmDialog(getActivity(), 0, "是否删除该养殖场", "取消", "确定", dialogListener);
                break;
            case R.id.item_edit:

                //点击编辑
                intent = new Intent(getActivity(), AddPastureActivity.class);

                intent.putExtra("sign", "1");
                // position indexes pastures directly, so the list must hold the same rows, in the
                // same order, as the adapter shows.
                intent.putExtra("data", pastures.get(position));

                startActivity(intent);
                break;

        }
    }

    @Override
    public void onRefresh(Boolean isRefresh, int sign) {
        // Ignores both arguments and reloads with 0, the same as the first load in lazyLoad.
        pastureHelper.loadPastures(0);
    }

    @Override
    public void onSelect(int sign, String content) {
        switch (sign) {
            case 0:

                // Uses the index saved in onItemClick, so pastures must still hold the same rows
                // when the user confirms.
                pastureHelper.deletePasture(pastures.get(selectedIndex).getId());

                break;

            case 1:

                //跳转绑定手机号
                Intent intent = new Intent(getActivity(), BindPhoneActivity.class);
                startActivity(intent);
                break;

        }
    }

    public void showGuide() {

        TextView tv = new TextView(getActivity());
        tv.setText("请先添加养殖场后,方可进行其他操作");
        tv.setTextColor(getResources().getColor(R.color.white));
        tv.setTextSize(15);
        tv.setGravity(Gravity.CENTER);

        // guideView is a field rather than a local so the click lambda can refer to the view it
        // hides; the overlay points at rightLayout with the hint text below it.
        guideView = GuideView.Builder.newInstance(getActivity())
                .setTargetView(rightLayout)
                .setCustomGuideView(tv)
                .setDirction(GuideView.Direction.BOTTOM)
                .setShape(GuideView.MyShape.ELLIPSE)
                .setBgColor(getResources().getColor(R.color.shadow))
                .setOnclickListener(() -> guideView.hide())
                .build();

        guideView.show();

    }
}

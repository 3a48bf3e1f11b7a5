/*
 * Lists accounts with add, edit and delete actions. When the stored "can_store" value is "1", the
 * add button shows a confirm dialog that leads to BindPhoneActivity instead. Otherwise it opens
 * AddChildAccountActivity with sign 0, and the edit icon opens the same screen with sign 1 and the
 * row. Deleting saves the row position, asks for confirmation, then passes the id and position to
 * ChildAccountPresenter. While alive, the activity is a RefreshDispatcher listener, and each
 * refresh reloads the list through the presenter.
 */
package com.welmelor.animalbreed.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;
import app.callback.OnItemClickListener;
import app.ui.dialog.PopupDialogs;
import app.listener.RefreshDispatcher;
import app.listener.RefreshListener;
import app.presenter.ChildAccountPresenter;
import app.util.SpUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmelor.animalbreed.R;
import com.welmelor.animalbreed.adapter.ChildAccountAdapter;
import com.welmelor.animalbreed.modal.ChildAccountBean;

import java.util.ArrayList;
import java.util.List;

public class ChildAccountActivity extends BaseActivity implements RefreshListener, PopupDialogs.SelectCallback, OnItemClickListener {
    //标题栏相关
    private LinearLayout toolbarBackView;
    private TextView toolbarTitleView;

    @BindView(R.id.accound_rv)
    public RecyclerView accound_rv;
    @BindView(R.id.add_account)
    Button add_account;

    /**
     * Both confirm dialogs report back through this; it is this activity, set in initView.
     */
    private PopupDialogs.SelectCallback dialogListener;

    /**
     * Not filled in this class; onSelect and onItemClick index it by position, so it must match
     * the rows shown.
     */
    public List<ChildAccountBean> accountList = new ArrayList<>();
    public ChildAccountAdapter adapter;
    public OnItemClickListener itemClickListener;
    private ChildAccountPresenter presenter;
    /**
     * True when the stored main user id differs from the stored user id; set once in initData.
     */
    public boolean isChildAccount = false;
    /**
     * Saved by the delete click and read when the confirm comes back, linking the two steps.
     */
    public int selectedPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_child_account;
    }

    @Override
    protected void initView() {

        ButterKnife.bind(this);

        dialogListener = this;
        itemClickListener = this;

        initToolbar();

        add_account.setOnClickListener(view -> {

            if (SpUtils.getString("can_store").equals("1")) {

                PopupDialogs.showConfirmDialog(this, 0, "您的账号未绑定手机号,不可操作~", "取消", "去绑定", dialogListener);
                return;
            }

            Intent intent = new Intent(this, AddChildAccountActivity.class);
            intent.putExtra("sign", 0);
            startActivity(intent);
        });

    }

    @Override
    protected void initData() {

        if (!SpUtils.getString("main_user_id").equals(SpUtils.getString("user_id"))) {
            isChildAccount = true;
        }

        // Removed again in onDestroy, so the dispatcher stops calling this screen once it is gone.
        RefreshDispatcher.getInstance().addListener(this);
        presenter = new ChildAccountPresenter(this);

    }

    /**
     * 初始化标题栏
     */
    private void initToolbar() {
        View toolbarView = findViewById(R.id.default_green_toolbar);
        toolbarBackView = toolbarView.findViewById(R.id.ll_back);
        toolbarTitleView = toolbarView.findViewById(R.id.tv_title);
        toolbarTitleView.setText("账号列表");
        toolbarBackView.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RefreshDispatcher.getInstance().removeListener(this);
    }

    @Override
    public void onRefresh(Boolean isRefrush, int sign) {
        presenter.loadChildAccounts();
    }

    @Override
    public void onSelect(int sign, String content) {

        // Case 0 answers the bind-phone dialog from the add button and case 1 the delete dialog,
        // matching the signs passed to showConfirmDialog.
        switch (sign) {
            case 0:
                //去绑定
                Intent intent = new Intent(this, BindPhoneActivity.class);
                startActivity(intent);
                break;
            case 1:
                //确定删除
                presenter.deleteChildAccount(accountList.get(selectedPosition).getId(), selectedPosition);
                break;
        }

    }

    @Override
    public void onItemClick(View view, int position) {

        switch (view.getId()) {

            case R.id.item_del:
                selectedPosition = position;

                PopupDialogs.showConfirmDialog(this, 1, "是否删除该账号~", "取消", "删除", dialogListener);
                break;
            case R.id.item_edit:
                Intent intent = new Intent(this, AddChildAccountActivity.class);
                intent.putExtra("sign", 1);
                // putExtra only accepts a Serializable or Parcelable here, so ChildAccountBean has
                // to be one of them.
                intent.putExtra("data", accountList.get(position));
                startActivity(intent);
                break;
        }

    }
}

/*
 * Lists customers and lets the user add, edit or delete them; when launched with startSign 0, the
 * user can instead tick one and return it to the caller. The presenter loads the list in initData
 * and again on every RefreshDispatcher signal. userList and the adapter's list are both read by
 * position, so they are expected to share the same order. Item taps and the add-customer button
 * first check the can_store preference. When it is "1", a confirm dialog appears instead, and this
 * activity's onSelect then opens the phone binding screen.
 */
package com.welmelor.animalbreed.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.base.BaseActivity;
import app.callback.OnItemClickListener;
import app.ui.dialog.PopupDialogs;
import app.listener.RefreshDispatcher;
import app.listener.RefreshListener;
import app.presenter.UserListPresenter;
import app.util.SpUtils;

import com.welmelor.animalbreed.R;
import com.welmelor.animalbreed.adapter.UserListAdapter;
import com.welmelor.animalbreed.modal.UserListBean;

import java.util.ArrayList;
import java.util.List;

public class UserListActivity extends BaseActivity implements OnItemClickListener, RefreshListener, PopupDialogs.SelectCallback {

    @BindView(R.id.recycler)
    public RecyclerView recycler;
    @BindView(R.id.add_record)
    Button add_record;
    @BindView(R.id.hint_tv)
    TextView hint_tv;

    public List<UserListBean> userList = new ArrayList<>();
    private UserListPresenter userPresenter;
    public UserListAdapter adapter;
    public OnItemClickListener itemClickListener;
    private PopupDialogs.SelectCallback dialogListener;
    private Intent intent = null;
    private LinearLayout backButton;
    private TextView titleView;
    private LinearLayout rightLayout;
    private TextView rightText;

    // 0：选择客户并返回
    public int startSign = 1;
    /**
     * Index of the last customer ticked. It is not reset when a tick is removed, and the return
     * button only uses it after finding a ticked row.
     */
    private int selectedPosition = 0;

    /**
     * Set in initData when the stored main user id differs from the current user id; it is not
     * read anywhere in this class.
     */
    public boolean otherUser = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_list;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        itemClickListener = this;
        dialogListener = this;

        startSign = getIntent().getIntExtra("startSign", 1);
        if (startSign == 0) {
            add_record.setVisibility(View.VISIBLE);
            hint_tv.setVisibility(View.VISIBLE);
        }
        initToolbar();

        add_record.setOnClickListener(view -> {
            // Returns a customer only if some row is ticked. The one sent back as "userData" with
            // result code 100 is the entry at selectedPosition in userList. With nothing ticked,
            // the tap does nothing.
            List<UserListBean> datas = adapter.getUsers();
            for (int i = 0; i < datas.size(); i++) {
                UserListBean user = datas.get(i);
                if (user.isIs_click()) {
                    intent = new Intent();
                    intent.putExtra("userData", userList.get(selectedPosition));
                    setResult(100, intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void initData() {
        if (!SpUtils.getString("main_user_id").equals(SpUtils.getString("user_id"))) {
            // 子账号身份
            otherUser = true;
        }

        // Registered here and removed in onDestroy, so refresh calls from the dispatcher reach
        // this screen only while it exists.
        RefreshDispatcher.getInstance().addListener(this);
        userPresenter = new UserListPresenter(this);
        userPresenter.loadUserList();
    }

    private void initToolbar() {
        View toolbar = findViewById(R.id.default_green_toolbar);
        backButton = toolbar.findViewById(R.id.ll_back);
        titleView = toolbar.findViewById(R.id.tv_title);
        rightLayout = toolbar.findViewById(R.id.toolbar_right_linear);
        rightText = toolbar.findViewById(R.id.toolbr_right_tv);

        rightLayout.setVisibility(View.VISIBLE);
        titleView.setText("客户列表");
        rightText.setText("添加客户");

        backButton.setOnClickListener(v -> finish());
        rightText.setOnClickListener(v -> {
            // A stored can_store of "1" blocks adding and offers phone binding instead; any other
            // value opens AddUserActivity in add mode (sign 0).
            if (SpUtils.getString("can_store").equals("1")) {
                PopupDialogs.showConfirmDialog(this, 0, "您的账号未绑定手机号,不可操作~", "取消", "去绑定", dialogListener);
            } else {
                intent = new Intent(this, AddUserActivity.class);
                intent.putExtra("sign", 0);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        if (SpUtils.getString("can_store").equals("1")) {
            PopupDialogs.showConfirmDialog(this, 0, "您的账号未绑定手机号,不可操作~", "取消", "去绑定", dialogListener);
        } else {
            switch (view.getId()) {
                case R.id.checked_img:
                    // Single-choice toggle. Tapping a ticked row unticks it; tapping another row
                    // unticks all the others, ticks it and records its position. For example, with
                    // row 1 ticked, tapping row 2 leaves only row 2 ticked and sets
                    // selectedPosition to 2; tapping row 2 again leaves no row ticked.
                    List<UserListBean> datas = adapter.getUsers();
                    UserListBean user = datas.get(position);
                    if (user.isIs_click()) {
                        user.setIs_click(false);
                    } else {
                        for (int i = 0; i < datas.size(); i++) {
                            UserListBean other = datas.get(i);
                            if (other.isIs_click()) {
                                other.setIs_click(false);
                                datas.set(i, other);
                            }
                        }
                        user.setIs_click(true);
                        selectedPosition = position;
                    }
                    datas.set(position, user);
                    // Pushes the changed list back to the adapter so it redraws the tick marks.
                    adapter.setUsers(datas);
                    break;
                case R.id.edit_img:
                    intent = new Intent(this, AddUserActivity.class);
                    // Sign 1 opens AddUserActivity in edit mode with the customer as "data", while
                    // the toolbar button uses sign 0.
                    intent.putExtra("sign", 1);
                    intent.putExtra("data", userList.get(position));
                    startActivity(intent);
                    break;

                case R.id.del_img:
                    // Passes the row position together with the customer's id.
                    userPresenter.deleteUser(position, userList.get(position).getId());
                    break;
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the dispatcher from calling loadUserList on a destroyed activity.
        RefreshDispatcher.getInstance().removeListener(this);
    }


    /**
     * Both arguments are ignored, so every refresh reloads the whole list.
     */
    @Override
    public void onRefresh(Boolean isRefrush, int sign) {
        // 刷新客户列表
        userPresenter.loadUserList();
    }


    /**
     * Ignores sign and content, so any dialog choice that reaches this method opens
     * BindPhoneActivity.
     */
    @Override
    public void onSelect(int sign, String content) {
        Intent intent = new Intent(UserListActivity.this, BindPhoneActivity.class);
        startActivity(intent);
    }
}

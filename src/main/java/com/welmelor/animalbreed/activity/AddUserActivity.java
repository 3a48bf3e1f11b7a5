/*
 * Form for adding or editing a client account, chosen by the int extra "sign". initView binds the
 * views and initToolbar reads sign; initData then creates AddUserPresenter, fills the fields from
 * the "data" extra when sign is 1, and sets up save. Save checks the first three inputs for blanks
 * and then calls addUser or editUser.
 */
package com.welmelor.animalbreed.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.base.BaseActivity;
import app.presenter.AddUserPresenter;

import com.welmelor.animalbreed.R;
import com.welmelor.animalbreed.modal.UserListBean;

public class AddUserActivity extends BaseActivity {
    @BindView(R.id.aau_et)
    public EditText aau_et;
    @BindView(R.id.aau_et2)
    public EditText aau_et2;
    @BindView(R.id.aau_et3)
    public EditText aau_et3;
    @BindView(R.id.aau_et4)
    public EditText aau_et4;
    private LinearLayout backButton;
    private TextView titleText;
    @BindView(R.id.save)
    Button save;
    public UserListBean user;
    private AddUserPresenter userHelper;
    /**
     * The initial 0 is replaced in initToolbar by the "sign" extra, which becomes -1 if the extra
     * is missing; for example -1 gives the edit title, no data is loaded, and save calls editUser.
     */
    public int sign = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_user;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        initToolbar();
    }

    @Override
    protected void initData() {
        userHelper = new AddUserPresenter(this);
        // Only sign 1 loads the serialized "data" extra; both the fields and the public user
        // reference stay empty otherwise.
        if (sign == 1) {
            user = (UserListBean) getIntent().getSerializableExtra("data");
            aau_et.setText(user.getName());
            aau_et2.setText(user.getOperator_name());
            aau_et3.setText(user.getPhone());
            aau_et4.setText(user.getRemark());
            // Moves the cursor to the end of the pre-filled account name.
            aau_et.setSelection(aau_et.length());
            save.setText("提交记录");
        }
        // The save listener is set after userHelper exists, so a click can never reach a null
        // presenter.
        save.setOnClickListener(v -> {
            if (aau_et.getText().toString().equals("")) {
                showToast("请输入账号名称~", 1);
                return;
            }
            if (aau_et2.getText().toString().equals("")) {
                showToast("请输入对接员工名称~", 1);
                return;
            }
            // The fourth field, aau_et4, is not checked, so it may be left blank.
            if (aau_et3.getText().toString().equals("")) {
                showToast("请输入手机号~", 1);
                return;
            }
            // Only sign 0 adds; 1, -1 or any other value goes to editUser.
            if (sign == 0) {
                userHelper.addUser();
            } else {
                userHelper.editUser();
            }
        });
    }

    private void initToolbar() {
        View view = findViewById(R.id.default_green_toolbar);
        backButton = view.findViewById(R.id.ll_back);
        titleText = view.findViewById(R.id.tv_title);
        // sign is set here during initView, and initData depends on it, so initView has to run
        // first.
        sign = getIntent().getIntExtra("sign", -1);
        if (sign == 0) {
            titleText.setText("添加客户信息");
        } else {
            titleText.setText("编辑客户信息");
        }
        backButton.setOnClickListener(v -> finish());
    }
}

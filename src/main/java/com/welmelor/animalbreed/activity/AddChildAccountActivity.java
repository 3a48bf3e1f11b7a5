/*
 * Form for creating or updating a sub-account. initData creates AddChildAccountPresenter and asks
 * it to load companies, which are kept in pastureList and shown by initCompanyPicker. The save
 * click checks the required fields, then asks the presenter to add or update depending on the
 * intent's "sign" extra.
 */
package com.welmelor.animalbreed.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

import app.presenter.AddChildAccountPresenter;
import app.ui.base.BaseActivity;

import com.welmelor.animalbreed.R;
import com.welmelor.animalbreed.modal.ChildAccountBean;
import com.welmelor.animalbreed.modal.PastureListBean;

import java.util.ArrayList;
import java.util.List;

public class AddChildAccountActivity extends BaseActivity {

    private LinearLayout backLayout;
    private TextView titleView;

    @BindView(R.id.save)
    Button save;

    @BindView(R.id.account_et)
    public EditText account_et;

    @BindView(R.id.pwd_et)
    public EditText pwd_et;

    @BindView(R.id.use_et)
    public EditText use_et;

    @BindView(R.id.remark_et)
    public EditText remark_et;

    @BindView(R.id.company_tv)
    public TextView company_tv;

    private AddChildAccountPresenter childAccountPresenter;
    public List<PastureListBean> pastureList;
    /**
     * -1 until a company is picked in companyPicker.
     */
    public int companyId = -1;
    public OptionsPickerView companyPicker;

    public ChildAccountBean childAccount;


    /**
     * Copied from the intent in initView; 0 means add, any other value means update.
     */
    public int sign = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_child_accound;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        initToolbar();
        // A missing extra gives -1, which falls into the update branch below.
        sign = getIntent().getIntExtra("sign", -1);
        save.setOnClickListener((v) -> {
            // Account, password and user are checked in that order, and the first empty one stops
            // the save with a toast; remark and company are not checked.
            if (account_et.getText().toString().equals("")) {
                showToast("请填写账号~", 1);
                return;
            }
            if (pwd_et.getText().toString().equals("")) {
                showToast("请填写密码~", 1);
                return;
            }
            if (use_et.getText().toString().equals("")) {
                showToast("请填写使用人~", 1);
                return;
            }
            if (sign == 0) {
                childAccountPresenter.addAccount();
            } else {
                childAccountPresenter.updateAccount();
            }

        });
    }

    @Override
    protected void initData() {
        childAccountPresenter = new AddChildAccountPresenter(this);
        childAccountPresenter.loadCompanies();
    }

    private void initToolbar() {
        View toolbarView = findViewById(R.id.default_green_toolbar);
        backLayout = toolbarView.findViewById(R.id.ll_back);
        titleView = toolbarView.findViewById(R.id.tv_title);
        titleView.setText("账号管理");
        backLayout.setOnClickListener((v) -> finish());
    }

    //养殖场选择器
    public void initCompanyPicker() {
        // pastureList must be set before this runs. options1 indexes pastureList and names, which
        // are built in the same order.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < pastureList.size(); i++) {
            names.add(pastureList.get(i).getName());
        }
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            company_tv.setText(names.get(options1));
            companyId = pastureList.get(options1).getId();
        });
        pickerBuilder.setItemVisibleCount(5);
        pickerBuilder.setSubmitColor(getResources().getColor(R.color.appColor));
        pickerBuilder.setCancelColor(getResources().getColor(R.color.text_black));
        pickerBuilder.setTextColorCenter(getResources().getColor(R.color.text_black));
        companyPicker = pickerBuilder.build();
        companyPicker.setPicker(names, null, null);
        // Starts on the first company; the other two indexes refer to levels that are null.
        companyPicker.setSelectOptions(0, 1, 1);
    }
}

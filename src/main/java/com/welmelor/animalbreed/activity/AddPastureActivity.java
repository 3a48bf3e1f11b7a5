/*
 * Form for creating or editing a pasture record, chosen by the string extra "sign": "0" means
 * create and any other value means edit. In edit mode a PastureListBean from the "data" extra
 * fills the fields. The save button checks that name, phone and address are filled, then hands off
 * to AddPasturePresenter, which gets this activity and reads the public fields.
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
import app.presenter.AddPasturePresenter;

import com.welmelor.animalbreed.R;
import com.welmelor.animalbreed.modal.PastureListBean;

public class AddPastureActivity extends BaseActivity {
    private LinearLayout backButton;
    private TextView titleText;

    @BindView(R.id.name_et)
    public EditText name_et;
    @BindView(R.id.phone_et)
    public EditText phone_et;
    @BindView(R.id.address_et)
    public EditText address_et;
    @BindView(R.id.scale_et)
    public EditText scale_et;
    @BindView(R.id.staff_et)
    public EditText staff_et;
    @BindView(R.id.save)
    Button save;
    /**
     * Public, like the EditTexts, so the presenter that receives this activity can reach the
     * record being edited.
     */
    public PastureListBean pasture;
    private String sign;
    private AddPasturePresenter pastureHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_pasture;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The mode is read before initToolbar because the toolbar title depends on it.
        sign=getIntent().getStringExtra("sign");
        initToolbar();
        save.setOnClickListener(v -> {
            // Checks run in order and stop at the first empty field, so only one toast shows;
            // scale and staff are not checked and may be blank.
            if (name_et.getText().toString().equals("")){
                showToast("请输入养殖场名称~",1);
                return;
            }
            if (phone_et.getText().toString().equals("")){
                showToast("请输入联系电话~",1);
                return;
            }
            if (address_et.getText().toString().equals("")){
                showToast("请输入地址信息~",1);
                return;
            }
            // Only the exact value "0" creates a record; every other sign value goes to
            // editPasture.
            if (sign.equals("0")){
                pastureHelper.addPasture();
            }else {
                pastureHelper.editPasture();
            }
        });
    }

    @Override
    protected void initData() {
        // The presenter is created here, while the save handler set up in initView only reads it
        // when clicked.
        pastureHelper=new AddPasturePresenter(this);
        // Only "1" loads existing data, so any sign that is neither "0" nor "1" gives the edit
        // title and editPasture on save, but with empty fields and pasture left null.
        if (sign.equals("1")){
            pasture= (PastureListBean) getIntent().getSerializableExtra("data");
            // This replaces the title set in initToolbar, and it needs titleText, which
            // initToolbar assigns during initView.
            titleText.setText("养殖场管理");
            name_et.setText(pasture.getName());
            phone_et.setText(pasture.getPhone());
            address_et.setText(pasture.getAddress());
            scale_et.setText(pasture.getArea());
            // Joining with an empty string turns the employee count into text, so setText receives
            // a String.
            staff_et.setText(""+pasture.getEmployees_num());
        }
    }

    private void initToolbar() {
        View view = findViewById(R.id.default_green_toolbar);
        backButton = view.findViewById(R.id.ll_back);
        titleText = view.findViewById(R.id.tv_title);
        if (sign.equals("0")){
            titleText.setText("新增");
        }else{
            titleText.setText("管理");
        }

        backButton.setOnClickListener(v -> finish());
    }
}

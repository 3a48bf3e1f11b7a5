/*
 * Menu of record types for one item, whose "id" comes from the launching intent. Every button
 * click first checks a stored "can_store" flag. When that flag is "1", a confirm dialog is shown
 * instead and its callback leads to the phone-binding screen. Otherwise each of three buttons
 * opens AddRecordActivity with the same "id" and its own title and "position" extras.
 */
package com.welmelor.animalbreed.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.base.BaseActivity;
import app.ui.dialog.PopupDialogs;
import app.util.SpUtils;

import com.welmelor.animalbreed.R;

public class AddOtherRecordActivity extends BaseActivity implements View.OnClickListener, PopupDialogs.SelectCallback {
    @BindView(R.id.aao_bt)
    Button aao_bt;
    @BindView(R.id.aao_bt2)
    Button aao_bt2;
    @BindView(R.id.aao_bt3)
    Button aao_bt3;
    @BindView(R.id.aao_bt4)
    Button aao_bt4;
    private Intent intent = null;
    private LinearLayout backButton;
    private TextView titleText;
    /**
     * Holds this activity as the dialog callback, so onSelect below gets the dialog's result.
     */
    private PopupDialogs.SelectCallback listener;
    /**
     * Starts empty, but initData overwrites it with the intent's "id" extra, which is null if the
     * launcher did not send one.
     */
    private String id = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_other_record;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        listener = this;
        initToolbar();
        aao_bt.setOnClickListener(this);
        aao_bt2.setOnClickListener(this);
        aao_bt3.setOnClickListener(this);
        aao_bt4.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The id read here is passed on unchanged by every button that opens a record screen.
        id = getIntent().getStringExtra("id");
    }

    private void initToolbar() {
        View view = findViewById(R.id.default_green_toolbar);
        backButton = view.findViewById(R.id.ll_back);
        titleText = view.findViewById(R.id.tv_title);
        titleText.setText("添加记录表");
        backButton.setOnClickListener(v -> finish());
    }

    @Override
    public void onClick(View v) {
        // The check runs before the switch, so while "can_store" is "1" no button opens any record
        // screen, and only the dialog appears.
        if (SpUtils.getString("can_store").equals("1")) {
            PopupDialogs.showConfirmDialog(this, 0, "您的账号未绑定手机号,不可操作~", "取消", "去绑定", listener);
            return;
        }
        switch (v.getId()) {
            // The three cases differ only in the "title" and "position" extras (13, 14, 15);
            // "type" is always 0 and "id" is always the value read in initData.
            case R.id.aao_bt:
                intent = new Intent(AddOtherRecordActivity.this, AddRecordActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("title", "添加喂养记录");
                intent.putExtra("position", 13);
                intent.putExtra("id", id);
                startActivity(intent);
                break;
            case R.id.aao_bt2:
                intent = new Intent(AddOtherRecordActivity.this, AddRecordActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("title", "添加防疫记录");
                intent.putExtra("position", 14);
                intent.putExtra("id", id);
                startActivity(intent);
                break;
            case R.id.aao_bt3:
                intent = new Intent(AddOtherRecordActivity.this, AddRecordActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("title", "添加出栏记录");
                intent.putExtra("position", 15);
                intent.putExtra("id", id);
                startActivity(intent);
                break;
        }
    }

    /**
     * Both the sign and content arguments are ignored: any selection reported by the dialog opens
     * BindPhoneActivity.
     */
    @Override
    public void onSelect(int sign, String content) {
        intent = new Intent(AddOtherRecordActivity.this, BindPhoneActivity.class);
        startActivity(intent);
    }
}

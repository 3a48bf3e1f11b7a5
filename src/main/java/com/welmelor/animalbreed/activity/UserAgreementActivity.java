/*
 * Displays the user agreement from its layout, with a toolbar titled for agreement details whose
 * back control closes the screen.
 */
package com.welmelor.animalbreed.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.base.BaseActivity;

import com.welmelor.animalbreed.R;

public class UserAgreementActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_agreement;
    }

    @Override
    protected void initView() {
        initToolbar();
    }

    @Override
    protected void initData() {
    }

    /**
     * Expects the layout to include the shared green toolbar with back and title views, because
     * there are no null checks here.
     */
    private void initToolbar() {
        View toolbar = findViewById(R.id.default_green_toolbar);
        LinearLayout ll_back = toolbar.findViewById(R.id.ll_back);
        TextView tv_title = toolbar.findViewById(R.id.tv_title);
        tv_title.setText("协议详情");

        ll_back.setOnClickListener(v -> finish());
    }
}

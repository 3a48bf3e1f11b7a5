/*
 * Shows the privacy policy page in a WebView under a toolbar titled 隐私政策, whose back button closes
 * the activity.
 */
package com.welmelor.animalbreed.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.base.BaseActivity;

import com.welmelor.animalbreed.R;

public class ProdocolActivity extends BaseActivity {


    @BindView(R.id.webview)WebView webview;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_prodocol;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        initToolbar();
    }

    @Override
    protected void initData() {
        // Loads a fixed remote page. No WebView settings are changed in this class, so defaults
        // apply, such as JavaScript being off.
        webview.loadUrl("http://policy.example/secret.html");
    }


    private void initToolbar() {
        View toolbarView = findViewById(R.id.default_green_toolbar);
        LinearLayout ll_back = toolbarView.findViewById(R.id.ll_back);
        TextView tv_title = toolbarView.findViewById(R.id.tv_title);
        tv_title.setText("隐私政策");
        ll_back.setOnClickListener(v->finish());
    }
}

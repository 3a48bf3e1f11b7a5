/*
 * Shows a web page in a WebView under a toolbar whose title and back action are set when the
 * screen opens. The "title" and "url" intent extras drive everything. initData does nothing, so
 * all setup happens in initView.
 */
package com.welmelor.animalbreed.activity;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.base.BaseActivity;

import com.welmelor.animalbreed.R;

public final class TemplateWebActivity extends BaseActivity {

    private WebView webView;
    private LinearLayout backButton;
    private TextView titleView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_template_web;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // 标题
        String title = getIntent().getStringExtra("title");
        webView = this.findViewById(R.id.webView);
        View toolbar = this.findViewById(R.id.default_green_toolbar);
        backButton = toolbar.findViewById(R.id.ll_back);
        titleView = toolbar.findViewById(R.id.tv_title);
        // Each view is null-checked, so a layout without the title or back view skips that step
        // instead of crashing.
        if (titleView != null) {
            titleView.setText(title);
        }
        if (backButton != null) {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    TemplateWebActivity.this.finish();
                }
            });
        }
        // 页面地址
        String url = getIntent().getStringExtra("url");
        // Without a "url" extra, nothing is loaded and the WebView stays blank.
        if (url != null) {
            WebSettings settings = webView != null ? webView.getSettings() : null;
            // The page always comes from the network.
            if (settings != null) settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            // JavaScript is switched on so that scripted pages can run.
            if (settings != null) settings.setJavaScriptEnabled(true);
            if (webView != null) webView.loadUrl(url);
        }
    }
}

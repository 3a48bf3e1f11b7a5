/*
 * Shows a feedback form with a text box and a save button under a toolbar whose back control
 * closes the screen. initView binds the annotated fields before initToolbar looks up the toolbar.
 * initData creates the presenter and makes save submit only when the text is not empty.
 */
package com.welmelor.animalbreed.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.presenter.FeedBackPresenter;
import app.ui.base.BaseActivity;

import com.welmelor.animalbreed.R;

public class FeedBackActivity extends BaseActivity {
    private LinearLayout llBack;
    private TextView tvTitle;
    @BindView(R.id.feedback_content)
    public EditText feedback_content;
    @BindView(R.id.save)
    Button save;
    private FeedBackPresenter feedbackPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initView() {

        ButterKnife.bind(this);

        // 初始化默认工具栏
        initToolbar();
    }

    @Override
    protected void initData() {
        feedbackPresenter = new FeedBackPresenter(this);
        save.setOnClickListener(v -> {
            // Only an empty string is refused. Text made only of spaces still goes on to the
            // presenter.
            if (feedback_content.getText().toString().equals("")){
                showToast("请输入反馈内容~",1);
                return;
            }
            // No text is passed here. The presenter was given this activity when it was built in
            // initData.
            feedbackPresenter.submitFeedback();
        });

    }

    /**
     * 初始化工具栏
     */
    private void initToolbar() {
        // The back control and the title are looked up inside the included toolbar view, not in
        // the activity root.
        View toolbarView = findViewById(R.id.default_green_toolbar);

        llBack = toolbarView.findViewById(R.id.ll_back);
        tvTitle = toolbarView.findViewById(R.id.tv_title);

        tvTitle.setText("意见反馈");

        // 返回按钮点击事件
        llBack.setOnClickListener(v -> {
            finish();
        });
    }
}

/*
 * Lets the user bind a phone number: enter the number, request a verification code, enter the
 * code, then submit. onClick only checks that the needed fields are non-empty and then hands off
 * to a BindPhonePresenter built around this activity. startCountDown locks the code button and
 * runs a one-second Timer whose task posts label changes back to the UI thread; onDestroy cancels
 * that timer.
 */
package com.welmelor.animalbreed.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.base.BaseActivity;
import app.presenter.BindPhonePresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmelor.animalbreed.R;

import java.util.Timer;
import java.util.TimerTask;

public class BindPhoneActivity extends BaseActivity implements View.OnClickListener {
    //标题栏相关
    private LinearLayout toolbarBackView;
    private TextView toolbarTitleView;

    /**
     * Filled by ButterKnife.bind in initView and null before it; public, so code outside this
     * class can read the typed text.
     */
    @BindView(R.id.phone_et)
    public EditText phone_et;
    @BindView(R.id.verify_et)
    public EditText verify_et;
    @BindView(R.id.bind_bt)
    Button bind_bt;
    @BindView(R.id.verify_linear)
    LinearLayout verify_linear;
    @BindView(R.id.code_tv)
    TextView code_tv;

    private BindPhonePresenter presenter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initView() {
        // Has to run before the setOnClickListener calls below, which use fields it fills.
        ButterKnife.bind(this);

        initToolbar();

        bind_bt.setOnClickListener(this);
        verify_linear.setOnClickListener(this);
    }

    @Override
    protected void initData() {

        presenter = new BindPhonePresenter(this);

    }

    /**
     * 初始化标题栏
     */
    private void initToolbar() {
        View toolbarView = findViewById(R.id.default_green_toolbar);
        toolbarBackView = toolbarView.findViewById(R.id.ll_back);
        toolbarTitleView = toolbarView.findViewById(R.id.tv_title);
        toolbarTitleView.setText("绑定手机号");
        toolbarBackView.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bind_bt:
                // The phone is checked before the code, so with both empty only the phone prompt
                // shows; only an exactly empty string is rejected, so a field of spaces passes.
                if (phone_et.getText().toString().equals("")) {
                    showToast("请输入手机号~", 1);
                    return;
                }
                if (verify_et.getText().toString().equals("")) {
                    showToast("请输入验证码~", 1);
                    return;
                }
                presenter.bindPhone();
                break;
            case R.id.verify_linear:
                if (phone_et.getText().toString().equals("")) {
                    showToast("请输入手机号~", 1);
                    return;
                }
                presenter.sendVerifyCode();
                break;
        }
    }

    /**
     * 发送验证码倒计时
     */
    Timer countDownTimer;
    TimerTask countDownTask;
    /**
     * Shared by every run of the task and set back to 60 only by the final tick, so the next
     * countdown starts from 60 again.
     */
    int countDownSeconds = 60;

    public void startCountDown() {
        // Stays disabled until the final tick, so further code requests are blocked during the
        // countdown.
        verify_linear.setEnabled(false);
        verify_linear.setBackground(getResources().getDrawable(R.drawable.gray_line));
        code_tv.setTextColor(getResources().getColor(R.color.text_gray));
        countDownTimer = new Timer();
        countDownTask = new TimerTask() {
            @Override
            public void run() {
                // Counted on this thread only: ticks at 0s to 59s show 59 down to 0, and the tick
                // at 60s restores the button.
                if (countDownSeconds > 0) {
                    String content = (--countDownSeconds) + "秒后获取";
                    // The task runs on the Timer's own thread and views may only be touched on the
                    // UI thread, hence post.
                    code_tv.post(() -> code_tv.setText(content));
                } else {
                    countDownTimer.cancel();
                    countDownSeconds = 60;
                    code_tv.post(() -> {
                        code_tv.setText("获取验证码");
                        verify_linear.setEnabled(true);
                        verify_linear.setBackground(getResources().getDrawable(R.drawable.red_line));
                        code_tv.setTextColor(getResources().getColor(R.color.red));
                    });
                }
            }
        };
        // Delay 0 and period 1000 ms with Timer's fixed-delay scheduling: a slow run pushes later
        // ticks back rather than bunching them.
        countDownTimer.schedule(countDownTask, 0, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null if no countdown ever started; cancelling stops ticks from posting to this screen's
        // views after it is gone.
        if (countDownTimer != null) countDownTimer.cancel();
    }
}

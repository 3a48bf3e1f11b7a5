/*
 * Splash screen that decides where the app goes first. If the stored flag says the rules were
 * accepted, it waits 2 seconds, then opens LoginActivity when no token is saved or MainActivity
 * otherwise. If not, it shows a rules dialog that cannot be cancelled. Accepting stores the flag,
 * starts the one-key login SDK and schedules the same delayed jump. Refusing shows a retry dialog
 * that either reopens the rules dialog or closes the screen. onDestroy drops any jump still
 * waiting.
 */
package com.welmelor.animalbreed.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.ui.base.BaseActivity;
import app.util.SpUtils;
import app.sdk.login.QuickLoginManager;

import com.welmelor.animalbreed.R;

/**
 * 引导页
 */
public class GuidePageActivity extends BaseActivity {

    private Intent intent = null;

    private Handler handler = new Handler();
    /**
     * The token is read when the task runs, not when it is scheduled. finish() takes the splash
     * off the back stack, so Back from the next screen does not return here.
     */
    private Runnable jumpRunnable = new Runnable() {
        @Override
        public void run() {
            // 获取本地存储的Token
            String token = SpUtils.getString("token");
            if (TextUtils.isEmpty(token)) {
                intent = new Intent(GuidePageActivity.this, LoginActivity.class);
            }else{
                intent = new Intent(GuidePageActivity.this, MainActivity.class);
            }
            startActivity(intent);
            finish();
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide_page;
    }

    @Override
    protected void initView() {
        // 一行代码实现状态栏透明
        setStatusBarTransparent();

        // 判断是否已同意过协议，做不同处理
        boolean isAgreeRules = SpUtils.getBoolean("sp_is_agree_rules");
        if (isAgreeRules) {
            // 延迟2秒跳转
            handler.postDelayed(jumpRunnable, 2000);
        } else {
            // 弹出隐私声明协议
            showRulesDialog();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void showRulesDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_rules);
        // Because it cannot be cancelled, Back or a tap outside cannot close it. The user must
        // choose agree or disagree.
        dialog.setCancelable(false);
        dialog.show();

        TextView tv1 = dialog.findViewById(R.id.tv1);
        TextView tv2 = dialog.findViewById(R.id.tv2);
        TextView btnNo = dialog.findViewById(R.id.btnNo);
        TextView btnYes = dialog.findViewById(R.id.btnYes);

        //用户协议
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GuidePageActivity.this, UserAgreementActivity.class);
                startActivity(intent);
            }
        });
        //隐私协议
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GuidePageActivity.this, ProdocolActivity.class);
                startActivity(intent);
            }
        });
        //不同意
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRetryDialog();
                // The retry dialog's retry button builds a new rules dialog rather than showing
                // this one again.
                dialog.dismiss();
            }
        });
        //同意
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //初始化一键登录
                initSdk();
                // 记录是否同意过使用协议
                SpUtils.putBoolean("sp_is_agree_rules", true);
                // 延迟2秒跳转
                handler.postDelayed(jumpRunnable, 2000);
                // The flag was stored before this point, so later launches skip the dialog and go
                // straight to the delayed jump.
                dialog.dismiss();
            }
        });


    }

    /**
     * 初始化一键登录
     */
    private void initSdk() {
        // The callback only logs code and result, so a failed init does not stop the jump to the
        // next screen.
        QuickLoginManager.getInstance().init(this, "ONE_KEY_LOGIN_APP_ID", (code, result) -> {
            Log.e("VVV", "初始化： code==" + code + "   result==" + result);
        });
    }

    private void showRetryDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_splash_retry);
        dialog.setCancelable(false);
        dialog.show();
        TextView btnNo = dialog.findViewById(R.id.btnNo);
        TextView btnYes = dialog.findViewById(R.id.btnYes);

        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                // Declining a second time closes the splash without opening any other screen.
                finish();
            }
        });
        btnYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRulesDialog();
                dialog.dismiss();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 释放掉没执行完的任务
        if (handler != null) {
            // Passing null removes every pending callback and message, so a jump scheduled less
            // than 2 seconds earlier never starts an activity after destroy.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
}

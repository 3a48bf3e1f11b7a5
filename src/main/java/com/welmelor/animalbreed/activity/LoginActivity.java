/*
 * Login screen with four routes: phone plus SMS code, phone plus password, carrier one-key login
 * through QuickLoginManager, and WeChat authorization. All clicks go through one onClick switch.
 * Every route except requesting a code needs the agreement checkbox, and each hands its work to
 * LoginPresenter, which was given this activity. The WeChat reply arrives later through
 * MessageDispatcher as onMessage, which passes the code to the presenter. startCountdown, public
 * and not called here, locks the code button for 60 seconds. onDestroy releases the auth page, the
 * listeners and the timer.
 */
package com.welmelor.animalbreed.activity;

import android.content.Intent;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.listener.MessageDispatcher;
import app.listener.MessageListener;
import app.presenter.LoginPresenter;
import app.ui.base.BaseActivity;
import app.sdk.login.QuickLoginManager;

import com.welmelor.animalbreed.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户登录页
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, MessageListener {
    private LinearLayout llBack;
    private TextView tvTitle;
    @BindView(R.id.phone_et)
    public EditText phone_et;
    @BindView(R.id.pwd_et)
    public EditText pwd_et;
    @BindView(R.id.pasture_bt)
    Button pasture_bt;
    @BindView(R.id.pwd_login)
    LinearLayout pwd_login;
    @BindView(R.id.get_code)
    TextView get_code;
    @BindView(R.id.select_login_tv)
    TextView select_login_tv;
    @BindView(R.id.aouth)
    LinearLayout aouth;
    @BindView(R.id.wx_login)
    LinearLayout wx_login;
    @BindView(R.id.prodocol)
    TextView agreement_tv;
    @BindView(R.id.prodocol2)
    TextView privacy_tv;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    private LoginPresenter loginPresenter;
    /**
     * Each startCountdown call creates a new Timer with its own thread. onDestroy cancels the one
     * stored here.
     */
    Timer timer;//计时器
    TimerTask countdownTask;
    public IWXAPI wxApi;

    //是否是密码登录 默认false
    private boolean isPwdLogin = false;
    /**
     * Lowered once a second by the timer thread and set back to 60 when it reaches 0.
     */
    int countdown = 60;//倒计时60s
    public Intent intent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        setStatusBarTransparent();
        ButterKnife.bind(this);
        // 初始化默认工具栏
        initToolbar();
        pasture_bt.setOnClickListener(this);
        pwd_login.setOnClickListener(this);
        get_code.setOnClickListener(this);
        aouth.setOnClickListener(this);
        wx_login.setOnClickListener(this);
        agreement_tv.setOnClickListener(this);
        privacy_tv.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        // Registered in initData so the WeChat auth reply can reach onMessage. It is removed again
        // in onDestroy.
        MessageDispatcher.getInstance().addListener(this);
        loginPresenter = new LoginPresenter(this);
        // 初始化微信登录
        wxApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID", true);
        // wxApi exists only after initData, and the wx_login branch depends on it.
        wxApi.registerApp("WECHAT_APP_ID");
    }

    /**
     * 初始化工具栏
     */
    private void initToolbar() {
        View toolbarView = findViewById(R.id.default_toolbar);

         llBack = toolbarView.findViewById(R.id.ll_back);
         tvTitle = toolbarView.findViewById(R.id.tv_title);
         // The back control is hidden, so the toolbar offers no way to leave the login screen.
         llBack.setVisibility(View.GONE);
        tvTitle.setText("登录");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // 手机号一键登录
            case R.id.aouth:
                // The agreement checkbox gates one-key, password or code, and WeChat login, but
                // not requesting a code.
                if (!checkbox.isChecked()){
                    showToast("请同意协议后操作",1);
                    return;
                }
                // The first callback reports whether the authorization page opened, with 1000
                // meaning it did and anything else giving a toast. The second callback reports
                // what the user did on that page.
                QuickLoginManager.getInstance().openAuthPage(false, (code, result) -> {
                    if (1000 == code) {
                        Log.e("VVV", "拉起授权页成功： _code==" + code + "   _result==" + result);
                    } else {
                        Log.e("VVV", "拉起授权页失败： _code==" + code + "   _result==" + result);
                        showToast("登录失败,请确认在数据流量下登录!", 1);
                    }
                }, (code, result) -> {  // 授权页操作回调
                    // 1011 is treated as the user going back and 1000 as a token being returned.
                    // Any other code is only logged.
                    if (1011 == code) {
                        Log.e("VVV", "用户点击授权页返回： _code==" + code + "   _result==" + result);
                    } else if (1000 == code) {
                        Log.e("VVV", "用户点击登录获取token成功： _code==" + code);
                        // 得到token
                        try {
                            // The result is parsed as JSON and its token field is sent to the
                            // presenter. A parse error or a missing field is only printed, and the
                            // user sees no message.
                            JSONObject jsonObject = new JSONObject(result);
                            String token = jsonObject.getString("token");
                            loginPresenter.loginByToken(token);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        Log.e("VVV", "用户点击登录获取token失败： _code==" + code + "   _result==" + result);
                    }
                });

                break;
            // 获取验证码
            case R.id.get_code:
                // Only an empty field is refused, and the number's format is not checked here. No
                // value is passed, because the presenter holds this activity.
                if (phone_et.getText().toString().equals("")){
                    showToast("请输入账号~",1);
                    return;
                }
                loginPresenter.sendVerifyCode();
                break;
            // 点击登录按钮
            case R.id.pasture_bt:
                if (phone_et.getText().toString().equals("")){
                    showToast("请输入账号~",1);
                    return;
                }
                // pwd_et holds either the SMS code or the password depending on isPwdLogin, so
                // this one empty check covers both modes.
                if (pwd_et.getText().toString().equals("")){
                    showToast("请输入密码~",1);
                    return;
                }  if (!checkbox.isChecked()){
                    showToast("请同意协议后操作",1);
                    return;
                }
                // The same button picks the request by mode: password mode calls loginByPassword
                // and code mode calls loginByPhone.
                if (isPwdLogin) {
                    loginPresenter.loginByPassword();
                } else {
                    loginPresenter.loginByPhone();
                }
                break;
            case R.id.prodocol:
                intent = new Intent(LoginActivity.this, UserAgreementActivity.class);
                startActivity(intent);
                break;//用户协议
            case R.id.prodocol2:
                intent = new Intent(LoginActivity.this, ProdocolActivity.class);
                startActivity(intent);
                break;//隐私协议
            case R.id.pwd_login:
                // Switches between the two modes. select_login_tv always names the other mode, the
                // one the next tap selects.
                if (isPwdLogin) {
                    isPwdLogin = false;
                    // 展示获取验证码
                    get_code.setVisibility(View.VISIBLE);
                    select_login_tv.setText("二级账号登录");
                    pwd_et.setHint("请输入验证码");
                    // In code mode the input uses the visible-password type, so the digits stay
                    // readable. Password mode below masks the text.
                    pwd_et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    isPwdLogin = true;
                    // 隐藏获取验证码
                    get_code.setVisibility(View.INVISIBLE);
                    select_login_tv.setText("验证码登录");
                    pwd_et.setHint("请输入密码");
                    pwd_et.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            case R.id.wx_login:
                if (!checkbox.isChecked()){
                    showToast("请同意协议后操作",1);
                    return;
                }
                // 拉起微信登录页
                if (!wxApi.isWXAppInstalled()) {
                    showToast("您还未安装微信", 1);
                    return;
                }

                // scope asks WeChat for user info, and state is a fixed string sent with the
                // request. The result does not come back here; it arrives later through onMessage.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "diandi_wx_login";
                wxApi.sendReq(req);
                break;
        }
    }

    public void startCountdown() {
        // Disabled first, so get_code takes no clicks while the countdown runs.
        get_code.setEnabled(false);
        get_code.setTextColor(getResources().getColor(R.color.text_gray));
        timer = new Timer();
        countdownTask = new TimerTask() {
            @Override
            public void run() {
                if (countdown > 0) {
                    // Counted on this thread only; the UI thread just shows the text.
                    countdown--;
                    String label = countdown + "秒后获取";
                    // label is a new local on each tick, so the posted lambda shows that tick's
                    // value.
                    get_code.post(() -> get_code.setText(label));
                } else {
                    // Cancelling the timer stops further ticks and ends its thread; countdown is
                    // reset so the next startCountdown begins at 60.
                    timer.cancel();
                    countdown = 60;
                    get_code.post(() -> {
                        get_code.setText("获取验证码");
                        get_code.setEnabled(true);
                        get_code.setTextColor(getResources().getColor(R.color.red));
                    });
                }
            }
        };
        // The first tick runs at once, then one every 1000 ms. Starting from 60, the label shows
        // 59 first and 0 on the 60th tick. The 61st tick, about 60 s in, cancels the timer and
        // restores the button.
        timer.schedule(countdownTask, 0, 1000);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any open authorization page and drops the QuickLoginManager listeners, whose
        // callbacks refer to this activity.
        QuickLoginManager.getInstance().finishAuthPage();
        QuickLoginManager.getInstance().removeAllListeners();

        MessageDispatcher.getInstance().removeListener(this);
        // Stops a running countdown so its ticks no longer post to this activity's views.
        if (timer != null) timer.cancel();
    }

    @Override
    public void onMessage(JSONObject jsonObject) {
        try {
            // 获取微信授权返回的code
            String code = jsonObject.getString("code");
            loginPresenter.loginByWechat(code);
        } catch (JSONException e) {
            showToast("微信登录失败，请尝试其他登录方式",1);
            e.printStackTrace();
        }
    }
}

/*
 * Covers consent to the rules, the agreement and privacy pages, the four ways to sign in, binding
 * a phone to a WeChat account and logout, all through the screens. toLogin launches and agrees to
 * reach the login page, and assertSession checks the session keys the app stores through SpUtils
 * after a sign-in. SMS codes are read from the test server with lastCode, and other accounts are
 * set up through TestSupport before launching. The WeChat flow is faked by building the answer
 * intent the SDK expects and starting WXEntryActivity with it.
 */
package com.welmelor.animalbreed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import app.listener.MessageDispatcher;
import app.util.SpUtils;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.welmelor.animalbreed.activity.AddPastureActivity;
import com.welmelor.animalbreed.activity.BindPhoneActivity;
import com.welmelor.animalbreed.activity.LoginActivity;
import com.welmelor.animalbreed.activity.MainActivity;
import com.welmelor.animalbreed.activity.ProdocolActivity;
import com.welmelor.animalbreed.activity.UserAgreementActivity;
import com.welmelor.animalbreed.fragment.PastureManageFragment;
import com.welmelor.animalbreed.fragment.PersonalFragment;
import com.welmelor.animalbreed.modal.LoginBean;
import com.welmelor.animalbreed.modal.NoneBean;
import com.welmelor.animalbreed.modal.WxLoginBean;
import com.welmelor.animalbreed.retrofit.AnimalApiClient;
import com.welmelor.animalbreed.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs J1-J7 and J30: consent, the agreement pages, the four ways to sign in, binding a phone, logout. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /** Launches the app, agrees to the rules and waits for the login page. */
    private static AppHost toLogin() {
        AppHost host = AppHost.launch();
        // Agreeing to the rules, then settling 2500 ms, lets the launch flow move on to the login
        // page.
        host.click(R.id.btnYes).settle(2500);
        host.activity(LoginActivity.class);
        return host;
    }

    /**
     * token is only checked to be non-empty, since its value comes from the server.
     */
    private static void assertSession(String userId, String phone, String mainUserId, String canStore, String name) {
        assertEquals(userId, SpUtils.getString("user_id"));
        assertEquals(phone, SpUtils.getString("phone"));
        assertEquals(mainUserId, SpUtils.getString("main_user_id"));
        assertEquals(canStore, SpUtils.getString("can_store"));
        assertEquals(name, SpUtils.getString("name"));
        assertFalse(SpUtils.getString("token").isEmpty());
    }

    // ---- J1 ----

    @Test
    public void disagreeingShowsTheRetryDialogWhoseYesShowsTheRulesAgainAndWhoseNoClosesThePage() {
        AppHost host = AppHost.launch();
        // Refusing the rules replaces them with a retry dialog, told apart by its lack of the tv1
        // view.
        host.click(R.id.btnNo);
        Dialog retry = AppHost.dialog();
        assertNull("the retry dialog, not the rules", retry.findViewById(R.id.tv1));
        host.click(R.id.btnYes);
        assertNotNull("the rules again", AppHost.dialog().findViewById(R.id.tv1));
        // The first No leaves the rules for the retry dialog again, whose No closes the page; no
        // activity remains.
        host.click(R.id.btnNo).click(R.id.btnNo).settle(2500);
        assertTrue(host.activities().isEmpty());
        // The consent flag is never set when the rules were refused.
        assertFalse(SpUtils.getBoolean("sp_is_agree_rules"));
    }

    // ---- J2 ----

    private static void readAgreementAndPrivacy(AppHost host, int agreement, int privacy, View scope) {
        // The starting screen's class, checked again after each back.
        Class<?> from = host.activity().getClass();
        (scope != null ? scope.findViewById(agreement) : host.view(agreement)).performClick();
        host.settle(50);
        host.activity(UserAgreementActivity.class);
        assertEquals("协议详情", host.text(R.id.tv_title));
        host.click(R.id.ll_back);
        assertEquals(from, host.activity().getClass());
        (scope != null ? scope.findViewById(privacy) : host.view(privacy)).performClick();
        host.settle(50);
        WebView web = host.activity(ProdocolActivity.class).findViewById(R.id.webview);
        assertEquals("隐私政策", host.text(R.id.tv_title));
        assertEquals("http://policy.example/secret.html", shadowOf(web).getLastLoadedUrl());
        host.click(R.id.ll_back);
        assertEquals(from, host.activity().getClass());
    }

    @Test
    public void theAgreementAndPrivacyPagesOpenFromTheRulesDialogTheLoginPageAndThePersonalTab() {
        AppHost host = AppHost.launch();
        // With a null scope the views are found through host.view on the current screen, here the
        // rules dialog.
        readAgreementAndPrivacy(host, R.id.tv1, R.id.tv2, null);
        assertNotNull("the rules dialog still shows", AppHost.dialog());
        host.click(R.id.btnYes).settle(2500);
        host.activity(LoginActivity.class);
        readAgreementAndPrivacy(host, R.id.prodocol, R.id.prodocol2, null);

        // A stored session makes the next launch skip the login page.
        TestSupport.login("13906000201");
        host = AppHost.launch().settle(2500);
        host.click(R.id.me_linear);
        // The links sit in the personal tab, so they are looked up inside its view.
        readAgreementAndPrivacy(host, R.id.tvUserAgreement, R.id.tvPrivacyPolicy, personalTab(host));
    }

    // ---- J3 ----

    @Test
    public void aPhoneAndItsSmsCodeSignInAndOpenTheMainScreen() {
        String phone = "13906000301";
        AppHost host = toLogin();
        // To password mode and back: the code field takes plain text again.
        host.click(R.id.pwd_login).click(R.id.pwd_login);
        // Masking with TYPE_MASK_CLASS compares only the input class and ignores variation flags.
        assertEquals(InputType.TYPE_CLASS_TEXT, host.<EditText>view(R.id.pwd_et).getInputType() & InputType.TYPE_MASK_CLASS);
        host.type(R.id.phone_et, phone).view(R.id.get_code).performClick();
        // While the code is being sent, a touch outside the loading dialog leaves it.
        Dialog loading = AppHost.dialog();
        // An outside touch while the code is being sent must leave the loading dialog showing.
        loading.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
        assertTrue(loading.isShowing());
        host.settle(50);
        assertEquals("验证码发送成功~", AppHost.lastToast());
        // After 1200 ms the countdown has ticked, and the pattern accepts any count from 50 to 59
        // seconds.
        host.settle(1200);
        assertFalse(host.view(R.id.get_code).isEnabled());
        assertTrue(host.text(R.id.get_code), host.text(R.id.get_code).matches("5\\d秒后获取"));
        // lastCode reads the code the test server sent to this phone.
        host.type(R.id.pwd_et, TestSupport.server().lastCode(phone)).click(R.id.checkbox).click(R.id.pasture_bt);
        host.until(() -> host.activity() instanceof MainActivity);
        String userId = SpUtils.getString("user_id");
        // A new phone account is its own main account, so user_id doubles as main_user_id; its
        // name ends with the phone's last four digits, 0301.
        assertSession(userId, phone, userId, "0", "用户0301");
    }

    @Test
    public void theLoginChecksRunInOrderAndAWrongCodeShowsTheServersReason() {
        String phone = "13906000302";
        AppHost host = toLogin();
        host.click(R.id.get_code);
        assertEquals("请输入账号~", AppHost.lastToast());
        host.click(R.id.pasture_bt);
        assertEquals("请输入账号~", AppHost.lastToast());
        host.type(R.id.phone_et, phone).click(R.id.pasture_bt);
        assertEquals("请输入密码~", AppHost.lastToast());
        host.type(R.id.pwd_et, "000000").click(R.id.pasture_bt);
        assertEquals("请同意协议后操作", AppHost.lastToast());
        host.click(R.id.checkbox).click(R.id.pasture_bt);
        // No code was requested for this phone, so the server's answer arrives asynchronously and
        // is awaited.
        host.until(() -> "请先获取验证码".equals(AppHost.lastToast()));
        // The x prefix guarantees a wrong code.
        host.click(R.id.get_code).type(R.id.pwd_et, "x" + TestSupport.server().lastCode(phone)).click(R.id.pasture_bt);
        // The extra settle confirms no later toast or sign-in follows the error, and the token
        // stays empty.
        host.until(() -> "验证码错误".equals(AppHost.lastToast())).settle(300);
        assertEquals("验证码错误", AppHost.lastToast());
        host.activity(LoginActivity.class);
        assertEquals("", SpUtils.getString("token"));
    }

    // ---- J4 ----

    @Test
    public void aSubAccountMadeByTheMainAccountSignsInWithItsPassword() {
        LoginBean main = TestSupport.login("13906000401");
        AnimalApiClient client = TestSupport.client();
        // Made through the client while the main account is signed in; the login name, password
        // and name are used on the login page below.
        assertTrue(TestSupport.<NoneBean>call(s -> client.addChildAccount(s, -1, "i6-worker", "pw0401", "小王", ""))
                .response.getSuccess());
        // Clearing the token makes the next launch land on the login page.
        SpUtils.putString("token", "");

        AppHost host = AppHost.launch().settle(2500);
        host.activity(LoginActivity.class);
        host.click(R.id.pwd_login);
        assertEquals("验证码登录", host.text(R.id.select_login_tv));
        // In password mode the switch offers code login and the get-code button is hidden.
        assertEquals(View.INVISIBLE, host.view(R.id.get_code).getVisibility());
        host.type(R.id.phone_et, "i6-worker").type(R.id.pwd_et, "wrong").click(R.id.checkbox).click(R.id.pasture_bt);
        host.until(() -> "账号或密码错误".equals(AppHost.lastToast()));
        host.type(R.id.pwd_et, "pw0401").click(R.id.pasture_bt);
        host.until(() -> host.activity() instanceof MainActivity);
        String userId = SpUtils.getString("user_id");
        assertNotEquals("" + main.getUser_id(), userId);
        // A sub-account has its own user id, but its phone and main_user_id are the main
        // account's.
        assertSession(userId, "13906000401", "" + main.getUser_id(), "0", "小王");
        host.click(R.id.me_linear);
        // The my_client entry is hidden for this sub-account.
        assertEquals(View.GONE, personalTab(host).findViewById(R.id.my_client).getVisibility());
    }

    // ---- J5 ----

    @Test
    public void oneKeyLoginSignsInThisDevicesNumber() {
        // The property supplies the device number one-key login signs in; the finally clears it so
        // later tests in the same JVM do not see it.
        System.setProperty("animalbreed.simPhone", "13906000501");
        try {
            AppHost host = toLogin();
            host.click(R.id.aouth);
            assertEquals("请同意协议后操作", AppHost.lastToast());
            host.click(R.id.checkbox).click(R.id.aouth);
            host.until(() -> host.activity() instanceof MainActivity);
            String userId = SpUtils.getString("user_id");
            assertSession(userId, "13906000501", userId, "0", "用户0501");
        } finally {
            System.clearProperty("animalbreed.simPhone");
        }
    }

    // ---- J6 ----

    /** The intent WeChat opens the app's WXEntryActivity with, carrying its answer to the SendAuth request. */
    private static Intent wechatAnswer(int errCode, String code) {
        // toBundle writes errCode, code and state into the extras.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "diandi_wx_login";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp";
        int sdkVersion = Build.SDK_INT;
        String wechat = "com.tencent.mm";
        // FLAG_ACTIVITY_NEW_TASK is needed because the intent is started from the application
        // context, not from an activity.
        return new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtras(bundle)
                .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", wechat)
                // the checksum as the SDK's message channel computes it
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, wechat))
                .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SENDAUTH);
    }

    @Test
    public void weChatsAnswerReachesWXEntryActivityAndSignsInThroughTheLoginPage() {
        // a new process: the login pages of earlier tests no longer listen
        MessageDispatcher.instance = null;
        AppHost host = toLogin();
        host.click(R.id.wx_login);
        assertEquals("请同意协议后操作", AppHost.lastToast());
        host.click(R.id.checkbox).click(R.id.wx_login);
        // WeChat is not installed here, so the app stops at a toast and the answer is delivered
        // below by hand.
        assertEquals("您还未安装微信", AppHost.lastToast());

        // WeChat, the host of the authorisation, opens the app's WXEntryActivity with its answer
        RuntimeEnvironment.getApplication().startActivity(wechatAnswer(BaseResp.ErrCode.ERR_AUTH_DENIED, null));
        // A denied authorisation leaves the user on the login page with no session.
        host.settle(500);
        host.activity(LoginActivity.class);
        assertEquals("", SpUtils.getString("token"));
        RuntimeEnvironment.getApplication().startActivity(wechatAnswer(BaseResp.ErrCode.ERR_OK, "i6-0601"));
        host.until(() -> host.activity() instanceof MainActivity);
        // The server stores the wid as the code with a wx- prefix.
        assertEquals("wx-i6-0601", SpUtils.getString("wid"));
        String userId = SpUtils.getString("user_id");
        // A WeChat account has no phone, may store (can_store "1") and is named after its own user
        // id.
        assertSession(userId, "", userId, "1", "微信用户" + userId);
    }

    // ---- J7 ----

    @Test
    public void aWeChatAccountBindsAPhoneFromTheBindDialogAndMayThenAddAPasture() {
        String phone = "13906000701";
        // a new WeChat account (no phone), signed in through the app's client
        TestSupport.keep(TestSupport.<WxLoginBean>call(s -> TestSupport.client().loginWithWechat(s, "i6-0701"))
                .response.getData());
        // The stored WeChat session makes the launch open the main screen directly.
        AppHost host = AppHost.launchToMain();
        // The add-pasture button is kept so it can be clicked again once the phone is bound.
        View addPasture = Screens.tab(host, PastureManageFragment.class).getView().findViewById(R.id.toolbr_right_tv);
        addPasture.performClick();
        host.settle(50);
        assertNotNull(AppHost.popup());
        // An account without a phone gets this popup; its right button opens the bind page.
        assertEquals("您的账号未绑定手机号,不可操作~", host.text(R.id.title_tv));
        host.click(R.id.right_linear).activity(BindPhoneActivity.class);

        // Checks run in order: phone first for both the code request and binding, then the code.
        host.click(R.id.verify_linear);
        assertEquals("请输入手机号~", AppHost.lastToast());
        host.click(R.id.bind_bt);
        assertEquals("请输入手机号~", AppHost.lastToast());
        host.type(R.id.phone_et, phone).click(R.id.bind_bt);
        assertEquals("请输入验证码~", AppHost.lastToast());
        // The code request's toast is awaited, then 1200 ms lets the countdown tick.
        host.click(R.id.verify_linear).until(() -> "验证码已发送~".equals(AppHost.lastToast())).settle(1200);
        assertTrue(host.text(R.id.code_tv), host.text(R.id.code_tv).matches("5\\d秒后获取"));
        host.type(R.id.verify_et, "x").click(R.id.bind_bt);
        host.until(() -> "验证码错误".equals(AppHost.lastToast()));
        host.type(R.id.verify_et, TestSupport.server().lastCode(phone)).click(R.id.bind_bt);
        host.until(() -> host.activity() instanceof MainActivity);
        assertEquals("绑定手机号成功~", AppHost.lastToast());
        // Binding a phone changes can_store from "1" to "0" and stores the phone.
        assertEquals("0", SpUtils.getString("can_store"));
        assertEquals(phone, SpUtils.getString("phone"));

        // The same button now opens the add-pasture page.
        addPasture.performClick();
        host.settle(50);
        host.activity(AddPastureActivity.class);
    }

    // ---- J30 ----

    private static View personalTab(AppHost host) {
        // The personal tab's root view, for lookups inside the tab only.
        return Screens.tab(host, PersonalFragment.class).getView();
    }

    @Test
    public void thePersonalTabShowsTheStoredNameAndPhoneAndLogoutEndsTheSession() {
        TestSupport.login("13906003001");
        AppHost host = AppHost.launch().settle(2500);
        host.click(R.id.me_linear);
        View me = personalTab(host);
        assertEquals("用户3001", Screens.text(me, R.id.name));
        assertEquals("13906003001", Screens.text(me, R.id.phone));
        // The tab's toolbar button logs out.
        me.findViewById(R.id.toolbr_right_tv).performClick();
        host.settle(100);
        host.activity(LoginActivity.class);
        // Logout leaves only the login page open.
        assertEquals(1, host.activities().size());
        // Every session key, wid included, is cleared to an empty string.
        for (String key : new String[]{"token", "user_id", "phone", "can_store", "main_user_id", "name", "wid"}) {
            assertEquals(key, "", SpUtils.getString(key));
        }
    }
}

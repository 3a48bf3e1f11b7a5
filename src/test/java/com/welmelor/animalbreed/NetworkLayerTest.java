/*
 * Runs AnimalApiClient against the test server under Robolectric, with every request made through
 * TestSupport.call, which returns an Answer whose response, code and failure fields the tests
 * check. The login test keeps the needed order: ask for a code, read it back from the server, log
 * in, then store the token with SpUtils before an authorized call can succeed. Failures are
 * checked for a server refusal, a wrong code and a stopped server.
 */
package com.welmelor.animalbreed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.util.SpUtils;

import com.welmelor.animalbreed.modal.LoginBean;
import com.welmelor.animalbreed.modal.PastureListBean;
import com.welmelor.animalbreed.retrofit.AnimalApiClient;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {

    /**
     * JUnit makes a new instance of the class for each test method, so each test gets its own
     * client from TestSupport.
     */
    private final AnimalApiClient client = TestSupport.client();

    @Test
    public void phoneLoginGivesTokenThatTheNextRequestSends() {
        TestSupport.Answer<String> code = TestSupport.call(s -> client.sendVerifyCode(s, "13900000001", "login"));
        assertTrue(code.response.getSuccess());

        String sms = TestSupport.server().lastCode("13900000001");
        TestSupport.Answer<LoginBean> login = TestSupport.call(s -> client.loginByPhone(s, "13900000001", sms));
        assertTrue(login.response.getSuccess());
        String token = login.response.getData().getToken();
        assertFalse(token.isEmpty());

        // Without the token the server refuses with 401; HttpClientManager reads it from SpUtils at send time.
        TestSupport.Answer<List<PastureListBean>> refused = TestSupport.call(s -> client.listPastures(s));
        // Nothing is stored under "token" yet when this runs. The same call succeeds after
        // putString, so the stored token is the only difference between the two calls.
        assertEquals(401, refused.code);
        assertEquals("登录已失效,请重新登录", refused.failure);
        SpUtils.putString("token", token);
        TestSupport.Answer<List<PastureListBean>> pastures = TestSupport.call(s -> client.listPastures(s));
        assertTrue(pastures.response.getSuccess());
        assertNotNull(pastures.response.getData());
    }

    @Test
    public void wrongCodeComesBackWithTheServersMessage() {
        TestSupport.<String>call(s -> client.sendVerifyCode(s, "13900000002", "login"));
        // Builds a one-character code that can never match, because its digit differs from the
        // first digit of the real code. A real code starting with 0 gives "1", and any other gives
        // "0".
        String wrong = "0".equals(TestSupport.server().lastCode("13900000002").substring(0, 1)) ? "1" : "0";
        TestSupport.Answer<LoginBean> login = TestSupport.call(s -> client.loginByPhone(s, "13900000002", wrong));
        assertFalse(login.response.getSuccess());
        assertFalse(login.response.getMsg().isEmpty());
        // ResponseInterceptor still keeps the last refusal's message under "error".
        assertEquals(login.response.getMsg(), SpUtils.getString("error"));
    }

    @Test
    public void refusedConnectionReachesOnFailureWithConnectCode() {
        TestSupport.server();
        TestSupport.whileServerDown(() -> {
            TestSupport.Answer<String> answer = TestSupport.<String>call(s -> client.sendVerifyCode(s, "13900000003", "login"));
            // No response can arrive while the server is down, so this code and the message below
            // come from the failure path.
            assertEquals(1006, answer.code);
            // The failure's own message, not one stored by an earlier request.
            assertEquals("连接失败", answer.failure);
        });
    }
}

/*
 * Receives WeChat's callback intent and has the SDK parse it and call back onReq or onResp.
 * onCreate must build the API object before handleIntent can dispatch. Both handlers end with
 * finish(), so the screen closes once the SDK has handed over a request or an answer.
 */
package com.welmelor.animalbreed.wxapi;

import android.app.Activity;
import android.os.Bundle;

import app.listener.MessageDispatcher;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opened by WeChat with its answer to a request of this app. A granted login hands its code to
 * MessageDispatcher as {"code": ...}, where LoginActivity.onMessage picks it up. The screen shows
 * nothing and closes at once.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same app ID as in LoginActivity; change them together.
        api = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID", true);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat are not acted on; the screen only closes.
        finish();
    }

    /**
     * Only a successful login answer is passed on; a cancelled or refused login and the answer to
     * a share just close this screen.
     */
    @Override
    public void onResp(BaseResp resp) {
        // ERR_OK alone is not enough, as answers to a share also report it; the type check lets
        // only login answers through.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            try {
                JSONObject message = new JSONObject();
                // Only the code is sent, under the key "code"; the receiver must read the same
                // key.
                message.put("code", ((SendAuth.Resp) resp).code);
                MessageDispatcher.getInstance().dispatchMessage(message);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // finish() runs on every path through onResp, including the JSON error path, so no answer
        // leaves this screen open.
        finish();
    }
}

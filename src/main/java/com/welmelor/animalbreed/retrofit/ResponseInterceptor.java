package com.welmelor.animalbreed.retrofit;

import android.util.Log;

import app.util.l;

import f.b0;
import f.d0;
import f.e0;
import f.v;
import f.w;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseInterceptor implements v {

    @Override
    public d0 intercept(v.a_2 chain) throws IOException {
        b0 request = chain.request();
        d0 response = chain.proceed(request);
        w mediaType = response.k().contentType();
        String content = null;
        // Reading the body consumes it, so the response is rebuilt below from this same text and
        // media type for later readers.
        content = response.k().string();
        Log.d("LogInterceptor", content);
        try {
            // Non-JSON text, a missing "success" field, or a failed response without "msg" all
            // throw JSONException, and the generic message is stored instead.
            JSONObject tJSONObject = new JSONObject(content);
            boolean tBoolean = tJSONObject.getBoolean("success");
            // 响应未成功时保存错误信息
            if (tBoolean == false) {
                String message = tJSONObject.getString("msg");
                // This is the same "error" key that ListenerSubscriber reads with l.b.
                l.a("error", message);
            }
        } catch (JSONException e) {
            l.a("error", "服务器错误,请稍后再试~");
            e.printStackTrace();
        }
        d0.a_2 newBuilder = response.s();
        newBuilder.a(e0.create(mediaType, content));
        return newBuilder.a();
    }
}

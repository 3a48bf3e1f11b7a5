/*
 * Reads each response body as text and parses it as JSON. When "success" is false, or the body
 * cannot be parsed, it saves an error message under "error" in SpUtils and sets that message as
 * the response's status message. The body is then rebuilt from the same text with the original
 * media type, and the status code is left unchanged.
 */
package com.welmelor.animalbreed.retrofit;

import android.util.Log;

import app.util.SpUtils;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        MediaType mediaType = response.body().contentType();
        String error = null;
        // Reading the body consumes it, which is why a new body is created from content below.
        String content = response.body().string();
        Log.d("LogInterceptor", content);
        try {
            JSONObject json = new JSONObject(content);
            // getBoolean throws when the key is missing, so a JSON body without "success" also
            // takes the server-error path.
            boolean success = json.getBoolean("success");
            // 响应未成功时保存错误信息
            if (success == false) {
                String message = json.getString("msg");
                SpUtils.putString("error", message);
                error = message;
            }
        } catch (JSONException e) {
            SpUtils.putString("error", "服务器错误,请稍后再试~");
            error = "服务器错误,请稍后再试~";
            e.printStackTrace();
        }
        Response.Builder newBuilder = response.newBuilder();
        // The message travels with this response, so a failure reports its own message and not
        // one that a concurrent request stored.
        if (error != null) {
            newBuilder.message(error);
        }
        newBuilder.body(ResponseBody.create(mediaType, content));
        return newBuilder.build();
    }
}

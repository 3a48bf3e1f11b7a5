/*
 * Maps any throwable from a request into an ApiException with a code and a message, testing the
 * cases in a fixed order where the first match wins. HTTP errors come first, then connect and
 * socket timeout failures, then the device's connectivity, then an ApiException already raised,
 * then JSON parse errors. Everything else gets code 10000.
 */
package com.welmelor.animalbreed.retrofit;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import app.util.NetworkUtils;
import com.welmelor.animalbreed.app.MyApplication;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ExceptionHandler {

    public static ApiException handleException(final Throwable e) {
        ApiException ex;
        if (e instanceof HttpException) { //HTTP错误
            HttpException httpException = (HttpException) e;
            // Built with the HTTP status first, and only the default branch replaces it.
            ex = new ApiException(e, httpException.code());
            // 400, 401 and 403 keep their HTTP status as the code and the server's message, which
            // ResponseInterceptor puts in the response's status message. Every other status becomes
            // the network code 1002.
            switch (httpException.code()) {
                case 400://请求语义错误
                case 401:
                case 403:
                    ex.setMessage(httpException.message());
                    break;
                default:
                    ex = new ApiException(e, ApiException.Companion.getNetworkCode());
                    ex.setMessage("网络错误");  //均视为网络错误
                    break;
            }
            return ex;
        } else if (e instanceof ConnectException || e instanceof SocketTimeoutException) {
            ex = new ApiException(e, ApiException.Companion.getConnectCode());
            ex.setMessage("连接失败");
            return ex;
        } else if (!NetworkUtils.isNetworkConnected(MyApplication.getAppContext())) {
            ex = new ApiException(e, ApiException.Companion.getConnectCode());
            ex.setMessage("连接失败");
            return ex;
        } else if (e instanceof ApiException) {
            ApiException resultException = (ApiException) e;
            // The code and message are copied, and the original ApiException becomes the cause of
            // the new one.
            ex = new ApiException(e, resultException.getCode());
            ex.setMessage(resultException.getMessage());
            return ex;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            ex = new ApiException(e, ApiException.Companion.getParseCode());
            ex.setMessage("解析错误");
            return ex;
        } else {
            // Anything unmatched while online, for example a NullPointerException, ends here with
            // code 10000.
            ex = new ApiException(e, ApiException.Companion.getTimeoutCode());
            ex.setMessage("连接服务器超时,请稍后再试~");
            return ex;

        }
    }
}

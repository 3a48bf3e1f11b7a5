/*
 * Holds one lazily created manager and builds OkHttp clients with 10-second connect, read and
 * write timeouts, a connection pool and three application interceptors. OkHttp runs them in the
 * order added on the way out and in reverse on the way back. So ResponseInterceptor sees each
 * response last, and the logger records the request before the bearer token and source-id headers
 * are added. Each createClient call returns a new client with its own pool.
 */
package com.welmelor.animalbreed.retrofit;

import app.util.SpUtils;

import okhttp3.ConnectionPool;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

public class HttpClientManager {

    private static HttpClientManager instance = null;

    public static HttpClientManager getInstance() {
        // Double-checked, so that only the first calls take the lock.
        if (instance == null) {
            synchronized (HttpClientManager.class) {
                if (instance == null) {
                    instance = new HttpClientManager();
                }
            }
        }
        return instance;
    }

    public OkHttpClient createClient() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        //包含请求头和内容
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.retryOnConnectionFailure(false);
        builder.connectionPool(new ConnectionPool());
        //添加自定义响应拦截器
        builder.addInterceptor(new ResponseInterceptor());
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(10, TimeUnit.SECONDS);
        builder.writeTimeout(10, TimeUnit.SECONDS);
        // This later call overrides the false set above, so built clients retry on connection
        // failure.
        builder.retryOnConnectionFailure(true);

        //添加日志拦截器
        builder.addInterceptor(httpLoggingInterceptor);
        //添加拦截器,作用是添加统一的参数
        builder.addInterceptor(chain -> {
            Request originalRequest = chain.request();
            HttpUrl.Builder urlBuilder = originalRequest.url().newBuilder();
            Request.Builder requestBuilder = originalRequest.newBuilder();
            // The token is read from SpUtils on every request, so a newly stored token applies
            // without building a new client.
            requestBuilder.addHeader("Authorization", "Bearer " + SpUtils.getString("token"));
            requestBuilder.addHeader("source-id", "3");
            requestBuilder.method(originalRequest.method(), originalRequest.body());
            // The URL builder is rebuilt without changes, so the request keeps its original URL.
            requestBuilder.url(urlBuilder.build());
            return chain.proceed(requestBuilder.build());
        });
        return builder.build();
    }

}

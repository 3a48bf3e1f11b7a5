package com.welmelor.animalbreed.retrofit;

import app.util.l;

import f.b0;
import f.j0.a_2;
import f.k;
import f.u;
import f.y;

import java.util.concurrent.TimeUnit;

/**
 * getInstance shares one manager, but createClient builds a new client with its own interceptors
 * on every call.
 */
public class HttpClientManager {

    private static HttpClientManager instance = null;

    public static HttpClientManager getInstance() {
        if (instance == null) {
            synchronized (HttpClientManager.class) {
                if (instance == null) {
                    instance = new HttpClientManager();
                }
            }
        }
        return instance;
    }

    public y createClient() {
        a_2 httpLoggingInterceptor = new a_2();
        //包含请求头和内容
        httpLoggingInterceptor.a(a_2.a_3.BODY);
        y.b_2 builder = new y.b_2();
        builder.a(false);
        builder.a(new k());
        //添加自定义响应拦截器
        builder.a(new ResponseInterceptor());
        builder.a(10, TimeUnit.SECONDS);
        builder.b(10, TimeUnit.SECONDS);
        builder.c(10, TimeUnit.SECONDS);
        builder.a(true);

        //添加日志拦截器
        builder.a(httpLoggingInterceptor);
        //添加拦截器,作用是添加统一的参数
        builder.a(chain -> {
            // This runs for each request, so the token is read at send time, not when the client
            // is built.
            b0 originalRequest = chain.request();
            u.b_2 headerBuild = originalRequest.g().i();
            b0.a_2 builder1 = originalRequest.f();
            builder1.a("Authorization", "Bearer " + l.b("token"));
            builder1.a("source-id", "3");
            // Method and body are copied unchanged from the original request.
            builder1.a(originalRequest.e(), originalRequest.a());
            builder1.a(headerBuild.a());
            b0 newRequest = builder1.a();
            return chain.proceed(newRequest);
        });
        return builder.a();
    }

}

package com.welmelor.animalbreed.retrofit;

import android.util.Log;

import app.util.SpUtils;

/**
 * 回调监听响应处理
 */
public class ListenerSubscriber<T>  extends rx.Subscriber<T> implements ListenerMarker {

    private SubscriberListener<T> listener;

    public ListenerSubscriber(SubscriberListener mSubscriberListener) {
        this.listener = mSubscriberListener;
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // The cast assumes the error was already mapped by ExceptionHandler, as RequestExecutor's
        // ErrorResumer does. Any other type fails here with ClassCastException.
        ApiException exception=(ApiException) e;
        if (exception.isBadRequest()==false){
            Log.e("", e.getMessage());
        }
        if (listener!=null){
            // The message comes from SpUtils.getString under the "error" key, which is the same key
            // ResponseInterceptor writes with SpUtils.putString.
            listener.onFailure(SpUtils.getString("error"),exception.getCode());
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(T t) {
        if (listener!=null){
            listener.onNext(t);
        }
    }
}

/*
 * Adapts an RxJava Subscriber to a SubscriberListener, forwarding each value and reporting errors
 * as a message and a code; completion does nothing.
 */
package com.welmelor.animalbreed.retrofit;

import android.util.Log;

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
        // Expects an ApiException, as RequestExecutor's error mapping produces, and any other
        // throwable makes this cast throw.
        ApiException exception=(ApiException) e;
        // Bad requests (400) are not logged.
        if (exception.isBadRequest()==false){
            Log.e("", e.getMessage());
        }
        if (listener!=null){
            // The message is the one ExceptionHandler mapped for this request's own failure.
            listener.onFailure(exception.getMessage(),exception.getCode());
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

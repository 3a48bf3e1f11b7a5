/*
 * Callback pair that ListenerSubscriber calls with each value or with a failure's message and
 * code.
 */
package com.welmelor.animalbreed.retrofit;

public interface SubscriberListener<T> {
    //成功回调
    void onNext(T t);
    //失败回调
    void onFailure( String message, int code);
}

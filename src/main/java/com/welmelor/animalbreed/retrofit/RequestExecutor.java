/*
 * Subscribes a response stream with its errors converted to ApiException, running the work on
 * RxJava's io scheduler and delivering results on the Android main thread.
 */
package com.welmelor.animalbreed.retrofit;

public class RequestExecutor {

    /**
     * 统一处理响应流：错误统一转换为ApiException后订阅
     */
    public final <T> void execute(final rx.Observable<HttpResponseData<T>> observable, final rx.Subscriber<HttpResponseData<T>> subscriber) {
        observable.onErrorResumeNext(new ErrorResumer<HttpResponseData<T>>())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .unsubscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber);//订阅回调

    }

    public final class ErrorResumer<T> implements rx.functions.Func1<Throwable, rx.Observable<T>> {

        @Override
        public rx.Observable<T> call(Throwable t) {
            // Returns an error stream instead of throwing, so the subscriber's onError receives
            // the mapped ApiException.
            return rx.Observable.error(ExceptionHandler.handleException(t));
        }

    }

}

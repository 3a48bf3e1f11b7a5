package com.welmelor.animalbreed.retrofit;

public class RequestExecutor {

    /**
     * 统一处理响应流：错误统一转换为ApiException后订阅
     */
    public final <T> void execute(final h.c_2<HttpResponseData<T>> observable, final h.i<HttpResponseData<T>> subscriber) {
        // Because of the resume step, errors from the source reach the subscriber as the
        // ApiException built by ExceptionHandler.
        observable.a(new ErrorResumer<HttpResponseData<T>>())
                .b(h.q.a_2.c())
                .c(h.q.a_2.c())
                .a(h.k.b.a_2.b())
                .a(subscriber);//订阅回调

    }

    public final class ErrorResumer<T> implements h.m.d_2<Throwable, h.c_2<T>> {

        @Override
        public h.c_2<T> call(Throwable t) {
            h.c_2<T> error = h.c_2.a(ExceptionHandler.handleException(t));
            return error;
        }

    }

}

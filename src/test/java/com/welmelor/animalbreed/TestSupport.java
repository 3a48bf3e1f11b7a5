package com.welmelor.animalbreed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.util.SpUtils;

import com.welmelor.animalbreed.modal.LoginBean;
import com.welmelor.animalbreed.retrofit.AnimalApiClient;
import com.welmelor.animalbreed.retrofit.HttpResponseData;
import com.welmelor.animalbreed.retrofit.ListenerSubscriber;
import com.welmelor.animalbreed.retrofit.SubscriberListener;

import java.net.URI;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import replacement.ReplacementServer;

/** The replacement server the app talks to in tests, and waiting for the app's network results. */
public final class TestSupport {

    private static ReplacementServer server;

    private TestSupport() {
    }

    /** Starts the replacement server once and points the app's base URL setting at it. */
    public static synchronized ReplacementServer server() {
        if (server == null) {
            server = ReplacementServer.start(0);
            System.setProperty("animalbreed.baseUrl", server.baseUrl());
        }
        return server;
    }

    /** The app's client, built once the base URL setting points at the replacement server. */
    public static AnimalApiClient client() {
        server();
        return AnimalApiClient.getInstance();
    }

    /**
     * Signs a main account in with its phone and SMS code through the app's client and keeps the session keys
     * as LoginPresenter does; a new phone makes a new account with no data.
     */
    public static LoginBean login(String phone) {
        AnimalApiClient client = client();
        TestSupport.<String>call(s -> client.sendVerifyCode(s, phone, "login"));
        LoginBean bean = TestSupport.<LoginBean>call(s -> client.loginByAccount(s, phone, server.lastCode(phone)))
                .response.getData();
        SpUtils.putBoolean("sp_is_agree_rules", true);
        SpUtils.putString("user_id", "" + bean.getUser_id());
        SpUtils.putString("token", bean.getToken());
        SpUtils.putString("phone", bean.getPhone());
        SpUtils.putString("main_user_id", bean.getMain_user_id());
        SpUtils.putString("can_store", bean.isCan_store() ? "0" : "1");
        SpUtils.putString("name", bean.getNickname());
        return bean;
    }

    /** Stops the server, runs the action while nothing listens on its port, then starts a new one there. */
    public static synchronized void whileServerDown(Runnable action) {
        int port = URI.create(server().baseUrl()).getPort();
        server.stop();
        try {
            action.run();
        } finally {
            server = ReplacementServer.start(port);
        }
    }

    /** The io thread posts results to the paused main looper later: idle it until the condition holds. */
    public static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** What a request answered: the response, or the failure's message and code. */
    public static final class Answer<T> {
        public HttpResponseData<T> response;
        public String failure;
        public int code;
        boolean done;
    }

    /** Makes one request through ListenerSubscriber, as the presenters do, and waits for its answer. */
    public static <T> Answer<T> call(Consumer<ListenerSubscriber<HttpResponseData<T>>> request) {
        server();
        Answer<T> answer = new Answer<>();
        request.accept(new ListenerSubscriber<>(new SubscriberListener<HttpResponseData<T>>() {
            @Override
            public void onNext(HttpResponseData<T> response) {
                answer.response = response;
                answer.done = true;
            }

            @Override
            public void onFailure(String message, int code) {
                answer.failure = message;
                answer.code = code;
                answer.done = true;
            }
        }));
        waitUntil(() -> answer.done);
        return answer;
    }
}

/*
 * Drives the app's network client against a ReplacementServer for Robolectric tests. server()
 * starts one server per JVM and points the animalbreed.baseUrl property at it, and client() calls
 * it before fetching AnimalApiClient. Every request goes through call, which hands it a
 * ListenerSubscriber and pumps the paused main looper until a callback fires. The login helpers
 * then store the session in SpUtils, and the data helpers read new ids back from the server's
 * tables.
 */
package com.welmelor.animalbreed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.util.SpUtils;

import com.welmelor.animalbreed.modal.AddPastureBean;
import com.welmelor.animalbreed.modal.LoginBean;
import com.welmelor.animalbreed.modal.NoneBean;
import com.welmelor.animalbreed.modal.UserListBean;
import com.welmelor.animalbreed.modal.WxLoginBean;
import com.welmelor.animalbreed.retrofit.AnimalApiClient;
import com.welmelor.animalbreed.retrofit.HttpResponseData;
import com.welmelor.animalbreed.retrofit.ListenerSubscriber;
import com.welmelor.animalbreed.retrofit.SubscriberListener;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import replacement.ReplacementServer;

/**
 * The replacement server the app talks to in tests, waiting for the app's network results, signed-in sessions and
 * data made through the app's client.
 */
public final class TestSupport {

    /**
     * Shared by every test in the JVM; only whileServerDown replaces it, and it reuses the same
     * port.
     */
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
        // The code must be requested first so the server holds one for lastCode to hand to the
        // login call.
        TestSupport.<String>call(s -> client.sendVerifyCode(s, phone, "login"));
        // On a failed login, call returns with response null, so this dereference throws
        // NullPointerException.
        return keep(TestSupport.<LoginBean>call(s -> client.loginByPhone(s, phone, server.lastCode(phone)))
                .response.getData());
    }

    /**
     * Makes an employee of the signed-in main account (on the pasture with this id, -1: none) and signs it in
     * with its password instead, keeping its session keys.
     */
    public static LoginBean loginSubAccount(int plantId, String name, String password) {
        AnimalApiClient client = client();
        // Runs with the session of the main account signed in by login, so login must come first.
        TestSupport.<NoneBean>call(s -> client.addChildAccount(s, plantId, name, password, "王五", ""));
        return keep(TestSupport.<LoginBean>call(s -> client.loginByPassword(s, name, password)).response.getData());
    }

    /** Keeps a signed-in account's session keys as LoginPresenter does (a WeChat account's wid too). */
    public static <B extends LoginBean> B keep(B bean) {
        // Stores the rules as agreed alongside the session, as after a real sign-in.
        SpUtils.putBoolean("sp_is_agree_rules", true);
        SpUtils.putString("user_id", "" + bean.getUser_id());
        SpUtils.putString("token", bean.getToken());
        SpUtils.putString("phone", bean.getPhone());
        SpUtils.putString("main_user_id", bean.getMain_user_id());
        // Stored inverted: can_store true is written as "0" and false as "1".
        SpUtils.putString("can_store", bean.isCan_store() ? "0" : "1");
        SpUtils.putString("name", bean.getNickname());
        // Only a WeChat login carries a wid, so other beans leave any earlier wid in place.
        if (bean instanceof WxLoginBean) {
            SpUtils.putString("wid", ((WxLoginBean) bean).getWid());
        }
        return bean;
    }

    // ---- data of the signed-in account, made through the app's client, and the server's rows ----

    /** A pasture, made as AddPastureActivity sends it; its id. */
    public static int pasture(String name) {
        // The answer's bean is not used; the id comes from the server's newest plant row with this
        // name, so a repeated name yields the latest pasture.
        TestSupport.<AddPastureBean>call(s -> client().addPasture(s, name, "0571-1234567", name + "路1号", "20", "3"));
        return (Integer) rowNamed("plant", name).get("id");
    }

    /** An animal on the pasture, made as AddAnimalActivity sends it (weight 50kg, healthy, male); its id. */
    public static int addAnimal(int category, int plantId, String lan, String name, String born, String earTag) {
        JSONObject animal = new JSONObject();
        try {
            animal.put("category_id", category).put("lan_param", lan).put("plant_id", plantId).put("name", name)
                    .put("born_time", born).put("weight", "50kg").put("health", 1).put("sex", 1)
                    .put("ear_tag_type", "耳标").put("ear_tag", earTag).put("remark", "");
        } catch (JSONException e) {
            // put throws only for a null key or a non-finite number, and neither is possible here.
            throw new AssertionError(e);
        }
        // The request answers with no id, so success is asserted and the id is looked up by name,
        // with the newest animal of that name winning.
        assertTrue(TestSupport.<NoneBean>call(s -> client().addAnimal(s, json(animal.toString()))).response.getSuccess());
        return (Integer) animal(name).get("id");
    }

    /** A customer, made as AddUserActivity sends it; its id. */
    public static int customer(String name, String phone, String contact, String remark) {
        return TestSupport.<UserListBean>call(s -> client().addUser(s, name, phone, contact, remark))
                .response.getData().getId();
    }

    /** Sells the animal to the customer, as BuyAnimalListActivity sends it. */
    public static void sell(int animalId, int customerId) {
        // The animal id goes in as a string inside animal_ids while customer_id is a bare number;
        // for example, animal 7 to customer 3 gives {"animal_ids":["7"],"customer_id":3}.
        TestSupport.<List<NoneBean>>call(s -> client().sellAnimals(s,
                json("{\"animal_ids\":[\"" + animalId + "\"],\"customer_id\":" + customerId + "}")));
    }

    /** A JSON request body, as the app's activities build them. */
    public static RequestBody json(String text) {
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), text);
    }

    /** The server's newest row of the table with this name. */
    public static Map<String, Object> rowNamed(String table, String name) {
        List<Map<String, Object>> rows = server().rows(table);
        // Walks backwards so the most recently added row with a matching name is returned.
        for (int i = rows.size() - 1; i >= 0; i--) {
            if (name.equals(rows.get(i).get("name"))) {
                return rows.get(i);
            }
        }
        // No match fails the test with the table and name in the message.
        throw new AssertionError("no " + table + " " + name);
    }

    /** The server's newest animal of this name. */
    public static Map<String, Object> animal(String name) {
        return rowNamed("animal", name);
    }

    /** The server's rows of the table whose column holds the value. */
    public static List<Map<String, Object>> rowsWhere(String table, String column, Object value) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : server().rows(table)) {
            // Both sides are compared as strings, so an Integer 5 matches a stored "5" or a Long
            // 5, and a null value matches rows that lack the column.
            if (String.valueOf(value).equals(String.valueOf(row.get(column)))) {
                out.add(row);
            }
        }
        return out;
    }

    /** Stops the server, runs the action while nothing listens on its port, then starts a new one there. */
    public static synchronized void whileServerDown(Runnable action) {
        // The port is kept so the new server answers at the same base URL the app already uses.
        int port = URI.create(server().baseUrl()).getPort();
        server.stop();
        try {
            action.run();
        } finally {
            // Restarted in finally so a failing action still leaves a server for the tests that
            // follow.
            server = ReplacementServer.start(port);
        }
    }

    /** The io thread posts results to the paused main looper later: idle it until the condition holds. */
    public static void waitUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Robolectric's main looper is paused, so results posted to it run only when idled
            // here, before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            // Checked after the condition, so a result that lands on the last pass still counts.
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
        // The consumer must start the request with this subscriber; one that never does leaves
        // done false until the 10 second timeout fails the test.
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

// Plain stand-in of the one-key (carrier) login SDK, which is not rebuilt: it lets the project's
// code run. Its token "flash-" + phone stands for the carrier's token for this device's number
// (System property "animalbreed.simPhone", default 13800138000); the replacement server accepts it
// as proof of that number. Answers on the calling thread.
package app.sdk.login;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One shared instance answers every call at once with code 1000, ignoring the context, appId and
 * autoFinish arguments; finishAuthPage and removeAllListeners do nothing.
 */
public class QuickLoginManager {
    /** Code of a successful step (init done, page opened, token got). */
    private static final int SUCCESS = 1000;

    private static final QuickLoginManager INSTANCE = new QuickLoginManager();

    public interface ResultListener {
        void onResult(int code, String result);
    }

    public static QuickLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, ResultListener listener) {
        listener.onResult(SUCCESS, "init success");
    }

    /** Opens the (empty) auth page, then answers as if the person tapped the login button on it. */
    public void openAuthPage(boolean autoFinish, ResultListener openListener, ResultListener loginListener) {
        openListener.onResult(SUCCESS, "auth page opened");
        String phone = System.getProperty("animalbreed.simPhone", "13800138000");
        try {
            loginListener.onResult(SUCCESS, new JSONObject().put("token", "flash-" + phone).toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void finishAuthPage() {
    }

    public void removeAllListeners() {
    }
}

/*
 * Callback that MessageDispatcher invokes once for each message it dispatches.
 */
package app.listener;

import org.json.JSONObject;

public interface MessageListener {
    public void onMessage(JSONObject message);
}

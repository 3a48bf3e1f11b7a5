/*
 * Delivers a JSON message to every registered MessageListener, in registration order, through a
 * shared instance created on first use. Listeners sit in a copy-on-write list, so one may add or
 * remove listeners inside onMessage without breaking the loop, which walks the snapshot taken when
 * it began.
 */
package app.listener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class MessageDispatcher {

    public static MessageDispatcher instance;

    private List<MessageListener> listeners;

    {
        listeners = new CopyOnWriteArrayList<>();
    }

    public static MessageDispatcher getInstance(){
        if (instance == null){
            instance = new MessageDispatcher();
        }
        return instance;
    }

    public void addListener(MessageListener listener){
        listeners.add(listener);
    }

    public void removeListener(MessageListener listener){
        if (listeners.contains(listener)){
            listeners.remove(listener);
        }
    }

    public void dispatchMessage(JSONObject message){
        for (MessageListener listener : listeners){
            listener.onMessage(message);
        }
    }
}

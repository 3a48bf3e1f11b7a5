/*
 * Broadcasts a refresh signal, a Boolean flag plus an int, to every registered RefreshListener in
 * registration order, through a shared instance created on first use. Listeners sit in a
 * copy-on-write list, so one may unregister inside onRefresh without disturbing the loop, which
 * walks the snapshot taken when it began.
 */
package app.listener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RefreshDispatcher {

    public static RefreshDispatcher instance;

    private List<RefreshListener> listeners;

    {
        listeners = new CopyOnWriteArrayList<>();
    }

    public static RefreshDispatcher getInstance(){
        if (instance == null){
            instance = new RefreshDispatcher();
        }
        return instance;
    }

    public void addListener(RefreshListener listener){
        listeners.add(listener);
    }

    public void removeListener(RefreshListener listener){
        if (listeners.contains(listener)){
            listeners.remove(listener);
        }
    }

    public void dispatchRefresh(Boolean isRefresh, int startSign){
        for (RefreshListener listener : listeners){
            listener.onRefresh(isRefresh, startSign);
        }
    }
}

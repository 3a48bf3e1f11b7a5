/*
 * Callback that RefreshDispatcher invokes with the flag and int it was given.
 */
package app.listener;

public interface RefreshListener {
    public void onRefresh(Boolean isRefresh, int startSign);
}

/*
 * Callback that hands a single int result back to its caller.
 */
package app.callback;

public interface IntListener {

    void onResult(int data);

}

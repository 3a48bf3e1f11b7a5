/*
 * Forwards one camera auto-focus result to a handler as a delayed message, then drops the handler
 * so further callbacks are only logged until setHandler is called again.
 */
package app.camera;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class AutoFocusListener implements Camera.AutoFocusCallback {

	private static final String TAG = AutoFocusListener.class.getSimpleName();

	private Handler handler;
	private int message;

	public void setHandler(Handler handler, int message) {
		this.handler = handler;
		this.message = message;
	}

	@Override
	public void onAutoFocus(boolean success, Camera camera) {
		if (handler != null) {
			// The message carries the stored code in what and the success flag boxed as a Boolean
			// in obj.
			Message msg = handler.obtainMessage(message, success);
			// Deliver the focus result after 1500 ms; the receiving handler
			// then requests focus again.
			handler.sendMessageDelayed(msg, 1500L);
			handler = null;
		} else {
			Log.d(TAG, "Got auto-focus callback, but no handler for it");
		}
	}

}

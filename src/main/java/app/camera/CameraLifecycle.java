/*
 * Logs when the camera opens and when it is about to close; both hooks are static, and the private
 * constructor blocks instances.
 */
package app.camera;

import android.util.Log;

/**
 * Hooks that CameraManager calls right after the camera is opened and right before it is
 * released. They only log; the scanner uses no flash light.
 */
final class CameraLifecycle {

	private static final String TAG = CameraLifecycle.class.getSimpleName();

	private CameraLifecycle() {
	}

	static void onOpen() {
		Log.d(TAG, "Camera opened");
	}

	static void onClose() {
		Log.d(TAG, "Camera closing");
	}

}

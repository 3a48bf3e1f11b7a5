/*
 * Forwards one camera preview frame to the stored handler: the camera resolution goes in arg1/arg2
 * and the raw bytes in obj. The handler is then cleared, so each setHandler yields at most one
 * message. Without the one-shot camera callback, the listener also unregisters itself from the
 * camera on every frame.
 */
package app.camera;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

/**
 *  相机预览帧回调
 *
 */
public final class PreviewFrameListener implements Camera.PreviewCallback {

	private static final String TAG = PreviewFrameListener.class
			.getSimpleName();

	private final CameraConfigManager configManager;
	private final boolean useOneShotPreviewCallback;

	private Handler previewHandler;
	private int previewMessage;

	PreviewFrameListener(CameraConfigManager configManager,
			boolean useOneShotPreviewCallback) {
		this.configManager = configManager;
		this.useOneShotPreviewCallback = useOneShotPreviewCallback;
	}

	public void setHandler(Handler previewHandler, int previewMessage) {
		this.previewHandler = previewHandler;
		this.previewMessage = previewMessage;
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		Point cameraResolution = configManager.getCameraResolution();
		// Removing itself keeps continuous mode at one frame per request, matching the one-shot
		// callback.
		if (!useOneShotPreviewCallback) {
			camera.setPreviewCallback(null);
		}
		if (previewHandler != null) {
			// arg1 is the camera resolution x, arg2 is y, and obj is the frame buffer as
			// delivered.
			Message message = previewHandler.obtainMessage(previewMessage,
					cameraResolution.x, cameraResolution.y, data);
			message.sendToTarget();
			previewHandler = null;
		} else {
			Log.d(TAG, "Got preview callback, but no handler for it");
		}
	}

}

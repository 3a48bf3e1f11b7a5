/*
 * Singleton around the device camera that opens and configures it, starts and stops the preview,
 * and routes single preview frames and auto-focus results to caller handlers. It also works out
 * the on-screen framing rectangle, scales it into preview coordinates and crops frames to it as
 * luminance sources. init must run before getInstance returns anything but null. openDriver must
 * run before startPreview, and frame or focus requests do nothing unless the preview is running.
 */
package app.camera;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

public final class CameraManager {

	private Rect framingRect;
	private Rect framingRectInPreview;
	private boolean initialized;
	private boolean previewing;
	/**
	 * Framing size in screen pixels, read by getFramingRect; the preview-space rect is cached on
	 * first use, so values set later do not change it.
	 */
	public static  int frameWidth =-1;
	public static  int frameHeight =-1;
	/**
	 * -1 centres the framing rect vertically; any other value is used as its top edge.
	 */
	public static  int framePositionY = -1;

	static final int sdkVersion;

	// SDK兼容性
	static {

		int sdkInt;
		try {
			// Build.VERSION.SDK is a string; a non-numeric value falls back to 10000, so it
			// compares as newer than any real level.
			sdkInt = Integer.parseInt(Build.VERSION.SDK);
		} catch (NumberFormatException nfe) {
			// Just to be safe
			sdkInt = 10000;
		}
		sdkVersion = sdkInt;
	}

	/**
	 * Created by the first init call; stays null until then.
	 */
	private static CameraManager instance;
	private final CameraConfigManager configManager;
	private Camera camera;
	private final PreviewFrameListener previewCallback;
	private final AutoFocusListener autoFocusListener;
	private final boolean useOneShotPreviewCallback;

	private CameraManager(Context context) {
		this.configManager = new CameraConfigManager(context);
		// SDK版本大于3时使用单次预览回调
		useOneShotPreviewCallback = Integer.parseInt(Build.VERSION.SDK) > 3;
		// The preview listener gets the same flag so it knows whether it must unregister itself
		// after each frame.
		previewCallback = new PreviewFrameListener(configManager,
				useOneShotPreviewCallback);
		autoFocusListener = new AutoFocusListener();
	}

	/**
	 * Only the first call creates the instance; later calls ignore their context.
	 */
	public static void init(Context context) {
		if (instance == null) {
			instance = new CameraManager(context);
		}
	}

	public static CameraManager getInstance() {
		return instance;
	}

	/**
	 * Does nothing while a camera is already open, so the holder is not re-applied. Camera.open
	 * returning null is reported as an IOException.
	 */
	public void openDriver(SurfaceHolder holder) throws IOException {
		if (camera == null) {
			camera = Camera.open();
			if (camera == null) {
				throw new IOException();
			}
			camera.setPreviewDisplay(holder);
			// Device parameters are read only on the first open, but the desired parameters are
			// applied on every open.
			if (!initialized) {
				initialized = true;
				configManager.initFromCameraParameters(camera);
			}
			configManager.setDesiredCameraParameters(camera);
			CameraLifecycle.onOpen();
		}
	}

	/**
	 * The lifecycle hook runs before release, and the field is nulled so a later openDriver opens
	 * the camera again.
	 */
	public void closeDriver() {
		if (camera != null) {
			CameraLifecycle.onClose();
			camera.release();
			camera = null;
		}
	}

	public void startPreview() {
		if (camera != null && !previewing) {
			camera.startPreview();
			previewing = true;
		}
	}

	/**
	 * In continuous mode the callback is removed before stopping; both listeners lose their
	 * handlers, so a late callback is only logged.
	 */
	public void stopPreview() {
		if (camera != null && previewing) {
			if (!useOneShotPreviewCallback) {
				camera.setPreviewCallback(null);
			}
			camera.stopPreview();
			previewCallback.setHandler(null, 0);
			autoFocusListener.setHandler(null,0);
			previewing = false;
		}
	}

	/**
	 * Asks for one frame to be sent to handler with code message. In one-shot mode the camera
	 * delivers a single frame; otherwise the listener unregisters itself after the first.
	 */
	public void requestPreviewFrame(Handler handler, int message) {
		if (camera != null && previewing) {
			previewCallback.setHandler(handler, message);
			if (useOneShotPreviewCallback) {
				camera.setOneShotPreviewCallback(previewCallback);
			} else {
				camera.setPreviewCallback(previewCallback);
			}
		}
	}

	/**
	 * Each call registers the handler for one result; the listener clears it after delivering.
	 */
	public void requestAutoFocus(Handler handler, int message) {
		if (camera != null && previewing) {
			autoFocusListener.setHandler(handler, message);

			camera.autoFocus(autoFocusListener);
		}
	}

	/**
	 * Recomputed on every call. For a 1080x1920 screen, a 600x600 frame and framePositionY -1:
	 * left = (1080-600)/2 = 240, top = (1920-600)/2 = 660, giving (240,660,840,1260). Returns null
	 * when the camera is closed or any exception is thrown.
	 */
	public Rect getFramingRect() {
		try {
			Point screenResolution = configManager.getScreenResolution();
			if (camera == null) {
				return null;
			}
			int width = frameWidth;
			int height = frameHeight;

			int leftOffset = (screenResolution.x - width) / 2;
			int topOffset = 0;
			if (framePositionY != -1) {
				topOffset = framePositionY;
			} else{
				topOffset=  (screenResolution.y - height) / 2;
			}
			framingRect = new Rect(leftOffset, topOffset, leftOffset + width,
					topOffset + height);
			return framingRect;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Computed once and cached. Screen x is scaled by camera y and screen y by camera x, so the
	 * axes are swapped. For a 1280x720 camera and the rect above: left 240*720/1080 = 160, right
	 * 560, top 660*1280/1920 = 440, bottom 840. Each value is multiplied before the integer
	 * division.
	 */
	public Rect getFramingRectInPreview() {
		if (framingRectInPreview == null) {
			Rect framingRect = getFramingRect();
			Rect rect = new Rect(framingRect);
			Point cameraResolution = configManager.getCameraResolution();
			Point screenResolution = configManager.getScreenResolution();
			rect.left = rect.left * cameraResolution.y / screenResolution.x;
			rect.right = rect.right * cameraResolution.y / screenResolution.x;
			rect.top = rect.top * cameraResolution.x / screenResolution.y;
			rect.bottom = rect.bottom * cameraResolution.x
					/ screenResolution.y;
			framingRectInPreview = rect;
		}
		return framingRectInPreview;
	}

	/**
	 * Crops the frame to the cached preview rect. Only the two semi-planar YCbCr formats, or a
	 * format string of "yuv420p", are accepted; anything else throws IllegalArgumentException.
	 */
	public FrameLuminanceSource buildLuminanceSource(byte[] data, int width,
			int height) {
		Rect rect = getFramingRectInPreview();
		int previewFormat = configManager.getPreviewFormat();
		String previewFormatString = configManager.getPreviewFormatString();
		switch (previewFormat) {
		case PixelFormat.YCbCr_420_SP:
		case PixelFormat.YCbCr_422_SP:
			return new FrameLuminanceSource(data, width, height, rect.left,
					rect.top, rect.width(), rect.height());
		default:
			if ("yuv420p".equals(previewFormatString)) {
				return new FrameLuminanceSource(data, width, height, rect.left,
						rect.top, rect.width(), rect.height());
			}
		}
		throw new IllegalArgumentException("Unsupported picture format: "
				+ previewFormat + '/' + previewFormatString);
	}

	public Point getCameraResolution() {
		return configManager.getCameraResolution();
	}

}

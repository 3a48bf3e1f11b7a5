/*
 * Chooses and applies the camera preview size for a portrait screen. initFromCameraParameters
 * reads the default preview format and the screen size, then stores the supported preview size
 * nearest to the screen turned sideways. setDesiredCameraParameters later pushes that size to the
 * camera and rotates the display. The first must run before the second, because cameraResolution
 * stays null until then; the getters hand the stored values to the rest of the camera package.
 */
package app.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import java.util.List;

/**
 * Reads the screen size and the camera's preview settings once, picks the preview size closest to
 * the screen, and applies it each time the camera opens.
 */
final class CameraConfigManager {

	private static final String TAG = CameraConfigManager.class.getSimpleName();

	private final Context context;
	private Point screenResolution;
	private Point cameraResolution;
	private int previewFormat;
	private String previewFormatString;

	CameraConfigManager(Context context) {
		this.context = context;
	}

	/**
	 * The screen is portrait but preview frames are landscape, so the preview size is matched
	 * against the screen turned sideways: cameraResolution.x is the long side.
	 */
	void initFromCameraParameters(Camera camera) {
		Camera.Parameters parameters = camera.getParameters();
		previewFormat = parameters.getPreviewFormat();
		previewFormatString = parameters.get("preview-format");
		Log.d(TAG, "Default preview format: " + previewFormat + '/' + previewFormatString);

		WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = manager.getDefaultDisplay();
		screenResolution = new Point();
		display.getSize(screenResolution);
		Log.d(TAG, "Screen resolution: " + screenResolution);

		// Example: a 1080 x 1920 screen gives longSide 1920 and shortSide 1080.
		int longSide = Math.max(screenResolution.x, screenResolution.y);
		int shortSide = Math.min(screenResolution.x, screenResolution.y);
		cameraResolution = findPreviewSize(parameters, longSide, shortSide);
		Log.d(TAG, "Camera resolution: " + cameraResolution);
	}

	/**
	 * Among the supported preview sizes takes the one with the smallest total difference to
	 * width x height; without a list the camera's current size stays.
	 */
	private static Point findPreviewSize(Camera.Parameters parameters, int width, int height) {
		Camera.Size current = parameters.getPreviewSize();
		Point best = new Point(current.width, current.height);
		List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
		if (sizes == null) {
			return best;
		}
		// Starts above any possible score, so the first listed size replaces the current one; an
		// empty list keeps the current size because the loop never runs.
		int bestDiff = Integer.MAX_VALUE;
		for (Camera.Size size : sizes) {
			// For a 1920 x 1080 target, 1280 x 720 scores 640 + 360 = 1000 and 1920 x 1080 scores
			// 0; the strict < keeps the first of equal scores.
			int diff = Math.abs(size.width - width) + Math.abs(size.height - height);
			if (diff < bestDiff) {
				bestDiff = diff;
				best = new Point(size.width, size.height);
			}
		}
		return best;
	}

	/**
	 * Sets the chosen preview size and turns the preview upright for the portrait screen.
	 */
	void setDesiredCameraParameters(Camera camera) {
		Camera.Parameters parameters = camera.getParameters();
		parameters.setPreviewSize(cameraResolution.x, cameraResolution.y);
		camera.setParameters(parameters);
		// Only the on-screen preview turns; the frames the camera delivers stay landscape, which
		// is why DecodeHandler rotates them.
		camera.setDisplayOrientation(90);
	}

	Point getScreenResolution() {
		return screenResolution;
	}

	Point getCameraResolution() {
		return cameraResolution;
	}

	int getPreviewFormat() {
		return previewFormat;
	}

	String getPreviewFormatString() {
		return previewFormatString;
	}

}

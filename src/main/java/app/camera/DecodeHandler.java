/*
 * Decodes preview frames for QR codes on the decode thread. handleMessage hands each R.id.decode
 * message to decode. decode turns the frame upright, wraps it in CameraManager's cropped luminance
 * source, binarizes it, runs the reader and posts the outcome to the activity's capture handler.
 * The reader and its hints are set up once in the constructor and reused for every frame.
 */
package app.camera;

import android.os.Handler;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.welmelor.animalbreed.R;
import com.welmelor.animalbreed.activity.QRcodeActivity;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

/**
 * Runs on DecodeThread. Each R.id.decode message carries one preview frame (arg1/arg2 = width and
 * height, obj = the bytes); the answer goes to the activity's CaptureHandler as
 * R.id.decode_succeeded with the Result, or R.id.decode_failed.
 */
final class DecodeHandler extends Handler {

	private final QRcodeActivity activity;
	private final MultiFormatReader multiFormatReader;

	DecodeHandler(QRcodeActivity activity) {
		this.activity = activity;
		multiFormatReader = new MultiFormatReader();
		Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
		// The scanner reads only QR codes.
		hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE));
		// Byte-mode text inside a code is decoded as UTF-8.
		hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
		multiFormatReader.setHints(hints);
	}

	@Override
	public void handleMessage(Message message) {
		// Any other message type is ignored.
		if (message.what == R.id.decode) {
			decode((byte[]) message.obj, message.arg1, message.arg2);
		}
	}

	/**
	 * The frame comes landscape while the screen and the framing rectangle are portrait, so the
	 * brightness plane is turned 90 degrees clockwise first and width and height swap.
	 */
	private void decode(byte[] data, int width, int height) {
		byte[] rotatedData = new byte[data.length];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				// Pixel (x, y) of the landscape frame lands at row x, column height - 1 - y of the
				// upright one. With width 4 and height 2, (0, 0) goes to index 1 and (0, 1) to
				// index 0. Only the width * height brightness bytes are moved.
				rotatedData[x * height + height - y - 1] = data[x + y * width];
			}
		}
		int tmp = width;
		width = height;
		height = tmp;

		Result rawResult = null;
		FrameLuminanceSource source = CameraManager.getInstance().buildLuminanceSource(rotatedData, width, height);
		BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
		try {
			// decodeWithState reuses the hints set in the constructor instead of taking them again
			// on each call.
			rawResult = multiFormatReader.decodeWithState(bitmap);
		} catch (ReaderException re) {
			// no code in this frame
		} finally {
			// Runs after every attempt, whether a code was found or not, so the next frame starts
			// from a cleared reader.
			multiFormatReader.reset();
		}

		// The activity drops its CaptureHandler in onPause, so a frame finished after that has no
		// one to report to.
		Handler captureHandler = activity.getCaptureHandler();
		if (captureHandler == null) {
			return;
		}
		if (rawResult != null) {
			Message.obtain(captureHandler, R.id.decode_succeeded, rawResult).sendToTarget();
		} else {
			Message.obtain(captureHandler, R.id.decode_failed).sendToTarget();
		}
	}

}

/*
 * Main-thread handler that drives the scan loop. Construction starts the decode thread and the
 * preview, then requests a frame for decoding and an auto-focus. A decode_failed reply requests
 * another frame, while decode_succeeded hands the result to the activity and pauses the loop until
 * restart_preview arrives. CameraManager must be initialised and its camera opened first, or
 * startPreview and the requests do nothing.
 */
package app.camera;

import android.os.Handler;
import android.os.Message;

import com.google.zxing.Result;
import com.welmelor.animalbreed.R;
import com.welmelor.animalbreed.activity.QRcodeActivity;

public final class CaptureHandler extends Handler {
	/**
	 * PREVIEW while frames are being decoded, SUCCESS after a result, DONE after
	 * quitSynchronously.
	 */
	private enum State {
		PREVIEW, SUCCESS, DONE
	}

	QRcodeActivity activity = null;
	DecodeThread decodeThread = null;
	private State state;

	public CaptureHandler(QRcodeActivity activity) {
		this.activity = activity;
		decodeThread = new DecodeThread(activity);
		decodeThread.start();
		// Starting in SUCCESS lets the restart guard below pass on the first run.
		state = State.SUCCESS;
		CameraManager.getInstance().startPreview();
		restartPreviewAndDecode();
	}

	@Override
	public void handleMessage(Message message) {
		// Focus is re-requested only while scanning, so the focus cycle stops after a result or a
		// quit.
		if (message.what == R.id.auto_focus) {
			if (state == State.PREVIEW) {
				CameraManager.getInstance().requestAutoFocus(this,
						R.id.auto_focus);
			}
		} else if (message.what == R.id.restart_preview) {
			restartPreviewAndDecode();
		} else if (message.what == R.id.decode_succeeded) {
			state = State.SUCCESS;
			activity.onScanResult((Result) message.obj);
		} else if (message.what == R.id.decode_failed) {
			state = State.PREVIEW;
			CameraManager.getInstance().requestPreviewFrame(
					decodeThread.getHandler(), R.id.decode);
		}
	}

	/**
	 * Setting DONE first makes any later restart_preview a no-op, since the restart requires
	 * SUCCESS.
	 */
	public void quitSynchronously() {
		state = State.DONE;
		CameraManager.getInstance().stopPreview();
		// Ends the decode thread's loop and waits for the thread, so no session leaves it behind;
		// an answer it sent meanwhile is removed below.
		decodeThread.getHandler().getLooper().quit();
		try {
			decodeThread.join();
		} catch (InterruptedException e) {
		}
		removeMessages(R.id.decode_succeeded);
		removeMessages(R.id.decode_failed);
		removeMessages(R.id.decode);
		removeMessages(R.id.auto_focus);
	}

	/**
	 * 重新启动预览并解码
	 */
	private void restartPreviewAndDecode() {
		// Continue capturing camera frames
		if (state == State.SUCCESS) {
			state = State.PREVIEW;
			CameraManager.getInstance().requestPreviewFrame(
					decodeThread.getHandler(), R.id.decode);
			CameraManager.getInstance().requestAutoFocus(this, R.id.auto_focus);
		}
	}

}

/*
 * Background thread with its own looper, whose DecodeHandler receives frames to decode. getHandler
 * blocks on a latch until run has created that handler, so callers on other threads get the built
 * handler.
 */
package app.camera;

import android.os.Handler;
import android.os.Looper;

import com.welmelor.animalbreed.activity.QRcodeActivity;

import java.util.concurrent.CountDownLatch;

final class DecodeThread extends Thread {

	private Handler handler;
	private final CountDownLatch handlerInitLatch;
	QRcodeActivity activity;

	DecodeThread(QRcodeActivity activity) {
		this.activity = activity;
		handlerInitLatch = new CountDownLatch(1);
	}

	Handler getHandler() {
		try {
			// An interrupt ends the wait early, and the handler may then still be null.
			handlerInitLatch.await();
		} catch (InterruptedException ie) {
		}
		return handler;
	}

	@Override
	public void run() {
		Looper.prepare();
		handler = new DecodeHandler(activity);
		handlerInitLatch.countDown();
		Looper.loop();
	}

}

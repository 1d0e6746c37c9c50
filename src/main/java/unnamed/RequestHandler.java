package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.URL;

/**
 * Sends the postback on its own thread and posts whether the server answered.
 */
public final class RequestHandler extends Thread {

	PostbackHandler handler;
	private final String address;

	public RequestHandler(String address, PostbackHandler handler) {
		this.address = address;
		this.handler = handler;
	}

	@Override
	public final void run() {
		// Counts as success unless opening fails. The body is never read, only opened and closed.
		Runnable result = new SuccessRunnable(this);
		try {
			new URL(address).openStream().close();
		} catch (IOException e) {
			result = new FailureRunnable(this);
		}
		// Exactly one outcome is posted, on the main looper.
		new Handler(Looper.getMainLooper()).post(result);
	}

}

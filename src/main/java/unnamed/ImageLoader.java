/*
 * Fetches an address's bytes on a worker thread, decodes them with BitmapFactory, and posts the
 * bitmap to the main looper inside a DeliverBitmapRunnable built with this loader, which carries
 * the callback.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Loads an image on its own thread for its callback.
 */
public final class ImageLoader extends Thread {

	BitmapCallback callback;
	private final String address;

	public ImageLoader(String address, BitmapCallback callback) {
		this.address = address;
		this.callback = callback;
	}

	@Override
	public final void run() {
		try (InputStream in = new URL(address).openStream()) {
			new Handler(Looper.getMainLooper()).post(new DeliverBitmapRunnable(this, BitmapFactory.decodeStream(in)));
		} catch (IOException e) {
			// A malformed address throws MalformedURLException, itself an IOException, so it is
			// only logged like a failed read, and nothing is posted.
			Log.w(PostbackHandler.buildLogTag("ImageLoader"), "Unable to load " + address, e);
		}
	}

}

/*
 * Reads the whole body at an address on a worker thread, parses it as a JSON offer and posts one
 * of four runnables to the main looper: one for an unreadable address, one for an offer with a
 * url, one for JSON without a url, and one for an unparseable body.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.URL;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the offer on its own thread and posts the outcome.
 */
public final class RewardListener extends Thread {

	UnavailableHandler listener;
	private final String address;

	public RewardListener(String address, UnavailableHandler listener) {
		this.address = address;
		this.listener = listener;
	}

	@Override
	public final void run() {
		Handler main = new Handler(Looper.getMainLooper());
		String body;
		// The "\A" delimiter matches only at the start of input, so next() returns the whole
		// stream as one token; an empty stream gives "", which then fails to parse.
		try (Scanner in = new Scanner(new URL(address).openStream(), "UTF-8").useDelimiter("\\A")) {
			body = in.hasNext() ? in.next() : "";
		} catch (IOException e) {
			main.post(new FinishRunnable(this));
			return;
		}
		try {
			JSONObject json = new JSONObject(body);
			PostbackParams offer = new PostbackParams();
			// A null fallback keeps a missing url as null, which selects HideAdRunnable; a missing
			// code becomes 0, and a missing detail or tag becomes "".
			offer.url = json.optString("url", null);
			offer.code = json.optInt("code");
			offer.detail = json.optString("detail");
			offer.tag = json.optString("tag");
			main.post(offer.url != null ? new DeliverResultRunnable(this, offer) : new HideAdRunnable(this));
		} catch (JSONException e) {
			main.post(new ShowAdRunnable(this));
		}
	}

}

package unnamed;

import com.adscendmedia.sdk.ui.RewardedVideoActivity;

/**
 * Starts the request for the offer at the activity's Intent data.
 */
public final class RewardController implements Runnable {

	public final RewardedVideoActivity activity;

	public RewardController(RewardedVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// This runs on the main thread but only starts the worker thread, so the network read
		// stays off the UI thread.
		new RewardListener(activity.getIntent().getDataString(), new UnavailableHandler(this)).start();
	}

}

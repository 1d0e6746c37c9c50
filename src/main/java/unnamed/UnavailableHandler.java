/*
 * Handles offer outcomes for a RewardController's activity. A result becomes the activity's offer
 * before play starts, and unavailability shows a dialog and hides the progress view.
 */
package unnamed;

import android.view.View;

import com.adscendmedia.sdk.ui.RewardedVideoActivity;

public class UnavailableHandler {

    public final RewardController owner;

	/**
	 * Passes the result to the activity first, then calls its play() method.
	 */
	public void handleResult(PostbackParams result) {
		RewardedVideoActivity.setOffer(owner.activity, result);
		owner.activity.play();
	}

	public void showUnavailable() {
		RewardedVideoActivity.showDialog(owner.activity, "Sorry", "Not Available At This Time. Return to Previous Screen");
		// INVISIBLE hides the progress view but keeps the space it takes in the layout.
		RewardedVideoActivity.progress(owner.activity).setVisibility(View.INVISIBLE);
	}
	
	public UnavailableHandler(RewardController owner) {
        this.owner = owner;
	}
	
}

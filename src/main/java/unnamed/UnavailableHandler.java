package unnamed;

import android.view.View;

import com.adscendmedia.sdk.ui.RewardedVideoActivity;

public class UnavailableHandler {

    public final RewardController owner;

	/**
	 * Passes the result to the activity first, then calls its a() method.
	 */
	public void handleResult(PostbackParams result) {
        RewardedVideoActivity.a(owner.activity, result);
        owner.activity.a();
	}

	public void showUnavailable() {
        RewardedVideoActivity.a(owner.activity, "Sorry", "Not Available At This Time. Return to Previous Screen");
        // INVISIBLE keeps the view's layout space while hiding it.
        RewardedVideoActivity.j(owner.activity).setVisibility(View.INVISIBLE);
	}
	
	public UnavailableHandler(RewardController owner) {
        this.owner = owner;
	}
	
}

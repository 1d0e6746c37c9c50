/*
 * Handles postback outcomes for a rewarded video activity. Success logs and marks the activity
 * result as OK, and failure logs and shows a connectivity dialog.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;

import com.adscendmedia.sdk.ui.RewardedVideoActivity;

public class PostbackHandler {

    public final RewardedVideoActivity activity;

    public void postbackSuccess() {
		Log.d(RewardedVideoActivity.logTag(activity), "postback onSuccess()");
		activity.setResult(Activity.RESULT_OK);
	}

	public void postbackFailure() {
		Log.d(RewardedVideoActivity.logTag(activity), "postback onFailure()");
		RewardedVideoActivity.showDialog(activity, "Connectivity Issue", "Unable to contact server, please check your connection");
	}
	
	public PostbackHandler(RewardedVideoActivity activity) {
		this.activity = activity;
	}

	/**
	 * Prepends a fixed prefix to the class name to form a tag string; a null name gives the prefix
	 * followed by "null".
	 */
	public static String buildLogTag(String className) {
		return "AdscendMedia_" + className;
	}
}

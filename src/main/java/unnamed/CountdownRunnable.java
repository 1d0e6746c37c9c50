/*
 * Updates the activity's countdown label from the video's playback position and reposts itself on
 * the activity's handler every 200 ms until less than one second remains.
 */
package unnamed;

import com.adscendmedia.sdk.ui.RewardedVideoActivity;

import java.util.concurrent.TimeUnit;

public final class CountdownRunnable implements Runnable {

	private RewardedVideoActivity activity;
	
	public CountdownRunnable(RewardedVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		RewardedVideoActivity.setPosition(this.activity, RewardedVideoActivity.video(this.activity).getCurrentPosition());
		// For example, a duration of 15000 and a position of 12400 leave 2600 ms, which shows as 2
		// because toSeconds truncates.
		long countdown = RewardedVideoActivity.duration(this.activity) - RewardedVideoActivity.position(this.activity);
		
		// While the activity is finishing, the label is left alone, but the rescheduling below
		// still applies.
		if (!this.activity.isFinishing()) {
			RewardedVideoActivity.countdown(this.activity).setText(String.format("%d", TimeUnit.MILLISECONDS.toSeconds(countdown)));
		}

		// Keep ticking while at least one second remains
		if (countdown >= 1000) {
			RewardedVideoActivity.handler(this.activity).postDelayed(this, 200);
		}
	}

}

/*
 * Places a delivered bitmap in the activity's secondary image view, without the layout request
 * that MainImageCallback makes.
 */
package unnamed;

import android.graphics.Bitmap;

import com.adscendmedia.sdk.ui.RewardedVideoActivity;

public final class SecondaryImageCallback implements BitmapCallback {

	private RewardedVideoActivity activity;
	
	public SecondaryImageCallback(RewardedVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onBitmapReady(Bitmap bitmap) {
		RewardedVideoActivity.secondaryImage(activity).setImageBitmap(bitmap);
	}
	
}

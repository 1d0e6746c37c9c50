/*
 * Places a delivered bitmap in the activity's main image view and asks for a new layout.
 */
package unnamed;

import android.graphics.Bitmap;

import com.adscendmedia.sdk.ui.RewardedVideoActivity;

public final class MainImageCallback implements BitmapCallback {

	private RewardedVideoActivity activity;
	
	public MainImageCallback(RewardedVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onBitmapReady(Bitmap bitmap) {
		RewardedVideoActivity.mainImage(activity).setImageBitmap(bitmap);
		// The layout request lets the view resize to fit the new bitmap's dimensions.
		RewardedVideoActivity.mainImage(activity).requestLayout();
	}
	
}

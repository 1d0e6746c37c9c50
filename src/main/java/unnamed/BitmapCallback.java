/*
 * Callback that receives a bitmap when DeliverBitmapRunnable runs.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCallback {

	public void onBitmapReady(Bitmap bitmap);
	
}

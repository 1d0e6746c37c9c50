/*
 * Holds a bitmap and passes it to the owning ImageLoader's callback when run; the callback is read
 * at run time.
 */
package unnamed;

import android.graphics.Bitmap;

final class DeliverBitmapRunnable implements Runnable {

    private Bitmap bitmap;
    private ImageLoader owner;

    DeliverBitmapRunnable(ImageLoader owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        owner.callback.onBitmapReady(bitmap);
    }

}

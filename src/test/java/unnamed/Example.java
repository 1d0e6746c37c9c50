/*
 * Drives RewardedVideoActivity under Robolectric as a runnable demo, and supplies helpers that the
 * tests import statically. start launches on the address in the offer system property and waits
 * for both images or a dialog. If no dialog shows, it prints the video URI and the image sizes,
 * fakes preparation at 12.4 s of 30 s, prints the countdown and fakes completion. Helpers poll the
 * main looper because the activity's fetches run on real threads that post back to it.
 */
package unnamed;

import static com.adscendmedia.sdk.ui.RewardedVideoActivity.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.adscendmedia.sdk.ui.RewardedVideoActivity;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** The start, not a test: shows the screen on the -Doffer address. */
@RunWith(RobolectricTestRunner.class)
public class Example {

	@Test
	public void start() throws Exception {
		RewardedVideoActivity activity = launch(System.getProperty("offer"));
		// A dialog at this point means no playable offer arrived, so playback is skipped and only
		// the dialog is printed.
		if (dialog() == null) {
			System.out.println("video: " + shadowOf(video(activity)).getVideoURIString() + ", images: " + size(mainImage(activity)) + ", " + size(secondaryImage(activity)));
			// 12400 of 30000 ms leaves 17600 ms, which the tests expect to show as "17".
			play(activity, 12400);
			System.out.println("countdown: " + countdown(activity).getText());
			complete(activity);
		}
		System.out.println(dialog() == null ? "result code: " + shadowOf(activity).getResultCode() : "dialog: " + shadowOf(dialog()).getTitle() + ": " + shadowOf(dialog()).getMessage());
	}

	static RewardedVideoActivity launch(String offer) throws Exception {
		// setup drives the activity through onCreate, which posts the offer fetch; the Intent has
		// no action and the offer address as its data.
		RewardedVideoActivity activity = Robolectric.buildActivity(RewardedVideoActivity.class, new Intent(null, Uri.parse(offer))).setup().get();
		// Ready once both image views hold a drawable, unless await stops early on a dialog.
		await(() -> size(mainImage(activity)) != null && size(secondaryImage(activity)) != null);
		return activity;
	}

	/** Prepares the video as 30 s long, at position. */
	static void play(RewardedVideoActivity activity, int position) {
		shadowOf(video(activity)).setDuration(30000);
		video(activity).seekTo(position);
		// The listener is called with a null player, which works because onPrepared reads the
		// VideoView instead of its argument.
		shadowOf(video(activity)).getOnPreparedListener().onPrepared(null);
		// Runs the countdown task that onPrepared posted.
		ShadowLooper.idleMainLooper();
	}

	static void complete(RewardedVideoActivity activity) throws Exception {
		shadowOf(video(activity)).getOnCompletionListener().onCompletion(null);
		// await also returns when a dialog shows, which is the failure path.
		await(() -> shadowOf(activity).getResultCode() == Activity.RESULT_OK);
	}

	/** Runs the main looper until done or a dialog shows, 10 s at most. */
	static void await(BooleanSupplier done) throws Exception {
		// 200 passes of 50 ms give the 10 s limit; on timeout it returns normally, so callers must
		// check the state themselves.
		for (int i = 0; i < 200 && dialog() == null && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			ShadowLooper.idleMainLooper();
		}
	}

	static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static String size(ImageView view) {
		Drawable image = view.getDrawable();
		// Gives, for example, "32x20"; null means no drawable yet, which await treats as not
		// ready.
		return image == null ? null : image.getIntrinsicWidth() + "x" + image.getIntrinsicHeight();
	}

}

/*
 * Runs the activity's real threads against temporary files and file: URLs, launching through
 * Example's helpers. The tests cover a full offer loading the video and both images, three ways of
 * having no offer, countdown values at chosen positions, and postback success and failure.
 */
package unnamed;

import static com.adscendmedia.sdk.ui.RewardedVideoActivity.*;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.Example.*;

import android.app.*;
import android.view.View;

import com.adscendmedia.sdk.ui.RewardedVideoActivity;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class RewardedVideoActivityTest {

	/**
	 * The image addresses are relative file: paths, read from the stubs directory under the
	 * working directory.
	 */
	private static final String OFFER = "{'url': 'file:/video.mp4', 'code': 7, 'detail': 'file:stubs/main.png', 'tag': 'file:stubs/icon.png'}";

	/** Writes an offer file with this body and returns its address. */
	private static String offer(String body) throws Exception {
		// Returns the file: URI of a new temporary file holding the body.
		return Files.writeString(Files.createTempFile("offer", ".json"), body).toUri().toString();
	}

	@Test
	public void offerPlays() throws Exception {
		RewardedVideoActivity activity = launch(offer(OFFER));
		assertEquals("file:/video.mp4", shadowOf(video(activity)).getVideoURIString());
		assertEquals("32x20", size(mainImage(activity)));
		assertEquals("8x8", size(secondaryImage(activity)));
	}

	@Test
	public void noOfferShowsSorry() throws Exception {
		// Each address hits a different RewardListener branch: a missing file throws IOException,
		// "not json" throws JSONException, and JSON without a url leaves url null; all three must
		// show "Sorry" with the spinner hidden.
		for (String address : new String[] {"file:none", offer("not json"), offer("{'code': 7}")}) {
			RewardedVideoActivity activity = launch(address);
			assertEquals("Sorry", shadowOf(dialog()).getTitle());
			assertEquals(View.INVISIBLE, progress(activity).getVisibility());
			dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			ShadowLooper.idleMainLooper();
			assertFalse(dialog().isShowing());
			// Without the reset, the next launch's await would see the old dialog and stop at
			// once.
			ShadowAlertDialog.reset();
		}
	}

	@Test
	public void countdownTicks() throws Exception {
		RewardedVideoActivity activity = launch(offer(OFFER));
		play(activity, 12400);
		// (30000 − 12400) / 1000 = 17.6, and the expected "17" shows the value is rounded down.
		assertEquals("17", "" + countdown(activity).getText());
		video(activity).seekTo(29500);
		// At 29500, 500 ms remain, which must display as "0".
		ShadowLooper.idleMainLooper(200, MILLISECONDS);
		assertEquals("0", "" + countdown(activity).getText());
		video(activity).seekTo(20000);
		// Seeking back to 20000 would leave 10 s, yet "0" is expected, so the countdown must stay
		// at zero once it gets there.
		ShadowLooper.idleMainLooper(1000, MILLISECONDS);
		assertEquals("0", "" + countdown(activity).getText());
	}

	@Test
	public void postback() throws Exception {
		RewardedVideoActivity activity = launch(offer(OFFER));
		complete(activity);
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		String address = offer(OFFER);
		activity = launch(address);
		// The postback address is built from the same file URI, so deleting the file makes the
		// request fail and takes the failure path.
		new File(URI.create(address)).delete();
		complete(activity);
		assertEquals("Connectivity Issue", shadowOf(dialog()).getTitle());
		// RESULT_CANCELED is also an activity's default result code, so this checks only that
		// RESULT_OK was never set.
		assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
	}

}

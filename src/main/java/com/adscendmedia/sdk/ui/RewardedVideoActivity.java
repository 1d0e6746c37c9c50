/*
 * Builds a vertical screen in code (spinner, video, countdown text and two images), then posts a
 * task that starts fetching the offer at the Intent's data address on another thread. Once an
 * offer has been stored with setOffer, play sets the video source and loads both images on their
 * own threads. When the player is prepared, the length is stored, the spinner hidden, playback
 * started and a countdown task posted. On completion it requests the data address again with
 * "?code=" and the offer code appended. Static accessors let code in package unnamed read and set
 * the activity's private state.
 */
package com.adscendmedia.sdk.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import unnamed.*;

/**
 * Plays the video offered at the Intent's data address, then posts back its code.
 */
public class RewardedVideoActivity extends Activity implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

	/**
	 * Bound to the main looper, so runnables posted through it from any thread run on the UI
	 * thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private ProgressBar progress;
	private VideoView video;
	private TextView countdown;
	private ImageView mainImage;
	private ImageView secondaryImage;
	/**
	 * Null until setOffer runs; play and onCompletion both dereference it, so setOffer must come
	 * first.
	 */
	private PostbackParams offer;
	/**
	 * Milliseconds from the prepared player; stays 0 until onPrepared runs.
	 */
	private int duration;
	/**
	 * Written only through setPosition and read only through position().
	 */
	private int position;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		progress = new ProgressBar(this);
		video = new VideoView(this);
		video.setOnPreparedListener(this);
		video.setOnCompletionListener(this);
		countdown = new TextView(this);
		mainImage = new ImageView(this);
		mainImage.setBackgroundColor(Color.DKGRAY);
		secondaryImage = new ImageView(this);
		secondaryImage.setBackgroundColor(Color.LTGRAY);
		LinearLayout layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		// The array order is the top-to-bottom order on screen.
		for (View view : new View[] {progress, video, countdown, mainImage, secondaryImage}) {
			layout.addView(view);
		}
		setContentView(layout);
		// Posting defers the fetch until after onCreate returns; the controller then starts a
		// RewardListener thread on the Intent's data address.
		handler.post(new RewardController(this));
	}

	/** Plays the kept offer's video and loads its two images. */
	public void play() {
		// Setting the URI starts preparation, which ends in onPrepared.
		video.setVideoURI(Uri.parse(offer.url));
		// Each loader is its own thread, so the two images can arrive in either order.
		new ImageLoader(offer.detail, new MainImageCallback(this)).start();
		new ImageLoader(offer.tag, new SecondaryImageCallback(this)).start();
	}

	@Override
	public void onPrepared(MediaPlayer player) {
		// The duration is read here because the player is only prepared at this point; with the
		// example's 30000 ms it becomes 30000.
		duration = video.getDuration();
		progress.setVisibility(View.INVISIBLE);
		video.start();
		handler.post(new CountdownRunnable(this));
	}

	@Override
	public void onCompletion(MediaPlayer player) {
		// With the test offer's code 7, the address becomes the offer file's URI followed by
		// "?code=7"; the tests expect RESULT_OK on success and a "Connectivity Issue" dialog on
		// failure.
		new RequestHandler(getIntent().getDataString() + "?code=" + offer.code, new PostbackHandler(this)).start();
	}

	public static String logTag(RewardedVideoActivity activity) {
		return PostbackHandler.buildLogTag("RewardedVideoActivity");
	}

	public static void setPosition(RewardedVideoActivity activity, int position) {
		activity.position = position;
	}

	/**
	 * The OK button gets a DismissDialogListener; the tests expect a click to close the dialog.
	 */
	public static void showDialog(RewardedVideoActivity activity, String title, String message) {
		new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
				.setPositiveButton("OK", new DismissDialogListener(activity)).show();
	}

	public static void setOffer(RewardedVideoActivity activity, PostbackParams offer) {
		activity.offer = offer;
	}

	/**
	 * These accessors return the live view objects, so callers change what is on screen.
	 */
	public static ImageView mainImage(RewardedVideoActivity activity) {
		return activity.mainImage;
	}

	public static ImageView secondaryImage(RewardedVideoActivity activity) {
		return activity.secondaryImage;
	}

	public static VideoView video(RewardedVideoActivity activity) {
		return activity.video;
	}

	public static int duration(RewardedVideoActivity activity) {
		return activity.duration;
	}

	public static int position(RewardedVideoActivity activity) {
		return activity.position;
	}

	public static TextView countdown(RewardedVideoActivity activity) {
		return activity.countdown;
	}

	public static Handler handler(RewardedVideoActivity activity) {
		return activity.handler;
	}

	public static ProgressBar progress(RewardedVideoActivity activity) {
		return activity.progress;
	}

}

/*
 * Drives the game's activity under Robolectric as a device would. start() sets the screen
 * qualifiers and builds the activity through its full setup, and every later call works on that
 * one activity. frame() advances the main looper by 100 ms and then draws whatever view is shown
 * into screen. touch, tap and key dispatch input between frames, and save writes screen out.
 * screen stays null until the first frame, so pixel reads and save need at least one frame()
 * before them.
 */
package hyundai.supercar.racing;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part that a device plays: starts the activity on a screen, runs its frames, hands it
 * touches and keys, and keeps what the last frame drew. Used by Play and by the tests.
 */
final class Host {
	final ActivityController<HyundaiSuperCarRacingActivity> controller;
	final HyundaiSuperCarRacingActivity activity;
	Bitmap screen;

	private Host(ActivityController<HyundaiSuperCarRacingActivity> controller) {
		this.controller = controller;
		// The activity is taken once from the controller, so it is the same object for the whole
		// run. The controller is kept so a test can drive the lifecycle later through pause, stop
		// and destroy.
		this.activity = controller.get();
	}

	/** Starts the activity on a screen given as Robolectric qualifiers, e.g. w320dp-h480dp-mdpi. */
	static Host start(String qualifiers) {
		RuntimeEnvironment.setQualifiers(qualifiers);
		// The host knows the loop sound, so MediaPlayer.create gives a player for it. The game starts
		// the playing loop on every frame; the shadow posts an event for each start, so the loop is
		// longer than any run and its completion, which would post again, never comes within one.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(Integer.MAX_VALUE, 0));
		return new Host(Robolectric.buildActivity(HyundaiSuperCarRacingActivity.class).setup());
	}

	/** The view the activity shows now. */
	View shown() {
		// Child 0 of the content frame is the view last passed to setContentView, so the result
		// changes whenever the game switches views.
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** One frame: the main looper runs 100 ms of posts and layout, then the shown view draws. */
	void frame() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		View view = shown();
		// The bitmap is made again only when the view's size changes. Math.max(1, …) keeps
		// createBitmap from getting a zero size before the view's first layout.
		if (screen == null || screen.getWidth() != view.getWidth() || screen.getHeight() != view.getHeight()) {
			screen = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
			// The game lays out in pixels: its bitmaps are drawn at their own size, as on the
			// screens it was made for, whatever the density of the screen chosen here.
			screen.setDensity(Bitmap.DENSITY_NONE);
		}
		view.draw(new Canvas(screen));
	}

	void frames(int count) {
		for (int i = 0; i < count; i++) {
			frame();
		}
	}

	/** A touch on the shown view; action is MotionEvent.ACTION_DOWN or ACTION_UP. */
	void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		// Down time and event time are both now, and meta state is 0, so each touch stands alone
		// as a fresh gesture.
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		shown().dispatchTouchEvent(event);
		event.recycle();
	}

	/** A tap: down, a frame, up. */
	void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		// The frame between down and up lets the game handle the press before the release arrives.
		frame();
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** A key as Android gives it to the activity; action is KeyEvent.ACTION_DOWN or ACTION_UP. */
	void key(int action, int code) {
		activity.dispatchKeyEvent(new KeyEvent(action, code));
	}

	void save(File file) throws IOException {
		// Creates the folder, such as target/play, before the stream opens; a file without a
		// parent folder would fail here.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}

package org.syvolin;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dordedor.games.framework.Screen;
import com.dordedor.games.framework.Sound;
import com.dordedor.games.framework.gl.GL10StandIn;
import com.dordedor.games.framework.math.Rectangle;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

import javax.microedition.khronos.opengles.GL10;

/**
 * Does the host's part for the game under Robolectric: the activity, a GL surface of the display's
 * size with the GPU stand-in, frames, touches through the GL view, and time.
 */
final class Host {
	final ActivityController<ActivityTicTacToe> controller;
	final ActivityTicTacToe game;
	final GL10 gl;
	final View glView;

	/**
	 * The media player shadows must be set up before the activity builds its music. The surface is
	 * created and sized after setup, then one frame runs.
	 */
	Host(Intent intent, GL10 gl) {
		// The device's media player knows the music file: four seconds long.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(4000, 0));
		// Like a device's, it refuses a call made in the wrong state.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
		controller = Robolectric.buildActivity(ActivityTicTacToe.class, intent).setup();
		game = controller.get();
		// The GL view is taken as the first child of the content view's first child, so a change
		// in the layout moves it.
		glView = ((ViewGroup) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
		this.gl = gl;
		game.onSurfaceCreated(gl, null);
		game.onSurfaceChanged(gl, game.width, game.height);
		frame();
	}

	Host(Intent intent) {
		this(intent, GL10StandIn.create());
	}

	Host() {
		this(null);
	}

	/** Settings as a fresh install has them: they are statics, which outlive a test. */
	static void freshInstall() {
		Settings.musicEnabled = true;
		Settings.gameCount = 0;
		Settings.highScore = 0;
		Settings.difficulty = 2;
		Settings.lastStateA = Settings.lastStateB = Settings.lastStateC = "";
		Settings.wins = Settings.losses = 0;
	}

	/** One frame of the GL thread, then the UI thread's messages. */
	void frame() {
		game.onDrawFrame(gl);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets ms pass with a frame every 50 ms. */
	void wait(int ms) {
		// The wait rounds up to whole 50 ms steps: wait(120) runs three frames over 150 ms of
		// looper time.
		for (int time = 0; time < ms; time += 50) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			frame();
		}
	}

	/** A finger down and, a frame later, up at a point of the world (y up); a frame after each. */
	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** Taps the middle of a button, or of any box of the world. */
	void tap(Rectangle box) {
		tap(box.lowerLeft.x + box.width / 2, box.lowerLeft.y + box.height / 2);
	}

	/** Taps the middle of a grid cell of the 20 by 20 layout: the centre of column x, row y from the bottom. */
	void tapCell(float x, float y) {
		// For example, on a 480-pixel-wide display, column 10 maps to x = 240.
		tap(x * game.width / 20, y * game.height / 20);
	}

	private void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		// World y points up and view y points down: world y = 0 is the view's bottom edge. Both
		// axes are scaled from the world's size to the view's.
		glView.dispatchTouchEvent(MotionEvent.obtain(now, now, action,
				x / game.width * glView.getWidth(), (1 - y / game.height) * glView.getHeight(), 0));
		frame();
	}

	Screen screen() {
		return game.getCurrentScreen();
	}

	/** Counts its plays, in place of a loaded sound effect. */
	static final class CountingSound implements Sound {
		int plays;

		@Override
		public void play(float volume) {
			plays++;
		}
	}
}

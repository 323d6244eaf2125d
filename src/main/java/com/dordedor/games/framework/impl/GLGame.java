/*
 * This activity builds the view tree and, as the GLSurfaceView's renderer, drives the game loop.
 * onCreate measures the display, picks an atlas level and a widget start request, then stacks the
 * GL view and the ad views in one RelativeLayout and starts the ads. The renderer callbacks run on
 * the GL thread: onSurfaceCreated stores the GL and makes the start screen only the first time,
 * and onDrawFrame updates and presents the current screen while the state is Running. Lifecycle
 * calls pause and resume both the screen and the GL view; dialogs and ads are requested by posting
 * message codes to handler.
 */
package com.dordedor.games.framework.impl;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.dordedor.games.framework.FileIO;
import com.dordedor.games.framework.Game;
import com.dordedor.games.framework.Input;
import com.dordedor.games.framework.Screen;
import com.dorlebex.events.InitEventSubscriber;
import com.dorlebex.sdk.api.DorlebexSDK;
import com.dorlebex.sdk.api.ui_views.dorlebex_banner.DorlebexBanner;
import com.dorlebex.sdk.api.ui_views.dorlebex_panel.DorlebexPanelView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Activity that hosts the game: a full-screen GL view under the ad views. The GL thread runs the
 * current screen, update() then present() each frame; UI work from screens goes through handler.
 */
public abstract class GLGame extends Activity implements Game, GLSurfaceView.Renderer {
	GLSurfaceView glView;
	public GLGraphics glGraphics;
	AndroidInput input;
	FileIO fileIO;
	Screen screen;
	/**
	 * Becomes Running when a surface is created, and Paused or Finished in onPause.
	 */
	GameState state = GameState.Initialized;
	/**
	 * Nanosecond time of the previous frame; it is reset when a surface is created, so the first
	 * frame's delta leaves out the time spent paused.
	 */
	long startTime = System.nanoTime();

	/** Display size in pixels; the screens lay out a 20 by 20 grid of it. */
	public int width, height;
	/** 3, 2 or 1: picks the 1024, 512 or 256 atlases. */
	public int resolutionLevel;
	/** 10 or 20 when launched by a widget to start a match with X or O, else 0. */
	public int startRequest;
	boolean screenReady;

	GLGameHandler handler;
	ProgressDialog progressDialog;
	/**
	 * showInputPrompt only reads the last entry, and nothing here removes entries.
	 */
	List<DialogConfig> pendingDialogs = new ArrayList<DialogConfig>();
	AdView adView;
	DorlebexBanner banner;
	DorlebexPanelView panelView;
	InterstitialAd interstitial;
	boolean adLoaded;
	boolean collapsePanelOnExpand;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setFullscreen(true);

		DisplayMetrics metrics = getResources().getDisplayMetrics();
		width = metrics.widthPixels;
		height = metrics.heightPixels;
		// The longer side picks the level: 1920x1080 gives 3, 800x480 gives 2, 480x320 gives 1.
		int side = Math.max(width, height);
		resolutionLevel = side > 1000 ? 3 : side > 500 ? 2 : 1;
		String action = getIntent().getAction();
		// Any other action, or none, gives 0.
		startRequest = "RAPIDO_X".equals(action) ? 10 : "RAPIDO_O".equals(action) ? 20 : 0;

		glView = new GLSurfaceView(this);
		// setRenderer starts the GL thread that will call onSurfaceCreated, onSurfaceChanged and
		// onDrawFrame.
		glView.setRenderer(this);
		glGraphics = new GLGraphics(glView);
		input = new AndroidInput(glView);
		fileIO = new AndroidFileIO(this);
		handler = new GLGameHandler(this);

		adView = new AdView(this);
		adView.setAdListener(new NoOpAdListener(this));
		banner = new DorlebexBanner(this, new DorlebexBannerLogger(this));
		panelView = new DorlebexPanelView(this, new DorlebexPanelListener(this));
		interstitial = new InterstitialAd(this);
		interstitial.setAdListener(new GameAdListener(this));

		RelativeLayout layout = new RelativeLayout(this);
		// Added first, so the GL view lies under the ad views added after it.
		layout.addView(glView, new RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
		layout.addView(adView, new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT));
		layout.addView(banner, new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT));
		layout.addView(panelView, new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT));
		setContentView(layout);
		adView.loadAd();

		InitEventSubscriber subscriber = new InitEventSubscriber();
		subscriber.setListener(new DorlebexInitListener(this));
		// The subscriber is registered before the SDK is started, so an init event posted while it
		// starts is not missed.
		EventBus.getDefault().register(subscriber);
		DorlebexSDK.start(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The GL view has to hear of the activity's resume and pause to restart and stop its GL
		// thread.
		glView.onResume();
		// screen is null until the first surface has been created.
		if (screen != null)
			screen.onResume();
	}

	@Override
	public void onPause() {
		// isFinishing tells leaving for good from a short pause; onDrawFrame draws nothing in
		// either state.
		state = isFinishing() ? GameState.Finished : GameState.Paused;
		// The screen pauses before the GL view stops.
		if (screen != null)
			screen.onPause();
		glView.onPause();
		super.onPause();
	}

	@Override
	public void onBackPressed() {
		// Back goes only to the screen; the activity's default handling is not called.
		if (screen != null)
			screen.onBackPressed();
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		// Stored so GLGraphics.getGL() can hand it to textures and screens.
		glGraphics.gl = gl;
		// A surface recreated after a pause keeps the current screen.
		if (state == GameState.Initialized)
			screen = getStartScreen();
		state = GameState.Running;
		startTime = System.nanoTime();
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		// Each size change goes to the current screen.
		screen.resize(width, height);
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		if (state != GameState.Running)
			return;
		// Seconds since the previous frame; 16,666,667 ns gives about 0.0167 s.
		float deltaTime = (System.nanoTime() - startTime) / 1000000000.0f;
		startTime = System.nanoTime();
		// If update() switches screens, present() on the next line reads the field again and draws
		// the new screen in the same frame.
		screen.update();
		screen.present(deltaTime);
	}

	@Override
	public Input getInput() {
		return input;
	}

	@Override
	public FileIO getFileIO() {
		return fileIO;
	}

	public Screen getCurrentScreen() {
		return screen;
	}

	/**
	 * The old screen is paused, then the new one resumed before it gets its first frame.
	 */
	@Override
	public void setScreen(Screen screen) {
		// Checked before the old screen is paused, so a null argument leaves the current screen
		// running.
		if (screen == null)
			throw new IllegalArgumentException("Screen must not be null");
		this.screen.onPause();
		screen.onResume();
		// Assigned last, after both lifecycle calls.
		this.screen = screen;
	}

	public void setFullscreen(final boolean fullscreen) {
		// Window flags are changed on the UI thread; runOnUiThread runs the task at once when
		// already on it.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (fullscreen)
					getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
				else
					getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			}
		});
	}

	public void hideAdView() {
		handler.sendEmptyMessage(0);
	}

	public void enableAds() {
		handler.sendEmptyMessage(1);
	}

	/**
	 * Queues a prompt and asks the UI thread to show it. The answer reaches screen.onDialogResult.
	 */
	public void showDialog(String title, String subtitle, String button1, String button2, String cancel, Screen screen, String details) {
		// Every prompt queued here carries request code -1.
		pendingDialogs.add(new DialogConfig(-1, title, subtitle, button1, button2, cancel, screen, details));
		handler.sendEmptyMessage(14);
	}

	/**
	 * Shows the latest queued prompt: positive answers 0, neutral 1, negative 2.
	 */
	void showInputPrompt() {
		// A message that finds nothing queued shows nothing.
		if (pendingDialogs.isEmpty())
			return;
		// Only the newest prompt is shown: with two queued, the second appears.
		DialogConfig config = pendingDialogs.get(pendingDialogs.size() - 1);
		// The same EditText goes to all three button listeners.
		EditText input = new EditText(this);
		new AlertDialog.Builder(this)
				.setTitle(config.title)
				.setMessage(config.subtitle)
				.setView(input)
				.setPositiveButton(config.positiveText, new PromptPositiveListener(this, config.screen, config.requestCode, input))
				.setNeutralButton(config.neutralText, new PromptNeutralListener(this, config.screen, config.requestCode, input))
				.setNegativeButton(config.negativeText, new PromptNegativeListener(this, config.screen, config.requestCode, input))
				.show();
	}

	void showExitDialog() {
		new AlertDialog.Builder(this).setTitle("Exit").setPositiveButton("OK", new ExitClickListener(this)).show();
	}

	void showRateDialog() {
		// A null listener on "Not now" just dismisses the dialog.
		new AlertDialog.Builder(this)
				.setTitle("Would you like to Rate our game?")
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Opens the store page for this app's own package name.
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
					}
				})
				.setNegativeButton("Not now", null)
				.show();
	}

	void openMoreGames() {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example Game Publisher")));
	}

	/** A screen finished loading: the loading dialog goes. */
	public void onScreenReady() {
		handler.sendEmptyMessage(10);
	}

	/** A screen that is not ready yet puts the loading dialog up until onScreenReady(). */
	public void setScreenReady(boolean ready) {
		screenReady = ready;
		// Only a not-ready screen posts a message; true just records the flag.
		if (!ready)
			handler.sendEmptyMessage(9);
	}

	public void onScreenReset() {
	}

	public void onUpdateDone() {
	}

	public void onFrameDrawn() {
	}

	public void onBoardReset() {
	}
}

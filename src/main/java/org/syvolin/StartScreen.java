/*
 * Loads every asset synchronously in the constructor before the first frame: the texture groups,
 * one SoundPool with each effect, and the looping background music, all stored in GameAssets
 * statics. If any sound or the music file fails to open, a RuntimeException aborts construction.
 * After that, the screen exists only so that update can replace it with GameScreen on the first
 * frame, while present clears the colour buffer until then.
 */
package org.syvolin;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.SoundPool;

import com.dordedor.games.framework.Game;
import com.dordedor.games.framework.Sound;
import com.dordedor.games.framework.impl.AndroidMusic;
import com.dordedor.games.framework.impl.AndroidSound;
import com.dordedor.games.framework.impl.GLScreen;

import java.io.IOException;

import javax.microedition.khronos.opengles.GL10;

/**
 * First screen: loads the textures, the sounds and the music behind the loading dialog, then opens
 * the main menu.
 */
public final class StartScreen extends GLScreen {
	SoundPool soundPool;

	public StartScreen(Game game) {
		super(game);
		// The game is marked not ready for the whole time the loading below runs.
		glGame.setScreenReady(false);

		GameAssets.loadBackground(glGame);
		GameAssets.loadCharacterSprites(glGame);
		GameAssets.loadButtons(glGame);
		GameAssets.loadTexts(glGame);
		GameAssets.loadVariousSprites(glGame);

		// The pool plays at most 8 streams at once on the music stream; the quality argument of 0
		// is the value Android documents as ignored.
		soundPool = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);
		// Each call fills one GameAssets static, and all of them share the pool created above.
		GameAssets.sfxRoot = load("root");
		GameAssets.sfxSixA = load("six_a");
		GameAssets.sfxSixB = load("six_b");
		GameAssets.sfxSixC = load("six_c");
		GameAssets.sfxSixD = load("six_d");
		GameAssets.sfxSixE = load("six_e");
		GameAssets.sfxSixF = load("six_f");
		GameAssets.sfxSmallA = load("small_a");
		GameAssets.sfxSmallB = load("small_b");
		GameAssets.sfxSmallC = load("small_c");
		GameAssets.sfxPairA = load("pair_a");
		GameAssets.sfxPairB = load("pair_b");
		GameAssets.sfxQuadA = load("quad_a");
		GameAssets.sfxQuadB = load("quad_b");
		GameAssets.sfxQuadC = load("quad_c");
		GameAssets.sfxQuadD = load("quad_d");
		GameAssets.sfxTinyA = load("tiny_a");
		GameAssets.sfxTinyB = load("tiny_b");
		GameAssets.sfxTinyC = load("tiny_c");
		GameAssets.sfxTinyD = load("tiny_d");
		GameAssets.sfxMediumA = load("medium_a");
		GameAssets.sfxMediumB = load("medium_b");
		GameAssets.sfxMediumC = load("medium_c");
		GameAssets.sfxMediumD = load("medium_d");
		GameAssets.sfxMediumE = load("medium_e");
		GameAssets.sfxMediumF = load("medium_f");
		GameAssets.sfxMediumG = load("medium_g");
		GameAssets.sfxMediumH = load("medium_h");
		// Try-with-resources closes the descriptor once the AndroidMusic object has been built
		// from it.
		try (AssetFileDescriptor descriptor = glGame.getAssets().openFd("music.wav")) {
			GameAssets.backgroundMusic = new AndroidMusic(descriptor);
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load music.wav", e);
		}
		// This line runs only if the load succeeded, because a failed open has already thrown.
		GameAssets.backgroundMusic.setLooping();
	}

	/**
	 * The asset path is built from the name, so "root" becomes sfx/root.wav, and the sound is
	 * loaded at priority 1. An IOException is rethrown as unchecked with the name attached.
	 */
	private Sound load(String name) {
		try (AssetFileDescriptor descriptor = glGame.getAssets().openFd("sfx/" + name + ".wav")) {
			return new AndroidSound(soundPool, soundPool.load(descriptor, 1));
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load sound " + name, e);
		}
	}

	@Override
	public final void update() {
		// The first update swaps in the main menu, so this screen never handles input.
		glGame.setScreen(new GameScreen(glGame));
	}

	@Override
	public final void present(float deltaTime) {
		// Only the colour buffer is cleared, so the screen shows blank until the swap.
		glGraphics.getGL().glClear(GL10.GL_COLOR_BUFFER_BIT);
	}

	/** Nothing runs here yet: the loading is done in the constructor and the menu opens next frame. */
	@Override
	public final void onPause() {
	}

	/**
	 * With all loading done in the constructor, there is nothing to restore on resume.
	 */
	@Override
	public final void onResume() {
	}

	/**
	 * The back key has no effect while this screen is current.
	 */
	@Override
	public final void onBackPressed() {
	}
}

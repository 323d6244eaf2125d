/*
 * Shows a round's result and waits for a release. Each frame, update() fetches both event lists;
 * on the first touch-up it advances the board screen's round and switches to it, while back
 * returns to mainMenu with a sound. present() covers the view with the background, then blends the
 * two text sprites laid out on a 20 by 20 grid of the display.
 */
package org.syvolin;

import com.dordedor.games.framework.Game;
import com.dordedor.games.framework.TouchEvent;
import com.dordedor.games.framework.gl.Camera2D;
import com.dordedor.games.framework.gl.SpriteBatcher;
import com.dordedor.games.framework.impl.GLScreen;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * Result screen: the winner's text, or the draw text, over "tap to continue". A tap starts the next
 * round of mainMenu.boardScreen and goes back to it.
 */
public final class GameScreen2 extends GLScreen {
	final GameScreen mainMenu;
	final int winner;
	final Camera2D camera;
	final SpriteBatcher batcher;
	/**
	 * One grid cell in pixels: a 1080 by 1920 display gives w = 54 and h = 96.
	 */
	final float w, h;

	public GameScreen2(Game game, GameScreen mainMenu, int winner) {
		super(game);
		this.mainMenu = mainMenu;
		this.winner = winner;
		camera = new Camera2D(glGraphics, glGame.width, glGame.height);
		// Capacity 10, while at most two sprites share a batch here.
		batcher = new SpriteBatcher(glGraphics, 10);
		w = glGame.width / 20f;
		h = glGame.height / 20f;
	}

	@Override
	public final void update() {
		List<TouchEvent> events = game.getInput().getTouchEvents();
		// Key events are fetched only to take them off the input buffer; they are ignored.
		game.getInput().getKeyEvents();
		for (TouchEvent event : events) {
			// Type 1 is a release, so the tap counts when the finger lifts; downs and drags are
			// skipped.
			if (event.type == 1) {
				mainMenu.boardScreen.nextLevel();
				glGame.setScreen(mainMenu.boardScreen);
				// Returning at once keeps later events in the list from calling nextLevel() a
				// second time.
				return;
			}
		}
	}

	@Override
	public final void present(float deltaTime) {
		GL10 gl = glGraphics.getGL();
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		// The frustum equals the display size, so the sprite coordinates below are in pixels.
		camera.setViewportAndMatrices();
		batcher.beginBatch(GameAssets.backgroundTexture);
		// The background is drawn before blending is switched on, so it stays opaque.
		batcher.drawSprite(glGame.width / 2, glGame.height / 2, glGame.width, glGame.height, GameAssets.backgroundSprite);
		batcher.endBatch();

		gl.glEnable(GL10.GL_BLEND);
		// Standard alpha blending lets the texts' transparent parts show the background.
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		batcher.beginBatch(GameAssets.textsTexture);
		// Centred at grid cell (10, 12), 14 by 3 cells; on 1080x1920 that is (540, 1152), 756 by
		// 288. winner 10 picks the X text, 20 the O text, any other the draw text.
		batcher.drawSprite(w * 10, h * 12, w * 14, h * 3,
				winner == 10 ? GameAssets.xWinsText : winner == 20 ? GameAssets.oWinsText : GameAssets.drawText);
		batcher.drawSprite(w * 10, h * 7, w * 16, h * 1.5f, GameAssets.tapToContinueText);
		batcher.endBatch();
		gl.glDisable(GL10.GL_BLEND);
	}

	@Override
	public final void onPause() {
		// Settings are written on every pause, including a screen switch.
		Settings.save(game.getFileIO());
		SoundPlayer.stopMusic();
	}

	@Override
	public final void onResume() {
		SoundPlayer.updateMusic();
		// Passing true posts no handler message, so no loading dialog appears.
		glGame.setScreenReady(true);
	}

	@Override
	public final void onBackPressed() {
		// The sound plays before the switch, at the music player's volume.
		GameAssets.playSound(GameAssets.sfxRoot, SoundPlayer.volume);
		glGame.setScreen(mainMenu);
	}
}

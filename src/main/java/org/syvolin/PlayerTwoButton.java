package org.syvolin;

import com.dordedor.games.framework.gl.Animation;
import com.dordedor.games.framework.gl.Texture;
import com.dordedor.games.framework.gl.TextureRegion;
import com.dordedor.games.framework.math.Rectangle;

/**
 * Starts a game with player two moving first. The player codes are chosen the same way as for
 * player one.
 */
final class PlayerTwoButton extends Button {
	final GameScreen3 screen;

	PlayerTwoButton(GameScreen3 screen, Rectangle mBounds,
                   Texture myTexture, TextureRegion mySprite, 
                   float buttonHeight, GameScreen owner, Texture texture,
			       Animation normalImage, Rectangle hitBox) {
		super(mBounds, 0.0F, myTexture, mySprite, buttonHeight, owner, texture, null, normalImage, null, hitBox, null);
		this.screen = screen;
	}

	@Override
	public final void onClick() {
		int startingPlayer = 20;
		int[] players = new int[2];
		// This tests playerOneButton, not this button, so both buttons choose codes from the same
		// state.
		if (this.screen.playerOneButton.normalImage == GameAssets.oFlipSlowAnimation) {
			players[0] = 20;
			players[1] = 10;
		} else {
			players[0] = 10;
			players[1] = 20;
			startingPlayer = 10;
		}
		if (this.screen.playerOneButton.normalImage == GameAssets.oFlipSlowAnimation) {
			SoundPlayer.playRandomSoundA();
		} else {
			SoundPlayer.playRandomSoundB();
		}
		// The player who moves first is the CPU.
		int[] isCpu = { 1, 0}; 

		this.owner.boardScreen = new GameScreen4(this.screen.glGame, this.owner, players, isCpu, 
                                                  startingPlayer, this.screen.mode);
		this.screen.glGame.setScreen(this.owner.boardScreen);
	}
}

package org.syvolin;

import com.dordedor.games.framework.gl.Animation;
import com.dordedor.games.framework.gl.Texture;
import com.dordedor.games.framework.gl.TextureRegion;
import com.dordedor.games.framework.math.Rectangle;

/**
 * Starts a game with player one moving first.
 */
final class PlayerOneButton extends Button {
	final GameScreen3 screen;

	PlayerOneButton(GameScreen3 screen, Rectangle mBounds,
			Texture myTexture, TextureRegion mySprite, float buttonHeight,
			GameScreen owner, Texture texture,
			Animation normalImage, Rectangle hitBox) {
		super(mBounds, 0.0F, myTexture, mySprite, buttonHeight, owner, texture, null, normalImage, null, hitBox, null);
		this.screen=screen;
	}

	@Override
	public final void onClick() {
		// The player codes depend on which animation player one currently shows, so they follow
		// any swap: with the O animation they are 20/10 and 20 moves first, otherwise 10/20 and
		// 10.
		int startingPlayer = 20;
		int[] players = new int[2];
		if (this.screen.playerOneButton.normalImage == GameAssets.oFlipSlowAnimation) {
			players[0] = 20;
			players[1] = 10;
		} else {
			players[0] = 10;
			players[1] = 20;
			startingPlayer = 10;
		}
		if (this.screen.playerOneButton.normalImage == GameAssets.oFlipSlowAnimation) {
			SoundPlayer.playRandomSoundB();
		} else {
			SoundPlayer.playRandomSoundA();
		}
		// The player who moves second is the CPU.
		int[] isCpu = { 0, 1 };

		this.owner.boardScreen = new GameScreen4(this.screen.glGame, this.owner, players, isCpu, 
                                                          startingPlayer, this.screen.mode);
		this.screen.glGame.setScreen(this.owner.boardScreen);
	}
}

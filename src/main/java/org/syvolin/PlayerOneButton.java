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
		// The delays depend on which animation player one currently shows, so they follow any
		// swap: with the O animation they are 20/10 and the first move waits 20, otherwise 10/20
		// and 10.
		int firstMoveDelay = 20;
		int[] animationDelay = new int[2];
		if (this.screen.playerOneButton.normalImage == GameAssets.oFlipSlowAnimation) {
			animationDelay[0] = 20;
			animationDelay[1] = 10;
		} else {
			animationDelay[0] = 10;
			animationDelay[1] = 20;
			firstMoveDelay = 10;
		}
		if (this.screen.playerOneButton.normalImage == GameAssets.oFlipSlowAnimation) {
			SoundPlayer.playRandomSoundB();
		} else {
			SoundPlayer.playRandomSoundA();
		}
		// Index order 0 then 1 puts player one's control first.
		int[] controlIndexSequence = { 0, 1 };

		this.owner.boardScreen = new GameScreen4(this.screen.glGame, this.owner, animationDelay, controlIndexSequence, 
                                                          firstMoveDelay, this.screen.mode);
		this.screen.glGame.setScreen(this.owner.boardScreen);
	}
}

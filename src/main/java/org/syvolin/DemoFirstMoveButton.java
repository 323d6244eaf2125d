package org.syvolin;

/**
 * Starts a two-player game, with no CPU, in which O moves first.
 */
final class DemoFirstMoveButton extends Button {
	final AttractScreen screen;

	DemoFirstMoveButton(AttractScreen screen, com.dordedor.games.framework.math.Rectangle mBounds, 
                        com.dordedor.games.framework.gl.Texture myTexture, com.dordedor.games.framework.gl.TextureRegion mySprite,
                        float buttonHeight, GameScreen owner, com.dordedor.games.framework.gl.Texture texture, com.dordedor.games.framework.gl.Animation normalImage,
                        com.dordedor.games.framework.math.Rectangle hitBox) 
    {
		super(mBounds, 0.0F, myTexture, mySprite, buttonHeight, owner, texture, null, normalImage, null, hitBox, null);
		this.screen=screen;
	}

	@Override
	public final void onClick() {
		int[] players = { 20, 10};
		// Neither player is the CPU.
		int[] isCpu = { 0, 0};
		SoundPlayer.playRandomSoundB();

		// 20 moves first and the difficulty is fixed at 3, whatever the saved setting.
		this.owner.boardScreen = new GameScreen4(this.screen.glGame, this.owner, players, isCpu, 
                                                  20, 3);
		this.screen.glGame.setScreen(this.owner.boardScreen);
	}
}

package org.syvolin;

/**
 * Starts a demo game at difficulty 3 in which both control indices are 0.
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
		int[] animationDelay = { 20, 10};
		// Both turns use control index 0.
		int[] controlIndexSequence = { 0, 0};
		SoundPlayer.playRandomSoundB();

		// First move delay is 20 and difficulty is fixed at 3, whatever the saved setting.
		this.owner.boardScreen = new GameScreen4(this.screen.glGame, this.owner, animationDelay, controlIndexSequence, 
                                                  20, 3);
		this.screen.glGame.setScreen(this.owner.boardScreen);
	}
}

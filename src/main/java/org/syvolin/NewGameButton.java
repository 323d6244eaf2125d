package org.syvolin;

import com.dordedor.games.framework.gl.Animation;
import com.dordedor.games.framework.gl.Texture;
import com.dordedor.games.framework.gl.TextureRegion;
import com.dordedor.games.framework.math.Rectangle;

final class NewGameButton extends Button {
	 NewGameButton(AttractScreen screen, Rectangle bounds, Texture texture, TextureRegion region, float height, GameScreen owner, Texture extraTexture, Animation animation, Rectangle clickBounds) {
		super(bounds, 0f, texture, region, height, owner, extraTexture, null, animation, null, clickBounds, null);		
		this.screen = screen;		
	}
	AttractScreen screen;
	
	@Override
	public final void onClick() {
		int[] players = {10, 20};
		int[] isCpu = {0, 0};
		
    	SoundPlayer.playRandomSoundA();
    	// Player codes 10 and 20 mark X and O, neither is the CPU, and 10 is the
    	// starting player, so X moves first.
    	owner.boardScreen = new GameScreen4(screen.glGame, owner, players, isCpu, 10, 3);
		screen.glGame.setScreen(owner.boardScreen);
	}
}

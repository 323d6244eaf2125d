package org.syvolin;

import com.dordedor.games.framework.gl.Texture;
import com.dordedor.games.framework.gl.TextureRegion;
import com.dordedor.games.framework.math.Rectangle;

final class ExitGameButton extends Button {
	
	 ExitGameButton(GameScreen4 screen, Rectangle bounds, Texture texture, TextureRegion region, float height, GameScreen owner) {
		super(bounds, 0f, texture, region, height, owner, null, null);		
		this.screen = screen;		
	}
	GameScreen4 screen;
	
	@Override
	public final void onClick() {
		// Leaving gameplay goes through the screen's onBackPressed, which plays a sound and switches back
		// to the main menu.
		screen.onBackPressed();
	}

}

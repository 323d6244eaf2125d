package org.syvolin;

import com.dordedor.games.framework.gl.Texture;
import com.dordedor.games.framework.gl.TextureRegion;
import com.dordedor.games.framework.math.Rectangle;

final class MainMenuButton extends Button {
	 MainMenuButton(AttractScreen screen, Rectangle bounds, Texture texture, TextureRegion region, float scale, GameScreen owner) {
		super(bounds, 0f, texture, region, scale, owner, null, null);		
		game = screen;		
	}
	AttractScreen game;
	
	@Override
	public final void onClick() {
		// The attract screen's back press is what leaves it; nothing else happens on this click.
		game.onBackPressed();
	}
}

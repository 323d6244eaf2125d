package org.syvolin;

import com.dordedor.games.framework.gl.Texture;
import com.dordedor.games.framework.gl.TextureRegion;
import com.dordedor.games.framework.math.Rectangle;

final class MainMenuButton extends Button {
	 MainMenuButton(AttractScreen screen, Rectangle bounds, Texture texture, TextureRegion region, float height, GameScreen owner) {
		super(bounds, 0f, texture, region, height, owner, null, null);		
		this.screen = screen;		
	}
	AttractScreen screen;
	
	@Override
	public final void onClick() {
		// The two-player screen's back press is what leaves it; nothing else happens on this click.
		screen.onBackPressed();
	}
}

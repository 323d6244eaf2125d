package org.syvolin;

import com.dordedor.games.framework.gl.Texture;
import com.dordedor.games.framework.gl.TextureRegion;
import com.dordedor.games.framework.math.Rectangle;

/**
 * Menu button whose click only calls onBackPressed() on the owning menu screen.
 */
final class ExitButton extends Button 
{
	/*
	 * Methods
	 */
	
	@Override 
	public final void onClick()
	{      	
		menu.onBackPressed();
	}
	

	/*
	 * Fields
	 */
	

	final MenuScreen menu;


	/*
	 * Initializers
	 */

	
	ExitButton(MenuScreen menu, Rectangle bounds, Texture image, TextureRegion region, float height, GameScreen owner) 
	{
		super(bounds, 0.0f, image, region, height, owner, null, null);		
		this.menu = menu;
	}	
}

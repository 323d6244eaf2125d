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
		owner6.onBackPressed();
	}
	

	/*
	 * Fields
	 */
	

	final MenuScreen owner6;


	/*
	 * Initializers
	 */

	
	ExitButton(MenuScreen owner6, Rectangle bounds, Texture image, TextureRegion region, float delay, GameScreen owner) 
	{
		super(bounds, 0.0f, image, region, delay, owner, null, null);		
		this.owner6 = owner6;
	}	
}

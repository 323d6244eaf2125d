/*
 * Button drawn as "more" on the main menu. Its click hands control to a MenuScreen built with the
 * same owner, then plays the root sound after the switch, so the sound starts while the new screen
 * is already current.
 */
package org.syvolin;

import com.dordedor.games.framework.gl.Texture;
import com.dordedor.games.framework.gl.TextureRegion;
import com.dordedor.games.framework.math.Rectangle;

final class OptionsButton extends Button 
{
	/*
	 * Methods
	 */
	
	@Override
	public final void onClick()
	{	
		// A fresh MenuScreen is created and stored in moreScreen on every click.
		gameScreen.moreScreen = new MenuScreen(gameScreen.glGame, owner);
    	gameScreen.glGame.setScreen(gameScreen.moreScreen);  
    	GameAssets.playSound(GameAssets.sfxRoot, SoundPlayer.volume);
	}
	

	/*
	 * Fields
	 */
	

	final GameScreen gameScreen;
	
	
	/*
	 * Initializers
	 */

	
	OptionsButton(GameScreen gameScreen, Rectangle bounds,
			Texture image, TextureRegion region, float height, GameScreen owner)
	{
		super(bounds, 0.0F, image, region, height, owner, null, null);
    	
		this.gameScreen = gameScreen;
	}	
}

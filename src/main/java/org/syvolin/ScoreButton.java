/*
 * Main-menu button whose click puts a new AttractScreen into gameScreen.twoPlayerScreen, makes it
 * the current screen of glGame and plays the root sound; any AttractScreen held there before is
 * replaced.
 */
package org.syvolin;

import com.dordedor.games.framework.gl.Animation;
import com.dordedor.games.framework.gl.Texture;
import com.dordedor.games.framework.gl.TextureRegion;
import com.dordedor.games.framework.math.Rectangle;

final class ScoreButton extends Button 
{
	/*
	 * Methods
	 */
	
	@Override
	public final void onClick()
	{	
    	gameScreen.twoPlayerScreen= new AttractScreen(gameScreen.glGame, owner);
    	gameScreen.glGame.setScreen(gameScreen.twoPlayerScreen); 
    	GameAssets.playSound(GameAssets.sfxRoot, SoundPlayer.volume);        
	}
	

	/*
	 * Fields
	 */
	

	final GameScreen gameScreen;
	
	
	/*
	 * Initializers
	 */

	
	ScoreButton(GameScreen gameScreen, Rectangle bounds, 
			Texture texture, TextureRegion region, float height, 
			GameScreen owner, Texture normalTexture, Texture secondTexture, 
			Animation normalImage, Animation secondImage,
			Rectangle normalBox, Rectangle secondBox)
	{
		// Forwards the extra textures, animations and boxes unchanged to Button.
		super(bounds, 0.0F, texture, region, height, owner, normalTexture, secondTexture,
				normalImage, secondImage, normalBox, secondBox);
    	
		this.gameScreen = gameScreen;
	}
}

package org.syvolin;

import com.dordedor.games.framework.gl.Animation;
import com.dordedor.games.framework.gl.Texture;
import com.dordedor.games.framework.gl.TextureRegion;
import com.dordedor.games.framework.math.Rectangle;

/**
 * The two player button; it opens an AttractScreen.
 */
final class ScoreButton extends Button 
{
	/*
	 * Methods
	 */
	
	@Override
	public final void onClick()
	{	
    	// A new screen is built on each click and stored on the menu screen, replacing any earlier
    	// one.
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
			Texture region, TextureRegion sprite, float delay, 
			GameScreen owner, Texture texture, Texture image, 
			Animation toggleUp, Animation toggleDown,
			Rectangle bounds1, Rectangle bounds2)
	{
		super(bounds, 0.0F, region, sprite, delay, owner, texture, image,
				toggleUp, toggleDown, bounds1, bounds2);
    	
		this.gameScreen = gameScreen;
	}
}

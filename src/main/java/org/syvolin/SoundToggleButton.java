/*
 * Flips Settings.musicEnabled, saves it at once, swaps its own sprite between the on and off sound
 * images and calls SoundPlayer.updateMusic. The click sound plays only when music was just turned
 * on. GameScreen picks the matching starting sprite when it builds the button.
 */
package org.syvolin;

import com.dordedor.games.framework.gl.Texture;
import com.dordedor.games.framework.gl.TextureRegion;
import com.dordedor.games.framework.math.Rectangle;

final class SoundToggleButton extends Button 
{
	/*
	 * Methods
	 */
	
	@Override
	public final void onClick()
	{   
		 Settings.musicEnabled = !Settings.musicEnabled;
	     Settings.save(gameScreen.glGame.getFileIO());
		
		 if (Settings.musicEnabled) 
			 super.region = GameAssets.soundButton;
		 else
			 super.region = GameAssets.soundOffButton;
			 
		 SoundPlayer.updateMusic();
    	 
    	 if (Settings.musicEnabled)
    		 GameAssets.playSound(GameAssets.sfxRoot, SoundPlayer.volume);
	}
	
	
	/*
	 * Fields
	 */
	

	final GameScreen gameScreen;
	
	
	/*
	 * Initializers
	 */
	

	SoundToggleButton(GameScreen gameScreen, Rectangle bounds, Texture image, TextureRegion region, float height, GameScreen owner) 
	{		
		super(bounds, 0.0f, image, region, height, owner, null, null);
		this.gameScreen = gameScreen;
	}	
}

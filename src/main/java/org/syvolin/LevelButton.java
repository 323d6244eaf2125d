/*
 * Menu button whose click switches glGame to a GameScreen3 held in gameScreen.onePlayerScreen and
 * then plays the root sound; the screen change happens before the sound.
 */
package org.syvolin;

import com.dordedor.games.framework.gl.Animation;
import com.dordedor.games.framework.gl.Texture;
import com.dordedor.games.framework.gl.TextureRegion;
import com.dordedor.games.framework.math.Rectangle;

final class LevelButton extends Button
{
	/*
	 * Methods
	 */
	
    @Override
    public final void onClick() 
    {    	
    	// A new GameScreen3 is built on every click and kept in onePlayerScreen before it becomes the
    	// active screen.
    	gameScreen.onePlayerScreen = new GameScreen3(gameScreen.glGame, owner);
    	gameScreen.glGame.setScreen(gameScreen.onePlayerScreen);   
    	GameAssets.playSound(GameAssets.sfxRoot, SoundPlayer.volume);    
    } 
    
    
    /*
     * Fields
     */


    final GameScreen gameScreen;

    
    /*
     * Initializers
     */

    
	LevelButton(GameScreen gameScreen, Rectangle bounds, 
			Texture texture, TextureRegion region, float height, 
			GameScreen owner, Texture normalTexture, Texture secondTexture, 
			Animation normalImage, Animation secondImage,
			Rectangle normalBox, Rectangle secondBox)
	{
		// Forwards the extra arguments unchanged to Button. GameScreen passes the character
		// texture twice, two animations and two boxes 1.8 units wide at x 13.6 and 15.5 units.
		super(bounds, 0.0F, texture, region, height, owner, normalTexture, secondTexture,
				normalImage, secondImage, normalBox, secondBox);
    	
		this.gameScreen = gameScreen;
	}
}

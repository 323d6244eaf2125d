/*
 * Menu button whose click starts ActivityCredits from the menu's glGame and then plays the root
 * sound effect. It passes 0 rotation and null extra textures to Button, so it draws only its own
 * region.
 */
package org.syvolin;

import android.content.Intent;

import com.dordedor.games.framework.gl.Texture;
import com.dordedor.games.framework.gl.TextureRegion;
import com.dordedor.games.framework.math.Rectangle;

final class CreditsButton extends Button 
{
	/*
	 * Methods
	 */
	
	@Override
	public final void onClick()
	{				
		Intent intent = new Intent(menu.glGame, ActivityCredits.class);
		menu.glGame.startActivity(intent);
		GameAssets.playSound(GameAssets.sfxRoot, SoundPlayer.volume);	
	}
	
	
	/*
	 * Fields
	 */
	
	
	final MenuScreen menu;
	
	
	/*
	 * Initializers
	 */
	
	
	CreditsButton(MenuScreen menu, Rectangle bounds, Texture image, TextureRegion region, float height, GameScreen owner) 
	{	
		super(bounds, 0.0f, image, region, height, owner, null, null);		
		this.menu = menu;		
	}	
}

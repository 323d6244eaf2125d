/*
 * Button on a MenuScreen that plays the root sound and then opens a store search for a publisher's
 * listings through a market: URI, started from the menu's glGame. Like the other link buttons, it
 * passes 0 rotation and null extra textures to Button.
 */
package org.syvolin;

import android.content.Intent;
import android.net.Uri;

import com.dordedor.games.framework.gl.Texture;
import com.dordedor.games.framework.gl.TextureRegion;
import com.dordedor.games.framework.math.Rectangle;

final class PublisherGamesButton extends Button
{
	/*
	 * Methods
	 */
	
	/**
	 * Called when the button is clicked.
	 */
	@Override
	public final void onClick()
	{
		GameAssets.playSound(GameAssets.sfxRoot, SoundPlayer.volume);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://search?q=pub:Example Game Publisher"));
		menu.glGame.startActivity(intent); 	
	}
	
	
	/*
	 * Fields
	 */
	

	final MenuScreen menu;
	
	
	/*
	 * Initializers
	 */
	
	
	PublisherGamesButton(MenuScreen menu, Rectangle bounds, Texture image, TextureRegion region, float height, GameScreen owner) 
	{
		super(bounds, 0, image, region, height, owner, null, null);		
		this.menu = menu;
	}
}

/*
 * Button on a MenuScreen that plays the root sound and then opens the system share chooser for a
 * plain-text ACTION_SEND intent. The intent carries a fixed subject and a message ending in a
 * store address. createChooser makes the user pick a target app each time instead of using a
 * default.
 */
package org.syvolin;

import android.content.Intent;

import com.dordedor.games.framework.gl.Texture;
import com.dordedor.games.framework.gl.TextureRegion;
import com.dordedor.games.framework.math.Rectangle;

final class ShareButton extends Button 
{
	/*
	 * Methods
	 */

	@Override
	public final void onClick() 
	{		
    	GameAssets.playSound(GameAssets.sfxRoot, SoundPlayer.volume);								
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, "Cool Game!");
		intent.putExtra(Intent.EXTRA_TEXT, 
				"I'm playing PIG COW TOE on my Android,\ntry it. "											
				+ "\n\n" + "https://market.android.com/details?id=com.example.pigcowtoe");
		menu.glGame.startActivity(Intent.createChooser(intent, "Share"));
	}
	
	
	/*
	 * Fields
	 */
	
	
	final MenuScreen menu;
	
	
	/*
	 * Initializers
	 */

	
	ShareButton(MenuScreen menu, Rectangle bounds, Texture image, TextureRegion region, float height, GameScreen owner) 
	{		
		super(bounds, 0.0f, image, region, height, owner, null, null);
		this.menu = menu;
	}	
}

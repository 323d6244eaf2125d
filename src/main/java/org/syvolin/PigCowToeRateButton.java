/*
 * Button on a MenuScreen that plays the root sound and then opens a store details page through a
 * market: URI, launched from the menu's glGame. It passes 0 rotation and null extra textures to
 * Button.
 */
package org.syvolin;

import android.content.Intent;
import android.net.Uri;

import com.dordedor.games.framework.gl.Texture;
import com.dordedor.games.framework.gl.TextureRegion;
import com.dordedor.games.framework.math.Rectangle;

final class PigCowToeRateButton extends Button 
{
	/*
	 * Methods
	 */
	
	@Override
	public final void onClick()
	{			
		GameAssets.playSound(GameAssets.sfxRoot, SoundPlayer.volume);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://details?id=com.example.pigcowtoe"));
		menu.glGame.startActivity(intent);
	}
	
	
	/*
	 * Fields
	 */
	
	
	final MenuScreen menu;
	
	
	/*
	 * Initializers
	 */
	
	
	PigCowToeRateButton(MenuScreen menu, Rectangle bounds, Texture image, TextureRegion region, float height, GameScreen owner)
	{
		super(bounds, 0, image, region, height, owner, null, null);
		this.menu = menu;
	}
}

/*
 * Sign button on the main menu that opens the store details page through a market: URI from the
 * menu's glGame and then plays the root sound. GameScreen adds it to its buttons only after
 * gameCount passes 3.
 */
package org.syvolin;

import android.content.Intent;
import android.net.Uri;

import com.dordedor.games.framework.gl.Texture;
import com.dordedor.games.framework.gl.TextureRegion;
import com.dordedor.games.framework.math.Rectangle;

final class MoreGamesButton extends Button 
{
	/*
	 * Methods
	 */
	
	@Override
	public final void onClick()
	{
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse("market://details?id=com.example.pigcowtoe"));
		gameScreen.glGame.startActivity(intent);   
    	GameAssets.playSound(GameAssets.sfxRoot, SoundPlayer.volume);
	}
	

	/*
	 * Fields
	 */
	

	final GameScreen gameScreen;
	
	
	/*
	 * Initializers
	 */

	
	MoreGamesButton(GameScreen gameScreen, Rectangle bounds, Texture image, TextureRegion region, float height, GameScreen owner) 
	{		
		super(bounds, 0.0f, image, region, height, owner, null, null);
		this.gameScreen = gameScreen;
	}	
}

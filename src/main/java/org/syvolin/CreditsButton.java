package org.syvolin;

import android.content.Intent;

import com.dordedor.games.framework.gl.Texture;
import com.dordedor.games.framework.gl.TextureRegion;
import com.dordedor.games.framework.math.Rectangle;

/**
 * Menu button that opens the credits activity.
 */
final class CreditsButton extends Button 
{
	/*
	 * Methods
	 */
	
	@Override
	public final void onClick()
	{				
		// Here the activity starts before the sound plays, the reverse of the other buttons.
		Intent intent = new Intent(owner5.glGame, ActivityCredits.class);
		owner5.glGame.startActivity(intent);
		GameAssets.playSound(GameAssets.sfxRoot, SoundPlayer.volume);	
	}
	
	
	/*
	 * Fields
	 */
	
	
	final MenuScreen owner5;
	
	
	/*
	 * Initializers
	 */
	
	
	CreditsButton(MenuScreen owner5, Rectangle bounds, Texture image, TextureRegion region, float delay, GameScreen owner) 
	{	
		super(bounds, 0.0f, image, region, delay, owner, null, null);		
		this.owner5 = owner5;		
	}	
}

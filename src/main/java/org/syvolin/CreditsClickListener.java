/*
 * View click listener for the credits activity. It plays the root sound effect and then finishes
 * the activity it was built with, which returns the user to the screen that started it.
 */
package org.syvolin;

import android.view.View;

final class CreditsClickListener implements View.OnClickListener 
{
	/*
	 * Methods
	 */
	
	/**
	 * Called when the button is clicked. 
	 */
	@Override
	public final void onClick(View v) 
	{							
		GameAssets.playSound(GameAssets.sfxRoot, SoundPlayer.volume);
		activity.finish();
	}
	

	/*
	 * Fields
	 */
	

	final ActivityCredits activity;
	
	
	/*
	 * Initializers
	 */
	
	
	CreditsClickListener(ActivityCredits activity)
	{
		this.activity = activity; 
	}
}

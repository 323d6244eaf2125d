/*
 * Handles clicks on the credits screen: it plays the root sound effect, opens a plain-text email
 * to the support address through ACTION_SEND, and then closes the credits activity.
 */
package org.syvolin;

import android.content.Intent;
import android.view.View;

final class CreditsEmailListener implements View.OnClickListener
{
	final ActivityCredits activity;

    CreditsEmailListener(ActivityCredits creditsActivity)
    {
    	activity = creditsActivity;
    }

    @Override
	public final void onClick(View v) 
    {
    	GameAssets.playSound(GameAssets.sfxRoot, SoundPlayer.volume);
		final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Customer contact, Pig Cow Toe");
		emailIntent.setType("text/plain");
		activity.startActivity(emailIntent);
		// Closes the credits screen once the send request has been handed off.
		activity.finish();
	}
}

/*
 * Tests the "more" menu opened from the main menu. Its five buttons, in list order, open the
 * publisher search, open the store page, send a share chooser whose text contains the store link,
 * start the credits activity, and return to the main menu; every tap plays the root click. The
 * credits activity's email and close buttons are checked separately, and both finish the activity.
 */
package org.syvolin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.invasionsoftware.pigcowtoe.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreMenuTest {
	@Before
	public void freshInstall() {
		Host.freshInstall();
	}

	@Test
	public void theMoreMenuButtonsStartTheirIntentsAndBackReturns() {
		Host host = new Host();
		Host.CountingSound click = new Host.CountingSound();
		GameAssets.sfxRoot = click;
		// Cell (5, 7.3) is the "more" button on the main menu, and tapping it plays a click.
		host.tapCell(5, 7.3f); // "more"
		MenuScreen menu = (MenuScreen) host.screen();

		host.tap(menu.buttons.buttons.get(0).bounds);
		assertEquals("market://search?q=pub:Example Game Publisher", next(host).getDataString());
		host.tap(menu.buttons.buttons.get(1).bounds);
		assertEquals("market://details?id=com.example.pigcowtoe", next(host).getDataString());
		host.tap(menu.buttons.buttons.get(2).bounds);
		Intent chooser = next(host);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.example.pigcowtoe"));
		host.tap(menu.buttons.buttons.get(3).bounds);
		assertEquals(ActivityCredits.class.getName(), next(host).getComponent().getClassName());
		// The 5 clicks are the "more" tap plus the four button taps.
		assertEquals(5, click.plays);

		host.tap(menu.buttons.buttons.get(4).bounds);
		assertTrue(host.screen() instanceof GameScreen);
		host.tapCell(5, 7.3f);
		host.game.onBackPressed();
		assertTrue(host.screen() instanceof GameScreen);
		// The 3 new clicks come from the back button, "more" again and the back key.
		assertEquals(8, click.plays);
	}

	/**
	 * Pops the next intent started by the activity.
	 */
	private static Intent next(Host host) {
		return shadowOf(host.game).getNextStartedActivity();
	}

	@Test
	public void theCreditsScreenClosesOrMailsSupport() {
		// The email button sends an ACTION_SEND to the support address and finishes the activity.
		ActivityCredits credits = Robolectric.setupActivity(ActivityCredits.class);
		credits.findViewById(R.id.credits_email).performClick();
		Intent mail = shadowOf(credits).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[] { "support@mail.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertTrue(credits.isFinishing());

		credits = Robolectric.setupActivity(ActivityCredits.class);
		credits.findViewById(R.id.credits_close).performClick();
		assertTrue(credits.isFinishing());
	}
}

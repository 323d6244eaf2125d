/*
 * Drives GLGame's main-thread handler under Robolectric by sending bare message codes and checking
 * what each one does to the activity. The codes cover the ad view's visibility and layout rules,
 * the progress dialog, a generic three-button dialog answered through a Screen, store and search
 * intents, the sliding panel, the interstitial, the banner and finishing. The test runs in one
 * sequence, so the state left by each step carries into the next, and code 26 comes last because
 * it finishes the activity. The second test checks that the SDK's start leaves no event-bus
 * subscriber behind.
 */
package com.dordedor.games.framework.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.dordedor.games.framework.Screen;
import com.dorlebex.sdk.api.general.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.syvolin.ActivityTicTacToe;
import org.syvolin.Settings;

@RunWith(RobolectricTestRunner.class)
public class GLGameHandlerTest {
	GLGame game;

	/**
	 * Idling the main looper makes the handler run before the caller asserts anything.
	 */
	private void send(int code) {
		game.handler.sendEmptyMessage(code);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * The dialog is returned so the caller can inspect its buttons after the click.
	 */
	private AlertDialog click(int button) {
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	@Test
	public void theHandlersCodesActOnTheAdViewsDialogsAndStandIns() {
		// With a high score of 0, showing the ad is not blocked by the score.
		Settings.highScore = 0;
		game = Robolectric.setupActivity(ActivityTicTacToe.class);

		send(0);
		assertEquals(View.GONE, game.adView.getVisibility());
		send(1);
		assertEquals(View.VISIBLE, game.adView.getVisibility());
		send(0);
		// With a high score of 311, code 1 leaves the ad view hidden.
		Settings.highScore = 311;
		send(1);
		assertEquals("no ads for 311", View.GONE, game.adView.getVisibility());
		// Reset so the layout steps below start from an ad that can be shown.
		Settings.highScore = 0;

		// Each triple is a message code followed by two RelativeLayout rule indexes that must be
		// set afterwards; for example, { 2, 12, 14 } sends code 2 and then requires rules 12 and
		// 14 to be non-zero.
		int[][] places = { { 2, 12, 14 }, { 3, 10, 14 }, { 4, 10, 9 }, { 5, 10, 11 }, { 6, 12, 9 }, { 7, 12, 11 }, { 12, 7, 7 }, { 13, 5, 5 } };
		for (int[] place : places) {
			send(place[0]);
			int[] rules = ((RelativeLayout.LayoutParams) game.adView.getLayoutParams()).getRules();
			// A rule counts as set when its slot is non-zero.
			assertNotEquals(0, rules[place[1]]);
			assertNotEquals(0, rules[place[2]]);
		}

		// Code 9 shows the progress dialog and code 10 dismisses it.
		send(9);
		assertTrue(game.progressDialog.isShowing());
		send(10);
		assertFalse(game.progressDialog.isShowing());

		// The array receives the requestCode and resultCode passed to onDialogResult.
		final int[] answer = new int[2];
		// Only onDialogResult matters here; the other lifecycle methods do nothing.
		Screen screen = new Screen(game) {
			public void update() {}
			public void present(float deltaTime) {}
			public void onPause() {}
			public void onResume() {}
			public void onBackPressed() {}
			@Override
			public void onDialogResult(int requestCode, int resultCode) {
				answer[0] = requestCode;
				answer[1] = resultCode;
			}
		};
		// The dialog is posted, so the looper is idled before it can be found. Clicking the
		// neutral button shows the label "Yes", even though it was given fourth, and reports
		// requestCode 380 with resultCode 1.
		game.showDialog("Title", "Question", "No", "Yes", "Later", screen, "");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Yes", click(DialogInterface.BUTTON_NEUTRAL).getButton(DialogInterface.BUTTON_NEUTRAL).getText());
		assertEquals(380, answer[0]);
		assertEquals(1, answer[1]);
		// Code 11 empties the queue of pending dialogs.
		send(11);
		assertTrue(game.pendingDialogs.isEmpty());

		// Code 8 opens the exit dialog, and its positive answer does not finish the activity.
		send(8);
		click(DialogInterface.BUTTON_POSITIVE);
		assertFalse("the exit dialog's answer is ignored", game.isFinishing());

		// Code 25's dialog opens the store page on its positive button, while code 27 opens the
		// publisher search directly without a dialog.
		send(25);
		click(DialogInterface.BUTTON_POSITIVE);
		assertEquals("market://details?id=com.invasionsoftware.pigcowtoe", shadowOf(game).getNextStartedActivity().getDataString());
		send(27);
		assertEquals("market://search?q=pub:Example Game Publisher", shadowOf(game).getNextStartedActivity().getDataString());

		// The flag turns the next expand (code 32) into a collapse and clears itself, so a second
		// code 32 expands the panel and code 33 collapses it.
		game.collapsePanelOnExpand = true;
		send(32);
		assertFalse(game.panelView.isExpanded());
		assertFalse(game.collapsePanelOnExpand);
		send(32);
		assertTrue("honoured once", game.panelView.isExpanded());
		send(33);
		assertFalse(game.panelView.isExpanded());

		// The first code 34 loads the interstitial and sets adLoaded; the second shows it, after
		// which it no longer reports itself as loaded.
		send(34);
		assertTrue(game.interstitial.isLoaded());
		assertTrue(game.adLoaded);
		send(34);
		assertFalse("shown", game.interstitial.isLoaded());

		// The banner starts gone and is shown by code 35.
		assertEquals(View.GONE, game.banner.getVisibility());
		send(35);
		assertEquals(View.VISIBLE, game.banner.getVisibility());

		send(26);
		assertTrue(game.isFinishing());
	}

	@Test
	public void theSdkStartReachesTheInitListener() {
		// Setting up the activity runs the SDK start.
		game = Robolectric.setupActivity(ActivityTicTacToe.class);
		// GLGame's InitEventSubscriber, holding its DorlebexInitListener, unregisters once the
		// start's message has reached it.
		assertFalse(EventBus.getDefault().hasSubscriberForEvent(EventMessage.class));
	}
}

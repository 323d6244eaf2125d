/*
 * Robolectric tests of the main menu, driven through Host taps and lifecycle calls. They cover the
 * sound toggle and its immediate save, settings carried from one launch to the next (including the
 * game counter's cap and a short settings file), the rating sign that appears from the fourth
 * start, the three possible outcomes of the back key, and music and texture handling across pause,
 * resume and a new GL surface. Settings are static fields, so each test starts from the
 * fresh-install values and some tests reset them again partway through.
 */
package org.syvolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.dordedor.games.framework.Music;
import com.dordedor.games.framework.gl.GL10StandIn;
import com.dordedor.games.framework.impl.AndroidMusic;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.time.Duration;

import javax.microedition.khronos.opengles.GL10;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
	@Before
	public void freshInstall() {
		Host.freshInstall();
	}

	@Test
	public void theSoundToggleSwitchesMusicEffectsAndIconAndIsSavedAtOnce() {
		Host host = new Host();
		GameScreen menu = (GameScreen) host.screen();
		// Index 3 in the menu's button list is the sound toggle.
		Button toggle = menu.buttons.buttons.get(3);
		Host.CountingSound click = new Host.CountingSound();
		// A counting sound replaces the root click so that plays can be asserted.
		GameAssets.sfxRoot = click;

		// Turning sound off changes the flag and the icon and stops the music, and no click is
		// played, not even for this tap.
		host.tap(toggle.bounds);
		assertFalse(Settings.musicEnabled);
		assertSame(GameAssets.soundOffButton, toggle.region);
		assertFalse(GameAssets.backgroundMusic.isPlaying());
		// The flag is set back to true and then reloaded, to show that the toggle wrote the file
		// at once.
		Settings.musicEnabled = true;
		Settings.load(host.game.getFileIO());
		assertFalse("saved", Settings.musicEnabled);
		// While sound is off, playSound plays nothing.
		GameAssets.playSound(GameAssets.sfxRoot, 1);
		assertEquals(0, click.plays);

		host.tap(toggle.bounds);
		assertTrue(Settings.musicEnabled);
		assertSame(GameAssets.soundButton, toggle.region);
		assertTrue(GameAssets.backgroundMusic.isPlaying());
		// Turning sound back on plays one click.
		assertEquals(1, click.plays);
	}

	@Test
	public void aSecondLaunchSeesTheFirstLaunchsSettings() throws java.io.IOException {
		// The first launch turns sound off, opens one-player setup at cell (10,13), picks easy and
		// then tears the activity down.
		Host first = new Host();
		first.tap(((GameScreen) first.screen()).buttons.buttons.get(3).bounds); // sound off
		first.tapCell(10, 13);
		first.tap(((GameScreen3) first.screen()).levelOneButton.bounds); // easy
		first.controller.pause().stop().destroy();

		// Statics are reset so that the next launch can only learn these values from the saved
		// file; the count of 2 is one for each launch.
		Host.freshInstall();
		new Host();
		assertEquals(2, Settings.gameCount);
		assertEquals(1, Settings.difficulty);
		assertFalse(Settings.musicEnabled);

		// A saved count of 1000 stays at 1000 on the next launch, so the counter stops there.
		Settings.gameCount = 1000;
		Settings.save(first.game.getFileIO());
		new Host();
		assertEquals("counts up to 1000", 1000, Settings.gameCount);

		Host.freshInstall();
		// The file is written with only four values; the loader takes difficulty 3 from it and
		// leaves lastStateC at its reset value.
		try (java.io.Writer cut = new java.io.OutputStreamWriter(first.game.getFileIO().writeFile(Settings.FILE))) {
			cut.write("false\n6\n0\n3\n");
		}
		Host shortFile = new Host();
		assertEquals(3, Settings.difficulty);
		assertEquals("left as it was", "", Settings.lastStateC);
		// With no stored message, the back key finishes straight away.
		shortFile.game.onBackPressed();
		assertTrue(shortFile.game.isFinishing());
	}

	@Test
	public void theSignShowsFromTheFourthStartAndOpensTheStorePage() {
		// A pre-launch count of 2 makes this the third start, which has 4 buttons; a count of 3
		// makes it the fourth start, which adds the sign as a fifth button.
		Settings.gameCount = 2;
		assertEquals(4, ((GameScreen) new Host().screen()).buttons.buttons.size());

		Settings.gameCount = 3;
		Host host = new Host();
		GameScreen menu = (GameScreen) host.screen();
		assertEquals(5, menu.buttons.buttons.size());
		// The point is 10 units right of the toggle's left edge and 10 up from the bottom of the
		// world, which lands on the sign and opens the store page.
		host.tap(menu.buttons.buttons.get(3).bounds.lowerLeft.x + 10, 10);
		Intent store = shadowOf(host.game).getNextStartedActivity();
		assertEquals("market://details?id=com.example.pigcowtoe", store.getDataString());
	}

	@Test
	public void theBackKeyAsksForARatingOnTheFourthStartShowsAStoredMessageOrQuits() {
		// On the fourth start, back shows the rating prompt, and its positive button ("Not now")
		// finishes the activity.
		Settings.gameCount = 3;
		Host rate = new Host();
		rate.game.onBackPressed();
		rate.frame();
		AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Hi there", shadowOf(prompt).getTitle());
		assertEquals("Yes", prompt.getButton(DialogInterface.BUTTON_NEUTRAL).getText());
		assertEquals("Not now", prompt.getButton(DialogInterface.BUTTON_POSITIVE).getText());
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		rate.frame();
		assertTrue(rate.game.isFinishing());

		Host.freshInstall();
		// lastStateA holds the message and lastStateB the link, while lastStateC set to "true"
		// marks the message as unseen. Back shows the message and clears C; the neutral button
		// then opens the link and finishes.
		Settings.gameCount = 6;
		Settings.lastStateA = "Try our new game";
		Settings.lastStateB = "https://games.example/new";
		Settings.lastStateC = "true";
		Settings.wins = 5;
		Host stored = new Host();
		stored.game.onBackPressed();
		stored.frame();
		prompt = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("Try our new game", shadowOf(prompt).getMessage());
		assertEquals("shown once", "", Settings.lastStateC);
		prompt.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		stored.frame();
		assertEquals("https://games.example/new", shadowOf(stored.game).getNextStartedActivity().getDataString());
		assertTrue(stored.game.isFinishing());

		Host.freshInstall();
		// On a fresh install back finishes with no prompt and without needing a frame.
		Host quit = new Host();
		quit.game.onBackPressed();
		assertTrue(quit.game.isFinishing());
	}

	@Test
	public void pauseSavesAndStopsTheMusicResumeBringsItBackAndANewSurfaceReloadsTextures() throws java.io.IOException {
		// The proxy forwards every GL call to the created GL and counts glTexImage2D uploads:
		// startup loads 5 textures, and a new surface uploads the same 5 again, giving 10.
		final int[] uploads = { 0 };
		final GL10 gpu = GL10StandIn.create();
		GL10 counting = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class }, (proxy, method, args) -> {
			if (method.getName().equals("glTexImage2D"))
				uploads[0]++;
			return method.invoke(gpu, args);
		});
		Host host = new Host(null, counting);
		assertEquals(5, uploads[0]);

		// Pausing stops the music and saves settings, so the count of 1 can be read back from the
		// file.
		host.controller.pause();
		assertFalse(GameAssets.backgroundMusic.isPlaying());
		Settings.gameCount = 0;
		Settings.load(host.game.getFileIO());
		assertEquals("saved", 1, Settings.gameCount);

		// Resuming starts the music again, and a pause followed by play still leaves it playing.
		host.controller.resume();
		assertTrue(GameAssets.backgroundMusic.isPlaying());
		GameAssets.backgroundMusic.pause();
		GameAssets.backgroundMusic.play();
		assertTrue("plays on after a stop and a pause", GameAssets.backgroundMusic.isPlaying());
		// A separate, non-looping music object that Host's media player reports as 4000 ms long
		// has ended after 4100 ms, and play starts it again.
		Music once = new AndroidMusic(host.game.getAssets().openFd("music.wav"));
		once.play();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100)); // four seconds long
		assertFalse(once.isPlaying());
		once.play();
		assertTrue("plays again after it ended", once.isPlaying());

		host.game.onSurfaceCreated(counting, null);
		assertEquals(10, uploads[0]);
	}
}

/*
 * Starts the game under Robolectric and checks what loading leaves behind, then checks how one
 * atlas region is read. The first test starts on three display qualifiers and expects resolution
 * levels 1, 2 and 3 in that order. Each start must log no region-lookup miss, load both sound
 * effects, start the music, show the main menu and dismiss the loading dialog. The second test
 * compares one region's texture coordinates with its pixel box, and shows that an unknown name
 * gives an empty region and an error log.
 */
package org.syvolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;

import com.dordedor.games.framework.gl.TextureRegion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startLoadsEveryAtlasTheSoundsAndMusicThenShowsTheMainMenu() {
		// Qualifier i-1 is expected to give resolution level i, so the xhdpi 320x570dp display
		// must give level 3.
		String[] displays = { "w320dp-h470dp-mdpi", "w360dp-h640dp-mdpi", "w320dp-h570dp-xhdpi" };
		for (int level = 1; level <= 3; level++) {
			RuntimeEnvironment.setQualifiers(displays[level - 1]);
			Host.freshInstall();
			// GameAssets keeps these in static fields, which outlive each pass of the loop;
			// clearing them makes the not-null and playing checks prove that this start loaded
			// them.
			GameAssets.sfxRoot = GameAssets.sfxMediumH = null;
			GameAssets.backgroundMusic = null;
			// Clearing the log means the scan below sees only this start's messages.
			ShadowLog.clear();

			Host host = new Host();

			assertEquals(level, host.game.resolutionLevel);
			// findRegion logs this text for a name the atlas lacks, as the second test shows, so
			// any hit means a screen asked for a missing region.
			for (ShadowLog.LogItem item : ShadowLog.getLogs())
				assertFalse(item.msg, item.msg.contains("não mapeou"));
			assertNotNull(GameAssets.sfxRoot);
			assertNotNull(GameAssets.sfxMediumH);
			assertTrue(GameAssets.backgroundMusic.isPlaying());
			assertTrue(host.screen() instanceof GameScreen);
			Dialog loading = ShadowDialog.getLatestDialog();
			assertTrue(loading instanceof ProgressDialog);
			assertFalse("dismissed", loading.isShowing());
		}
	}

	@Test
	public void anAtlasRegionIsReadFromItsXmlAndAMissingOneIsEmpty() {
		Host host = new Host();
		AtlasLoader atlas = new AtlasLoader(host.game, com.invasionsoftware.pigcowtoe.R.xml.ttt_botoes_512);
		TextureRegion back = atlas.findRegion(GameAssets.buttonsTexture, "BT_VOLTAR");
		// Each expected value is a pixel edge divided by the 512-pixel texture: left 256 gives u1
		// 0.5, right 256+248=504 gives u2 about 0.984, top 200 gives v1 about 0.391 and bottom 260
		// gives v2 about 0.508.
		assertEquals(256 / 512f, back.u1, 0.0001);
		assertEquals(200 / 512f, back.v1, 0.0001);
		assertEquals((256 + 248) / 512f, back.u2, 0.0001);
		assertEquals((200 + 60) / 512f, back.v2, 0.0001);

		ShadowLog.clear();
		TextureRegion missing = atlas.findRegion(GameAssets.buttonsTexture, "nothing");
		// A u2 of 0 means the missing name gave an empty region rather than a null one.
		assertEquals(0, missing.u2, 0);
		assertTrue(ShadowLog.getLogsForTag("ERRO").get(0).msg.contains("não mapeou"));
	}
}

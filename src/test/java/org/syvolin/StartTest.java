package org.syvolin;

import static org.junit.Assert.assertTrue;

import com.dordedor.games.framework.gl.GL10StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import javax.microedition.khronos.opengles.GL10;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startShowsMainMenu() {
		ActivityTicTacToe game = Robolectric.buildActivity(ActivityTicTacToe.class).setup().get();
		GL10 gl = GL10StandIn.create();
		game.onSurfaceCreated(gl, null);
		game.onSurfaceChanged(gl, game.width, game.height);
		game.onDrawFrame(gl);
		game.onDrawFrame(gl);
		System.out.println("screen " + game.getCurrentScreen() + " " + game.width + "x" + game.height + " level " + game.resolutionLevel + " view " + game.glGraphics.getWidth() + "x" + game.glGraphics.getHeight());
		System.out.println(ShadowLog.getLogs().size());
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) System.out.println(item.tag + ": " + item.msg + " " + item.throwable);
		assertTrue(game.getCurrentScreen() instanceof GameScreen);
	}
}

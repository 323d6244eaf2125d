/*
 * Plays a whole game against the hardest CPU through Host taps and timed frames. The human always
 * takes the first empty cell in row order, and the test checks the CPU's delayed reply, the win
 * line's position and angle, the result screen, the next round and the click counts of back
 * navigation. Because the CPU's moves are not fixed, the checks after the loop branch on whether
 * the game ended in a win or a draw.
 */
package org.syvolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.dordedor.games.framework.math.Rectangle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnePlayerTest {
	@Before
	public void freshInstall() {
		Host.freshInstall();
	}

	@Test
	public void oneGameAgainstTheCpuToTheNextRound() {
		Host host = new Host();
		Host.CountingSound click = new Host.CountingSound();
		GameAssets.sfxRoot = click;

		host.tapCell(10, 13); // "1 player"
		GameScreen3 setup = (GameScreen3) host.screen();
		// The chosen level gets the square image, and level two's image is cleared.
		host.tap(setup.levelThreeButton.bounds);
		assertEquals(3, Settings.difficulty);
		assertSame(GameAssets.squareButton, setup.levelThreeButton.region);
		assertNull(setup.levelTwoButton.region);
		// Button 2 swaps the marks, so player one plays X.
		host.tap(setup.buttons.buttons.get(2).bounds); // swap: player one now plays X
		assertSame(GameAssets.xFlipSlowAnimation, setup.playerOneButton.normalImage);
		host.tap(setup.playerOneButton.bounds); // you move first

		GameScreen4 match = (GameScreen4) host.screen();
		GameBoard board = match.board;
		assertEquals(10, board.currentPlayer);
		assertEquals(3, board.difficulty);
		// From the second move on, (0,0) is already taken, so tapping it first must leave the turn
		// with 10.
		while (board.winner == 0) {
			assertFalse(board.timerRunning);
			int[] cell = firstEmpty(board);
			if (cell[0] + cell[1] > 0) {
				host.tap(board.tiles[0][0]); // taken: changes nothing
				assertEquals(10, board.currentPlayer);
			}
			int marks = count(board);
			host.tap(board.tiles[cell[0]][cell[1]]);
			assertEquals(10, board.cells[cell[0]][cell[1]]);
			if (board.winner != 0)
				break;
			// After 500 ms only the player's mark is new, and by 700 ms, which is past the 650 ms
			// wait, the CPU has answered.
			host.wait(500);
			assertEquals("the CPU waits 650 ms", marks + 1, count(board));
			host.wait(200);
			assertEquals("then answers", marks + 2, count(board));
		}
		int winner = board.winner;
		// After another second the win line sprite is shown.
		host.wait(1000);
		if (winner > 0) {
			Sprite line = match.timeline.spriteManager.sprites.get(0);
			assertTrue(line.visible);
			Rectangle first = board.tiles[board.lineRows[0]][board.lineCols[0]];
			Rectangle last = board.tiles[board.lineRows[2]][board.lineCols[2]];
			float dx = last.lowerLeft.x - first.lowerLeft.x, dy = last.lowerLeft.y - first.lowerLeft.y;
			// The expected centre x is the midpoint of the first and last tiles' centres, assuming
			// both tiles have the same width.
			assertEquals((first.lowerLeft.x + last.lowerLeft.x + first.width) / 2, line.centerX, 0.01);
			// The first-to-last direction is rounded to a multiple of 45 degrees and folded into
			// the range 0 to 180; for example, a line going down and right gives atan2 of -45, and
			// (-45 + 180) % 180 is 135.
			assertEquals((Math.round(Math.toDegrees(Math.atan2(dy, dx)) / 45) * 45 + 180) % 180, line.angle, 0.01);
		}
		// A further 1.5 s opens the result screen, which carries the same winner.
		host.wait(1500);
		GameScreen2 result = (GameScreen2) host.screen();
		assertEquals(winner, result.winner);

		// Cell (10,10) starts the next round in the same match. The other player starts, and one
		// marker is kept if someone won or none after a draw.
		host.tapCell(10, 10);
		assertSame(match, host.screen());
		assertEquals("the other player starts", 20, match.board.currentPlayer);
		assertEquals(winner > 0 ? 1 : 0, match.markers.length);

		// The back button plays one click; opening setup and pressing the back key then add two
		// more.
		int clicks = click.plays;
		host.tap(match.buttons.buttons.get(0).bounds); // back
		assertTrue(host.screen() instanceof GameScreen);
		assertEquals(clicks + 1, click.plays);

		host.tapCell(10, 13);
		host.game.onBackPressed();
		assertTrue(host.screen() instanceof GameScreen);
		assertEquals(clicks + 3, click.plays);
	}

	/**
	 * Returns null on a full board, but the loop above calls it only while the game is undecided.
	 */
	static int[] firstEmpty(GameBoard board) {
		for (int row = 0; row < 3; row++)
			for (int col = 0; col < 3; col++)
				if (board.cells[row][col] == 0)
					return new int[] { row, col };
		return null;
	}

	static int count(GameBoard board) {
		int marks = 0;
		for (int[] row : board.cells)
			for (int cell : row)
				if (cell != 0)
					marks++;
		return marks;
	}
}

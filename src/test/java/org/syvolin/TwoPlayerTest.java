/*
 * Plays the two-player mode through taps on a fresh install. Opening that mode's screen and then
 * leaving it, once by back and once by its main-menu button, must play the click sound four times.
 * Choosing who moves first sets the board's current player. X then wins in five moves with no CPU
 * reply, after which the result screen appears. Tapping it returns to the same match, cleared,
 * with O to move.
 */
package org.syvolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TwoPlayerTest {
	@Before
	public void freshInstall() {
		Host.freshInstall();
	}

	@Test
	public void twoPlayersAlternateToAWinAndTheNextRound() {
		Host host = new Host();
		// The counting sound replaces the click effect so that plays can be counted.
		Host.CountingSound click = new Host.CountingSound();
		GameAssets.sfxRoot = click;

		host.tapCell(10, 10); // "2 players"
		AttractScreen attract = (AttractScreen) host.screen();
		host.game.onBackPressed();
		assertTrue(host.screen() instanceof GameScreen);
		host.tapCell(10, 10);
		attract = (AttractScreen) host.screen();
		host.tap(attract.buttons.buttons.get(2).bounds); // main menu
		assertTrue(host.screen() instanceof GameScreen);
		assertEquals("four clicks: two opens, two backs", 4, click.plays);

		host.tapCell(10, 10);
		attract = (AttractScreen) host.screen();
		host.tap(attract.buttons.buttons.get(0).bounds); // O moves first
		// 20 stands for O and 10 for X, both as the current player and as cell values.
		assertEquals(20, ((GameScreen4) host.screen()).board.currentPlayer);
		host.game.onBackPressed();
		host.tapCell(10, 10);
		attract = (AttractScreen) host.screen();
		host.tap(attract.buttons.buttons.get(1).bounds); // X moves first

		GameScreen4 match = (GameScreen4) host.screen();
		GameBoard board = match.board;
		// X takes [0][0], [0][1] and [0][2] and O takes [1][0] and [1][1], so the fifth move
		// completes X's line along first index 0.
		int[][] moves = { { 0, 0 }, { 1, 0 }, { 0, 1 }, { 1, 1 }, { 0, 2 } };
		for (int i = 0; i < moves.length; i++) {
			host.tap(board.tiles[moves[i][0]][moves[i][1]]);
			// Even moves belong to X (10) and odd moves to O (20), which proves that turns
			// alternate.
			assertEquals(i % 2 == 0 ? 10 : 20, board.cells[moves[i][0]][moves[i][1]]);
			host.wait(1000);
			// After the wait, the number of marks must equal the moves tapped so far; one more
			// would mean a CPU moved in two-player mode.
			assertEquals("no CPU move", i + 1, OnePlayerTest.count(board));
		}
		assertEquals(10, board.winner);
		assertEquals(1, match.xWins);
		// The result screen comes up only after this further wait, and it carries the winner's
		// value.
		host.wait(1200);
		assertEquals(10, ((GameScreen2) host.screen()).winner);

		host.tapCell(10, 10);
		assertEquals(match, host.screen());
		assertEquals("O starts the next round", 20, match.board.currentPlayer);
		assertEquals(0, OnePlayerTest.count(match.board));
	}
}

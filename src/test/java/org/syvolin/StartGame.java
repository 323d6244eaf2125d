package org.syvolin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game as a device would, with Robolectric as the host (see Host), plays the first
 * moves of a game against the CPU and prints the screens. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
	/**
	 * Each tap or wait runs the game synchronously, so every print shows the screen that step
	 * produced.
	 */
	@Test
	public void start() {
		Host host = new Host();
		System.out.println("Started: " + host.screen().getClass().getSimpleName() + " (main menu)");
		host.tapCell(10, 13);
		System.out.println("Tapped 1 PLAYER: " + host.screen().getClass().getSimpleName() + " (who starts, difficulty)");
		host.tap(((GameScreen3) host.screen()).playerOneButton.bounds);
		GameBoard board = ((GameScreen4) host.screen()).board;
		System.out.println("Tapped you-first: " + host.screen().getClass().getSimpleName() + " (the board)");
		host.tap(board.tiles[1][1]);
		// Gives the CPU time to play its reply before the board is printed.
		host.wait(1000);
		System.out.println("Tapped the middle; the CPU answered:");
		// Each printed line fixes the second index and walks the first, so cells[x][y] prints at
		// position x of line y.
		for (int col = 0; col < 3; col++) {
			StringBuilder line = new StringBuilder();
			for (int row = 0; row < 3; row++)
				line.append(" XO".charAt(board.cells[row][col] / 10));
			System.out.println("  |" + line + "|");
		}
	}
}

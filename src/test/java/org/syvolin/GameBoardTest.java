/*
 * Unit tests for GameBoard on a 3 by 3 grid where player 10 is X and player 20 is O. They check
 * wins along a column, a row and both diagonals, a draw on a full board, a move onto a taken cell,
 * the CPU's choice between winning and blocking, and how the difficulty changes the odds that the
 * CPU is rolled a mistake. A Random that returns a fixed value and records each bound it is given
 * makes the CPU's choices repeatable.
 */
package org.syvolin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Test;

public class GameBoardTest {
	/** A board where 20, the CPU, is to move; rolls come from the given answer. */
	static GameBoard board(int difficulty, final int roll, final List<Integer> bounds, String... rows) {
		GameBoard board = new GameBoard(3, 3, 20, 3, new int[] { 10, 20 }, new int[] { 0, 1 }, 0, 0, 0, 0, difficulty, true);
		// Each character maps through indexOf times 10, so space gives 0, X gives 10 and O gives
		// 20; the row "XO " becomes 10, 20, 0.
		for (int row = 0; row < 3; row++)
			for (int col = 0; col < 3; col++)
				board.cells[row][col] = " XO".indexOf(rows[row].charAt(col)) * 10;
		// Every nextInt call records its bound and returns the fixed roll, which lets a test
		// assert which odds were asked for.
		board.random = new Random() {
			@Override
			public int nextInt(int bound) {
				bounds.add(bound);
				return roll;
			}
		};
		return board;
	}

	@Test
	public void aLineOfThreeWinsInEveryDirectionAndAFullBoardIsADraw() {
		// The four lines are column 0, row 0, the main diagonal and the anti-diagonal; each one is
		// placed on a fresh board, and lineRows and lineCols must list its cells in the same
		// order.
		int[][][] lines = { { { 0, 0 }, { 1, 0 }, { 2, 0 } }, { { 0, 0 }, { 0, 1 }, { 0, 2 } },
				{ { 0, 0 }, { 1, 1 }, { 2, 2 } }, { { 0, 2 }, { 1, 1 }, { 2, 0 } } };
		for (int[][] line : lines) {
			GameBoard board = board(3, 0, new ArrayList<Integer>(), "   ", "   ", "   ");
			for (int[] cell : line)
				board.placeMark(cell[0], cell[1], 10);
			assertEquals(10, board.winner);
			for (int i = 0; i < 3; i++)
				assertArrayEquals(line[i], new int[] { board.lineRows[i], board.lineCols[i] });
		}

		// Filling (2,2) with X completes the grid without a line of three, and the draw is
		// reported as winner -1.
		GameBoard full = board(3, 0, new ArrayList<Integer>(), "XOX", "XOO", "OX ");
		full.placeMark(2, 2, 10);
		assertEquals(-1, full.winner);
	}

	@Test
	public void aMarkOnATakenCellChangesNothing() {
		// Placing 20 on the X at (0,0) leaves the cell as 10, and the turn stays with 20.
		GameBoard board = board(3, 0, new ArrayList<Integer>(), "X  ", "   ", "   ");
		board.placeMark(0, 0, 20);
		assertEquals(10, board.cells[0][0]);
		assertEquals(20, board.currentPlayer);
	}

	@Test
	public void theCpuTakesItsWinningCellElseBlocksTheOpponents() {
		// O has two in row 0 and X has two in row 1; the CPU takes (0,2) and wins instead of
		// blocking at (1,2).
		GameBoard win = board(3, 0, new ArrayList<Integer>(), "OO ", "XX ", "   ");
		win.update();
		assertEquals(20, win.cells[0][2]);
		assertEquals(20, win.winner);

		// At difficulty 2 the CPU has no win of its own, so it blocks X at (0,2) and the turn
		// passes to 10.
		GameBoard block = board(2, 0, new ArrayList<Integer>(), "XX ", "O  ", "   ");
		block.update();
		assertEquals(20, block.cells[0][2]);
		assertEquals(0, block.winner);
		assertEquals(10, block.currentPlayer);
	}

	@Test
	public void aRollOfOneIsAMistakeMoreOftenTheEasierTheCpu() {
		// For difficulty 1, 2 and 3 the single nextInt bound is 5, 7 and 20, so a roll of 1 is
		// likelier at lower difficulty. The board's 4 marks become 5, which means the CPU still
		// places exactly one mark.
		int[] odds = { 5, 7, 20 };
		for (int difficulty = 1; difficulty <= 3; difficulty++) {
			List<Integer> bounds = new ArrayList<Integer>();
			GameBoard board = board(difficulty, 1, bounds, "OO ", "XX ", "   ");
			board.update();
			assertEquals(odds[difficulty - 1], (int) bounds.get(0));
			assertEquals("only the mistake's random move was rolled for", 1, bounds.size());
			assertEquals(5, OnePlayerTest.count(board));
		}
	}
}

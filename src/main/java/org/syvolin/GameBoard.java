package org.syvolin;

import java.util.Random;

import com.dordedor.games.framework.gl.Animation;
import com.dordedor.games.framework.math.Rectangle;

/**
 * Tic-tac-toe board of any size with a CPU opponent; cells hold player ids, 0 means empty. Player
 * ids must be non-zero or they read as empty cells.
 */
public final class GameBoard {
	public int rows = 3; //vertical
	public int cols = 3; //horizontal
	/**
	 * Indexed cells[row][col]; a value of 0 marks an empty cell.
	 */
	public int cells[][]; //cell[row][col], human[X], cpu[O], nobody[empty], win tables
	public boolean timerRunning;
	public int winner = 0; //0 - no winner, -1 - tie, 1 - player 1, 2 - player 2
	public int offsets[][]; //for screen drawing - horizontal offset for x or o (randomly to get hand drawn look)
	public int chosenRow, chosenCol; //cpu chosen cell
	
	private int matchCount;
	private long lastMoveTime;
	private long moveDelay = 650; //X milliseconds before placing the chosen move
	public int currentPlayer;
	public int players[];
	public int isCpu[];
	public int winLength; //Combo length to win
	public int difficulty; //1 easy, 2 normal, 3 hard
	int randomRoll = 0;
	private boolean forward;
	/**
	 * Filled by scanLine with the cells of the last match; sized rows and cols, so winLength must
	 * not exceed either or scanLine overruns them.
	 */
	public int lineRows[];
	public int lineCols[];	//Allows drawing a line through a winning line of the board
	public int playerTurns[];
	
	Random random;
	
	public float boardWidth;
	public float boardHeight;
	public float originX;
	public float originY;
	
	public Rectangle tiles[][];
	public Animation tileAnimations[][];
	public long tileTimes[][];
	public boolean winFound;
	
	/**
	 * Tiles are built only when width, height and both origin values are all above zero; copies
	 * pass zeros so they skip drawing data.
	 */
	public GameBoard(int gameRows, int gameCols, int gamePlayer, int gameWinLength, int gamePlayers[], int gameIsCpu[], float gameWidth, float gameHeight, float gameX, float gameY, int gameDifficulty, boolean gameNoAutoTimer)
	{
		rows = gameRows;
		cols = gameCols;
		cells = new int[gameRows][gameCols];
		offsets = new int[gameRows][gameCols];
		currentPlayer = gamePlayer;
		players = gamePlayers;
		isCpu = gameIsCpu;
		winLength = gameWinLength;
		difficulty = gameDifficulty;
		
		lineRows = new int[gameRows];
		lineCols = new int[gameCols];
		playerTurns = new int[players.length];
		
		random = new Random();
				
		// An origin of exactly 0 also skips tile creation, so tiles stays null.
		if (gameWidth > 0 && gameHeight > 0 && gameX > 0 && gameY > 0)
		{
			boardWidth = gameWidth;
			boardHeight = gameHeight;
			originX = gameX;
			originY = gameY;
			tiles = new Rectangle[gameRows][gameCols];
			tileAnimations = new Animation[gameRows][gameCols];
			tileTimes = new long[gameRows][gameCols];
			
			createTiles();
		}
		
		//Let's start with the CPU's timer running
		if (gameNoAutoTimer == false)
			startTimerIfCpu();
	}
	
	private GameBoard copyBoard()
	{
		return copyWithPlayer(currentPlayer);
	}
	
	private GameBoard copyWithPlayer(int gameCurrentPlayer)
	{
		// Copies share the players and isCpu arrays, always use difficulty 3 and never start a
		// timer; only cells are copied, so winner starts at 0.
		GameBoard tempBoard = new GameBoard(rows, cols, gameCurrentPlayer, winLength, players, isCpu, 0, 0, 0, 0, 3, true);
		
		for (int i = 0; i < rows; i++)
		{
			for (int n = 0; n < cols; n++)
			{
				tempBoard.cells[i][n] = cells[i][n];
			}
		}
		
		return tempBoard;
	}
	
	//Scan in set direction starting from row and col looking for winLength number of same cells
	private void scanLine(int startRow, int startCol, int rowInc, int colInc, int player)
	{
		int curRow = startRow;
		int curCol = startCol;
		// matchCount counts the consecutive cells of player from the start cell, stopping at the
		// board edge or any other value.
		matchCount = 0;
		
		//while in bounds of board and same color and haven't reach end of win line yet
		for (int i = 0; i < winLength; i++)
		{
			if (curRow < rows && curRow >= 0 && 
				curCol < cols && curCol >= 0 &&
				cells[curRow][curCol] == player)
			{
				//Prepare to draw a line through a winning line of the board!
				lineRows[matchCount] = curRow;
				lineCols[matchCount] = curCol;
				
				matchCount++;
				curRow += rowInc;
				curCol += colInc;
			}
			else
				break;
		}
		
		// Only a full run of winLength sets the win; a shorter run leaves winFound and winner
		// untouched.
		if (matchCount == winLength)
		{
			winFound = true;
			winner = player;
		}
	}
	
	//Is a particular cell empty?
	private boolean isEmpty(int row, int col)
	{
		if (cells[row][col] == 0)
			return true;
		else
			return false;
	}
	
	//Start the move timer if the current player is the CPU
	private void startTimerIfCpu()
	{
		for (int i = 0; i < players.length; i++)
		{
			if (players[i] == currentPlayer && isCpu[i] == 1)
			{
				timerRunning = true;
				lastMoveTime = System.currentTimeMillis();
				break;
			}
		}
	}
	
	private void createTiles()
	{
		float tileSize;
		// Columns map to the y axis and rows to the x axis, with column 0 at the top: on a
		// 300-wide 3-column board, column 0 sits at originY + 200.
		tileSize = boardWidth / cols;
		float height = boardHeight / rows;
		for (int row = 0; row < rows; row++)
		{
			for (int col = 0; col < cols; col++)
			{
				tiles[row][col] =
					new Rectangle(originX + row * height, //top/left corner
						originY + (cols - 1) * tileSize - col * tileSize, //top/left corner
						height, tileSize);
			}
		}
	}
	
	//Go to next player in turn list
	private void advancePlayer()
	{
		// If currentPlayer is not in players, the turn does not change.
		for (int i = 0; i < players.length; i++)
		{
			if (players[i] == currentPlayer)
			{
				if (i == players.length - 1) //Last player in array?
					currentPlayer = players[0];
				else
					currentPlayer = players[i + 1];
				
				break;
			}
		}
	}
	
	//Choose a random empty cell
	private void randomMove()
	{
		// Loops until it hits an empty cell, so it never returns on a full board.
		Random rand = new Random();
		boolean repeat = false;
		
		do
		{
			chosenRow = rand.nextInt(rows);
			chosenCol = rand.nextInt(cols);
			if (isEmpty(chosenRow, chosenCol))
				repeat = true;
			else
				repeat = false;
		}
		while (repeat == false);
	}
	
	//Can the current player win in the next move?
	private boolean findWinMove()
	{
		boolean winMoveFound = false;
		
		//Determine if scanning row by row or starting with last row and going up
		randomRoll = random.nextInt(2);
		if (randomRoll == 0)
			forward = true;
		else
			forward = false;
		
		int curRow = 0;
		
		if (forward)
			curRow = 0;
		else
			curRow = rows - 1;
		
		while ((forward ? curRow < rows : curRow >= 0) && winMoveFound == false)
		{
			int curCol = 0;
			
			if (forward)
				curCol = 0;
			else
				curCol = cols - 1;
			
			while ((forward ? curCol < cols : curCol >= 0) && winMoveFound == false)
			{
				if (isEmpty(curRow, curCol) == true)
				{
					// The test mark goes on a copy so the real board and its winner stay
					// unchanged.
					GameBoard tempBoard = copyBoard();
					
					tempBoard.cells[curRow][curCol] = currentPlayer;
					tempBoard.evaluateBoard();
					
					if (tempBoard.winFound == true)
					{
						chosenRow = curRow;
						chosenCol = curCol;
						winMoveFound = true;
					}
				}
				
				if (forward)
					curCol++;
				else
					curCol--;
			}
			
			if (forward)
				curRow++;
			else
				curRow--;
		}
		
		return winMoveFound;
	}
	
	//Can a player (other than current) win in the next move?
	private boolean findBlockMove()
	{
		boolean blockMoveFound = false;
		
		//Get current player's index
		int i = 0;
		
		for (i = 0; i < players.length; i++)
		{
			if (players[i] == currentPlayer)
				break;
		}
		
		// An unknown current player is treated as index 0 so the scan still starts from a valid
		// index.
		if (i == players.length) //Current player not in list
			i = 0;
		
		//Determine which is the next player in turn
		if (i == players.length - 1) //Last player in array?
			i = 0;
		else
			i++;
		
		int curRow = 0, curCol = 0;
		
		//Start with current player's next turn and go forward in circle to find a winning move for that player
		while (players[i] != currentPlayer && blockMoveFound == false)
		{
			//Determine if scanning row by row or starting with last row and going up
			randomRoll = random.nextInt(2);
			if (randomRoll == 0)
				forward = true;
			else
				forward = false;
		
			if (forward)
				curRow = 0;
			else
				curRow = rows - 1;
		
			while ((forward ? curRow < rows : curRow >= 0) && blockMoveFound == false)
			{
				if (forward)
					curCol = 0;
				else
					curCol = cols - 1;
			
				while ((forward ? curCol < cols : curCol >= 0) && blockMoveFound == false)
				{
					if (isEmpty(curRow, curCol) == true)
					{
						GameBoard tempBoard = copyWithPlayer(players[i]);
					
						tempBoard.cells[curRow][curCol] = players[i];
						tempBoard.evaluateBoard();
					
						// The winner check ensures the win found belongs to the opponent being
						// tested, not someone else.
						if (tempBoard.winFound == true && tempBoard.winner == players[i])
						{
							//Block their winning move
							chosenRow = curRow;
							chosenCol = curCol;
							blockMoveFound = true;
						}
					}
				
					if (forward)
						curCol++;
					else
						curCol--;
				}
			
				if (forward)
					curRow++;
				else
					curRow--;
			}
			
			if (i == players.length - 1) //Last player in array?
				i = 0;
			else
				i++;
		}
		
		return blockMoveFound;
	}
	
	//Can the current player create a scenario where they will be able to win in their next move?
	private boolean findSetupMove()
	{
		boolean setupMoveFound = false;
		
		//Determine if scanning row by row or starting with last row and going up
		randomRoll = random.nextInt(2);
		if (randomRoll == 0)
			forward = true;
		else
			forward = false;
		
		int curRow = 0;
		
		if (forward)
			curRow = 0;
		else
			curRow = rows - 1;
		
		while ((forward ? curRow < rows : curRow >= 0) && setupMoveFound == false)
		{
			int curCol = 0;
			
			if (forward)
				curCol = 0;
			else
				curCol = cols - 1;
			
			while ((forward ? curCol < cols : curCol >= 0) && setupMoveFound == false)
			{
				if (isEmpty(curRow, curCol) == true)
				{
					GameBoard tempBoard = copyBoard();
					
					tempBoard.cells[curRow][curCol] = currentPlayer;
					tempBoard.evaluateBoard();
					
					//If this doesn't win, see if it sets us up for a future win
					if (tempBoard.winFound == false)
					{
						if (tempBoard.findWinMove() == true)
						{
							// Takes the follow-up winning cell, not the cell just tried, so the
							// CPU plays the second move of the pair first.
							chosenRow = tempBoard.chosenRow;
							chosenCol = tempBoard.chosenCol;
							setupMoveFound = true;
						}
					}
				}
				
				if (forward)
					curCol++;
				else
					curCol--;
			}
			
			if (forward)
				curRow++;
			else
				curRow--;
		}
		
		return setupMoveFound;
	}
	
	private boolean isCpuTurn()
	{
		boolean turnMatch = false;
		int counter = 0;
		
		for (int num: players)
		{
			if (num == currentPlayer && isCpu[counter] == 1)
			{
				turnMatch = true;
				break;
			}
			
			counter++;
		}
		
		return turnMatch;
	}
	
	//Roll the dice and if there's a match, make a random mistake to "pretend" not to see the opponent's winning move or our own winning move!
	private boolean rollRandomMistake()
	{
		boolean mistakeMade = false;
		
		int oddsEasy = 0, oddsNormal = 0, oddsHard = 0;
		
		//How often does the CPU not see a winning move?
		oddsEasy = 5;
		oddsNormal = 7;
		oddsHard = 20;
		
		int oddsToBeat = 0;
		
		if (difficulty == 1)
			oddsToBeat = oddsEasy;
		else if (difficulty == 2)
			oddsToBeat = oddsNormal;
		else if (difficulty == 3)
			oddsToBeat = oddsHard;
		
		// nextInt throws on 0, so difficulty must be 1, 2 or 3.
		randomRoll = random.nextInt(oddsToBeat);
		
		if (randomRoll == 1)
		{
			randomMove();
			mistakeMade = true;
		}
		
		return mistakeMade;
	}
	
	//Has someone won or is it a tie?
	private void evaluateBoard()
	{
		// winner is not reset here, so once set it persists for the life of this board.
		winFound = false;
		matchCount = 0; //Number of same colors row
		
		//for each player
		for (int num: players)
		{
			//Search the board in all directions for winner
			for (int i = 0; i < rows && winFound == false; i++)
			{
				for (int j = 0; j < cols && winFound == false; j++)
				{
					//right
					scanLine(i, j, 1, 0, num);
	
					//diagontal up to right
					if (winFound == false)
						scanLine(i, j, 1, 1, num);
	
					//up
					if (winFound == false)
						scanLine(i, j, 0, 1, num);
	
					//diagonal up to left
					if (winFound == false)
						scanLine(i, j, -1, 1, num);
	
					//left
					if (winFound == false)
						scanLine(i, j, -1, 0, num);
	
					//diagonal down to left
					if (winFound == false)
						scanLine(i, j, -1, -1, num);
	
					//down
					if (winFound == false)
						scanLine(i, j, 0, -1, num);
	
					//diagonal down to right
					if (winFound == false)
						scanLine(i, j, 1, -1, num);
				}
			}
		}
		
		//Check for tie
		if (winner == 0)
		{
			//Straight-ahead search for empty cell
			boolean emptySpace = false;
			
			for (int i = 0; i < rows && emptySpace == false; i++)
			{
				for (int j = 0; j < cols && emptySpace == false; j++)
				{
					if (cells[i][j] == 0)
						emptySpace = true;
					else
						emptySpace = false;
				}
			}
			
			// A tie is only set when no winner exists and no cell is 0.
			if (emptySpace == false)
				winner = -1;
		}
	}
	
	public final void resetAnimations()
	{
		for (int row = 0; row < rows; row++)
		{
			for (int col = 0; col < cols; col++)
			{
				// Animations are created elsewhere; null entries are skipped.
				if (tileAnimations[row][col] != null)
				{
					tileTimes[row][col] = 0;
					tileAnimations[row][col].reset();
				}
			}
		}
	}
	
	//Actually draw a player's mark in a particular cell (if available)
	public final void placeMark(int row, int col, int player)
	{
		// A mark on an occupied cell is silently ignored and the turn does not advance.
		if (isEmpty(row, col))
		{
			timerRunning = false;
			cells[row][col] = player;
			// Random offset in the range -20 to 19 for the drawn look.
			offsets[row][col] = new Random().nextInt(40) - 20; //Offset so drawn squiggly
			
			evaluateBoard();
			
			//Update for next turn or end game
			if (winner == 0)
			{
				advancePlayer();
				if (isCpuTurn())
				{
					timerRunning = true;
					lastMoveTime = System.currentTimeMillis();
				}
			}
		}
	}
	
	//Check to see if time to drop piece and if so, drop it
	public final boolean update()
	{
		// Acts only after moveDelay ms since the last CPU-turn timer start; the method always
		// returns false.
		if ((lastMoveTime + moveDelay) < System.currentTimeMillis())
		{
			timerRunning = false;
			
			if (difficulty == 1) //Easy
			{
				//1st: Can we win?
				if (rollRandomMistake() == true)
				{
					//Do nothing
				}
				else if (findWinMove() == true)
				{
					//Do nothing
				}
				else
				{
					randomMove();
				}
			}
			else if (difficulty == 2) //Normal
			{
				//1st: Can we win?
				if (rollRandomMistake() == true)
				{
					//Do nothing
				}
				else if (findWinMove() == true)
				{
					//Do nothing
				}
				else
				{
					//2nd: Will the human win on their next move?
					if (findBlockMove() == true)
					{
						//Do nothing
					}
					else
					{
						if (findSetupMove() == true)
						{
							//Do nothing
						}
						else
						{
							randomMove();
						}
					}
				}
			}
			else if (difficulty == 3) //Hard
			{
				if (rollRandomMistake() == true)
				{
					//Do nothing
				}
				else if (findWinMove() == true)
				{
					//Do nothing
				}
				else if (findBlockMove() == true)
				{
					//Do nothing
				}
				else if (findSetupMove() == true)
				{
					//Do nothing
				}
				else //No immediate threats
				{
					//Block in alternate of the pattern that gives game advantage
					
					//Get current player's index
					int i = 0;
					
					for (i = 0; i < players.length; i++)
					{
						if (players[i] == currentPlayer)
							break;
					}
					
					if (i == players.length) //Current player not in list
						i = 0;
					
					//Determine which is the next player in turn
					if (i == players.length - 1) //Last player in array?
						i = 0;
					else
						i++;
					
					int curRow = 0, curCol = 0;
					
					boolean strongBlockFound = false;
					
					//Start with current player's next turn and go forward in circle to find a best blocking move for that player
					while (players[i] != currentPlayer && strongBlockFound == false)
					{
						//Determine if scanning row by row or starting with last row and going up
						randomRoll = random.nextInt(2);
						if (randomRoll == 0)
							forward = true;
						else
							forward = false;
					
						if (forward)
							curRow = 0;
						else
							curRow = rows - 1;
					
						while ((forward ? curRow < rows : curRow >= 0) && strongBlockFound == false)
						{
							if (forward)
								curCol = 0;
							else
								curCol = cols - 1;
						
							while ((forward ? curCol < cols : curCol >= 0) && strongBlockFound == false)
							{
								if (isEmpty(curRow, curCol) == true)
								{
									GameBoard tempBoard = copyWithPlayer(players[i]);
								
									tempBoard.cells[curRow][curCol] = players[i];
									
									//Could the enemy win right after playing here?
									if (tempBoard.findWinMove() == true)
									{
										//Take the enemy's follow-up winning cell
										chosenRow = tempBoard.chosenRow;
										chosenCol = tempBoard.chosenCol;
										strongBlockFound = true;
									}
								}
							
								if (forward)
									curCol++;
								else
									curCol--;
							}
						
							if (forward)
								curRow++;
							else
								curRow--;
						}
						
						if (i == players.length - 1) //Last player in array?
							i = 0;
						else
							i++;
					}
					
					if (strongBlockFound == false)
					{
						//Place a random mark, no one matched pattern
						randomMove();
					}
				}
			}
			
			// placeMark already evaluates; this second call repeats the same check.
			placeMark(chosenRow, chosenCol, currentPlayer);
			evaluateBoard();
		}
		
		return false;
	}
}

/*
 * Runs one tic-tac-toe round on a fixed 3×3 board and tracks X and O wins across rounds. On a
 * release, update places a mark on the tile under the touch, and the board runs its own timed
 * moves while board.timerRunning; after every move it refreshes the tile animations, plays the
 * mover's sound and calls checkWin. checkWin updates xWins or oWins and queues a win-line sprite
 * and delays on the DelayTimeline. present fires due timeline events one per frame, either drawing
 * a sprite or switching to a GameScreen2 result screen, and then draws the scene. onResume
 * rebuilds the score markers from the win counts, and nextLevel rotates the starting player and
 * builds a fresh board while keeping those counts.
 */
package org.syvolin;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import com.dordedor.games.framework.Game;
import com.dordedor.games.framework.TouchEvent;
import com.dordedor.games.framework.gl.Camera2D;
import com.dordedor.games.framework.gl.SpriteBatcher;
import com.dordedor.games.framework.gl.TextureRegion;
import com.dordedor.games.framework.impl.GLScreen;
import com.dordedor.games.framework.math.OverlapTester;
import com.dordedor.games.framework.math.Rectangle;
import com.dordedor.games.framework.math.Vector2;

// game screen, user is in gameplay
public final class GameScreen4 extends GLScreen {
	
	// animation timers
	float xAnimTime = 0, oAnimTime = 0;

	boolean inputLocked = false, moveMade = false;
	
	// width and height of board, in pixels
	private float boardWidth = 0, boardHeight = 0;
	
	// keep count of wins
	public int xWins = 0, oWins = 0;
	
	// random roll for letter animation changes
	private int roll = 0;

	/**
	 * Screen that back presses return to; its offsetY shifts most of the layout vertically, and it
	 * receives the result screen built in present.
	 */
	public GameScreen mainMenu;

	Camera2D camera;
	SpriteBatcher batcher;
	
	/**
	 * One twentieth of the screen width and height; every rectangle is laid out in these units, so
	 * on an 800-pixel-wide screen w is 40 and w * 18 spans 720 pixels.
	 */
	public float w, h;
	
	GL10 gl;
	/**
	 * Schedules for the ambient sound and for the mark-style changes; each interval is drawn again
	 * at random whenever its event fires.
	 */
	private long lastSoundTime, soundInterval, lastFlickerTime, flickerInterval;

	/**
	 * Copied from board.currentPlayer after each move; present reads board.currentPlayer directly.
	 */
	private int currentPlayer;

	/**
	 * Starting player for the current round; nextLevel moves it to the next player code in
	 * board.players.
	 */
	int startingPlayer;
			
	Rectangle position, position2, turnMarkBox;
	Rectangle position4, position5, position6;
	Rectangle position7, oBox, xBox;
	Rectangle position8, winLineBounds;
	
	// tracks list of buttons on this screen
	public SpriteList buttons;
	
	/**
	 * Copies of the constructor's arrays, so later changes to the caller's arrays cannot alter the
	 * boards nextLevel builds.
	 */
	private int[] gamePlayers; 
	private int[] gameIsCpu;
		
	int rows, cols, winLength;
	
	// the game board for this level
	public GameBoard board;
	
	/**
	 * Grid lines, one per inner boundary: (rows - 1) + (cols - 1), which is 4 bars for a 3×3
	 * board.
	 */
	BoundsEntry[] bars;
	
	// holds data about user input
	Vector2 inputPoint;	
	/**
	 * board.currentPlayer captured before a move; a different value afterwards means a move
	 * happened, and the captured player decides which sound plays.
	 */
	private int previousPlayer;
	
	private boolean isDraw;
		
	private SpriteManager spriteManager;

	/**
	 * Queue of delayed events that present fires in list order; each event's time is measured from
	 * timeline.startTime.
	 */
	DelayTimeline timeline;
	
	private float winAngle;
	/**
	 * Score marker rectangles built in onResume; they stay null until the first resume, so present
	 * checks for null.
	 */
	Rectangle[] markers;
		
	/**
	 * Any failure while building the layout, the board or the grid bars is rethrown as a
	 * RuntimeException, so the screen is never left half built.
	 */
	public GameScreen4(Game game, GameScreen mainMenu, int[] players, int[] isCpu, int startingPlayer, int difficulty) {		
		super(game);
		
		try {
		
			this.mainMenu = mainMenu;
			
			// The camera spans the screen in pixels, so world coordinates equal screen pixels and
			// the w/h layout maps directly onto the display.
			camera = new Camera2D(glGraphics, glGame.width, glGame.height);
			
			batcher = new SpriteBatcher(glGraphics, 1000);
			
			// resize units
			w = glGame.width / 20f;
			h = glGame.height / 20f;
			
			gl = glGraphics.getGL();
			
			xAnimTime = oAnimTime = 0;
			// Both timestamps start at construction, so the first ambient sound waits 1500 ms and
			// the first style change waits 3500 ms.
			lastSoundTime = System.currentTimeMillis();
			soundInterval = 1500;
			
			lastFlickerTime = System.currentTimeMillis();
			flickerInterval = 3500;
			
			// The board area is 18w by 10h, which is 90% of the screen width and half its height.
			boardWidth = w * 18;
			boardHeight = h * 10;
			
			// Assigned again from board.currentPlayer once the board exists, so the board's value
			// is the one that counts.
			currentPlayer = startingPlayer;
			
			// the player who starts this round
			this.startingPlayer = startingPlayer;
							
			// draw turn state box
			position = new Rectangle(w * 8, h * 16, 
							w * 2, h * 1.2f);
			
			// draw turn state box
			position2 = new Rectangle(w * 4, h * 16, 
							w * 2, h * 1.2f);
			
			// draw turn state box
			turnMarkBox = new Rectangle(w * (7.9f) - mainMenu.offsetY /2, h * 15.4f + mainMenu.offsetY, 
							w * 3.7f + mainMenu.offsetY, w * 3.2f + mainMenu.offsetY);
			

			// draw bottom timer bar
			position4 = new Rectangle(w * 2, h * 10 + mainMenu.offsetY, 
					w * (16), (h) * 0.5f);
			
			// draw top timer bar
			position5 = new Rectangle(w * 2, h * 7 + mainMenu.offsetY, 
					w * 16, h * 0.5f);						
			
			// draw top timer bar
			position6 = new Rectangle(w * 1, h * 8.5f + mainMenu.offsetY, 
					w * 12.5f, h * 0.5f);
			
			position7 = new Rectangle(w * 6.5f, h * 8.5f + mainMenu.offsetY, 
					w * 12.5f, h * 0.5f);
			
			position8 = new Rectangle(w * 5, h * 1.0f, 
					w * (10), h * (1.0f));
			
			// Left scoreboard icon, drawn with the X animation; oBox is the matching O icon at
			// 9.5w.
			xBox = new Rectangle(w * (0.5f), 
					h * (2.5f), 
					w * 2.1f, h * 1.3f);
			oBox = new Rectangle(w * (18 - 8.5f), 
					h * 2.5f, 
					w * 2.1f, h * 1.3f);
			
			// Only the height survives; checkWin overwrites the width and the lower-left corner
			// for each win line.
			winLineBounds = new Rectangle(w * (1), h * (1), 
					w * 10, h * 0.75f);
			
			/*
			 * top status bar
			 */

			buttons = new SpriteList(batcher);
			// The back button's onClick calls onBackPressed, so tapping it and pressing the back
			// key behave the same way.
			ExitGameButton backButton = new ExitGameButton(this,
					new Rectangle(w * (5), h * (0.20f), 
							w * (10), h * (1.5f)),
							GameAssets.buttonsTexture, GameAssets.backButton, h / 2f, mainMenu);						
			buttons.add(backButton);	

			// create new board
			gamePlayers = players.clone();
			gameIsCpu = isCpu.clone();
			
			// Fixed 3×3 board with three in a row to win; nextLevel reuses these same values.
			rows = 3;
			cols = 3;
			winLength = 3;
			
			// nextLevel builds its boards with these same arguments, except that it reads the
			// difficulty back from the current board.
			board = new GameBoard(rows, cols, 
					startingPlayer, winLength, 
					gamePlayers, gameIsCpu, 
					boardHeight, boardWidth, 10, 
					mainMenu.offsetY + 100, difficulty, false);

			// Takes the starting player from the board rather than from the constructor argument.
			currentPlayer = board.currentPlayer;
			
			board.resetAnimations();
			
			// One slot per bar; the two loops below fill every slot in order, using count.
			bars = new BoundsEntry[(rows - 1) + (cols - 1)];
			int count = 0;
			for(int i = 0; i < board.rows - 1; i++) {
				bars[count] = new BoundsEntry();
				bars[count].angle = 90;				
				// Each bar is built lying flat and boardWidth long, with its lower-left corner
				// shifted left by half that length so that its centre sits on the right edge of
				// tile [i][0]; drawSprite then rotates it 90 degrees about that centre, standing
				// it up across the board.
				bars[count].bounds = new Rectangle(board.tiles[i][0].lowerLeft.x + board.tiles[i][0].width - board.boardWidth / 2, 
						board.originY + (board.boardWidth / 2), 
						board.boardWidth, h * 0.25f);				
				count++;
			}
			
			for(int i = 0; i < board.cols - 1; i++) {
				bars[count] = new BoundsEntry();
				// Angle 0 bars stay horizontal, starting at board.originX, boardHeight long, at
				// the lower-edge y of tile [0][i].
				bars[count].angle = 0;	
				bars[count].bounds = new Rectangle(board.originX, 
						board.tiles[0][i].lowerLeft.y, 
						board.boardHeight, h * 0.25f);				
				count++;
			}
			
			inputPoint = new Vector2();			
						
			spriteManager = new SpriteManager(gl, batcher);
			timeline = new DelayTimeline(spriteManager, this);
		}
		catch(Exception e) {
			// The constructor's layout and board setup fail as a whole.
			throw new RuntimeException("Couldn't build the board", e);
		}
	}
	
	/**
	 * Draws at the box size plus the fixed 8-pixel margin, with no shrink.
	 */
	private void drawSprite(Rectangle box, TextureRegion region, float rotation) {
		drawBounds(box, region, rotation, 0);
	}
	
	/**
	 * Centres region on box and draws it 8 pixels larger than the box in each direction, less
	 * scaleOffset; marks pass w as scaleOffset, so with w = 40 a 200-pixel tile shows a 168-pixel
	 * mark.
	 */
	private void drawBounds(Rectangle box, TextureRegion region, float rotation, float scaleOffset) {
				
		batcher.drawSprite(box.lowerLeft.x + box.width / 2, box.lowerLeft.y 
				+ (box.height / 2), 
					box.width + 8 - scaleOffset, box.height + 8 - scaleOffset, rotation, region);			
	}

	/**
	 * Handles a finished board. Winner 10 counts as an X win and 20 as an O win; any other
	 * non-zero winner is a draw, which only adds a 500 ms delay. A win also queues a line across
	 * the winning tiles.
	 */
	private void checkWin() {
		if(board.winner != 0) {
			
			isDraw = false;
			
			// update scoreboard
			if(board.winner == 20) {
				oWins++;
			}
			else if(board.winner == 10) { 
				xWins++;
			}
			else {
				isDraw = true;
			}
			if(isDraw) {
				timeline.addDelay(500);
			}
			
			if(!isDraw) {
								
				Vector2 startPoint = new Vector2();
				// lineRows and lineCols list the winning cells in order, so index 0 is one end of
				// the line and index winLength - 1 is the other; the line runs between the centres
				// of those two tiles.
				startPoint.set(board.tiles[board.lineRows[0]][board.lineCols[0]].lowerLeft.x + board.tiles[board.lineRows[0]][board.lineCols[0]].width / 2,
							 board.tiles[board.lineRows[0]][board.lineCols[0]].lowerLeft.y + board.tiles[board.lineRows[0]][board.lineCols[0]].height / 2);
				
				Vector2 endPoint = new Vector2();
				endPoint.set(board.tiles[board.lineRows[board.winLength - 1]][board.lineCols[board.winLength - 1]].lowerLeft.x + board.tiles[board.lineRows[board.winLength - 1]][board.lineCols[board.winLength - 1]].width / 2,
							 board.tiles[board.lineRows[board.winLength - 1]][board.lineCols[board.winLength - 1]].lowerLeft.y + board.tiles[board.lineRows[board.winLength - 1]][board.lineCols[board.winLength - 1]].height / 2);
				
				Vector2 midPoint = new Vector2((startPoint.x + endPoint.x) / 2,
										(startPoint.y + endPoint.y) / 2);
				
				
				// The line is as long as winLength tiles and centred between the end tiles; for
				// example, 100-pixel tiles with winLength 3 give a 300-pixel line centred on the
				// middle tile.
				winLineBounds.width = board.tiles[0][0].width * board.winLength;
				winLineBounds.lowerLeft.x = midPoint.x - winLineBounds.width / 2;
				winLineBounds.lowerLeft.y = midPoint.y - winLineBounds.height / 2;
								
				
				// The angle comes from how the end cells differ: same column with rising rows
				// gives 0, rising rows with falling columns 45, both rising 135, and same row with
				// rising columns 90; any other ordering keeps the previous winAngle, which starts
				// at 0.
				if(board.lineRows[0] < board.lineRows[board.winLength - 1] && board.lineCols[0] == board.lineCols[board.winLength - 1]) {
					winAngle = 0;
				}
				else if(board.lineRows[0] < board.lineRows[board.winLength - 1] && board.lineCols[0] > board.lineCols[board.winLength - 1]) {
					winAngle = 45;
				}
				else if(board.lineRows[0] < board.lineRows[board.winLength - 1] && board.lineCols[0] < board.lineCols[board.winLength - 1]) {
					winAngle = 135;
				}	
				else if(board.lineRows[0] == board.lineRows[board.winLength - 1] && board.lineCols[0] < board.lineCols[board.winLength - 1]) {
					winAngle = 90;
				}
									
				// The sprite is only queued here; present passes it to spriteManager once its
				// event is due.
				Sprite winSprite = new Sprite(
						
						GameAssets.varietyTexture, 
						GameAssets.scoreBarEnd, 
						winLineBounds.lowerLeft.x + winLineBounds.width / 2,
						winLineBounds.lowerLeft.y + winLineBounds.height / 2,
						winLineBounds.width, winLineBounds.height, 0,	
						550, 250, false, 0, true, winLineBounds, winAngle);
					
				
					
				// add win line
				// An empty timeline restarts its clock, so the 50 ms event is timed from now and
				// not from an older start.
				if(timeline.events.size() == 0) {
					timeline.startTime = System.currentTimeMillis();
				}										
				// Appended behind any events already pending, so it fires only after those.
				timeline.events.add(new TimelineEvent(0, winSprite, 50L));	
				
				// add win line after delay
				timeline.addDelay(2000);
			}
		}	
	}
	
	/**
	 * Gives each marked cell that has no animation yet the flip animation for its mark and
	 * restarts its time, so a new mark always has an animation before present draws it. The
	 * animation objects are shared GameAssets instances, so reset restarts them for every cell
	 * that uses them.
	 */
	private void fillEmptyCells() {
		for(int i = 0; i < board.rows; i++) {						
			for(int j = 0; j < board.cols; j++) {
				if(board.cells[i][j] == 10) {
					if(board.tileAnimations[i][j] == null) {
						board.tileAnimations[i][j] = GameAssets.xFlipAnimation;
						board.tileTimes[i][j] = 0;	
						board.tileAnimations[i][j].reset();
					}
				}
				else if(board.cells[i][j] == 20) {
					if(board.tileAnimations[i][j] == null) {
						board.tileAnimations[i][j] = GameAssets.oFlipAnimation;
						board.tileTimes[i][j] = 0;	
						board.tileAnimations[i][j].reset();										
					}
				}	
			}
		}
	}
	
	/**
	 * Runs input, the board's timed moves, the ambient sound and the style changes, then
	 * onUpdateDone. The whole body is in a try that swallows exceptions, so a failure skips the
	 * rest of the frame, onUpdateDone included.
	 */
	@Override	
	public final void update() {		
		
		try {
					
		List<TouchEvent> events = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents(); 
		int len = events.size();
		
		for(int i = 0; i < len; i++) {
			TouchEvent event = events.get(i);
			
			// Type 0 is handled as a press and only arms the buttons; type 1 is the release that
			// clicks buttons and places marks.
			if(event.type == 0) {
				inputPoint.set(event.x, event.y);	
				camera.touchToWorld(inputPoint);				
				buttons.touchDown(inputPoint);
			}
			
			if(event.type == 1) {
			
				// stop buttons from responding - avoid both down and up events triggering calls
				buttons.resetTouch();
								
				inputPoint.set(event.x, event.y);	
				camera.touchToWorld(inputPoint);				
				buttons.touchUp(inputPoint);
				
				
				// A mark can be placed only while nobody has won and the board is not running its
				// timer.
				if(board.winner == 0) {
					if(!board.timerRunning) {
						// find user input in terms of board tiles
						
						previousPlayer = board.currentPlayer;
						boolean found = false;
						// The search stops at the first tile that contains the point, so a touch
						// places at most one mark.
						for(int row = 0; row < board.rows && !found; row++) {
							for(int col = 0; col < board.cols && !found; col++) {
								if(OverlapTester.pointInRectangle(board.tiles[row][col], inputPoint)) {
									board.placeMark(row, col, board.currentPlayer);
									found = true;
								}
							}
						}
						
						// update any empty cells
						fillEmptyCells();
						
						// The sound follows the player who just moved, captured before placeMark
						// changed the current player; a tap that placed no mark plays none.
						boolean moved = board.currentPlayer != previousPlayer || board.winner != 0;
						if(moved && previousPlayer == 10) {
				    		SoundPlayer.playRandomSoundA();
				    	}
				    	else if(moved && previousPlayer == 20) {
				    		SoundPlayer.playRandomSoundB();
				    	}
						
						checkWin();
								
						currentPlayer = board.currentPlayer;											
					}
				}
					
			}
	
		}
		
		// While the board's timer runs, board.update advances it every frame; a change of current
		// player is treated as a completed move, with the same animation and sound handling as a
		// tap.
		if(board.timerRunning) {
			// let the board run its timed move
			previousPlayer = board.currentPlayer;
			board.update();
									
			// update any empty cells
			fillEmptyCells();
						
			if(board.currentPlayer != previousPlayer) {					
				fillEmptyCells();
				
				if(previousPlayer == 10) {
		    		SoundPlayer.playRandomSoundA();
		    	}
		    	else if(previousPlayer == 20) {
		    		SoundPlayer.playRandomSoundB();
		    	}
			}
			
			// Runs on every frame while the timer runs, not only after a move.
			checkWin();
			currentPlayer = board.currentPlayer;
			
		}
		
		try {
		
			// play a random sound occasionally
			if(lastSoundTime + soundInterval < System.currentTimeMillis()) {
				lastSoundTime = System.currentTimeMillis();
				// The next ambient sound comes 550 to 5049 ms later, since nextInt(4500) returns 0
				// to 4499.
				soundInterval = SoundPlayer.random.nextInt(4500) + 550;
				SoundPlayer.playRandomSoundC();
			}
		}
		catch(Exception e) {}
		
		try {
		
			// update letter drawing style occasionally
			if(lastFlickerTime + flickerInterval < System.currentTimeMillis()) {
				lastFlickerTime = System.currentTimeMillis();
				// The next style change comes 1550 to 3549 ms later.
				flickerInterval = SoundPlayer.random.nextInt(2000) + 1550;
				
				for(int i = 0; i < board.rows; i++) {
									
					for(int j = 0; j < board.cols; j++) {		
						
						// In each row, the first cell whose roll is under 60 is the only one
						// considered, and the break then ends that row even if the cell is empty;
						// for example, rolls of 75 and then 30 pick column 1.
						roll = SoundPlayer.random.nextInt(100);
						
						if(roll < 60) {
							
							if(board.cells[i][j] == 10) {
								// One of four X animations is chosen with equal chance, restarted
								// and given a fresh tile time.
								roll = SoundPlayer.random.nextInt(4);
								
								if(roll == 0) {
									board.tileAnimations[i][j] = GameAssets.xFlipAnimation;
									GameAssets.xFlipAnimation.reset();
								}
								else if(roll == 1) {
									board.tileAnimations[i][j] = GameAssets.xFlipSlowAnimation;
									GameAssets.xFlipSlowAnimation.reset();
								}
								else if(roll == 2) {
									board.tileAnimations[i][j] = GameAssets.x1x3SpriteAnimation;
									GameAssets.x1x3SpriteAnimation.reset();
								}
								else if(roll == 3) {
									board.tileAnimations[i][j] = GameAssets.x1x4SpriteAnimation;
									GameAssets.x1x4SpriteAnimation.reset();
								}															
									
								board.tileTimes[i][j] = 0;
							}
							else if(board.cells[i][j] == 20) {
								// Same pick among the four O animations.
								roll = SoundPlayer.random.nextInt(4);
								
								if(roll == 0) {
									board.tileAnimations[i][j] = GameAssets.oFlipAnimation;
									GameAssets.oFlipAnimation.reset();
								}
								else if(roll == 1) {
									board.tileAnimations[i][j] = GameAssets.oFlipSlowAnimation;
									GameAssets.oFlipSlowAnimation.reset();
								}
								else if(roll == 2) {
									board.tileAnimations[i][j] = GameAssets.o1o3Animation;
									GameAssets.o1o3Animation.reset();
								}
								else if(roll == 3) {
									board.tileAnimations[i][j] = GameAssets.o1o4Animation;
									GameAssets.o1o4Animation.reset();
								}
								
								board.tileTimes[i][j] = 0;
							}
							break;
						}
					}
				}			
			}
		}
		catch(Exception e) {}
				
		glGame.onUpdateDone();		
		}
		catch(Exception e) {}
	}
	
	/**
	 * First fires at most one timeline event per frame: the head event fires once its time is less
	 * than the milliseconds since timeline.startTime, and startTime then restarts, so each event's
	 * time counts from the previous firing. The finally block removes the event even if firing it
	 * throws. Drawing follows, inside a try that swallows exceptions.
	 */
	@Override
	public final void present(float delta) {		
		try {
		
			
			if(timeline.events.size() > 0) {
				if(timeline.events.get(0).time < System.currentTimeMillis() - timeline.startTime) {
					try {
						// activate sprite for event
						if(timeline.events.get(0).kind == 0) {							
							if(timeline.events.get(0).sprite != null) {
								
								timeline.spriteManager.addSprite(timeline.events.get(0).sprite.texture, 
											timeline.events.get(0).sprite.textureRegion, 
											timeline.events.get(0).sprite.centerX, 
											timeline.events.get(0).sprite.centerY, 
											timeline.events.get(0).sprite.width, 
											timeline.events.get(0).sprite.height, 
											timeline.events.get(0).sprite.rotation, 
											timeline.events.get(0).sprite.startDelay, 
											timeline.events.get(0).sprite.duration, 
											timeline.events.get(0).sprite.visible, 
											timeline.events.get(0).sprite.loopCount, 
											timeline.events.get(0).sprite.persistent, 
											timeline.events.get(0).sprite.bounds, 
											timeline.events.get(0).sprite.angle);
							}				
						}
						
						// show the result screen
						else if(timeline.events.get(0).kind == 2) {			
							// Kind 2 ends the round: a GameScreen2 is built with the winner code,
							// stored on the main menu and made the current screen.
							GameScreen4 owner = timeline.owner;
							
							owner.mainMenu.resultScreen = new GameScreen2(owner.glGame, owner.mainMenu, owner.board.winner);
							
							owner.glGame.setScreen(owner.mainMenu.resultScreen);
						}
						
						timeline.startTime = System.currentTimeMillis();
					}
					finally {
						timeline.events.remove(0);				
					}
				}
			}
			
			// clear screen	
			gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
	
			gl.glEnable(GL10.GL_TEXTURE_2D);
			
			/*
			 * background
			 * 
			 */		
			camera.setViewportAndMatrices();
	
			batcher.beginBatch(GameAssets.backgroundTexture);
	
			batcher.drawSprite(glGame.width / 2, glGame.height / 2, glGame.width, glGame.height, GameAssets.backgroundSprite);
	
			batcher.endBatch();
			
			// Blending is turned on only after the opaque background, so the bars, marks and icons
			// draw with alpha.
			gl.glEnable(GL10.GL_BLEND);
			gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
			
			/*
			 * draw board grid bars
			 * 
			 */ 
			camera.setViewportAndMatrices();	
			
			batcher.beginBatch(GameAssets.varietyTexture);
						
			for(BoundsEntry bar: bars) {
				if(bar != null && bar.bounds != null) {
					drawSprite(bar.bounds, GameAssets.scoreBarBase, bar.angle);
				}
			}
			
			// draw marker bars
			if(markers != null) {
				for(Rectangle bm: markers) {
					if(bm != null) {
						// Markers are drawn rotated 90 degrees, matching the sizes onResume gives
						// them.
						drawSprite(bm, GameAssets.scoreBarScore, 90);
					}
				}
			}
			
			batcher.endBatch();
			
			// draw interface buttons
			buttons.draw(delta);
			
			xAnimTime += delta;
			oAnimTime += delta;
			
			batcher.beginBatch(GameAssets.characterTexture);
			
			// draw the current player's character
			if(board.currentPlayer == 10) {
				// The turn indicator shows the animation of the player to move, at turnMarkBox.
				drawSprite(turnMarkBox, GameAssets.xFlipAnimation.getKeyFrame(xAnimTime), 0f);	
			}
			else if(board.currentPlayer == 20) {
				drawSprite(turnMarkBox, GameAssets.oFlipAnimation.getKeyFrame(oAnimTime), 0f);
			}				
			
			
			// draw X and O letters on board
			for(int i = 0; i < board.rows; i++) {
		
				for(int j = 0; j < board.cols; j++) {	
										
					// Cells holding 10 or 20 must already have a tile animation, which
					// fillEmptyCells ensures after every move. The frame is picked from xAnimTime
					// for both marks, board.offsets supplies the rotation, and w is the shrink.
					if(board.cells[i][j] == 10 || board.cells[i][j] == 20) {
						board.tileTimes[i][j] += delta;
						
						drawBounds(board.tiles[i][j], 
								board.tileAnimations[i][j].getKeyFrame(xAnimTime), 
								board.offsets[i][j], w);			
					}
					
				}				
			}
			
			batcher.endBatch();
			
			// draw scoreboard
			batcher.beginBatch(GameAssets.varietyTexture);
			
			// draw scoreboard
			drawSprite(xBox, GameAssets.x1x2FastAnimation.getKeyFrame(xAnimTime), 0f);					
			drawSprite(oBox, GameAssets.o1o2Animation.getKeyFrame(oAnimTime), 0f);
			
			batcher.endBatch();	
			
			// Draws the sprites handed over by timeline events, such as the win line, on top of
			// the board.
			spriteManager.updateAndDraw();	

			gl.glDisable(GL10.GL_BLEND);		
		
			glGame.onFrameDrawn();
		}
		catch(Exception e) {}
	}
	
	@Override
	public final void resize(int width, int height) {}

	/**
	 * Settings are saved and the music stopped whenever this screen pauses.
	 */
	@Override
	public final void onPause() {
		Settings.save(game.getFileIO());	
		SoundPlayer.stopMusic();
	}

	/**
	 * Rebuilds one small marker per win: X markers start at 3.2w and O markers at 13w, with up to
	 * eight per row inside a 6w by 2h area. The row count is wins / 8 rounded up, so xWins = 10
	 * gives 2 rows, eight markers 0.75w apart and then two more one row lower, each row h2 / rows
	 * = h below the last.
	 */
	@Override
	public final void onResume() {	
		
		float x = 0;
		float y = 0;
		
		float w2 = 0;
		float h2 = 0;
		
		int count = 0;
		
		/*
		 * create scoreboard markers that represent score
		 * scoreboard displays position of marks that aligns
		 * with X and O text above.
		 * 
		 */
		x = w * 3.2f;
		y = h * 1.4f;
		
		w2 = w * 6;
		h2 = h * 2;
		
		// One slot per win, so the count checks end both loops once every win has a marker; with
		// no wins the row count is 0 and no division by rows runs.
		markers = new Rectangle[xWins + oWins]; 
											
		// draw X markers
		int rows = (xWins / 8) + (xWins % 8 == 0 ? 0 : 1);
		int cols = 8;
		outerloop:
		for(int i = 0; i < rows; i++) {
			for(int j = 0; j < cols; j++) {
				if(count >= markers.length) {
					break outerloop;
				}
				
				if(count < xWins) {
					markers[count] = new Rectangle(	
									x + ((w2 / cols) * j), 
					y + h2 - (h2/ rows * i), h2 / rows / 3, w / 7);
					
					count++;
				}
				else {
					break;
				}	
			}
			}	
				
		x = w * 13f;
		y = h * 1.4f;
		
		// draw O small markers
		rows = (oWins / 8) + (oWins % 8 == 0 ? 0 : 1);
		outerloop:
		for(int i = 0; i < rows; i++) {
			for(int j = 0; j < cols; j++) {
				if(count >= markers.length) {
					break outerloop;
				}
				
				// After the X loop, count equals xWins, so filling up to markers.length adds
				// exactly oWins O markers.
				if(count < markers.length) {
					markers[count] = new Rectangle(	
							x + ((w2 / cols) * j), 
			y + h2 - (h2 / rows * i), h2 / rows / 3, w / 7);
					
					count++;	
				}
				else {
					break;
				}				
			}
		}			
		
		// Restarts the animation clocks and shared animations so that marks and icons begin from
		// their first frames.
		xAnimTime = oAnimTime = 0;
		
		GameAssets.resetAnimations();
		
		if(board != null) {
			board.resetAnimations();
		}
		
		SoundPlayer.updateMusic();
		
		// Tells the game that the screen is ready again after the resume.
		glGame.setScreenReady(true);
		glGame.onScreenReset();
	}

	@Override
	public final void onBackPressed() {
		
		GameAssets.playSound(GameAssets.sfxRoot, SoundPlayer.volume);
	
		// Every back press, by key or by the back button, returns to the main menu.
		glGame.setScreen(mainMenu);		
	}
	
	/**
	 * Rotates the starting player and replaces the board, keeping the win counts and the markers.
	 * For example, with players {10, 20} and startingPlayer 20, index 1 is the last one, so 10
	 * starts next.
	 */
	public final void nextLevel() {	
		// the next round starts with the player after the current starting player
		int nextPlayer = startingPlayer;
		// Moves to the player after startingPlayer in board.players, wrapping to the first one; if
		// startingPlayer is not in the list, it stays unchanged.
		for(int i = 0; i < board.players.length; i++) {
			if(board.players[i] == nextPlayer) {
				if(i == board.players.length - 1) {
					nextPlayer = board.players[0];
				}
				else {
					nextPlayer = board.players[i + 1];
				}
				break;
			}
		}
					
		startingPlayer = nextPlayer;
		
		// Pending events and live sprites from the finished round, such as a queued result switch
		// or the win line, are dropped before the new board appears.
		timeline.events.clear();
		timeline.spriteManager.sprites.clear();
		spriteManager.sprites.clear();
		
		int difficulty = board.difficulty;
		// The new board gets the same size and settings as the old one, so the grid bars built in
		// the constructor still line up.
		board = new GameBoard(rows, cols, 
				startingPlayer, winLength, gamePlayers, gameIsCpu, boardHeight, boardWidth, 10, 100 + mainMenu.offsetY, difficulty, false);
	
		glGame.onBoardReset();
	}
	
}

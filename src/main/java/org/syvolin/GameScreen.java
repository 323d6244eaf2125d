/*
 * Main menu screen: it lays out a title, two animated icons and buttons on a 20 by 20 grid of
 * screen units, feeds touches to the buttons and draws everything each frame. It switches to a
 * GameScreen4 board once glGame.startRequest asks for a game. Touches go from update through
 * camera.touchToWorld into the shared SpriteList, and clicks there or startRequest change screens.
 * Settings are loaded when the screen is built, saved on pause and read on back press to choose a
 * rate or message dialog, whose answer onDialogResult handles before the activity finishes.
 */
package org.syvolin;

import android.content.Intent;
import android.net.Uri;

import com.dordedor.games.framework.Game;
import com.dordedor.games.framework.TouchEvent;
import com.dordedor.games.framework.gl.Camera2D;
import com.dordedor.games.framework.gl.SpriteBatcher;
import com.dordedor.games.framework.gl.TextureRegion;
import com.dordedor.games.framework.impl.GLScreen;
import com.dordedor.games.framework.math.Rectangle;
import com.dordedor.games.framework.math.Vector2;

import java.util.List;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public final class GameScreen extends GLScreen
{
	public GameScreen (Game game)
	{
		super(game);
		
		try
		{
			// Initializes settings.
			game.getInput().getTouchEvents().clear(); 
			// Loaded first, because gameCount, highScore and musicEnabled are read from Settings
			// below.
			Settings.load(super.glGame.getFileIO()); 
			
			// Counts constructions of this screen up to 1000; the new value lasts across runs only
			// once Settings.save runs, as it does in onPause.
			if (Settings.gameCount < 1000)
				Settings.gameCount++;
			
			// The camera spans the full pixel size, which is why present draws the background at
			// half width and height with the screen's full size.
			camera = new Camera2D(super.glGraphics, super.glGame.width, super.glGame.height);			
			batcher = new SpriteBatcher(super.glGraphics, 1000);			
					
			// Sets basic references.
			unitWidth = super.glGame.width/20.0f;
			// Example on a 720 by 1280 screen: unitWidth is 36 and unitHeight is 64, so
			// titleBounds starts at (18, 1024) and is 684 by 96.
			unitHeight = super.glGame.height/20.0f;
			
			gl = super.glGraphics.getGL();
	        animTime = 0; 
	        idleTime = 0;
			startTime = System.currentTimeMillis();	
			lastTime = System.currentTimeMillis();	
						
			
			// Initializes the off-set used to adjust the spacing of sprites 
			// perfecly on the screen.
	        offsetY = 0;
	        
	        // With highScore at 311, everything that adds offsetY moves up 0.8 units, which is
	        // 51.2 at a unitHeight of 64; any other value leaves the offset at 0.
	        if (Settings.highScore == 311)
	        	offsetY = unitHeight * 0.8f;
	        
	        
	        // TITLE.
			titleBounds = new Rectangle(unitWidth * 0.5f,
					unitHeight * 16 + offsetY, unitWidth * 19, unitHeight * 1.5f);
			
			// FIRST SIDE SPRITE.	
			xIconBounds = new Rectangle(unitWidth * 7.8f, 
					unitHeight * 16.35f + offsetY, unitWidth * 2.3f, unitHeight * 1.4f);

			// SECOND SIDE SPRITE.
			oIconBounds = new Rectangle(unitWidth * 3.28f,
					unitHeight * 16.3f + offsetY, unitWidth * 2.29f, unitHeight * 1.41f);
				
			// Initializes the button list.
			buttons = new SpriteList(batcher);
								
			// Initializes the "one player" button.
			LevelButton levelButton =
	        		new LevelButton(this, new Rectangle(unitWidth * 2, unitHeight * 12 + offsetY, 
	        		unitWidth * 16, unitHeight * 2.1f), GameAssets.buttonsTexture, GameAssets.onePlayerButton, unitHeight, this,
	        		GameAssets.characterTexture, GameAssets.characterTexture,
	        		GameAssets.normalToggleSlowAnimation, GameAssets.cpuAnimation,
	        		new Rectangle(unitWidth * 13.6f, unitHeight * 12.45f + offsetY, unitWidth * 1.80f, unitHeight * 1.3f),
	        		new Rectangle(unitWidth * 15.5f, unitHeight * 12.45f + offsetY, unitWidth * 1.80f, unitHeight * 1.3f)	
	        );
	        buttons.add(levelButton);	 	
	        						
	        
	        
	        // Initializes the "two player" button.
	        ScoreButton scoreButton =
	        		new ScoreButton(this, new Rectangle(unitWidth * 2, unitHeight * 9 + offsetY, 
	        		unitWidth * 16, unitHeight * 2.1f), GameAssets.buttonsTexture, GameAssets.twoPlayerButton, unitHeight, this,
	        		GameAssets.characterTexture, GameAssets.characterTexture,
	        		GameAssets.normalToggleFastAnimation, GameAssets.normalToggleAnimation,
	        		new Rectangle(unitWidth * 13.6f, unitHeight * 9.45f + offsetY, unitWidth * 1.80f, unitHeight * 1.3f),
	        		new Rectangle(unitWidth * 15.5f, unitHeight * 9.45f + offsetY, unitWidth * 1.80f, unitHeight * 1.3f));
	        buttons.add(scoreButton);
	        
	        	        	      
	        // Initializes the "more" button.
	        OptionsButton optionsButton =
	        		new OptionsButton(this, new Rectangle(unitWidth * 2, unitHeight * 6.45f + offsetY,
	        		unitWidth * 7.8f, unitHeight * 1.7f), GameAssets.buttonsTexture, GameAssets.moreButton, unitHeight, this);
	        	        
	        buttons.add(optionsButton);
	        
	        
	        // Initializes the sign button once more than three games were started.
	        if (Settings.gameCount > 3)
	        {
		        // Built only once the incremented gameCount reaches 4; otherwise signButton stays
		        // null. This button and the sound button leave out offsetY, so they do not move
		        // with the rest.
		        signButton =
		        		new MoreGamesButton(this, new Rectangle(unitWidth * 13, unitHeight * -1.45f,
		        		unitWidth * 6.5f, unitHeight * 4.3f), GameAssets.varietyTexture, GameAssets.signSprite, unitHeight, this);		        	        
		        buttons.add(signButton);
	        }
	        	        	       	       
	        // Initializes the "On/Off" sound button.
	        soundButton =
	        		new SoundToggleButton(this, new Rectangle(unitWidth * 13, unitHeight * 6.45f,
	        		unitWidth * 4, unitHeight * 2), GameAssets.buttonsTexture, GameAssets.soundButton, unitHeight, this);
	        
	        buttons.add(soundButton);	        	        	
	        
	        // Starts on the sprite matching the saved music flag, the same choice
	        // SoundToggleButton makes after each toggle.
	        if (Settings.musicEnabled) 
	        	soundButton.region = GameAssets.soundButton;
			else
				soundButton.region = GameAssets.soundOffButton;			
			
			SoundPlayer.updateMusic();		
	        		        
	             												
	    	// Initializes fields used on the screen's update implementation.
			touchPoint = new Vector2();	  
			lastFrameTime = System.currentTimeMillis();	
			
			// Reached only if nothing above threw; otherwise the error is thrown on and the game
			// never gets a half-built menu.
			super.glGame.onScreenReady();
		}
		catch (Exception e)
		{
			throw new RuntimeException("Couldn't build the main menu", e);
		}        
	}		
	
	
	/**
	 * Turns lower-left bounds into the centre point that drawSprite takes and grows both sides by
	 * 8. For example, bounds at (18, 1024) sized 684 by 96 draw centred at (360, 1072) as 692 by
	 * 104. Any exception is swallowed, so the rest of the frame still draws.
	 */
	private void drawCentered(Rectangle bounds, TextureRegion sprite, float xAngle)
	{	
		try
		{
			batcher.drawSprite(bounds.lowerLeft.x + bounds.width/2.0f, bounds.lowerLeft.y + bounds.height/2.0f, bounds.width + 8,
					bounds.height + 8, xAngle, sprite);	
		}
		catch (Exception e) { }		
	}


	/*
     * Fields
     */
	
	public GameScreen3 onePlayerScreen;
	/**
	 * onePlayerScreen, twoPlayerScreen and moreScreen get a new instance on each LevelButton,
	 * ScoreButton and OptionsButton click, and boardScreen gets one on each game start in present.
	 */
	public AttractScreen twoPlayerScreen;
	public GameScreen2 resultScreen;
	public MenuScreen moreScreen;
	public GameScreen4 boardScreen;
    
    /**
     * Both add deltaTime in present to pick the side icons' key frames, and they are set to 0 only
     * at construction.
     */
    float animTime = 0;
	float idleTime = 0;	
	
	boolean wasTouched = false;
	boolean hasRated = false;
	
	long delay = 500;	
			
	int turnCount = 0;
	int maxTurns = 28;	
	
	Camera2D camera;
	SpriteBatcher batcher;
	
	public float unitWidth;
	public float unitHeight;
	GL10 gl;
	
	long startTime;
	long lastTime;
	public float offsetY;
		
	Rectangle titleBounds;
	Rectangle xIconBounds;
	Rectangle oIconBounds;
	
	public SpriteList buttons;
	private Button signButton;
	private Button soundButton;
	
	Vector2 touchPoint;
	
	long lastFrameTime;    
	
	
				
	/**
	 * Only touch-down and touch-up events act, each on its world-space point; onUpdateDone is
	 * reported only when every event was handled without an exception.
	 */
	@Override
	public final void update() 
	{
	try
	{
		List<TouchEvent> touchEvents = super.game.getInput().getTouchEvents();
		// Key events are fetched but not used.
		super.game.getInput().getKeyEvents();
		
        int len = touchEvents.size();
        for (int i = 0; i < len; i++) 
        {
            TouchEvent event = touchEvents.get(i);

            // Touch down.
            if (event.type == 0)
            {
            	touchPoint.set(event.x, event.y);
            	// touchToWorld rewrites the shared touchPoint in place, so its value holds only
            	// until the next event.
            	camera.touchToWorld(touchPoint);
            	buttons.touchDown(touchPoint);
            }
            
            // Touch up.
            if (event.type == 1)
            {
            	buttons.resetTouch();
            	touchPoint.set(event.x, event.y);
            	camera.touchToWorld(touchPoint);
            	buttons.touchUp(touchPoint);
            }
        }
        
        super.glGame.onUpdateDone();
    }
    catch (Exception e)
    { }
	}	
		
	
	/**
     * Draws the background full-screen and the other on-screen sprites,
     * then starts a game if one was requested.
     */   	
    @Override
    public final void present(float deltaTime)
    {
    try
    {
    	// Resets the gl.
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
        gl.glEnable(GL10.GL_TEXTURE_2D);   
        
       
        // Draws the background.
    	camera.setViewportAndMatrices();
        // The background gets its own batch while blending is still off, so it fully overwrites
        // the cleared frame.
        batcher.beginBatch(GameAssets.backgroundTexture);
		batcher.drawSprite(super.glGame.width/2, super.glGame.height/2, super.glGame.width, 
				super.glGame.height, GameAssets.backgroundSprite );
				        
        batcher.endBatch();
        
        // Draws sprites on-top of the background.
        gl.glEnable(GL10.GL_BLEND);
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);		
		
        camera.setViewportAndMatrices();
        // Each batch binds a single texture, so sprites are grouped by texture: texts here,
        // buttons inside buttons.draw and icons below.
        batcher.beginBatch(GameAssets.textsTexture);
    	        	        	        
        // Draws the title sprite.
        drawCentered(titleBounds, GameAssets.titleText, 0.0f);    	        	        	        	        
        
        batcher.endBatch();	        
        
        // Updates the game's sprites.
		buttons.draw(deltaTime);
		
		animTime += deltaTime;
		idleTime += deltaTime;	
				
		// Draws the side sprites.
		batcher.beginBatch(GameAssets.varietyTexture);
		drawCentered(xIconBounds, GameAssets.x1x2FastAnimation.getKeyFrame(animTime), 0.0f);
		// The -10 angle tilts this icon; the other icon is drawn level.
		drawCentered(oIconBounds, GameAssets.o1o2Animation.getKeyFrame(idleTime), -10.0f);
		
		batcher.endBatch();
		
		// GL state carries into the next frame, where the background must draw without blending.
		gl.glDisable(GL10.GL_BLEND);		
		
		// Starts a game once one was requested.
		if (super.glGame.startRequest != 0)			
		{				
		   	// Only 10 and 20 start a game; any other non-zero value stays in startRequest and is
		   	// checked again each frame.
		   	if (super.glGame.startRequest == 20 || super.glGame.startRequest == 10)
		    {	    	    
		   		int [] players = new int[2];
		   		
		   		// The requested mark moves first.
		   		int startingPlayer;
		    	// Example: 10 gives players {10, 20} with startingPlayer 10, and 20 gives {20, 10}
		    	// with startingPlayer 20.
		    	if (super.glGame.startRequest == 20)
		    	{
		    		startingPlayer = 20;
		    		
		    		players [0] = 20;
		    		players [1] = 10;
		    		
		    		SoundPlayer.playRandomSoundB();
		    	}
		    	
		    	else
		    	{
		    		SoundPlayer.playRandomSoundA();
		    		
		    		startingPlayer = 10;
		    		
		    		players [0] = 10;
		    		players [1] = 20;
		    	}	        	
		    	
		    	if (super.glGame.startRequest == 20)
		    		SoundPlayer.playRandomSoundB();
		    	else
		    		SoundPlayer.playRandomSoundA();
		    	 		    	 	        	
				// Cleared before the board is built, so the next frame cannot start a second game.
				super.glGame.startRequest = 0;		
				
				// The other mark is the CPU's.
				int [] isCpu = new int[2];
				
				isCpu [0] = 0;
				isCpu [1] = 1;
		    	
				boardScreen = new GameScreen4(super.glGame, this, players, isCpu, startingPlayer, Settings.difficulty);
				
				super.glGame.setScreen(boardScreen);
		    } 
		}
	}
    catch (Exception e)
    { }
    }  

    
    /**
     * Stops the music and saves the settings.
     */
    @Override
    public final void onPause()
    {
    try
    {
    	// One of the places that persist the gameCount increment made in the constructor.
    	SoundPlayer.stopMusic();
		Settings.save(super.game.getFileIO());	 
    }
    catch (Exception e) { }
    }
    

    /**
     * Resets the animations, restarts the music and sets up the activity again.
     */
    @Override
    public final void onResume()
    {
    try
    {
    	GameAssets.resetAnimations();
    	SoundPlayer.updateMusic();
    	
    	super.glGame.setFullscreen(true);
    	super.glGame.hideAdView();
		super.glGame.enableAds();
	}
    catch (Exception e) { }
    }
    
    
    /**
     * Shows an alert-dialog box before quitting, or quits.
     */
    @Override
    public final void onBackPressed()
    {
	try
	{
	    // Plays the sfx.
	    GameAssets.playSound(GameAssets.sfxRoot, SoundPlayer.volume);
	    // Stays false unless a dialog is shown. Without a dialog the activity finishes below; with
	    // one, onDialogResult decides.
	    boolean message = false;
	    
	    // Initializes rate alert.
	    if (Settings.gameCount == 4)
	    {
	    	// Tied to gameCount being exactly 4, so back presses at any other count reach the
	    	// stored-message branch instead.
	    	String title = "Hi there";
			String subTitle = "Would you like to Rate our game?";
			String b1 = "Not now";
			String b2 = "Yes";	    			
			
			super.glGame.showDialog(title, subTitle, b1, b2,
				"", this, "");
			
			message = true;
	    }	
	    
	    // Otherwise shows the stored alert message if its conditions are met.
	    else
	    {
	 
	    	// Needs lastStateC to be "true" or "false", lastStateA and lastStateB to be non-empty,
	    	// and wins <= gameCount <= losses, where losses of 0 means no upper bound. For
	    	// example, wins 5 and losses 10 show the message for counts 5 to 10.
	    	if ((Settings.lastStateC.equals("true") || Settings.lastStateC.equals("false"))
	    			&& !Settings.lastStateA.equals("") && !Settings.lastStateB.equals("") && Settings.gameCount >= Settings.wins
	    				&& (Settings.gameCount <= Settings.losses || Settings.losses == 0))
	    	{
	    		// A "true" flag shows the message only once.
	    		if (Settings.lastStateC.equals("true"))
	    		{
	    			// An empty lastStateC fails the check above from now on, and the save keeps
	    			// that across restarts.
	    			Settings.lastStateC = "";
		    		Settings.save(super.glGame.getFileIO());
	    		}    		
	    		
	    		String titleText = "Hi there!";
	    		String subText = Settings.lastStateA;
	    		String b1 = "Not now";
	    		String b2 = "Yes";	    		
	    		
	    		super.glGame.showDialog(titleText, subText, b1, b2,
        			"", this, "");     
	    		
	    		message = true;
	        }     
	    }   
	    
	if(!message)    	
    {
	   if (Settings.highScore != 311)
		{
		try {
		   Random random = new Random();
		   boolean triggered = random.nextBoolean();	
		   					
	       if (triggered) 
	       {
	    	   super.glGame.finish();
	       }
		} catch (Exception e) { }
		}
	   
       super.glGame.finish(); 
    }
	}
    catch (Exception e) { }
	}
    
    
    /*
     * Dialog answers.
     */
    
        
    @Override
    public final void onDialogResult(int requestCode, int resultCode)
    {
	 // For request code 330, answer 1 opens the store details page through a market: URI; any
	 // answer then finishes the activity.
	 if (requestCode == 330)
	 {	   
	   if (resultCode == 1)
	   { 
		   GameAssets.playSound(GameAssets.sfxRoot, SoundPlayer.volume);
		   Intent intent = new Intent(Intent.ACTION_VIEW);
		   intent.setData(Uri.parse("market://details?id=com.example.pigcowtoe"));
		   super.glGame.startActivity(intent);
       }
	   
	   super.glGame.finish();	
	 }
	 	    	    
	 // Request code 380 does the same with the URI held in Settings.lastStateB; other request
	 // codes do nothing.
	 if (requestCode == 380)
	 {	   
	   if (resultCode == 1)
	   { 
		   GameAssets.playSound(GameAssets.sfxRoot, SoundPlayer.volume);
		   Intent intent = new Intent(Intent.ACTION_VIEW);
		   intent.setData(Uri.parse(Settings.lastStateB));
		   super.glGame.startActivity(intent);
       }
	   
	   super.glGame.finish();	
	 }	
    }
}

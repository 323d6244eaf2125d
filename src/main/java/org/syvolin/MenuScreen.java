/*
 * A secondary menu screen: update converts presses and releases to world coordinates and passes
 * them to a SpriteList of five buttons, and present draws the background, a title, the buttons and
 * two animated X and O icons. Each button is given this screen and the owner, and a back press
 * returns to the owner.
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
import com.dordedor.games.framework.math.Rectangle;
import com.dordedor.games.framework.math.Vector2;

public final class MenuScreen extends GLScreen {
	/**
	 * Animation clocks for the X and O icons; they advance in present and return to 0 on resume.
	 */
	float menuTime = 0, titleTime = 0;
	
	boolean paused = false, loaded = false;	
	long delay = 500;
	int selectedIndex = 0, maxCount = 28;
	
	public GameScreen owner;
	
	Camera2D camera;
	SpriteBatcher batcher;
	
	/**
	 * One twentieth of the screen width and height, the unit for every layout rectangle.
	 */
	public float w, h;
	
	GL10 gl;
	long startTime, lastTime;

	Rectangle titleBounds, xIconBounds, oIconBounds;

	// tracks list of buttons on this screen
	public SpriteList buttons;
	
	Vector2 inputPoint;	
	
	/**
	 * Lays out the screen in w/h units, shifting the title, the icons and the four upper buttons
	 * by the owner's offsetY. Any failure is rethrown as a RuntimeException.
	 */
	public MenuScreen(Game game, GameScreen main) {		
		super(game);
		
		try {
			owner = main;
			
			camera = new Camera2D(glGraphics, glGame.width, glGame.height);
			
			batcher = new SpriteBatcher(glGraphics, 1000);
			
			// resize units
			w = glGame.width / 20f;
			h = glGame.height / 20f;
			
			gl = glGraphics.getGL();
			
			menuTime = titleTime = 0;
			startTime = System.currentTimeMillis();
			lastTime = System.currentTimeMillis();
						
			titleBounds = new Rectangle(
					w * (0.5f), 
					h * 16 + main.offsetY, 
					w * 19, h * 1.5f
			);

			xIconBounds = new Rectangle(
					w * (7.8f), 
					h * 16.35f + main.offsetY, 
					w * 2.3f, h * 1.4f
			);
			
			oIconBounds = new Rectangle(
					w * (3.28f), 
					h * 16.3f + main.offsetY, 
					w * 2.29f, h * 1.41f
			);
						

			buttons = new SpriteList(batcher);
		
			// The four main buttons are 16w by 2h and stacked 2.5h apart, with their bottoms at
			// 12h, 9.5h, 7h and 4.5h.
			PublisherGamesButton moreGamesButton = new PublisherGamesButton(this,
					new Rectangle(w * (2), h * (12) + main.offsetY, 
							w * (16), h * (2)),
							GameAssets.buttonsTexture, GameAssets.moreGamesButton, h, owner);						
			buttons.add(moreGamesButton);
			
			PigCowToeRateButton rateButton = new PigCowToeRateButton(this,
					new Rectangle(w * (2), h * (9.5f) + main.offsetY, 
							w * (16), h * (2)),
							GameAssets.buttonsTexture, GameAssets.rateButton, h, owner);						
			buttons.add(rateButton);
			
			ShareButton shareButton = new ShareButton(this,
					new Rectangle(w * (2), h * (7) + main.offsetY, 
							w * (16), h * (2)),
							GameAssets.buttonsTexture, GameAssets.shareButton, h, owner);						
			buttons.add(shareButton);
					
			CreditsButton creditsButton = new CreditsButton(this,
					new Rectangle(w * (2), h * (4.5f) + main.offsetY, 
							w * (16), h * (2)),
							GameAssets.buttonsTexture, GameAssets.aboutButton, h, owner);						
			buttons.add(creditsButton);
			
			// The exit button sits at a fixed 0.2h from the bottom and ignores offsetY.
			ExitButton exitButton = new ExitButton(this,
					new Rectangle(w * (5), h * (0.20f), 
							w * (10), h * (1.5f)),
							GameAssets.buttonsTexture, GameAssets.backButton, h / 2f, owner);	
								
			buttons.add(exitButton);
									
			inputPoint = new Vector2();
			
			lastInputTime = System.currentTimeMillis();
		}
		catch(Exception e) {
			throw new RuntimeException("Couldn't build the more menu", e);
		}
	}
	
	/**
	 * Centres region on box and draws it 8 pixels larger than the box in each direction.
	 */
	private void drawBox(Rectangle box, TextureRegion region, float rotation) {
		batcher.drawSprite(box.lowerLeft.x + box.width / 2, box.lowerLeft.y 
				+ (box.height / 2), 
				box.width + 8, box.height + 8, rotation, region);
	}
	
	long lastInputTime;
	
	/**
	 * Type 0 only arms the buttons; type 1 clears that touch state before touchUp, so one tap
	 * triggers a click once.
	 */
	@Override	
	public final void update() {				
		List<TouchEvent> events = game.getInput().getTouchEvents();
		game.getInput().getKeyEvents(); 
		int len = events.size();
		
		for(int i = 0; i < len; i++) {
			TouchEvent event = events.get(i);
			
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
			}
	
		}
	
		glGame.onUpdateDone();		
	}
	
	/**
	 * A drawing error is swallowed and skips the rest of the frame, blending state included.
	 */
	@Override
	public final void present(float delta) {	
		try {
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
	
			gl.glEnable(GL10.GL_BLEND);
			gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
			
			camera.setViewportAndMatrices();
			
			/*
			 * text
			 */		
			batcher.beginBatch(GameAssets.textsTexture);
			
			// draw title text
			drawBox(titleBounds, GameAssets.titleText, 0f);
			
			batcher.endBatch();
							
			// draw buttons
			buttons.draw(delta);
			
			menuTime += (delta);
			titleTime += (delta);
			
			batcher.beginBatch(GameAssets.varietyTexture);
				
			// Each icon has its own clock, and the O icon is tilted by -10 degrees.
			drawBox(xIconBounds, GameAssets.x1x2FastAnimation.getKeyFrame(menuTime), 0f);
					
			drawBox(oIconBounds, GameAssets.o1o2Animation.getKeyFrame(titleTime), -10f);
			
			batcher.endBatch();
			
			gl.glDisable(GL10.GL_BLEND);
		}
		catch(Exception e) {}
	}
	
	@Override
	public final void resize(int width, int height) {}

	@Override
	public final void onPause() {
		Settings.save(game.getFileIO());	
		SoundPlayer.stopMusic();
	}

	/**
	 * The icon animations restart from their first frames on every resume.
	 */
	@Override
	public final void onResume() {
		menuTime = 0;
		titleTime = 0;
		
		SoundPlayer.updateMusic();
		
		glGame.setScreenReady(true);
		glGame.onScreenReset();		
	}

	@Override
	public final void onBackPressed() {
		// A back press on the menu plays a sound and goes back to the owner screen.
		GameAssets.playSound(GameAssets.sfxRoot, SoundPlayer.volume);
	
		glGame.setScreen(owner);		
	}
	
}

/*
 * Runs a two-player menu screen laid out on a grid of 20 by 20 cells taken from the surface size.
 * It shows an animated title with X and O icons, two faces, two large first-move buttons and a
 * main-menu button along the bottom. On each frame, update() passes at most one touch to the
 * button list. present(deltaTime) then redraws the background, title, buttons and animations in
 * batches grouped by texture, and advances the animation clocks. onPause() saves settings and
 * stops the music, onResume() restarts the icon clocks and shared animations before the screen is
 * marked ready, and back navigation returns to the host screen.
 */
package org.syvolin;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import com.dordedor.games.framework.TouchEvent;

/**
 * Two-player screen: the players pick who moves first. It uses the same 20 by 20 cell layout as
 * the one-player screen.
 */
public final class AttractScreen extends com.dordedor.games.framework.impl.GLScreen {
    	/**
    	 * Seconds that present() accumulates for the X and O icon animations; each getKeyFrame
    	 * call picks its frame from these.
    	 */
    	float xIconTime;
    	float oIconTime;
    	private float leftFaceTime;
    	private float rightFaceTime;
    	boolean paused;
    	boolean loaded;
    	long delayMs;
    	int turnIndex;
    	int maxTurns;
    	/**
    	 * Screen that onBackPressed() returns to. Its offsetY lifts the title and icon boxes, and
    	 * it is passed to every button as owner.
    	 */
    	public GameScreen host;
    	com.dordedor.games.framework.gl.Camera2D camera;
    	com.dordedor.games.framework.gl.SpriteBatcher batcher;
    	public float cellWidth;
    	public float cellHeight;
    	GL10 gl;
    	long startTime;
    	long lastTime;
    	com.dordedor.games.framework.math.Rectangle titleBounds;
    	com.dordedor.games.framework.math.Rectangle xIconBounds;
    	com.dordedor.games.framework.math.Rectangle oIconBounds;
    	private com.dordedor.games.framework.math.Rectangle leftFaceBounds;
    	private com.dordedor.games.framework.math.Rectangle rightFaceBounds;
    	public SpriteList buttons;
    	private Button oFirstButton;
    	private Button xFirstButton;
    	com.dordedor.games.framework.math.Vector2 touchPoint;

	 public AttractScreen(com.dordedor.games.framework.Game game, GameScreen host) {
	     super(game);
	     this.xIconTime = 0.0F;
	     this.oIconTime = 0.0F;
	     this.leftFaceTime = 0.0F;
	     this.rightFaceTime = 0.0F;
	     this.paused = false;
	     this.loaded = false;
	     this.delayMs = 500L;
	     this.turnIndex = 0;
	    this.maxTurns = 28;
	     // A setup failure is thrown on, so no partly built screen reaches present().
	     try
	     {
	       this.host = host;
	       this.camera = new com.dordedor.games.framework.gl.Camera2D(this.glGraphics, this.glGame.width, this.glGame.height);
	       this.batcher = new com.dordedor.games.framework.gl.SpriteBatcher(this.glGraphics, 1000);
	       // Every box below is a multiple of one cell, which is a twentieth of the width and of
	       // the height: a 480 by 800 surface gives cells of 24 by 40.
	       this.cellWidth = (this.glGame.width / 20.0F);
	       this.cellHeight = (this.glGame.height / 20.0F);
	       this.gl = this.glGraphics.getGL();
	       this.xIconTime = 0.0F;
	       this.oIconTime = 0.0F;
	       this.leftFaceTime = 0.0F;
	       this.rightFaceTime = 0.0F;
	       this.startTime = System.currentTimeMillis();
	       this.lastTime = System.currentTimeMillis();

	       // The title spans 19 of the 20 columns, starting half a cell in, and is 1.5 rows tall
	       // from row 16. With 24 by 40 cells and offsetY 0 that is x 12, y 640, 456 by 60.
	       this.titleBounds = new com.dordedor.games.framework.math.Rectangle(this.cellWidth * 0.5F, this.cellHeight * 16.0F + host.offsetY, 
              this.cellWidth * 19.0F, this.cellHeight * 1.5F);

	       // The X and O icon boxes sit inside the title row, and present() draws them after the
	       // title so they appear over it.
	       this.xIconBounds = new com.dordedor.games.framework.math.Rectangle(this.cellWidth * 7.8F, this.cellHeight * 16.35F + host.offsetY, 
              this.cellWidth * 2.3F, this.cellHeight * 1.4F);
	       this.oIconBounds = new com.dordedor.games.framework.math.Rectangle(this.cellWidth * 3.28F, this.cellHeight * 16.3F + host.offsetY, 
             this.cellWidth * 2.29F, this.cellHeight * 1.41F);

	       // Unlike the setup screen, these face boxes are not shifted by host.offsetY.
	       this.leftFaceBounds = new com.dordedor.games.framework.math.Rectangle(this.cellWidth * 7.5F, this.cellHeight * 14.0F, 
             this.cellWidth * 2.0F, this.cellHeight * 1.3F);
	       this.rightFaceBounds = new com.dordedor.games.framework.math.Rectangle(this.cellWidth * 10.5F, this.cellHeight * 14.0F, 
             this.cellWidth * 2.0F, this.cellHeight * 1.3F);

	       this.buttons = new SpriteList(this.batcher);
	       // Both first-move buttons are 6 cells wide and 5 cell widths tall, so their height
	       // follows the screen width. The last rectangle, passed as hitBox, is 5 by 3 cells and
	       // inset half a cell from the button's corner.
	       this.oFirstButton = new DemoFirstMoveButton(this, 
                                        new com.dordedor.games.framework.math.Rectangle(this.cellWidth * 2.0F, this.cellHeight * 8.3F, 
            this.cellWidth * 6.0F, this.cellWidth * 5.0F), 
            GameAssets.buttonsTexture, 
            GameAssets.squareButton, 
            this.cellHeight, 
            host, GameAssets.characterTexture, GameAssets.oFlipSlowAnimation, 
			new com.dordedor.games.framework.math.Rectangle(this.cellWidth * 2.5F, this.cellHeight * 8.6F, this.cellWidth * 5.0F, this.cellHeight * 3.0F));
	       this.buttons.add(this.oFirstButton);
	       this.xFirstButton = new NewGameButton(this, 
											 new com.dordedor.games.framework.math.Rectangle(this.cellWidth * 12.0F, this.cellHeight * 8.3F, this.cellWidth * 6.0F, this.cellWidth * 5.0F), 
											 GameAssets.buttonsTexture, 
											 GameAssets.squareButton, this.cellHeight, 
											 host, 
											 GameAssets.characterTexture, 
											 GameAssets.xFlipSlowAnimation, new com.dordedor.games.framework.math.Rectangle(this.cellWidth * 12.5F, this.cellHeight * 8.6F, 
											 this.cellWidth * 5.0F, this.cellHeight * 3.0F));
	       this.buttons.add(this.xFirstButton);

	       // The main-menu button is 10 cells wide with 5 cells on each side, sits just above the
	       // bottom edge, and gets half a cell height where the big buttons get a whole one.
	       MainMenuButton mainMenuButton = new MainMenuButton(this, new com.dordedor.games.framework.math.Rectangle(this.cellWidth * 5.0F, this.cellHeight * 0.2F, this.cellWidth * 10.0F, this.cellHeight * 1.5F), GameAssets.buttonsTexture, GameAssets.backButton, this.cellHeight / 2.0F, host);
	       this.buttons.add(mainMenuButton);

	       this.touchPoint = new com.dordedor.games.framework.math.Vector2();
	       // Reached only when every field above is set, since any exception jumps straight to the
	       // catch.
	       this.glGame.onScreenReady();
	     } catch (Exception localException) {
	       throw new RuntimeException("Couldn't build the two-player screen", localException);
	     }
	   }

	   // Draws the region centred in the given bounds, slightly enlarged.
	   private void drawCentered(com.dordedor.games.framework.math.Rectangle bounds, com.dordedor.games.framework.gl.TextureRegion sprite, float rotation) {
	     this.batcher.drawSprite(bounds.lowerLeft.x + bounds.width / 2.0F, bounds.lowerLeft.y + bounds.height / 2.0F, bounds.width + 8.0F, bounds.height + 8.0F, rotation, sprite);
	   }

	   @Override
	   public final void update() {
	     List<TouchEvent> touchEvents = this.game.getInput().getTouchEvents();
	     this.game.getInput().clearEvents();

	     // Only the first touch down or up is handled; the remaining events are dropped.
	     int len = touchEvents.size(); for (int i = 0; i < len; i++) {
	       TouchEvent event = touchEvents.get(i);
	       // Type 0 is handled as a press: the point goes through the camera's touchToWorld and
	       // then to the buttons' touchDown.
	       if (event.type == 0) {
	         this.touchPoint.set(event.x, event.y);
	         this.camera.touchToWorld(this.touchPoint);
	         this.buttons.touchDown(this.touchPoint);

	         this.game.getInput().getTouchEvents().clear(); break;
	       }
	       // Any event type other than 0 or 1 is skipped without reaching the buttons.
	       if (event.type != 1) {
	         continue;
	       }
	       // A release calls resetTouch() first and only then converts the point and calls
	       // touchUp(), the same order the one-player screen uses.
	       this.buttons.resetTouch();
	       this.touchPoint.set(event.x, event.y);
	       this.camera.touchToWorld(this.touchPoint);
	       this.buttons.touchUp(this.touchPoint);

	       this.game.getInput().getTouchEvents().clear();
	       break;
	     }

	     // Called once per update, whether or not any event was handled.
	     this.glGame.onUpdateDone();
	   }

	   @Override
	   public final void present(float deltaTime)
	   {
	     try {
	       // The background is drawn first while blending is still off, so it fully covers the
	       // cleared frame.
	       this.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
	       this.gl.glEnable(GL10.GL_TEXTURE_2D);
	       this.camera.setViewportAndMatrices();
	       this.batcher.beginBatch(GameAssets.backgroundTexture);
	       this.batcher.drawSprite(this.glGame.width / 2, this.glGame.height / 2, this.glGame.width, this.glGame.height, GameAssets.backgroundSprite);
	       this.batcher.endBatch();

	       // Standard alpha blending weights each sprite by its alpha, so the transparent parts of
	       // the title, buttons, faces and icons let the background show through.
	       this.gl.glEnable(GL10.GL_BLEND);
	       this.gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

	       this.camera.setViewportAndMatrices();
	       this.batcher.beginBatch(GameAssets.textsTexture);
	       // Each beginBatch/endBatch pair uses one texture, so sprites are grouped by sheet:
	       // text, then characters, then the icon sheet.
	       drawCentered(this.titleBounds, GameAssets.titleText, 0.0F);
	       this.batcher.endBatch();

	       // Called with no batch open, between the title batch and the face batch; anything drawn
	       // later covers it where they overlap.
	       this.buttons.draw(deltaTime);

	       this.batcher.beginBatch(GameAssets.characterTexture);
	       this.leftFaceTime += deltaTime;
	       this.rightFaceTime += deltaTime;
	       // The two faces use different animations on separate clocks, so they don't change
	       // frames in step.
	       drawCentered(this.leftFaceBounds, GameAssets.normalMidToggleAnimation.getKeyFrame(this.leftFaceTime), 0.0F); 
	       drawCentered(this.rightFaceBounds, GameAssets.normalToggleSlowAnimation.getKeyFrame(this.rightFaceTime), 0.0F);
	       this.batcher.endBatch();

	       this.xIconTime += deltaTime;
	       this.oIconTime += deltaTime;
	       this.batcher.beginBatch(GameAssets.varietyTexture);
	       drawCentered(this.xIconBounds, GameAssets.x1x2FastAnimation.getKeyFrame(this.xIconTime), 0.0F);
	       // Only the O icon is tilted, by -10 degrees; everything else is drawn upright.
	       drawCentered(this.oIconBounds, GameAssets.o1o2Animation.getKeyFrame(this.oIconTime), -10.0F);
	       this.batcher.endBatch();
	       // Blending is switched off again, so the next frame's background pass starts opaque.
	       this.gl.glDisable(GL10.GL_BLEND);
	     } catch (Exception localException) {
	     }
	   }

	   @Override
	   public final void resize(int width, int height) {
	   }

	   @Override
	   public final void onPause() {
	     // Settings are written on every pause, so choices survive the app being stopped.
	     Settings.save(this.game.getFileIO());
	     SoundPlayer.stopMusic();
	   }

	   @Override
	   public final void onResume() {
	     // Only the icon clocks are zeroed; the face clocks keep counting across visits.
	     this.xIconTime = 0.0F;
	     this.oIconTime = 0.0F;
	     GameAssets.resetAnimations();
	     SoundPlayer.updateMusic();
	     // The screen is marked ready and reset only after clocks, animations and music are set.
	     this.glGame.setScreenReady(true);
	     this.glGame.onScreenReset();
	   }

	   @Override
	   public final void onBackPressed() {
	     // The root sound is played at the current volume before control passes back to the host.
	     GameAssets.playSound(GameAssets.sfxRoot, SoundPlayer.volume);
	     this.glGame.setScreen(this.host);
	   }
	}

/*
 * Runs the one-player setup screen on a 20 by 20 cell grid. It holds two player buttons with
 * character animations, a swap button between them, three difficulty buttons with text labels, a
 * title with animated X and O icons, two faces, and a back button. The constructor places every
 * element, shifting the upper rows by host.offsetY, while the difficulty row and back button stay
 * at fixed rows. update() passes every press and release to the button list, and present() draws
 * the layers in batches grouped by texture. The mode field is the shared difficulty: onResume()
 * loads it from Settings and frames the matching level button, the level buttons rewrite it, and
 * the player buttons pass it to each game they start.
 */
package org.syvolin;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import com.dordedor.games.framework.TouchEvent;

public final class GameScreen3 extends com.dordedor.games.framework.impl.GLScreen {
float xIconTime;
float oIconTime;
private float cpuFaceTime;
private float normalFaceTime;
boolean paused;
boolean loaded;
/**
 * Current difficulty, set to 1, 2 or 3 by the level buttons and passed as the level to every game
 * that PlayerOneButton or PlayerTwoButton starts.
 */
public int mode;
public GameScreen host;
com.dordedor.games.framework.gl.Camera2D camera;
com.dordedor.games.framework.gl.SpriteBatcher batcher;
/**
 * One grid cell is a twentieth of the game width and height, for example 24 by 40 on a 480 by 800
 * surface.
 */
public float cellWidth;
public float cellHeight;
GL10 gl;
public SpriteList buttons;
/**
 * The number sprites sit at row 12.2 on the left and right; the second box is 1.9 cells wide where
 * the first is 1.2.
 */
com.dordedor.games.framework.math.Rectangle number1Bounds;
com.dordedor.games.framework.math.Rectangle number2Bounds;
private com.dordedor.games.framework.math.Rectangle normalFaceBox;
private com.dordedor.games.framework.math.Rectangle cpuFaceBox;
/**
 * SwapButton and both player buttons read these. playerOneButton's current animation decides which
 * player codes a new game gets.
 */
Button playerOneButton;
Button playerTwoButton;
private com.dordedor.games.framework.math.Rectangle easyTextBounds;
/**
 * The three level buttons are reframed together, so at most one has the square-button texture and
 * region that mark the chosen difficulty.
 */
Button levelOneButton;
private com.dordedor.games.framework.math.Rectangle normalTextBounds;
Button levelTwoButton;
private com.dordedor.games.framework.math.Rectangle hardTextBounds;
Button levelThreeButton;
com.dordedor.games.framework.math.Rectangle titleBounds;
com.dordedor.games.framework.math.Rectangle xIconBounds;
com.dordedor.games.framework.math.Rectangle oIconBounds;
com.dordedor.games.framework.math.Vector2 touchPoint;

 public GameScreen3(com.dordedor.games.framework.Game game, GameScreen host) {
     super(game);
     this.xIconTime = 0.0F;
     this.oIconTime = 0.0F;
     this.cpuFaceTime = 0.0F;
     this.normalFaceTime = 0.0F;
     this.paused = false;
     this.loaded = false;
     // Defaults to difficulty 2; onResume() overwrites it from Settings.difficulty each time the
     // screen is shown.
     this.mode = 2;
     try
     {
       this.host = host;
       // Any exception thrown during setup is thrown on, so no half-built screen is shown.
       this.camera = new com.dordedor.games.framework.gl.Camera2D(this.glGraphics, this.glGame.width, this.glGame.height);
       this.batcher = new com.dordedor.games.framework.gl.SpriteBatcher(this.glGraphics, 1000);
       this.cellWidth = (this.glGame.width / 20.0F);
       this.cellHeight = (this.glGame.height / 20.0F);
       this.gl = this.glGraphics.getGL();
       this.xIconTime = 0.0F;
       this.oIconTime = 0.0F;
       this.cpuFaceTime = 0.0F;
       this.normalFaceTime = 0.0F;

       this.buttons = new SpriteList(this.batcher);

       // The upper rows add host.offsetY: with 40-unit rows and offsetY 0, the number boxes start
       // at y 488 and are 52 tall.
       this.number1Bounds = new com.dordedor.games.framework.math.Rectangle(this.cellWidth * 4.3F, this.cellHeight * 12.2F + this.host.offsetY, 
            this.cellWidth * 1.2F, this.cellHeight * 1.3F);
       this.number2Bounds = new com.dordedor.games.framework.math.Rectangle(this.cellWidth * 14.0F, this.cellHeight * 12.2F + this.host.offsetY, 
            this.cellWidth * 1.9F, this.cellHeight * 1.3F);

       this.normalFaceBox = new com.dordedor.games.framework.math.Rectangle(this.cellWidth * 7.5F, this.cellHeight * 14.0F + this.host.offsetY, 
				this.cellWidth * 2.0F, this.cellHeight * 1.3F);
       this.cpuFaceBox = new com.dordedor.games.framework.math.Rectangle(this.cellWidth * 10.5F, this.cellHeight * 14.0F + this.host.offsetY, 
            this.cellWidth * 2.0F, this.cellHeight * 1.3F);

       // The player buttons are 6 cells wide and 5 cell widths tall, and the 5 by 3 cell hitBox is
       // inset half a cell. Player one starts on the O animation, which PlayerOneButton and
       // PlayerTwoButton compare against.
       this.playerOneButton = new PlayerOneButton(this, 
            new com.dordedor.games.framework.math.Rectangle(this.cellWidth * 2.0F, this.cellHeight * 8.4F + this.host.offsetY, 
            this.cellWidth * 6.0F, this.cellWidth * 5.0F), 
            GameAssets.buttonsTexture, 
            GameAssets.squareButton, 
            this.cellHeight, 
            host, GameAssets.characterTexture, 
            GameAssets.oFlipSlowAnimation, 
            new com.dordedor.games.framework.math.Rectangle(this.cellWidth * 2.5F, this.cellHeight * 8.6F + this.host.offsetY, this.cellWidth * 5.0F, this.cellHeight * 3.0F));
       // Buttons are added to the list in draw and hit-test order.
       this.buttons.add(this.playerOneButton);

       this.playerTwoButton = new PlayerTwoButton(this, 
            new com.dordedor.games.framework.math.Rectangle(this.cellWidth * 12.0F, this.cellHeight * 8.4F + this.host.offsetY, 
            this.cellWidth * 6.0F, this.cellWidth * 5.0F), 
            GameAssets.buttonsTexture, 
            GameAssets.squareButton, 
            this.cellHeight, 
            host, GameAssets.characterTexture, 
            GameAssets.xFlipSlowAnimation, 
            new com.dordedor.games.framework.math.Rectangle(this.cellWidth * 12.5F, this.cellHeight * 8.6F + this.host.offsetY, this.cellWidth * 5.0F, this.cellHeight * 3.0F));
       this.buttons.add(this.playerTwoButton);

       // The swap button spans 7.75 to 11.75 cells across, between the two player buttons, and
       // shows the invert icon from the variety texture.
       SwapButton swapButton = new SwapButton(this, new com.dordedor.games.framework.math.Rectangle(this.cellWidth * 7.75F, this.cellHeight * 5.9F + this.host.offsetY, 
            this.cellWidth * 4.0F, this.cellWidth * 3.0F), 
            GameAssets.buttonsTexture, 
            GameAssets.squareButton, 
            this.cellHeight, 
            host, GameAssets.varietyTexture, 
            GameAssets.invertButton);
       this.buttons.add(swapButton);

       // The back button and the difficulty row use fixed rows without host.offsetY, so they stay
       // at the bottom when the upper rows move.
       BackButton backButton = new BackButton(this, new com.dordedor.games.framework.math.Rectangle(this.cellWidth * 5.0F, this.cellHeight * 0.2F, 
            this.cellWidth * 10.0F, this.cellHeight * 1.5F), 
            GameAssets.buttonsTexture, GameAssets.backButton, this.cellHeight / 2.0F, host);
       this.buttons.add(backButton);

       // Each difficulty column is 4 cells wide, at x 2.5, 8.5 and 14.5. A label at row 4.1 sits
       // above a button at row 2.3, whose two 1.8-cell hit boxes sit side by side, the second
       // starting 2 cells in.
       this.easyTextBounds = new com.dordedor.games.framework.math.Rectangle(this.cellWidth * 2.5F, this.cellHeight * 4.1F, this.cellWidth * 4.0F, this.cellHeight * 0.75F);
       // LevelOneButton and LevelThreeButton get no frame here, while LevelTwoButton gets the
       // square frame, matching the default mode 2 until onResume() loads the saved difficulty.
       this.levelOneButton = new LevelOneButton(this, 
            new com.dordedor.games.framework.math.Rectangle(this.cellWidth * 2.5F, this.cellHeight * 2.3F, this.cellWidth * 4.0F, this.cellHeight * 1.3F), 
            this.cellHeight, host, 
            GameAssets.characterTexture, 
            GameAssets.characterTexture, 
            GameAssets.easyToggleAnimation, 
            GameAssets.cpuAnimation, 
            new com.dordedor.games.framework.math.Rectangle(this.cellWidth * 2.5F, this.cellHeight * 2.3F, this.cellWidth * 1.8F, this.cellHeight * 1.3F), 
            new com.dordedor.games.framework.math.Rectangle(this.cellWidth * 4.5F, this.cellHeight * 2.3F, this.cellWidth * 1.8F, this.cellHeight * 1.3F));
       this.buttons.add(this.levelOneButton);

       this.normalTextBounds = new com.dordedor.games.framework.math.Rectangle(this.cellWidth * 8.5F, this.cellHeight * 4.1F, this.cellWidth * 4.0F, this.cellHeight * 0.75F);
       this.levelTwoButton = new LevelTwoButton(this, 
            new com.dordedor.games.framework.math.Rectangle(this.cellWidth * 8.5F, this.cellHeight * 2.3F, this.cellWidth * 4.0F, this.cellHeight * 1.3F), 
            GameAssets.buttonsTexture, 
            GameAssets.squareButton, 
            this.cellHeight, host, 
            GameAssets.characterTexture, 
            GameAssets.characterTexture, 
            GameAssets.normalToggleAnimation, 
            GameAssets.cpuAnimation, 
            new com.dordedor.games.framework.math.Rectangle(this.cellWidth * 8.5F, this.cellHeight * 2.3F, this.cellWidth * 1.8F, this.cellHeight * 1.3F), 
            new com.dordedor.games.framework.math.Rectangle(this.cellWidth * 10.5F, this.cellHeight * 2.3F, this.cellWidth * 1.8F, 
           this.cellHeight * 1.3F));
       this.buttons.add(this.levelTwoButton);

       this.hardTextBounds = new com.dordedor.games.framework.math.Rectangle(this.cellWidth * 14.5F, this.cellHeight * 4.1F, this.cellWidth * 4.0F, this.cellHeight * 0.75F);
       this.levelThreeButton = new LevelThreeButton(this, 
            new com.dordedor.games.framework.math.Rectangle(this.cellWidth * 14.5F, this.cellHeight * 2.3F, this.cellWidth * 4.0F, this.cellHeight * 1.3F), 
            this.cellHeight, host, 
            GameAssets.characterTexture, 
            GameAssets.characterTexture, 
            GameAssets.hardToggleAnimation, 
            GameAssets.cpuAnimation, 
            new com.dordedor.games.framework.math.Rectangle(this.cellWidth * 14.5F, this.cellHeight * 2.3F, this.cellWidth * 1.8F, this.cellHeight * 1.3F), 
            new com.dordedor.games.framework.math.Rectangle(this.cellWidth * 16.5F, this.cellHeight * 2.3F, this.cellWidth * 1.8F, this.cellHeight * 1.3F));
       this.buttons.add(this.levelThreeButton);

       // The title and icon boxes use the same cell positions and offsetY shift as the two-player
       // screen.
       this.titleBounds = new com.dordedor.games.framework.math.Rectangle(this.cellWidth * 0.5F, this.cellHeight * 16.0F + this.host.offsetY, 
            this.cellWidth * 19.0F, this.cellHeight * 1.5F);

       this.xIconBounds = new com.dordedor.games.framework.math.Rectangle(this.cellWidth * 7.8F, this.cellHeight * 16.35F + this.host.offsetY, 
            this.cellWidth * 2.3F, this.cellHeight * 1.4F);
       this.oIconBounds = new com.dordedor.games.framework.math.Rectangle(this.cellWidth * 3.28F, this.cellHeight * 16.3F + this.host.offsetY, 
            this.cellWidth * 2.29F, this.cellHeight * 1.41F);

       this.touchPoint = new com.dordedor.games.framework.math.Vector2();
       this.glGame.onScreenReady();
     } catch (Exception e) {
       throw new RuntimeException("Couldn't build the one-player screen", e);
     }
   }

   // Draws the region centred in the given bounds, slightly enlarged.
   private void drawCentered(com.dordedor.games.framework.math.Rectangle bounds, com.dordedor.games.framework.gl.TextureRegion sprite, float rotation) {
	  // The sprite is drawn 8 units larger in each dimension, 4 past every edge. A 456 by 60 box
	  // centred at (240, 670) is drawn 464 by 68 around the same centre.
	  this.batcher.drawSprite(bounds.lowerLeft.x + bounds.width / 2.0F, bounds.lowerLeft.y + bounds.height / 2.0F, bounds.width + 8.0F, bounds.height + 8.0F, rotation, sprite);
   }

   @Override
   public final void update() {
     List<TouchEvent> touchEvents = this.game.getInput().getTouchEvents();
     this.game.getInput().clearEvents();

     // Every event in the list is handled, so a press and its release that arrive in the same
     // batch both reach the buttons, in order.
     int len = touchEvents.size();
     for (int i = 0; i < len; i++) {
       TouchEvent event = touchEvents.get(i);
       if (event.type == 0) {
         this.touchPoint.set(event.x, event.y);
         this.camera.touchToWorld(this.touchPoint);
         this.buttons.touchDown(this.touchPoint);
       }
       // A release calls resetTouch() before converting the point and calling touchUp(). An event
       // of any other type matches neither test and is ignored.
       if (event.type == 1) {
         this.buttons.resetTouch();
         this.touchPoint.set(event.x, event.y);
         this.camera.touchToWorld(this.touchPoint);
         this.buttons.touchUp(this.touchPoint);
       }
     }
     this.glGame.onUpdateDone();
   }

   @Override
   public final void present(float deltaTime)
   {
     try
     {
       // The opaque background goes first, with blending still off; the later layers are blended
       // over it.
       this.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
       this.gl.glEnable(GL10.GL_TEXTURE_2D);
       this.camera.setViewportAndMatrices();
       this.batcher.beginBatch(GameAssets.backgroundTexture);
       this.batcher.drawSprite(this.glGame.width / 2, this.glGame.height / 2, this.glGame.width, this.glGame.height, GameAssets.backgroundSprite);
       this.batcher.endBatch();

       this.gl.glEnable(GL10.GL_BLEND);
       this.gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);

       this.camera.setViewportAndMatrices();
       // The number sprites and the X and O icons share the variety texture but go in separate
       // batches, because the text and buttons are drawn between them.
       this.batcher.beginBatch(GameAssets.varietyTexture);
       drawCentered(this.number1Bounds, GameAssets.number1Sprite, 0.0F);
       drawCentered(this.number2Bounds, GameAssets.number2Sprite, 0.0F);
       this.batcher.endBatch();

       this.batcher.beginBatch(GameAssets.textsTexture);
       drawCentered(this.titleBounds, GameAssets.titleText, 0.0F);
       // The three difficulty labels are tilted by 5 degrees; the title is drawn upright.
       drawCentered(this.easyTextBounds, GameAssets.easyText, 5.0F);
       drawCentered(this.normalTextBounds, GameAssets.normalText, 5.0F);
       drawCentered(this.hardTextBounds, GameAssets.hardText, 5.0F);
       this.batcher.endBatch();

       this.buttons.draw(deltaTime);

       // Timers grow without bound; onResume() sets them back to zero.
       this.xIconTime += deltaTime;
       this.oIconTime += deltaTime;
       this.batcher.beginBatch(GameAssets.characterTexture);
       this.cpuFaceTime += deltaTime;
       this.normalFaceTime += deltaTime;
       // The cpu face uses the same cpuAnimation as the level buttons' second image, and the other
       // face the level-two button's normalToggleAnimation, each timed by this screen's own clock.
       drawCentered(this.cpuFaceBox, GameAssets.cpuAnimation.getKeyFrame(this.cpuFaceTime), 0.0F); 
       drawCentered(this.normalFaceBox, GameAssets.normalToggleAnimation.getKeyFrame(this.normalFaceTime), 0.0F);
       this.batcher.endBatch();

       this.batcher.beginBatch(GameAssets.varietyTexture);
       drawCentered(this.xIconBounds, GameAssets.x1x2FastAnimation.getKeyFrame(this.xIconTime), 0.0F);
       drawCentered(this.oIconBounds, GameAssets.o1o2Animation.getKeyFrame(this.oIconTime), -10.0F);
       this.batcher.endBatch();
       // Blending is turned off at the end, so the next frame's background pass starts opaque.
       this.gl.glDisable(GL10.GL_BLEND);
     }
     catch (Exception localException) {
     }
   }

   @Override
   public final void resize(int width, int height) {
   }

   @Override
   public final void onPause() {
     // Settings are also saved on every pause, on top of the save each level button makes when
     // clicked.
     Settings.save(this.game.getFileIO());
     SoundPlayer.stopMusic();
   }

   @Override
   public final void onResume() {
     // Difficulty is reloaded on every resume, all three frames are cleared, and only the matching
     // button is framed. A value outside 1 to 3 leaves no button framed, while mode still holds
     // that value.
     this.mode = Settings.difficulty;

     this.levelThreeButton.texture = null;
     this.levelThreeButton.region = null;
     this.levelTwoButton.texture = null;
     this.levelTwoButton.region = null;
     this.levelOneButton.texture = null;
     this.levelOneButton.region = null;
     if (this.mode == 1) {
       this.levelOneButton.texture = GameAssets.buttonsTexture;
       this.levelOneButton.region = GameAssets.squareButton;
     } else if (this.mode == 2) {
       this.levelTwoButton.texture = GameAssets.buttonsTexture;
       this.levelTwoButton.region = GameAssets.squareButton;
     } else if (this.mode == 3) {
       this.levelThreeButton.texture = GameAssets.buttonsTexture;
       this.levelThreeButton.region = GameAssets.squareButton;
     }
     GameAssets.resetAnimations();

     this.cpuFaceTime = 0.0F;
     this.normalFaceTime = 0.0F;
     this.xIconTime = 0.0F;
      this.oIconTime = 0.0F;
      SoundPlayer.updateMusic();
      // The screen is marked ready and reset only after mode, frames, clocks and music are in
      // place.
      this.glGame.setScreenReady(true);
      this.glGame.onScreenReset();
  }

  @Override
  public final void onBackPressed() {
    // BackButton calls this same method, so both paths play the root sound and switch to the host.
    GameAssets.playSound(GameAssets.sfxRoot, SoundPlayer.volume);
    this.glGame.setScreen(this.host);
  }
}

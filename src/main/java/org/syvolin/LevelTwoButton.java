/*
 * Makes the second difficulty button. A click reframes the three level buttons so only this one
 * shows the square frame, sets mode 2, saves it to Settings at once and plays the root sound.
 */
package org.syvolin;

import com.dordedor.games.framework.gl.Animation;
import com.dordedor.games.framework.gl.Texture;
import com.dordedor.games.framework.gl.TextureRegion;
import com.dordedor.games.framework.math.Rectangle;

final class LevelTwoButton extends Button {
final GameScreen3 screen;

   LevelTwoButton(GameScreen3 screen, Rectangle mBounds,
                  Texture texture, TextureRegion region, 
			      float height, GameScreen owner, Texture normalTexture, 
			      Texture secondTexture, Animation normalImage, 
			      Animation secondImage, Rectangle normalBox, Rectangle secondBox) {
      // Unlike the other level buttons, it receives a frame texture and region, so it starts
      // framed, matching the screen's default mode of 2.
      super(mBounds, 0.0F, texture, region, height, owner, normalTexture, secondTexture, normalImage, secondImage, normalBox, secondBox);
      this.screen=screen;
   }

   @Override
   public final void onClick() {
     this.screen.levelOneButton.texture = null;
     this.screen.levelTwoButton.texture = null;
     this.screen.levelThreeButton.texture = null;

     this.screen.levelOneButton.region = null;
     this.screen.levelTwoButton.region = null;
     this.screen.levelThreeButton.region = null;

     this.texture = GameAssets.buttonsTexture;
     this.region = GameAssets.squareButton;

     // Stored in Settings and written to the file immediately, so onResume() frames this button
     // again later.
     this.screen.mode = 2;
     Settings.difficulty = this.screen.mode;
     Settings.save(this.screen.glGame.getFileIO());

     GameAssets.playSound(GameAssets.sfxRoot, SoundPlayer.volume);
   }
}

/*
 * Makes the first difficulty button. A click moves the square frame from whichever level button
 * had it to this one, sets the screen's mode to 1, stores it in Settings, writes the file and
 * plays the root sound. It passes a null texture and region to Button, so it starts unframed.
 */
package org.syvolin;

import com.dordedor.games.framework.gl.Animation;
import com.dordedor.games.framework.gl.Texture;
import com.dordedor.games.framework.math.Rectangle;

final class LevelOneButton extends Button {
final GameScreen3 screen;

   LevelOneButton(GameScreen3 screen, Rectangle mBounds, float buttonHeight, 
                 GameScreen owner, 
                 Texture texture1, Texture texture2, 
			     Animation normalImage, Animation scaledImage, Rectangle hitBox1, 
			     Rectangle hitBox2) {
     super(mBounds, 0.0F, null, null, buttonHeight, owner, 
           texture1, texture2, normalImage, scaledImage, hitBox1, hitBox2);
     this.screen=screen;
   }

   @Override
   public final void onClick() {
     // All three buttons are cleared first, so the frame moves here from whichever button held it.
     this.screen.levelOneButton.texture = null;
     this.screen.levelTwoButton.texture = null;
     this.screen.levelThreeButton.texture = null;

     this.screen.levelOneButton.region = null;
     this.screen.levelTwoButton.region = null;
     this.screen.levelThreeButton.region = null;

     this.texture = GameAssets.buttonsTexture;
     this.region = GameAssets.squareButton;

     this.screen.mode = 1;
     // Saved at once so that onResume() restores this choice later.
     Settings.difficulty = this.screen.mode;
     Settings.save(this.screen.glGame.getFileIO());

     GameAssets.playSound(GameAssets.sfxRoot, SoundPlayer.volume);
   }
}

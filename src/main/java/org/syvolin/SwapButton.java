/*
 * Makes the button that swaps the two player buttons' animations and horizontal offsets, then
 * plays the root sound. Both player buttons take their player codes from playerOneButton's
 * animation. So one swap turns a start of players 20/10 with 20 first into 10/20 with 10 first,
 * and a second swap restores it.
 */
package org.syvolin;

import com.dordedor.games.framework.gl.Animation;
import com.dordedor.games.framework.gl.Texture;
import com.dordedor.games.framework.gl.TextureRegion;
import com.dordedor.games.framework.math.Rectangle;

final class SwapButton extends Button {
final GameScreen3 screen;

   SwapButton(GameScreen3 screen, Rectangle mBounds,
                 Texture myTexture, 
                 TextureRegion mySprite, float buttonHeight, 
                 GameScreen owner, Texture iconTexture, 
			     TextureRegion iconRegion) {
     super(mBounds, 0.0F, myTexture, mySprite, buttonHeight, owner, iconTexture, iconRegion);
     this.screen=screen;
   }

   @Override
   public final void onClick() {
     Animation temp = this.screen.playerOneButton.normalImage;
     this.screen.playerOneButton.normalImage = this.screen.playerTwoButton.normalImage;
     this.screen.playerTwoButton.normalImage = temp;

     float tempX = this.screen.playerOneButton.offsetX;
     this.screen.playerOneButton.offsetX = this.screen.playerTwoButton.offsetX;
     this.screen.playerTwoButton.offsetX = tempX;

     GameAssets.playSound(GameAssets.sfxRoot, SoundPlayer.volume);
   }
}

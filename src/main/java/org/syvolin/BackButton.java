package org.syvolin;

import com.dordedor.games.framework.gl.Texture;
import com.dordedor.games.framework.gl.TextureRegion;
import com.dordedor.games.framework.math.Rectangle;

/**
 * Leaves through the screen's onBackPressed(), which plays the sound and returns to the host.
 */
final class BackButton extends Button {
final GameScreen3 screen;

   BackButton(GameScreen3 screen, Rectangle mBounds,
                 Texture myTexture, TextureRegion mySprite, 
                 float buttonHeight, GameScreen owner) {
     super(mBounds, 0.0F, myTexture, mySprite, buttonHeight, owner, null, null);
     this.screen=screen;
   }

   @Override
   public final void onClick()
   {
     this.screen.onBackPressed();
   }
}

/*
 * Makes the third difficulty button, which works like the first except that it sets mode 3. A
 * click clears the frame on all three level buttons, frames this one, saves the difficulty and
 * plays the root sound.
 */
package org.syvolin;

import com.dordedor.games.framework.gl.Animation;
import com.dordedor.games.framework.gl.Texture;
import com.dordedor.games.framework.math.Rectangle;

final class LevelThreeButton extends Button {
final GameScreen3 screen;

  LevelThreeButton(GameScreen3 screen, Rectangle bounds, float height, GameScreen owner, Texture normalTexture, Texture secondTexture, Animation normalImage, Animation secondImage, Rectangle normalBox, Rectangle secondBox)
  {
    super(bounds, 0.0F, null, null, height, owner, normalTexture, secondTexture, normalImage, secondImage, normalBox, secondBox);
    this.screen = screen;
  }

  @Override
  public final void onClick() {
	// Clearing every button, this one included, before setting its own frame leaves exactly one
	// level button framed after the click.
	this.screen.levelOneButton.texture = null;
    this.screen.levelTwoButton.texture = null;
    this.screen.levelThreeButton.texture = null;

    this.screen.levelOneButton.region = null;
    this.screen.levelTwoButton.region = null;
    this.screen.levelThreeButton.region = null;

    this.texture = GameAssets.buttonsTexture;
    this.region = GameAssets.squareButton;

    // The mode value 3 is the one onResume() maps to this button.
    this.screen.mode = 3;
    Settings.difficulty = this.screen.mode;
    Settings.save(this.screen.glGame.getFileIO());

    GameAssets.playSound(GameAssets.sfxRoot, SoundPlayer.volume);
  }
}

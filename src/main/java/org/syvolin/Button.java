/*
 * A button is drawn in up to four layers in fixed order: face, icon, then two animations, each
 * layer in its own begin/end batch because each may use a different texture. The two package
 * constructors choose between a static icon and two animated images in their own boxes. Both pass
 * through a private constructor that leaves the other kind's fields null. draw() advances the
 * button's own animation clock and moves every layer down while it is pressed; subclasses supply
 * onClick.
 */
package org.syvolin;

import com.dordedor.games.framework.gl.Animation;
import com.dordedor.games.framework.gl.SpriteBatcher;
import com.dordedor.games.framework.gl.Texture;
import com.dordedor.games.framework.gl.TextureRegion;
import com.dordedor.games.framework.math.Rectangle;

/**
 * A touchable sprite in bounds. Its face, texture + region, is drawn when both are set; on top
 * come the icon, or the two animations, each in its own box. A pressed button sinks a tenth of
 * height.
 */
abstract class Button {
	final Rectangle bounds;
	/**
	 * Shifts only the normalImage layer sideways; the face, icon and second image ignore it.
	 */
	float offsetX;
	Texture texture;
	TextureRegion region;
	/**
	 * Used only for the press: a tenth of it, so height 50 moves every layer down by 5.
	 */
	final float height;
	final GameScreen owner;
	final Texture iconTexture;
	final TextureRegion iconRegion;
	final Texture normalTexture, secondTexture;
	Animation normalImage;
	final Animation secondImage;
	final Rectangle normalBox, secondBox;
	boolean pressed;
	/**
	 * Seconds this button has been drawn for; both animations read it, and each starts its cycle
	 * at the first frame asked of it.
	 */
	float stateTime;

	Button(Rectangle bounds, float offsetX, Texture texture, TextureRegion region, float height, GameScreen owner,
			Texture iconTexture, TextureRegion iconRegion) {
		this(bounds, offsetX, texture, region, height, owner, iconTexture, iconRegion, null, null, null, null, null, null);
	}

	Button(Rectangle bounds, float offsetX, Texture texture, TextureRegion region, float height, GameScreen owner,
			Texture normalTexture, Texture secondTexture, Animation normalImage, Animation secondImage,
			Rectangle normalBox, Rectangle secondBox) {
		this(bounds, offsetX, texture, region, height, owner, null, null, normalTexture, secondTexture, normalImage, secondImage, normalBox, secondBox);
	}

	private Button(Rectangle bounds, float offsetX, Texture texture, TextureRegion region, float height, GameScreen owner,
			Texture iconTexture, TextureRegion iconRegion, Texture normalTexture, Texture secondTexture,
			Animation normalImage, Animation secondImage, Rectangle normalBox, Rectangle secondBox) {
		this.bounds = bounds;
		this.offsetX = offsetX;
		this.texture = texture;
		this.region = region;
		this.height = height;
		this.owner = owner;
		this.iconTexture = iconTexture;
		this.iconRegion = iconRegion;
		this.normalTexture = normalTexture;
		this.secondTexture = secondTexture;
		this.normalImage = normalImage;
		this.secondImage = secondImage;
		this.normalBox = normalBox;
		this.secondBox = secondBox;
	}

	public abstract void onClick();

	final void draw(SpriteBatcher batcher, float deltaTime) {
		stateTime += deltaTime;
		// Worked out once, so all layers sink by the same amount.
		float sink = pressed ? height / 10 : 0;
		// The face is drawn only when both texture and region are set.
		if (texture != null && region != null)
			draw(batcher, texture, region, bounds, 0, sink);
		if (iconTexture != null && iconRegion != null)
			draw(batcher, iconTexture, iconRegion, bounds, 0, sink);
		if (normalImage != null)
			draw(batcher, normalTexture, normalImage.getKeyFrame(stateTime), normalBox, offsetX, sink);
		if (secondImage != null)
			draw(batcher, secondTexture, secondImage.getKeyFrame(stateTime), secondBox, 0, sink);
	}

	private static void draw(SpriteBatcher batcher, Texture texture, TextureRegion region, Rectangle box, float dx, float sink) {
		// Each layer gets its own batch, because a batch binds one texture; four layers cost up to
		// four draw calls.
		batcher.beginBatch(texture);
		// The batcher centres the sprite, so the box's corner is moved to its centre: box (10, 20,
		// 40, 30) with dx 0 and sink 3 draws at (30, 32).
		batcher.drawSprite(box.lowerLeft.x + box.width / 2 + dx, box.lowerLeft.y + box.height / 2 - sink, box.width, box.height, region);
		batcher.endBatch();
	}
}

package org.syvolin;

import com.dordedor.games.framework.gl.Texture;
import com.dordedor.games.framework.gl.TextureRegion;
import com.dordedor.games.framework.math.Rectangle;

/**
 * A sprite shown for a while: it appears startDelay ms after it is added and goes duration ms later,
 * unless persistent. It is drawn at rotation + angle degrees.
 */
final class Sprite {
	final Texture texture;
	final TextureRegion textureRegion;
	final float centerX, centerY, width, height, rotation;
	final long startDelay, duration;
	boolean visible;
	final int loopCount;
	final boolean persistent;
	final Rectangle bounds;
	final float angle;
	/**
	 * Set by whoever adds the sprite, not by the constructor; startDelay and duration count from
	 * it in ms.
	 */
	long addedAt;

	/**
	 * width and height are full sizes, centred on (centerX, centerY).
	 */
	Sprite(Texture texture, TextureRegion textureRegion, float centerX, float centerY, float width, float height,
			float rotation, long startDelay, long duration, boolean visible, int loopCount, boolean persistent,
			Rectangle bounds, float angle) {
		this.texture = texture;
		this.textureRegion = textureRegion;
		this.centerX = centerX;
		this.centerY = centerY;
		this.width = width;
		this.height = height;
		this.rotation = rotation;
		this.startDelay = startDelay;
		this.duration = duration;
		this.visible = visible;
		this.loopCount = loopCount;
		this.persistent = persistent;
		this.bounds = bounds;
		this.angle = angle;
	}
}

/*
 * Keeps the sprites added during a round and draws them on a timer. Each sprite is stamped with
 * the wall-clock time when it is added, and every call to updateAndDraw measures its age against
 * that stamp. A sprite too young for its start delay is skipped, one inside its window is drawn,
 * and a non-persistent one past its window is dropped from the list.
 */
package org.syvolin;

import com.dordedor.games.framework.gl.SpriteBatcher;
import com.dordedor.games.framework.gl.Texture;
import com.dordedor.games.framework.gl.TextureRegion;
import com.dordedor.games.framework.math.Rectangle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the timed sprites of a round, such as the win line.
 */
final class SpriteManager {
	final SpriteBatcher batcher;
	final List<Sprite> sprites = new ArrayList<Sprite>();

	SpriteManager(GL10 gl, SpriteBatcher batcher) {
		this.batcher = batcher;
	}

	void addSprite(Texture texture, TextureRegion textureRegion, float centerX, float centerY, float width, float height,
			float rotation, long startDelay, long duration, boolean visible, int loopCount, boolean persistent,
			Rectangle bounds, float angle) {
		Sprite sprite = new Sprite(texture, textureRegion, centerX, centerY, width, height, rotation, startDelay,
				duration, visible, loopCount, persistent, bounds, angle);
		// The timer starts here, so startDelay and duration count from this call and not from the
		// first frame that draws the sprite.
		sprite.addedAt = System.currentTimeMillis();
		sprites.add(sprite);
	}

	void updateAndDraw() {
		long now = System.currentTimeMillis();
		// An explicit Iterator is used so that expired sprites can be removed during the loop;
		// calling sprites.remove inside a for-each loop would throw
		// ConcurrentModificationException.
		for (Iterator<Sprite> it = sprites.iterator(); it.hasNext();) {
			Sprite sprite = it.next();
			long age = now - sprite.addedAt;
			// The comparison is strict, so with startDelay 500 and duration 1000 the sprite is
			// still drawn at age 1500 and removed only after that. Persistent sprites are never
			// removed.
			if (!sprite.persistent && age > sprite.startDelay + sprite.duration)
				it.remove();
			else if (age >= sprite.startDelay) {
				// Once set, visible is never cleared here.
				sprite.visible = true;
				// Each sprite gets its own begin and end batch because the sprites may use
				// different textures.
				batcher.beginBatch(sprite.texture);
				// The drawn rotation is the sum of the sprite's rotation and its angle.
				batcher.drawSprite(sprite.centerX, sprite.centerY, sprite.width, sprite.height,
						sprite.rotation + sprite.angle, sprite.textureRegion);
				batcher.endBatch();
			}
		}
	}
}

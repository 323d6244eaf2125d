package com.dordedor.games.framework.gl;

import com.dordedor.games.framework.impl.GLGraphics;
import com.dordedor.games.framework.math.Vector2;

import javax.microedition.khronos.opengles.GL10;

/**
 * Shows the world from (0, 0) to (frustumWidth, frustumHeight), y growing upward, over the whole
 * view.
 */
public class Camera2D {
	final GLGraphics glGraphics;
	final float frustumWidth, frustumHeight;

	public Camera2D(GLGraphics glGraphics, float frustumWidth, float frustumHeight) {
		this.glGraphics = glGraphics;
		this.frustumWidth = frustumWidth;
		this.frustumHeight = frustumHeight;
	}

	public void setViewportAndMatrices() {
		GL10 gl = glGraphics.getGL();
		// The viewport is the whole surface, so world units stretch to its aspect ratio.
		gl.glViewport(0, 0, glGraphics.getWidth(), glGraphics.getHeight());
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		// Near 1 and far -1 keep z from -1 to 1, where the batcher's z-less vertices lie.
		gl.glOrthof(0, frustumWidth, 0, frustumHeight, 1, -1);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
	}

	/**
	 * Turns a touch in view pixels, y growing downward, into world units.
	 */
	public void touchToWorld(Vector2 touch) {
		// Example: x 240 on a view 480 pixels wide, with frustumWidth 20, gives 10.
		touch.x = touch.x / glGraphics.getWidth() * frustumWidth;
		// Example: y 0, the top of the view, gives frustumHeight; y equal to the height gives 0.
		touch.y = (1 - touch.y / glGraphics.getHeight()) * frustumHeight;
	}
}

/*
 * Sprites are built on the CPU into a float array, copied into a direct buffer and drawn with one
 * indexed glDrawElements call per batch. The index buffer is filled once in the constructor,
 * because every quad uses the same two-triangle pattern, only shifted by four vertices. Callers go
 * through beginBatch(), which binds the texture and resets the counters, then any number of
 * drawSprite() calls up to the capacity, then endBatch(). Vertices are interleaved, so a single
 * buffer feeds both the position and the texture-coordinate pointers.
 */
package com.dordedor.games.framework.gl;

import com.dordedor.games.framework.impl.GLGraphics;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Collects up to maxSprites quads of one texture between beginBatch() and endBatch() and draws
 * them in one call. Each vertex is x, y, u, v.
 */
public class SpriteBatcher {
	final GLGraphics glGraphics;
	final float[] verticesBuffer;
	final FloatBuffer vertices;
	final ShortBuffer indices;
	int bufferIndex;
	int numSprites;

	public SpriteBatcher(GLGraphics glGraphics, int maxSprites) {
		this.glGraphics = glGraphics;
		// Four vertices per sprite and four floats each (x, y, u, v) give 16 floats per sprite, so
		// 10 sprites need 160 floats.
		this.verticesBuffer = new float[maxSprites * 4 * 4];
		// A direct buffer in native byte order, because GL reads it outside the Java heap; each
		// float takes 4 bytes.
		this.vertices = ByteBuffer.allocateDirect(verticesBuffer.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		// Six short indices per sprite, two bytes each.
		this.indices = ByteBuffer.allocateDirect(maxSprites * 6 * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
		// Sprite i's vertices start at j = 4i, and triangles (j, j+1, j+2) and (j+2, j+3, j) cover
		// the quad; sprite 1, for example, uses 4,5,6 and 6,7,4.
		for (int i = 0, j = 0; i < maxSprites; i++, j += 4)
			indices.put(new short[] { (short) j, (short) (j + 1), (short) (j + 2), (short) (j + 2), (short) (j + 3), (short) j });
		// Sets the limit to the indices written and the position back to 0 so GL reads them all.
		indices.flip();
	}

	public void beginBatch(Texture texture) {
		texture.bind();
		// No more than maxSprites drawSprite calls may follow before endBatch(), since
		// verticesBuffer holds only that many.
		numSprites = 0;
		bufferIndex = 0;
	}

	public void endBatch() {
		// An empty batch issues no GL calls and leaves the client state untouched.
		if (numSprites == 0)
			return;
		GL10 gl = glGraphics.getGL();
		vertices.clear();
		// Only the bufferIndex floats written in this batch are copied; 3 sprites copy 48.
		vertices.put(verticesBuffer, 0, bufferIndex);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		vertices.position(0);
		// A stride of 16 bytes is four floats per vertex; reading from position 0 gives x and y.
		gl.glVertexPointer(2, GL10.GL_FLOAT, 16, vertices);
		// Position 2 starts the u, v pair of the same interleaved vertex.
		vertices.position(2);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 16, vertices);
		indices.position(0);
		// Six indices per sprite drawn, all taken from the prebuilt buffer.
		gl.glDrawElements(GL10.GL_TRIANGLES, numSprites * 6, GL10.GL_UNSIGNED_SHORT, indices);
		// Turning the arrays back off keeps later GL calls from reading this buffer.
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
	}

	public void drawSprite(float x, float y, float width, float height, TextureRegion region) {
		drawSprite(x, y, width, height, 0, region);
	}

	/**
	 * Draws region centred on (x, y), turned by angle degrees counter-clockwise.
	 */
	public void drawSprite(float x, float y, float width, float height, float angle, TextureRegion region) {
		// The angle is in degrees and is converted once for all four corners.
		float cos = (float) Math.cos(Math.toRadians(angle));
		float sin = (float) Math.sin(Math.toRadians(angle));
		float halfWidth = width / 2, halfHeight = height / 2;
		// Corners from the lower left, counter-clockwise; v grows downward in the image.
		vertex(x, y, -halfWidth, -halfHeight, cos, sin, region.u1, region.v2);
		vertex(x, y, halfWidth, -halfHeight, cos, sin, region.u2, region.v2);
		vertex(x, y, halfWidth, halfHeight, cos, sin, region.u2, region.v1);
		vertex(x, y, -halfWidth, halfHeight, cos, sin, region.u1, region.v1);
		// endBatch uses this count to decide how many indices to draw.
		numSprites++;
	}

	private void vertex(float x, float y, float dx, float dy, float cos, float sin, float u, float v) {
		// Rotates the corner offset (dx, dy) about the centre and adds the centre; with angle 90
		// (cos 0, sin 1) the corner (w/2, -h/2) lands at (x + h/2, y + w/2).
		verticesBuffer[bufferIndex++] = x + dx * cos - dy * sin;
		verticesBuffer[bufferIndex++] = y + dx * sin + dy * cos;
		verticesBuffer[bufferIndex++] = u;
		verticesBuffer[bufferIndex++] = v;
	}
}

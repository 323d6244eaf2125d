/*
 * An image from the app's assets is loaded into a GL texture: a texture name is generated, the
 * bitmap decoded, its pixels reordered into a direct RGBA byte buffer and uploaded with linear
 * filtering. width and height stay public so texture regions can turn pixel rectangles into
 * texture coordinates. load() makes its GL calls through glGraphics, so it needs the GL that
 * GLGame.onSurfaceCreated stores there.
 */
package com.dordedor.games.framework.gl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dordedor.games.framework.impl.GLGame;
import com.dordedor.games.framework.impl.GLGraphics;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.microedition.khronos.opengles.GL10;

/**
 * A PNG from the assets, uploaded to the GL as RGBA pixels. reload() uploads it again after the GL
 * surface was lost.
 */
public class Texture {
	final GLGame game;
	final GLGraphics glGraphics;
	final String fileName;
	int textureId;
	public int width, height;

	public Texture(GLGame game, String fileName) {
		this.game = game;
		this.glGraphics = game.glGraphics;
		this.fileName = fileName;
		load();
	}

	private void load() {
		GL10 gl = glGraphics.getGL();
		int[] ids = new int[1];
		// Every load, reload() included, asks for a new texture name and overwrites textureId.
		gl.glGenTextures(1, ids, 0);
		textureId = ids[0];

		// try-with-resources closes the asset stream even when decoding throws.
		try (InputStream in = game.getAssets().open(fileName)) {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			width = bitmap.getWidth();
			height = bitmap.getHeight();
			int[] pixels = new int[width * height];
			bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
			// The pixels are already copied out, so the bitmap's memory is freed before the
			// upload.
			bitmap.recycle();

			// Android's ARGB ints become the R, G, B, A bytes that GL_RGBA reads.
			ByteBuffer buffer = ByteBuffer.allocateDirect(pixels.length * 4).order(ByteOrder.nativeOrder());
			// For example, the ARGB int 0x80FF2010 becomes the bytes FF, 20, 10, 80.
			for (int pixel : pixels)
				buffer.put((byte) (pixel >> 16)).put((byte) (pixel >> 8)).put((byte) pixel).put((byte) (pixel >>> 24));
			// GL then reads from position 0 up to the last byte written.
			buffer.flip();

			gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
			gl.glTexImage2D(GL10.GL_TEXTURE_2D, 0, GL10.GL_RGBA, width, height, 0, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, buffer);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
			// Leaves no texture bound; drawing code binds through bind().
			gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
		} catch (IOException e) {
			// A failed read becomes an unchecked exception, so a missing asset stops the caller.
			throw new RuntimeException("Couldn't load texture '" + fileName + "'", e);
		}
	}

	public void reload() {
		load();
	}

	public void bind() {
		glGraphics.getGL().glBindTexture(GL10.GL_TEXTURE_2D, textureId);
	}
}

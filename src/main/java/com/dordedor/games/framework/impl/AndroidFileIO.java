/*
 * Maps the framework's file calls onto Android's per-app private file storage through the given
 * Context.
 */
package com.dordedor.games.framework.impl;

import android.content.Context;

import com.dordedor.games.framework.FileIO;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Files in the app's private storage.
 */
public final class AndroidFileIO implements FileIO {
	final Context context;

	AndroidFileIO(Context context) {
		this.context = context;
	}

	@Override
	public final InputStream readFile(String fileName) throws IOException {
		// Throws FileNotFoundException when the file does not exist; Settings.load catches it as
		// an IOException and keeps its defaults.
		return context.openFileInput(fileName);
	}

	@Override
	public final OutputStream writeFile(String fileName) throws IOException {
		// MODE_PRIVATE replaces any existing file of that name rather than appending to it.
		return context.openFileOutput(fileName, Context.MODE_PRIVATE);
	}
}

/*
 * Plays one asset track through a MediaPlayer prepared from the asset's file descriptor range. The
 * prepared flag, guarded by this object's lock, records whether prepare must run again: stop and
 * natural completion both clear it, so the next play prepares again before starting.
 */
package com.dordedor.games.framework.impl;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.dordedor.games.framework.Music;

import java.io.IOException;

public final class AndroidMusic implements MediaPlayer.OnCompletionListener, Music {
	boolean		prepared;
	MediaPlayer player;

	public AndroidMusic(AssetFileDescriptor assetDescriptor) {
		prepared = false;
		player = new MediaPlayer();
		try {
			player.setDataSource(assetDescriptor.getFileDescriptor(),
					assetDescriptor.getStartOffset(),
					assetDescriptor.getLength());
			player.prepare();
			// Stays false if setDataSource or prepare throws, so the first play call tries prepare
			// again.
			prepared = true;
			player.setOnCompletionListener(this);
		} catch (Exception e) {}
	}

	@Override
	public final void play() {
		if (player.isPlaying())
			return;

		try {
			synchronized (this) {
				if (!prepared) {
					player.prepare();
					prepared = true;
				}

				player.start();
			}
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void stop() {
		player.stop();
		synchronized (this) {
			prepared = false;
		}
	}

	@Override
	public final void pause() {
		try {
			if (player.isPlaying())
				player.pause();
		} catch (Exception e) {}
	}

	@Override
	public final void setLooping() {
		// Looping can only be switched on; this class has no call that turns it off.
		player.setLooping(true);
	}

	@Override
	public final boolean isPlaying() {
		return this.player.isPlaying();
	}

	@Override
	public final void onCompletion(MediaPlayer player) {
		synchronized (this) {
			// A completed player must be stopped before it can be prepared again.
			player.stop();
			prepared = false;
		}
	}
}

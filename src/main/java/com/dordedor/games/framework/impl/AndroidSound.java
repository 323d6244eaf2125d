/*
 * Plays one sample already loaded into a SoundPool, using the same volume for the left and right
 * channels.
 */
package com.dordedor.games.framework.impl;

import android.media.SoundPool;

import com.dordedor.games.framework.Sound;

public final class AndroidSound implements Sound {
	int		 soundId;

	SoundPool soundPool;

	public AndroidSound(SoundPool soundPool, int soundId) {
		this.soundId = soundId;
		this.soundPool = soundPool;
	}

	@Override
	public final void play(float volume) {
		try {
			// Priority 0, no repeat and playback rate 1.
			this.soundPool.play(soundId, volume, volume, 0, 0, 1);
		} catch (Exception e) {
		}
	}

}

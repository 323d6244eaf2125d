/*
 * Controls one music track's playback and reports whether it is playing.
 */
package com.dordedor.games.framework;

public interface Music {
	public void play();

	public void stop();

	public void pause();

	public void setLooping();

	public boolean isPlaying();
}

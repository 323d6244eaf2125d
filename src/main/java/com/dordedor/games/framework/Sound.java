/*
 * A sound effect, played at a volume given on each call.
 */
package com.dordedor.games.framework;

public interface Sound {
	public void play(float volume);
}

/*
 * Lets a screen reach input, file storage, the screen switch and the first screen.
 */
package com.dordedor.games.framework;

public interface Game {
	public Input getInput();

	public FileIO getFileIO();

	public void setScreen(Screen screen);

	public Screen getStartScreen();
}

package com.dordedor.games.framework;

import java.util.List;

/**
 * The touch and key events of the game's view.
 */
public interface Input {
	public List<TouchEvent> getTouchEvents();

	public List<KeyEvent2> getKeyEvents();

	/**
	 * Drops the events buffered since the last fetch; lists already fetched stay as they are.
	 */
	public void clearEvents();
}

package com.dordedor.games.framework;

/**
 * type 0 is a key down, 1 a key up.
 */
public class KeyEvent2 {
	public int type;

	/**
	 * The platform key code of the key that went down or up.
	 */
	public int keyCode;

	public char keyChar;
}

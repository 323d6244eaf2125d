package com.dordedor.games.framework;

/**
 * type 0 is a touch down, 1 a release, 2 a drag. x and y are in game pixels.
 */
public class TouchEvent {
	public int type;

	/**
	 * pointer tells apart the fingers of one multi-touch gesture.
	 */
	public int pointer;

	public int x, y;
}

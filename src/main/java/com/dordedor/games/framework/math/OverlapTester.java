/*
 * Tests whether a point lies inside an axis-aligned rectangle given by its lower-left corner and
 * its size.
 */
package com.dordedor.games.framework.math;

public class OverlapTester {
	/**
	 * Edges count as inside.
	 */
	public static boolean pointInRectangle(Rectangle r, Vector2 p) {
		return r.lowerLeft.x <= p.x && r.lowerLeft.x + r.width >= p.x
				&& r.lowerLeft.y <= p.y && r.lowerLeft.y + r.height >= p.y;
	}
}

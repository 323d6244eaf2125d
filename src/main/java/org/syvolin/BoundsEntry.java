package org.syvolin;

import com.dordedor.games.framework.math.Rectangle;

/**
 * A grid bar: where it lies and the angle, in degrees, it is drawn at.
 */
final class BoundsEntry {
	/**
	 * Both fields start as null and 0 until they are assigned.
	 */
	Rectangle bounds;
	float angle;
}

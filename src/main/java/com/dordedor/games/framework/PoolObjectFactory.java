/*
 * Makes a new object whenever a Pool has no freed one to reuse.
 */
package com.dordedor.games.framework;

public interface PoolObjectFactory {
	public Object createObject();
}

/*
 * Builds a fresh TouchEvent whenever the touch handler's Pool needs a new object; onTouch fills in
 * the event's fields later.
 */
package com.dordedor.games.framework.impl;

import com.dordedor.games.framework.PoolObjectFactory;
import com.dordedor.games.framework.TouchEvent;

final class TouchEventFactory implements PoolObjectFactory {
	final AndroidTouchHandler touchHandler;

	TouchEventFactory(AndroidTouchHandler touchHandler) {
		this.touchHandler = touchHandler;
	}

	@Override
	public final Object createObject() {
		return new TouchEvent();
	}
}

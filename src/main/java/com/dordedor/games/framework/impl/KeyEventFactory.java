/*
 * Builds a fresh KeyEvent2 whenever the keyboard handler's Pool asks for a new object to hand out.
 */
package com.dordedor.games.framework.impl;

import com.dordedor.games.framework.KeyEvent2;
import com.dordedor.games.framework.PoolObjectFactory;

final class KeyEventFactory implements PoolObjectFactory {
	final KeyboardHandler keyboardHandler;

	KeyEventFactory(KeyboardHandler keyboardHandler) {
		this.keyboardHandler = keyboardHandler;
	}

	@Override
	public final Object createObject() {
		return new KeyEvent2();
	}
}

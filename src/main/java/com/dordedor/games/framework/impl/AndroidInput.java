/*
 * Puts a touch handler and a key handler, both built on the same view, behind the Input interface.
 * Their event buffers are drained by the game each frame.
 */
package com.dordedor.games.framework.impl;

import android.view.View;

import com.dordedor.games.framework.Input;
import com.dordedor.games.framework.KeyEvent2;
import com.dordedor.games.framework.TouchEvent;

import java.util.List;

/**
 * Touches and keys of one view; touches stay in view pixels.
 */
public final class AndroidInput implements Input {
	final AndroidTouchHandler touchHandler;
	final KeyboardHandler keyHandler;

	AndroidInput(View view) {
		this.touchHandler = new AndroidTouchHandler(view, 1, 1);
		this.keyHandler = new KeyboardHandler(view);
	}

	@Override
	public final List<TouchEvent> getTouchEvents() {
		return touchHandler.getTouchEvents();
	}

	@Override
	public final List<KeyEvent2> getKeyEvents() {
		return keyHandler.getKeyEvents();
	}

	@Override
	public final void clearEvents() {
		// Each handler is locked while its buffer is emptied, so the clear cannot interleave with
		// other code that synchronizes on the same handler.
		synchronized (touchHandler) {
			touchHandler.touchEventsBuffer.clear();
		}
		synchronized (keyHandler) {
			keyHandler.keyEventsBuffer.clear();
		}
	}
}

/*
 * Records key presses from a view as pooled KeyEvent2 objects and keeps a table of pressed keys.
 * onKey fills keyEventsBuffer under this object's lock. getKeyEvents takes the same lock, frees
 * the previous batch to the pool and returns the buffered events, so a returned list is valid only
 * until the next call.
 */
package com.dordedor.games.framework.impl;

import android.view.View;

import com.dordedor.games.framework.KeyEvent2;
import com.dordedor.games.framework.Pool;

import java.util.ArrayList;
import java.util.List;

public final class KeyboardHandler implements View.OnKeyListener {
	boolean[]		 pressedKeys;

	Pool<KeyEvent2>	 keyEventPool;

	List<KeyEvent2>	 keyEventsBuffer;

	List<KeyEvent2>	 keyEvents;

	public KeyboardHandler(View view) {
		this.pressedKeys = new boolean[128];
		this.keyEventsBuffer = new ArrayList<KeyEvent2>();
		this.keyEvents = new ArrayList<KeyEvent2>();

		KeyEventFactory factory = new KeyEventFactory(this);
		keyEventPool = new Pool<KeyEvent2>(factory);
		view.setOnKeyListener(this);
		// Without focus in touch mode, the view would not receive key events.
		view.setFocusableInTouchMode(true);
		view.requestFocus();
	}

	public final List<KeyEvent2> getKeyEvents() {
		synchronized (this) {
			int len = keyEvents.size();
			for (int i = 0; i < len; i++) {
				keyEventPool.free(keyEvents.get(i));
			}
			keyEvents.clear();
			keyEvents.addAll(keyEventsBuffer);
			keyEventsBuffer.clear();
			return keyEvents;
		}
	}

	@Override
	public final boolean onKey(View v, int keyCode, android.view.KeyEvent event) {
		if (event.getAction() == android.view.KeyEvent.ACTION_MULTIPLE)
			return false;

		synchronized (this) {
			KeyEvent2 keyEvent = keyEventPool.newObject();
			keyEvent.keyCode = keyCode;
			keyEvent.keyChar = (char) event.getUnicodeChar();

			if (event.getAction() == android.view.KeyEvent.ACTION_DOWN) {
				keyEvent.type = 0;
				// Only codes 1 to 126 are tracked in pressedKeys; other codes still produce
				// events.
				if (keyCode > 0 && keyCode < 127) {
					pressedKeys[keyCode] = true;
				}
			}
			if (event.getAction() == android.view.KeyEvent.ACTION_UP) {
				keyEvent.type = 1;
				if (keyCode > 0 && keyCode < 127) {
					pressedKeys[keyCode] = false;
				}
			}
			keyEventsBuffer.add(keyEvent);
		}

		// Returning false leaves the key unconsumed, so normal system handling still runs.
		return false;
	}
}

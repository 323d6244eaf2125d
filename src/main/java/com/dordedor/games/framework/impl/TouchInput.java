/*
 * A touch listener that also hands out a list of touch events.
 */
package com.dordedor.games.framework.impl;

import android.view.View;

import com.dordedor.games.framework.TouchEvent;

import java.util.List;

public interface TouchInput extends View.OnTouchListener {
	public List<TouchEvent> getTouchEvents();
}

/*
 * Holds the texts, owning screen and details of one dialog request, along with its result,
 * finished flag and request code.
 */
package com.dordedor.games.framework.impl;

import com.dordedor.games.framework.Screen;

public final class DialogConfig {
	public DialogConfig(int result, String title, String subtitle,
			String positiveText, String neutralText, String negativeText,
			Screen screen, String details) {
		// Field initializers run before this body, so a null argument replaces the "" default.
		// requestCode always ends at 380.
		this.title = title;
		this.subtitle = subtitle;
		this.positiveText = positiveText;
		this.neutralText = neutralText;
		this.negativeText = negativeText;
		this.result = -1;
		this.finished = false;
		this.screen = screen;
		this.details = details;
		requestCode = 380;
	}

	Screen screen;

	String title = "";

	String subtitle = "";

	String positiveText = "";

	String neutralText = "";

	String negativeText = "";

	String details;
	int    result = -1;

	boolean      finished = false;

	int          requestCode = -1;

	/**
	 * Returns result, which the pending-dialog loop in the game handler compares with 1 and 2.
	 */
	int getType() {
		return result;
	}

}

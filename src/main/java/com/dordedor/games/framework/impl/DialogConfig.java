package com.dordedor.games.framework.impl;

import com.dordedor.games.framework.Screen;

public final class DialogConfig {
	public DialogConfig(int result, String title, String subtitle,
			String message, String buttonText, String cancelText,
			Screen screen, String details) {
		// Field initializers run before this body, so a null argument replaces the "" default.
		// threshold always ends at 380.
		this.title = title;
		this.subtitle = subtitle;
		this.message = message;
		this.buttonText = buttonText;
		this.cancelText = cancelText;
		this.result = -1;
		this.finished = false;
		this.screen = screen;
		this.details = details;
		threshold = 380;
	}

	Screen screen;

	String title = "";

	String subtitle = "";

	String message = "";

	String buttonText = "";

	String cancelText = "";

	String details;
	int    result = -1;

	boolean      finished = false;

	int          threshold = -1;

	int getType() {
		return result;
	}

}

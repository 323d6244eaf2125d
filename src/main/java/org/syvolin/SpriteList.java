package org.syvolin;

import com.dordedor.games.framework.gl.SpriteBatcher;
import com.dordedor.games.framework.math.OverlapTester;
import com.dordedor.games.framework.math.Vector2;

import java.util.ArrayList;
import java.util.List;

/**
 * The buttons of one screen, drawn in the order they were added. A release clicks the first
 * button under it.
 */
final class SpriteList {
	/**
	 * The batcher is shared by every button on the screen, and each button draws itself with it.
	 */
	final SpriteBatcher batcher;
	final List<Button> buttons = new ArrayList<Button>();

	SpriteList(SpriteBatcher batcher) {
		this.batcher = batcher;
	}

	void add(Button button) {
		buttons.add(button);
	}

	/**
	 * Every button under the point is marked pressed, not only the first; resetTouch clears the
	 * marks.
	 */
	void touchDown(Vector2 point) {
		for (Button button : buttons)
			if (OverlapTester.pointInRectangle(button.bounds, point))
				button.pressed = true;
	}

	/**
	 * Only the first button in add order under the point is clicked. The return keeps an
	 * overlapping later button from firing too. The pressed flag is neither checked nor cleared
	 * here.
	 */
	void touchUp(Vector2 point) {
		for (Button button : buttons)
			if (OverlapTester.pointInRectangle(button.bounds, point)) {
				button.onClick();
				return;
			}
	}

	void resetTouch() {
		for (Button button : buttons)
			button.pressed = false;
	}

	void draw(float deltaTime) {
		for (Button button : buttons)
			button.draw(batcher, deltaTime);
	}
}

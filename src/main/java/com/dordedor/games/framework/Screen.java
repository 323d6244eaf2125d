package com.dordedor.games.framework;

/**
 * One screen of the game. The game calls update() then present() every frame, onPause() when the
 * screen is left or the activity pauses, and onResume() when it is shown again.
 */
public abstract class Screen {
	protected final Game game;

	public Screen(Game game) {
		this.game = game;
	}

	public abstract void update();

	public abstract void present(float deltaTime);

	public abstract void onPause();

	public abstract void onResume();

	public abstract void onBackPressed();

	/**
	 * Gets the request code and the answer of a prompt; does nothing by default.
	 */
	public void onDialogResult(int requestCode, int resultCode) {
	}

	/**
	 * GLGame calls this when the GL surface changes size; ignored by default.
	 */
	public void resize(int width, int height) {
	}
}

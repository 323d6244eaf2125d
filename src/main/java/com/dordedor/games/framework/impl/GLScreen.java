/*
 * Base class for screens that draw with GL. The game passed in must be a GLGame, or the cast
 * throws ClassCastException.
 */
package com.dordedor.games.framework.impl;

import com.dordedor.games.framework.Game;
import com.dordedor.games.framework.Screen;

public abstract class GLScreen extends Screen {

	protected final GLGraphics glGraphics;

	public final GLGame        glGame;

	public GLScreen(Game game) {
		super(game);
		this.glGame = (GLGame) game;
		this.glGraphics = glGame.glGraphics;
	}
}

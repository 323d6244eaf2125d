/*
 * Receives the SDK's initialization success and error callbacks, ignores both and only keeps a
 * reference to the game.
 */
package com.dordedor.games.framework.impl;

import com.dorlebex.sdk.api.interfaces.SDKEventListener;

final class DorlebexInitListener
  implements SDKEventListener
{
  final GLGame game;
  
  DorlebexInitListener(GLGame game)
  {
    this.game = game;
  }
  
  @Override
  public final void onInitError(String error) {}
  
  @Override
  public final void onInitSuccess() {}
}

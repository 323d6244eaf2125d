/*
 * Keeps the game's adLoaded flag in step with the ad: true after a successful load and false after
 * any failed load.
 */
package com.dordedor.games.framework.impl;

import com.google.android.gms.ads.AdListener;

final class GameAdListener
  extends AdListener
{
  final GLGame game;
  
  GameAdListener(GLGame game)
  {
    this.game = game;
  }
  
  @Override
  public final void onAdLoaded()
  {
    this.game.adLoaded = true;
  }
  
  @Override
  public final void onAdFailedToLoad(int errorCode)
  {
    this.game.adLoaded = false;
  }
}

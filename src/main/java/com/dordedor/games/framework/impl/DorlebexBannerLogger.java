/*
 * Receives the banner's lifecycle callbacks and logs each one under the tag "sample". Only the
 * ready callback acts, showing the game's banner once it has loaded.
 */
package com.dordedor.games.framework.impl;

import android.util.Log;

import com.dorlebex.sdk.api.ui_views.dorlebex_banner.DorlebexBannerListener;

final class DorlebexBannerLogger
  implements DorlebexBannerListener
{
  final GLGame game;
  
  DorlebexBannerLogger(GLGame game)
  {
    this.game = game;
  }
  
  @Override
  public final void onBannerClose()
  {
    Log.d("sample", "onBannerClose()");
  }
  
  @Override
  public final void onBannerError(String error)
  {
    Log.d("sample", "onBannerError(" + error + ")");
  }
  
  @Override
  public final void onBannerReady()
  {
    Log.d("sample", "onBannerReady()");
    this.game.banner.show();
  }
  
  @Override
  public final void onBannerViewAdded()
  {
    Log.d("sample", "onBannerViewAdded()");
  }
}

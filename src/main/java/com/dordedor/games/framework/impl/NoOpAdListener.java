/*
 * Subclasses AdListener but overrides nothing, so ad events get its default handling.
 */
package com.dordedor.games.framework.impl;

import com.google.android.gms.ads.AdListener;

final class NoOpAdListener
  extends AdListener
{
  final GLGame game;
  
  NoOpAdListener(GLGame game)
  {
    this.game = game;
  }
}

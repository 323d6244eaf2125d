/*
 * On a dialog button click, posts message 1011 with arguments 211 and 37 to the game's handler
 * instead of acting inside the callback.
 */
package com.dordedor.games.framework.impl;

import android.content.DialogInterface;

final class ExitClickListener
  implements DialogInterface.OnClickListener
{
  final GLGame game;
  
  ExitClickListener(GLGame game)
  {
    this.game = game;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    this.game.handler.sendMessage(this.game.handler.obtainMessage(1011, 211, 37));
  }
}

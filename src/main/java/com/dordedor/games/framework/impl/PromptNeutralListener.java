/*
 * Handles one button of a text-input prompt. On click it calls the screen's onDialogResult with
 * the request code captured at construction and the fixed result 1.
 */
package com.dordedor.games.framework.impl;

import android.content.DialogInterface;
import android.widget.EditText;

import com.dordedor.games.framework.Screen;

final class PromptNeutralListener
  implements DialogInterface.OnClickListener
{
  final int requestCode;
  final EditText input;
  final GLGame game;
  final Screen screen;
  
  PromptNeutralListener(GLGame game, Screen screen, int requestCode, EditText input)
  {
    this.game = game;
    this.screen = screen;
    this.requestCode = requestCode;
    this.input = input;
  }
  
  @Override
  public final void onClick(DialogInterface dialog, int which)
  {
    this.input.getText().toString();
    // Result 1 sets this button apart from the prompt's other listeners, which pass 0 and 2.
    this.screen.onDialogResult(this.requestCode, 1);
  }
}

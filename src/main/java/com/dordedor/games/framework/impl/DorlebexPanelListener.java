/*
 * Reacts to panel view events. Only expansion does anything, and only while the game's
 * collapsePanelOnExpand flag is set.
 */
package com.dordedor.games.framework.impl;

import com.dorlebex.sdk.api.interfaces.IOnPanelViewEventListener;

final class DorlebexPanelListener
  implements IOnPanelViewEventListener
{
  final GLGame game;
  
  DorlebexPanelListener(GLGame game)
  {
    this.game = game;
  }
  
  @Override
  public final void onPanelReady() {}
  
  @Override
  public final void onPanelViewCollapsed() {}
  
  @Override
  public final void onPanelViewExpanded()
  {
    if (this.game.collapsePanelOnExpand)
    {
      // The flag is cleared first, so it collapses just one expansion.
      this.game.collapsePanelOnExpand = false;
      this.game.panelView.collapsePanelView();
    }
  }
}

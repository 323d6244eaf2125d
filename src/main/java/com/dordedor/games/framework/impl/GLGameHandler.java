/*
 * Carries out game requests that arrive as message codes. Each runs on the thread whose looper the
 * handler was bound to when it was constructed, so other threads can work on dialogs, views and
 * ads by sending a code. Codes not listed fall to default and do nothing.
 */
package com.dordedor.games.framework.impl;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import org.syvolin.Settings;

final class GLGameHandler
  extends Handler
{
  final GLGame game;
  
  GLGameHandler(GLGame game)
  {
    this.game = game;
  }
  
  @Override
  public final void handleMessage(Message message)
  {
    switch (message.what)
    {
    default: 
      return;
    case 9: 
    {
      // Each code 9 replaces the stored reference, so code 10 can dismiss only the latest progress
      // dialog.
      game.progressDialog = new ProgressDialog(game);
      game.progressDialog.setMessage("Loading please wait...");
      game.progressDialog.show();
      return;
    }
    case 10: 
    {
      // Copes with no dialog having been shown yet and with any failure in dismiss.
      try {
        if (game.progressDialog != null) {
          game.progressDialog.dismiss();
        }
      } catch (Exception e) {
      }
      return;
    }
    case 27: 
      this.game.openMoreGames();
      return;
    case 11: 
    {
      // Empties the pending dialog queue from the front, one entry per pass, until nothing is
      // left.
      if (game.pendingDialogs != null && game.pendingDialogs.size() > 0) {
        while (game.pendingDialogs.size() > 0) {
          if (game.pendingDialogs.get(0).getType() != 1 && game.pendingDialogs.get(0).getType() != 2) {
            game.pendingDialogs.get(0);
          }
          game.pendingDialogs.remove(0);
        }
      }
      return;
    }
    case 14: 
      this.game.showInputPrompt();
      return;
    case 0: 
      // GONE also frees the ad's layout space, unlike INVISIBLE; code 1 makes the ad visible again
      // unless Settings.highScore is 311.
      this.game.adView.setVisibility(View.GONE);
      return;
    case 8: 
      this.game.showExitDialog();
      return;
    case 1: 
      if (Settings.highScore != 311) {
        this.game.adView.setVisibility(View.VISIBLE);
      }
      return;
    case 25: 
      this.game.showRateDialog();
      return;
    case 26: 
      this.game.finish();
      return;
    case 33: 
      this.game.panelView.collapsePanelView();
      return;
    case 32: 
      this.game.panelView.expandPanelView();
      return;
    case 35: 
      this.game.banner.load();
      return;
    case 34: 
      // An interstitial that has not loaded only starts loading here; a later code 34 is needed to
      // show it.
      if (!this.game.interstitial.isLoaded())
      {
        this.game.interstitial.loadAd();
        return;
      }
      this.game.interstitial.show();
      return;
    case 2: 
    {
      // Codes 2 to 7 pin the ad to an edge or a corner of the screen.
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
      // Each code builds fresh params, so rules pinned earlier are discarded rather than combined.
      params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      params.addRule(RelativeLayout.CENTER_HORIZONTAL);
      this.game.adView.setLayoutParams(params);
      return;
    }
    case 3: 
    {
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
      params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
      params.addRule(RelativeLayout.CENTER_HORIZONTAL);
      this.game.adView.setLayoutParams(params);
      return;
    }
    case 4: 
    {
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
      params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
      params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
      this.game.adView.setLayoutParams(params);
      return;
    }
    case 5: 
    {
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
      params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
      params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
      this.game.adView.setLayoutParams(params);
      return;
    }
    case 6: 
    {
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
      params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
      this.game.adView.setLayoutParams(params);
      return;
    }
    case 7: 
    {
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
      params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
      params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
      this.game.adView.setLayoutParams(params);
      return;
    }
    case 12: 
    {
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
      // Codes 12 and 13 set a single horizontal alignment rule and no vertical one, replacing any
      // edge pinning set earlier.
      params.addRule(RelativeLayout.ALIGN_RIGHT);
      this.game.adView.setLayoutParams(params);
      return;
    }
    case 13: 
    {
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
      params.addRule(RelativeLayout.ALIGN_LEFT);
      this.game.adView.setLayoutParams(params);
      return;
    }
    }
  }
}

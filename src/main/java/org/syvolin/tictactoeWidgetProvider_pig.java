/*
 * Sets up the second home-screen widget in the same way as the cow one, with its own layout and
 * the action RAPIDO_O. A tap anywhere on full_widget opens ActivityTicTacToe.
 */
package org.syvolin;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;

import com.invasionsoftware.pigcowtoe.R;

public class tictactoeWidgetProvider_pig extends AppWidgetProvider {

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		
		try {
			ComponentName thisWidget = new ComponentName(context, tictactoeWidgetProvider_pig.class);
			
	        RemoteViews remoteViews  = new RemoteViews(context.getPackageName(), R.layout.tictactoe_appwidget_layout_pig);
			
			// Tapping the widget opens the game
			Intent intent = new Intent(context, ActivityTicTacToe.class);
			intent.setAction("RAPIDO_O");
			
			// FLAG_UPDATE_CURRENT reuses a matching PendingIntent and replaces its extras.
			PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			remoteViews.setOnClickPendingIntent(R.id.full_widget, pendingIntent);
			
			// Updating by ComponentName applies these views to every instance of this provider at
			// once.
			appWidgetManager.updateAppWidget(thisWidget, remoteViews);
		} catch (Exception e) {
			Log.e("TutWidgetProvider", "Failed", e);
		}	
	}
}

/*
 * Sets up a home-screen widget whose whole layout becomes a tap target on each update, opening
 * ActivityTicTacToe with the action RAPIDO_X. Any failure is logged, not thrown.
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

public class tictactoeWidgetProvider_cow extends AppWidgetProvider {
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		try {
			ComponentName thisWidget = new ComponentName(context, tictactoeWidgetProvider_cow.class);
			
	        RemoteViews remoteViews  = new RemoteViews(context.getPackageName(), R.layout.tictactoe_appwidget_layout_cow);
			
			// Tapping the widget opens the game
			Intent intent = new Intent(context, ActivityTicTacToe.class);
			// The action keeps this PendingIntent apart from the pig widget's, which uses RAPIDO_O
			// with the same request code 0, because Android compares intent actions when matching
			// PendingIntents.
			intent.setAction("RAPIDO_X");

			PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			remoteViews.setOnClickPendingIntent(R.id.full_widget, pendingIntent);

			appWidgetManager.updateAppWidget(thisWidget, remoteViews);
		} catch (Exception e) {
			Log.e("TutWidgetProvider", "Failed", e);
		}
		
	}	
}

/*
 * Checks both home-screen widgets and the launches they trigger. The first test replaces
 * AppWidgetManager's internal service with a proxy that records the views each provider sends. It
 * then broadcasts an update to each provider and inflates the recorded views. Each widget must
 * show its mark, and a click must start ActivityTicTacToe with that widget's action. The second
 * test starts the game with each action and expects a match in which that mark moves first. The
 * request must then be cleared, so going back leads to the main menu.
 */
package org.syvolin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.invasionsoftware.pigcowtoe.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {
	@Before
	public void freshInstall() {
		Host.freshInstall();
	}

	@Test
	public void eachWidgetShowsItsMarkAndItsTapOpensTheGameWithItsAction() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The home screen's widget service, which receives the provider's views.
		final Map<ComponentName, RemoteViews> sent = new HashMap<ComponentName, RemoteViews>();
		// The proxy's handler reads every call's first two arguments as a ComponentName and a
		// RemoteViews, which is how the provider's update reaches it; a call shaped any other way
		// would throw a cast error.
		Class<?> service = Class.forName("com.android.internal.appwidget.IAppWidgetService");
		ReflectionHelpers.setField(AppWidgetManager.getInstance(app), "mService", Proxy.newProxyInstance(service.getClassLoader(),
				new Class<?>[] { service }, (proxy, method, args) -> sent.put((ComponentName) args[0], (RemoteViews) args[1])));

		// Each row holds the provider class, its widget XML, the mark it shows and the action its
		// click launches.
		Object[][] cases = { { tictactoeWidgetProvider_cow.class, R.xml.widget_cow, "X", "RAPIDO_X" },
				{ tictactoeWidgetProvider_pig.class, R.xml.widget_pig, "O", "RAPIDO_O" } };
		for (Object[] widget : cases) {
			ComponentName provider = new ComponentName(app, (Class<?>) widget[0]);
			ActivityInfo receiver = app.getPackageManager().getReceiverInfo(provider, PackageManager.GET_META_DATA);
			// The receiver's manifest metadata must name this widget's XML.
			assertEquals(widget[1], receiver.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));

			app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
					.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] { 1 }));
			// Idling the main looper delivers the broadcast, so the provider has sent its views
			// before they are read.
			shadowOf(Looper.getMainLooper()).idle();
			// Applying the recorded views to a throwaway parent builds real views, so the text and
			// the click can be tested.
			View view = sent.get(provider).apply(app, new FrameLayout(app)).findViewById(R.id.full_widget);
			assertEquals(widget[2], ((TextView) view).getText().toString());
			view.performClick();
			// The click's pending intent shows up as the next started activity.
			Intent launch = shadowOf(app).getNextStartedActivity();
			assertEquals(widget[3], launch.getAction());
			assertEquals(ActivityTicTacToe.class.getName(), launch.getComponent().getClassName());
		}
		assertTrue(ShadowLog.getLogsForTag("TutWidgetProvider").isEmpty());
	}

	@Test
	public void aLaunchWithAWidgetsActionStartsAMatchWithThatMarkFirstOnce() {
		String[] actions = { "RAPIDO_X", "RAPIDO_O" };
		for (int i = 0; i < 2; i++) {
			Host host = new Host(new Intent(actions[i]));
			GameScreen4 match = (GameScreen4) host.screen();
			// RAPIDO_X must give 10 (X) and RAPIDO_O must give 20 (O), as 10 * (i + 1).
			assertEquals(10 * (i + 1), match.board.currentPlayer);
			// A zero request means the action was used up, so the back press below leads to the
			// menu rather than to another match.
			assertEquals(0, host.game.startRequest);
			host.game.onBackPressed();
			host.frame();
			assertTrue(host.screen() instanceof GameScreen);
		}
	}
}

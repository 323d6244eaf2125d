/*
 * Checks the event manager under Robolectric. The upload path sends each bulk of events as JSON
 * that shows up in the log under the tag SdkAPIManager, so the tests parse those log lines to see
 * what was sent. The tests cover a logged event's fields, the dropping of an event below the
 * configured level, a timed event's duration and single ending, the parsing of server responses,
 * the content-type code mapping and the sign of the UTC offset string.
 */
package com.dorlebex.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dorlebex.sdk.api.general.enums.ContentType;
import com.dorlebex.sdk.api.server_connect.ResultData;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class EventManagerTest {
	Application app;
	EventManager events;

	/**
	 * Runs before each test: it initialises the shared instance with log level 0, developer id
	 * dev7 and session 42, which the assertions below expect to find in each bulk. The log is then
	 * cleared so that only this test's bulks are counted.
	 */
	@Before
	public void normalLevel() throws Exception {
		app = RuntimeEnvironment.getApplication();
		events = EventManager.getInstance(app);
		events.init(app, new JSONObject("{\"log_level\": 0, \"DeveloperID\": \"dev7\", \"SessionID\": 42}"));
		ShadowLog.clear();
	}

	/** The bulks the events server stand-in was sent, once the upload threads are done. */
	private List<ShadowLog.LogItem> sent(int expected) throws InterruptedException {
		// Uploads run off the main thread, so after idling the looper this polls up to 100 times
		// at 20 ms, about two seconds in all, for the expected number of log lines. It returns
		// whatever is there, even if there are fewer, so the caller's assertion fails instead of
		// hanging.
		shadowOf(Looper.getMainLooper()).idle();
		for (int i = 0; i < 100 && ShadowLog.getLogsForTag("SdkAPIManager").size() < expected; i++)
			Thread.sleep(20);
		return ShadowLog.getLogsForTag("SdkAPIManager");
	}

	@Test
	public void aLoggedEventReachesTheServerWithItsFields() throws Exception {
		// The trailing int argument 5 arrives in the event as intField.
		events.logEventWithIntField(app, "banner", "style3", EventManager.LEVEL_NORMAL, "Game", "Start", "menu", 5);
		// The first logged message is the first bulk sent.
		JSONObject bulk = new JSONObject(sent(1).get(0).msg);
		JSONObject device = bulk.getJSONObject("DeviceParams");
		assertEquals(app.getPackageName(), device.getString("PackageID"));
		assertEquals("dev7", device.getString("DeveloperID"));
		JSONObject event = bulk.getJSONArray("Entries").getJSONObject(0).getJSONObject("EventParams");
		assertEquals("Game", event.getString("Category"));
		assertEquals("Start", event.getString("Action"));
		assertEquals("menu", event.getString("Label"));
		assertEquals("style3", event.getString("StyleId"));
		assertEquals(42, event.getLong("SessionID"));
		assertEquals(5, event.getInt("intField"));
	}

	@Test
	public void aVerboseEventIsDroppedAtTheNormalLevelAndATimedEventHasItsDuration() throws Exception {
		// This content click is sent without a level argument and is expected not to be sent at
		// level 0.
		events.logContentClick(app, "banner", "style3", "open", "menu", "item9", 2);
		// The timed event is keyed by id 7; the 40 ms sleep before ending it makes its Duration at
		// least 40.
		events.startTimedEvent("banner", "style3", EventManager.LEVEL_NORMAL, 7, "Game", "Play", "round", "item9");
		Thread.sleep(40);
		events.endTimedEvent(app, "banner", "style3", 7);
		List<ShadowLog.LogItem> bulks = sent(1);
		// The extra wait gives a dropped event time to be uploaded if it were going to be.
		Thread.sleep(100);
		assertEquals("only the timed event", 1, bulks.size());
		JSONObject event = new JSONObject(bulks.get(0).msg).getJSONArray("Entries").getJSONObject(0).getJSONObject("EventParams");
		assertEquals("Play", event.getString("Action"));
		assertTrue(event.getInt("Duration") >= 40);

		// Ending id 7 a second time adds no bulk, so the count stays at 1.
		events.endTimedEvent(app, "banner", "style3", 7);
		Thread.sleep(100);
		assertEquals("ended once", 1, sent(1).size());
	}

	@Test
	public void checkResponseAcceptsOnlyCode1000() {
		// checkResponse reads the response as a JSON array. A messageCode of "1000" gives true;
		// any other code gives false with that code as the error code; with no code the
		// errorMessage is used instead. Text that is not JSON gives false with a null error code,
		// and a null response gives null data.
		ResultData<Boolean> ok = EventBulk.checkResponse("[{\"success\": true, \"messageCode\": \"1000\"}]");
		assertTrue(ok.getData());
		ResultData<Boolean> refused = EventBulk.checkResponse("[{\"messageCode\": \"2001\", \"errorMessage\": \"x\"}]");
		assertFalse(refused.getData());
		assertEquals("2001", refused.getResponseStatus().getErrorCode());
		assertEquals("bad", EventBulk.checkResponse("[{\"errorMessage\": \"bad\"}]").getResponseStatus().getErrorCode());
		ResultData<Boolean> broken = EventBulk.checkResponse("not json");
		assertFalse(broken.getData());
		assertNull(broken.getResponseStatus().getErrorCode());
		assertNull(EventBulk.checkResponse(null).getData());
	}

	@Test
	public void contentTypesMapBothWaysAndAnUnknownCodeIsNull() {
		// Every type survives the round trip from type to code and back, while code 8 maps to no
		// type.
		for (ContentType type : ContentType.values())
			assertEquals(type, ContentType.getTypeByValue(ContentType.getValueFromType(type)));
		assertNull(ContentType.getTypeByValue(8));
	}

	@Test
	public void theOffsetKeepsItsSign() {
		// The default TimeZone is shared by the whole JVM, so it is saved here and restored in
		// finally to keep it from leaking into other tests.
		TimeZone zone = TimeZone.getDefault();
		try {
			TimeZone.setDefault(TimeZone.getTimeZone("GMT-03:30"));
			// Only the signed hour part is kept, so GMT-03:30 gives "-03" and GMT+05:30 gives
			// "+05".
			assertEquals("-03", TimeZoneUtils.getUtcOffsetString());
			TimeZone.setDefault(TimeZone.getTimeZone("GMT+05:30"));
			assertEquals("+05", TimeZoneUtils.getUtcOffsetString());
		} finally {
			TimeZone.setDefault(zone);
		}
	}
}

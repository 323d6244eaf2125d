/*
 * Wraps a JSONObject of event fields that is stamped with the creation time, plus a log level and
 * timestamp kept outside the JSON. EventManager adds fields through the typed add methods and
 * stores a level for timed events. It later reads getTimestamp to compute durations, and EventBulk
 * places getParams into the payload.
 */
package com.dorlebex.events;

import com.dorlebex.sdk.api.general.utils.SDKLogger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

public class EventParams {
    private final String className = EventParams.class.getName();
    private JSONObject params = new JSONObject();
    private long timestamp;
    private int logLevel;

    public EventParams() {
        // Formats in the device's default zone and locale, not UTC: two-digit year, month, day,
        // then 24-hour time.
        SimpleDateFormat parseUTCDateFormat = new SimpleDateFormat("yy-MM-dd HH:mm:ss", Locale.getDefault());

        parseUTCDateFormat.setTimeZone(TimeZone.getDefault());

        timestamp = System.currentTimeMillis();
        // LogTimeUTC is epoch milliseconds as a decimal string, which does not depend on the time
        // zone.
        String utcTime = String.valueOf(timestamp);

        String localTime = parseUTCDateFormat.format(new Date(System.currentTimeMillis()));
        try {
            params.put("LogTimeUTC", utcTime);
            params.put("LogTimeLocal", localTime);
        } catch (Exception e) {
            SDKLogger.printErrorLog(className, "Error when trying to add parameters to JsonObject: " + e.getMessage());
        }
    }

    public final JSONObject getParams() {
        return params;
    }

    public final void setLogLevel(int level) {
        this.logLevel = level;
    }

    /**
     * Merges the keys of a JSON object text into params, overwriting keys that already exist. A
     * key that fails to copy is logged and skipped while the rest continue. Null input does
     * nothing, and unparsable text is logged without changing params.
     */
    public final void addJsonParams(String jsonAsString) {
        try {
            if (jsonAsString != null) {
                if (params == null)
                    params = new JSONObject(jsonAsString);
                else {
                    JSONObject addedJson = new JSONObject(jsonAsString);
                    Iterator<String> iterator = addedJson.keys();
                    while (iterator.hasNext()) {
                        final String key = iterator.next();
                        try {
                            Object value = addedJson.get(key);
                            params.put(key, value);
                        } catch (Exception e) {
                            SDKLogger.printErrorLog(className, "Error when trying to add iterate JsonObject: " + e.getMessage());
                        }
                    }
                }
            }
        } catch (Exception e) {
            SDKLogger.printErrorLog(className, "Error when trying to add jsonAsString to JsonObject: " + e.getMessage());
        }
    }

    public final void addIntParam(String key, int value) {
        try {
            params.put(key, value);
        } catch (Exception e) {
            SDKLogger.printErrorLog(className, "Error when trying to add parameter to JsonObject: " + e.getMessage());
        }
    }

    public final void addLongParam(String key, long value) {
        try {
            params.put(key, value);
        } catch (Exception e) {
            SDKLogger.printErrorLog(className, "Error when trying to add parameter to JsonObject: " + e.getMessage());
        }
    }

    /**
     * A null value is skipped rather than stored, so an existing key keeps its earlier value.
     * EventManager relies on this when it passes null category, action or label.
     */
    public final void addStringParam(String key, String value) {
        if (value != null)
            try {
                params.put(key, value);
            } catch (Exception e) {

                SDKLogger.printErrorLog(className, "Error when trying to add parameter to JsonObject: " + e.getMessage());
            }
    }

    /**
     * Only meaningful after setLogLevel; otherwise it is 0, which equals LEVEL_NORMAL.
     */
    public final int getLogLevel() {
        return logLevel;
    }

    /**
     * Epoch milliseconds captured in the constructor; endTimedEvent subtracts it from the current
     * time.
     */
    public final long getTimestamp() {
        return timestamp;
    }
}

/*
 * Singleton that builds analytics events, filters them by log level and sends each one to the
 * server in its own bulk. Public log methods fill an EventParams with item fields and pass it to
 * sendEvent. sendEvent adds shared fields, wraps the event with a freshly built device
 * description, and posts an EventSyncRunnable to the main looper, which starts an EventSyncTask to
 * upload it. Timed events wait in pendingEvents between startTimedEvent and endTimedEvent, keyed
 * by a caller id. Log level, developer id and session id come from init, which persists the first
 * two in shared preferences for later starts without params.
 */
package com.dorlebex.events;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.WindowManager;

import com.dorlebex.sdk.api.DorlebexSDK;
import com.dorlebex.sdk.api.general.utils.ConstantDef;
import com.dorlebex.sdk.api.general.utils.SDKLogger;
import com.dorlebex.sdk.api.general.utils.ScreenUtils;
import com.dorlebex.sdk.api.general.utils.SdkDeviceUtils;
import com.dorlebex.sdk.api.general.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import org.json.JSONObject;

public final class EventManager {

    /**
     * Levels compare by number: an event is sent when its level is at most logLevel. With logLevel
     * 0, normal events pass and verbose ones are dropped; with 1 both pass; with -1 neither does.
     */
    public static int LEVEL_NORMAL = 0;
    public static int LEVEL_VERBOSE = 1;
    public static int LEVEL_NONE = -1;
    /**
     * Set by init: the value from params, or -1 when init runs without params, as it does from
     * getInstance.
     */
    private long sessionId;
    private int logLevel;
    /**
     * Static, and created lazily by the first sendEvent that passes the level filter, bound to the
     * main looper.
     */
    private static Utils.StaticHandler handler;
    /**
     * Cached once read; buildDeviceParams reloads it from preferences only while it is null.
     */
    private String developerId;
    private static EventManager instance;

    /**
     * Started timed events waiting for endTimedEvent, keyed by the caller's id. Starting again
     * with an id already present replaces the earlier entry.
     */
    private SparseArray<EventParams> pendingEvents = new SparseArray<>();

    /**
     * Set in init from the device referral, and replaced by the app's string resource when one
     * exists.
     */
    private String userReferral;

    private EventManager() {
    }

    /**
     * Adds the fields every event carries. Null text arguments are skipped, so earlier values
     * stay. SessionID is always written, overwriting one set at start, and the widget id goes
     * under the key StyleId.
     */
    private int addCommonParams(EventParams params, String category, String action, String label, String widgetType, String widgetId) {
        if (category != null)
            params.addStringParam("Category", category);
        if (action != null)
            params.addStringParam("Action", action);
        if (label != null)
            params.addStringParam("Label", label);
        params.addLongParam("SessionID", sessionId);

        if (widgetType != null)
            params.addStringParam("WidgetType", widgetType);

        if (widgetId != null)
            params.addStringParam("StyleId", widgetId);

        params.addStringParam("SdkVersion", "0.8.5.1");

        return 0;
    }


    /**
     * The first call creates the instance and runs init without params, so log level and developer
     * id come from preferences and sessionId is -1. Later calls return the same instance and do
     * not use the context.
     */
    public static EventManager getInstance(Context context) {
        if (instance == null) {
            instance = new EventManager();
            instance.init(context, null);
        }
        return instance;
    }

    /**
     * Synchronized on the manager so concurrent callers do not interleave the shared-field
     * additions or the lazy handler creation. Posting through the main-looper handler makes the
     * runnable start its AsyncTask from the main thread. The caller's params object is changed in
     * place. Errors while building or posting the bulk are not reported, and 0 is returned in
     * every case.
     */
    private synchronized int sendEvent(Context context, String widgetType, String widgetId, int level, EventParams params, String category, String action, String label) {
        if (level <= logLevel) {
            if (params == null)
                params = new EventParams();
            addCommonParams(params, category, action, label, widgetType, widgetId);

            try {
                EventBulk bulk = new EventBulk();
                bulk.setDeviceParams(buildDeviceParams(context));
                // Each call sends a bulk holding only this one event, with device params rebuilt
                // for it.
                bulk.setEvents(new ArrayList<EventParams>(Collections.singletonList(params)));
                if (handler == null)
                    handler = new EventManagerHandler(this, Looper.getMainLooper());

                handler.post(new EventSyncRunnable(this, context, bulk));

            } catch (Exception e) {

            }
        }
        return 0;
    }

    /**
     * Describes the app and device for each bulk. The app id from DorlebexSDK is used when set,
     * otherwise the package name, for DeviceHash, PackageID and AppID. If a step throws, the error
     * is logged and the fields put so far are returned, so later keys are missing. With a null
     * context the object is empty.
     */
    private JSONObject buildDeviceParams(Context context) {
        JSONObject rootObject = new JSONObject();
        if (context != null)
            try {
                // Only when no developer id is cached, read it from the same preferences init
                // writes, defaulting to an empty string.
                if (developerId == null) {
                    SharedPreferences preferences = context.getSharedPreferences("events_shared_preferences", Context.MODE_PRIVATE);
                    developerId = preferences.getString("DeveloperID", "");
                }

                rootObject.put("DeviceHash",
                        Utils.generateUniqeDeviceID((DorlebexSDK.getAppId() != null ? DorlebexSDK.getAppId()
                                : context.getPackageName()), developerId));
                rootObject.put("UserRefferal", userReferral);
                rootObject.put("PackageID", (DorlebexSDK.getAppId() != null ? DorlebexSDK.getAppId()
                        : context.getPackageName()));
                PackageInfo pInfo = context.getPackageManager().getPackageInfo(
                        context.getPackageName(), 0);
                String version = pInfo.versionName;

                rootObject.put("AppVersion", String.valueOf(version));
                rootObject.put("AppID", DorlebexSDK.getAppId() != null ? DorlebexSDK.getAppId() : String.valueOf(pInfo.packageName));
                rootObject.put("DeveloperID", developerId);
                rootObject.put("EventVersion", 0);
                rootObject.put("DeviceType", String.valueOf(Build.DEVICE));
                rootObject.put("DeviceBrand", String.valueOf(Build.MANUFACTURER));
                rootObject.put("DeviceModel", String.valueOf(Build.MODEL));
                // The size bits of screenLayout: a small size-class number such as
                // Configuration.SCREENLAYOUT_SIZE_NORMAL, not a physical size.
                rootObject
                        .put("ScreenType", String.valueOf(context.getResources().getConfiguration()
                                .screenLayout
                                & Configuration.SCREENLAYOUT_SIZE_MASK));
                rootObject.put("ScreenSize",
                        String.valueOf(ScreenUtils.getDeviceScreenSizeInInches(context)));

                final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                final DisplayMetrics displayMetrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                rootObject.put("DpiFactor", String.valueOf(displayMetrics.densityDpi));
                rootObject.put("ScreenW", String.valueOf(SdkDeviceUtils.getScreenSize(context, true)));
                rootObject.put("ScreenH", String.valueOf(SdkDeviceUtils.getScreenSize(context, false)));
                rootObject.put("OsType", String.valueOf("Android"));
                // API level number, not the release name.
                rootObject.put("OsVersion", String.valueOf(Build.VERSION.SDK_INT));
                rootObject.put("DeviceLang", String.valueOf(Locale.getDefault().getLanguage()));
                // Whole hours only, such as "+02"; see TimeZoneUtils.
                rootObject.put("TimeZone", TimeZoneUtils.getUtcOffsetString());
                rootObject.put("Country", String.valueOf(Locale.getDefault().getCountry()));
                rootObject.put("EventType", "Device Info");
                rootObject.put("SdkVersion", "0.8.5.1");
                rootObject.put("ExtensionType", ConstantDef.SDK_EXTENSION_TYPE);
            } catch (Exception e) {
                SDKLogger.printErrorLog("Error when trying to create device params: " + e.getMessage());
            }
        return rootObject;
    }

    /**
     * This event log the end of a timed event.
     *
     * @param context
     * @param widgetType
     * @param widgetId
     * @param id         - log start id
     * @return
     */
    public final int endTimedEvent(Context context, String widgetType, String widgetId, int id) {
        // Looks up the event saved by startTimedEvent. An unknown or already ended id sends
        // nothing and only logs.
        try {
            EventParams param = pendingEvents.get(id);
            if (param != null) {
                long endTime = System.currentTimeMillis();
                // Milliseconds since the start event was created: created at 1000 and ended at
                // 3500 gives 2500. The int cast holds up to 2147483647 ms, about 24.8 days, and
                // longer spans wrap.
                int duration = (int) (endTime - param.getTimestamp());
                param.addIntParam("Duration", duration);
                // Uses the level stored at start and passes null category, action and label, so
                // the values added at start remain.
                sendEvent(context, widgetType, widgetId, param.getLogLevel(), param, null, null, null);
                // Removing the entry makes a second end call with the same id send nothing.
                pendingEvents.remove(id);
            }
            SDKLogger.printInfoLog("activity end event called");
        } catch (Exception e) {
            SDKLogger.printErrorLog("Error on EventManager logEventWithDuration " + e.getMessage());
        }
        return 0;
    }

    /**
     * Logs an event with optional extra parameters.
     *
     * @param context
     * @param widgetType
     * @param widgetId
     * @param level
     * @param params
     * @param category
     * @param action
     * @param label
     * @return
     */
    public final int logEvent(Context context, String widgetType, String widgetId, int level, EventParams params, String category, String action, String label) {
        // params may be null, in which case sendEvent creates one; a non-null one is changed in
        // place.
        return sendEvent(context, widgetType, widgetId, level, params, category, action, label);
    }

    /**
     * An event without extra parameters.
     *
     * @param context
     * @param widgetType
     * @param widgetId
     * @param level
     * @param category
     * @param action
     * @param label
     * @return
     */
    public final int logEventSimple(Context context, String widgetType, String widgetId, int level, String category, String action, String label) {
        sendEvent(context, widgetType, widgetId, level, null, category, action, label);
        return 0;
    }

    /**
     * An event with one extra int parameter.
     *
     * @param context
     * @param widgetType
     * @param widgetId
     * @param level
     * @param category
     * @param action
     * @param label
     * @param value
     * @return
     */
    public final int logEventWithIntField(Context context, String widgetType, String widgetId, int level, String category, String action, String label, int value) {
        int result = 0;
        EventParams params = new EventParams();
        // Stored under the generic key intField, the same key logSponsoredConversion uses for
        // payout.
        params.addIntParam("intField", value);
        result = sendEvent(context, widgetType, widgetId, level, params, category, action, label);
        return result;
    }

    /**
     * @param context
     * @param widgetType
     * @param widgetId
     * @param params
     * @param label
     * @param advertiserId
     * @param itemId
     * @param itemIndex
     * @param payout
     * @param refundRate
     * @return
     */
    public final int logSponsoredConversion(Context context, String widgetType, String widgetId, EventParams params, String label, String advertiserId, String itemId, int itemIndex, int payout, int refundRate) {
        int result;
        try {
            // params must be non-null: a null one throws here, and the catch turns that into -1.
            // The caller's object gains the fields below plus the common ones.
            params.addStringParam("ItemID", itemId);
            params.addStringParam("AdvertiserID", advertiserId);
            params.addIntParam("ItemIndex", itemIndex);
            // payout and refundRate go under the generic keys intField and intField2.
            params.addIntParam("intField", payout);
            params.addIntParam("intField2", refundRate);
            result = sendEvent(context, widgetType, widgetId, LEVEL_NORMAL, params, "Sponsored Content", "Conversion", label);
        } catch (Exception e) {
            result = -1;
            SDKLogger.printErrorLog("Error on EventManager logSponsoredConversionEvent " + e.getMessage());
        }

        return result;
    }

    /**
     * @param context
     * @param widgetType
     * @param widgetId
     * @param action
     * @param label
     * @param itemId
     * @param index
     * @return
     */
    public final int logContentClick(Context context, String widgetType, String widgetId, String action, String label, String itemId, int index) {
        int result = 0;
        EventParams params = new EventParams();
        params.addStringParam("ItemID", itemId);

        params.addIntParam("ItemIndex", index);
        // Sent at LEVEL_VERBOSE, so it is dropped unless logLevel is at least 1.
        result = sendEvent(context, widgetType, widgetId, LEVEL_VERBOSE, params, "Content Click", action, label);
        return result;
    }

    /**
     * impression event.
     *
     * @param context
     * @param widgetType
     * @param widgetId
     * @param action
     * @param label
     * @param advertiserId
     * @param itemId
     * @param itemIndex
     * @return
     */
    public final int logImpression(Context context, String widgetType, String widgetId, String action, String label, String advertiserId, String itemId, int itemIndex) {
        int result;
        try {
            EventParams params = new EventParams();
            params.addStringParam("ItemID", itemId);
            params.addStringParam("AdvertiserID", advertiserId);
            params.addIntParam("ItemIndex", itemIndex);
            result = sendEvent(context, widgetType, widgetId, LEVEL_NORMAL, params, "Sponsored Content", action, label);
        } catch (Exception e) {
            SDKLogger.printErrorLog("Error on EventManager logImpressionEvent " + e.getMessage());
            result = -1;
        }
        return result;
    }

    /**
     * @param widgetType
     * @param widgetId
     * @param level
     * @param id
     * @param category
     * @param action
     * @param label
     * @param itemId
     * @return
     */
    public final int startTimedEvent(String widgetType, String widgetId, int level, int id, String category, String action, String label, String itemId) {
        // Nothing is sent here. The params get the common fields now, including the current
        // sessionId, and are held until endTimedEvent adds Duration. The timestamp set by the
        // constructor marks the start.
        try {
            EventParams params = new EventParams();

            addCommonParams(params, category, action, label, widgetType, widgetId);

            params.addStringParam("ItemID", itemId);

            // Stored so that endTimedEvent filters with the level given at start.
            params.setLogLevel(level);
            pendingEvents.put(id, params);
        } catch (Exception e) {
            SDKLogger.printErrorLog("Error on EventManager logEventWithDuration " + e.getMessage());
        }
        return 0;
    }

    /**
     * Public, so it can be called again to reconfigure. With params it takes the log level,
     * developer id and sessionId from them and persists the first two. Without params it restores
     * those two from preferences and sets sessionId to -1. Missing keys default to LEVEL_NORMAL,
     * an empty developer id and session 0.
     */
    public final void init(Context context, JSONObject params) {
        userReferral = SdkDeviceUtils.getDeviceReferral(context);
        try {
            // getIdentifier returns 0 when the resource is not found, which keeps the device
            // referral. The resource is looked up in the app id's package when one is set.
            int resId = context.getResources().getIdentifier("PROPERTY_APPLICATION_REFFERAL", "string", DorlebexSDK.getAppId() != null ? DorlebexSDK.getAppId() : context.getPackageName());
            if (resId != 0)
                userReferral = context.getString(resId);
        } catch (Exception e) {

        }
        SharedPreferences preferences = context.getSharedPreferences(
                "events_shared_preferences", Context.MODE_PRIVATE);
        try {
            if (params != null) {
                logLevel = params.optInt("log_level", LEVEL_NORMAL);
                developerId = params.optString("DeveloperID", "");
                this.sessionId = params.optLong("SessionID", 0);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("log_level", logLevel);
                editor.putString("DeveloperID", developerId);
                // apply writes asynchronously; the in-memory fields are already updated.
                editor.apply();
            } else {
                logLevel = preferences.getInt("log_level", LEVEL_NORMAL);
                developerId = preferences.getString("DeveloperID", "");
                this.sessionId = -1;
            }
            SDKLogger.printInfoLog("init Event manager");
        } catch (Exception e) {
            SDKLogger.printErrorLog("Error on EventManager init " + e.getMessage());
        }
    }


    /**
     * Logs an organic content impression.
     *
     * @param context
     * @param widgetType
     * @param widgetId
     * @param action
     * @param label
     * @param itemId
     * @param index
     * @return
     */
    public final int logOrganicContent(Context context, String widgetType, String widgetId, String action, String label, String itemId, int index) {
        int result;
        try {
            EventParams params = new EventParams();
            params.addStringParam("ItemID", itemId);
            params.addIntParam("ItemIndex", index);
            // Same fields as logContentClick, but sent at LEVEL_NORMAL under category Organic
            // Content.
            result = sendEvent(context, widgetType, widgetId, LEVEL_NORMAL, params, "Organic Content", action, label);
        } catch (Exception e) {
            result = -1;
            SDKLogger.printErrorLog("Error on EventManager logImpressionEvent " + e.getMessage());
        }
        return result;
    }

    /**
     * Logs a click on sponsored content.
     *
     * @param context
     * @param widgetType
     * @param widgetId
     * @param label
     * @param advertiserId
     * @param itemId
     * @param index
     * @return
     */
    public final int logSponsoredClick(Context context, String widgetType, String widgetId, String label, String advertiserId, String itemId, int index) {
        int result;
        try {
            EventParams params = new EventParams();
            params.addStringParam("ItemID", itemId);
            params.addStringParam("AdvertiserID", advertiserId);
            params.addIntParam("ItemIndex", index);
            // Impression, click and install events share category Sponsored Content and differ
            // only by action.
            result = sendEvent(context, widgetType, widgetId, LEVEL_NORMAL, params, "Sponsored Content", "Click", label);
        } catch (Exception e) {
            result = -1;
            SDKLogger.printErrorLog("Error on EventManager logImpressionEvent " + e.getMessage());
        }

        return result;
    }

    /**
     * Logs a completed install of sponsored content.
     *
     * @param context
     * @param widgetType
     * @param widgetId
     * @param label
     * @param advertiserId
     * @param itemId
     * @param itemIndex
     * @return
     */
    public final int logInstallCompleted(Context context, String widgetType, String widgetId, String label, String advertiserId, String itemId, int itemIndex) {
        int result;
        try {
            EventParams params = new EventParams();
            params.addStringParam("ItemID", itemId);
            params.addStringParam("AdvertiserID", advertiserId);
            params.addIntParam("ItemIndex", itemIndex);
            result = sendEvent(context, widgetType, widgetId, LEVEL_NORMAL, params, "Sponsored Content", "Install Completed", label);
        } catch (Exception e) {
            result = -1;
            SDKLogger.printErrorLog("Error on EventManager logImpressionEvent " + e.getMessage());
        }
        return result;
    }

}

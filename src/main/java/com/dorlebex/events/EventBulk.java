/*
 * Packages events with a device description into a JSON payload for upload, and turns the server's
 * reply into a success flag. EventManager fills a bulk through setDeviceParams and setEvents.
 * EventSyncTask then reads it through toString, which returns null unless both were set and the
 * list is non-empty. On the reply side, checkResponse runs parseResponseStatus on the raw text and
 * marks the sync successful only when the parsed code is the string "1000".
 */
package com.dorlebex.events;

import com.dorlebex.sdk.api.general.utils.SDKLogger;
import com.dorlebex.sdk.api.server_connect.ResponseStatus;
import com.dorlebex.sdk.api.server_connect.ResultData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bulk Object
 */
public class EventBulk {
    private static final String TAG = EventBulk.class.getSimpleName();

    private JSONObject deviceParams;
    private ArrayList<EventParams> events;

    /**
     * Check response
     *
     * @param stringResponse
     * @return {@link ResultData}
     */
    public static ResultData<Boolean> checkResponse(String stringResponse) {
        // With a null response nothing is set, so the result carries neither a status nor data.
        ResultData<Boolean> isSynchingEventsSuccess = new ResultData<>();
        if (stringResponse != null) {
            ResponseStatus responseStatus = parseResponseStatus(stringResponse);
            isSynchingEventsSuccess.setResponseStatus(responseStatus);
            // The code check is a string comparison. A reply whose first object had neither
            // messageCode nor errorMessage leaves the code null and yields false.
            if (isSynchingEventsSuccess.getResponseStatus().getErrorCode() != null && isSynchingEventsSuccess.getResponseStatus().getErrorCode().equals("1000")) {
                isSynchingEventsSuccess.setData(true);
            } else {
                isSynchingEventsSuccess.setData(false);
            }
        }
        return isSynchingEventsSuccess;

    }


    public final void setEvents(ArrayList<EventParams> events) {
        this.events = events;
    }

    public final void setDeviceParams(JSONObject deviceParams) {
        this.deviceParams = deviceParams;
    }

    @Override
    public String toString() {
        return buildJson();
    }


    /**
     * Output shape is {"DeviceParams": {...}, "Entries": [{"EventParams": {...}}, ...]}, with one
     * entry per event in list order. A failure is logged and the method falls through to return
     * null.
     */
    private synchronized String buildJson() {
        if (deviceParams != null && events != null && events.size() > 0)
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("DeviceParams", deviceParams);
                JSONArray jsonArray = new JSONArray();
                for (EventParams event : events) {
                    JSONObject object = new JSONObject();
                    object.put("EventParams", event.getParams());
                    jsonArray.put(object);
                }
                jsonObject.put("Entries", jsonArray);
                return jsonObject.toString();
            } catch (Exception e) {
                SDKLogger.printErrorLog(TAG, "Error when trying to create JSONObject from Bulk : " + e.getMessage());
            }
        return null;

    }

    /**
     * Parse response
     *
     * @param responseAsString
     * @return ResponseStatus
     */
    private static ResponseStatus parseResponseStatus(String responseAsString) {
        // Expects a JSON array and reads only its first object. An empty array leaves the status
        // empty, and malformed text is logged and also yields an empty status.
        ResponseStatus responseStatus = new ResponseStatus();
        if (responseAsString != null) {
            JSONArray jsonArray;
            try {
                jsonArray = new JSONArray(responseAsString);
                if (jsonArray.length() > 0) {
                    JSONObject jsonObject = jsonArray.getJSONObject(0);
                    if (jsonObject != null) {
                        // isNull is true for a missing key too, so the success flag is set only
                        // when the key is present and non-null.
                        if (!jsonObject.isNull("success"))
                            responseStatus.setIsSuccessful(jsonObject.getBoolean("success"));
                        // messageCode wins over errorMessage:
                        // [{"messageCode":"1000","errorMessage":"x"}] gives the code "1000", while
                        // [{"errorMessage":"x"}] gives "x".
                        if (jsonObject.has("messageCode") && !jsonObject.isNull("messageCode"))
                            responseStatus.setErrorCode(jsonObject.getString("messageCode"));
                        else if (jsonObject.has("errorMessage") && !jsonObject.isNull("errorMessage"))
                            responseStatus.setErrorCode(jsonObject.getString("errorMessage"));
                    }
                }
            } catch (JSONException e) {
                SDKLogger.printErrorLog("Error parsing response status: " + e.getMessage());
                // Replaces the partly filled status, so nothing parsed before the error is kept.
                responseStatus = new ResponseStatus();
            }

        }
        return responseStatus;
    }
}

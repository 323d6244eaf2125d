/* Stand-in for the SDK's logger: writes to android.util.Log. */
package com.dorlebex.sdk.api.general.utils;

import android.util.Log;

public final class SDKLogger {
    private static final String TAG = "DorlebexSDK";

    public static void printErrorLog(String tag, String message) {
        Log.e(tag, message);
    }

    public static void printErrorLog(String message) {
        Log.e(TAG, message);
    }

    public static void printWarningLog(String message) {
        Log.w(TAG, message);
    }

    public static void printInfoLog(String message) {
        Log.i(TAG, message);
    }
}

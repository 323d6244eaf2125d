/* Stand-in for the SDK's device helper: no install referral, screen size from DisplayMetrics. */
package com.dorlebex.sdk.api.general.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public final class SdkDeviceUtils {
    public static String getDeviceReferral(Context context) {
        return null;
    }

    public static int getScreenSize(Context context, boolean width) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return width ? metrics.widthPixels : metrics.heightPixels;
    }
}

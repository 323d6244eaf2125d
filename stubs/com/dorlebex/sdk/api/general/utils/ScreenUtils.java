/* Stand-in for the SDK's screen helper: screen diagonal in inches. */
package com.dorlebex.sdk.api.general.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public final class ScreenUtils {
    public static double getDeviceScreenSizeInInches(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        double width = metrics.widthPixels / (double) metrics.xdpi;
        double height = metrics.heightPixels / (double) metrics.ydpi;
        return Math.sqrt(width * width + height * height);
    }
}

/*
 * Builds the default time zone's offset from UTC at the current instant as a sign plus two-digit
 * hours, for the TimeZone device field.
 */
package com.dorlebex.events;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Time zone utils class
 */
public class TimeZoneUtils {
    public static final String TAG = TimeZoneUtils.class.getSimpleName();

    /**
     * Get the UTC offset as string
     *
     * @return String
     */
    public static String getUtcOffsetString() {
        TimeZone mDefaultTimeZone = TimeZone.getDefault();
        Calendar mCalendar = GregorianCalendar.getInstance(mDefaultTimeZone);
        final int mOffset = mDefaultTimeZone.getOffset(mCalendar.getTimeInMillis());
        // Integer division drops minutes: +5:30 is 19800000 ms, giving 5 and "+05"; -3:30 gives -3
        // and "-03"; zero gives "+00".
        String hoursString = String.format(Locale.getDefault(), "%02d", Math.abs(mOffset / 3600000));
        StringBuilder sb = new StringBuilder();
        sb.append(mOffset >= 0 ? "+" : "-").append(hoursString);
        return sb.toString();
    }


}

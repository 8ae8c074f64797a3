package com.cytario.emt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date-times in the "yyyy-MM-dd HH:mm:ss" form that the notification service's sent_date uses.
 */
public class DateTimeUtils {

    private static final String FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static String getCurrentDateTimeFormatted() {
        return new SimpleDateFormat(FORMAT, Locale.US).format(new Date());
    }

    /**
     * True when the first date-time is before the second; false when either doesn't parse.
     */
    public static boolean isFirstTimeBeforeSecond(String first, String second) {
        SimpleDateFormat format = new SimpleDateFormat(FORMAT, Locale.US);
        try {
            return format.parse(first).before(format.parse(second));
        } catch (ParseException e) {
            return false;
        }
    }
}

/*
 * Formats dates with SimpleDateFormat, and adds or drops the leading zero of month and day texts.
 * Several methods only forward: formatDate calls format, twoDigits calls padZero, and
 * removeLeadingZero and formatDatePart call stripLeadingZero, so a change to one of the core
 * methods changes all its aliases too.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts for the pickers and the date range queries, and the parts of a "yyyy-MM-dd" text.
 */
public class TimeFormatUtils {

    public static String format(Date date, String pattern) {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // threads; the default locale decides digits and names.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Time stamp used as a file name suffix, e.g. 1718437805123 gives "20240615155005123". The
     * milliseconds keep the names of images saved one after another apart.
     */
    public static String format(long millis) {
        return format(new Date(millis), "yyyyMMddHHmmssSSS");
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    /**
     * Pads a one-digit month or day to two digits: "5" gives "05", "12" stays "12".
     */
    public static String padZero(String value) {
        // Only length 1 is padded; an empty string comes back empty and longer texts are not
        // trimmed.
        if (value.length() == 1) {
            return "0" + value;
        }
        return value;
    }

    public static String twoDigits(String value) {
        return padZero(value);
    }

    /**
     * Drops the leading zero of a month or day: "05" gives "5", "10" stays "10".
     */
    public static String stripLeadingZero(String value) {
        // Only one zero is dropped: "00" gives "0", while a lone "0" stays "0" because of the
        // length check.
        if (value.length() > 1 && value.startsWith("0")) {
            return value.substring(1);
        }
        return value;
    }

    public static String removeLeadingZero(String value) {
        return stripLeadingZero(value);
    }

    /**
     * Month or day part as shown in the date range rows, without its leading zero.
     */
    public static String formatDatePart(String value) {
        return stripLeadingZero(value);
    }
}

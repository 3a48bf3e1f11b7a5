/*
 * Writes a debug-level message to the Android log under one fixed tag.
 */
package app.util;

import android.util.Log;

public class LogUtils {

    public static void log(String value){
        Log.d("xxxxx", value);
    }
}

/*
 * Reads and writes booleans and strings in the app's default SharedPreferences, which every call
 * fetches again from the application context. Writes use apply, so they return before reaching
 * disk, while later reads in the process already see the new value. Missing keys read as false or
 * an empty string, and a null string is stored as empty.
 */
package app.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.welmelor.animalbreed.app.MyApplication;

public class SpUtils {

    public static void putBoolean(String key, boolean value){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(MyApplication.getAppContext());

        SharedPreferences.Editor ed = sp.edit();
        ed.putBoolean(key, value);
        ed.apply();
    }

    public static boolean getBoolean(String key){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(MyApplication.getAppContext());

        return sp.getBoolean(key, false);
    }

    public static void putString(String key, String value) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(MyApplication.getAppContext());

        SharedPreferences.Editor ed = sp.edit();
        ed.putString(key, StringUtils.nullToEmpty(value));
        ed.apply();
    }

    public static String getString(String key){
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(MyApplication.getAppContext());

        return sp.getString(key, "");
    }
}

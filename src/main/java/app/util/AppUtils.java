/*
 * Looks up this app's own package info to read the manifest versionName, and returns an empty
 * string instead of throwing.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {

    /**
     * versionName from the manifest, or "" if the package cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            // Flags 0 ask for no extra package data, since versionName needs none.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}

/*
 * Reports whether the device has an active network that is both available and connected, using the
 * ConnectivityManager's active NetworkInfo. A null context or no active network makes every check
 * return false. isNetworkConnected looks the network up twice, once for each check.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    public static boolean isNetworkConnected(Context context) {

        return isAvailable(context) && isConnected(context);
    }

    private static NetworkInfo getNetworkInfo(Context context) {

        if (ObjectUtils.isEmpty(context)) return null;

        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        return cm.getActiveNetworkInfo();
    }

    public static boolean isAvailable(Context context) {

        NetworkInfo info = getNetworkInfo(context);

        return info != null && info.isAvailable();
    }

    public static boolean isConnected(Context context) {

        NetworkInfo info = getNetworkInfo(context);

        return info != null && info.isConnected();
    }
}

/*
 * Reads the display metrics from the context's resources and returns one screen dimension in
 * pixels.
 */
package app.util;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenUtil {

    /**
     * Screen height in pixels when isHeight is true, otherwise the screen width.
     */
    public static int getScreenSize(Context context, boolean isHeight) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return isHeight ? metrics.heightPixels : metrics.widthPixels;
    }
}

/*
 * Dims an activity window by changing the alpha of its attributes, and offers a dismiss listener
 * that undoes the dim. A caller lowers alpha when a popup opens and attaches
 * BackgroundResetListener to that popup, so that every way of closing it restores alpha 1.
 */
package app.util;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Dims the activity window behind a popup and brings it back when the popup closes.
 */
public class ScreenUtil2 {

    /**
     * alpha 1 is the normal window, 0.5 half dimmed.
     */
    public static void setBackgroundAlpha(float alpha, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        // The window only takes the new alpha once the changed attributes are handed back through
        // setAttributes.
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Resets the window to full opacity whenever the popup is dismissed, also by back or an
     * outside touch.
     */
    public static class BackgroundResetListener implements PopupWindow.OnDismissListener {

        private final Activity activity;

        public BackgroundResetListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onDismiss() {
            setBackgroundAlpha(1f, activity);
        }
    }
}

/*
 * Shows short toasts in two ways. The instance path inflates a custom success or error layout into
 * one reused Toast. The static path reuses one plain system toast so repeated taps do not stack
 * display time. The instance is created once and keeps the first context passed to getInstance,
 * and later calls ignore their argument.
 */
package app.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.welmelor.animalbreed.R;

public class ToastUtils {

    private static ToastUtils instance;

    private Context context;
    private Toast customToast;

    public void show(String message, int type) {

        buildToast(context, message, Toast.LENGTH_SHORT, false, type).show();
    }

    public static ToastUtils getInstance(Context context) {
        if (instance == null)
            instance = new ToastUtils(context);

        return instance;
    }

    private ToastUtils(Context context) {
        this.context = context;
    }

    private Toast buildToast(Context context, String message, int showTime, boolean isCenter, int type) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (this.customToast == null)
            this.customToast = new Toast(context);

        // 加载Toast布局
        View v;
        // Type 0 picks the success layout, and every other value picks the error layout. A fresh
        // view is inflated on each call and replaces the old one on the reused toast.
        if (type == 0) {
            v = inflater.inflate(R.layout.toast_successful_view, null);
        } else {
            v = inflater.inflate(R.layout.toast_error_view, null);
        }
        customToast.setView(v);

        // 初始化布局控件
        TextView tv = customToast.getView().findViewById(R.id.message);

        // 为控件设置属性
        tv.setText(message);

        customToast.setDuration(showTime);

        // show always passes false, so it never changes the gravity.
        if (isCenter) {
            customToast.setGravity(Gravity.CENTER, 0, 0);
        }

        return customToast;
    }


    // 解决多次点击Toast，显示时间叠加的问题
    protected static Toast toast = null;
    private static long lastShowTime = 0;
    private static String lastText;
    private static long nowTime = 0;

    public static void showToast(Context context, String text) {

        // The first call creates the toast with that call's context, which every later call keeps
        // using. It does not record lastText, so the next call takes the different-text branch
        // even for the same message.
        if (toast == null) {
            toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);

            toast.show();

            lastShowTime = System.currentTimeMillis();

        } else {
            nowTime = System.currentTimeMillis();

            if (text.equals(lastText)) {
                // 显示内容一样时，仅当与上次的显示时间间隔大于0时才显示
                if (nowTime - lastShowTime > 0) {
                    toast.show();
                }
            } else {
                // 显示内容不一样时，直接显示，并记录下当前显示内容和显示时间
                lastText = text;
                toast.setText(text);
                toast.show();
            }
        }

        lastShowTime = nowTime;
    }
}

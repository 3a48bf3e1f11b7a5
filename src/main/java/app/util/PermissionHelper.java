/*
 * Checks one runtime permission and, if it is not yet granted, starts the system request for it. A
 * true result means the permission is granted now.
 */
package app.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionHelper {

    // requestPermission 是一个工具方法，接受一个 Activity 和一个权限字符串作为参数。它首先检查指定的权限是否已经被授予。
    // 返回值为 PackageManager.PERMISSION_GRANTED 表示已经授予权限。

    public static boolean requestPermission(Activity mActivity, String permissionString) {
        boolean hasPermission;
        if (ContextCompat.checkSelfPermission(mActivity, permissionString) == PackageManager.PERMISSION_GRANTED) {
            // 已经有了权限
            hasPermission = true;
        } else {
            // 申请权限，需要在 Activity 的 onRequestPermissionsResult 回调中处理结果
            ActivityCompat.requestPermissions(mActivity, new String[]{permissionString}, 10111);
            // False does not mean denied. The request is still pending, and its answer arrives
            // tagged with request code 10111.
            hasPermission = false;
        }
        return hasPermission;
    }
}

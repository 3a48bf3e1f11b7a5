/*
 * Runs a PermissionX request for one or more permissions with custom explanation dialogs, and
 * reports the outcome through a single boolean callback. Because explainReasonBeforeRequest is
 * set, the dialog built from the before-request texts can appear ahead of the system prompt as
 * well as after a denial. The after-request texts build the dialog that points the user to the
 * settings page. When anything is denied, the callback gets false and a toast lists the denied
 * permissions.
 */
package app.util;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.permissionx.guolindev.request.PermissionBuilder;

import com.welmelor.animalbreed.views.PermissionDialog;

import java.util.List;

public class PermissionUtils {

    public static void requestPermissions(FragmentActivity activity, String beforeRequestMessage, String beforeRequestPositiveButton,
                                          String beforeRequestNegativeButton, String afterRequestMessage, String afterPositiveButton,
                                          String afterNegativeButton, PermissionCallback permissionCallback, String... permissions) {

        PermissionBuilder request = PermissionX.init(activity).permissions(permissions);
        request.explainReasonBeforeRequest();

        // 之前拒绝过权限时，给用户说明权限的提示
        request.onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
            @Override
            public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
                LogUtils.log("onExplainReason: ");
                // The dialog receives the permissions still denied at this point together with the
                // caller's texts.
                PermissionDialog dialog = new PermissionDialog(activity, deniedList,
                        beforeRequestMessage, beforeRequestPositiveButton, beforeRequestNegativeButton);
                scope.showRequestReasonDialog(dialog);
            }
        });

        // 强制执行权限申请，当用户再次拒绝权限时，说明权限如何开启，引导用户去设置页面
        request.onForwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                LogUtils.log("onForwardToSettings: ");
                PermissionDialog dialog = new PermissionDialog(activity, deniedList, afterRequestMessage,
                        afterPositiveButton, afterNegativeButton);
                scope.showForwardToSettingsDialog(dialog);
            }
        });

        // 在这个方法申请权限
        request.request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {

                // allGranted is false if even one requested permission was refused, so a partial
                // grant still reports false.
                if (allGranted) {
                    permissionCallback.onResult(true);
                } else {
                    permissionCallback.onResult(false);
                    ToastUtils.showToast(activity, "您拒绝了如下权限：" + deniedList);
                }

            }
        });
    }

    // 定义权限请求结果的回调接口
    public interface PermissionCallback {
        void onResult(boolean isGranted);
    }
}

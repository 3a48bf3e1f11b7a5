/*
 * Static helpers that build and show one-off PopupWindow dialogs over an activity and report the
 * user's choice through SelectCallback as an int code and a string. Each method inflates its
 * layout, creates a new window, shows it, then finds its views and attaches click handlers.
 * Handlers dismiss the window and call setBackgroundAlpha(1f); the method itself calls
 * setBackgroundAlpha(0.5f) after showing. All methods write their window into one shared static
 * field, and the click handlers read that field when clicked. The methods need the activity layout
 * to hold the anchor view they look up.
 */
package app.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.util.ScreenUtil2;
import app.util.ToastUtils;

import com.welmelor.animalbreed.R;

/**
 * @des 弹窗统一管理
 */
public class PopupDialogs {

    /**
     * Overwritten by every show method. A handler acts on whichever popup was shown last, not
     * necessarily the one whose button was tapped.
     */
    private static PopupWindow popupWindow;

    /**
     * 公用弹窗
     *
     * @param mActivity 上下文
     * @param type      接口标识
     * @param title     标题
     * @param left      左侧按钮标题
     * @param right     右侧按钮标题
     * @param mCallBack 接口回调
     */
    public static void showConfirmDialog(Activity mActivity, int type, String title, String left, String right, PopupDialogs.SelectCallback mCallBack) {
        // Inflating with a null root means the layout's root layout parameters are not applied;
        // the window size comes from the WRAP_CONTENT values passed to the constructor.
        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_common_text, null);
        popupWindow = new PopupWindow(dialogView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A focusable window with outside touch enabled and a background drawable closes on an
        // outside tap or the back key. The dismiss listener then runs even when no button was
        // pressed.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.pop_call_phone));
        //窗口消失时恢复背景
        popupWindow.setOnDismissListener(new ScreenUtil2.BackgroundResetListener(mActivity));
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // findViewById must find linear_father in the current activity layout; with no such view
        // there is no parent token to show against.
        popupWindow.showAtLocation((View) mActivity.findViewById(R.id.linear_father),
                Gravity.CENTER, 0, 0);
        TextView tv = dialogView.findViewById(R.id.title_tv);
        TextView left_btn = dialogView.findViewById(R.id.left_tv);
        TextView right_btn = dialogView.findViewById(R.id.right_tv);
        LinearLayout left_linear = dialogView.findViewById(R.id.left_linear);
        LinearLayout right_linear = dialogView.findViewById(R.id.right_linear);
        tv.setText(title);
        left_btn.setText(left);
        right_btn.setText(right);

        // The left button only closes the dialog and never calls the callback.
        left_linear.setOnClickListener(v -> {
            popupWindow.dismiss();
            ScreenUtil2.setBackgroundAlpha(1f, mActivity);
        });
        // The callback gets the caller's type and the fixed string "confirm" before the window is
        // dismissed.
        right_linear.setOnClickListener(v -> {
            mCallBack.onSelect(type, "confirm");
            popupWindow.dismiss();
            ScreenUtil2.setBackgroundAlpha(1f, mActivity);
        });
        //设置背景半透明
        ScreenUtil2.setBackgroundAlpha(0.5f, mActivity);
    }

    /**
     * 增加分类弹窗、编辑分类弹窗
     *
     * @param mActivity 上下文
     * @param type      接口标识
     * @param content   名称
     * @param mCallBack 接口回调
     */
    public static void showAddCategoryDialog(Activity mActivity, int type, String content, PopupDialogs.SelectCallback mCallBack) {
        // Serves both adding and editing a category. type 1 is edit mode; any other type opens an
        // empty field.
        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_add_category, null);
        popupWindow = new PopupWindow(dialogView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.pop_call_phone));
        //窗口消失时恢复背景
        popupWindow.setOnDismissListener(new ScreenUtil2.BackgroundResetListener(mActivity));
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popupWindow.showAtLocation((View) mActivity.findViewById(R.id.linear_father),
                Gravity.CENTER, 0, 0);
        EditText category_et = dialogView.findViewById(R.id.category_et);
        LinearLayout confirm_ll = dialogView.findViewById(R.id.confirm_ll);
        LinearLayout cancel_ll = dialogView.findViewById(R.id.cancel_ll);
        // In edit mode content must be non-null, because its length places the cursor at the end
        // of the pre-filled text.
        if (type == 1) {
            category_et.setText(content);
            category_et.setSelection(content.length());
        }
        cancel_ll.setOnClickListener(v -> {
            popupWindow.dismiss();
            ScreenUtil2.setBackgroundAlpha(1f, mActivity);
        });
        confirm_ll.setOnClickListener(v -> {
            // Both checks return early and leave the dialog open with a toast. Example: editing
            // with content "Pig" and leaving the field as "Pig" hits the second check; typing
            // "Sheep" passes both checks and calls onSelect(1, "Sheep").
            if (category_et.getText().toString().equals("")) {
                ToastUtils.getInstance(mActivity).show("请输入分类名称~", 1);
                return;
            }
            // The comparison runs in add mode too, so typed text equal to the content argument is
            // also rejected.
            if (category_et.getText().toString().equals(content)) {
                ToastUtils.getInstance(mActivity).show("分类名称已存在~", 1);
                return;
            }
            // The callback receives the raw text with no trimming, so "  " passes the empty-string
            // check.
            mCallBack.onSelect(type, category_et.getText().toString());
            popupWindow.dismiss();
            ScreenUtil2.setBackgroundAlpha(1f, mActivity);
        });
        //设置背景半透明
        ScreenUtil2.setBackgroundAlpha(0.5f, mActivity);
    }

    /**
     * 功能描述:拨打电话
     *  @param mActivity  activity
     * @param phone      电话号码
     * @param mCallBack  回调接口
     */
    public static void showCallPhoneDialog(Activity mActivity, String phone, PopupDialogs.SelectCallback mCallBack) {
        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams")
        View dialogView = inflater.inflate(R.layout.dialog_call_phone, null);

        // Spans the full width and sits at the bottom of the anchor, unlike the centered dialogs.
        // No background drawable is set here.
        popupWindow = new PopupWindow(dialogView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        //窗口消失时恢复背景
        popupWindow.setOnDismissListener(new ScreenUtil2.BackgroundResetListener(mActivity));
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popupWindow.showAtLocation((View) mActivity.findViewById(R.id.linear_father),
                Gravity.BOTTOM, 0, 0);

        LinearLayout call_phone = dialogView.findViewById(R.id.call_phone);
        LinearLayout cancel_call = dialogView.findViewById(R.id.cancel_call);
        TextView dialog_phone_tv = dialogView.findViewById(R.id.dialog_phone_tv);
        dialog_phone_tv.setText(phone);

        cancel_call.setOnClickListener(v -> {
            popupWindow.dismiss();
            ScreenUtil2.setBackgroundAlpha(1f, mActivity);
        });

        call_phone.setOnClickListener(v -> {
            popupWindow.dismiss();
            ScreenUtil2.setBackgroundAlpha(1f, mActivity);
            // The callback runs after the dismissal, with code 0 and an empty string; the phone
            // number is not passed back.
            mCallBack.onSelect(0, "");
        });
        //设置背景半透明
        ScreenUtil2.setBackgroundAlpha(0.5f, mActivity);
    }

    /**
     * 功能描述:弹窗选择
     *  @param mActivity  activity
     * @param mCallBack  回调接口
     */
    public static void showSelectRecordDialog(Activity mActivity, SelectCallback mCallBack) {
        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams")
        View dialogView = inflater.inflate(R.layout.dialog_select_record, null);

        popupWindow = new PopupWindow(dialogView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.pop_call_phone));
        //窗口消失时恢复背景
        popupWindow.setOnDismissListener(new ScreenUtil2.BackgroundResetListener(mActivity));
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popupWindow.showAtLocation((View) mActivity.findViewById(R.id.linear_father),
                Gravity.CENTER, 0, 0);

        LinearLayout dsrLinear = dialogView.findViewById(R.id.dsr_linear);
        LinearLayout dsrLinear2 = dialogView.findViewById(R.id.dsr_linear2);
        LinearLayout dsrLinear3 = dialogView.findViewById(R.id.dsr_linear3);

        // The three rows report codes 2, 3 and 4 with an empty result string, so callers tell them
        // apart by the code alone.
        dsrLinear.setOnClickListener(v -> {
            popupWindow.dismiss();
            ScreenUtil2.setBackgroundAlpha(1f, mActivity);
            mCallBack.onSelect(2, "");
        });

        dsrLinear2.setOnClickListener(v -> {
            popupWindow.dismiss();
            ScreenUtil2.setBackgroundAlpha(1f, mActivity);
            mCallBack.onSelect(3, "");
        });

        dsrLinear3.setOnClickListener(v -> {
            popupWindow.dismiss();
            ScreenUtil2.setBackgroundAlpha(1f, mActivity);
            mCallBack.onSelect(4, "");
        });
        //设置背景半透明
        ScreenUtil2.setBackgroundAlpha(0.5f, mActivity);
    }

    /**
     * 功能描述:错误提示
     *  @param mActivity  activity
     * @param type       标识
     * @param textHint   提示的内容
     * @param back       左侧按钮结果内容
     * @param mCallBack  回调接口
     */
    public static void showErrorHint(Activity mActivity, int type,
                                     String textHint, String back, PopupDialogs.SelectCallback mCallBack) {
        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams")
        View dialogView = inflater.inflate(R.layout.dialog_error_hint, null);

        popupWindow = new PopupWindow(dialogView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable and not outside-touchable, so outside taps do not close it; the code
        // closes it from the back_linear button.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setBackgroundDrawable(mActivity.getResources().getDrawable(R.drawable.pop_call_phone));
        //窗口消失时恢复背景
        popupWindow.setOnDismissListener(new ScreenUtil2.BackgroundResetListener(mActivity));
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Anchored to capture_containter, not linear_father, so the calling activity's layout must
        // contain that view.
        popupWindow.showAtLocation((View) mActivity.findViewById(R.id.capture_containter),
                Gravity.CENTER, 0, 0);

        LinearLayout backLinear = dialogView.findViewById(R.id.back_linear);

        TextView backTv = dialogView.findViewById(R.id.back_tv);
        TextView hintTv = dialogView.findViewById(R.id.hint_tv);
        hintTv.setText(textHint);
        backTv.setText(back);
        backLinear.setOnClickListener(v -> {
            // The callback gets the caller's type and "back" before the window closes.
            mCallBack.onSelect(type, "back");
            popupWindow.dismiss();
            ScreenUtil2.setBackgroundAlpha(1f, mActivity);
        });
        //设置背景半透明
        ScreenUtil2.setBackgroundAlpha(0.5f, mActivity);
    }

    /**
     * 功能描述:
     * <p>选择订单类型</p>
     *  @param mActivity
     */
    public static void showSelectTypeDialog(Activity mActivity, ViewGroup viewGroup, SelectCallback mCallBack) {
        // Shown as a drop-down under the given view, not centered on the activity, and the
        // activity background is not dimmed here.
        LayoutInflater inflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams")
        View dialogView = inflater.inflate(R.layout.dialog_select_type, null);

        popupWindow = new PopupWindow(dialogView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        // An empty BitmapDrawable background lets outside taps close the window without a visible
        // frame.
        popupWindow.setOutsideTouchable(true);
        //点击其他地方消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        //窗口消失时恢复背景
        popupWindow.setOnDismissListener(new ScreenUtil2.BackgroundResetListener(mActivity));
        //底部显示
        popupWindow.showAsDropDown(viewGroup, 0, 0);

        LinearLayout orderTypeLinear = dialogView.findViewById(R.id.order_type_linear);
        LinearLayout orderTypeLinear2 = dialogView.findViewById(R.id.order_type2_linear);
        TextView typeTv = dialogView.findViewById(R.id.type_tv);
        TextView typeTv2 = dialogView.findViewById(R.id.type_tv2);
        // The labels are set in code, and each handler passes back the same text it shows as its
        // result.
        typeTv.setText("唯一编码");
        typeTv2.setText("耳标编码");

        // The callback runs before the dismissal, and no alpha reset follows.
        orderTypeLinear.setOnClickListener(v -> {
            mCallBack.onSelect(0, "唯一编码");
            popupWindow.dismiss();
        });

        orderTypeLinear2.setOnClickListener(v -> {
            mCallBack.onSelect(1, "耳标编码");
            popupWindow.dismiss();
        });
    }

    /**
     * Implemented by callers. type is the method's own code or the caller's type, and result is a
     * fixed marker, a label or the entered text, depending on the dialog.
     */
    public interface SelectCallback {
        void onSelect(int type, String result);
    }

}

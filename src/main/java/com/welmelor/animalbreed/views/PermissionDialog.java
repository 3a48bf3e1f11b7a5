/*
 * Rationale dialog for the PermissionX library that shows a message with positive and negative
 * labels from its layout. It hands the library the positive view, the negative view and the
 * permissions to request. The constructor replaces every default field value, so the initial
 * message and positive text never reach the screen.
 */
package com.welmelor.animalbreed.views;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.permissionx.guolindev.dialog.RationaleDialog;

import com.welmelor.animalbreed.R;

import java.util.ArrayList;
import java.util.List;

public class PermissionDialog extends RationaleDialog {

    private List<String> mPermissions = new ArrayList<>();
    private String mMessage = "请手动申请权限";

    private String mPositiveText = "确定";
    private String mNegativeText ;

    private TextView tvMessage;
    private TextView tvPositive;
    private TextView tvNegative;

    public PermissionDialog(Context context, List<String> permissions,String message,String positiveText,String negativeText) {
        super(context);
        this.mMessage = message;
        this.mPositiveText = positiveText;
        this.mNegativeText = negativeText;
        this.mPermissions = permissions;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.permission_dialog_layout);
        tvMessage = findViewById(R.id.permission_dialog_message_tv);
        tvPositive = findViewById(R.id.permission_dialog_positive_tv);
        tvNegative = findViewById(R.id.permission_dialog_negative_tv);

        tvMessage.setText(mMessage);
        tvPositive.setText(mPositiveText);
        tvNegative.setText(mNegativeText);

        // The negative label dismisses the dialog directly, while the positive view gets no
        // listener here.
        tvNegative.setOnClickListener(t -> {
            dismiss();
        });
    }

    @Override
    public View getPositiveButton() {
        return tvPositive;
    }

    @Override
    public View getNegativeButton() {
        // With no negative text, null is returned instead of the view, which stays in the layout
        // with empty text.
        if(TextUtils.isEmpty(mNegativeText)){
            return null;
        }
        return tvNegative;
    }

    @Override
    public List<String> getPermissionsToRequest() {
        return mPermissions ;
    }
}

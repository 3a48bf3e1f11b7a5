/*
 * Binds eleven LoginActivity fields to views found under source and clears them again. The
 * constructor looks up each field with findRequiredViewAsType, pairing a view id with the expected
 * type. unbind nulls every field the constructor set. The target field ties one binding to one
 * activity instance.
 */
package com.welmelor.animalbreed.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;

        target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", EditText.class);
        target.pwd_et = Utils.findRequiredViewAsType(source, R.id.pwd_et, "field 'pwd_et'", EditText.class);
        target.pasture_bt = Utils.findRequiredViewAsType(source, R.id.pasture_bt, "field 'pasture_bt'", Button.class);
        target.pwd_login = Utils.findRequiredViewAsType(source, R.id.pwd_login, "field 'pwd_login'", LinearLayout.class);
        target.get_code = Utils.findRequiredViewAsType(source, R.id.get_code, "field 'get_code'", TextView.class);
        target.select_login_tv = Utils.findRequiredViewAsType(source, R.id.select_login_tv, "field 'select_login_tv'", TextView.class);
        target.aouth = Utils.findRequiredViewAsType(source, R.id.aouth, "field 'aouth'", LinearLayout.class);
        target.wx_login = Utils.findRequiredViewAsType(source, R.id.wx_login, "field 'wx_login'", LinearLayout.class);
        // Field names and ids differ here: agreement_tv is bound to R.id.prodocol and privacy_tv
        // to R.id.prodocol2. These are the ids LoginActivity.onClick switches on.
        target.agreement_tv = Utils.findRequiredViewAsType(source, R.id.prodocol, "field 'agreement_tv'", TextView.class);
        target.privacy_tv = Utils.findRequiredViewAsType(source, R.id.prodocol2, "field 'privacy_tv'", TextView.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // After the first unbind, target is null, so a second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released even while the activity object is still
        // referenced.
        target.phone_et = null;
        target.pwd_et = null;
        target.pasture_bt = null;
        target.pwd_login = null;
        target.get_code = null;
        target.select_login_tv = null;
        target.aouth = null;
        target.wx_login = null;
        target.agreement_tv = null;
        target.privacy_tv = null;
        target.checkbox = null;
    }
}

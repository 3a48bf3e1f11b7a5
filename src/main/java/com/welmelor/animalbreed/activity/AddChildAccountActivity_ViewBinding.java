/*
 * Butter Knife binding for AddChildAccountActivity: the constructor finds the six annotated views
 * in source by id with a type check and stores them on the activity, and unbind clears them. save
 * is package-private and reachable because this class shares its package.
 */
package com.welmelor.animalbreed.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class AddChildAccountActivity_ViewBinding implements Unbinder {
    private AddChildAccountActivity target;

    public AddChildAccountActivity_ViewBinding(AddChildAccountActivity target, View source) {
        this.target = target;
        target.account_et = Utils.findRequiredViewAsType(source, R.id.account_et, "field 'account_et'", EditText.class);
        target.pwd_et = Utils.findRequiredViewAsType(source, R.id.pwd_et, "field 'pwd_et'", EditText.class);
        target.use_et = Utils.findRequiredViewAsType(source, R.id.use_et, "field 'use_et'", EditText.class);
        target.remark_et = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'remark_et'", EditText.class);
        target.company_tv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'company_tv'", TextView.class);
        target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", Button.class);
    }

    @Override
    public void unbind() {
        AddChildAccountActivity target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.account_et = null;
        target.pwd_et = null;
        target.use_et = null;
        target.remark_et = null;
        target.company_tv = null;
        target.save = null;
    }
}

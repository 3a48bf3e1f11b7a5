/*
 * Attaches BindPhoneActivity's five annotated view fields to views found by id under a given root
 * view, and clears them again in unbind.
 */
package com.welmelor.animalbreed.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type, so a layout change that drops or
    // retypes one of these views fails at bind time.
    target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", EditText.class);
    target.verify_et = Utils.findRequiredViewAsType(source, R.id.verify_et, "field 'verify_et'", EditText.class);
    target.bind_bt = Utils.findRequiredViewAsType(source, R.id.bind_bt, "field 'bind_bt'", Button.class);
    target.verify_linear = Utils.findRequiredViewAsType(source, R.id.verify_linear, "field 'verify_linear'", LinearLayout.class);
    target.code_tv = Utils.findRequiredViewAsType(source, R.id.code_tv, "field 'code_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone_et = null;
    target.verify_et = null;
    target.bind_bt = null;
    target.verify_linear = null;
    target.code_tv = null;
  }
}

/*
 * Looks up each of PersonalFragment's twelve bound views in a root view and assigns it to the
 * matching field, then nulls all of them on unbind so the fragment no longer holds the views.
 */
package com.welmelor.animalbreed.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class PersonalFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; the null check in unbind relies on
   * this.
   */
  private PersonalFragment target;

  public PersonalFragment_ViewBinding(PersonalFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class, so
    // a layout lacking any of these twelve ids fails at bind time rather than later on a null
    // field.
    target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", ImageView.class);
    target.my_client = Utils.findRequiredViewAsType(source, R.id.my_client, "field 'my_client'", LinearLayout.class);
    target.buy_record = Utils.findRequiredViewAsType(source, R.id.buy_record, "field 'buy_record'", LinearLayout.class);
    target.about_linear = Utils.findRequiredViewAsType(source, R.id.about_linear, "field 'about_linear'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.code_linear = Utils.findRequiredViewAsType(source, R.id.code_linear, "field 'code_linear'", LinearLayout.class);
    target.feedback_linear = Utils.findRequiredViewAsType(source, R.id.feedback_linear, "field 'feedback_linear'", LinearLayout.class);
    target.two_linear = Utils.findRequiredViewAsType(source, R.id.two_linear, "field 'two_linear'", LinearLayout.class);
    target.prodocol_linear = Utils.findRequiredViewAsType(source, R.id.prodocol_linear, "field 'prodocol_linear'", LinearLayout.class);
    target.tvUserAgreement = Utils.findRequiredViewAsType(source, R.id.tvUserAgreement, "field 'tvUserAgreement'", TextView.class);
    target.tvPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.tvPrivacyPolicy, "field 'tvPrivacyPolicy'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a second unbind call hits the null check and throws
    // IllegalStateException instead of repeating the work.
    this.target = null;

    target.login = null;
    target.my_client = null;
    target.buy_record = null;
    target.about_linear = null;
    target.name = null;
    target.phone = null;
    target.code_linear = null;
    target.feedback_linear = null;
    target.two_linear = null;
    target.prodocol_linear = null;
    target.tvUserAgreement = null;
    target.tvPrivacyPolicy=null;
  }
}

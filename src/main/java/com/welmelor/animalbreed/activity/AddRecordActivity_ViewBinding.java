/*
 * ButterKnife binder for AddRecordActivity: it fills 41 view fields in one pass, made of 13
 * LinearLayouts, 13 TextViews plus def_tv, 13 EditTexts and the save button. unbind nulls the same
 * fields in the same groups.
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

/**
 * Keeps the activity only between construction and unbind, and uses it to tell whether the
 * bindings are still live.
 */
public class AddRecordActivity_ViewBinding implements Unbinder {
  private AddRecordActivity target;

  /**
   * Every lookup is required: if any of the 41 ids is missing from the inflated layout, or has a
   * different view type, construction throws and the rest stay unassigned.
   */
  public AddRecordActivity_ViewBinding(AddRecordActivity target, View source) {
    this.target = target;

    // The row containers ar_ll through ar_ll13 come first; the unnumbered name counts as the first
    // of thirteen.
    target.ar_ll = Utils.findRequiredViewAsType(source, R.id.ar_ll, "field 'ar_ll'", LinearLayout.class);
    target.ar_ll2 = Utils.findRequiredViewAsType(source, R.id.ar_ll2, "field 'ar_ll2'", LinearLayout.class);
    target.ar_ll3 = Utils.findRequiredViewAsType(source, R.id.ar_ll3, "field 'ar_ll3'", LinearLayout.class);
    target.ar_ll4 = Utils.findRequiredViewAsType(source, R.id.ar_ll4, "field 'ar_ll4'", LinearLayout.class);
    target.ar_ll5 = Utils.findRequiredViewAsType(source, R.id.ar_ll5, "field 'ar_ll5'", LinearLayout.class);
    target.ar_ll6 = Utils.findRequiredViewAsType(source, R.id.ar_ll6, "field 'ar_ll6'", LinearLayout.class);
    target.ar_ll7 = Utils.findRequiredViewAsType(source, R.id.ar_ll7, "field 'ar_ll7'", LinearLayout.class);
    target.ar_ll8 = Utils.findRequiredViewAsType(source, R.id.ar_ll8, "field 'ar_ll8'", LinearLayout.class);
    target.ar_ll9 = Utils.findRequiredViewAsType(source, R.id.ar_ll9, "field 'ar_ll9'", LinearLayout.class);
    target.ar_ll10 = Utils.findRequiredViewAsType(source, R.id.ar_ll10, "field 'ar_ll10'", LinearLayout.class);
    target.ar_ll11 = Utils.findRequiredViewAsType(source, R.id.ar_ll11, "field 'ar_ll11'", LinearLayout.class);
    target.ar_ll12 = Utils.findRequiredViewAsType(source, R.id.ar_ll12, "field 'ar_ll12'", LinearLayout.class);
    target.ar_ll13 = Utils.findRequiredViewAsType(source, R.id.ar_ll13, "field 'ar_ll13'", LinearLayout.class);
    // The labels ar_tv through ar_tv13 follow the same numbering as the rows.
    target.ar_tv = Utils.findRequiredViewAsType(source, R.id.ar_tv, "field 'ar_tv'", TextView.class);
    target.ar_tv2 = Utils.findRequiredViewAsType(source, R.id.ar_tv2, "field 'ar_tv2'", TextView.class);
    target.ar_tv3 = Utils.findRequiredViewAsType(source, R.id.ar_tv3, "field 'ar_tv3'", TextView.class);
    target.ar_tv4 = Utils.findRequiredViewAsType(source, R.id.ar_tv4, "field 'ar_tv4'", TextView.class);
    target.ar_tv5 = Utils.findRequiredViewAsType(source, R.id.ar_tv5, "field 'ar_tv5'", TextView.class);
    target.ar_tv6 = Utils.findRequiredViewAsType(source, R.id.ar_tv6, "field 'ar_tv6'", TextView.class);
    target.ar_tv7 = Utils.findRequiredViewAsType(source, R.id.ar_tv7, "field 'ar_tv7'", TextView.class);
    target.ar_tv8 = Utils.findRequiredViewAsType(source, R.id.ar_tv8, "field 'ar_tv8'", TextView.class);
    target.ar_tv9 = Utils.findRequiredViewAsType(source, R.id.ar_tv9, "field 'ar_tv9'", TextView.class);
    target.ar_tv10 = Utils.findRequiredViewAsType(source, R.id.ar_tv10, "field 'ar_tv10'", TextView.class);
    target.ar_tv11 = Utils.findRequiredViewAsType(source, R.id.ar_tv11, "field 'ar_tv11'", TextView.class);
    target.ar_tv12 = Utils.findRequiredViewAsType(source, R.id.ar_tv12, "field 'ar_tv12'", TextView.class);
    target.ar_tv13 = Utils.findRequiredViewAsType(source, R.id.ar_tv13, "field 'ar_tv13'", TextView.class);
    // def_tv stands outside the numbered series, but it is bound and cleared like the others.
    target.def_tv = Utils.findRequiredViewAsType(source, R.id.def_tv, "field 'def_tv'", TextView.class);
    // The inputs ar_et through ar_et13 follow the same numbering as the rows and labels.
    target.ar_et = Utils.findRequiredViewAsType(source, R.id.ar_et, "field 'ar_et'", EditText.class);
    target.ar_et2 = Utils.findRequiredViewAsType(source, R.id.ar_et2, "field 'ar_et2'", EditText.class);
    target.ar_et3 = Utils.findRequiredViewAsType(source, R.id.ar_et3, "field 'ar_et3'", EditText.class);
    target.ar_et4 = Utils.findRequiredViewAsType(source, R.id.ar_et4, "field 'ar_et4'", EditText.class);
    target.ar_et5 = Utils.findRequiredViewAsType(source, R.id.ar_et5, "field 'ar_et5'", EditText.class);
    target.ar_et6 = Utils.findRequiredViewAsType(source, R.id.ar_et6, "field 'ar_et6'", EditText.class);
    target.ar_et7 = Utils.findRequiredViewAsType(source, R.id.ar_et7, "field 'ar_et7'", EditText.class);
    target.ar_et8 = Utils.findRequiredViewAsType(source, R.id.ar_et8, "field 'ar_et8'", EditText.class);
    target.ar_et9 = Utils.findRequiredViewAsType(source, R.id.ar_et9, "field 'ar_et9'", EditText.class);
    target.ar_et10 = Utils.findRequiredViewAsType(source, R.id.ar_et10, "field 'ar_et10'", EditText.class);
    target.ar_et11 = Utils.findRequiredViewAsType(source, R.id.ar_et11, "field 'ar_et11'", EditText.class);
    target.ar_et12 = Utils.findRequiredViewAsType(source, R.id.ar_et12, "field 'ar_et12'", EditText.class);
    target.ar_et13 = Utils.findRequiredViewAsType(source, R.id.ar_et13, "field 'ar_et13'", EditText.class);
    // The save button is looked up by the shared id R.id.save, which AddPastureActivity and
    // AddUserActivity also bind in their own layouts.
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", Button.class);
  }

  @Override
  public void unbind() {
    AddRecordActivity target = this.target;
    // Guards against a double unbind: the first call sets target to null, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so even if a field assignment below failed, this binder
    // would not unbind twice.
    this.target = null;

    // The rows are cleared first, in the same order they were bound.
    target.ar_ll = null;
    target.ar_ll2 = null;
    target.ar_ll3 = null;
    target.ar_ll4 = null;
    target.ar_ll5 = null;
    target.ar_ll6 = null;
    target.ar_ll7 = null;
    target.ar_ll8 = null;
    target.ar_ll9 = null;
    target.ar_ll10 = null;
    target.ar_ll11 = null;
    target.ar_ll12 = null;
    target.ar_ll13 = null;
    // The labels come next, with def_tv last among the text views.
    target.ar_tv = null;
    target.ar_tv2 = null;
    target.ar_tv3 = null;
    target.ar_tv4 = null;
    target.ar_tv5 = null;
    target.ar_tv6 = null;
    target.ar_tv7 = null;
    target.ar_tv8 = null;
    target.ar_tv9 = null;
    target.ar_tv10 = null;
    target.ar_tv11 = null;
    target.ar_tv12 = null;
    target.ar_tv13 = null;
    target.def_tv = null;
    // Then the thirteen inputs.
    target.ar_et = null;
    target.ar_et2 = null;
    target.ar_et3 = null;
    target.ar_et4 = null;
    target.ar_et5 = null;
    target.ar_et6 = null;
    target.ar_et7 = null;
    target.ar_et8 = null;
    target.ar_et9 = null;
    target.ar_et10 = null;
    target.ar_et11 = null;
    target.ar_et12 = null;
    target.ar_et13 = null;
    // After this the activity keeps no view references from this binder, and any later use of
    // these fields gives a NullPointerException.
    target.save = null;
  }
}

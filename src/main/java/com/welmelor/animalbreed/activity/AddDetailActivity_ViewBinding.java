/*
 * ButterKnife binder for AddDetailActivity: the constructor looks up the three buttons in the
 * source view and stores them in the activity's fields, and unbind clears them again.
 */
package com.welmelor.animalbreed.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class AddDetailActivity_ViewBinding implements Unbinder {
  private AddDetailActivity target;

  /**
   * Each lookup throws if the id is missing from the layout or the view is not a Button; the
   * quoted field name goes into that error message.
   */
  public AddDetailActivity_ViewBinding(AddDetailActivity target, View source) {
    this.target = target;

    target.aor_bt = Utils.findRequiredViewAsType(source, R.id.aor_bt, "field 'aor_bt'", Button.class);
    target.aor_bt2 = Utils.findRequiredViewAsType(source, R.id.aor_bt2, "field 'aor_bt2'", Button.class);
    target.aor_bt3 = Utils.findRequiredViewAsType(source, R.id.aor_bt3, "field 'aor_bt3'", Button.class);
  }

  @Override
  public void unbind() {
    AddDetailActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aor_bt = null;
    target.aor_bt2 = null;
    target.aor_bt3 = null;
  }
}

/*
 * ButterKnife binder for AddOtherRecordActivity: the constructor looks up the four buttons and
 * assigns them to the activity's package-visible fields, and unbind sets them back to null.
 */
package com.welmelor.animalbreed.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class AddOtherRecordActivity_ViewBinding implements Unbinder {
  private AddOtherRecordActivity target;

  /**
   * A lookup throws if its id is missing or the view is not a Button, so the layout must define
   * all four ids, even though the activity's click switch has cases for only three of them.
   */
  public AddOtherRecordActivity_ViewBinding(AddOtherRecordActivity target, View source) {
    this.target = target;

    target.aao_bt = Utils.findRequiredViewAsType(source, R.id.aao_bt, "field 'aao_bt'", Button.class);
    target.aao_bt2 = Utils.findRequiredViewAsType(source, R.id.aao_bt2, "field 'aao_bt2'", Button.class);
    target.aao_bt3 = Utils.findRequiredViewAsType(source, R.id.aao_bt3, "field 'aao_bt3'", Button.class);
    target.aao_bt4 = Utils.findRequiredViewAsType(source, R.id.aao_bt4, "field 'aao_bt4'", Button.class);
  }

  @Override
  public void unbind() {
    AddOtherRecordActivity target = this.target;
    // Clearing target on the first call makes a repeated unbind throw, not silently succeed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aao_bt = null;
    target.aao_bt2 = null;
    target.aao_bt3 = null;
    target.aao_bt4 = null;
  }
}

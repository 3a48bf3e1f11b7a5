/*
 * ButterKnife binder for AddUserActivity: the constructor assigns the four input fields and the
 * save button from the source view, and unbind clears those five fields once.
 */
package com.welmelor.animalbreed.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class AddUserActivity_ViewBinding implements Unbinder {
  private AddUserActivity target;

  /**
   * Every lookup is required and typed, so a missing id or a view that is not an EditText or
   * Button throws before the activity can use any field.
   */
  public AddUserActivity_ViewBinding(AddUserActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when a lookup fails.
    target.aau_et = Utils.findRequiredViewAsType(source, R.id.aau_et, "field 'aau_et'", EditText.class);
    target.aau_et2 = Utils.findRequiredViewAsType(source, R.id.aau_et2, "field 'aau_et2'", EditText.class);
    target.aau_et3 = Utils.findRequiredViewAsType(source, R.id.aau_et3, "field 'aau_et3'", EditText.class);
    target.aau_et4 = Utils.findRequiredViewAsType(source, R.id.aau_et4, "field 'aau_et4'", EditText.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", Button.class);
  }

  @Override
  public void unbind() {
    AddUserActivity target = this.target;
    // If unbind is called after the bindings are cleared, it throws here and does not null the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aau_et = null;
    target.aau_et2 = null;
    target.aau_et3 = null;
    target.aau_et4 = null;
    target.save = null;
  }
}

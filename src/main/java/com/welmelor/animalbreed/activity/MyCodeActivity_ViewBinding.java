/*
 * Binds the QR image view and the save button of a MyCodeActivity from a root view by id, failing
 * if either is missing or has another type, and nulls both fields on unbind.
 */
package com.welmelor.animalbreed.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class MyCodeActivity_ViewBinding implements Unbinder {
  private MyCodeActivity target;

  public MyCodeActivity_ViewBinding(MyCodeActivity target, View source) {
    this.target = target;

    target.code_img = Utils.findRequiredViewAsType(source, R.id.code_img, "field 'code_img'", ImageView.class);
    target.save_code_bt = Utils.findRequiredViewAsType(source, R.id.save_code_bt, "field 'save_code_bt'", Button.class);
  }

  @Override
  public void unbind() {
    MyCodeActivity target = this.target;
    // Throws on a second unbind, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.code_img = null;
    target.save_code_bt = null;
  }
}

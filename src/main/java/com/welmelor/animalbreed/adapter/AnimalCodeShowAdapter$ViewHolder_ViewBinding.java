/*
 * Binds the one ImageView of an image row. The constructor finds the view by id and stores it in
 * code_img, and unbind clears it. The lookup throws an exception naming the field if the view is
 * missing or not an ImageView.
 */
package com.welmelor.animalbreed.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class AnimalCodeShowAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnimalCodeShowAdapter.ViewHolder target;

  public AnimalCodeShowAdapter$ViewHolder_ViewBinding(AnimalCodeShowAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.code_img = Utils.findRequiredViewAsType(source, R.id.code_img, "field 'code_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    AnimalCodeShowAdapter.ViewHolder target = this.target;
    // A second unbind throws because the target reference was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.code_img = null;
  }
}

/*
 * Binds the category RecyclerView of an OtherCategoryActivity from a root view by id, failing if
 * it is missing or not a RecyclerView, and clears it on unbind.
 */
package com.welmelor.animalbreed.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class OtherCategoryActivity_ViewBinding implements Unbinder {
  private OtherCategoryActivity target;

  public OtherCategoryActivity_ViewBinding(OtherCategoryActivity target, View source) {
    this.target = target;

    target.category_rv = Utils.findRequiredViewAsType(source, R.id.category_rv, "field 'category_rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OtherCategoryActivity target = this.target;
    // Unbinding twice throws, because the first unbind nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.category_rv = null;
  }
}

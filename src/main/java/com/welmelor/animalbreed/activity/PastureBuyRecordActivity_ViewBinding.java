/*
 * Binds the record RecyclerView of a PastureBuyRecordActivity from a root view by id, failing if
 * it is missing or has another type, and nulls it on unbind.
 */
package com.welmelor.animalbreed.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class PastureBuyRecordActivity_ViewBinding implements Unbinder {
  private PastureBuyRecordActivity target;

  public PastureBuyRecordActivity_ViewBinding(PastureBuyRecordActivity target, View source) {
    this.target = target;

    target.apb_recycler = Utils.findRequiredViewAsType(source, R.id.apb_recycler, "field 'apb_recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PastureBuyRecordActivity target = this.target;
    // A repeated unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.apb_recycler = null;
  }
}

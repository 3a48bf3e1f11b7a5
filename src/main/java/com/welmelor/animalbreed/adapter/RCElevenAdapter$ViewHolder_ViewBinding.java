/*
 * Connects the seven views of an RCElevenAdapter row to its holder's fields, and later clears them
 * again. The constructor looks up each view by id under source and fails on a missing id or a view
 * that is not a TextView. unbind nulls the holder reference and the seven fields, and it throws if
 * called twice.
 */
package com.welmelor.animalbreed.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

/**
 * ButterKnife.bind returns this as the Unbinder for the row.
 */
public class RCElevenAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RCElevenAdapter.ViewHolder target;

  public RCElevenAdapter$ViewHolder_ViewBinding(RCElevenAdapter.ViewHolder target, View source) {
    this.target = target;

    target.item_no_tv = Utils.findRequiredViewAsType(source, R.id.item_no_tv, "field 'item_no_tv'", TextView.class);
    target.item_tv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'item_tv'", TextView.class);
    target.item_tv2 = Utils.findRequiredViewAsType(source, R.id.item_tv2, "field 'item_tv2'", TextView.class);
    target.item_tv3 = Utils.findRequiredViewAsType(source, R.id.item_tv3, "field 'item_tv3'", TextView.class);
    target.item_tv4 = Utils.findRequiredViewAsType(source, R.id.item_tv4, "field 'item_tv4'", TextView.class);
    target.item_tv5 = Utils.findRequiredViewAsType(source, R.id.item_tv5, "field 'item_tv5'", TextView.class);
    target.item_edit = Utils.findRequiredViewAsType(source, R.id.item_edit, "field 'item_edit'", TextView.class);
  }

  @Override
  public void unbind() {
    RCElevenAdapter.ViewHolder target = this.target;
    // Null here means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call is caught above.
    this.target = null;

    target.item_no_tv = null;
    target.item_tv = null;
    target.item_tv2 = null;
    target.item_tv3 = null;
    target.item_tv4 = null;
    target.item_tv5 = null;
    target.item_edit = null;
  }
}

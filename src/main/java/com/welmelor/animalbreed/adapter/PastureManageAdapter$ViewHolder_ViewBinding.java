/*
 * Connects each field of a PastureManageAdapter row holder to its view in the inflated row, and
 * later clears them again. The constructor looks up all thirteen views by id under source and
 * casts each to its field's type. unbind drops the holder and nulls the same fields, and it can
 * succeed only once per binding.
 */
package com.welmelor.animalbreed.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

/**
 * Implements ButterKnife's Unbinder, so the object that ButterKnife.bind returns can later release
 * this row's views.
 */
public class PastureManageAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the binding as cleared.
   */
  private PastureManageAdapter.ViewHolder target;

  public PastureManageAdapter$ViewHolder_ViewBinding(PastureManageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view has another type,
    // and its message names the quoted field; so a row layout lacking any of these ids fails here
    // rather than later in onBindViewHolder.
    target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", RelativeLayout.class);
    target.item_edit = Utils.findRequiredViewAsType(source, R.id.item_edit, "field 'item_edit'", TextView.class);
    target.item_del = Utils.findRequiredViewAsType(source, R.id.item_del, "field 'item_del'", TextView.class);
    target.item_pasture_name = Utils.findRequiredViewAsType(source, R.id.item_pasture_name, "field 'item_pasture_name'", TextView.class);
    target.item_tv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'item_tv'", TextView.class);
    target.item_tv2 = Utils.findRequiredViewAsType(source, R.id.item_tv2, "field 'item_tv2'", TextView.class);
    target.item_tv3 = Utils.findRequiredViewAsType(source, R.id.item_tv3, "field 'item_tv3'", TextView.class);
    target.item_tv4 = Utils.findRequiredViewAsType(source, R.id.item_tv4, "field 'item_tv4'", TextView.class);
    target.item_tv5 = Utils.findRequiredViewAsType(source, R.id.item_tv5, "field 'item_tv5'", TextView.class);
    target.item_tv6 = Utils.findRequiredViewAsType(source, R.id.item_tv6, "field 'item_tv6'", TextView.class);
    target.item_tv7 = Utils.findRequiredViewAsType(source, R.id.item_tv7, "field 'item_tv7'", TextView.class);
    target.item_tv8 = Utils.findRequiredViewAsType(source, R.id.item_tv8, "field 'item_tv8'", TextView.class);
    target.item_recycler = Utils.findRequiredViewAsType(source, R.id.item_recycler, "field 'item_recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PastureManageAdapter.ViewHolder target = this.target;
    // A second call finds null here and throws instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call is rejected by the guard above.
    this.target = null;

    target.item_layout = null;
    target.item_edit = null;
    target.item_del = null;
    target.item_pasture_name = null;
    target.item_tv = null;
    target.item_tv2 = null;
    target.item_tv3 = null;
    target.item_tv4 = null;
    target.item_tv5 = null;
    target.item_tv6 = null;
    target.item_tv7 = null;
    target.item_tv8 = null;
    target.item_recycler = null;
  }
}

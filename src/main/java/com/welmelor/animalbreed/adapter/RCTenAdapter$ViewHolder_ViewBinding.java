/*
 * Looks up each of the twelve TextViews of an RCTenAdapter row by its layout id and stores it in
 * the matching holder field, so the holder can use them as soon as it is built; unbind later
 * clears those fields again. The constructor is the only place the fields are set, and it keeps
 * the holder so unbind knows what to clear.
 */
package com.welmelor.animalbreed.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class RCTenAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RCTenAdapter.ViewHolder target;

  public RCTenAdapter$ViewHolder_ViewBinding(RCTenAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the inflated row lacks that id or the
    // view is not a TextView, so a layout change shows up when the first holder is created.
    target.item_pasture = Utils.findRequiredViewAsType(source, R.id.item_pasture, "field 'item_pasture'", TextView.class);
    target.item_no_tv = Utils.findRequiredViewAsType(source, R.id.item_no_tv, "field 'item_no_tv'", TextView.class);
    target.item_time = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'item_time'", TextView.class);
    target.item_edit = Utils.findRequiredViewAsType(source, R.id.item_edit, "field 'item_edit'", TextView.class);
    target.item_del = Utils.findRequiredViewAsType(source, R.id.item_del, "field 'item_del'", TextView.class);
    target.item_tv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'item_tv'", TextView.class);
    target.item_tv2 = Utils.findRequiredViewAsType(source, R.id.item_tv2, "field 'item_tv2'", TextView.class);
    target.item_tv3 = Utils.findRequiredViewAsType(source, R.id.item_tv3, "field 'item_tv3'", TextView.class);
    target.item_tv4 = Utils.findRequiredViewAsType(source, R.id.item_tv4, "field 'item_tv4'", TextView.class);
    target.item_tv5 = Utils.findRequiredViewAsType(source, R.id.item_tv5, "field 'item_tv5'", TextView.class);
    target.item_tv7 = Utils.findRequiredViewAsType(source, R.id.item_tv7, "field 'item_tv7'", TextView.class);
    target.item_tv9 = Utils.findRequiredViewAsType(source, R.id.item_tv9, "field 'item_tv9'", TextView.class);
  }

  @Override
  public void unbind() {
    RCTenAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than doing nothing, because the first call has already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_pasture = null;
    target.item_no_tv = null;
    target.item_time = null;
    target.item_edit = null;
    target.item_del = null;
    target.item_tv = null;
    target.item_tv2 = null;
    target.item_tv3 = null;
    target.item_tv4 = null;
    target.item_tv5 = null;
    target.item_tv7 = null;
    target.item_tv9 = null;
  }
}

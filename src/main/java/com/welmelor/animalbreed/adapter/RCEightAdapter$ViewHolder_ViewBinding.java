/*
 * Connects each field of an RCEightAdapter row holder to its view in the inflated row, and later
 * clears them again. The constructor finds the thirteen views by id under source. unbind nulls the
 * holder reference and the same thirteen fields, and it may run only once.
 */
package com.welmelor.animalbreed.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

/**
 * ButterKnife.bind hands this back as an Unbinder, so the caller can release the views without
 * knowing the holder type.
 */
public class RCEightAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RCEightAdapter.ViewHolder target;

  public RCEightAdapter$ViewHolder_ViewBinding(RCEightAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not a TextView, and its
    // message names the field. No item_tv3 is looked up here.
    target.item_pasture = Utils.findRequiredViewAsType(source, R.id.item_pasture, "field 'item_pasture'", TextView.class);
    target.item_no_tv = Utils.findRequiredViewAsType(source, R.id.item_no_tv, "field 'item_no_tv'", TextView.class);
    target.item_time = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'item_time'", TextView.class);
    target.item_tv9 = Utils.findRequiredViewAsType(source, R.id.item_tv9, "field 'item_tv9'", TextView.class);
    target.item_tv4 = Utils.findRequiredViewAsType(source, R.id.item_tv4, "field 'item_tv4'", TextView.class);
    target.item_edit = Utils.findRequiredViewAsType(source, R.id.item_edit, "field 'item_edit'", TextView.class);
    target.item_del = Utils.findRequiredViewAsType(source, R.id.item_del, "field 'item_del'", TextView.class);
    target.item_tv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'item_tv'", TextView.class);
    target.item_tv2 = Utils.findRequiredViewAsType(source, R.id.item_tv2, "field 'item_tv2'", TextView.class);
    target.item_tv5 = Utils.findRequiredViewAsType(source, R.id.item_tv5, "field 'item_tv5'", TextView.class);
    target.item_tv6 = Utils.findRequiredViewAsType(source, R.id.item_tv6, "field 'item_tv6'", TextView.class);
    target.item_tv7 = Utils.findRequiredViewAsType(source, R.id.item_tv7, "field 'item_tv7'", TextView.class);
    target.item_tv8 = Utils.findRequiredViewAsType(source, R.id.item_tv8, "field 'item_tv8'", TextView.class);
  }

  @Override
  public void unbind() {
    RCEightAdapter.ViewHolder target = this.target;
    // Rejects a second unbind of a holder whose fields are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call is caught by the guard above.
    this.target = null;

    target.item_pasture = null;
    target.item_no_tv = null;
    target.item_time = null;
    target.item_tv9 = null;
    target.item_tv4 = null;
    target.item_edit = null;
    target.item_del = null;
    target.item_tv = null;
    target.item_tv2 = null;
    target.item_tv5 = null;
    target.item_tv6 = null;
    target.item_tv7 = null;
    target.item_tv8 = null;
  }
}

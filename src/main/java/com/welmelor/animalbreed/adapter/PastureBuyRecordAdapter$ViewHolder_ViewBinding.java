/*
 * Connects the five text fields of a PastureBuyRecordAdapter row, item_tv through item_tv5, to its
 * layout when ButterKnife.bind runs, and nulls them again in unbind.
 */
package com.welmelor.animalbreed.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class PastureBuyRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PastureBuyRecordAdapter.ViewHolder target;

  public PastureBuyRecordAdapter$ViewHolder_ViewBinding(PastureBuyRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming its field, if the id is missing from the row layout or the view
    // there is not a TextView.
    target.item_tv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'item_tv'", TextView.class);
    target.item_tv2 = Utils.findRequiredViewAsType(source, R.id.item_tv2, "field 'item_tv2'", TextView.class);
    target.item_tv3 = Utils.findRequiredViewAsType(source, R.id.item_tv3, "field 'item_tv3'", TextView.class);
    target.item_tv4 = Utils.findRequiredViewAsType(source, R.id.item_tv4, "field 'item_tv4'", TextView.class);
    target.item_tv5 = Utils.findRequiredViewAsType(source, R.id.item_tv5, "field 'item_tv5'", TextView.class);
  }

  @Override
  public void unbind() {
    PastureBuyRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target up front is what makes a repeated unbind throw instead of running twice.
    this.target = null;

    target.item_tv = null;
    target.item_tv2 = null;
    target.item_tv3 = null;
    target.item_tv4 = null;
    target.item_tv5 = null;
  }
}

/*
 * Binds the seven views of a BuyRecordAdapter row to its ViewHolder fields, and clears them again.
 * ButterKnife.bind finds this class by the holder's binary name plus the _ViewBinding suffix and
 * runs the constructor once for each holder. unbind may then be called once to null every field.
 */
package com.welmelor.animalbreed.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class BuyRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which is how a second unbind is detected and
   * rejected.
   */
  private BuyRecordAdapter.ViewHolder target;

  public BuyRecordAdapter$ViewHolder_ViewBinding(BuyRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the row layout or the view
    // has another type, so the layout and these fields must stay in step.
    target.item_no_tv = Utils.findRequiredViewAsType(source, R.id.item_no_tv, "field 'item_no_tv'", TextView.class);
    target.item_tv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'item_tv'", TextView.class);
    target.item_tv2 = Utils.findRequiredViewAsType(source, R.id.item_tv2, "field 'item_tv2'", TextView.class);
    target.item_tv3 = Utils.findRequiredViewAsType(source, R.id.item_tv3, "field 'item_tv3'", TextView.class);
    target.item_tv4 = Utils.findRequiredViewAsType(source, R.id.item_tv4, "field 'item_tv4'", TextView.class);
    target.item_tv5 = Utils.findRequiredViewAsType(source, R.id.item_tv5, "field 'item_tv5'", TextView.class);
    target.item_linear = Utils.findRequiredViewAsType(source, R.id.item_linear, "field 'item_linear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BuyRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a repeated unbind throw instead of running
    // twice.
    this.target = null;

    target.item_no_tv = null;
    target.item_tv = null;
    target.item_tv2 = null;
    target.item_tv3 = null;
    target.item_tv4 = null;
    target.item_tv5 = null;
    target.item_linear = null;
  }
}

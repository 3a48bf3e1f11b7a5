/*
 * Binds the eight views of a ChildAccountAdapter row, including the edit and delete texts, to the
 * holder's fields, and nulls them on unbind. ButterKnife.bind reaches this constructor by the
 * holder's binary name with the _ViewBinding suffix, once for each holder.
 */
package com.welmelor.animalbreed.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class ChildAccountAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; the null check makes a second unbind throw.
   */
  private ChildAccountAdapter.ViewHolder target;

  public ChildAccountAdapter$ViewHolder_ViewBinding(ChildAccountAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every id must exist in the row layout as the listed type, or the lookup throws naming the
    // field; item_edit and item_del are looked up as TextView.
    target.item_no_tv = Utils.findRequiredViewAsType(source, R.id.item_no_tv, "field 'item_no_tv'", TextView.class);
    target.item_tv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'item_tv'", TextView.class);
    target.item_tv2 = Utils.findRequiredViewAsType(source, R.id.item_tv2, "field 'item_tv2'", TextView.class);
    target.item_tv3 = Utils.findRequiredViewAsType(source, R.id.item_tv3, "field 'item_tv3'", TextView.class);
    target.item_tv4 = Utils.findRequiredViewAsType(source, R.id.item_tv4, "field 'item_tv4'", TextView.class);
    target.item_edit = Utils.findRequiredViewAsType(source, R.id.item_edit, "field 'item_edit'", TextView.class);
    target.item_del = Utils.findRequiredViewAsType(source, R.id.item_del, "field 'item_del'", TextView.class);
    target.item_linear = Utils.findRequiredViewAsType(source, R.id.item_linear, "field 'item_linear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChildAccountAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind fail at once rather than null the fields
    // twice.
    this.target = null;

    target.item_no_tv = null;
    target.item_tv = null;
    target.item_tv2 = null;
    target.item_tv3 = null;
    target.item_tv4 = null;
    target.item_edit = null;
    target.item_del = null;
    target.item_linear = null;
  }
}

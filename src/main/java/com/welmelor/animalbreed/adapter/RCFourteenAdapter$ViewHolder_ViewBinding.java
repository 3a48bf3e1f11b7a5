/*
 * Fills the fifteen TextView fields of RCFourteenAdapter.ViewHolder from an inflated
 * item_rc_fourteen row and nulls them in unbind. The fields are a row-number view, twelve text
 * slots from item_tv to item_tv12, and the edit and delete buttons. ButterKnife.bind in the
 * holder's constructor resolves this class by the holder's binary name with _ViewBinding appended.
 * The ids must track the holder's @BindView ids.
 */
package com.welmelor.animalbreed.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class RCFourteenAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder, kept only so that unbind can reach its fields. The first unbind sets it to
   * null.
   */
  private RCFourteenAdapter.ViewHolder holder;

  public RCFourteenAdapter$ViewHolder_ViewBinding(RCFourteenAdapter.ViewHolder target, View source) {
    holder = target;

    // Every id is required. A missing view, or one that is not a TextView, makes the lookup throw
    // IllegalStateException naming the field, and this surfaces when the adapter creates its first
    // row.
    target.item_no_tv = Utils.findRequiredViewAsType(source, R.id.item_no_tv, "field 'item_no_tv'", TextView.class);
    target.item_tv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'item_tv'", TextView.class);
    target.item_tv2 = Utils.findRequiredViewAsType(source, R.id.item_tv2, "field 'item_tv2'", TextView.class);
    target.item_tv3 = Utils.findRequiredViewAsType(source, R.id.item_tv3, "field 'item_tv3'", TextView.class);
    target.item_tv4 = Utils.findRequiredViewAsType(source, R.id.item_tv4, "field 'item_tv4'", TextView.class);
    target.item_tv5 = Utils.findRequiredViewAsType(source, R.id.item_tv5, "field 'item_tv5'", TextView.class);
    target.item_tv6 = Utils.findRequiredViewAsType(source, R.id.item_tv6, "field 'item_tv6'", TextView.class);
    target.item_tv7 = Utils.findRequiredViewAsType(source, R.id.item_tv7, "field 'item_tv7'", TextView.class);
    target.item_tv8 = Utils.findRequiredViewAsType(source, R.id.item_tv8, "field 'item_tv8'", TextView.class);
    target.item_tv9 = Utils.findRequiredViewAsType(source, R.id.item_tv9, "field 'item_tv9'", TextView.class);
    target.item_tv10 = Utils.findRequiredViewAsType(source, R.id.item_tv10, "field 'item_tv10'", TextView.class);
    target.item_tv11 = Utils.findRequiredViewAsType(source, R.id.item_tv11, "field 'item_tv11'", TextView.class);
    target.item_tv12 = Utils.findRequiredViewAsType(source, R.id.item_tv12, "field 'item_tv12'", TextView.class);
    target.item_edit = Utils.findRequiredViewAsType(source, R.id.item_edit, "field 'item_edit'", TextView.class);
    target.item_del = Utils.findRequiredViewAsType(source, R.id.item_del, "field 'item_del'", TextView.class);
  }

  @Override
  public void unbind() {
    RCFourteenAdapter.ViewHolder target = holder;
    // A repeated unbind fails here, because holder was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    holder = null;

    target.item_no_tv = null;
    target.item_tv = null;
    target.item_tv2 = null;
    target.item_tv3 = null;
    target.item_tv4 = null;
    target.item_tv5 = null;
    target.item_tv6 = null;
    target.item_tv7 = null;
    target.item_tv8 = null;
    target.item_tv9 = null;
    target.item_tv10 = null;
    target.item_tv11 = null;
    target.item_tv12 = null;
    target.item_edit = null;
    target.item_del = null;
  }
}

/*
 * Fills the twelve TextView fields of an RCNineAdapter row holder from its row view, and later
 * sets them all back to null. ButterKnife.bind in that holder's constructor runs this constructor,
 * so every field is set before the holder attaches its click listeners. A second call to unbind on
 * the same instance throws instead of passing silently.
 */
package com.welmelor.animalbreed.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class RCNineAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; the first unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private RCNineAdapter.ViewHolder holder;

  public RCNineAdapter$ViewHolder_ViewBinding(RCNineAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup throws if the id is missing from the row view or the view is not a TextView, and
    // the quoted field name appears in that error message.
    holder.item_pasture = Utils.findRequiredViewAsType(source, R.id.item_pasture, "field 'item_pasture'", TextView.class);
    holder.item_no_tv = Utils.findRequiredViewAsType(source, R.id.item_no_tv, "field 'item_no_tv'", TextView.class);
    holder.item_title = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'item_title'", TextView.class);
    holder.item_time = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'item_time'", TextView.class);
    holder.item_tv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'item_tv'", TextView.class);
    holder.item_tv2 = Utils.findRequiredViewAsType(source, R.id.item_tv2, "field 'item_tv2'", TextView.class);
    holder.item_tv3 = Utils.findRequiredViewAsType(source, R.id.item_tv3, "field 'item_tv3'", TextView.class);
    holder.item_tv4 = Utils.findRequiredViewAsType(source, R.id.item_tv4, "field 'item_tv4'", TextView.class);
    holder.item_tv5 = Utils.findRequiredViewAsType(source, R.id.item_tv5, "field 'item_tv5'", TextView.class);
    holder.item_tv6 = Utils.findRequiredViewAsType(source, R.id.item_tv6, "field 'item_tv6'", TextView.class);
    holder.item_edit = Utils.findRequiredViewAsType(source, R.id.item_edit, "field 'item_edit'", TextView.class);
    holder.item_del = Utils.findRequiredViewAsType(source, R.id.item_del, "field 'item_del'", TextView.class);
  }

  @Override
  public void unbind() {
    RCNineAdapter.ViewHolder holder = this.holder;
    // A second unbind ends here, because the first one already nulled the field.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so any later unbind hits the null check above.
    this.holder = null;

    holder.item_pasture = null;
    holder.item_no_tv = null;
    holder.item_title = null;
    holder.item_time = null;
    holder.item_tv = null;
    holder.item_tv2 = null;
    holder.item_tv3 = null;
    holder.item_tv4 = null;
    holder.item_tv5 = null;
    holder.item_tv6 = null;
    holder.item_edit = null;
    holder.item_del = null;
  }
}

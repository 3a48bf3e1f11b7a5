/*
 * Looks up the twelve TextView fields of an RCOne3Adapter row holder in its row view, and sets
 * them back to null on unbind. ButterKnife.bind in the adapter's ViewHolder constructor runs this
 * constructor before that constructor attaches click listeners to the edit and delete views. After
 * the first unbind, the holder reference is gone and a second call throws.
 */
package com.welmelor.animalbreed.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class RCOne3Adapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set at construction and nulled by the first unbind; the null value marks the bindings as
   * already cleared.
   */
  private RCOne3Adapter.ViewHolder holder;

  public RCOne3Adapter$ViewHolder_ViewBinding(RCOne3Adapter.ViewHolder holder, View source) {
    this.holder = holder;

    // A missing id or a view that is not a TextView makes this throw, and the error message names
    // the quoted field.
    holder.item_pasture = Utils.findRequiredViewAsType(source, R.id.item_pasture, "field 'item_pasture'", TextView.class);
    holder.item_no_tv = Utils.findRequiredViewAsType(source, R.id.item_no_tv, "field 'item_no_tv'", TextView.class);
    holder.item_title = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'item_title'", TextView.class);
    holder.item_time = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'item_time'", TextView.class);
    holder.item_producer = Utils.findRequiredViewAsType(source, R.id.item_producer, "field 'item_producer'", TextView.class);
    holder.item_sell = Utils.findRequiredViewAsType(source, R.id.item_sell, "field 'item_sell'", TextView.class);
    holder.item_production_no = Utils.findRequiredViewAsType(source, R.id.item_production_no, "field 'item_production_no'", TextView.class);
    holder.item_edit = Utils.findRequiredViewAsType(source, R.id.item_edit, "field 'item_edit'", TextView.class);
    holder.item_del = Utils.findRequiredViewAsType(source, R.id.item_del, "field 'item_del'", TextView.class);
    holder.item_num = Utils.findRequiredViewAsType(source, R.id.item_num, "field 'item_num'", TextView.class);
    holder.item_num2 = Utils.findRequiredViewAsType(source, R.id.item_num2, "field 'item_num2'", TextView.class);
    holder.item_num3 = Utils.findRequiredViewAsType(source, R.id.item_num3, "field 'item_num3'", TextView.class);
  }

  @Override
  public void unbind() {
    RCOne3Adapter.ViewHolder holder = this.holder;
    // Rejects a repeated unbind, since the holder was already released.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that a later call fails at the check above rather than running the field
    // resets again.
    this.holder = null;

    holder.item_pasture = null;
    holder.item_no_tv = null;
    holder.item_title = null;
    holder.item_time = null;
    holder.item_producer = null;
    holder.item_sell = null;
    holder.item_production_no = null;
    holder.item_edit = null;
    holder.item_del = null;
    holder.item_num = null;
    holder.item_num2 = null;
    holder.item_num3 = null;
  }
}

/*
 * Binds the fifteen TextViews of an RCThreeAdapter row to the holder's fields by layout id as the
 * holder is built, and unbind sets each of them back to null. The target is kept so that unbind
 * can clear it, and it is cleared first so that a second call is caught.
 */
package com.welmelor.animalbreed.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class RCThreeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RCThreeAdapter.ViewHolder target;

  public RCThreeAdapter$ViewHolder_ViewBinding(RCThreeAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, when the row has no view with that id
    // or the view is not a TextView. A layout mismatch therefore fails when the holder is created
    // rather than later, at bind time.
    target.item_pasture = Utils.findRequiredViewAsType(source, R.id.item_pasture, "field 'item_pasture'", TextView.class);
    target.item_no_tv = Utils.findRequiredViewAsType(source, R.id.item_no_tv, "field 'item_no_tv'", TextView.class);
    target.item_title = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'item_title'", TextView.class);
    target.item_start_time = Utils.findRequiredViewAsType(source, R.id.item_start_time, "field 'item_start_time'", TextView.class);
    target.item_end_time = Utils.findRequiredViewAsType(source, R.id.item_end_time, "field 'item_end_time'", TextView.class);
    target.item_producer = Utils.findRequiredViewAsType(source, R.id.item_producer, "field 'item_producer'", TextView.class);
    target.item_animal_age = Utils.findRequiredViewAsType(source, R.id.item_animal_age, "field 'item_animal_age'", TextView.class);
    // The edit and delete views must be bound before the holder constructor continues, since it
    // attaches click handlers to them right after binding.
    target.item_edit = Utils.findRequiredViewAsType(source, R.id.item_edit, "field 'item_edit'", TextView.class);
    target.item_del = Utils.findRequiredViewAsType(source, R.id.item_del, "field 'item_del'", TextView.class);
    target.item_num = Utils.findRequiredViewAsType(source, R.id.item_num, "field 'item_num'", TextView.class);
    target.item_num2 = Utils.findRequiredViewAsType(source, R.id.item_num2, "field 'item_num2'", TextView.class);
    target.item_num3 = Utils.findRequiredViewAsType(source, R.id.item_num3, "field 'item_num3'", TextView.class);
    target.item_num4 = Utils.findRequiredViewAsType(source, R.id.item_num4, "field 'item_num4'", TextView.class);
    target.item_num5 = Utils.findRequiredViewAsType(source, R.id.item_num5, "field 'item_num5'", TextView.class);
    target.item_num6 = Utils.findRequiredViewAsType(source, R.id.item_num6, "field 'item_num6'", TextView.class);
  }

  @Override
  public void unbind() {
    RCThreeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is nulled before the fields, a repeated unbind hits the check above and
    // throws.
    this.target = null;

    target.item_pasture = null;
    target.item_no_tv = null;
    target.item_title = null;
    target.item_start_time = null;
    target.item_end_time = null;
    target.item_producer = null;
    target.item_animal_age = null;
    target.item_edit = null;
    target.item_del = null;
    target.item_num = null;
    target.item_num2 = null;
    target.item_num3 = null;
    target.item_num4 = null;
    target.item_num5 = null;
    target.item_num6 = null;
  }
}

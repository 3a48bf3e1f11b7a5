/*
 * Assigns every TextView field of RCFourAdapter.ViewHolder from an inflated item_rc_four row and
 * empties them in unbind. ButterKnife.bind, called from the holder's constructor, finds this class
 * by the holder's binary name plus _ViewBinding, so renaming either one breaks binding at runtime.
 * The ids here must match the holder's @BindView ids.
 */
package com.welmelor.animalbreed.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class RCFourAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RCFourAdapter.ViewHolder holder;

  /**
   * Lookups run in field order against source. The first missing id or non-TextView view throws
   * IllegalStateException carrying the field's description, and the fields assigned before it stay
   * assigned.
   */
  public RCFourAdapter$ViewHolder_ViewBinding(RCFourAdapter.ViewHolder target, View source) {
    holder = target;

    target.item_pasture = Utils.findRequiredViewAsType(source, R.id.item_pasture, "field 'item_pasture'", TextView.class);
    target.item_no_tv = Utils.findRequiredViewAsType(source, R.id.item_no_tv, "field 'item_no_tv'", TextView.class);
    target.item_title = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'item_title'", TextView.class);
    target.item_time = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'item_time'", TextView.class);
    target.item_producer = Utils.findRequiredViewAsType(source, R.id.item_producer, "field 'item_producer'", TextView.class);
    target.item_animal_num = Utils.findRequiredViewAsType(source, R.id.item_animal_num, "field 'item_animal_num'", TextView.class);
    target.item_fodder_num = Utils.findRequiredViewAsType(source, R.id.item_fodder_num, "field 'item_fodder_num'", TextView.class);
    target.item_edit = Utils.findRequiredViewAsType(source, R.id.item_edit, "field 'item_edit'", TextView.class);
    target.item_del = Utils.findRequiredViewAsType(source, R.id.item_del, "field 'item_del'", TextView.class);
    target.item_add_chart = Utils.findRequiredViewAsType(source, R.id.item_add_chart, "field 'item_add_chart'", TextView.class);
  }

  @Override
  public void unbind() {
    RCFourAdapter.ViewHolder target = holder;
    // The holder reference is cleared before the fields, so a second call to unbind throws instead
    // of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    holder = null;

    target.item_pasture = null;
    target.item_no_tv = null;
    target.item_title = null;
    target.item_time = null;
    target.item_producer = null;
    target.item_animal_num = null;
    target.item_fodder_num = null;
    target.item_edit = null;
    target.item_del = null;
    target.item_add_chart = null;
  }
}

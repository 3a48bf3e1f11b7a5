/*
 * Connects each TextView field of RCFiveAdapter.ViewHolder to its view in an inflated item_rc_five
 * row, and clears those fields again in unbind. ButterKnife.bind in the holder's constructor finds
 * this class by the holder's binary name with _ViewBinding appended, so the class name must stay
 * exactly as it is. The ids looked up here must match the @BindView ids on the holder's fields.
 */
package com.welmelor.animalbreed.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class RCFiveAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It becomes null once unbind has run, which is how a second unbind is
   * detected.
   */
  private RCFiveAdapter.ViewHolder holder;

  public RCFiveAdapter$ViewHolder_ViewBinding(RCFiveAdapter.ViewHolder target, View source) {
    holder = target;

    // Each lookup searches source for the id. It throws IllegalStateException naming the field if
    // the view is absent or is not a TextView, so a layout missing any of these ids fails as soon
    // as the holder is created.
    target.item_pasture = Utils.findRequiredViewAsType(source, R.id.item_pasture, "field 'item_pasture'", TextView.class);
    target.item_no_tv = Utils.findRequiredViewAsType(source, R.id.item_no_tv, "field 'item_no_tv'", TextView.class);
    target.item_title = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'item_title'", TextView.class);
    target.item_time = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'item_time'", TextView.class);
    target.item_producer = Utils.findRequiredViewAsType(source, R.id.item_producer, "field 'item_producer'", TextView.class);
    target.item_tv4 = Utils.findRequiredViewAsType(source, R.id.item_tv4, "field 'item_tv4'", TextView.class);
    target.item_edit = Utils.findRequiredViewAsType(source, R.id.item_edit, "field 'item_edit'", TextView.class);
    target.item_del = Utils.findRequiredViewAsType(source, R.id.item_del, "field 'item_del'", TextView.class);
    target.item_tv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'item_tv'", TextView.class);
    target.item_tv2 = Utils.findRequiredViewAsType(source, R.id.item_tv2, "field 'item_tv2'", TextView.class);
    target.item_tv3 = Utils.findRequiredViewAsType(source, R.id.item_tv3, "field 'item_tv3'", TextView.class);
  }

  @Override
  public void unbind() {
    RCFiveAdapter.ViewHolder target = holder;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    holder = null;

    target.item_pasture = null;
    target.item_no_tv = null;
    target.item_title = null;
    target.item_time = null;
    target.item_producer = null;
    target.item_tv4 = null;
    target.item_edit = null;
    target.item_del = null;
    target.item_tv = null;
    target.item_tv2 = null;
    target.item_tv3 = null;
  }
}

/*
 * Binds the eleven views of the alternate animal row: ten TextViews, including item_edit and
 * item_tv9, and the item_linear LinearLayout. The constructor looks up each view by id and stores
 * it in the holder field of the same name, and unbind sets those fields back to null. Any missing
 * or wrongly typed view makes its lookup throw an exception naming the field.
 */
package com.welmelor.animalbreed.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class AnimalListSAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnimalListSAdapter.ViewHolder target;

  public AnimalListSAdapter$ViewHolder_ViewBinding(AnimalListSAdapter.ViewHolder target,
      View source) {
    // The holder is kept so that unbind can later clear the fields filled below.
    this.target = target;

    target.item_edit = Utils.findRequiredViewAsType(source, R.id.item_edit, "field 'item_edit'", TextView.class);
    target.item_tv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'item_tv'", TextView.class);
    target.item_tv2 = Utils.findRequiredViewAsType(source, R.id.item_tv2, "field 'item_tv2'", TextView.class);
    target.item_tv3 = Utils.findRequiredViewAsType(source, R.id.item_tv3, "field 'item_tv3'", TextView.class);
    target.item_tv4 = Utils.findRequiredViewAsType(source, R.id.item_tv4, "field 'item_tv4'", TextView.class);
    target.item_tv5 = Utils.findRequiredViewAsType(source, R.id.item_tv5, "field 'item_tv5'", TextView.class);
    target.item_tv6 = Utils.findRequiredViewAsType(source, R.id.item_tv6, "field 'item_tv6'", TextView.class);
    target.item_tv7 = Utils.findRequiredViewAsType(source, R.id.item_tv7, "field 'item_tv7'", TextView.class);
    target.item_tv8 = Utils.findRequiredViewAsType(source, R.id.item_tv8, "field 'item_tv8'", TextView.class);
    target.item_tv9 = Utils.findRequiredViewAsType(source, R.id.item_tv9, "field 'item_tv9'", TextView.class);
    target.item_linear = Utils.findRequiredViewAsType(source, R.id.item_linear, "field 'item_linear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AnimalListSAdapter.ViewHolder target = this.target;
    // Clearing target first makes unbind one-shot. A second call throws rather than repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder keeps no references to its row views.
    target.item_edit = null;
    target.item_tv = null;
    target.item_tv2 = null;
    target.item_tv3 = null;
    target.item_tv4 = null;
    target.item_tv5 = null;
    target.item_tv6 = null;
    target.item_tv7 = null;
    target.item_tv8 = null;
    target.item_tv9 = null;
    target.item_linear = null;
  }
}

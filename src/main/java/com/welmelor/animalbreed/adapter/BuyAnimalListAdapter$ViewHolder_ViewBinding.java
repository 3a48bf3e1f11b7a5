/*
 * Binds a purchase row holder's three TextViews. The constructor looks up each view by id and
 * stores it in the holder field of the same name, and unbind nulls those fields. A missing view,
 * or one that is not a TextView, makes its lookup throw an exception naming the field.
 */
package com.welmelor.animalbreed.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class BuyAnimalListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BuyAnimalListAdapter.ViewHolder target;

  public BuyAnimalListAdapter$ViewHolder_ViewBinding(BuyAnimalListAdapter.ViewHolder target,
      View source) {
    // The holder is kept so that unbind can clear the same three fields.
    this.target = target;

    target.item_tv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'item_tv'", TextView.class);
    target.item_tv2 = Utils.findRequiredViewAsType(source, R.id.item_tv2, "field 'item_tv2'", TextView.class);
    target.item_tv3 = Utils.findRequiredViewAsType(source, R.id.item_tv3, "field 'item_tv3'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyAnimalListAdapter.ViewHolder target = this.target;
    // unbind clears the target before the views, so calling it a second time throws instead of
    // silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_tv = null;
    target.item_tv2 = null;
    target.item_tv3 = null;
  }
}

/*
 * Binds a row holder's three text views. The constructor finds each view in the row by id and
 * stores it in the holder's field, and unbind sets those fields back to null. A lookup throws an
 * exception naming its field if the id is missing or the view is not a TextView.
 */
package com.welmelor.animalbreed.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class AnimalBuyDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnimalBuyDetailAdapter.ViewHolder target;

  public AnimalBuyDetailAdapter$ViewHolder_ViewBinding(AnimalBuyDetailAdapter.ViewHolder target,
      View source) {
    // The target is stored first so that unbind can later reach the holder whose fields it must
    // clear.
    this.target = target;

    target.item_tv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'item_tv'", TextView.class);
    target.item_tv2 = Utils.findRequiredViewAsType(source, R.id.item_tv2, "field 'item_tv2'", TextView.class);
    target.item_tv3 = Utils.findRequiredViewAsType(source, R.id.item_tv3, "field 'item_tv3'", TextView.class);
  }

  @Override
  public void unbind() {
    AnimalBuyDetailAdapter.ViewHolder target = this.target;
    // unbind works only once. The target reference is cleared before the views, so a second call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_tv = null;
    target.item_tv2 = null;
    target.item_tv3 = null;
  }
}

/*
 * Looks up the single item_tv text of a PastureAnimalAdapter row for ButterKnife and clears it on
 * unbind; unbinding twice throws IllegalStateException.
 */
package com.welmelor.animalbreed.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class PastureAnimalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PastureAnimalAdapter.ViewHolder target;

  public PastureAnimalAdapter$ViewHolder_ViewBinding(PastureAnimalAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming item_tv, if the row layout lacks that id or the view there is not a TextView.
    target.item_tv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'item_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    PastureAnimalAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_tv = null;
  }
}

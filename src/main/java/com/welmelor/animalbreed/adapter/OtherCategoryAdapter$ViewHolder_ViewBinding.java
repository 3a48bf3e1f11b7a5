/*
 * Fills the four view fields of an OtherCategoryAdapter row from its layout when ButterKnife.bind
 * runs for a holder, and nulls them in unbind.
 */
package com.welmelor.animalbreed.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class OtherCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OtherCategoryAdapter.ViewHolder target;

  public OtherCategoryAdapter$ViewHolder_ViewBinding(OtherCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, throws with the field name, so the row layout must
    // contain all four views.
    target.item_rl = Utils.findRequiredViewAsType(source, R.id.item_rl, "field 'item_rl'", RelativeLayout.class);
    target.item_name = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'item_name'", TextView.class);
    target.edit_img = Utils.findRequiredViewAsType(source, R.id.edit_img, "field 'edit_img'", ImageView.class);
    target.del_img = Utils.findRequiredViewAsType(source, R.id.del_img, "field 'del_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    OtherCategoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind throw rather than repeat.
    this.target = null;

    target.item_rl = null;
    target.item_name = null;
    target.edit_img = null;
    target.del_img = null;
  }
}

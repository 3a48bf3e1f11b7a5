/*
 * Attaches BuyAnimalListActivity's seven annotated view fields to views found by id under a given
 * root view, and clears them in unbind.
 */
package com.welmelor.animalbreed.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class BuyAnimalListActivity_ViewBinding implements Unbinder {
  private BuyAnimalListActivity target;

  public BuyAnimalListActivity_ViewBinding(BuyAnimalListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, so the layout must
    // keep all seven views with these types.
    target.ba_recycler = Utils.findRequiredViewAsType(source, R.id.ba_recycler, "field 'ba_recycler'", RecyclerView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", Button.class);
    target.user_linear = Utils.findRequiredViewAsType(source, R.id.user_linear, "field 'user_linear'", LinearLayout.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.user_responsibility = Utils.findRequiredViewAsType(source, R.id.user_responsibility, "field 'user_responsibility'", TextView.class);
    target.user_phone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'user_phone'", TextView.class);
    target.user_remark = Utils.findRequiredViewAsType(source, R.id.user_remark, "field 'user_remark'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyAnimalListActivity target = this.target;
    // Nulling target first makes any later unbind throw, so bindings are cleared at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same fields the constructor set, leaving the activity's view references null
    // after unbind.
    target.ba_recycler = null;
    target.save = null;
    target.user_linear = null;
    target.user_name = null;
    target.user_responsibility = null;
    target.user_phone = null;
    target.user_remark = null;
  }
}

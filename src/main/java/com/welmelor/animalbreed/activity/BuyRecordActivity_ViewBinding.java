/*
 * Attaches BuyRecordActivity's five annotated view fields to views found by id under a given root
 * view, and clears them in unbind.
 */
package com.welmelor.animalbreed.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class BuyRecordActivity_ViewBinding implements Unbinder {
  private BuyRecordActivity target;

  public BuyRecordActivity_ViewBinding(BuyRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout without
    // one of these views fails here.
    target.buy_recycler = Utils.findRequiredViewAsType(source, R.id.buy_recycler, "field 'buy_recycler'", RecyclerView.class);
    target.start_rl = Utils.findRequiredViewAsType(source, R.id.start_rl, "field 'start_rl'", RelativeLayout.class);
    target.end_rl = Utils.findRequiredViewAsType(source, R.id.end_rl, "field 'end_rl'", RelativeLayout.class);
    target.start_tv = Utils.findRequiredViewAsType(source, R.id.start_tv, "field 'start_tv'", TextView.class);
    target.end_tv = Utils.findRequiredViewAsType(source, R.id.end_tv, "field 'end_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyRecordActivity target = this.target;
    // The first unbind nulls target, so calling it again throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buy_recycler = null;
    target.start_rl = null;
    target.end_rl = null;
    target.start_tv = null;
    target.end_tv = null;
  }
}

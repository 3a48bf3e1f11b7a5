/*
 * ButterKnife binder for AnimalBuyDetailActivity: the constructor looks up each required view
 * under the given root by id and writes it into the activity's field, and unbind drops the
 * activity reference and nulls those same fields.
 */
package com.welmelor.animalbreed.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class AnimalBuyDetailActivity_ViewBinding implements Unbinder {

  private AnimalBuyDetailActivity target;

  public AnimalBuyDetailActivity_ViewBinding(AnimalBuyDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, so a
    // layout change shows up here at bind time.
    target.ba_recycler = Utils.findRequiredViewAsType(source, R.id.ba_recycler, "field 'ba_recycler'", RecyclerView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
    target.user_responsibility = Utils.findRequiredViewAsType(source, R.id.user_responsibility, "field 'user_responsibility'", TextView.class);
    target.user_phone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'user_phone'", TextView.class);
    target.user_remark= Utils.findRequiredViewAsType(source, R.id.user_remark, "field 'user_remark'", TextView.class);

  }

  @Override public void unbind() {
    AnimalBuyDetailActivity target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ba_recycler = null;

    target.user_name=null;
    target.user_responsibility=null;
    target.user_phone=null;
    target.user_remark=null;

  }
}

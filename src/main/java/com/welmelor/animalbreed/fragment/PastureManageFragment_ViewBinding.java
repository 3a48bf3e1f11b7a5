/*
 * Assigns PastureManageFragment's two view fields from a root view and clears them again on
 * unbind.
 */
package com.welmelor.animalbreed.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class PastureManageFragment_ViewBinding implements Unbinder {
  private PastureManageFragment target;

  public PastureManageFragment_ViewBinding(PastureManageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // wrong layout fails here.
    target.pasture_rv = Utils.findRequiredViewAsType(source, R.id.pasture_rv, "field 'pasture_rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PastureManageFragment target = this.target;
    // A second unbind call throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pasture_rv = null;
    target.refresh = null;
  }
}

/*
 * Fills each view field of a HomeFragment by looking up its id in the root view and checking its
 * type. It is created when HomeFragment.initView calls ButterKnife.bind. unbind later sets the
 * same fields back to null and can succeed only once.
 */
package com.welmelor.animalbreed.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or the view is not of
    // the given class. The quoted field name is used in that error message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.personal_bt = Utils.findRequiredViewAsType(source, R.id.personal_bt, "field 'personal_bt'", Button.class);
    target.pasture_bt = Utils.findRequiredViewAsType(source, R.id.pasture_bt, "field 'pasture_bt'", Button.class);
    target.ll_1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll_1'", LinearLayout.class);
    target.ll_2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll_2'", LinearLayout.class);
    target.ll_3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll_3'", LinearLayout.class);
    target.ll_4 = Utils.findRequiredViewAsType(source, R.id.ll_4, "field 'll_4'", LinearLayout.class);
    target.scan = Utils.findRequiredViewAsType(source, R.id.scan, "field 'scan'", ImageView.class);
    target.search_linear = Utils.findRequiredViewAsType(source, R.id.search_linear, "field 'search_linear'", LinearLayout.class);
    target.record_linear = Utils.findRequiredViewAsType(source, R.id.record_linear, "field 'record_linear'", LinearLayout.class);
    target.record_linear2 = Utils.findRequiredViewAsType(source, R.id.record_linear2, "field 'record_linear2'", LinearLayout.class);
    target.record_linear3 = Utils.findRequiredViewAsType(source, R.id.record_linear3, "field 'record_linear3'", LinearLayout.class);
    target.record_linear4 = Utils.findRequiredViewAsType(source, R.id.record_linear4, "field 'record_linear4'", LinearLayout.class);
    target.record_linear5 = Utils.findRequiredViewAsType(source, R.id.record_linear5, "field 'record_linear5'", LinearLayout.class);
    // manage_linear is the view initView hides for non-main accounts, so it must exist in the
    // layout as well.
    target.manage_linear = Utils.findRequiredViewAsType(source, R.id.manage_linear, "field 'manage_linear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the field be cleared first while the views are still reached through the
    // copy.
    HomeFragment target = this.target;
    // Calling unbind twice fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any HomeFragment code that touches these fields, such as banner.stop() in
    // onStop, throws NullPointerException.
    target.banner = null;
    target.personal_bt = null;
    target.pasture_bt = null;
    target.ll_1 = null;
    target.ll_2 = null;
    target.ll_3 = null;
    target.ll_4 = null;
    target.scan = null;
    target.search_linear = null;
    target.record_linear = null;
    target.record_linear2 = null;
    target.record_linear3 = null;
    target.record_linear4 = null;
    target.record_linear5 = null;
    target.manage_linear = null;
  }
}

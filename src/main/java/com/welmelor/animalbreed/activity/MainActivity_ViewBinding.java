/*
 * Copies seven views out of a given root view into fields of a MainActivity and later clears them.
 * The constructor looks up each id with Utils.findRequiredViewAsType, which throws if a view is
 * missing or has another type. unbind nulls the same fields so the activity no longer holds them,
 * and each binding may be unbound only once.
 */
package com.welmelor.animalbreed.activity;

import androidx.viewpager.widget.ViewPager;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.main_viewPage = Utils.findRequiredViewAsType(source, R.id.main_viewPage, "field 'main_viewPage'", ViewPager.class);
    target.home_linear = Utils.findRequiredViewAsType(source, R.id.home_linear, "field 'home_linear'", LinearLayout.class);
    target.manage_linear = Utils.findRequiredViewAsType(source, R.id.manage_linear, "field 'manage_linear'", LinearLayout.class);
    target.me_linear = Utils.findRequiredViewAsType(source, R.id.me_linear, "field 'me_linear'", LinearLayout.class);
    target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
    target.tv_manage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tv_manage'", TextView.class);
    target.tv_me = Utils.findRequiredViewAsType(source, R.id.tv_me, "field 'tv_me'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind finds target already null and throws, so a binding clears its views at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_viewPage = null;
    target.home_linear = null;
    target.manage_linear = null;
    target.me_linear = null;
    target.tv_home = null;
    target.tv_manage = null;
    target.tv_me = null;
  }
}

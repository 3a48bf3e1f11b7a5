/*
 * ButterKnife view binding for the activity: the constructor looks up each of the fourteen
 * annotated views by id in the given root and stores it in the matching field. Each lookup goes
 * through findRequiredViewAsType, which throws if a view is missing or of the wrong type, and the
 * quoted field text is what its error message names. unbind clears the stored activity first and
 * then nulls every field, so a second unbind throws IllegalStateException instead of running
 * twice.
 */
package com.welmelor.animalbreed.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class AnimalListActivity_ViewBinding implements Unbinder {
  private AnimalListActivity target;

  public AnimalListActivity_ViewBinding(AnimalListActivity target, View source) {
    // The stored activity is later what unbind clears; while it is non-null the binding counts as
    // live.
    this.target = target;

    target.start_rl = Utils.findRequiredViewAsType(source, R.id.start_rl, "field 'start_rl'", RelativeLayout.class);
    target.end_rl = Utils.findRequiredViewAsType(source, R.id.end_rl, "field 'end_rl'", RelativeLayout.class);
    target.start_tv = Utils.findRequiredViewAsType(source, R.id.start_tv, "field 'start_tv'", TextView.class);
    target.end_tv = Utils.findRequiredViewAsType(source, R.id.end_tv, "field 'end_tv'", TextView.class);
    target.select_option = Utils.findRequiredViewAsType(source, R.id.select_option, "field 'select_option'", RelativeLayout.class);
    target.company_tv = Utils.findRequiredViewAsType(source, R.id.company_tv, "field 'company_tv'", TextView.class);
    target.animal_rv = Utils.findRequiredViewAsType(source, R.id.animal_rv, "field 'animal_rv'", RecyclerView.class);
    target.all_click_ll = Utils.findRequiredViewAsType(source, R.id.all_click_ll, "field 'all_click_ll'", LinearLayout.class);
    target.all_click_img = Utils.findRequiredViewAsType(source, R.id.all_click_img, "field 'all_click_img'", ImageView.class);
    target.create_code_bt = Utils.findRequiredViewAsType(source, R.id.create_code_bt, "field 'create_code_bt'", Button.class);
    target.lan_layout = Utils.findRequiredViewAsType(source, R.id.lan_layout, "field 'lan_layout'", RelativeLayout.class);
    target.sale_bt = Utils.findRequiredViewAsType(source, R.id.sale_bt, "field 'sale_bt'", Button.class);
    target.add_record_bt = Utils.findRequiredViewAsType(source, R.id.add_record_bt, "field 'add_record_bt'", Button.class);
    target.lan_tv = Utils.findRequiredViewAsType(source, R.id.lan_tv, "field 'lan_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    AnimalListActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.start_rl = null;
    target.end_rl = null;
    target.start_tv = null;
    target.end_tv = null;
    target.select_option = null;
    target.company_tv = null;
    target.animal_rv = null;
    target.all_click_ll = null;
    target.all_click_img = null;
    target.create_code_bt = null;
    target.lan_layout = null;
    target.sale_bt = null;
    target.add_record_bt = null;
    target.lan_tv = null;
  }
}

/*
 * Wires RecordChartActivity's view fields to the views in its layout and clears them again. The
 * constructor looks up each id in source with Utils.findRequiredViewAsType, which throws if a view
 * is missing or of the wrong type. unbind nulls the same fields and the stored activity, so a
 * second unbind throws IllegalStateException.
 */
package com.welmelor.animalbreed.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class RecordChartActivity_ViewBinding implements Unbinder {
  private RecordChartActivity activity;

  public RecordChartActivity_ViewBinding(RecordChartActivity target, View source) {
    this.activity = target;

    target.start_rl = Utils.findRequiredViewAsType(source, R.id.start_rl, "field 'start_rl'", RelativeLayout.class);
    target.end_rl = Utils.findRequiredViewAsType(source, R.id.end_rl, "field 'end_rl'", RelativeLayout.class);
    target.plant_rl = Utils.findRequiredViewAsType(source, R.id.plant_rl, "field 'plant_rl'", RelativeLayout.class);
    target.plant_tv = Utils.findRequiredViewAsType(source, R.id.plant_tv, "field 'plant_tv'", TextView.class);
    target.start_tv = Utils.findRequiredViewAsType(source, R.id.start_tv, "field 'start_tv'", TextView.class);
    target.end_tv = Utils.findRequiredViewAsType(source, R.id.end_tv, "field 'end_tv'", TextView.class);
    target.record_rv = Utils.findRequiredViewAsType(source, R.id.record_rv, "field 'record_rv'", RecyclerView.class);
    target.add_record = Utils.findRequiredViewAsType(source, R.id.add_record, "field 'add_record'", Button.class);
  }

  @Override
  public void unbind() {
    RecordChartActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored activity first is what lets the null check above catch a repeat call.
    activity = null;

    target.start_rl = null;
    target.end_rl = null;
    target.plant_rl = null;
    target.plant_tv = null;
    target.start_tv = null;
    target.end_tv = null;
    target.record_rv = null;
    target.add_record = null;
  }
}

/*
 * Binds every view field of AnimalDetailActivity from a root view by id: the three view-all links,
 * the add, sell and QR buttons, the look_linear layout, the aad_et text views and the summary text
 * views. unbind releases the activity and nulls the same fields in the same groups, and can run
 * only once.
 */
package com.welmelor.animalbreed.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class AnimalDetailActivity_ViewBinding implements Unbinder {

  private AnimalDetailActivity target;

  /**
   * Each lookup throws if its id is absent from the layout or the view is not of the field's type,
   * so the layout and the fields must change together.
   */
  public AnimalDetailActivity_ViewBinding(AnimalDetailActivity target, View source) {
    this.target = target;

    target.look_all_tv = Utils.findRequiredViewAsType(source, R.id.look_all_tv, "field 'look_all_tv'", TextView.class);
    target.look_all_tv2 = Utils.findRequiredViewAsType(source, R.id.look_all_tv2, "field 'look_all_tv2'", TextView.class);
    target.look_all_tv3 = Utils.findRequiredViewAsType(source, R.id.look_all_tv3, "field 'look_all_tv3'", TextView.class);
    // add_record is bound as a Button; initData later hides it depending on the "sign" and
    // "main_user_id" extras, so it must be bound before that runs.
    target.add_record = Utils.findRequiredViewAsType(source, R.id.add_record, "field 'add_record'", Button.class);
    target.buy = Utils.findRequiredViewAsType(source, R.id.buy, "field 'buy'", Button.class);
    target.create_code = Utils.findRequiredViewAsType(source, R.id.create_code, "field 'create_code'", Button.class);
    // look_linear is bound as a LinearLayout; it is public in the activity, unlike the view-all
    // links.
    target.look_linear = Utils.findRequiredViewAsType(source, R.id.look_linear, "field 'look_linear'", LinearLayout.class);

    // The aad_et series runs from aad_et to aad_et18 without a 6, matching the fields declared in
    // the activity.
    target.aad_et = Utils.findRequiredViewAsType(source, R.id.aad_et, "field 'aad_et'", TextView.class);
    target.aad_et2 = Utils.findRequiredViewAsType(source, R.id.aad_et2, "field 'aad_et2'", TextView.class);
    target.aad_et3 = Utils.findRequiredViewAsType(source, R.id.aad_et3, "field 'aad_et3'", TextView.class);
    target.aad_et4 = Utils.findRequiredViewAsType(source, R.id.aad_et4, "field 'aad_et4'", TextView.class);
    target.aad_et5 = Utils.findRequiredViewAsType(source, R.id.aad_et5, "field 'aad_et5'", TextView.class);

    target.aad_et7 = Utils.findRequiredViewAsType(source, R.id.aad_et7, "field 'aad_et7'", TextView.class);
    target.aad_et8 = Utils.findRequiredViewAsType(source, R.id.aad_et8, "field 'aad_et8'", TextView.class);
    target.aad_et9 = Utils.findRequiredViewAsType(source, R.id.aad_et9, "field 'aad_et9'", TextView.class);
    target.aad_et10 = Utils.findRequiredViewAsType(source, R.id.aad_et10, "field 'aad_et10'", TextView.class);
    target.aad_et11 = Utils.findRequiredViewAsType(source, R.id.aad_et11, "field 'aad_et11'", TextView.class);
    target.aad_et12 = Utils.findRequiredViewAsType(source, R.id.aad_et12, "field 'aad_et12'", TextView.class);
    target.aad_et13 = Utils.findRequiredViewAsType(source, R.id.aad_et13, "field 'aad_et13'", TextView.class);
    target.aad_et14 = Utils.findRequiredViewAsType(source, R.id.aad_et14, "field 'aad_et14'", TextView.class);
    target.aad_et15 = Utils.findRequiredViewAsType(source, R.id.aad_et15, "field 'aad_et15'", TextView.class);
    target.aad_et16 = Utils.findRequiredViewAsType(source, R.id.aad_et16, "field 'aad_et16'", TextView.class);
    target.aad_et17 = Utils.findRequiredViewAsType(source, R.id.aad_et17, "field 'aad_et17'", TextView.class);
    target.aad_et18 = Utils.findRequiredViewAsType(source, R.id.aad_et18, "field 'aad_et18'", TextView.class);

    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'name_tv'", TextView.class);
    target.no_tv = Utils.findRequiredViewAsType(source, R.id.no_tv, "field 'no_tv'", TextView.class);
    target.lan_tv = Utils.findRequiredViewAsType(source, R.id.lan_tv, "field 'lan_tv'", TextView.class);
    target.animal_name = Utils.findRequiredViewAsType(source, R.id.animal_name, "field 'animal_name'", TextView.class);
    target.time_tv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'time_tv'", TextView.class);
    target.weight_tv = Utils.findRequiredViewAsType(source, R.id.weight_tv, "field 'weight_tv'", TextView.class);
    target.health_tv = Utils.findRequiredViewAsType(source, R.id.health_tv, "field 'health_tv'", TextView.class);
    target.sex_tv = Utils.findRequiredViewAsType(source, R.id.sex_tv, "field 'sex_tv'", TextView.class);
    target.ear_tv = Utils.findRequiredViewAsType(source, R.id.ear_tv, "field 'ear_tv'", TextView.class);

  }

  @Override public void unbind() {
    // Reads target into a local before clearing the field, so the nulling below still reaches the
    // activity.
    AnimalDetailActivity target = this.target;
    // A second unbind finds the field already null and throws instead of touching the activity
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here, so after unbind no click or load that
    // touches these views may run.
    target.look_all_tv = null;
    target.look_all_tv2 = null;
    target.look_all_tv3 = null;
    target.add_record = null;
    target.buy = null;
    target.create_code = null;
    target.look_linear= null;

    // Cleared in the same groups as bound; a field added to the constructor needs a matching line
    // here.
    target.aad_et= null;
    target.aad_et2= null;
    target.aad_et3= null;
    target.aad_et4= null;
    target.aad_et5= null;

    target.aad_et7= null;
    target.aad_et8= null;
    target.aad_et9= null;
    target.aad_et10= null;
    target.aad_et11= null;
    target.aad_et12= null;
    target.aad_et13= null;
    target.aad_et14= null;
    target.aad_et15= null;
    target.aad_et16= null;
    target.aad_et17= null;
    target.aad_et18= null;

    target.name_tv= null;
    target.no_tv= null;
    target.lan_tv= null;
    target.animal_name= null;
    target.time_tv= null;
    target.weight_tv= null;
    target.health_tv= null;
    target.sex_tv= null;
    target.ear_tv= null;

  }
}

/*
 * Butter Knife binding for AddAnimalActivity: the constructor finds each of the thirteen annotated
 * views in source by id, checks its type and assigns it to the activity's field, and unbind sets
 * those fields back to null. save, animal_type_et and animal_type_linear are package-private,
 * which this class can reach because it shares the package. Binding must happen before initView's
 * listeners use the views, which is why ButterKnife.bind is the first call there.
 */
package com.welmelor.animalbreed.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class AddAnimalActivity_ViewBinding implements Unbinder {
    private AddAnimalActivity target;

    public AddAnimalActivity_ViewBinding(AddAnimalActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws an exception naming the field when an id is missing from
        // the layout or its view has the wrong type.
        target.aaa_tv = Utils.findRequiredViewAsType(source, R.id.aaa_tv, "field 'aaa_tv'", TextView.class);
        target.aaa_tv2 = Utils.findRequiredViewAsType(source, R.id.aaa_tv2, "field 'aaa_tv2'", TextView.class);
        target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", Button.class);
        target.name_et = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'name_et'", EditText.class);
        target.health_et = Utils.findRequiredViewAsType(source, R.id.health_et, "field 'health_et'", TextView.class);
        target.weight_et = Utils.findRequiredViewAsType(source, R.id.weight_et, "field 'weight_et'", EditText.class);
        target.sex_et = Utils.findRequiredViewAsType(source, R.id.sex_et, "field 'sex_et'", TextView.class);
        target.ear_et = Utils.findRequiredViewAsType(source, R.id.ear_et, "field 'ear_et'", EditText.class);
        target.ear_no_et = Utils.findRequiredViewAsType(source, R.id.ear_no_et, "field 'ear_no_et'", EditText.class);
        target.remark_et = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'remark_et'", EditText.class);
        target.lan_et = Utils.findRequiredViewAsType(source, R.id.lan_et, "field 'lan_et'", EditText.class);
        target.animal_type_et = Utils.findRequiredViewAsType(source, R.id.animal_type_et, "field 'animal_type_et'", TextView.class);
        target.animal_type_linear = Utils.findRequiredViewAsType(source, R.id.animal_type_linear, "field 'animal_type_linear'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AddAnimalActivity target = this.target;
        // Unbinding twice is rejected because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views.
        target.aaa_tv = null;
        target.aaa_tv2 = null;
        target.save = null;
        target.name_et = null;
        target.health_et = null;
        target.weight_et = null;
        target.sex_et = null;
        target.ear_et = null;
        target.ear_no_et = null;
        target.remark_et = null;
        target.lan_et = null;
        target.animal_type_et = null;
        target.animal_type_linear = null;
    }
}

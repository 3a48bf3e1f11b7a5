/*
 * Copies the five EditTexts and the save Button of AddPastureActivity's layout into the activity's
 * fields, and clears them again. The constructor fills every field in one pass. unbind must follow
 * exactly once: it drops this object's hold on the activity and nulls the activity's view fields.
 */
package com.welmelor.animalbreed.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class AddPastureActivity_ViewBinding implements Unbinder {
    private AddPastureActivity target;

    /**
     * Throws at bind time if one of the five inputs or save is missing from source or has another
     * view type.
     */
    public AddPastureActivity_ViewBinding(AddPastureActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up the id under source and casts the view; the quoted text
        // names the field in the error it throws.
        target.name_et = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'name_et'", EditText.class);
        target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", EditText.class);
        target.address_et = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'address_et'", EditText.class);
        target.scale_et = Utils.findRequiredViewAsType(source, R.id.scale_et, "field 'scale_et'", EditText.class);
        target.staff_et = Utils.findRequiredViewAsType(source, R.id.staff_et, "field 'staff_et'", EditText.class);
        target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", Button.class);
    }

    @Override
    public void unbind() {
        AddPastureActivity target = this.target;
        // The local copy lets the view fields be cleared after this.target has already been set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind throw.
        this.target = null;

        // Nulling each field releases the activity's references to the views of this layout.
        target.name_et = null;
        target.phone_et = null;
        target.address_et = null;
        target.scale_et = null;
        target.staff_et = null;
        target.save = null;
    }
}

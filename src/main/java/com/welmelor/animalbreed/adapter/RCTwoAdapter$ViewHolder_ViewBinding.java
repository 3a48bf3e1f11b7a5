/*
 * Binds and releases the sixteen TextViews of an RCTwoAdapter row holder. The constructor finds
 * each view by its id in the row view, checks that it is a TextView, and stores it in the matching
 * holder field. unbind sets each of those fields back to null and drops its own reference to the
 * holder. The binder must be built after the row view is inflated, and unbind may be called only
 * once.
 */
package com.welmelor.animalbreed.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class RCTwoAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RCTwoAdapter.ViewHolder holder;

    public RCTwoAdapter$ViewHolder_ViewBinding(RCTwoAdapter.ViewHolder target, View source) {
        this.holder = target;
        // Any id absent from the row layout, or bound to a view that is not a TextView, makes this
        // lookup throw, so the holder is never created with a partial binding.
        target.item_pasture = Utils.findRequiredViewAsType(source, R.id.item_pasture, "field 'item_pasture'", TextView.class);
        target.item_no_tv = Utils.findRequiredViewAsType(source, R.id.item_no_tv, "field 'item_no_tv'", TextView.class);
        target.item_title = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'item_title'", TextView.class);
        target.item_time = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'item_time'", TextView.class);
        target.item_producer = Utils.findRequiredViewAsType(source, R.id.item_producer, "field 'item_producer'", TextView.class);
        target.item_animal_age = Utils.findRequiredViewAsType(source, R.id.item_animal_age, "field 'item_animal_age'", TextView.class);
        target.item_edit = Utils.findRequiredViewAsType(source, R.id.item_edit, "field 'item_edit'", TextView.class);
        target.item_del = Utils.findRequiredViewAsType(source, R.id.item_del, "field 'item_del'", TextView.class);
        target.item_num = Utils.findRequiredViewAsType(source, R.id.item_num, "field 'item_num'", TextView.class);
        target.item_num2 = Utils.findRequiredViewAsType(source, R.id.item_num2, "field 'item_num2'", TextView.class);
        target.item_num3 = Utils.findRequiredViewAsType(source, R.id.item_num3, "field 'item_num3'", TextView.class);
        target.item_num4 = Utils.findRequiredViewAsType(source, R.id.item_num4, "field 'item_num4'", TextView.class);
        target.item_num5 = Utils.findRequiredViewAsType(source, R.id.item_num5, "field 'item_num5'", TextView.class);
        target.item_num6 = Utils.findRequiredViewAsType(source, R.id.item_num6, "field 'item_num6'", TextView.class);
        target.item_num7 = Utils.findRequiredViewAsType(source, R.id.item_num7, "field 'item_num7'", TextView.class);
        target.item_num8 = Utils.findRequiredViewAsType(source, R.id.item_num8, "field 'item_num8'", TextView.class);
    }

    @Override
    public void unbind() {
        // The saved holder is the only way back to the fields to clear; once it is null, the
        // binding counts as released.
        RCTwoAdapter.ViewHolder target = this.holder;
        if (target != null) {
            this.holder = null;
            target.item_pasture = null;
            target.item_no_tv = null;
            target.item_title = null;
            target.item_time = null;
            target.item_producer = null;
            target.item_animal_age = null;
            target.item_edit = null;
            target.item_del = null;
            target.item_num = null;
            target.item_num2 = null;
            target.item_num3 = null;
            target.item_num4 = null;
            target.item_num5 = null;
            target.item_num6 = null;
            target.item_num7 = null;
            target.item_num8 = null;
            return;
        }
        // Reached only when holder is already null, that is, on a second unbind call.
        throw new IllegalStateException("Bindings already cleared.");
    }
}

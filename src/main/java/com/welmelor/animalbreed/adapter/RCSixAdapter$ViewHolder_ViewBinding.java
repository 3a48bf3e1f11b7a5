/*
 * Binds the sixteen TextView fields of RCSixAdapter.ViewHolder to views found by id in one
 * inflated item_rc_six row, and can later null them. The constructor is called through
 * ButterKnife.bind in the holder's constructor, which locates this class by the holder's binary
 * name with _ViewBinding appended. Construction and unbind are paired: unbind clears the fields
 * once, and any further call throws IllegalStateException.
 */
package com.welmelor.animalbreed.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class RCSixAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The bound holder; non-null from construction until the first unbind, then null.
     */
    private RCSixAdapter.ViewHolder viewHolder;

    public RCSixAdapter$ViewHolder_ViewBinding(RCSixAdapter.ViewHolder viewHolder, View view) {
        this.viewHolder = viewHolder;
        // Every lookup is required: a missing id or a view that is not a TextView makes it throw,
        // with the quoted field name in the message, so all sixteen ids must exist in the row
        // layout.
        viewHolder.item_pasture = Utils.findRequiredViewAsType(view, R.id.item_pasture, "field 'item_pasture'", TextView.class);
        viewHolder.item_no_tv = Utils.findRequiredViewAsType(view, R.id.item_no_tv, "field 'item_no_tv'", TextView.class);
        viewHolder.item_title = Utils.findRequiredViewAsType(view, R.id.item_title, "field 'item_title'", TextView.class);
        viewHolder.item_time = Utils.findRequiredViewAsType(view, R.id.item_time, "field 'item_time'", TextView.class);
        viewHolder.item_tv = Utils.findRequiredViewAsType(view, R.id.item_tv, "field 'item_tv'", TextView.class);
        viewHolder.item_tv2 = Utils.findRequiredViewAsType(view, R.id.item_tv2, "field 'item_tv2'", TextView.class);
        viewHolder.item_tv3 = Utils.findRequiredViewAsType(view, R.id.item_tv3, "field 'item_tv3'", TextView.class);
        viewHolder.item_tv4 = Utils.findRequiredViewAsType(view, R.id.item_tv4, "field 'item_tv4'", TextView.class);
        viewHolder.item_tv5 = Utils.findRequiredViewAsType(view, R.id.item_tv5, "field 'item_tv5'", TextView.class);
        viewHolder.item_edit = Utils.findRequiredViewAsType(view, R.id.item_edit, "field 'item_edit'", TextView.class);
        viewHolder.item_del = Utils.findRequiredViewAsType(view, R.id.item_del, "field 'item_del'", TextView.class);
        viewHolder.item_num = Utils.findRequiredViewAsType(view, R.id.item_num, "field 'item_num'", TextView.class);
        viewHolder.item_num2 = Utils.findRequiredViewAsType(view, R.id.item_num2, "field 'item_num2'", TextView.class);
        viewHolder.item_num4 = Utils.findRequiredViewAsType(view, R.id.item_num4, "field 'item_num4'", TextView.class);
        viewHolder.item_num5 = Utils.findRequiredViewAsType(view, R.id.item_num5, "field 'item_num5'", TextView.class);
        viewHolder.item_num6 = Utils.findRequiredViewAsType(view, R.id.item_num6, "field 'item_num6'", TextView.class);
    }

    @Override
    public void unbind() {
        // Read into a local so the member can be cleared before the holder's fields, which makes a
        // repeated call throw at once.
        RCSixAdapter.ViewHolder viewHolder = this.viewHolder;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Dropping the holder reference and then each view field lets the row's views be
            // released even if this object lives on.
            this.viewHolder = null;
            viewHolder.item_pasture = null;
            viewHolder.item_no_tv = null;
            viewHolder.item_title = null;
            viewHolder.item_time = null;
            viewHolder.item_tv = null;
            viewHolder.item_tv2 = null;
            viewHolder.item_tv3 = null;
            viewHolder.item_tv4 = null;
            viewHolder.item_tv5 = null;
            viewHolder.item_edit = null;
            viewHolder.item_del = null;
            viewHolder.item_num = null;
            viewHolder.item_num2 = null;
            viewHolder.item_num4 = null;
            viewHolder.item_num5 = null;
            viewHolder.item_num6 = null;
        }
    }
}

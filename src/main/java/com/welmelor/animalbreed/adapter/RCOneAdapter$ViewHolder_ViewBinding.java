/*
 * Connects each TextView field of RCOneAdapter.ViewHolder to the matching view in an inflated row,
 * and can later clear those fields. The constructor does every lookup at once, and unbind undoes
 * them exactly once. ButterKnife.bind in the holder's constructor finds this class by the holder's
 * binary class name plus the _ViewBinding suffix, so the class name has to match it.
 */
package com.welmelor.animalbreed.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class RCOneAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields were filled; it becomes null after unbind, which is how a repeated
     * unbind is detected.
     */
    private RCOneAdapter.ViewHolder viewHolder;

    public RCOneAdapter$ViewHolder_ViewBinding(RCOneAdapter.ViewHolder viewHolder, View view) {
        this.viewHolder = viewHolder;
        // Each lookup throws if the id is absent from the row or the view there is not a TextView,
        // and the quoted field name goes into that error message, so the row layout must hold all
        // twelve ids.
        viewHolder.item_pasture = Utils.findRequiredViewAsType(view, R.id.item_pasture, "field 'item_pasture'", TextView.class);
        viewHolder.item_no_tv = Utils.findRequiredViewAsType(view, R.id.item_no_tv, "field 'item_no_tv'", TextView.class);
        viewHolder.item_title = Utils.findRequiredViewAsType(view, R.id.item_title, "field 'item_title'", TextView.class);
        viewHolder.item_time = Utils.findRequiredViewAsType(view, R.id.item_time, "field 'item_time'", TextView.class);
        viewHolder.item_producer = Utils.findRequiredViewAsType(view, R.id.item_producer, "field 'item_producer'", TextView.class);
        viewHolder.item_sell = Utils.findRequiredViewAsType(view, R.id.item_sell, "field 'item_sell'", TextView.class);
        viewHolder.item_production_no = Utils.findRequiredViewAsType(view, R.id.item_production_no, "field 'item_production_no'", TextView.class);
        viewHolder.item_edit = Utils.findRequiredViewAsType(view, R.id.item_edit, "field 'item_edit'", TextView.class);
        viewHolder.item_del = Utils.findRequiredViewAsType(view, R.id.item_del, "field 'item_del'", TextView.class);
        viewHolder.item_num = Utils.findRequiredViewAsType(view, R.id.item_num, "field 'item_num'", TextView.class);
        viewHolder.item_num2 = Utils.findRequiredViewAsType(view, R.id.item_num2, "field 'item_num2'", TextView.class);
        viewHolder.item_num3 = Utils.findRequiredViewAsType(view, R.id.item_num3, "field 'item_num3'", TextView.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local and nulled before the holder's fields are cleared, so a
        // second call sees null and throws instead of clearing again.
        RCOneAdapter.ViewHolder viewHolder = this.viewHolder;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.viewHolder = null;
            viewHolder.item_pasture = null;
            viewHolder.item_no_tv = null;
            viewHolder.item_title = null;
            viewHolder.item_time = null;
            viewHolder.item_producer = null;
            viewHolder.item_sell = null;
            viewHolder.item_production_no = null;
            viewHolder.item_edit = null;
            viewHolder.item_del = null;
            viewHolder.item_num = null;
            viewHolder.item_num2 = null;
            viewHolder.item_num3 = null;
        }
    }
}

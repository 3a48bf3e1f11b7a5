/*
 * Fills the fourteen TextView fields of RCSevenAdapter.ViewHolder from an inflated row view by id,
 * and clears them again on unbind. ButterKnife.bind, called in the holder's constructor, builds
 * this object by the holder's binary name plus _ViewBinding. The object keeps the holder so that
 * unbind can find it, and it allows only one unbind.
 */
package com.welmelor.animalbreed.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class RCSevenAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by the first unbind; a null value marks the bindings as
     * cleared.
     */
    private RCSevenAdapter.ViewHolder viewHolder;

    public RCSevenAdapter$ViewHolder_ViewBinding(RCSevenAdapter.ViewHolder viewHolder, View view) {
        this.viewHolder = viewHolder;
        // Each call throws if the row has no view with that id or the view is not a TextView, so
        // item_rc_seven must contain all fourteen ids; the quoted text only names the field in the
        // error.
        viewHolder.item_pasture = Utils.findRequiredViewAsType(view, R.id.item_pasture, "field 'item_pasture'", TextView.class);
        viewHolder.item_no_tv = Utils.findRequiredViewAsType(view, R.id.item_no_tv, "field 'item_no_tv'", TextView.class);
        viewHolder.item_time = Utils.findRequiredViewAsType(view, R.id.item_time, "field 'item_time'", TextView.class);
        viewHolder.item_tv9 = Utils.findRequiredViewAsType(view, R.id.item_tv9, "field 'item_tv9'", TextView.class);
        viewHolder.item_tv4 = Utils.findRequiredViewAsType(view, R.id.item_tv4, "field 'item_tv4'", TextView.class);
        viewHolder.item_edit = Utils.findRequiredViewAsType(view, R.id.item_edit, "field 'item_edit'", TextView.class);
        viewHolder.item_del = Utils.findRequiredViewAsType(view, R.id.item_del, "field 'item_del'", TextView.class);
        viewHolder.item_tv = Utils.findRequiredViewAsType(view, R.id.item_tv, "field 'item_tv'", TextView.class);
        viewHolder.item_tv2 = Utils.findRequiredViewAsType(view, R.id.item_tv2, "field 'item_tv2'", TextView.class);
        viewHolder.item_tv3 = Utils.findRequiredViewAsType(view, R.id.item_tv3, "field 'item_tv3'", TextView.class);
        viewHolder.item_tv5 = Utils.findRequiredViewAsType(view, R.id.item_tv5, "field 'item_tv5'", TextView.class);
        viewHolder.item_tv6 = Utils.findRequiredViewAsType(view, R.id.item_tv6, "field 'item_tv6'", TextView.class);
        viewHolder.item_tv7 = Utils.findRequiredViewAsType(view, R.id.item_tv7, "field 'item_tv7'", TextView.class);
        viewHolder.item_tv8 = Utils.findRequiredViewAsType(view, R.id.item_tv8, "field 'item_tv8'", TextView.class);

    }

    @Override
    public void unbind() {
        // The local copy lets the member be nulled first, so a second unbind fails at the null
        // check and does not run through the fields again.
        RCSevenAdapter.ViewHolder viewHolder = this.viewHolder;
        if (viewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // After this, the holder's views can be collected with the row even while this object
            // is still referenced.
            this.viewHolder = null;
            viewHolder.item_pasture = null;
            viewHolder.item_no_tv = null;
            viewHolder.item_time = null;
            viewHolder.item_tv9 = null;
            viewHolder.item_tv4 = null;
            viewHolder.item_edit = null;
            viewHolder.item_del = null;
            viewHolder.item_tv = null;
            viewHolder.item_tv2 = null;
            viewHolder.item_tv3 = null;
            viewHolder.item_tv5 = null;
            viewHolder.item_tv6 = null;
            viewHolder.item_tv7 = null;
            viewHolder.item_tv8 = null;
        }
    }
}

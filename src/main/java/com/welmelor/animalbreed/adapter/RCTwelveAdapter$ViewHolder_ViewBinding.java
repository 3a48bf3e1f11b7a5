/*
 * Binds and releases the nine TextViews of an RCTwelveAdapter row holder. The constructor looks
 * each one up by id in the row view and stores it in the matching holder field, and unbind clears
 * them all. The binder keeps the holder so that unbind can reach it, and unbind may be called only
 * once.
 */
package com.welmelor.animalbreed.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class RCTwelveAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RCTwelveAdapter.ViewHolder holder;

    public RCTwelveAdapter$ViewHolder_ViewBinding(RCTwelveAdapter.ViewHolder target, View source) {
        this.holder = target;
        // findRequiredViewAsType throws if the id is missing from the row view or the view found
        // is not a TextView, so a layout missing any of these ids fails as soon as the holder is
        // built.
        target.item_no_tv = Utils.findRequiredViewAsType(source, R.id.item_no_tv, "field 'item_no_tv'", TextView.class);
        target.item_tv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'item_tv'", TextView.class);
        target.item_tv2 = Utils.findRequiredViewAsType(source, R.id.item_tv2, "field 'item_tv2'", TextView.class);
        target.item_tv3 = Utils.findRequiredViewAsType(source, R.id.item_tv3, "field 'item_tv3'", TextView.class);
        target.item_tv4 = Utils.findRequiredViewAsType(source, R.id.item_tv4, "field 'item_tv4'", TextView.class);
        target.item_tv5 = Utils.findRequiredViewAsType(source, R.id.item_tv5, "field 'item_tv5'", TextView.class);
        target.item_tv6 = Utils.findRequiredViewAsType(source, R.id.item_tv6, "field 'item_tv6'", TextView.class);
        target.item_tv7 = Utils.findRequiredViewAsType(source, R.id.item_tv7, "field 'item_tv7'", TextView.class);
        target.item_edit = Utils.findRequiredViewAsType(source, R.id.item_edit, "field 'item_edit'", TextView.class);
    }

    @Override
    public void unbind() {
        RCTwelveAdapter.ViewHolder target = this.holder;
        if (target != null) {
            // Clearing holder first means a second unbind call finds null and falls through to the
            // exception below.
            this.holder = null;
            target.item_no_tv = null;
            target.item_tv = null;
            target.item_tv2 = null;
            target.item_tv3 = null;
            target.item_tv4 = null;
            target.item_tv5 = null;
            target.item_tv6 = null;
            target.item_tv7 = null;
            target.item_edit = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

/*
 * Binds a RecordListAdapter row holder's RelativeLayout and TextView by id from the row view;
 * unbind clears both fields and the binder's own holder reference.
 */
package com.welmelor.animalbreed.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class RecordListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RecordListAdapter.ViewHolder holder;

    public RecordListAdapter$ViewHolder_ViewBinding(RecordListAdapter.ViewHolder target, View source) {
        this.holder = target;
        // Throws if either id is missing from the row view or names a view of another type.
        target.item_layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'item_layout'", RelativeLayout.class);
        target.item_tv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'item_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        RecordListAdapter.ViewHolder target = this.holder;
        if (target != null) {
            this.holder = null;
            target.item_layout = null;
            target.item_tv = null;
            return;
        }
        // A second unbind lands here, because the first one set holder to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}

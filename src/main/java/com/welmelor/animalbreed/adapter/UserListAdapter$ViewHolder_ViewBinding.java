/*
 * Binds and releases the views of a UserListAdapter row holder: five TextViews, three ImageViews
 * and one LinearLayout. The constructor looks each one up by id and type in the row view and
 * stores it in the holder. unbind nulls every field and the binder's own holder reference, and
 * throws if it is called again.
 */
package com.welmelor.animalbreed.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class UserListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private UserListAdapter.ViewHolder holder;

    public UserListAdapter$ViewHolder_ViewBinding(UserListAdapter.ViewHolder target, View source) {
        this.holder = target;
        target.item_no_tv = Utils.findRequiredViewAsType(source, R.id.item_no_tv, "field 'item_no_tv'", TextView.class);
        target.item_name = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'item_name'", TextView.class);
        target.item_responsibility = Utils.findRequiredViewAsType(source, R.id.item_responsibility, "field 'item_responsibility'", TextView.class);
        target.item_phone = Utils.findRequiredViewAsType(source, R.id.item_phone, "field 'item_phone'", TextView.class);
        target.item_remark = Utils.findRequiredViewAsType(source, R.id.item_remark, "field 'item_remark'", TextView.class);
        // The three image views are looked up as ImageView and item_manage as LinearLayout; a view
        // of another type under any of these ids makes the lookup throw.
        target.edit_img = Utils.findRequiredViewAsType(source, R.id.edit_img, "field 'edit_img'", ImageView.class);
        target.del_img = Utils.findRequiredViewAsType(source, R.id.del_img, "field 'del_img'", ImageView.class);
        target.checked_img = Utils.findRequiredViewAsType(source, R.id.checked_img, "field 'checked_img'", ImageView.class);
        target.item_manage = Utils.findRequiredViewAsType(source, R.id.item_manage, "field 'item_manage'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        UserListAdapter.ViewHolder target = this.holder;
        if (target != null) {
            // Nulling holder before the fields means a repeated unbind finds null and reaches the
            // exception below rather than clearing twice.
            this.holder = null;
            target.item_no_tv = null;
            target.item_name = null;
            target.item_responsibility = null;
            target.item_phone = null;
            target.item_remark = null;
            target.edit_img = null;
            target.del_img = null;
            target.checked_img = null;
            target.item_manage = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}

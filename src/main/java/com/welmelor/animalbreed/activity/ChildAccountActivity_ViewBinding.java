/*
 * Binds the RecyclerView and Button of a ChildAccountActivity to its fields and clears them again.
 * The constructor finds both views under the given source view, and unbind sets both fields back
 * to null.
 */
package com.welmelor.animalbreed.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class ChildAccountActivity_ViewBinding implements Unbinder {
    private ChildAccountActivity target;

    public ChildAccountActivity_ViewBinding(ChildAccountActivity target, View source) {
        this.target = target;

        target.accound_rv = Utils.findRequiredViewAsType(source, R.id.accound_rv, "field 'accound_rv'", RecyclerView.class);
        target.add_account = Utils.findRequiredViewAsType(source, R.id.add_account, "field 'add_account'", Button.class);
    }

    @Override
    public void unbind() {
        ChildAccountActivity target = this.target;
        // A second unbind finds target already null and throws, so unbind may run only once for
        // each binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.accound_rv = null;
        target.add_account = null;
    }
}

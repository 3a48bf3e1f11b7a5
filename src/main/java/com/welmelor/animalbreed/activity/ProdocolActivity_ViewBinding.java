/*
 * Copies the WebView of ProdocolActivity's layout into its webview field and clears it on unbind.
 * unbind may run only once; a second call throws IllegalStateException.
 */
package com.welmelor.animalbreed.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class ProdocolActivity_ViewBinding implements Unbinder {
    private ProdocolActivity target;

    /**
     * Throws at bind time if webview is missing from source or is not a WebView.
     */
    public ProdocolActivity_ViewBinding(ProdocolActivity target, View source) {
        this.target = target;

        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    }

    @Override
    public void unbind() {
        ProdocolActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind throw.
        this.target = null;

        // This drops the activity's reference to the WebView, so the activity no longer holds the
        // view through this field.
        target.webview = null;
    }
}

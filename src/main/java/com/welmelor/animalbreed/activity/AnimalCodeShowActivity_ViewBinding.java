/*
 * Binds AnimalCodeShowActivity's grid, large image and save button from a root view by id, failing
 * if any is missing or of another type, and unbind clears those fields and the stored target.
 */
package com.welmelor.animalbreed.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class AnimalCodeShowActivity_ViewBinding implements Unbinder {

  private AnimalCodeShowActivity target;

  public AnimalCodeShowActivity_ViewBinding(AnimalCodeShowActivity target, View source) {
    this.target = target;

    target.code_recycler = Utils.findRequiredViewAsType(source, R.id.code_recycler, "field 'code_recycler'", RecyclerView.class);
    target.code_img = Utils.findRequiredViewAsType(source, R.id.code_img, "field 'code_img'", ImageView.class);
    target.create_code_bt = Utils.findRequiredViewAsType(source, R.id.create_code_bt, "field 'create_code_bt'", Button.class);

  }

  @Override public void unbind() {
    AnimalCodeShowActivity target = this.target;
    // The guard makes unbind one-shot: the second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code touching them must not run after
    // unbind.
    target.code_recycler= null;
    target.code_img= null;
    target.create_code_bt= null;

  }
}

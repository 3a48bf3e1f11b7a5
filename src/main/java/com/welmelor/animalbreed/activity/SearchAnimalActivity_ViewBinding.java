/*
 * Connects SearchAnimalActivity's view fields to the inflated layout and later releases them. The
 * constructor looks up each view by id under source and casts it to the field's type. unbind
 * clears the same seven fields. The fields are package-private or public, which lets this class in
 * the same package assign them directly.
 */
package com.welmelor.animalbreed.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class SearchAnimalActivity_ViewBinding implements Unbinder {
  private SearchAnimalActivity target;

  public SearchAnimalActivity_ViewBinding(SearchAnimalActivity target, View source) {
    this.target = target;

    // Throws if the id is not found under source or the view is not of the requested class; the
    // quoted name only labels the error message.
    target.clear_img = Utils.findRequiredViewAsType(source, R.id.clear_img, "field 'clear_img'", ImageView.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.serch_tv = Utils.findRequiredViewAsType(source, R.id.serch_tv, "field 'serch_tv'", TextView.class);
    target.type_rl = Utils.findRequiredViewAsType(source, R.id.type_rl, "field 'type_rl'", RelativeLayout.class);
    target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
    target.animal_recycler = Utils.findRequiredViewAsType(source, R.id.animal_recycler, "field 'animal_recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchAnimalActivity target = this.target;
    // Calling unbind a second time throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clear_img = null;
    target.search = null;
    target.ll_back = null;
    target.serch_tv = null;
    target.type_rl = null;
    target.type_tv = null;
    target.animal_recycler = null;
  }
}

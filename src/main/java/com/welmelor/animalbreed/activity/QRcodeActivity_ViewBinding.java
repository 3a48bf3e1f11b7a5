/*
 * Fills six view fields of a QRcodeActivity from a root view and clears them on unbind. Each
 * lookup uses Utils.findRequiredViewAsType, which throws if the id is missing or the view has
 * another type. The layout must therefore hold all six, including the container and crop layout
 * that initCamera measures.
 */
package com.welmelor.animalbreed.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmelor.animalbreed.R;

public class QRcodeActivity_ViewBinding implements Unbinder {
  private QRcodeActivity target;

  public QRcodeActivity_ViewBinding(QRcodeActivity target, View source) {
    this.target = target;

    target.top_mask = Utils.findRequiredViewAsType(source, R.id.top_mask, "field 'top_mask'", ImageView.class);
    target.top_back = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'top_back'", ImageView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.capture_containter, "field 'mContainer'", RelativeLayout.class);
    target.mCropLayout = Utils.findRequiredViewAsType(source, R.id.capture_crop_layout, "field 'mCropLayout'", RelativeLayout.class);
    target.mLlScanHelp = Utils.findRequiredViewAsType(source, R.id.ll_scan_help, "field 'mLlScanHelp'", LinearLayout.class);
    target.top_openpicture = Utils.findRequiredViewAsType(source, R.id.top_openpicture, "field 'top_openpicture'", ImageView.class);
  }

  @Override
  public void unbind() {
    QRcodeActivity target = this.target;
    // A second unbind throws because the first one nulled target, so each binding clears its views
    // at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_mask = null;
    target.top_back = null;
    target.mContainer = null;
    target.mCropLayout = null;
    target.mLlScanHelp = null;
    target.top_openpicture = null;
  }
}

// Replacement of Android-PickerView (not served by any registry): the listener an options picker calls on confirm. Own code, written from the callers.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}

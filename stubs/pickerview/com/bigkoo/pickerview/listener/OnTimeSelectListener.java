// Replacement of Android-PickerView (not served by any registry): the listener a time picker calls on confirm. Own code, written from the callers.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}

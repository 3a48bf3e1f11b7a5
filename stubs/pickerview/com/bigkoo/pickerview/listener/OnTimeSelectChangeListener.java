// Replacement of Android-PickerView (not served by any registry): the listener a time picker calls when its wheels change. Own code, written from the callers.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}

// Replacement of Android-PickerView (not served by any registry): the builder of the date/time
// picker dialog, with the library's method names that the app calls. Own code, written from the callers.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private OnTimeSelectChangeListener changeListener;
    private View.OnClickListener cancelListener;
    // year, month, day, hours, minutes, seconds
    private boolean[] type = {true, true, true, true, true, true};
    private int submitColor = Color.BLACK;
    private int cancelColor = Color.BLACK;
    private int textColorCenter = Color.BLACK;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener listener) {
        changeListener = listener;
        return this;
    }

    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    /** The picker always shows as a dialog. */
    public TimePickerBuilder isDialog(boolean isDialog) {
        // The flag is dropped here; in the library, false attaches the picker to the activity's
        // window instead of a dialog.
        return this;
    }

    public TimePickerBuilder addOnCancelClickListener(View.OnClickListener listener) {
        cancelListener = listener;
        return this;
    }

    /** NumberPicker shows a fixed number of rows; kept for the callers. */
    public TimePickerBuilder setItemVisibleCount(int count) {
        return this;
    }

    /** NumberPicker has its own row spacing; kept for the callers. */
    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        return this;
    }

    /** NumberPicker fades its outer rows itself; kept for the callers. */
    public TimePickerBuilder isAlphaGradient(boolean alphaGradient) {
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int color) {
        textColorCenter = color;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(context, listener, changeListener, type, cancelListener,
                submitColor, cancelColor, textColorCenter);
    }
}

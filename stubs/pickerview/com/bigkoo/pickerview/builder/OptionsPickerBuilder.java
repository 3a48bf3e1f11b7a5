// Replacement of Android-PickerView (not served by any registry): the builder of the one-level
// options picker dialog, with the library's method names that the app calls. Own code, written from the callers.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private int submitColor = Color.BLACK;
    private int cancelColor = Color.BLACK;
    private int textColorCenter = Color.BLACK;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** NumberPicker shows a fixed number of rows; kept for the callers. */
    public OptionsPickerBuilder setItemVisibleCount(int count) {
        // The count is dropped here, whereas the library's builder applies it as the number of
        // rows the wheel shows.
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        submitColor = color;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        cancelColor = color;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        textColorCenter = color;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(context, listener, submitColor, cancelColor, textColorCenter);
    }
}

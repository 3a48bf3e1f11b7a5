package com.welmelor.animalbreed;

import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** What a person touches besides plain views: list rows and the picker dialogs. */
final class Screens {

    private Screens() {
    }

    /** The number of rows a list shows. */
    static int rows(AppHost host, int listId) {
        RecyclerView list = host.view(listId);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** A view of a list's row, laid out as on the screen. */
    @SuppressWarnings("unchecked")
    static <V extends View> V row(AppHost host, int listId, int position, int id) {
        RecyclerView list = host.view(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position);
        }
        return (V) holder.itemView.findViewById(id);
    }

    static String rowText(AppHost host, int listId, int position, int id) {
        return ((TextView) row(host, listId, position, id)).getText().toString();
    }

    static void tapRow(AppHost host, int listId, int position, int id) {
        row(host, listId, position, id).performClick();
        host.settle(50);
    }

    /** Chooses the option at this index on the showing option picker and confirms it. */
    static void pickOption(AppHost host, int index) {
        Dialog dialog = AppHost.dialog();
        ((NumberPicker) dialog.getWindow().getDecorView().findViewWithTag("options1")).setValue(index);
        dialog.getWindow().getDecorView().findViewWithTag("submit").performClick();
        host.settle(50);
    }

    /** Chooses a day on the showing date picker and confirms it. */
    static void pickDate(AppHost host, int year, int month, int day) {
        View picker = AppHost.dialog().getWindow().getDecorView();
        ((NumberPicker) picker.findViewWithTag("year")).setValue(year);
        ((NumberPicker) picker.findViewWithTag("month")).setValue(month);
        ((NumberPicker) picker.findViewWithTag("day")).setValue(day);
        picker.findViewWithTag("submit").performClick();
        host.settle(50);
    }
}

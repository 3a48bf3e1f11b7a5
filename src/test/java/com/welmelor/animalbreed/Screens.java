/*
 * Static helpers for the parts of a screen that plain view lookups cannot reach or act on. The row
 * methods force a measure and layout of a RecyclerView so its rows get view holders; the picker
 * helpers find the dialog AppHost reports as showing and address its wheels and submit button by
 * tag. pull reaches SwipeRefreshLayout's private listener by reflection, and tab and guide search
 * the main activity's fragments and the current decor view. Every helper that acts ends with
 * host.settle so the work it posts runs before the test reads the screen.
 */
package com.welmelor.animalbreed;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welmelor.animalbreed.activity.MainActivity;
import com.welmelor.animalbreed.views.GuideView;

import java.lang.reflect.Field;

/** What a person touches and reads besides plain views: list rows, the picker dialogs, tabs, pulls and the guide. */
final class Screens {

    /**
     * Only static helpers; never instantiated.
     */
    private Screens() {
    }

    /** The number of rows a list shows, -1 while it has no adapter (nothing loaded yet). */
    static int rows(AppHost host, int listId) {
        // -1 versus 0 separates nothing loaded yet from a loaded empty list, which lets callers
        // wait for a first load with rows >= 0.
        RecyclerView list = host.view(listId);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** A list's row, laid out as on a screen tall enough to show every row. */
    static View row(AppHost host, int listId, int position) {
        RecyclerView list = host.view(listId);
        // Measures 1080 pixels wide and up to 20000 tall so the layout binds every row that fits;
        // a row lying beyond that height gets no holder and fails below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // Null for any position the layout did not bind, turned into an assertion failure naming
        // the position.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("no row " + position);
        }
        return holder.itemView;
    }

    /** A view of a list's row. */
    @SuppressWarnings("unchecked")
    static <V extends View> V row(AppHost host, int listId, int position, int id) {
        // The cast is unchecked, so asking for the wrong view type fails with a ClassCastException
        // at the caller.
        return (V) row(host, listId, position).findViewById(id);
    }

    static String rowText(AppHost host, int listId, int position, int id) {
        return text(row(host, listId, position), id);
    }

    static void tapRow(AppHost host, int listId, int position, int id) {
        // Clicks the view inside the row, then settles briefly so the click's effects show.
        row(host, listId, position, id).performClick();
        host.settle(50);
    }

    /** The text of the text view with this id inside the view. */
    static String text(View view, int id) {
        // Throws if no view has the id or the view is not a TextView.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Every text the view shows, each on its own line. */
    static String texts(View view) {
        // Recursive: a TextView, EditText and Button included, gives its own text; a group gives
        // each child's texts followed by a line break; any other view gives an empty string. A
        // group of two labels "a" and "b" yields "a\nb\n".
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i))).append('\n');
            }
        }
        return out.toString();
    }

    /** Chooses the option at this index on the showing option picker and presses "确定". */
    static void pickOption(AppHost host, int index) {
        ((NumberPicker) picker().findViewWithTag("options1")).setValue(index);
        confirmPicker(host);
    }

    /** Chooses a day on the showing date picker and presses "确定". */
    static void pickDate(AppHost host, int year, int month, int day) {
        // The wheels are found by their tags, set one by one, then the picker is confirmed as it
        // stands.
        View picker = picker();
        ((NumberPicker) picker.findViewWithTag("year")).setValue(year);
        ((NumberPicker) picker.findViewWithTag("month")).setValue(month);
        ((NumberPicker) picker.findViewWithTag("day")).setValue(day);
        confirmPicker(host);
    }

    /** Presses "确定" on the showing picker as it stands. */
    static void confirmPicker(AppHost host) {
        // The confirm button carries the submit tag in both picker kinds.
        picker().findViewWithTag("submit").performClick();
        host.settle(50);
    }

    private static View picker() {
        // The dialog AppHost reports as showing; the assertion fails with a clear message when
        // none is open.
        Dialog dialog = AppHost.dialog();
        assertNotNull("a picker shows", dialog);
        return dialog.getWindow().getDecorView();
    }

    /** The main screen's tab (fragment) of this type. */
    static <F extends Fragment> F tab(AppHost host, Class<F> type) {
        // Searches the main activity's fragment manager and returns the first fragment of the
        // type.
        for (Fragment f : host.activity(MainActivity.class).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** A person's pull on a list: the refresh gesture calls the layout's refresh listener. */
    static void pull(AppHost host, int id) {
        try {
            // Reads the private listener field and calls onRefresh directly, which runs what a
            // finished pull gesture would; any reflection failure becomes an AssertionError so
            // callers need no throws clause.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(host.view(id))).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        host.settle(50);
    }

    /** The first-run guide over the screen, or null. */
    static GuideView guide(AppHost host) {
        // The guide is looked for only among the decor view's direct children; the first one found
        // is returned.
        ViewGroup decor = (ViewGroup) host.activity().getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof GuideView) {
                return (GuideView) decor.getChildAt(i);
            }
        }
        return null;
    }
}

/*
 * Drives the app's activities under Robolectric. A test calls launch or start to build the first
 * activity, then works it through click, type, back and recreate, and each of these ends in
 * settle. settle advances the paused main looper in short slices and calls follow after each one.
 * follow turns the intents the app started into new controllers on the stack, and it removes
 * finished or destroyed ones, delivering results and resuming whatever they uncover. The stack and
 * requestCodes lists run in parallel, index for index, so every push and pop touches both.
 */
package com.welmelor.animalbreed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.dialog.PopupDialogs;

import com.welmelor.animalbreed.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Plays the part of Android's activity manager for tests and the start command: starts the activities the
 * app starts, finishes the ones it finishes, hands results back, and lets time and network answers pass.
 */
public final class AppHost {

    /**
     * Activities started and not yet removed, oldest first, with the last one on top. It is kept
     * index for index with requestCodes, so both lists are always pushed and popped together.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** For each activity on the stack, the request code it was started for, or null. */
    private final List<Integer> requestCodes = new ArrayList<>();

    /** Starts the app from its launcher intent, as a person's tap on its icon does. */
    public static AppHost launch() {
        Application app = RuntimeEnvironment.getApplication();
        // The package manager resolves the launcher intent for the app's own package, which is the
        // same intent the home screen fires.
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Starts the app of a signed-in account from its launcher and waits past the start page to the main screen. */
    public static AppHost launchToMain() {
        // settle(2500) lets the start page's timers run while follow picks up wherever it
        // navigates. activity(MainActivity.class) then fails the caller with an AssertionError
        // naming the screen actually on top.
        AppHost host = launch().settle(2500);
        host.activity(MainActivity.class);
        return host;
    }

    /** Starts the app at the activity the intent names. */
    public static AppHost start(Intent intent) {
        // Called for its effect before any activity is built; its return value is not used here.
        TestSupport.server();
        // A start is a new process: the screens of an earlier run (never destroyed here) no longer listen
        app.listener.RefreshDispatcher.instance = null;
        AppHost host = new AppHost();
        // The first activity has no starter waiting on it, so its request code is null.
        host.open(intent, null);
        // A short settle lets the first screen's posted work run and follows any navigation it
        // starts at once.
        host.settle(100);
        return host;
    }

    /**
     * Pushes a new activity for the intent after stopping the one it covers. requestCode records
     * what the starter asked for, so follow can deliver a result when the new activity finishes.
     * The intent must name a component: its class is loaded by name and must be an Activity.
     */
    private void open(Intent intent, Integer requestCode) {
        // NEW_TASK | CLEAR_TASK (ActivityJumper): the activities of the task end before the new one starts
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && !stack.isEmpty()) {
            // The top is paused and stopped first, then every entry is destroyed from the top
            // down. requestCodes is popped in step so the indices stay aligned.
            top().pause().stop();
            while (!stack.isEmpty()) {
                requestCodes.remove(stack.size() - 1);
                stack.remove(stack.size() - 1).destroy();
            }
        }
        // Without CLEAR_TASK the covered activity is only stopped. It stays on the stack for
        // follow to restart when the new one finishes.
        if (!stack.isEmpty()) {
            top().pause().stop();
        }
        try {
            // Only the component's class name is used here; the intent itself goes to the
            // activity, so getIntent() and its extras match what the app sent.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            requestCodes.add(requestCode);
            // setup() runs create, start, resume and makes the activity visible. If the activity
            // finishes during these, follow sees it finishing on its next pass and removes it.
            stack.add(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Callers must ensure the stack is not empty; on an empty stack stack.get throws
     * IndexOutOfBoundsException.
     */
    private ActivityController<? extends Activity> top() {
        return stack.get(stack.size() - 1);
    }

    /** The system re-creates the activity on top from its saved state, as on a rotation. */
    public AppHost recreate() {
        // The controller keeps its slot on the stack while recreate puts a new activity instance
        // behind it. activity() then returns the new instance, and views fetched before must be
        // fetched again.
        top().recreate();
        return settle(100);
    }

    /** The activity a person sees. */
    public Activity activity() {
        return top().get();
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T activity(Class<T> type) {
        // Fails with both class names, so a test learns which screen is showing instead of the one
        // it expected.
        if (!type.isInstance(activity())) {
            throw new AssertionError("on " + activity().getClass().getSimpleName() + ", not " + type.getSimpleName());
        }
        return (T) activity();
    }

    /** Lets the given time pass on the main looper, with the io thread's answers, following the app's navigation. */
    public AppHost settle(long millis) {
        // The loop runs for at least 300 ms of wall time even for small millis, giving io-thread
        // answers time to be posted back. For example, settle(50) still loops for about 300 ms,
        // idling 50 ms of looper time per slice.
        long end = System.currentTimeMillis() + Math.max(millis, 300);
        do {
            // Each slice advances the looper clock by at most 100 ms, and the number of slices
            // depends on wall time. Looper time can therefore run ahead of millis: at about 25 ms
            // per pass, settle(2500) makes about 100 slices, which is about 10 s of looper time.
            ShadowLooper.idleMainLooper(Math.min(millis, 100), java.util.concurrent.TimeUnit.MILLISECONDS);
            follow();
            try {
                // The short real sleep gives background threads time to finish and post their
                // answers to the main looper before the next slice.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        // A final idle runs whatever is due now, and follow then picks up any navigation it
        // caused, so callers see a steady screen.
        shadowOf(Looper.getMainLooper()).idle();
        follow();
        return this;
    }

    /** Lets time pass until the condition holds (at most 10 s). */
    public AppHost until(java.util.function.BooleanSupplier done) {
        // Uses wall time, not looper time. Each settle(50) spans at least 300 ms of real time, so
        // about 33 checks happen before the timeout.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                // The message names the screen on top and the newest toast, so a failure shows
                // what the app last told the person.
                throw new AssertionError("timed out on " + activity().getClass().getSimpleName()
                        + ", last toast: " + lastToast());
            }
            settle(50);
        }
        return this;
    }

    /**
     * Repeats until a pass changes nothing, because starting one activity can finish another and
     * finishing one can uncover the next. Each pass takes one started intent, sweeps the stack for
     * finished activities, then idles the looper so the lifecycle calls just made can post more
     * work.
     */
    private void follow() {
        Application app = RuntimeEnvironment.getApplication();
        for (boolean changed = true; changed; ) {
            changed = false;
            // getNextStartedActivity consumes the intent, so each start is opened only once.
            // Intents with no component are consumed and never opened.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                // The starter may have finished already (it starts and finishes in one go, while its successor's
                // lifecycle idled the looper): then nothing waits for a result.
                ShadowActivity.IntentForResult forResult = stack.isEmpty() ? null
                        : shadowOf(activity()).getNextStartedActivityForResult();
                // forResult is read from the activity now on top, which is the starter if it has
                // not finished. A null request code means the new activity's result is never
                // delivered.
                open(next, forResult != null ? forResult.requestCode : null);
                changed = true;
            }
            // Walks from the top down so that removing index i leaves the lower indices valid. For
            // example, with three activities where the middle one finished, index 1 is removed and
            // index 0 is then checked unchanged.
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity activity = stack.get(i).get();
                if (activity.isFinishing() || activity.isDestroyed()) {
                    // Only the top's removal uncovers another activity; a finished activity below
                    // the top leaves the top as it is.
                    boolean wasTop = i == stack.size() - 1;
                    ActivityController<? extends Activity> finished = stack.remove(i);
                    Integer requestCode = requestCodes.remove(i);
                    // An activity that called finish() is still alive, so it is taken through
                    // pause, stop and destroy; one already destroyed skips this.
                    if (!activity.isDestroyed()) {
                        finished.pause().stop().destroy();
                    }
                    if (wasTop && !stack.isEmpty()) {
                        if (requestCode != null) {
                            // The result code and intent come from the finished activity's shadow.
                            // They are delivered to the uncovered activity before it restarts and
                            // resumes.
                            shadowOf(activity()).callOnActivityResult(requestCode, shadowOf(activity).getResultCode(),
                                    shadowOf(activity).getResultIntent());
                        }
                        // The uncovered activity was stopped when it was covered, so it goes
                        // through restart, then resume.
                        top().restart().resume();
                    }
                    changed = true;
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The view with this id on the showing dialog, else on the showing popup window, else on the activity. */
    @SuppressWarnings("unchecked")
    public <V extends View> V view(int id) {
        // Dialogs are searched first, then a showing popup, then the activity's own views. A
        // dialog that holds no view with this id falls through to the popup and then the activity.
        Dialog dialog = dialog();
        View view = dialog != null ? dialog.findViewById(id) : null;
        if (view == null && popup() != null) {
            view = popup().getContentView().findViewById(id);
        }
        if (view == null) {
            view = activity().findViewById(id);
        }
        if (view == null) {
            // getResourceEntryName turns the id back into its resource name for the message.
            throw new AssertionError("no view " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id)
                    + " on " + activity().getClass().getSimpleName());
        }
        return (V) view;
    }

    public AppHost click(int id) {
        // performClick runs the listener at once; the settle that follows lets its requests and
        // navigation complete.
        view(id).performClick();
        return settle(50);
    }

    public AppHost type(int id, String text) {
        ((TextView) view(id)).setText(text);
        return this;
    }

    public String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** The popup window that shows, if one does (the app shows them all through PopupDialogs' one shared slot). */
    public static PopupWindow popup() {
        try {
            // Reads a private static field by reflection; if the field is renamed, this fails with
            // an AssertionError. A window that is still held but no longer showing reads as null.
            java.lang.reflect.Field slot = PopupDialogs.class.getDeclaredField("popupWindow");
            slot.setAccessible(true);
            PopupWindow window = (PopupWindow) slot.get(null);
            return window != null && window.isShowing() ? window : null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The dialog on top, if one shows. */
    public static Dialog dialog() {
        // The latest dialog is kept even after it is dismissed, so isShowing decides. An older
        // dialog still showing beneath a dismissed newer one is not returned.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The text of the newest toast (the app's toasts carry a custom view with the message). */
    public static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        if (toast.getView() != null) {
            // Looks for R.id.message in the custom view. A toast without a custom view, or without
            // that id in it, falls back to the shadow's recorded text.
            TextView message = toast.getView().findViewById(R.id.message);
            if (message != null) {
                return message.getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** A person's press of the back key on the activity they see: key down and up, as the system delivers them. */
    public AppHost back() {
        // Sends both halves of the press because the platform's back handling tracks the key down
        // and acts on the key up.
        activity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        return settle(50);
    }

    /** All activities started and not yet finished, oldest first. */
    public List<Activity> activities() {
        List<Activity> list = new ArrayList<>();
        // Builds a fresh list on each call, so later navigation does not change it, but the
        // activities in it are live.
        stack.forEach(c -> list.add(c.get()));
        return list;
    }
}

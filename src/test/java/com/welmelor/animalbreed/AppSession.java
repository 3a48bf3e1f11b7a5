/*
 * Runs the app from the command line as a single JUnit test. main joins the arguments into a
 * system property and runs this class, and run splits them back into steps. After each step it
 * settles, then prints the class of the screen on top, whether a dialog or popup shows, the newest
 * toast and the visible texts of the front window. The exit status is 0 only when the test passed,
 * after any failure traces are printed.
 */
package com.welmelor.animalbreed;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: starts the app from its launcher intent, with Robolectric as the host and the replacement
 * server on 127.0.0.1, does the steps given on the command line and prints what the screen shows after each;
 * the last screen is saved as target/screen.png. Steps: click:ID, text:ID=VALUE (VALUE SMS:PHONE types the
 * code the server sent to that phone), wait:MILLIS, back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppSession {

    public static void main(String[] args) {
        // A system property carries the steps because JUnitCore builds the test class itself and
        // gives no way to pass arguments. Steps are joined by newlines, so a step may contain
        // spaces but not a line break.
        System.setProperty("animalbreed.steps", String.join("\n", args));
        Result result = JUnitCore.runClasses(AppSession.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Waits 500 ms after launch and prints the first screen before any step runs.
     */
    @Test
    public void run() throws IOException {
        AppHost host = AppHost.launch().settle(500);
        print(host, "start");
        for (String step : System.getProperty("animalbreed.steps", "").split("\n")) {
            if (step.isEmpty()) {
                continue;
            }
            // Splits at the first colon only, so a value may itself contain colons. The back step
            // is matched on its whole text and never reads parts[1].
            String[] parts = step.split(":", 2);
            switch (parts[0]) {
                case "click":
                    host.click(id(parts[1]));
                    break;
                case "text":
                    String[] idValue = parts[1].split("=", 2);
                    // For a value such as SMS:PHONE, the code the server last recorded for PHONE
                    // is typed; any other value is typed as written. The value is split from the
                    // id at the first equals sign.
                    host.type(id(idValue[0]), idValue[1].startsWith("SMS:")
                            ? TestSupport.server().lastCode(idValue[1].substring(4)) : idValue[1]);
                    break;
                case "wait":
                    host.settle(Long.parseLong(parts[1]));
                    break;
                case "back":
                    host.back();
                    break;
                default:
                    throw new IllegalArgumentException("unknown step " + step);
            }
            // Each step gets a further 300 ms so requests it started can answer before its screen
            // is printed.
            host.settle(300);
            print(host, step);
        }
        save(host, "target/screen.png");
    }

    /**
     * getIdentifier returns 0 when the app has no id resource by that name, and that is turned
     * into an error naming the id.
     */
    private static int id(String name) {
        int id = RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException("no id " + name);
        }
        return id;
    }

    private static void print(AppHost host, String step) {
        StringBuilder out = new StringBuilder();
        Dialog dialog = AppHost.dialog();
        PopupWindow popup = AppHost.popup();
        // Only the front window is walked: a dialog's decor view, else the popup's content, else
        // the activity's decor view.
        texts(dialog != null ? dialog.getWindow().getDecorView() : popup != null ? popup.getContentView()
                : host.activity().getWindow().getDecorView(), out);
        String toast = AppHost.lastToast();
        System.out.println("== " + step + " -> " + host.activity().getClass().getSimpleName()
                + (dialog != null ? " (dialog)" : popup != null ? " (popup)" : "") + (toast != null ? " toast: " + toast : "") + "\n" + out);
    }

    private static void texts(View view, StringBuilder out) {
        // An invisible or gone view is skipped along with its whole subtree, so hidden panels add
        // no lines.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty text view prints its hint in brackets, so a blank form still shows what
            // each field asks for; one with neither text nor hint prints nothing.
            if (text.getText().length() > 0) {
                out.append("  ").append(text.getText()).append('\n');
            } else if (text.getHint() != null) {
                out.append("  [").append(text.getHint()).append("]\n");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void save(AppHost host, String file) throws IOException {
        View activity = host.activity().getWindow().getDecorView();
        // The bitmap takes the activity window's laid-out size, and the class's native graphics
        // mode is what lets draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(activity.getWidth(), activity.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        activity.draw(canvas);
        Dialog dialog = AppHost.dialog();
        if (dialog != null) {
            View window = dialog.getWindow().getDecorView();
            // A black wash at alpha 120 of 255 dims the activity, then the dialog is drawn centred
            // on it. For example, a 1080-wide screen and a 900-wide dialog give an x offset of 90.
            // A showing popup window is not drawn into the image.
            canvas.drawColor(Color.argb(120, 0, 0, 0));
            canvas.translate((bitmap.getWidth() - window.getWidth()) / 2f, (bitmap.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }
}

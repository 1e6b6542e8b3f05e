package com.rendarix;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The start command's host: runs MainActivity in Robolectric and lets a person use it by lines on standard input:
 * screen, tap TEXT, type TEXT, back, wait MS, quit. Started by `mvn -q test-compile exec:java` (host.run=true).
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    private MainActivity activity;
    private int field = -1;
    private ShadowActivity.PermissionsRequest answered;

    public static void main(String[] args) {
        org.junit.runner.Result result = JUnitCore.runClasses(AppHost.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        if (!"true".equals(System.getProperty("host.run"))) {
            return;
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        System.out.println("ready: screen, tap TEXT, type TEXT, back, wait MS, quit");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; System.out.flush()) {
            line = line.trim();
            String arg = line.indexOf(' ') > 0 ? line.substring(line.indexOf(' ') + 1) : "";
            String cmd = line.indexOf(' ') > 0 ? line.substring(0, line.indexOf(' ')) : line;
            if (cmd.equals("quit")) {
                break;
            } else if (cmd.equals("screen")) {
                List<String> out = new ArrayList<>();
                show(content(), out);
                out.forEach(System.out::println);
            } else if (cmd.equals("tap")) {
                tap(arg);
            } else if (cmd.equals("type")) {
                List<EditText> fields = fields();
                if (fields.isEmpty()) {
                    System.out.println("no field on screen");
                } else {
                    fields.get(field >= 0 && field < fields.size() ? field : 0).setText(arg);
                }
            } else if (cmd.equals("back")) {
                activity.onBackPressed();
            } else if (cmd.equals("wait")) {
                for (long left = Long.parseLong(arg); left > 0; left -= 50) {
                    Thread.sleep(Math.min(50, left));
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(50, left)));
                }
            } else if (!line.isEmpty()) {
                System.out.println("unknown command: " + line);
            }
            settle();
        }
    }

    /** Runs what is due on the main looper; answers a new permission request as granted; tells of started pickers. */
    private void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        if (request != null && request != answered) {
            answered = request;
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
            int[] granted = new int[request.requestedPermissions.length];
            System.out.println("(granted " + String.join(", ", request.requestedPermissions) + ")");
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (Intent started; (started = shadow.getNextStartedActivity()) != null; ) {
            if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(started.getAction())) {
                System.out.println("(opened " + started.getAction() + ")");
            }
        }
    }

    private View content() {
        return activity.findViewById(android.R.id.content);
    }

    /** What a view shows: its text or value, else its content description, else the words of its children. */
    private static String label(View v) {
        if (v instanceof EditText) {
            CharSequence text = ((EditText) v).getText();
            return text.length() > 0 ? text.toString() : String.valueOf(((EditText) v).getHint());
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            return ((TextView) v).getText().toString();
        }
        if (v.getContentDescription() != null) {
            return v.getContentDescription().toString();
        }
        StringBuilder words = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                String w = label(((ViewGroup) v).getChildAt(i));
                if (!w.isEmpty()) {
                    words.append(words.length() > 0 ? " " : "").append(w);
                }
            }
        }
        return words.toString();
    }

    /** A clickable group that holds no field or switch is one button. */
    private static boolean isButton(View v) {
        return v.isClickable() && !(v instanceof EditText) && !(v instanceof CompoundButton) && !holdsControl(v);
    }

    private static boolean holdsControl(View v) {
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = ((ViewGroup) v).getChildAt(i);
                if (c instanceof EditText || c instanceof CompoundButton || holdsControl(c)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void show(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof EditText) {
            EditText e = (EditText) v;
            out.add("[field" + (e.getHint() != null ? " (" + e.getHint() + ")" : "") + ": " + e.getText() + "]");
        } else if (v instanceof CompoundButton) {
            out.add("[switch " + (((CompoundButton) v).isChecked() ? "on" : "off") + ": " + label(v) + "]");
        } else if (isButton(v)) {
            out.add("[" + label(v) + "]");
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                show(((ViewGroup) v).getChildAt(i), out);
            }
        } else if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        } else if (v.getContentDescription() != null) {
            out.add("(" + v.getContentDescription() + ")");
        }
    }

    private void controls(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof EditText || v instanceof CompoundButton || isButton(v)) {
            out.add(v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                controls(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private List<EditText> fields() {
        List<View> all = new ArrayList<>();
        controls(content(), all);
        List<EditText> fields = new ArrayList<>();
        all.stream().filter(v -> v instanceof EditText).forEach(v -> fields.add((EditText) v));
        return fields;
    }

    /** Clicks the first control that shows text exactly, else the first that contains it (any case). */
    private void tap(String text) {
        List<View> all = new ArrayList<>();
        controls(content(), all);
        View hit = all.stream().filter(v -> label(v).equals(text)).findFirst().orElse(all.stream()
                .filter(v -> label(v).toLowerCase().contains(text.toLowerCase())).findFirst().orElse(null));
        if (hit == null) {
            System.out.println("nothing shows \"" + text + "\"");
        } else if (hit instanceof EditText) {
            field = fields().indexOf(hit);
            hit.requestFocus();
        } else {
            hit.performClick();
        }
    }
}

package com.rendarix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** Drives MainActivity as a person would: what the screen shows, tap, type, back, wait. Used by the start host and the tests. */
public final class AppDriver {
    public final MainActivity activity;
    private int field = -1;
    private ShadowActivity.PermissionsRequest answered;
    /** Lines the driver has to tell (granted permissions, started pickers, posted notifications, misses). */
    public final List<String> notes = new ArrayList<>();
    private final Set<Notification> told = new HashSet<>();
    private final org.robolectric.android.controller.ActivityController<MainActivity> controller;

    /** The activity a driver started last; a new driver ends it first, so no engine outlives its test. */
    private static org.robolectric.android.controller.ActivityController<MainActivity> running;

    public AppDriver() {
        // A phone has shared storage (the storage settings ask whether the app may manage it). The dir is there
        // before the last test's activity ends, as a screen it redraws on the way out may ask too.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard");
        if (running != null) {
            try {
                running.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // An activity of an earlier test may belong to an application that is gone.
            }
        }
        running = controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        settle();
    }

    public List<String> screen() {
        List<String> out = new ArrayList<>();
        show(content(), out);
        return out;
    }

    /** The screen as one text, a line a row. */
    public String text() {
        return String.join("\n", screen());
    }

    public boolean type(String text) {
        List<EditText> fields = fields();
        if (fields.isEmpty()) {
            return false;
        }
        fields.get(field >= 0 && field < fields.size() ? field : 0).setText(text);
        settle();
        return true;
    }

    public void back() {
        activity.onBackPressed();
        settle();
    }

    /** The person presses Home: the app leaves the front (paused, then stopped). */
    public void home() {
        controller.pause().stop();
        settle();
    }

    /** The person comes back to the app (restarted, then resumed). */
    public void resume() {
        controller.restart().resume();
        settle();
    }

    /** Answers the system picker the app opened last with a file of this machine (a person's pick). */
    public boolean pick(String path) {
        ShadowActivity.IntentForResult asked = null;
        for (ShadowActivity.IntentForResult next; (next = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(next.intent.getAction())) {
                asked = next;
            }
        }
        if (asked == null) {
            return false;
        }
        android.net.Uri uri = new android.net.Uri.Builder().scheme("content").authority("device.files").path(path).build();
        Robolectric.setupContentProvider(DeviceFiles.class, "device.files");
        try {
            shadowOf(activity.getContentResolver()).registerInputStream(uri, new java.io.FileInputStream(path));
        } catch (java.io.FileNotFoundException e) {
            notes.add("no file " + path);
            return false;
        }
        shadowOf(activity).receiveResult(asked.intent, android.app.Activity.RESULT_OK, new Intent().setData(uri));
        settle();
        return true;
    }

    /** The phone's documents provider, as far as a picker's answer needs it: a file's name and type. */
    public static class DeviceFiles extends android.content.ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public String getType(android.net.Uri uri) {
            return java.net.URLConnection.guessContentTypeFromName(uri.getLastPathSegment());
        }
        @Override public android.database.Cursor query(android.net.Uri uri, String[] p, String s, String[] a, String o) {
            android.database.MatrixCursor c = new android.database.MatrixCursor(new String[]{"_display_name", "_size"});
            c.addRow(new Object[]{uri.getLastPathSegment(), new java.io.File(uri.getPath()).length()});
            return c;
        }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues v) { return null; }
        @Override public int delete(android.net.Uri uri, String s, String[] a) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    /** Runs the main looper and lets background work go on for ms milliseconds. */
    public void waitMs(long ms) {
        for (long left = ms; left > 0; left -= 50) {
            try {
                Thread.sleep(Math.min(50, left));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(50, left)));
            settle();
        }
    }

    /** Waits up to ms milliseconds for the screen to show text; answers whether it did. */
    public boolean waitFor(String text, long ms) {
        return waitUntil(() -> text().contains(text), ms);
    }

    public boolean waitUntil(BooleanSupplier done, long ms) {
        for (long left = ms; left > 0 && !done.getAsBoolean(); left -= 100) {
            waitMs(100);
        }
        return done.getAsBoolean();
    }

    /**
     * Runs what is due on the main looper; answers a new permission request as granted; tells of started pickers
     * and, once each, of posted notifications as the shade shows them.
     */
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(activity);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        if (request != null && request != answered) {
            answered = request;
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
            int[] granted = new int[request.requestedPermissions.length];
            notes.add("(granted " + String.join(", ", request.requestedPermissions) + ")");
            endPermissionRequest();
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (Intent started; (started = shadow.getNextStartedActivity()) != null; ) {
            if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(started.getAction())) {
                notes.add("(opened " + started.getAction() + ")");
            }
        }
        for (Notification n : shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications()) {
            if (told.add(n)) {
                notes.add("(notification: " + shadowOf(n).getContentTitle() + " — " + shadowOf(n).getContentText() + ")");
            }
        }
    }

    /** As the framework does before it hands over an answer: the activity may ask for permissions again. */
    private void endPermissionRequest() {
        try {
            java.lang.reflect.Field f = android.app.Activity.class.getDeclaredField("mHasCurrentPermissionsRequest");
            f.setAccessible(true);
            f.setBoolean(activity, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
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

    /** Types text into the first field shown after the text name (a field's label above it); answers whether there was one. */
    public boolean typeInto(String name, String text) {
        List<View> order = new ArrayList<>();
        walk(content(), order);
        boolean seen = false;
        for (View v : order) {
            if (v instanceof EditText && seen) {
                ((EditText) v).setText(text);
                settle();
                return true;
            }
            seen |= !(v instanceof EditText) && v instanceof TextView && name.contentEquals(((TextView) v).getText());
        }
        notes.add("no field after \"" + name + "\"");
        return false;
    }

    /** The field that is the next control after a text that reads caption (a caption standing above it). */
    private EditText fieldCaptioned(String caption) {
        List<View> order = new ArrayList<>();
        captionsAndControls(content(), order);
        boolean seen = false;
        for (View v : order) {
            if (seen && (v instanceof EditText || v instanceof CompoundButton || isButton(v))) {
                if (v instanceof EditText) {
                    return (EditText) v;
                }
                seen = false;
            }
            seen |= !(v instanceof EditText) && v instanceof TextView && caption.contentEquals(((TextView) v).getText());
        }
        return null;
    }

    /** Texts and controls in screen order; the words inside a control are its own, not captions. */
    private static void captionsAndControls(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        out.add(v);
        if (v instanceof ViewGroup && !isButton(v)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                captionsAndControls(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static String hint(View v) {
        return v instanceof EditText && ((EditText) v).getHint() != null ? ((EditText) v).getHint().toString() : "";
    }

    /** The clickable views inside a button (innermost first), then the control itself. */
    private static void innerFirst(View v, List<View> out) {
        if (v instanceof ViewGroup && isButton(v)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                clickablesIn(((ViewGroup) v).getChildAt(i), out);
            }
        }
        out.add(v);
    }

    private static void clickablesIn(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                clickablesIn(((ViewGroup) v).getChildAt(i), out);
            }
        }
        if (v.isClickable()) {
            out.add(v);
        }
    }

    private static void walk(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                walk(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /**
     * Clicks the first control that shows text exactly, else the first that contains it (any case). A field
     * also answers to its hint; a clickable view inside a button (e.g. an icon in a clickable row) comes
     * before the button, so the innermost one whose own words match is the one clicked.
     */
    public boolean tap(String text) {
        List<View> all = new ArrayList<>();
        controls(content(), all);
        List<View> order = new ArrayList<>();
        for (View v : all) {
            innerFirst(v, order);
        }
        String lower = text.toLowerCase();
        View hit = order.stream().filter(v -> label(v).equals(text) || text.equals(hint(v))).findFirst().orElse(null);
        hit = hit != null ? hit : fieldCaptioned(text);
        hit = hit != null ? hit : order.stream()
                .filter(v -> label(v).toLowerCase().contains(lower) || hint(v).toLowerCase().contains(lower))
                .findFirst().orElse(null);
        if (hit == null) {
            notes.add("nothing shows \"" + text + "\"");
            return false;
        } else if (hit instanceof EditText) {
            field = fields().indexOf(hit);
            hit.requestFocus();
        } else {
            hit.performClick();
        }
        settle();
        return true;
    }
}

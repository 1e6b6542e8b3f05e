package app.chat;

import android.app.Application;
import android.content.SharedPreferences;

import com.rendarix.engine.RendarixBridge;

import java.util.Map;

/**
 * One of the app's preference files: kind 8 holds the UI choices (theme, mode, permissions, font
 * size, cloud background), kind 7 the engine environment settings (RENDARIX_* toggles and numbers).
 */
public final class PrefsHolder {
    public final Application source;
    public final SharedPreferences prefs;

    public PrefsHolder(Application app, int kind) {
        this.source = app;
        this.prefs = app.getSharedPreferences(kind == 7 ? "rendarix_env" : "rendarix_ui", 0);
    }

    public SharedPreferences sharedPreferences() {
        return prefs;
    }

    public SharedPreferences getPrefs() {
        return prefs;
    }

    /** The saved decode thread count, 0 for the engine's default. */
    public int decodeThreads() {
        return prefs.getInt("RENDARIX_DECODE_THREADS", 0);
    }

    /** How many models have a tuned decode thread count stored in rendarix_tune. */
    public int tunedCount() {
        int n = 0;
        for (String key : source.getSharedPreferences("rendarix_tune", 0).getAll().keySet()) {
            if (key.startsWith("decode:")) n++;
        }
        return n;
    }

    /** Sets one engine environment variable (null or empty unsets it) and records it in env. */
    public static void applyEnv(Map<String, String> env, String name, String value) {
        if (value == null || value.isEmpty()) {
            env.remove(name);
            RendarixBridge.setEnv(name, null);
        } else {
            env.put(name, value);
            RendarixBridge.setEnv(name, value);
        }
    }
}

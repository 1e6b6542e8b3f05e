package app.chat;

import android.app.Application;
import android.content.SharedPreferences;

import app.chat2.ProviderEntry;
import app.chat2.RendarixConfig;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads and writes the app's configuration files under filesDir/config: mobile.json (project
 * folder, workspace list) and engine.json (provider, model, effort, brain/ml/rlm switches, limits,
 * recall tuning, embedding provider and the list of providers). API keys live apart in the
 * encrypted rendarix_keys preferences (keyPrefs, SecureStorageFactory kind 2), under "key:" plus the provider name.
 */
public final class ConfigCodec {
    public final Application app;
    public final Lazy keyPrefs;
    /** Host-tool side: the application the tools act on (ref is the same object, as HostToolHandler reads it). */
    public final Application application;
    public final Object ref;
    /** Host-tool side: whether run_command may start a shell. */
    public final Object shellPolicy;

    public ConfigCodec(Application app) {
        this(app, null);
    }

    /** The codec the engine boot uses to register the host tools, with the shell policy for run_command. */
    public ConfigCodec(Application app, app.engine.ShellPolicy shellPolicy) {
        this.app = app;
        this.keyPrefs = LazyKt.lazy(new app.engine.SecureStorageFactory(2, this));
        this.application = app;
        this.ref = app;
        this.shellPolicy = shellPolicy;
    }

    /** The JSON a host tool answers on success: {"ok":true,"result":message}. */
    public static String ok(String message) {
        try {
            return new JSONObject().put("ok", true).put("result", message).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The JSON a host tool answers on failure: {"ok":false,"error":message}. */
    public static String error(String message) {
        try {
            return new JSONObject().put("ok", false).put("error", message).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Registers the host tools the model may call with the bridge (device_info, open_url,
     * share_text, vibrate, run_command; each handled by HostToolHandler of its kind) and returns the
     * names of those the engine accepted.
     */
    public java.util.Collection<String> buildHostTools(com.rendarix.engine.RendarixBridge bridge) {
        String[][] specs = {
            {"device_info", "Describe this Android device: model, Android version, ABI, battery, free storage and memory.",
                "{\"type\":\"object\",\"properties\":{}}"},
            {"open_url", "Open an http(s) URL in an app on the device.",
                "{\"type\":\"object\",\"properties\":{\"url\":{\"type\":\"string\"}},\"required\":[\"url\"]}"},
            {"share_text", "Open the share sheet with a text (and optional subject).",
                "{\"type\":\"object\",\"properties\":{\"text\":{\"type\":\"string\"},\"subject\":{\"type\":\"string\"}},\"required\":[\"text\"]}"},
            {"vibrate", "Vibrate the device for ms milliseconds (1-1000, default 200).",
                "{\"type\":\"object\",\"properties\":{\"ms\":{\"type\":\"integer\"}}}"},
            {"run_command", "Run a shell command on the device and return its output (when the shell is enabled).",
                "{\"type\":\"object\",\"properties\":{\"command\":{\"type\":\"string\"},\"timeout_ms\":{\"type\":\"integer\"}},\"required\":[\"command\"]}"},
        };
        ArrayList<String> registered = new ArrayList<>();
        for (int kind = 0; kind < specs.length; kind++) {
            String[] tool = specs[kind];
            tools.ToolHandler handler = new tools.ToolHandler(new app.engine.HostToolHandler(this, kind));
            if (com.rendarix.engine.RendarixBridge.registerHostTool(bridge.handle, tool[0], tool[1], tool[2], handler)) {
                registered.add(tool[0]);
            }
        }
        return registered;
    }

    public File configDir() {
        return new File(app.getFilesDir(), "config");
    }

    public JSONObject mobileConfig() {
        return readJson(new File(configDir(), "mobile.json"));
    }

    public JSONObject engineConfig() {
        return readJson(new File(configDir(), "engine.json"));
    }

    public void writeEngineConfig(JSONObject config) {
        try {
            configDir().mkdirs();
            Files.write(new File(configDir(), "engine.json").toPath(), config.toString(2).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new RuntimeException("could not write engine config", e);
        }
    }

    /**
     * Puts every key of patch into the stored engine config, writes it and returns the result. A
     * provider entry without api_key keeps the stored one of its name.
     */
    public JSONObject mergeEngineConfig(JSONObject patch) {
        JSONObject config = engineConfig();
        JSONArray stored = config.optJSONArray("providers");
        try {
            for (Iterator<String> it = patch.keys(); it.hasNext(); ) {
                String key = it.next();
                config.put(key, patch.get(key));
            }
            JSONArray providers = config.optJSONArray("providers");
            for (int i = 0; stored != null && providers != null && i < providers.length(); i++) {
                JSONObject p = providers.optJSONObject(i);
                for (int j = 0; p != null && !p.has("api_key") && j < stored.length(); j++) {
                    JSONObject old = stored.optJSONObject(j);
                    if (old != null && old.has("api_key") && p.optString("name").equals(old.optString("name"))) p.put("api_key", old.get("api_key"));
                }
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        migrate(config);
        sanitize(config);
        writeEngineConfig(config);
        return config;
    }

    /** The stored engine config without the named provider (what its Remove leaves). */
    public JSONObject read(String providerName) {
        JSONObject config = engineConfig();
        JSONArray providers = config.optJSONArray("providers");
        if (providers != null) {
            for (int i = providers.length() - 1; i >= 0; i--) {
                JSONObject p = providers.optJSONObject(i);
                if (p != null && providerName.equals(p.optString("name"))) providers.remove(i);
            }
        }
        return config;
    }

    /** Merges settings into the engine config and returns the merged config. */
    public JSONObject applyJson(JSONObject settings) {
        return mergeEngineConfig(settings);
    }

    /** Moves older key names to the current ones: provider to active when active is missing. */
    public static void migrate(JSONObject config) {
        try {
            if (!config.has("active") && config.optString("provider").length() > 0) {
                config.put("active", config.optString("provider"));
            }
            if (config.has("context_window") && !config.has("ctx_window")) {
                config.put("ctx_window", config.optLong("context_window"));
                config.remove("context_window");
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Drops negative limits and provider entries without a name. */
    public static void sanitize(JSONObject config) {
        try {
            for (String key : new String[]{"ctx_window", "max_output", "recall_budget"}) {
                if (config.has(key) && config.optLong(key, 0L) < 0L) config.put(key, 0);
            }
            JSONArray providers = config.optJSONArray("providers");
            if (providers != null) {
                JSONArray kept = new JSONArray();
                for (int i = 0; i < providers.length(); i++) {
                    JSONObject p = providers.optJSONObject(i);
                    if (p != null && p.optString("name").length() > 0) kept.put(p);
                }
                config.put("providers", kept);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The UI's view of an engine config. */
    public static RendarixConfig toProviderConfig(JSONObject config) {
        List<ProviderEntry> providers = new ArrayList<>();
        JSONArray arr = config.optJSONArray("providers");
        if (arr != null) {
            for (int i = 0; i < arr.length(); i++) {
                JSONObject p = arr.optJSONObject(i);
                if (p == null) continue;
                providers.add(new ProviderEntry(p.optString("name"), p.optString("endpoint"), p.optString("model"),
                        p.optString("profile"), p.optString("api_key").length() > 0));
            }
        }
        String provider = config.optString("provider");
        String active = config.optString("active", provider);
        return new RendarixConfig(provider, config.optString("model"), config.optString("effort"),
                config.optBoolean("brain", true), config.optBoolean("ml", true), config.optString("rlm", "auto"),
                config.optLong("ctx_window", 0L), config.optLong("max_output", 0L), config.optDouble("budget_usd", 0.0),
                config.optString("embed_provider"), config.optString("embed_model"), config.optDouble("recall_min", 0.0),
                config.optLong("recall_budget", 0L), active, providers, config);
    }

    private static JSONObject readJson(File file) {
        try {
            if (!file.isFile()) return new JSONObject();
            return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (Exception e) {
            return new JSONObject();
        }
    }
}

// Stand-in for the native library librendarix_jni behind com.rendarix.engine.RendarixBridge (a Robolectric shadow; JS runs on GraalJS).
package com.rendarix.engine;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.graalvm.polyglot.Context;
import org.graalvm.polyglot.HostAccess;
import org.graalvm.polyglot.PolyglotException;
import org.graalvm.polyglot.Source;
import org.graalvm.polyglot.Value;
import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import tools.ToolHandler;

/**
 * Implements every native of RendarixBridge in Java. Each rtNew handle owns one GraalJS context,
 * preloaded with the stand-in `rendarix` object of rendarix.js (a classpath resource). Timers are
 * run whenever the runtime is entered (the engine thread drains it every 50 ms).
 */
@Implements(RendarixBridge.class)
public class ShadowRendarixBridge {
    /** Width of the hashed word vectors of embedLocal when the model names none. */
    public static final int DEFAULT_DIM = 256;

    static final Map<Long, Runtime> RUNTIMES = new ConcurrentHashMap<>();
    /**
     * Handles start at 1 and only grow, so the 0 that nativeRtNew returns on failure never names a
     * live runtime; a failed construction still uses up its number.
     */
    static final AtomicLong NEXT_HANDLE = new AtomicLong(1);
    /**
     * These statics are shared by all runtimes and nothing here clears them, so values set in one
     * test stay for the next one in the same JVM.
     */
    static final Map<String, String> ENV = new ConcurrentHashMap<>();
    static volatile String home;
    static volatile String cwd;
    static volatile String logFile;
    static volatile boolean logEnabled;

    /**
     * Robolectric runs this empty method in place of RendarixBridge's static initializer, so none
     * of that class's static setup happens under the shadow.
     */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static int nativeAbiVersion() {
        return 1;
    }

    @Implementation
    protected static void nativeChdir(String dir) {
        cwd = dir;
    }

    @Implementation
    protected static void nativeSetHome(String path) {
        home = path;
    }

    @Implementation
    protected static void nativeSetEnv(String name, String value) {
        if (name == null) {
            return;
        }
        // A null or empty value unsets the name, so spawn never passes an empty variable to a
        // child process.
        if (value == null || value.isEmpty()) {
            ENV.remove(name);
        } else {
            ENV.put(name, value);
        }
    }

    @Implementation
    protected static void nativeSetEngineLogFile(String path) {
        logFile = path;
    }

    @Implementation
    protected static void nativeSetLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    @Implementation
    protected static long nativeRtNew(String flags) {
        long handle = NEXT_HANDLE.getAndIncrement();
        try {
            RUNTIMES.put(handle, new Runtime(handle, flags));
            log("rtNew #" + handle);
            return handle;
        } catch (Throwable t) {
            log("rtNew failed: " + t);
            return 0L;
        }
    }

    @Implementation
    protected static void nativeRtFree(long handle) {
        Runtime rt = RUNTIMES.remove(handle);
        if (rt != null) {
            // Locking the runtime makes the close wait until any eval running on it has returned,
            // because eval is synchronized on the same object.
            synchronized (rt) {
                rt.cx.close(true);
            }
            log("rtFree #" + handle);
        }
    }

    @Implementation
    protected static String nativeRtEval(long handle, String code) {
        Runtime rt = RUNTIMES.get(handle);
        return rt == null ? null : rt.eval(code, true);
    }

    @Implementation
    protected static String nativeRtEvalNb(long handle, String code) {
        Runtime rt = RUNTIMES.get(handle);
        // Without waiting, a returned Promise goes straight to __json_out, and JSON.stringify of a
        // Promise gives "{}".
        return rt == null ? null : rt.eval(code, false);
    }

    @Implementation
    protected static boolean nativeRegisterHostTool(long handle, String name, String description, String schemaJson, RendarixBridge$HostTool tool) {
        Runtime rt = RUNTIMES.get(handle);
        if (rt == null || name == null || !(tool instanceof ToolHandler)) {
            return false;
        }
        rt.tools.put(name, new HostToolEntry(name, description, schemaJson, (ToolHandler) tool));
        return true;
    }

    @Implementation
    protected static int nativeFreeHostTools() {
        // Clears the tools of every runtime, not just one handle's, and returns how many were
        // dropped in total.
        int n = 0;
        for (Runtime rt : RUNTIMES.values()) {
            n += rt.tools.size();
            rt.tools.clear();
        }
        return n;
    }

    @Implementation
    protected static String nativeEmbedInfo() {
        JSONObject info = new JSONObject();
        try {
            info.put("ok", true).put("result", new JSONObject().put("backend", "hash").put("model", "hash-" + DEFAULT_DIM)
                    .put("dim", DEFAULT_DIM).put("semantic", false).put("image", "colour-histogram-64"));
        } catch (Exception e) {
            return null;
        }
        return info.toString();
    }

    @Implementation
    protected static float[] nativeEmbedLocal(String model, String text) {
        return embed(text == null ? "" : text, dimOf(model), false);
    }

    /** An image's vector: its colour histogram (4 levels per channel, 64 bins), L2-normalised. */
    @Implementation
    protected static float[] nativeEmbedImage(byte[] jpegBytes) {
        if (jpegBytes == null || jpegBytes.length == 0) {
            return null;
        }
        try {
            java.awt.image.BufferedImage img = javax.imageio.ImageIO.read(new ByteArrayInputStream(jpegBytes));
            if (img == null) {
                return null;
            }
            float[] v = new float[64];
            // The strides keep about 128 samples per axis: a 1000-pixel-wide image gets step 7 and
            // so 143 columns.
            int stepX = Math.max(1, img.getWidth() / 128);
            int stepY = Math.max(1, img.getHeight() / 128);
            for (int y = 0; y < img.getHeight(); y += stepY) {
                for (int x = 0; x < img.getWidth(); x += stepX) {
                    int rgb = img.getRGB(x, y);
                    // The top two bits of red, green and blue pick the bin as r*16+g*4+b, so pure
                    // red 0xFF0000 falls in bin 3*16 = 48.
                    int bin = ((rgb >> 22) & 3) * 16 + ((rgb >> 14) & 3) * 4 + ((rgb >> 6) & 3);
                    v[bin] += 1f;
                }
            }
            return normalise(v);
        } catch (Throwable t) {
            log("embedImage: " + t);
            return null;
        }
    }

    /** Speech as audio: silence (8 kHz, 8-bit WAV) lasting about 0.3 s per word of the text. */
    @Implementation
    protected static String nativeVoiceSpeak(long handle, String text, String voiceId) {
        try {
            String t = text == null ? "" : text.trim();
            int words = t.isEmpty() ? 0 : t.split("\\s+").length;
            // Example: "hello there world" is 3 words, giving 200 + 900 = 1100 ms, or 8800 samples
            // at 8 kHz.
            int ms = Math.min(60000, words == 0 ? 0 : 200 + words * 300);
            int rate = 8000;
            int samples = rate * ms / 1000;
            if (samples == 0) {
                return new JSONObject().put("ok", false).put("error", new JSONObject().put("message", "nothing to speak")).toString();
            }
            byte[] wav = wav8(rate, samples);
            JSONObject audio = new JSONObject();
            for (int i = 0; i < wav.length; i++) {
                // The bytes go out as an object keyed "0", "1", and so on, the shape
                // JSON.stringify gives a Uint8Array.
                audio.put(Integer.toString(i), wav[i] & 0xff);
            }
            JSONObject result = new JSONObject().put("audio", audio).put("format", "wav").put("sampleRate", rate).put("durationMs", ms);
            return new JSONObject().put("ok", true).put("result", result).toString();
        } catch (Exception e) {
            return "{\"ok\":false,\"error\":{\"message\":\"speak failed\"}}";
        }
    }

    /**
     * Reads the audio (Base64, or a file path). There is no speech recogniser here: silence (or an empty recording)
     * answers empty text; audible WAV audio or an undecodable format answers an error saying so.
     */
    @Implementation
    protected static String nativeVoiceTranscribe(long handle, String audio, String keyJson) {
        try {
            // The app hands over the recording as Base64 (a path to a file is read as well).
            File f = audio == null ? null : new File(audio);
            byte[] b;
            // A string that names an existing file is read as a path before any Base64 decoding; a
            // null audio decodes as empty and so answers silent.
            if (f != null && f.isFile()) {
                b = Files.readAllBytes(f.toPath());
            } else {
                try {
                    b = java.util.Base64.getDecoder().decode(audio == null ? "" : audio);
                } catch (IllegalArgumentException notBase64) {
                    return err("audio file not found: " + audio);
                }
            }
            if (b.length == 0) {
                return new JSONObject().put("ok", true).put("result", new JSONObject().put("text", "").put("durationMs", 0).put("silent", true)).toString();
            }
            if (b.length < 44 || !new String(b, 0, 4, StandardCharsets.US_ASCII).equals("RIFF") || !new String(b, 8, 4, StandardCharsets.US_ASCII).equals("WAVE")) {
                return err("cannot decode this audio format here (only PCM WAV is read)");
            }
            int channels = 1;
            int rate = 8000;
            int bits = 16;
            int pos = 12;
            int peak = 0;
            long frames = 0;
            // Walks the RIFF chunks after the 12-byte header; without a fmt chunk, the mono, 8
            // kHz, 16-bit defaults above apply.
            while (pos + 8 <= b.length) {
                String id = new String(b, pos, 4, StandardCharsets.US_ASCII);
                int size = le32(b, pos + 4);
                int body = pos + 8;
                if (id.equals("fmt ")) {
                    channels = le16(b, body + 2);
                    rate = le32(b, body + 4);
                    bits = le16(b, body + 14);
                } else if (id.equals("data")) {
                    int end = Math.min(b.length, body + size);
                    int bytesPer = Math.max(1, bits / 8);
                    for (int i = body; i + bytesPer <= end; i += bytesPer) {
                        // 8-bit samples are unsigned around 128 and 16-bit ones are divided by
                        // 256, so both land in about -128..127, where a peak of 2 or less counts
                        // as silence.
                        int s = bits == 8 ? (b[i] & 0xff) - 128 : (short) le16(b, i) / 256;
                        peak = Math.max(peak, Math.abs(s));
                    }
                    // Example: 16000 data bytes of 16-bit mono are 8000 frames, which is 1000 ms
                    // at 8000 Hz.
                    frames = (end - body) / (long) (bytesPer * Math.max(1, channels));
                }
                pos = body + size + (size & 1);
            }
            long ms = rate > 0 ? frames * 1000L / rate : 0L;
            if (peak <= 2) {
                return new JSONObject().put("ok", true).put("result", new JSONObject().put("text", "").put("durationMs", ms).put("silent", true)).toString();
            }
            return err("no speech recogniser in this build (" + ms + " ms of audible audio)");
        } catch (Exception e) {
            return err("transcribe failed: " + e.getMessage());
        }
    }

    // ---------------------------------------------------------------------------------------

    static String err(String message) {
        try {
            return new JSONObject().put("ok", false).put("error", new JSONObject().put("message", message)).toString();
        } catch (Exception e) {
            return "{\"ok\":false}";
        }
    }

    static int le16(byte[] b, int i) {
        return (b[i] & 0xff) | (b[i + 1] & 0xff) << 8;
    }

    static int le32(byte[] b, int i) {
        return le16(b, i) | le16(b, i + 2) << 16;
    }

    static byte[] wav8(int rate, int samples) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] h = new byte[44];
        put(h, 0, "RIFF");
        // The RIFF size is the file length minus its first 8 bytes; the header declares PCM (1),
        // mono, 8 bits, so byte rate equals sample rate and block align is 1.
        put32(h, 4, 36 + samples);
        put(h, 8, "WAVEfmt ");
        put32(h, 16, 16);
        h[20] = 1;
        h[22] = 1;
        put32(h, 24, rate);
        put32(h, 28, rate);
        h[32] = 1;
        h[34] = 8;
        put(h, 36, "data");
        put32(h, 40, samples);
        out.write(h, 0, 44);
        for (int i = 0; i < samples; i++) {
            out.write(128);
        }
        return out.toByteArray();
    }

    static void put(byte[] b, int at, String s) {
        byte[] a = s.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(a, 0, b, at, a.length);
    }

    static void put32(byte[] b, int at, int v) {
        for (int i = 0; i < 4; i++) {
            b[at + i] = (byte) (v >>> (8 * i));
        }
    }

    /** The trailing number of a model name gives the width ("sem2-64" is 64 wide). */
    static int dimOf(String model) {
        if (model != null) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d+)$").matcher(model);
            if (m.find()) {
                int d = Integer.parseInt(m.group(1));
                if (d >= 8 && d <= 4096) {
                    return d;
                }
            }
        }
        return DEFAULT_DIM;
    }

    /**
     * Hashed bag of words (FNV-1a, signed), L2-normalised. With grams, each word's character
     * trigrams count too, so related word forms land near each other.
     */
    static float[] embed(String text, int dim, boolean grams) {
        float[] v = new float[dim];
        for (String w : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (w.isEmpty()) {
                continue;
            }
            add(v, w, 1f);
            if (grams) {
                // With '#' marking the word edges, "cat" also adds "#ca", "cat" and "at#" at half
                // weight.
                String p = "#" + w + "#";
                for (int i = 0; i + 3 <= p.length(); i++) {
                    add(v, p.substring(i, i + 3), 0.5f);
                }
            }
        }
        return normalise(v);
    }

    static void add(float[] v, String token, float weight) {
        // FNV-1a's 32-bit offset basis and prime over UTF-16 chars; int overflow wraps modulo
        // 2^32, as the hash needs.
        int h = 0x811c9dc5;
        for (int i = 0; i < token.length(); i++) {
            h ^= token.charAt(i);
            h *= 0x01000193;
        }
        // floorMod keeps the index non-negative for negative hashes, and bit 30 picks the sign, so
        // two tokens in one slot may cancel.
        v[Math.floorMod(h, v.length)] += (h & 0x40000000) != 0 ? weight : -weight;
    }

    static float[] normalise(float[] v) {
        double s = 0;
        for (float x : v) {
            s += x * x;
        }
        if (s > 0) {
            float n = (float) Math.sqrt(s);
            for (int i = 0; i < v.length; i++) {
                v[i] /= n;
            }
        }
        return v;
    }

    static void log(String msg) {
        String path = logFile;
        if (!logEnabled || path == null) {
            return;
        }
        synchronized (ShadowRendarixBridge.class) {
            try (FileWriter w = new FileWriter(path, true)) {
                w.append(new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US).format(new Date())).append(' ').append(msg).append('\n');
            } catch (Exception ignored) {
            }
        }
    }

    static final class HostToolEntry {
        final String name;
        final String description;
        final String schema;
        final ToolHandler handler;

        HostToolEntry(String name, String description, String schema, ToolHandler handler) {
            this.name = name;
            this.description = description;
            this.schema = schema;
            this.handler = handler;
        }
    }

    static final class Timer {
        final int id;
        final long due;
        final Value fn;

        Timer(int id, long due, Value fn) {
            this.id = id;
            this.due = due;
            this.fn = fn;
        }
    }

    /** One JS runtime: its context, its timers and the host tools registered on it. */
    static final class Runtime {
        final long handle;
        final Context cx;
        final Map<String, HostToolEntry> tools = new ConcurrentHashMap<>();
        final List<Timer> timers = new ArrayList<>();
        int nextTimer = 1;

        Runtime(long handle, String flags) throws Exception {
            this.handle = handle;
            this.cx = Context.newBuilder("js").option("engine.WarnInterpreterOnly", "false")
                    .allowHostAccess(HostAccess.EXPLICIT).build();
            cx.getBindings("js").putMember("__host", new Host(this));
            cx.eval("js", "globalThis.__json_out = function (v) { if (v === undefined) return 'null';"
                    + " try { var s = JSON.stringify(v); return s === undefined ? 'null' : s; } catch (e) { return JSON.stringify(String(v)); } };"
                    + "globalThis.__await_box = function (p) { var b = {done:false}; Promise.resolve(p).then("
                    + "function (v) { b.done = true; b.value = v; }, function (e) { b.done = true; b.error = String(e && e.message || e); }); return b; };");
            InputStream in = ShadowRendarixBridge.class.getResourceAsStream("/rendarix.js");
            if (in == null) {
                throw new IllegalStateException("rendarix.js is not on the class path");
            }
            String js;
            try (InputStream s = in) {
                js = new String(s.readAllBytes(), StandardCharsets.UTF_8);
            }
            cx.eval(Source.newBuilder("js", js, "rendarix.js").build());
        }

        synchronized String eval(String code, boolean wait) {
            try {
                runTimers();
                Value v = cx.eval(Source.newBuilder("js", code, "eval-" + handle).build());
                if (wait && v.hasMember("then") && v.getMember("then").canExecute()) {
                    Value box = cx.getBindings("js").getMember("__await_box").execute(v);
                    long deadline = System.currentTimeMillis() + 30000L;
                    while (!box.getMember("done").asBoolean() && System.currentTimeMillis() < deadline) {
                        if (!runTimers()) {
                            Thread.sleep(5L);
                        }
                    }
                    if (!box.getMember("done").asBoolean()) {
                        log("rtEval: promise still pending after 30 s");
                        // A promise that is still pending or was rejected answers null, the same
                        // as an unknown handle.
                        return null;
                    }
                    if (box.hasMember("error") && !box.getMember("error").isNull()) {
                        log("rtEval: promise rejected: " + box.getMember("error"));
                        return null;
                    }
                    v = box.getMember("value");
                }
                String out = cx.getBindings("js").getMember("__json_out").execute(v).asString();
                runTimers();
                return out;
            } catch (PolyglotException e) {
                log("eval threw: " + e.getMessage());
                return null;
            } catch (Exception e) {
                log("eval failed: " + e);
                return null;
            }
        }

        /** Runs every timer that is due, earliest first; true when any ran. */
        boolean runTimers() {
            boolean ran = false;
            // The guard caps one call at 10000 timers, so a timer that keeps rescheduling itself
            // with no delay cannot spin forever.
            for (int guard = 0; guard < 10000; guard++) {
                long now = System.currentTimeMillis();
                Timer next = null;
                for (Timer t : timers) {
                    // The earliest due time wins, and ties go to the lower id, which is creation
                    // order.
                    if (t.due <= now && (next == null || t.due < next.due || (t.due == next.due && t.id < next.id))) {
                        next = t;
                    }
                }
                if (next == null) {
                    break;
                }
                timers.remove(next);
                ran = true;
                try {
                    next.fn.executeVoid();
                } catch (PolyglotException e) {
                    log("timer threw: " + e.getMessage());
                }
            }
            return ran;
        }
    }

    /** What the JS side may call on the host (as `__host`). */
    public static final class Host {
        final Runtime rt;

        Host(Runtime rt) {
            this.rt = rt;
        }

        @HostAccess.Export
        public int setTimeout(Value fn, double ms) {
            int id = rt.nextTimer++;
            rt.timers.add(new Timer(id, System.currentTimeMillis() + (long) Math.max(0, ms), fn));
            return id;
        }

        @HostAccess.Export
        public void clearTimeout(int id) {
            rt.timers.removeIf(t -> t.id == id);
        }

        @HostAccess.Export
        public void log(String msg) {
            ShadowRendarixBridge.log("js: " + msg);
        }

        @HostAccess.Export
        public String env(String name) {
            return ENV.get(name);
        }

        @HostAccess.Export
        public String home() {
            return home;
        }

        @HostAccess.Export
        public String cwd() {
            return cwd;
        }

        @HostAccess.Export
        public boolean exists(String path) {
            return path != null && new File(path).exists();
        }

        @HostAccess.Export
        public String readFile(String path) {
            try {
                File f = new File(path);
                return f.isFile() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8) : null;
            } catch (Exception e) {
                return null;
            }
        }

        @HostAccess.Export
        public boolean writeFile(String path, String text) {
            try {
                File f = new File(path);
                File dir = f.getParentFile();
                if (dir != null) {
                    dir.mkdirs();
                }
                Files.write(f.toPath(), (text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
                return true;
            } catch (Exception e) {
                return false;
            }
        }

        @HostAccess.Export
        public boolean deleteFile(String path) {
            return new File(path).delete();
        }

        @HostAccess.Export
        public String listDir(String path) {
            JSONArray out = new JSONArray();
            String[] names = new File(path).list();
            if (names != null) {
                java.util.Arrays.sort(names);
                for (String n : names) {
                    out.put(n);
                }
            }
            return out.toString();
        }

        @HostAccess.Export
        public String embed(String text, int dim, boolean grams) {
            float[] v = ShadowRendarixBridge.embed(text == null ? "" : text, dim > 0 ? dim : DEFAULT_DIM, grams);
            StringBuilder a = new StringBuilder("[");
            for (int i = 0; i < v.length; i++) {
                a.append(i == 0 ? "" : ",").append(v[i]);
            }
            return a.append(']').toString();
        }

        @HostAccess.Export
        public String tools() {
            JSONArray a = new JSONArray();
            for (HostToolEntry t : rt.tools.values()) {
                JSONObject o = new JSONObject();
                try {
                    o.put("name", t.name).put("description", t.description == null ? "" : t.description);
                    o.put("schema", t.schema == null ? "{}" : t.schema);
                } catch (Exception ignored) {
                }
                a.put(o);
            }
            return a.toString();
        }

        /** Calls a host tool registered from Java; null when there is no such tool. */
        @HostAccess.Export
        public String callTool(String name, String argsJson) {
            HostToolEntry t = rt.tools.get(name);
            if (t == null) {
                return null;
            }
            return t.handler.invoke(argsJson);
        }

        /** Runs a process; answers {code, output} (stdout and stderr merged, capped at 64 kB). */
        @HostAccess.Export
        public String spawn(String command, String argsJson, String dir, double timeoutMs) {
            try {
                List<String> cmd = new ArrayList<>();
                cmd.add(command);
                JSONArray args = argsJson == null ? new JSONArray() : new JSONArray(argsJson);
                for (int i = 0; i < args.length(); i++) {
                    cmd.add(args.optString(i));
                }
                ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
                // With no dir, the path from nativeChdir is used; if that is not a directory, the
                // process starts in the JVM's own working directory.
                String wd = dir != null ? dir : cwd;
                if (wd != null && new File(wd).isDirectory()) {
                    pb.directory(new File(wd));
                }
                pb.environment().putAll(ENV);
                Process p = pb.start();
                // Closing stdin lets a child that reads input see end of stream instead of
                // waiting.
                p.getOutputStream().close();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                Thread reader = new Thread(() -> {
                    try (InputStream s = p.getInputStream()) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = s.read(buf)) > 0) {
                            synchronized (out) {
                                // Reading continues past the cap so the child never blocks on a
                                // full pipe; output can exceed 64 KiB by up to one 8192-byte read.
                                if (out.size() < 65536) {
                                    out.write(buf, 0, n);
                                }
                            }
                        }
                    } catch (Exception ignored) {
                    }
                });
                reader.setDaemon(true);
                reader.start();
                // A timeout of 0 or less means 30 s; a killed process reports code -1 and timedOut
                // true.
                boolean done = p.waitFor((long) (timeoutMs > 0 ? timeoutMs : 30000), TimeUnit.MILLISECONDS);
                if (!done) {
                    p.destroyForcibly();
                }
                reader.join(1000L);
                String text;
                synchronized (out) {
                    text = out.toString(StandardCharsets.UTF_8);
                }
                return new JSONObject().put("code", done ? p.exitValue() : -1).put("timedOut", !done).put("output", text).toString();
            } catch (Exception e) {
                return err("spawn failed: " + e.getMessage());
            }
        }

        /** A blocking HTTP request; answers {status, body} or {error}. */
        @HostAccess.Export
        public String http(String url, String method, String headersJson, String body) {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                c.setConnectTimeout(10000);
                c.setReadTimeout(20000);
                c.setRequestMethod(method == null ? "GET" : method);
                if (headersJson != null) {
                    JSONObject h = new JSONObject(headersJson);
                    for (Iterator<String> it = h.keys(); it.hasNext(); ) {
                        String k = it.next();
                        c.setRequestProperty(k, h.optString(k));
                    }
                }
                if (body != null) {
                    c.setDoOutput(true);
                    try (OutputStream o = c.getOutputStream()) {
                        o.write(body.getBytes(StandardCharsets.UTF_8));
                    }
                }
                int status = c.getResponseCode();
                InputStream s = status >= 400 ? c.getErrorStream() : c.getInputStream();
                String text = "";
                if (s != null) {
                    try (InputStream in = s) {
                        text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    }
                }
                return new JSONObject().put("status", status).put("body", text).toString();
            } catch (Exception e) {
                return "{\"error\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}";
            }
        }
    }
}

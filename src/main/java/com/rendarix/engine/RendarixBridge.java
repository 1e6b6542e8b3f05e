/*
 * Static wrappers handle process-wide setup (working directory, home, environment, log file,
 * logging), embeddings, voice and host tool registration. Instance methods act on one runtime
 * handle. A runtime is created with rtNew, evaluated through rtEval, rtEvalNb or evaluate, and
 * released with rtFree. The static voice and tool methods take a handle argument instead of using
 * the instance field.
 */
package com.rendarix.engine;

import kotlin.jvm.internal.Intrinsics;

import tools.ToolHandler;

/**
 * Wraps native methods from rendarix_jni. Instance methods pass the stored runtime handle to each
 * native call.
 */
public final class RendarixBridge {
    public static final int INIT_STATE = 0;
    /**
     * Set once from the constructor argument and passed unchanged to every instance-level native
     * call.
     */
    public final long handle;

    static {
        // Runs at class initialization, so the first method call or construction loads the
        // library; if it cannot be loaded, that first use fails with UnsatisfiedLinkError.
        System.loadLibrary("rendarix_jni");
    }

    public RendarixBridge(long handle) {
        this.handle = handle;
    }

    public static final int abiVersion() {
        return nativeAbiVersion();
    }

    public static final void chdir(String dir) {
        nativeChdir(dir);
    }

    public static final float[] embedImage(byte[] jpegBytes) {
        return nativeEmbedImage(jpegBytes);
    }

    public static final String embedInfo() {
        return nativeEmbedInfo();
    }

    public static final float[] embedLocal(String model, String text) {
        return nativeEmbedLocal(model, text);
    }

    public static final int freeHostTools() {
        return nativeFreeHostTools();
    }

    public static final boolean registerHostTool(long handle, String name, String description, String schemaJson, ToolHandler tool) {
        return nativeRegisterHostTool(handle, name, description, schemaJson, tool);
    }

    /**
     * The returned long can be wrapped in a new RendarixBridge or passed to the static methods that
     * take a handle.
     */
    public static final long rtNew(String flags) {
        return nativeRtNew(flags);
    }

    public static final void setEngineLogFile(String path) {
        nativeSetEngineLogFile(path);
    }

    public static final void setEnv(String name, String value) {
        nativeSetEnv(name, value);
    }

    public static final void setHome(String path) {
        nativeSetHome(path);
    }

    /**
     * Always passes true; no wrapper in this class passes false.
     */
    public static final void setLogEnabled() {
        nativeSetLogEnabled(true);
    }

    public static final String voiceSpeak(long handle, String text, String engine) {
        return nativeVoiceSpeak(handle, text, engine);
    }

    public static final String voiceTranscribe(long handle, String path, String keyJson) {
        return nativeVoiceTranscribe(handle, path, keyJson);
    }

    /**
     * Releases the native runtime for this handle; the final handle field keeps its value
     * afterwards.
     */
    public final void rtFree() {
        nativeRtFree(this.handle);
    }

    public final String rtEval(String source) {
        // A null source throws here, before any native code is reached.
        Intrinsics.checkNotNullParameter(source, "source");
        return nativeRtEval(this.handle, source);
    }

    /**
     * Performs the same null check as rtEval but calls the separate nativeRtEvalNb entry point.
     */
    public final String rtEvalNb(String source) {
        Intrinsics.checkNotNullParameter(source, "source");
        return nativeRtEvalNb(this.handle, source);
    }

    /**
     * Evaluates an expression and answers an envelope: {"ok":true,"result":value} or
     * {"ok":false,"error":message}; null when the runtime gives nothing back.
     */
    public final String evaluate(String expression) {
        // The expression is spliced in verbatim. The newline before the closing parenthesis stops
        // a trailing // comment in the expression from swallowing it. For example, evaluate("1+1")
        // runs {ok:true, result:(1+1\n)}. The error text falls back from e.message to e itself
        // when the message is empty or e is falsy.
        return rtEval("(function(){ try { return {ok:true, result:(" + expression + "\n)}; } catch(e) { return {ok:false, error:String(e&&e.message||e)}; } })()");
    }

    private static final native int nativeAbiVersion();

    private static final native void nativeChdir(String dir);

    private static final native float[] nativeEmbedImage(byte[] jpegBytes);

    private static final native String nativeEmbedInfo();

    private static final native float[] nativeEmbedLocal(String model, String text);

    private static final native int nativeFreeHostTools();

    /**
     * registerHostTool passes a ToolHandler here, so ToolHandler must be assignable to
     * RendarixBridge$HostTool for this to compile.
     */
    private static final native boolean nativeRegisterHostTool(long handle, String name, String description, String schemaJson, RendarixBridge$HostTool tool);

    private static final native String nativeRtEval(long handle, String code);

    private static final native String nativeRtEvalNb(long handle, String code);

    private static final native void nativeRtFree(long handle);

    private static final native long nativeRtNew(String flags);

    private static final native void nativeSetEngineLogFile(String path);

    private static final native void nativeSetEnv(String name, String value);

    private static final native void nativeSetHome(String home);

    private static final native void nativeSetLogEnabled(boolean v);

    private static final native String nativeVoiceSpeak(long handle, String text, String voiceId);

    private static final native String nativeVoiceTranscribe(long handle, String wavPath, String keyJson);
}

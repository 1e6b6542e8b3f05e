package app.engine;

import com.rendarix.engine.RendarixBridge;

import java.util.concurrent.CompletableFuture;

/**
 * Runs one script on the engine thread and settles its future. kind 1 hands back the parsed JSON
 * value of the result; kind 0 the raw result text.
 */
public final class ScriptTask implements Runnable {
    public final RendarixEngine engine;
    public final CompletableFuture future;
    public final String script;
    public final int kind;

    public ScriptTask(RendarixEngine engine, CompletableFuture future, String script, int kind) {
        this.engine = engine;
        this.future = future;
        this.script = script;
        this.kind = kind;
    }

    @Override
    public final void run() {
        RendarixBridge bridge = engine.bridge;
        if (bridge == null) {
            future.complete(null);
            return;
        }
        try {
            String raw = bridge.rtEval(script);
            if (kind == 0 || raw == null) {
                future.complete(raw);
            } else {
                future.complete(RendarixEngine.parseJsonValue(raw));
            }
        } catch (Throwable t) {
            engine.log("script threw " + t);
            future.completeExceptionally(t);
        }
    }
}

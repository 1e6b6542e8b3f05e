/*
 * Evaluates one query script on the engine bridge and completes its future from the reply
 * envelope. The id keys this query's entry in the engine's pendingReplies, which is read and
 * changed under repliesLock. Every finishing path removes that entry before completing the future.
 * A pending promise is the one case that leaves both untouched. Failures complete with null or
 * with an __error JSON string, never exceptionally.
 */
package app.engine;

import com.rendarix.engine.RendarixBridge;

import java.util.Objects;
import java.util.concurrent.CompletableFuture;

import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class QueryRunnable implements Runnable {
    public final RendarixEngine engine;
    /**
     * Raw type. It completes with null, a String holding __error JSON, or whatever parseJsonValue
     * returns.
     */
    public final CompletableFuture future;
    public final String expr;
    public final String script;
    public final long id;

    public QueryRunnable(RendarixEngine engine, CompletableFuture future, String expr, String script, long id) {
        this.engine = engine;
        this.future = future;
        this.expr = expr;
        this.script = script;
        this.id = id;
    }

    @Override
    public final void run() {
        RendarixBridge bridge = engine.bridge;
        // With no bridge the query is dropped: its entry is removed and the future gets null.
        if (bridge == null) {
            synchronized (engine.repliesLock) {
                engine.pendingReplies.remove(id);
            }
            if (!future.isDone()) {
                future.complete(null);
            }
        } else {
            try {
                int pendingCount;
                synchronized (engine.repliesLock) {
                    pendingCount = engine.pendingReplies.size();
                }
                // Only the first 50 characters of expr reach the log.
                String clipped = StringsKt.take(expr, 50);
                engine.log("query: eval start, pending=" + pendingCount + " expr=" + clipped);
                String raw = bridge.rtEvalNb(script);
                if (raw == null) {
                    engine.log("query: evalNb null — completing null");
                    synchronized (engine.repliesLock) {
                        engine.pendingReplies.remove(id);
                    }
                    if (!future.isDone()) {
                        future.complete(null);
                    }
                } else {
                    JSONObject env = new JSONObject(raw);
                    // A missing or false ok counts as failure. For example, {"ok":false} yields
                    // "engine error", while {"ok":false,"error":{}} yields an empty message,
                    // because optString returns "" for a missing key.
                    if (!env.optBoolean("ok", false)) {
                        JSONObject error = env.optJSONObject("error");
                        String errMsg = (error != null) ? error.optString("message") : "engine error";
                        if (errMsg == null) {
                            errMsg = "engine error";
                        }
                        synchronized (engine.repliesLock) {
                            engine.pendingReplies.remove(id);
                        }
                        if (!future.isDone()) {
                            // Produces text such as {"__error":"boom"} instead of failing the
                            // future.
                            future.complete("{\"__error\":" + JSONObject.quote(errMsg) + "}");
                        }
                        engine.log("query: sync error " + errMsg);
                    } else {
                        Object resultVal = env.opt("result");
                        // A pending promise leaves the future to be completed later.
                        if (Objects.equals(resultVal, "__pending_promise")) {
                            engine.log("query: promise pending — queue path");
                        } else {
                            // An absent result or JSON null becomes the text null. Other values go
                            // through toString, so a nested object turns back into JSON text
                            // before parseJsonValue reads it.
                            String resultStr = resultVal != null && !resultVal.equals(JSONObject.NULL)
                                    ? resultVal.toString()
                                    : "null";
                            synchronized (engine.repliesLock) {
                                engine.pendingReplies.remove(id);
                            }
                            if (!future.isDone()) {
                                future.complete(RendarixEngine.parseJsonValue(resultStr));
                            }
                            engine.log("query: sync ok len=" + resultStr.length());
                        }
                    }
                }
            } catch (Throwable t) {
                String msg = t.getMessage();
                engine.log("query: eval threw " + (msg == null ? t.toString() : msg));
                synchronized (engine.repliesLock) {
                    engine.pendingReplies.remove(id);
                }
                if (!future.isDone()) {
                    future.complete(null);
                }
            }
        }

    }
}

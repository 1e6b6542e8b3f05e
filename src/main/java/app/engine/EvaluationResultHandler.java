package app.engine;

import java.util.function.BiFunction;
import kotlin.text.StringsKt;

/**
 * The last stage of evaluateWithTimeout: passes the value on, and turns a failure (timeout,
 * engine error) into null after logging it, so callers read null as "no answer".
 */
public final class EvaluationResultHandler implements BiFunction {
    public final RendarixEngine engine;
    public final String js;

    public EvaluationResultHandler(RendarixEngine engine, String js) {
        this.engine = engine;
        this.js = js;
    }

    @Override
    public final Object apply(Object value, Object error) {
        if (error != null) {
            Throwable t = (Throwable) error;
            String msg = t.getMessage();
            engine.log("evaluate failed (" + (msg != null ? msg : t.toString()) + ") expr=" + StringsKt.take(js, 80));
            return null;
        }
        // A synchronous script error comes back as the text {"__error":message}.
        if (value instanceof String && ((String) value).startsWith("{\"__error\":")) {
            engine.log("evaluate error " + StringsKt.take((String) value, 200) + " expr=" + StringsKt.take(js, 80));
            return null;
        }
        return value;
    }
}

/*
 * Returns a fixed value for each kind: true, the parsed embed info, Unit, or the UI default for
 * any other kind.
 */
package app.engine;

import app.ui.UiDefaults;

import com.rendarix.engine.RendarixBridge;

import org.json.JSONObject;
import kotlin.Unit;

public final class KindedSupplier implements c2.a_2 {
    public final int kind;

    public KindedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        Object result;
        switch (this.kind) {
            case 0:
                result = Boolean.TRUE;
                break;
            case 1:
                // Yields null when the bridge returns no text or the text isn't valid JSON, so
                // callers get null rather than an exception.
                String embed = RendarixBridge.embedInfo();
                Object parsed = null;
                if (embed != null) {
                    try {
                        parsed = new JSONObject(embed);
                    } catch (Throwable ignored) {
                        parsed = null;
                    }
                }
                result = parsed;
                break;
            case 2:
                result = Unit.INSTANCE;
                break;
            default:
                result = UiDefaults.DEFAULT;
                break;
        }
        return result;
    }
}

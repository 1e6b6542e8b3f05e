/*
 * Dispatches on kind to one of five small callbacks, each of which casts first, second and the
 * argument to types fixed for that kind, so a wrong pairing fails with ClassCastException only
 * when k runs. Kind 0 records a config name on an ok response. Kind 1 rebuilds a chat message.
 * Kinds 2 and the default call setValue on holders. Kind 3 passes a stroke width and usage-based
 * colors to e0.f_2.f.
 */
package app.engine;

import app.chat2.ChatMessage;
import app.chat2.CtxMeter;
import app.chat2.TimelineEntry;
import app.theme.AgentColors;

import org.json.JSONObject;
import kotlin.Unit;

public final class ActionCallback implements c2.c_2 {

    public final int kind;

    public final Object first;

    public final Object second;


    public ActionCallback(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object k(Object argument) {
        switch (this.kind) {
            case 0:
                RendarixEngine engine = (RendarixEngine) this.first;
                final String name = (String) this.second;
                final JSONObject response = (JSONObject) argument;
                // A null or non-ok response leaves configName unchanged, and the response is
                // returned either way so the next stage still sees it.
                if (response != null && response.optBoolean("ok")) {
                    engine.configName = name;
                }
                return response;
            case 1:
                ChatMessage m = (ChatMessage) argument;
                // Copies the message with a new timeline argument: R1.o_2.o1 receives the old
                // timeline and a copy of the entry held in first that carries second in one of its
                // string fields.
                return ChatMessage.copy$default(m, null, R1.o_2.o1(m.timeline, TimelineEntry.copy$default((TimelineEntry) this.first, null, null, null, null, null, (String) this.second, null, 3839)), null, null, null, null, 495);
            case 2:
                // Stores the value into first, then resets second to zero, in that order.
                final String value = (String) argument;
                ((J.g0_2) this.first).setValue(value);
                ((J.g0_2) this.second).setValue(0);
                return Unit.INSTANCE;
            case 3:
                final e0.f_2 draw = (e0.f_2) argument;
                float strokeWidth = draw.N(2.2f);
                final AgentColors colors = (AgentColors) this.first;
                e0.f_2.f(draw, colors.track, 360.0f, new e0.k_2(strokeWidth, 0.0f, 0, 0, 30));
                final CtxMeter meter = (CtxMeter) this.second;
                // The color follows usage: above 0.85 danger, above 0.7 warning, otherwise accent.
                // For example, 0.8 gives warning with a sweep argument of 0.8 * 360 = 288.
                e0.f_2.f(draw, meter.usageFraction() > 0.85f ? colors.danger : meter.usageFraction() > 0.7f ? colors.warning : colors.accent, meter.usageFraction() * 360.0f, new e0.k_2(strokeWidth, 0.0f, 0, 0, 30));
                return Unit.INSTANCE;
            default:
                // Stores the text in second before passing it on to first's k.
                String text = (String) argument;
                ((J.g0_2) this.second).setValue(text);
                ((c2.c_2) this.first).k(text);
                return Unit.INSTANCE;
        }
    }
}

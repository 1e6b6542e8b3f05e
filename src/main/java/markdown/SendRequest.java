package markdown;

import text.Request;


import platform.AndroidClipboardManager;
import platform.ClipboardManager;

import func.Func0;


import kotlin.text.StringsKt;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/**
 * Sends the text as a Request on the sink, which must be an AndroidClipboardManager, then sets state to
 * true.
 */
public final class SendRequest implements Func0 {

    public final int variant;

    public final ClipboardManager sink;
    public final String text;
    public final MutableState state;

    public SendRequest(ClipboardManager sink, String text, MutableState state, int variant) {
        this.variant = variant;
        this.sink = sink;
        this.text = text;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Request request = new Request(this.text, null, 6);
                ((AndroidClipboardManager) this.sink).send(request);
                // State is set only after send returns, so a send that throws leaves it unchanged.
                this.state.setValue(true);
                return Unit.INSTANCE;
            default:
                // Non-zero variants send the text after StringsKt.trim; variant 0 sends it
                // unchanged.
                Request normalizedRequest = new Request(StringsKt.trim(this.text).toString(), null, 6);
                ((AndroidClipboardManager) this.sink).send(normalizedRequest);
                this.state.setValue(true);
                return Unit.INSTANCE;
        }
    }
}

package app.engine;

import com.rendarix.engine.RendarixBridge;

/**
 * Embeds a text with the local embedder; run on the engine thread through BridgeTask kind 3.
 * The result is the float[] vector (null when the engine has none).
 */
public final class LocalEmbedRequest implements c2.a_2 {
    public final String text;
    public final int kind;
    public final String model;

    public LocalEmbedRequest(String text, int kind, String model) {
        this.text = text;
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object a() {
        return RendarixBridge.embedLocal(model, text);
    }
}

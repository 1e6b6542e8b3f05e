/*
 * Runs as a coroutine body that loads one session's turns from the chat engine and converts them
 * into PreviewTurn prompt/answer pairs. It blocks on the engine's future with get(), so it must
 * run where blocking is acceptable. Exceptions from that wait propagate unchanged through the
 * rethrow helper instead of being wrapped.
 */
package app.chat2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

/**
 * Loads the turns of session session.id as PreviewTurn pairs, or null when the engine returns no
 * array.
 */
public final class LoadPreviewTurns extends W1.i_2 implements Function2<Object, Object, Object> {
    public final ChatViewModel chat;
    public final SessionEntry session;

    public LoadPreviewTurns(ChatViewModel chat, SessionEntry session, Continuation continuation) {
        super(2, continuation);
        this.chat = chat;
        this.session = session;
    }

    @Override
    public final Continuation d(Continuation completion, Object value) {
        return new LoadPreviewTurns(this.chat, this.session, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadPreviewTurns) d((Continuation) completion, scope)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object result) {
        try {
            List list;
            ResultKt.throwOnFailure(result);
            // get() waits for the engine to finish. Any exception from the wait leaves through the
            // catch block below.
            JSONArray turns = (JSONArray) this.chat.engine.loadSessionTurns(this.session.id).get();
            if (turns != null) {
                Iterable range = i2.e_2.B(0, turns.length());
                Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
                Iterator it = range.iterator();
                while (it.hasNext()) {
                    // Each value from the iterator over range is used as an index into turns. An
                    // element that is not a JSON object still yields a PreviewTurn("", "") at that
                    // position, so the output has one entry per index.
                    JSONObject optJSONObject = turns.optJSONObject(((i2.c_2) it).a());
                    PreviewTurn previewTurn = new PreviewTurn("", "");
                    if (optJSONObject != null) {
                        // optString returns "" for a missing key, so a turn with only a prompt
                        // becomes PreviewTurn(prompt, "").
                        String optString = optJSONObject.optString("prompt");
                        Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                        String optString2 = optJSONObject.optString("answer");
                        Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
                        previewTurn = new PreviewTurn(optString, optString2);
                    }
                    destination.add(previewTurn);
                }
                list = (List) destination;
            } else {
                list = null;
            }
            return list;
        } catch (Throwable thrown) {
            // Throws whatever was caught, including runtime exceptions from throwOnFailure,
            // without wrapping it.
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions from Future.get() propagate unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

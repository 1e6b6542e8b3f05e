/*
 * Embeds text locally through the view model's engine and turns the vector into a short preview
 * string. The string holds the dimension, the Euclidean norm to four decimals and up to six
 * components. Errors from the embed call, including a 5-second timeout, are caught and reported as
 * a fixed failure message rather than thrown. `d` stores the received value in the new copy's
 * `scope` field before `j` runs `m`.
 */
package app.agent;

import app.chat2.ChatViewModel;
import app.chat2.LabelFormatter;
import app.cloud.CloseHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class EmbedPreview extends W1.i_2 implements c2.e_2 {
    public Object scope;
    public final ChatViewModel viewModel;
    public final String text;

    public EmbedPreview(ChatViewModel viewModel, String text, U1.d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.text = text;
    }

    @Override
    public final U1.d_2 d(U1.d_2 continuation, Object value) {
        EmbedPreview embedPreview = new EmbedPreview(this.viewModel, this.text, continuation);
        embedPreview.scope = value;
        return embedPreview;
    }

    @Override
    public final Object j(Object scopeArg, Object continuationArg) {
        return ((EmbedPreview) d((U1.d_2) continuationArg, (m2.v_2) scopeArg)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object result) {
        Object outcome;
        // Only a failure passed in to `m` is thrown. Errors from the embed call itself are caught
        // below.
        ResultKt.throwOnFailure(result);
        try {
            Intrinsics.checkNotNullParameter(this.text, "text");
            // Blocks for at most 5 seconds. A timeout, an interruption or a failure inside the
            // future lands in the catch.
            outcome = (float[]) this.viewModel.engine.enqueueLocalEmbed(this.text, null).get(5L, TimeUnit.SECONDS);
        } catch (Throwable th) {
            outcome = ResultKt.createFailure(th);
        }
        // An outcome of type `Result.Failure` counts as a failure: it becomes null and produces the
        // failure message.
        if (outcome instanceof Result.Failure) {
            outcome = null;
        }
        // A null value from the future also leads to the failure message.
        float[] vector = (float[]) outcome;
        if (vector == null) {
            return "Embed failed — space unknown or artifact unavailable.";
        }
        // Euclidean length of the vector
        double sumOfSquares = 0.0;
        for (float value : vector) {
            // The square is computed in float and only then widened. For {3f, 4f} the sum is 25
            // and the norm 5.0, printed as 5.0000.
            sumOfSquares += (double) (value * value);
        }
        double norm = Math.sqrt(sumOfSquares);
        // At most the first six components are shown
        Iterable preview = EmptyList.INSTANCE;
        // Exactly six components fall through to the copy-all branch. An empty vector keeps
        // `EmptyList.INSTANCE` as the preview.
        if (6 < vector.length) {
            // For a 768-component vector only indices 0 to 5 are copied.
            ArrayList list = new ArrayList<>(6);
            for (int i = 0; i < 6; i++) {
                list.add(Float.valueOf(vector[i]));
            }
            preview = list;
        } else if (vector.length == 1) {
            // A single component goes through `CloseHelper.listOf` instead of an ArrayList.
            preview = CloseHelper.listOf(vector[0]);
        } else if (vector.length != 0) {
            ArrayList list = new ArrayList<>(vector.length);
            for (float value : vector) {
                list.add(Float.valueOf(value));
            }
            preview = list;
        }
        // The trailing " …" is appended even when every component is shown. `String.format` uses
        // the default locale, so the decimal separator of the norm can vary.
        return "dim " + vector.length + "  ·  ‖v‖ " + String.format("%.4f", Arrays.copyOf(new Object[]{new Double(norm)}, 1)) + "\n" + R1.o_2.k1(preview, " ", null, null, new LabelFormatter(8), 30) + " …";
    }
}

/*
 * Toggles one boolean setting on the view model by sending the opposite of the value currently
 * held in settings. Kind 0 flips brain and any other kind flips ml, and each builds a one-key JSON
 * object passed to applyConfig.
 */
package app.cloud;

import app.chat2.ChatViewModel;
import app.chat2.RendarixConfig;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SaveBrainSettingsAction implements app.func.Function0 {
    /**
     * A snapshot taken when the action was created. Invoking it twice without rebuilding sends the
     * same value both times rather than toggling back.
     */
    public final RendarixConfig settings;
    public final ChatViewModel viewModel;
    /**
     * Only 0 is treated specially; every other value, negatives included, selects the ml branch.
     */
    public final int kind;

    public SaveBrainSettingsAction(ChatViewModel viewModel, RendarixConfig settings, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    // With brain currently true this sends false, and with false it sends true. A
                    // null settings also sends true, because the && short-circuits to false and
                    // the negation is applied inside the condition.
                    JSONObject pKt = new JSONObject().put("brain", this.settings != null && !this.settings.brain);
                    Intrinsics.checkNotNullExpressionValue(pKt, "put(...)");
                    this.viewModel.applyConfig(pKt);
                    return Unit.INSTANCE;
                default:
                    // Same rule for ml: for example, ml = false sends {"ml":true}, and null
                    // settings sends {"ml":true} as well.
                    JSONObject pKt2 = new JSONObject().put("ml", this.settings != null && !this.settings.ml);
                    Intrinsics.checkNotNullExpressionValue(pKt2, "put(...)");
                    this.viewModel.applyConfig(pKt2);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions (JSONException) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

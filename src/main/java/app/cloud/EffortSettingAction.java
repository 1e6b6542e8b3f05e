/*
 * Callback for the settings or workspace screens that performs one ChatViewModel action and then
 * notifies onDone. The effort string is an effort level for kind 0, and a workspace argument
 * passed to scanWorkspace for kind 1 or to switchWorkspace for kind 2.
 */
package app.cloud;

import app.chat2.ChatViewModel;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class EffortSettingAction implements app.func.Function0 {
    /**
     * Read without a null check in kinds 1 and 2, so any null handling is left to the view-model
     * methods.
     */
    public final String effort;
    public final app.func.Function0 onDone;
    public final ChatViewModel viewModel;
    public final int kind;

    public EffortSettingAction(ChatViewModel viewModel, String effort, app.func.Function0 onDone, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.effort = effort;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    // "off" is sent as an empty string, while any other value is sent as is. For
                    // example, "high" gives {"effort":"high"} and "off" gives {"effort":""}.
                    JSONObject pKt = new JSONObject().put("effort", Intrinsics.areEqual(this.effort, "off") ? "" : this.effort);
                    Intrinsics.checkNotNullExpressionValue(pKt, "put(...)");
                    this.viewModel.applyConfig(pKt);
                    // onDone runs only after applyConfig returns. If applyConfig throws, onDone is
                    // skipped.
                    this.onDone.invoke();
                    return Unit.INSTANCE;
                case 1:
                    this.viewModel.scanWorkspace(this.effort);
                    this.onDone.invoke();
                    return Unit.INSTANCE;
                default:
                    // Unlike kinds 0 and 1, this branch calls onDone before switchWorkspace, so
                    // the caller's completion handler runs even if the switch then throws.
                    this.onDone.invoke();
                    this.viewModel.switchWorkspace(this.effort);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The argument order differs from the four-argument constructor, and this one fixes kind 2.
     */
    public EffortSettingAction(app.func.Function0 onDone, ChatViewModel viewModel, String effort) {
        this.kind = 2;
        this.onDone = onDone;
        this.viewModel = viewModel;
        this.effort = effort;
    }

    // rethrows checked exceptions (JSONException) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Records the user's answer to the oldest pending approval. j takes two Booleans, allow and
 * always, and builds an ApprovalDecision for the first approval id in the captured AppState. It
 * wraps the decision in a BridgeTask with code 2 and puts it on the engine's commandQueue. Only
 * after that is the approval removed from the approvals list in the published UI state.
 * BoolPairAction is one caller that supplies the fixed Boolean pairs.
 */
package app.cloud;

import app.chat2.AppState;
import app.chat2.Approval;
import app.chat2.ChatViewModel;
import app.engine.RendarixEngine;
import app.engine.ApprovalDecision;
import app.engine.BridgeTask;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ApprovalDecider implements c2.e_2 {
    public final ChatViewModel viewModel;
    /**
     * The snapshot taken when the decider was built; only the approval id is read from it.
     */
    public final AppState state;

    public ApprovalDecider(ChatViewModel viewModel, AppState state) {
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        try {
            // Both arguments are unboxed directly, so a null argument fails here with a
            // NullPointerException, which the catch below rethrows.
            boolean allow = (Boolean) obj;
            boolean always = (Boolean) obj2;
            // The id comes from state, the state captured at construction, while the list
            // filtered below comes from the current UI state.
            String approvalId = ((Approval) CollectionsKt.first(this.state.approvals)).approvalId;
            ChatViewModel chatViewModel = this.viewModel;
            chatViewModel.getClass();
            RendarixEngine engine = chatViewModel.engine;
            engine.getClass();
            ApprovalDecision decision = new ApprovalDecision(approvalId, allow, always);
            BridgeTask bridgeTask = new BridgeTask(engine, 2, decision);
            // The decision is queued before the UI changes, so the engine receives the answer even
            // if publishing fails afterwards.
            engine.commandQueue.put(bridgeTask);
            AppState uiState = chatViewModel.getUiState();
            Iterable approvals = this.viewModel.getUiState().approvals;
            ArrayList remaining = new ArrayList<>();
            // Every entry with a matching id is dropped, so duplicates of one approval disappear
            // together; the other entries keep their order.
            for (Object item : approvals) {
                if (!((Approval) item).approvalId.equals(approvalId)) {
                    remaining.add(item);
                }
            }
            // The mask -257 is ~(1 << 8), which lines up with the approvals in position 8.
            chatViewModel.publish(AppState.copy$default(uiState, false, null, null, null, null, null, false, null, remaining, null, null, null, null, false, null, 0, null, null, null, false, null, null, false, null, null, null, false, false, null, null, null, null, -257));
            return Unit.INSTANCE;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

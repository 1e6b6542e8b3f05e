/*
 * Runs one action on one local model path, chosen by kind. Kind 4 asks the view model to select
 * the path as a "local" model; any other kind deletes the file, then publishes a new AppState
 * without that path in the model list and label map, and reports the result as a system message.
 */
package app.ui;

import app.chat2.AppState;
import app.chat2.ChatViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.Unit;

/**
 * Acts on one local model file: kind 4 makes it the active model, kind 5 deletes the file and
 * drops it from the local model list.
 */
public final class LocalModelAction implements c2.a_2 {
    public final ChatViewModel viewModel;
    public final String path;
    public final int kind;

    public LocalModelAction(ChatViewModel viewModel, String path, int kind) {
        this.viewModel = viewModel;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (this.kind == 4) {
            this.viewModel.selectModel("local", this.path);
        } else {
            File file = new File(this.path);
            // A missing file counts as removed; only a failed delete of an existing file stops
            // here, leaving the state unchanged.
            if (file.exists() && !file.delete()) {
                this.viewModel.addSystemMessage("Could not remove " + file.getName() + ".");
                return Unit.INSTANCE;
            }
            AppState state = this.viewModel.getUiState();
            ArrayList models = new ArrayList(state.localModels);
            // remove(Object) by value, since path is a String; fresh copies are edited so the
            // current state's list and map are left as they were.
            models.remove(this.path);
            LinkedHashMap labels = new LinkedHashMap(state.localModelLabels);
            labels.remove(this.path);
            // Bits 30 and 31 are localModels and localModelLabels.
            this.viewModel.publish(AppState.copy$default(state, false, null, null, null, null, null, false, null, null,
                    null, null, null, null, false, null, 0, null, null, null, false, null, null, false, null, null, null,
                    false, false, null, null, models, labels, 0x3FFFFFFF));
            this.viewModel.addSystemMessage("Removed " + file.getName() + ".");
        }
        return Unit.INSTANCE;
    }
}

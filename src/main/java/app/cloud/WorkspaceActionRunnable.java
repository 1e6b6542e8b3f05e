/*
 * Callback that performs one of six ChatViewModel operations chosen by kind, with value reused as
 * the argument for each. Kind 0 toggles the rlm flag, 1 opens a session or starts a new chat, 2
 * deletes a session in the background, 3 removes a workspace and persists the list, 4 scans a
 * workspace, and any other kind deletes a model file. Checked JSON exceptions pass through rethrow
 * undeclared.
 */
package app.cloud;

import app.chat2.AppState;
import app.chat2.ChatViewModel;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.io.FilesKt;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.CollectionsKt;

public final class WorkspaceActionRunnable implements app.func.Function0 {
    /**
     * Its meaning depends on kind: an rlm state, a session id or null, a session name, a workspace
     * path, or a model file path.
     */
    public final String value;
    public final int kind;
    public final ChatViewModel viewModel;

    public WorkspaceActionRunnable(ChatViewModel viewModel, String value, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    // Only the exact string "on" turns the flag off. Anything else, including
                    // null, sends "on".
                    JSONObject pKt = new JSONObject().put("rlm", Intrinsics.areEqual(this.value, "on") ? "off" : "on");
                    Intrinsics.checkNotNullExpressionValue(pKt, "put(...)");
                    this.viewModel.applyConfig(pKt);
                    return Unit.INSTANCE;
                case 1:
                    // null is the signal for a new chat; any non-null value is treated as a
                    // session id.
                    if (this.value == null) {
                        this.viewModel.newChat();
                    } else {
                        this.viewModel.selectSession(this.value);
                    }
                    return Unit.INSTANCE;
                case 2:
                    ChatViewModel app = this.viewModel;
                    String name = this.value;
                    app.getClass();
                    // The deletion runs as a DeleteSessionJob on the default dispatcher in the
                    // view model's scope, so this returns before the session is gone.
                    coroutines.Coroutines.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(app), Dispatchers.getDefault(), 0, new app.chat2.DeleteSessionJob(app, name, null), 2);
                    return Unit.INSTANCE;
                case 3:
                    {
                        ChatViewModel viewModel = this.viewModel;
                        viewModel.getClass();
                        String workspace = this.value;
                        // The path must be non-null here; equals is called on it directly.
                        boolean isActive = workspace.equals(viewModel.getUiState().projectDir);
                        Iterable workspaces = viewModel.getUiState().workspaces;
                        ArrayList remaining = new ArrayList<>();
                        // Every entry equal to the path is dropped, so duplicates are all removed.
                        for (Object entry : workspaces) {
                            if (!Intrinsics.areEqual((String) entry, workspace)) {
                                remaining.add(entry);
                            }
                        }
                        // Removal is refused only when the path is the active directory and
                        // nothing would be left. For example, workspaces ["/a"] with projectDir
                        // "/a" shows the error, while removing an inactive "/b" can leave the list
                        // empty.
                        if (isActive && remaining.isEmpty()) {
                            viewModel.showError("That is the only workspace \u2014 add another one before removing it.");
                        } else {
                            app.chat.ConfigCodec store = viewModel.config;
                            // The whole mobile config is rewritten with the filtered array and
                            // indented by 2. configDir is created first so that writing
                            // mobile.json does not fail on a missing directory.
                            JSONObject config = store.mobileConfig();
                            config.put("workspaces", new JSONArray(remaining));
                            store.configDir().mkdirs();
                            File configFile = new File(store.configDir(), "mobile.json");
                            String json = config.toString(2);
                            Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
                            FilesKt.writeText(configFile, json, Charsets.UTF_8);
                            AppState state = viewModel.getUiState();
                            // In the data-class copy$default mask, -2049 clears only bit 11. The
                            // twelfth argument, remaining, therefore replaces workspaces, and
                            // every other field keeps the value it had in state.
                            viewModel.publish(AppState.copy$default(state, false, null, null, null, null, null, false, null, null, null, null, remaining,
                                    null, false, null, 0, null, null, null, false, null, null, false, null, null, null,
                                    false, false, null, null, null, null, -2049));
                            // remaining cannot be empty here, because the active and empty case
                            // was rejected above. The switch runs after the new list is published.
                            if (isActive) {
                                viewModel.switchWorkspace((String) CollectionsKt.first(remaining));
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 4:
                    // Passes the path straight to scanWorkspace, with no check in this class.
                    this.viewModel.scanWorkspace(this.value);
                    return Unit.INSTANCE;
                default:
                    // Deletes a model file only if its parent directory, compared with File.equals
                    // as an abstract path, is exactly filesDir/models. A nested path such as
                    // models/sub/a.bin, or the same file written as a different path, is left
                    // untouched.
                    ChatViewModel vm = this.viewModel;
                    vm.getClass();
                    String path = this.value;
                    Intrinsics.checkNotNullParameter(path, "path");
                    File file = new File(path);
                    app.chat2.ModelLabeler labeler = vm.getModelLabeler();
                    labeler.getClass();
                    File parent = file.getParentFile();
                    File expected = new File(labeler.application.getFilesDir(), "models");
                    // The models directory is created even when nothing gets deleted.
                    expected.mkdirs();
                    // State is reloaded only when the delete actually succeeded.
                    if (Intrinsics.areEqual(parent, expected) && file.delete()) {
                        vm.reloadState();
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * This constructor fixes kind 1, so a null value here means start a new chat.
     */
    public WorkspaceActionRunnable(String value, ChatViewModel viewModel) {
        this.kind = 1;
        this.value = value;
        this.viewModel = viewModel;
    }

    // rethrows checked exceptions (JSONException) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

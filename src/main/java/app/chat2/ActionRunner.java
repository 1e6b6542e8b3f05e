/*
 * Packs several view-model callbacks into one class: switchIndex, fixed at construction, picks the
 * branch of a() that runs, and every branch acts on the same host ChatViewModel. Some branches
 * build helpers bound to the host's application or engine. One reports a config flag as a Boolean,
 * and the rest change host state and return Unit.
 */
package app.chat2;

import app.engine.AgentBridgeClient;
import app.engine.AudioController;
import app.engine.BridgeAction;
import app.engine.BridgeTask;
import app.engine.RendarixEngine;
import kotlin.Unit;

// One class backs several view-model callbacks; switchIndex selects which one runs.
public final class ActionRunner implements c2.a_2 {
    public final ChatViewModel host;
    /**
     * Values 0 to 17 pick a branch; any other value takes the default, which behaves exactly like
     * 4.
     */
    public final int switchIndex;

    public ActionRunner(ChatViewModel chatViewModel, int switchIndex) {
        this.switchIndex = switchIndex;
        this.host = chatViewModel;
    }

    @Override
    public final Object a() {
        try {
            switch (this.switchIndex) {
                case 0:
                    // The client receives an ActionRunner with index 4, so each time it calls back
                    // it reads the brain flag from the host's current state, not a value fixed
                    // now.
                    return new AgentBridgeClient(this.host.engine, new ActionRunner(this.host, 4));
                case 1:
                    return new ModelLabeler(this.host.getApplication());
                case 2:
                    return new UsageLedger(this.host.getApplication());
                case 3:
                    return new AudioController(this.host.getApplication());
                case 4:
                    RendarixConfig rendarixConfig = this.host.getUiState().config;
                    // True when no config is loaded or config.brain is true; false only for a
                    // loaded config whose brain is false.
                    return Boolean.valueOf(!(rendarixConfig != null && !rendarixConfig.brain));
                case 5:
                    this.host.closePanels();
                    this.host.setSettingsOpen("providers", true);
                    return Unit.INSTANCE;
                case 6:
                    this.host.closePanels();
                    this.host.setSettingsOpen("models", true);
                    return Unit.INSTANCE;
                case 7:
                    this.host.clearNotice();
                    return Unit.INSTANCE;
                case 8:
                    // Mask -2097153 has every bit set except 2097152, so copy$default keeps all
                    // fields and replaces only pendingMentions, here with "".
                    this.host.publish(AppState.copy$default(this.host.getUiState(), false, null, null, null, null, null, false, null, null, null, null, null, null, false, null, 0, null, null, null, false, null, "", false, null, null, null, false, false, null, null, null, null, -2097153));
                    return Unit.INSTANCE;
                case 9:
                    this.host.setDrawerOpen(false);
                    return Unit.INSTANCE;
                case 10:
                    this.host.setHistoryOpen(false);
                    return Unit.INSTANCE;
                case 11:
                    this.host.setSettingsOpen(null, false);
                    return Unit.INSTANCE;
                case 12:
                    this.host.closePanels();
                    return Unit.INSTANCE;
                case 13:
                    this.host.setDrawerOpen(true);
                    return Unit.INSTANCE;
                case 14:
                    this.host.newChat();
                    return Unit.INSTANCE;
                case 15:
                    this.host.setHistoryOpen(true);
                    return Unit.INSTANCE;
                case 16:
                    ChatViewModel chatViewModel = this.host;
                    // Acts only while streaming. flushStream runs before the job is cancelled and
                    // the buffer is emptied, so already buffered text goes out first.
                    if (chatViewModel.getUiState().streaming) {
                        chatViewModel.flushStream();
                        kotlinx.coroutines.Job job = chatViewModel.flushJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        chatViewModel.flushJob = null;
                        chatViewModel.streamBuffer.setLength(0);
                        String summary = chatViewModel.speedSummary();
                        // Mask -8388801 has only bits 64, 128 and 8388608 clear, so streaming
                        // becomes false and liveMetrics and phase become null; every other field
                        // is kept. The speed summary was taken just before this publish.
                        chatViewModel.publish(AppState.copy$default(chatViewModel.getUiState(), false, null, null, null, null, null, false, null, null, null, null, null, null, false, null, 0, null, null, null, false, null, null, false, null, null, null, false, false, null, null, null, null, -8388801));
                        chatViewModel.updateLastAssistant(new StreamReducer(summary, 0));
                        // The session is saved after the final message update, then a BridgeTask
                        // wrapping a BridgeAction is put on the engine's commandQueue.
                        chatViewModel.saveActiveSession();
                        RendarixEngine rendarixEngine = chatViewModel.engine;
                        BridgeAction bridgeAction = new BridgeAction(0, rendarixEngine);
                        rendarixEngine.commandQueue.put(new BridgeTask(rendarixEngine, 2, bridgeAction));
                    }
                    return Unit.INSTANCE;
                case 17:
                    this.host.persistConfig();
                    return Unit.INSTANCE;
                default:
                    RendarixConfig rendarixConfig2 = this.host.getUiState().config;
                    return Boolean.valueOf(!(rendarixConfig2 != null && !rendarixConfig2.brain));
            }
        } catch (Throwable thrown) {
            // Anything a branch throws, checked or not, leaves a() unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, including checked ones, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

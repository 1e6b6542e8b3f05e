/*
 * Restart callback for a group of composables that all take the same two arguments, a
 * ChatViewModel and an onDone callback. The kind chooses which one to call: 0–4 are
 * SettingsScreens sections (ToolPermissions, ContextLayers, ThinkingEffort, Model, TurnMode), 5 is
 * ToolsSheet, 6 is DrawerPanel, and any other value is ModelPicker. Each call passes the stored
 * flags with bit 0 set through updateChangedFlags.
 */
package app.cloud;

import app.chat2.ChatViewModel;
import kotlin.Unit;

public final class ViewModelActionLambda implements app.func.Func2 {
    /**
     * The saved changed flags from the original call, reused on every restart instead of the
     * Integer the runtime passes in.
     */
    public final int changed;
    /**
     * Passed through unchanged to whichever composable is chosen.
     */
    public final app.func.Function0 onDone;
    /**
     * Any value outside 0–6, negatives included, selects ModelPicker.
     */
    public final int kind;
    public final ChatViewModel viewModel;

    public ViewModelActionLambda(ChatViewModel vm, app.func.Function0 onDone, int changedFlags, int kind) {
        this.kind = kind;
        this.viewModel = vm;
        this.onDone = onDone;
        this.changed = changedFlags;
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The Integer argument is only touched through getClass or intValue. Both fail on
                // null or on a non-Integer value, and neither result is used.
                runtime.ComposeScope composeScope = (runtime.ComposeScope) obj;
                ((Integer) obj2).getClass();
                app.settings.SettingsScreens.ToolPermissionsSection(this.viewModel, this.onDone, composeScope, runtime.ComposeHelper.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                runtime.ComposeScope composeScope2 = (runtime.ComposeScope) obj;
                ((Integer) obj2).getClass();
                app.settings.SettingsScreens.ContextLayersSection(this.viewModel, this.onDone, composeScope2, runtime.ComposeHelper.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                runtime.ComposeScope composeScope3 = (runtime.ComposeScope) obj;
                ((Integer) obj2).getClass();
                app.settings.SettingsScreens.ThinkingEffortSection(this.viewModel, this.onDone, composeScope3, runtime.ComposeHelper.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                runtime.ComposeScope composeScope4 = (runtime.ComposeScope) obj;
                ((Integer) obj2).getClass();
                app.settings.SettingsScreens.ModelSection(this.viewModel, this.onDone, composeScope4, runtime.ComposeHelper.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                runtime.ComposeScope composeScope5 = (runtime.ComposeScope) obj;
                ((Integer) obj2).getClass();
                app.settings.SettingsScreens.TurnModeSection(this.viewModel, this.onDone, composeScope5, runtime.ComposeHelper.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                runtime.ComposeScope composeScope6 = (runtime.ComposeScope) obj;
                ((Integer) obj2).intValue();
                // ToolsSheet and DrawerPanel are called unqualified, so they resolve to a
                // StreamUtils class in this package.
                StreamUtils.ToolsSheet(this.viewModel, this.onDone, composeScope6, runtime.ComposeHelper.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                runtime.ComposeScope composeScope7 = (runtime.ComposeScope) obj;
                ((Integer) obj2).intValue();
                StreamUtils.DrawerPanel(this.viewModel, this.onDone, composeScope7, runtime.ComposeHelper.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                runtime.ComposeScope composeScope8 = (runtime.ComposeScope) obj;
                ((Integer) obj2).intValue();
                // The default branch is the only one that calls into app.agent.
                app.agent.SettingsWidgets.ModelPicker(this.viewModel, this.onDone, composeScope8, runtime.ComposeHelper.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}

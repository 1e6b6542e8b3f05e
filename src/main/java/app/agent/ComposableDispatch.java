/*
 * Chooses which settings section to draw from a fixed index captured at construction. j takes a
 * composer and a change value, ignores the value, and calls one SettingsWidgets section function
 * with the view model and the stored flags. The flags get bit 0 set and pass through J.d_2.S
 * first. The constructor takes the view model, flags and index in that order, which differs from
 * the field order.
 */
package app.agent;

import kotlin.Unit;

public final class ComposableDispatch implements c2.e_2 {
    public final int index;
    public final app.chat2.ChatViewModel viewModel;
    public final int flags;

    public ComposableDispatch(app.chat2.ChatViewModel viewModel, int flags, int index) {
        this.index = index;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override // c2.e_2
    public final Object j(Object rawComposer, Object rawChanged) {
        J.m_2 currentComposer = (J.m_2) rawComposer;
        ((Number) rawChanged).intValue();
        // Indexes 0 through 8 map to runtime, agents, memory, supervisor, feedback, multimodal,
        // models, tools and storage. Any other value, whether negative or above 8, falls to the
        // diagnostics section.
        switch (this.index) {
            case 0:
                SettingsWidgets.runtimeSection(this.viewModel, currentComposer, J.d_2.S(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                SettingsWidgets.agentsSection(this.viewModel, currentComposer, J.d_2.S(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                SettingsWidgets.memorySection(this.viewModel, currentComposer, J.d_2.S(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                SettingsWidgets.supervisorSection(this.viewModel, currentComposer, J.d_2.S(this.flags | 1));
                return Unit.INSTANCE;
            case 4:
                SettingsWidgets.feedbackSection(this.viewModel, currentComposer, J.d_2.S(this.flags | 1));
                return Unit.INSTANCE;
            case 5:
                SettingsWidgets.multimodalSection(this.viewModel, currentComposer, J.d_2.S(this.flags | 1));
                return Unit.INSTANCE;
            case 6:
                SettingsWidgets.modelsSection(this.viewModel, currentComposer, J.d_2.S(this.flags | 1));
                return Unit.INSTANCE;
            case 7:
                SettingsWidgets.toolsSection(this.viewModel, currentComposer, J.d_2.S(this.flags | 1));
                return Unit.INSTANCE;
            case 8:
                SettingsWidgets.storageSection(this.viewModel, currentComposer, J.d_2.S(this.flags | 1));
                return Unit.INSTANCE;
            default:
                SettingsWidgets.diagnosticsSection(this.viewModel, currentComposer, J.d_2.S(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}

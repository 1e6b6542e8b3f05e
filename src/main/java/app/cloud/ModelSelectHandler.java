package app.cloud;

import app.chat2.ChatViewModel;
import kotlin.Unit;

/** Picks one model of the model sheet: makes (provider, model) the active pair, then closes the sheet. */
public final class ModelSelectHandler implements c2.a_2 {
    public final ChatViewModel vm;
    public final String model;
    public final String provider;
    public final c2.a_2 onDismiss;

    public ModelSelectHandler(ChatViewModel vm, String model, String provider, c2.a_2 onDismiss) {
        this.vm = vm;
        this.model = model;
        this.provider = provider;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object a() {
        vm.selectModel(provider, model);
        onDismiss.a();
        return Unit.INSTANCE;
    }
}

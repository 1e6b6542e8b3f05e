package markdown;

import app.chat2.ProviderEntry;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;

/**
 * Edit / Cancel of a provider card: puts the provider's name into the set of cards being edited,
 * or takes it out when the card is already being edited. The set is replaced, never changed in
 * place, so the state sees a new value.
 */
public final class EditToggleAction implements c2.a_2 {
    public final boolean editing;
    public final ProviderEntry entry;
    public final J.g0_2 editingNames;
    public final int kind;

    public EditToggleAction(boolean editing, ProviderEntry entry, J.g0_2 editingNames, int kind) {
        this.editing = editing;
        this.entry = entry;
        this.editingNames = editingNames;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        Set names = new LinkedHashSet((Set) this.editingNames.getValue());
        if (this.editing) {
            names.remove(this.entry.name);
        } else {
            names.add(this.entry.name);
        }
        this.editingNames.setValue(names);
        return Unit.INSTANCE;
    }
}

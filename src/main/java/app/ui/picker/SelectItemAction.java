/*
 * Click handler bound to one SlashCommand. Invoking it passes that command to the selection
 * callback and returns Unit, and PickerItemRow remembers one such handler per row.
 */
package app.ui.picker;

import app.chat2.SlashCommand;
import app.func.Function0;
import app.func.Func1;
import kotlin.Unit;


public final class SelectItemAction implements Function0 {
    public final Func1 onSelect;
    public final SlashCommand item;

    public SelectItemAction(Func1 callback, SlashCommand command) {
        this.onSelect = callback;
        item = command;
    }

    @Override
    public final Object invoke() {
        onSelect.call(item);
        return Unit.INSTANCE;
    }
}

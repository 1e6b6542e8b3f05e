/*
 * Click handler that hands its stored position, boxed as an Integer, to a one-argument callback
 * each time it is invoked, and returns Unit.
 */
package app.ui.picker;

import app.func.Function0;
import app.func.Func1;
import kotlin.Unit;


public final class IndexSelectAction implements Function0 {
    public final Func1 onSelect;
    public final int index;

    public IndexSelectAction(int position, Func1 callback) {
        this.onSelect = callback;
        index = position;
    }

    @Override
    public final Object invoke() {
        Integer integer = index;
        onSelect.call(integer);
        return Unit.INSTANCE;
    }
}

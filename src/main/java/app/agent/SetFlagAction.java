/*
 * Click callback that toggles a flag by passing the negation of the stored value to onChange, so
 * true sends false and false sends true.
 */
package app.agent;

import kotlin.Unit;

public final class SetFlagAction implements c2.a_2 {
    public final c2.c_2 onChange;
    public final boolean value;

    public SetFlagAction(c2.c_2 onChange, boolean value) {
        this.onChange = onChange;
        this.value = value;
    }

    @Override // c2.a_2
    public final Object a() {
        this.onChange.k(Boolean.valueOf(!this.value));
        return Unit.INSTANCE;
    }
}

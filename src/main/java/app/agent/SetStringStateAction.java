/*
 * Click callback that writes a stored string into a state holder.
 */
package app.agent;

import kotlin.Unit;


public final class SetStringStateAction implements c2.a_2 {
    public final int kind;
    public final String value;
    public final J.g0_2 target;

    public SetStringStateAction(String value, J.g0_2 target, int kind) {
        this.kind = kind;
        this.value = value;
        this.target = target;
    }

    @Override // c2.a_2
    public final Object a() {
        Unit unit;
        int kind = this.kind;
        String value = this.value;
        J.g0_2 target = this.target;
        // Every kind, 0 or otherwise, ends in the same setValue call, so neither the written value
        // nor the returned Unit depends on kind.
        switch (kind) {
            case 0:
                target.setValue(value);
                unit = Unit.INSTANCE;
                break;
            default:
                target.setValue(value);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}

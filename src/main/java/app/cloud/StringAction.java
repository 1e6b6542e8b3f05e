/*
 * Forwards the stored string to the one-argument callback. Both kind branches do the same call, so
 * kind does not change the behavior.
 */
package app.cloud;

import kotlin.Unit;

public final class StringAction implements c2.a_2 {
    public final int kind;
    public final c2.c_2 callback;
    public final String value;

    public StringAction(int kind, String value, c2.c_2 callback) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.callback.k(this.value);
                break;
            default:
                this.callback.k(this.value);
                break;
        }
        return Unit.INSTANCE;
    }
}

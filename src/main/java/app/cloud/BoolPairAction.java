/*
 * Turns a no-argument invocation into a call of a two-Boolean callback with a pair fixed by kind:
 * 0 gives (false, false), 1 gives (true, true), any other value gives (true, false). With
 * ApprovalDecider as the callback, these are the allow and always flags.
 */
package app.cloud;

import kotlin.Unit;

public final class BoolPairAction implements c2.a_2 {
    public final int kind;
    public final c2.e_2 callback;

    public BoolPairAction(c2.e_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.callback.j(Boolean.FALSE, Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.callback.j(Boolean.TRUE, Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.callback.j(Boolean.TRUE, Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}

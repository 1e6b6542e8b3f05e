/*
 * Wraps another no-argument action so it can be passed where a Function0 is expected, and always
 * returns Unit. The kind selects a switch branch, but every branch makes the same call, so kind
 * has no effect on behaviour except for kind 12.
 */
package app.cloud;

import kotlin.Unit;

public final class ActionDelegate implements app.func.Function0 {
    /**
     * The wrapped callback. It may be null only when kind is 12; every other branch dereferences
     * it directly and throws NullPointerException if it is null.
     */
    public final app.func.Function0 action;
    /**
     * Fixed at construction and never changed. Any int is accepted, and values outside 0 to 20
     * fall through to the default branch.
     */
    public final int kind;

    public ActionDelegate(app.func.Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Each case runs the action exactly once and returns Unit.INSTANCE. A maintainer can
        // therefore change one case without touching the others.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                // Kind 12 is the only branch that tolerates a missing action: it reads the field
                // once into a local, and with null it returns Unit without calling anything.
                app.func.Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            case 13:
                this.action.invoke();
                return Unit.INSTANCE;
            case 14:
                this.action.invoke();
                return Unit.INSTANCE;
            case 15:
                this.action.invoke();
                return Unit.INSTANCE;
            case 16:
                this.action.invoke();
                return Unit.INSTANCE;
            case 17:
                this.action.invoke();
                return Unit.INSTANCE;
            case 18:
                this.action.invoke();
                return Unit.INSTANCE;
            case 19:
                this.action.invoke();
                return Unit.INSTANCE;
            case 20:
                this.action.invoke();
                return Unit.INSTANCE;
            // Negative kinds and kinds above 20 land here and behave the same as the numbered
            // cases.
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}

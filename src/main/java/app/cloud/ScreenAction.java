package app.cloud;

import app.func.Func1;
import kotlin.Unit;
import kotlin.Pair;

/**
 * A tap of a chat-screen control: calls a one-argument callback with its argument (or with the
 * pair (argument, subject) when a subject is given), or runs a no-argument callback.
 */
public final class ScreenAction implements c2.a_2 {
    public final Func1 target;
    public final Object argument;
    public final Object subject;
    public final func.Func0 run;

    public ScreenAction(Func1 target, Object argument, Object subject) {
        this.target = target;
        this.argument = argument;
        this.subject = subject;
        this.run = null;
    }

    public ScreenAction(func.Func0 run) {
        this.target = null;
        this.argument = null;
        this.subject = null;
        this.run = run;
    }

    @Override
    public final Object a() {
        if (this.run != null) {
            this.run.invoke();
        } else if (this.target != null) {
            this.target.call(this.subject == null ? this.argument : new Pair(this.argument, this.subject));
        }
        return Unit.INSTANCE;
    }
}

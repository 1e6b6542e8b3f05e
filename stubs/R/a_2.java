// Stand-in for Compose's ComposableLambdaImpl (name used by the app's code: R.a_2): a composable lambda with its key.
package R;

public class a_2 implements c2.e_2, c2.f_2, c2.g_2 {
    public final int key;
    public final boolean tracked;
    /** The lambda body: a FunctionN whose last two arguments are the composer and the changed flags. */
    public Object block;

    public a_2(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /** (composer, changed) */
    @Override
    public Object j(Object composer, Object changed) {
        return invoke(composer, new Object[] {composer, changed});
    }

    /** (p1, composer, changed) */
    @Override
    public Object h(Object p1, Object composer, Object changed) {
        return invoke(composer, new Object[] {p1, composer, changed});
    }

    /** (p1, p2, composer, changed) */
    @Override
    public Object g(Object p1, Object p2, Object composer, Object changed) {
        return invoke(composer, new Object[] {p1, p2, composer, changed});
    }

    private Object invoke(Object composer, Object[] args) {
        compose.ComposerImpl c = (compose.ComposerImpl) composer;
        c.startGroup(key, null);
        try {
            return callBlock(block, args);
        } finally {
            c.endGroup();
        }
    }

    /** Calls a function object of any of the Function kinds the app's code uses with args. */
    public static Object callBlock(Object f, Object[] args) {
        switch (args.length) {
            case 2:
                if (f instanceof c2.e_2) return ((c2.e_2) f).j(args[0], args[1]);
                if (f instanceof app.func.Func2) return ((app.func.Func2) f).call(args[0], args[1]);
                return ((kotlin.jvm.functions.Function2) f).invoke(args[0], args[1]);
            case 3:
                if (f instanceof c2.f_2) return ((c2.f_2) f).h(args[0], args[1], args[2]);
                if (f instanceof app.func.Func3) return ((app.func.Func3) f).call(args[0], args[1], args[2]);
                return ((kotlin.jvm.functions.Function3) f).invoke(args[0], args[1], args[2]);
            case 4:
                if (f instanceof c2.g_2) return ((c2.g_2) f).g(args[0], args[1], args[2], args[3]);
                if (f instanceof app.func.Func4) return ((app.func.Func4) f).call(args[0], args[1], args[2], args[3]);
                return ((kotlin.jvm.functions.Function4) f).invoke(args[0], args[1], args[2], args[3]);
            default:
                throw new IllegalArgumentException("arity " + args.length);
        }
    }

    /** Runs content (a composable lambda of (composer, changed)) with the composer. */
    public static void call(Object content, Object composer, int changed) {
        callBlock(content, new Object[] {composer, changed});
    }
}

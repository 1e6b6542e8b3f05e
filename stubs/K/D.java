// Stand-in for Compose runtime's change-list Operation base class (name used by the app's code: K.D).
package K;

/** One change-list operation: its int and object parameter counts and what it does to the applier and slots. */
public abstract class D {
    public final int ints;
    public final int objects;
    public final int origin;

    protected D(int ints, int objects, int origin) {
        this.ints = ints;
        this.objects = objects;
        this.origin = origin;
    }

    /** execute(arguments, applier, slots, rememberManager) */
    public abstract void a(I0.m_2 arguments, A1.a_2 applier, J.R0_2 slots, J.u_2 rememberManager);

    /** objectParamName(parameter): the name shown for an object parameter without its own name. */
    public String c(int parameter) {
        return "ObjectParameter(" + parameter + ")";
    }

    @Override
    public String toString() {
        String n = getClass().getSimpleName();
        return n.isEmpty() ? getClass().getName() : n;
    }
}

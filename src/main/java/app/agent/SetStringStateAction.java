package app.agent;


/**
 * Click action that writes a fixed string into a state holder.
 */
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
        Q1.o_2 unit;
        int kind = this.kind;
        String value = this.value;
        J.g0_2 target = this.target;
        // Both branches do the same thing, so every kind sets target to value.
        switch (kind) {
            case 0:
                target.setValue(value);
                unit = Q1.o_2.a;
                break;
            default:
                target.setValue(value);
                unit = Q1.o_2.a;
                break;
        }
        return unit;
    }
}

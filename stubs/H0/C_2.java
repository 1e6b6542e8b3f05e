// Stand-in for Compose's FontStyle (name used by the app's code: H0.C_2): 0 Normal, 1 Italic.
package H0;

public final class C_2 {
    public final int a;

    public C_2(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof C_2 && ((C_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}

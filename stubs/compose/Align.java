// Stand-in helper of the plain Compose renderer: one alignment value (accepted and ignored).
package compose;

public final class Align implements V.g_2, V.f_2, V.e_2, ui.VerticalAlignment {
    public final String name;

    public Align(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

// Stand-in helper of the plain Compose renderer: one arrangement value (spacing accepted and ignored).
package compose;

public final class Arrange extends s.g_2 {
    public final String name;

    public Arrange(String name, float spacing) {
        super(spacing);
        this.name = name;
    }
}

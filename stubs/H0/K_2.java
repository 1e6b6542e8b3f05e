// Stand-in for Compose's GenericFontFamily (name used by the app's code: H0.K_2): a font family named by the platform.
package H0;

public class K_2 extends r_2 {
    /** The platform family name, e.g. "monospace". */
    public final String name;

    public K_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

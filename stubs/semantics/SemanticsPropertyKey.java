// Stand-in for Compose UI's SemanticsPropertyKey (name used by the app's code: semantics.SemanticsPropertyKey).
package semantics;

public class SemanticsPropertyKey {
    public final String name;

    public SemanticsPropertyKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SemanticsPropertyKey: " + name;
    }
}

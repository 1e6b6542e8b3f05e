// Stand-in for Compose's TextDecoration (name used by the app's code: N0.y_2): a mask of lines.
package N0;

public final class y_2 {
    /** None. */
    public static final y_2 b = new y_2(0);
    /** Underline. */
    public static final y_2 c = new y_2(1);
    /** LineThrough. */
    public static final y_2 d = new y_2(2);

    public final int a;

    public y_2(int mask) {
        this.a = mask;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof y_2 && ((y_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}

// Stand-in for Compose's FontWeight (name used by the app's code: H0.I_2).
package H0;

/**
 * Only four named weights exist here, and Companion is a bare object; Compose's FontWeight
 * companion offers every weight from Thin to Black.
 */
public class I_2 implements Comparable<I_2> {
    /** FontWeight.Companion. */
    public static final Object Companion = new Object();
    /** Normal (400). */
    public static final I_2 g = new I_2(400);
    /** Medium (500). */
    public static final I_2 h = new I_2(500);
    /** SemiBold (600). */
    public static final I_2 i = new I_2(600);
    /** Bold (700). */
    public static final I_2 j = new I_2(700);

    /** The weight, 1..1000. */
    public final int value;

    public I_2(int value) {
        if (value < 1 || value > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + value);
        }
        this.value = value;
    }

    @Override
    public int compareTo(I_2 other) {
        return Integer.compare(value, other.value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof I_2 && ((I_2) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + value + ")";
    }
}

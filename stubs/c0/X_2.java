// Stand-in for Compose's Matrix (name used by the app's code: c0.X_2): 16 floats, column-major.
package c0;

public final class X_2 {
    public final float[] a;

    public X_2(float[] values) {
        this.a = values;
    }
}

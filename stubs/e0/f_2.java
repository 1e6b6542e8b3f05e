// Stand-in for Compose's DrawScope (name used by the app's code: e0.f_2).
package e0;

public interface f_2 {
    /** Dp.toPx(): dp times the density. */
    float N(float dp);

    /** drawArc(color, startAngle = -90, sweepAngle, useCenter = false, style): an arc from the top, clockwise. */
    void drawArc(long color, float startAngle, float sweepAngle, boolean useCenter, k_2 style);

    /** The arc helper the app calls: sweepAngle degrees of a ring starting at 12 o'clock, drawn with stroke. */
    static void f(f_2 scope, long color, float sweepAngle, k_2 stroke) {
        scope.drawArc(color, -90f, sweepAngle, false, stroke);
    }
}

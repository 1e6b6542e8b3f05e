// Stand-in for Compose's vector path defaults holder the icon builders touch (name used by the app's code: paint.StrokeStyle).
package paint;

public final class StrokeStyle {
    private StrokeStyle() {
    }

    /** The companion holding the default (Butt cap / Miter join / NonZero fill). */
    public static final Object Companion = new Object();
}

// Stand-in for Compose's default ellipsis setting (name used by the app's code: ellipsis.EllipsisDefaults).
package ellipsis;

public final class EllipsisDefaults {
    private EllipsisDefaults() {
    }

    public static final EllipsisSpec defaultSpec = new EllipsisSpec(android.text.TextUtils.TruncateAt.END);
}

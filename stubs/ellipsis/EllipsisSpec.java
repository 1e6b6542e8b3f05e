// Stand-in for Compose's ellipsis setting of a paragraph (name used by the app's code: ellipsis.EllipsisSpec).
package ellipsis;

public final class EllipsisSpec {
    /** TruncateAt.END */
    public final android.text.TextUtils.TruncateAt where;

    public EllipsisSpec(android.text.TextUtils.TruncateAt where) {
        this.where = where;
    }
}

// Stand-in for Compose foundation's item(contentType) type function (name used by the app's code: itemtype.ItemTypeSpec): every index answers the one content type.
package itemtype;

public class ItemTypeSpec implements c2.c_2 {
    public final int kind;
    public final Object type;

    public ItemTypeSpec(int kind, Object type) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public Object k(Object index) {
        return type;
    }
}

// Stand-in for Compose foundation's item { } content wrapper (name used by the app's code: lazyitems.ItemContentLambda): (scope, index, composer, changed) runs block(scope, composer, changed).
package lazyitems;

public class ItemContentLambda implements c2.g_2 {
    public final int kind;
    public final Object block;

    public ItemContentLambda(int kind, Object block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public Object g(Object scope, Object index, Object composer, Object changed) {
        return R.a_2.callBlock(block, new Object[] {scope, composer, ((Number) changed).intValue() & 14});
    }
}

// Stand-in for Compose foundation's LazyItemScopeImpl (name used by the app's code: t.c_2): the receiver of each lazy item's content.
package t;

public class c_2 implements lazy.LazyItemScope, lazylist.ItemScope {
    public static final c_2 INSTANCE = new c_2();
}

// Stand-in for Compose foundation's LazyItemScope (name used by the app's code: lazylist.ItemScope); t.c_2 implements it.
package lazylist;

public interface ItemScope {
}

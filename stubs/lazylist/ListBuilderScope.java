// Stand-in for Compose foundation's LazyListScope (name used by the app's code: lazylist.ListBuilderScope).
package lazylist;

public class ListBuilderScope extends lazy.LazyListScope {
}

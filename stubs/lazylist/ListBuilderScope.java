// SKELETON
package lazylist;

public class ListBuilderScope {
}

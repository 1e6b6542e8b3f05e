// SKELETON
package lazylist;

public class ItemScope {
}

// SKELETON
package lazyitems;

public class ItemContentLambda {
}

// SKELETON
package lazyitems;

public class ItemKeyLambda {
}

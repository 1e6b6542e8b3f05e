// SKELETON
package itemtype;

public class ItemTypeSpec {
}

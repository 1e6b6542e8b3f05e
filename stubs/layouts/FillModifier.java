// SKELETON
package layouts;

public class FillModifier {
}

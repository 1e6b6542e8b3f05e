// SKELETON
package layouts;

public class BoxMeasurePolicy {
}

// SKELETON
package unit;

public class Density {
}

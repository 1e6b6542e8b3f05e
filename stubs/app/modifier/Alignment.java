// SKELETON
package app.modifier;

public class Alignment {
}

// SKELETON
package ui;

public class Alignment {
}

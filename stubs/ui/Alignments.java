// SKELETON
package ui;

public class Alignments {
}

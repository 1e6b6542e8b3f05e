// Stand-in for Compose UI's SoftwareKeyboardController (name used by the app's code: u0.Z0_2).
package u0;

public interface Z0_2 {
}

// Stand-in for Compose UI's Alignment.Horizontal (name used by the app's code: V.e_2); compose.Align implements it and is ignored by the renderer.
package V;

public interface e_2 {
}

// Stand-in for Compose UI's Alignment.Vertical (name used by the app's code: V.f_2); compose.Align implements it and is ignored by the renderer.
package V;

public interface f_2 {
}

// Stand-in for Compose UI's Alignment (name used by the app's code: V.g_2); compose.Align implements it and is ignored by the renderer.
package V;

public interface g_2 {
}

// Stand-in for Compose foundation's Arrangement.Vertical (name used by the app's code: s.d_2); compose.Arrange implements it and is ignored by the renderer.
package s;

public interface d_2 {
}

// Stand-in for Compose foundation's Arrangement.Horizontal (name used by the app's code: s.b_2); compose.Arrange implements it and is ignored by the renderer.
package s;

public interface b_2 {
}

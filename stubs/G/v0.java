// Stand-in for Compose Material's Typography (name used by the app's code: G.v0); fonts are not applied here.
package G;

public class v0 {
    public v0() {
    }
}

// Stand-in for Compose UI's ComposeUiNode interface (name used by the app's code: t0.k_2); its Companion is t0.j_2.
package t0;

public interface k_2 {
    j_2 Companion = new j_2();
}

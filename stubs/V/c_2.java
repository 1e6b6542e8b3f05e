// Stand-in for Compose UI's Alignment interface (name used by the app's code: V.c_2); its Companion holds the constants of V.b_2.
package V;

public interface c_2 {
    Object Companion = new Object();
}

// Stand-in for Compose's Composer interface (name used by the app's code: J.m_2).
package J;

public interface m_2 {
    /** Composer.Companion; its Empty marker is {@link l_2#b}. */
    l_2 Companion = new l_2();
}

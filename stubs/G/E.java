// Stand-in for Compose Material's MaterialTheme composable (name used by the app's code: G.E).
package G;

public final class E {
    private E() {
    }

    /** MaterialTheme(colorScheme, shapes, typography, content): the theme is accepted; content is composed. */
    public static void a(t_2 colorScheme, Object shapes, v0 typography, c2.e_2 content, J.m_2 composer, int changed) {
        content.j(composer, 0);
    }
}

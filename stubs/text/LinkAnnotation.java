// Stand-in for Compose's LinkAnnotation type (name used by the app's code: text.LinkAnnotation); C0.m_2 (Url) is one.
package text;

public interface LinkAnnotation {
}

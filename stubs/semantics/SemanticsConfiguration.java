// Stand-in for Compose UI's SemanticsConfiguration (name used by the app's code: semantics.SemanticsConfiguration): semantics properties by key.
package semantics;

import java.util.LinkedHashMap;
import java.util.Map;

public class SemanticsConfiguration {
    public final Map<SemanticsPropertyKey, Object> props = new LinkedHashMap<>();
}

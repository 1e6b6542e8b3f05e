// Stand-in for Compose's ImageVector (name used by the app's code: i0.f_2): a named vector image made of paths.
package i0;

import java.util.Collections;
import java.util.List;

public class f_2 implements graphics.ImageVector, icons.VectorIcon {
    public final String name;
    /** The paths, each a list of path nodes with its fill brush. */
    public final List<Object[]> paths;

    public f_2(String name, List<Object[]> paths) {
        this.name = name;
        this.paths = Collections.unmodifiableList(paths);
    }

    @Override
    public String toString() {
        return "ImageVector(" + name + ")";
    }
}

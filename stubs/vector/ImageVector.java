// Stand-in for Compose's ImageVector as the built-in icon builders make it (name used by the app's code: vector.ImageVector; also i0.f_2).
package vector;

import java.util.List;

public final class ImageVector extends i0.f_2 {
    public ImageVector(String name, List<Object[]> paths) {
        super(name, paths);
    }
}

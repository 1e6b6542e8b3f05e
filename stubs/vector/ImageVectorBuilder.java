// Stand-in for Compose's ImageVector.Builder at the 24x24 icon size (name used by the app's code: vector.ImageVectorBuilder).
package vector;

import java.util.ArrayList;
import java.util.List;

public final class ImageVectorBuilder {
    public final String name;
    private final ArrayList<Object[]> paths = new ArrayList<>();
    private boolean built;

    public ImageVectorBuilder(String name) {
        this.name = name;
    }

    /** addPath(pathData = nodes, fill = brush) with the other path settings at their defaults. */
    public static ImageVectorBuilder addPath(ImageVectorBuilder builder, List nodes, graphics.Brush fill) {
        if (builder.built) {
            throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        builder.paths.add(new Object[] {new ArrayList<Object>(nodes), fill});
        return builder;
    }

    public ImageVector build() {
        built = true;
        return new ImageVector(name, paths);
    }
}

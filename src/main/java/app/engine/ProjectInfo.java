/*
 * Immutable holder for a project's name, path and source strings, as given to the constructor.
 */
package app.engine;

public final class ProjectInfo {
    public final String name;
    public final String path;
    public final String source;

    public ProjectInfo(String name, String path, String source, c2.c_2 handler) {
        this.name = name;
        this.path = path;
        this.source = source;
    }
}

package app.sort;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files the way the model lists show them. Kind 0: oldest first by last-modified time;
 * kind 1: largest first; any other kind (ListModelFiles uses 2): by name, ignoring case.
 */
public final class FileComparator implements Comparator<File> {
    public final int kind;

    public FileComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(File a, File b) {
        switch (kind) {
            case 0:
                return Long.compare(a.lastModified(), b.lastModified());
            case 1:
                return Long.compare(b.length(), a.length());
            default:
                return a.getName().compareToIgnoreCase(b.getName());
        }
    }
}

package app.chat2;

import java.util.Comparator;

/** Orders the session list: the most recently modified first, then by id. */
public final class SessionOrder implements Comparator<FileEntry> {
    @Override
    public int compare(FileEntry a, FileEntry b) {
        int byTime = Long.compare(b.modifiedAt, a.modifiedAt);
        return byTime != 0 ? byTime : a.id.compareTo(b.id);
    }
}

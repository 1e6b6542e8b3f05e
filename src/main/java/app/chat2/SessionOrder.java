package app.chat2;

import java.util.Comparator;

/** Orders the session list: the most recently modified first, then by id. */
public final class SessionOrder implements Comparator<SessionEntry> {
    @Override
    public int compare(SessionEntry a, SessionEntry b) {
        int byTime = Long.compare(b.modifiedAt, a.modifiedAt);
        return byTime != 0 ? byTime : a.id.compareTo(b.id);
    }
}

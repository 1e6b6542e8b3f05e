package app.chat2;

/**
 * One chat session as the history lists it: its id, shown name (the title), model, whether it has
 * ended, the workspace and provider it was made with, and its created and last-modified times in
 * epoch seconds. sizeBytes is the size of its transcript when known, else 0.
 */
public final class SessionEntry {
    public final String id;
    public final String name;
    public final String model;
    public final boolean ended;
    public final String projectDir;
    public final String provider;
    public final long createdAt;
    public final long modifiedAt;
    public final long sizeBytes;

    public SessionEntry(String id, String name, String model, boolean ended) {
        this(id, name, model, ended, "", "", 0L, 0L, 0L);
    }

    public SessionEntry(String id, String name, String model, boolean ended, String projectDir, String provider,
            long createdAt, long modifiedAt, long sizeBytes) {
        this.id = id;
        this.name = name;
        this.model = model;
        this.ended = ended;
        this.projectDir = projectDir;
        this.provider = provider;
        this.createdAt = createdAt;
        this.modifiedAt = modifiedAt;
        this.sizeBytes = sizeBytes;
    }

    /** The title shown for this entry at position index of the list: its name, else "Chat N". */
    public String labelFor(int index) {
        return name != null && name.length() > 0 ? name : "Chat " + (index + 1);
    }

    /** The same entry under another name. */
    public SessionEntry withName(String newName) {
        return new SessionEntry(id, newName, model, ended, projectDir, provider, createdAt, modifiedAt, sizeBytes);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SessionEntry)) return false;
        SessionEntry e = (SessionEntry) o;
        return java.util.Objects.equals(id, e.id) && java.util.Objects.equals(name, e.name)
                && java.util.Objects.equals(model, e.model) && ended == e.ended
                && java.util.Objects.equals(projectDir, e.projectDir) && java.util.Objects.equals(provider, e.provider)
                && createdAt == e.createdAt && modifiedAt == e.modifiedAt && sizeBytes == e.sizeBytes;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, name, model, ended, projectDir, provider, createdAt, modifiedAt, sizeBytes);
    }

    @Override
    public String toString() {
        return "FileEntry(id=" + id + ", name=" + name + ", model=" + model + ", ended=" + ended + ")";
    }
}

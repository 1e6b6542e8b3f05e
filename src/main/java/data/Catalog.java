package data;

import java.util.Collections;
import java.util.List;

/** The built-in catalogue entries a selection starts from: none. */
public final class Catalog {
    public static final List ENTRIES = Collections.emptyList();

    private Catalog() {
    }
}

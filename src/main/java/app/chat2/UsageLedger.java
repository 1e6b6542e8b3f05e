/*
 * Reads and trims a usage ledger kept as a JSON-lines file named usage-ledger.jsonl in the
 * application's files directory. readEntries parses each non-blank line into a JSONObject. compact
 * reads through readEntries, keeps the newest 20000 entries, and writes the file back.
 */
package app.chat2;

import android.app.Application;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

import org.json.JSONObject;

import kotlin.Result;
import kotlin.collections.EmptyList;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public final class UsageLedger {
    public final File file;
    public final Object lock = new Object();

    public UsageLedger(Application application) {
        // The path is fixed at construction, and the file is not created until something writes to
        // it.
        this.file = new File(application.getFilesDir(), "usage-ledger.jsonl");
    }

    // One JSON object per line; blank or unparsable lines are skipped, a read failure yields an empty list.
    public final List readEntries() {
        File file = this.file;
        boolean exists = file.exists();
        EmptyList empty = EmptyList.INSTANCE;
        Object fallback = empty;
        if (!exists) {
            return empty;
        }
        Object outcome;
        try {
            ArrayList lines = a2.j_2.s0(file);
            ArrayList entries = new ArrayList();
            outcome = entries;
            for (String line : (ArrayList<String>) lines) {
                boolean blank = StringsKt.isBlank(line);
                Object entry = null;
                if (!blank) {
                    Object parsed;
                    try {
                        // A malformed line is captured as a Result failure and dropped, so one bad
                        // line does not discard the rest of the file.
                        parsed = new JSONObject(line);
                    } catch (Throwable e) {
                        parsed = ResultKt.createFailure(e);
                    }
                    if (!(parsed instanceof Result.Failure)) {
                        entry = parsed;
                    }
                }
                if (entry != null) {
                    entries.add(entry);
                }
            }
        } catch (Throwable e) {
            outcome = ResultKt.createFailure(e);
        }
        // Any exception while reading the file replaces the partly built list with the empty
        // fallback.
        return (List) (!(outcome instanceof Result.Failure) ? outcome : fallback);
    }

    // Rewrites the ledger keeping only the newest 20000 entries.
    public final void compact() throws IOException {
        List list = readEntries();
        int size = list.size();
        List kept;
        // A ledger of 20000 entries or fewer is written back in full.
        if (20000 >= size) {
            kept = R1.o_2.t1(list);
        } else {
            ArrayList tail = new ArrayList(20000);
            if (list instanceof RandomAccess) {
                // Later lines are treated as newer, so the tail is kept. For example, 20500
                // entries keep indices 500 through 20499 in file order.
                for (int i = size - 20000; i < size; i++) {
                    tail.add(list.get(i));
                }
            } else {
                Iterator iterator = list.listIterator(size - 20000);
                while (iterator.hasNext()) {
                    tail.add(iterator.next());
                }
            }
            kept = tail;
        }
        // Entries are joined with newlines and given a trailing newline unless the list is empty,
        // in which case the file is written empty.
        a2.j_2.u0(this.file, R1.o_2.k1(kept, "\n", null, null, new LabelFormatter(5), 30).concat(kept.isEmpty() ? "" : "\n"));
    }
}

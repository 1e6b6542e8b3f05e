/*
 * A one-argument callback that stores the string it is given into a MutableState. Its two branches
 * differ only in local names, so every value of kind behaves the same way.
 */
package app.agent;

import androidx.annotation.NonNull;
import kotlin.Unit;
import app.func.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;

/** Writes the given string into {@code target}; both kinds store it the same way. */
public final class TextValueUpdater implements Function1 {
    public final int kind;
    public final @NonNull MutableState target;

    public TextValueUpdater(@NonNull MutableState target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override @NonNull
    public Object invoke(@NonNull Object it) {
        // kind 0 and any other value take identical steps. A null argument fails
        // checkNotNullParameter before target is touched, and a non-String argument fails the cast
        // just before that.
        switch (kind) {
            case 0: {
                String label = (String) it;
                Intrinsics.checkNotNullParameter(label, "it");
                target.setValue(label);
                return Unit.INSTANCE;
            }
            default: {
                String path = (String) it;
                Intrinsics.checkNotNullParameter(path, "it");
                target.setValue(path);
                return Unit.INSTANCE;
            }
        }
    }
}

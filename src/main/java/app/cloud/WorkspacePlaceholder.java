/*
 * Two shared composable bodies that draw fixed placeholder texts. NAME (kind 0) shows an example
 * project name and PATH (kind 1) an example storage path. Each follows the usual compose skipping
 * rule before emitting its Text.
 */
package app.cloud;

import text.TextComposable;
import kotlin.Unit;

public final class WorkspacePlaceholder implements app.func.Func2 {
    /**
     * Singletons, so every use shares these instances; kind is their only state.
     */
    public static final WorkspacePlaceholder NAME = new WorkspacePlaceholder(0);
    public static final WorkspacePlaceholder PATH = new WorkspacePlaceholder(1);
    public final int kind;

    public WorkspacePlaceholder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        runtime.Composer composer;
        switch (this.kind) {
            case 0:
                runtime.ComposeScope composeScope2 = (runtime.ComposeScope) obj;
                // When the low two bits of the flags equal 2 and the composer reports skipping,
                // the text is not re-emitted. Because of short-circuiting, composer is assigned
                // only in that case, and it is used only on the skip path below.
                if ((((Number) obj2).intValue() & 3) != 2 || !(composer = (runtime.Composer) composeScope2).getSkipping()) {
                    // Only the string and the scope are given; 131070 marks which of the other
                    // arguments take their defaults.
                    TextComposable.Text("e.g. My Project", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeScope2, 6, 0, 131070);
                    return Unit.INSTANCE;
                }
                // Skips the group so the runtime keeps what was already composed.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                runtime.ComposeScope composeScope3 = (runtime.ComposeScope) obj;
                // Same skip rule as kind 0; only the placeholder string differs.
                if ((((Number) obj2).intValue() & 3) != 2 || !(composer = (runtime.Composer) composeScope3).getSkipping()) {
                    TextComposable.Text("/storage/emulated/0/Documents/...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeScope3, 6, 0, 131070);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}

/*
 * Submit handler for a text input. When not busy and there is something to send, it passes the
 * current text and the suggestion list to onSubmit, clears the text state, and then releases focus
 * through the focus manager and the focus requester.
 */
package app.ui.picker;


import app.func.Function0;
import app.func.Func2;


import focus.FocusRequesterHolder;
import focus.FocusRequesterCompanion;


import platform.FocusManager;
import platform.FocusManagerRef;

import java.util.Collection;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/**
 * Submits the field's text and then empties it. It does nothing while busy is true.
 */
public final class SubmitTextAction implements Function0 {
    public final boolean busy;
    public final List suggestions;
    public final Func2 onSubmit;
    public final MutableState textState;
    public final FocusManagerRef focusManager;
    public final FocusRequesterHolder focusRequester;

    public SubmitTextAction(boolean busy, List suggestions, Func2 onSubmit, MutableState state, FocusManagerRef manager, FocusRequesterHolder holder) {
        this.busy = busy;
        this.suggestions = suggestions;
        this.onSubmit = onSubmit;
        textState = state;
        this.focusManager = manager;
        focusRequester = holder;
    }

    @Override
    public final Object invoke() {
        MutableState state = textState;
        // Trimming is used only to decide whether the text counts as empty; onSubmit later
        // receives the untrimmed value.
        String s = StringsKt.trim((String) state.getValue()).toString();
        if (!busy) {
            int length = s.length();
            Collection suggestions = this.suggestions;
            // Whitespace-only text with an empty suggestion list sends nothing, as with "  " and
            // []; the same text with one suggestion is submitted.
            if (length > 0 || !suggestions.isEmpty()) {
                String value = (String) state.getValue();
                onSubmit.call(value, suggestions);
                // The text is cleared only after onSubmit returns, so the callback still sees the
                // old value in the state.
                state.setValue("");
                FocusManagerRef manager = focusManager;
                // The focus manager may be null, and in that case clearing focus through it is
                // skipped.
                if (manager != null) {
                    ((FocusManager) manager).clearFocus();
                }
                // Drop focus from the input after a submit
                androidx.compose.ui.focus.b_2 owner = (androidx.compose.ui.focus.b_2) focusRequester;
                owner.getClass();
                FocusRequesterCompanion.Companion.getClass();
                owner.a(8, false, true);
            }
        }
        return Unit.INSTANCE;
    }
}

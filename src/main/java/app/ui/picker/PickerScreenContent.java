package app.ui.picker;

import runtime.ComposeScope;
import runtime.ComposeHelper;

import app.chat2.RendarixConfig;
import app.chat2.CtxMeter;
import app.func.Function0;
import app.func.Func1;
import app.func.Func2;

import core.Unit;

import locale.ChatScreen;

import java.util.List;
import java.util.Map;

/**
 * Holds every argument of one renderScreenBody call, so the screen can be rendered again with
 * identical inputs and flags.
 */
public final class PickerScreenContent implements Func2 {
    public final boolean enabled;
    public final String value;
    public final String hint;
    public final RendarixConfig textStyle;
    public final Map labels;
    public final CtxMeter keyboardOptions;
    public final List suggestions;
    public final String placeholder;
    public final Func2 content;
    public final Function0 onSubmit;
    public final Func1 leadingIcon;
    public final Func1 trailingIcon;
    public final Func1 prefix;
    public final Func1 suffix;
    public final Function0 onFocus;
    public final boolean singleLine;
    public final boolean readOnly;
    public final Function0 onDone;
    public final Func1 supportingText;
    public final Function0 onClear;
    public final Func1 colorsSlot;
    public final Func1 shapeSlot;
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    public PickerScreenContent(boolean enabled, String value, String hint, RendarixConfig textStyle, Map labels, CtxMeter keyboardOptions, List suggestions, String placeholder, Func2 content, Function0 onSubmit, Func1 leadingIcon, Func1 trailingIcon, Func1 prefix, Func1 suffix, Function0 onFocus, boolean singleLine, boolean readOnly, Function0 onDone, Func1 supportingText, Function0 onClear, Func1 colorsSlot, Func1 shapeSlot, int changedFlags, int changedFlags2, int changedFlags3) {
        this.enabled = enabled;
        this.value = value;
        this.hint = hint;
        this.textStyle = textStyle;
        this.labels = labels;
        this.keyboardOptions = keyboardOptions;
        this.suggestions = suggestions;
        this.placeholder = placeholder;
        this.content = content;
        this.onSubmit = onSubmit;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.onFocus = onFocus;
        this.singleLine = singleLine;
        this.readOnly = readOnly;
        this.onDone = onDone;
        this.supportingText = supportingText;
        this.onClear = onClear;
        this.colorsSlot = colorsSlot;
        this.shapeSlot = shapeSlot;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }

    @Override
    public final Object call(Object composerArg, Object changedArg) {
        var scope = (ComposeScope) composerArg;
        // This only rejects null. The incoming flag value is not used.
        changedArg.getClass();
        // Bit 0 is forced on only in the first of the three flag words. The second and third pass
        // through updateChangedFlags without it.
        var i = ComposeHelper.updateChangedFlags(changedFlags | 1);
        var i1 = ComposeHelper.updateChangedFlags(changedFlags2);
        var i2 = ComposeHelper.updateChangedFlags(changedFlags3);
        Func1 v = colorsSlot;
        Func1 w = shapeSlot;
        // The arguments are positional, and several neighbours share a type (runs of Func1 and
        // Function0). A swapped pair would still compile, so this order must match renderScreenBody's
        // parameters exactly.
        ChatScreen.renderScreenBody(enabled, value, hint, textStyle, labels, keyboardOptions, suggestions, placeholder, content, onSubmit, leadingIcon, trailingIcon, prefix, suffix, onFocus, singleLine, readOnly, onDone, supportingText, onClear, v, w, scope, i, i1, i2);
        return Unit.INSTANCE;
    }
}

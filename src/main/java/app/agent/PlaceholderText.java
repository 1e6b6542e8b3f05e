/*
 * Draws a text-field decoration: a box whose modifier chain sets size, shape, background, border
 * and padding. Inside it comes an optional placeholder text, then the caller's inner field
 * composable. It is a Function3 over that inner content, the composer and a changed-flags int.
 * enabled and text are read during each composition, so the border colour and the placeholder's
 * presence follow their values at that moment.
 */
package app.agent;

import androidx.annotation.NonNull;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.cloud.CloseHelper;
import app.compose.ComposeHelper;
import app.compose.ComposeScope;
import app.compose.Composer;
import app.compose.ComposerHelpers;
import app.compose.CompositionContext;
import app.layout.BoxLayoutComposable;
import app.layout.LayoutMeasurePolicy;
import app.modifier.Alignment;
import app.modifier.ComposedModifierFactory;
import app.modifier.Modifier;
import app.shape.RoundedShapes;
import app.shape.ShapeSpec;
import app.text.StyledText;
import app.text.TextComposable;
import app.theme.AgentColors;
import app.ui.ComposeNodeKeys;
import app.ui.ComposeUiNodeFactory;
import app.ui.ComposeUiSetter;
import app.util.RangeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;

/**
 * Field shell around an inner text field: 44dp high, 8dp rounded corners, a 1dp border
 * in the accent colour while {@code enabled} is set and the outline colour otherwise;
 * shows the placeholder while the text is empty.
 */
public final class PlaceholderText implements Function3 {
    public final AgentColors palette;
    public final MutableState enabled;
    /**
     * Used only as the base style passed to StyledText.a together with palette.textMuted for the
     * placeholder.
     */
    public final StyledText textStyle;
    public final String placeholder;
    /**
     * Must hold a String. Only its length is read, to decide whether the placeholder is drawn.
     */
    public final MutableState text;

    public PlaceholderText(AgentColors colors, MutableState enabledState, StyledText placeholderStyle, String emptyHint, MutableState textState) {
        this.palette = colors;
        this.enabled = enabledState;
        this.textStyle = placeholderStyle;
        this.placeholder = emptyHint;
        this.text = textState;
    }

    @Override @NonNull
    public Object invoke(@NonNull Object receiver, @NonNull Object composerArg, @NonNull Object changedArg) {
        Function2 inner = (Function2) receiver;
        ComposeScope composer = (ComposeScope) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(inner, "inner");
        // When neither bit of mask 6 is set, the flags are filled in from h(inner): 4 if it
        // returns true, 2 otherwise.
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((Composer) composer).h(inner) ? 4 : 2;
        }
        // 0x13 is 19. Drawing is skipped only when flags & 19 equals exactly 18 and B() returns
        // true. For example, flags 0x12 with B() true skips, while flags 0x14 gives 20 & 19 = 16
        // and always draws.
        if ((changedFlags & 0x13) != 18 || !((Composer) composer).B()) {
            Modifier s = SizeKt.e(SizeKt.c(Modifier.Companion, 1.0f), 44);
            // enabled is cast to Boolean here during composition, so a change to it redraws the
            // border in the other colour, and a non-Boolean value throws. RoundedShapes.a(8) is
            // passed both to CloseHelper.w and to the border call.
            Modifier h = PaddingKt.g(RangeUtils.f(BackgroundKt.b(CloseHelper.w(s, RoundedShapes.a(8)), palette.surface, ShapeSpec.a), 1, ((Boolean) enabled.getValue()).booleanValue() ? palette.accent : palette.outline, RoundedShapes.a(8)), 12, 0.0f, 2);
            LayoutMeasurePolicy measurePolicy = BoxLayoutComposable.e(Alignment.e, false);
            Composer composerImpl = (Composer) composer;
            int compositeKey = composerImpl.P;
            CompositionContext localMap = composerImpl.m();
            Modifier materialized = ComposedModifierFactory.d(composer, h);
            ComposeUiNodeFactory nodeFactory = ComposeNodeKeys.b;
            composerImpl.Y();
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.h0();
            }
            ComposeHelper.P(composer, ComposeNodeKeys.f, measurePolicy);
            ComposeHelper.P(composer, ComposeNodeKeys.e, localMap);
            ComposeUiSetter setCompositeKey = ComposeNodeKeys.g;
            // The composite key is written when O is set or when K() differs from P, so an
            // unchanged key is not written again.
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), Integer.valueOf(compositeKey))) {
                ComposerHelpers.o(compositeKey, composerImpl, compositeKey, setCompositeKey);
            }
            ComposeHelper.P(composer, ComposeNodeKeys.d, materialized);
            composerImpl.U(550567631);
            // The placeholder is shown only while text is exactly empty. A string of a single
            // space already hides it.
            if (((String) text.getValue()).length() == 0) {
                StyledText hintStyle = StyledText.a(textStyle, palette.textMuted, 0L, null, null, 0L, 0L, null, null, 16777214);
                TextComposable.b(placeholder, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, hintStyle, composer, 0, 3120, 55294);
            }
            composerImpl.p(false);
            // Mask 14 keeps only the bits with values 2, 4 and 8 before they are passed to inner.
            // For example, 0x16 becomes 6.
            inner.invoke(composer, changedFlags & 14);
            composerImpl.p(true);
        } else {
            ((Composer) composer).P();
        }
        return Unit.INSTANCE;
    }
}

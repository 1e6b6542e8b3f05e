/*
 * Renders the body of a settings card from a JSON array of usage rows, in one of two layouts
 * chosen by mode. Absent or empty data shows a single muted message. Otherwise each row becomes a
 * horizontal box holding a two-line column plus a third text after it, with a divider before every
 * row after the first. Each composer start has a matching end, and the group and node nesting must
 * stay balanced on every path, including skipped rows.
 */
package app.agent;

import java.util.Arrays;

import androidx.compose.foundation.layout.c_2;
import app.cloud.CloseHelper;
import fonts.FontFamilies;
import fonts.FontWeight;
import app.func.Func3;
import helpers.ComposerHelpers;
import layouts.Arrangements;
import layouts.BoxLayout;
import layouts.BoxMeasurePolicy;
import layouts.ColumnLayout;
import layouts.ColumnMeasurePolicy;
import layouts.ColumnScope;
import layouts.FillModifier;
import nodes.NodeFactory;
import nodes.NodeSetter;
import nodes.NodeUpdaters;
import org.json.JSONArray;
import org.json.JSONObject;
import runtime.ComposeHelper;
import runtime.ComposerImpl;
import runtime.CompositionContext;
import theme.AgentColors;
import ui.Alignments;
import ui.Modifier;
import ui.Modifiers;
import widgets.TextComposable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;

/**
 * Content composable for a usage list card. {@code mode == 0} renders daily usage rows (per-day
 * turns / tokens); any other mode renders session rows (task / model / cost).
 */
public final class UsageListContent implements Func3 {
    /**
     * 0 selects daily rows; any other value selects session rows and also picks the other set of
     * group keys.
     */
    public final int mode;
    public final JSONArray rows;
    public final AgentColors style;

    public UsageListContent(JSONArray rows, AgentColors style, int mode) {
        this.mode = mode;
        this.rows = rows;
        this.style = style;
    }

    @Override
    public final Object call(Object scopeArg, Object composerArg, Object changedArg) {
        int changedFlags = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter((ColumnScope) scopeArg, "$this$SettingsCard");
        ComposerImpl composer = (ComposerImpl) composerArg;
        // When the changed flags masked by 0x11 equal 16 and the composer allows skipping, the
        // whole body is skipped and the previous output is kept, so an unchanged card does no
        // work.
        if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        AgentColors style = this.style;
        JSONArray rows = this.rows;
        if (rows == null || rows.length() == 0) {
            // Each mode uses its own group keys, so switching mode replaces the group instead of
            // reusing the slots of the other layout.
            composer.startReplaceGroup(mode == 0 ? -1205486478 : -1204064043);
            // The group is closed right after the message, keeping starts and ends paired before
            // the early return.
            TextComposable.render(mode == 0 ? "No daily usage recorded yet." : "No session records found.", null, style.muted, CloseHelper.spOfInt(13), null, FontWeight.normal, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
            composer.end(false);
            return Unit.INSTANCE;
        }

        int count;
        String secondaryText;
        String primaryText;
        Object[] tokenCounts;
        // This group wraps all rows and is closed only after the loop.
        composer.startReplaceGroup(mode == 0 ? -1205312227 : -1203881949);
        if (mode == 0) {
            count = rows.length();
        } else {
            // Session lists are capped at 20 rows, so 35 rows show the first 20, while daily lists
            // show every row.
            count = Math.min(rows.length(), 20);
        }

        for (int index = 0; index < count; index++) {
            // Opens the row group; the inner group holds the optional divider, so index 0 emits an
            // empty group and later rows emit a divider.
            composer.startReplaceGroup(mode == 0 ? -1205263650 : -1203822801);
            composer.startReplaceGroup(mode == 0 ? 653856861 : 653903005);
            if (index > 0) {
                SettingsWidgets.rowDivider(null, composer, 0);
            }
            composer.end(false);

            JSONObject row = rows.optJSONObject(index);
            // A non-object entry draws nothing, and this end closes the row group opened above so
            // the nesting stays balanced.
            if (row == null) {
                composer.end(false);
            } else {
                Modifier rowBase = androidx.compose.foundation.layout.b_2.g(c_2.c(Modifier.Companion, 1.0f), 0.0f, 3, 1);
                BoxMeasurePolicy rowPolicy = BoxLayout.measurePolicy(Arrangements.start, Alignments.centerVertically, composer, 48);
                int rowKey = composer.compoundKeyHash;
                CompositionContext rowLocals = composer.currentLocals();
                Modifier rowModifier = Modifiers.materialize(composer, rowBase);

                NodeFactory factory = NodeUpdaters.factory;
                // A node is created on first composition and reused when recomposing; the same
                // pattern repeats for the column below.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }

                NodeSetter setPolicy = NodeUpdaters.setMeasurePolicy;
                ComposeHelper.update(composer, setPolicy, rowPolicy);
                NodeSetter setLocals = NodeUpdaters.setLocals;
                ComposeHelper.update(composer, setLocals, rowLocals);
                NodeSetter setKeyHash = NodeUpdaters.setKeyHash;
                // The key hash is pushed to the node only when inserting or when it differs from
                // the remembered one, avoiding a node update on every recomposition.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                    ComposerHelpers.updateKeyHash(rowKey, composer, rowKey, setKeyHash);
                }
                NodeSetter setModifier = NodeUpdaters.setModifier;
                ComposeHelper.update(composer, setModifier, rowModifier);
                Modifier columnBase = FillModifier.fill(Modifier.Companion);

                ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0);
                int columnKey = composer.compoundKeyHash;
                CompositionContext columnLocals = composer.currentLocals();
                Modifier columnModifier = Modifiers.materialize(composer, columnBase);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }

                ComposeHelper.update(composer, setPolicy, columnPolicy);
                ComposeHelper.update(composer, setLocals, columnLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                    ComposerHelpers.updateKeyHash(columnKey, composer, columnKey, setKeyHash);
                }

                ComposeHelper.update(composer, setModifier, columnModifier);
                if (mode == 0) {
                    // optString yields an empty string for a missing day, so the title is blank
                    // rather than failing.
                    primaryText = row.optString("day");
                    Intrinsics.checkNotNullExpressionValue(primaryText, "optString(...)");
                    TextComposable.render(primaryText, null, style.text, CloseHelper.spOfDouble(13.5), null, FontWeight.strong, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    // A missing turns value reads as 0, giving "0 turns".
                    secondaryText = row.optInt("turns") + " turns";
                    TextComposable.render(secondaryText, null, style.muted, CloseHelper.spOfDouble(11.5), null, FontWeight.normal, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                    // Closes the column node, so the token text below is placed in the row box
                    // after the column.
                    composer.end(true);
                    
                    tokenCounts = new Object[]{Double.valueOf(row.optDouble("pt")), Double.valueOf(row.optDouble("ct"))};
                    // pt=12345 and ct=678 print as "12,345 in · 678 out" with comma grouping in
                    // the default locale; a missing count reads as NaN.
                    primaryText = String.format("%,.0f in · %,.0f out", Arrays.copyOf(tokenCounts, 2));
                    TextComposable.render(primaryText, null, style.accent, CloseHelper.spOfInt(12), null, FontWeight.strong, FontFamilies.monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130962);
                } else {
                    // The title falls back to the id when the task is empty, and is then cut to
                    // its first 28 characters.
                    primaryText = row.optString("task");
                    if (primaryText.length() == 0) {
                        primaryText = row.optString("id");
                    }
                    Intrinsics.checkNotNullExpressionValue(primaryText, "ifEmpty(...)");
                    String shortTask = StringsKt.take(primaryText, 28);
                    TextComposable.render(shortTask, null, style.text, CloseHelper.spOfInt(13), null, FontWeight.strong, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120786);
                    secondaryText = row.optString("model");
                    Intrinsics.checkNotNullExpressionValue(secondaryText, "optString(...)");
                    TextComposable.render(secondaryText, null, style.muted, CloseHelper.spOfDouble(11.5), null, FontWeight.normal, FontFamilies.monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130962);
                    composer.end(true);
                    
                    // The cost is shown with four decimals, so 0.01234 becomes "$0.0123".
                    primaryText = "$".concat(String.format("%.4f", Arrays.copyOf(new Object[]{Double.valueOf(row.optDouble("cost"))}, 1)));
                    TextComposable.render(primaryText, null, style.text, CloseHelper.spOfInt(13), null, FontWeight.strong, FontFamilies.monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130962);
                }
                
                // Closes the row box node, then the row group.
                composer.end(true);
                composer.end(false);
            }
        }
        // Closes the group wrapping all rows.
        composer.end(false);
        return Unit.INSTANCE;
    }
}

/*
 * Renders the rows of one settings card as a Function3 over a column scope, the composer and a
 * changed-flags int, branching on the kind fixed at construction. Each row is built by
 * SettingsWidgets.settingRow from a title, a description and a content object wrapped with
 * ComposableLambda.c. The SettingsRowContent objects all share state and viewModel and differ only
 * in their numeric index (0–3 and 10–13). Kind 0 also emits a font-size preview box. Kind 1 checks
 * the device's all-files storage access during composition.
 */
package app.agent;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.chat2.AppState;
import app.chat2.ChatViewModel;
import app.cloud.CloseHelper;
import app.compose.ComposableLambda;
import app.compose.ComposeHelper;
import app.compose.ComposeScope;
import app.compose.Composer;
import app.compose.ComposerHelpers;
import app.compose.CompositionContext;
import app.layout.BoxLayoutComposable;
import app.layout.ColumnScope;
import app.layout.LayoutMeasurePolicy;
import app.layout.SpacerComposable;
import app.modifier.Alignment;
import app.modifier.ComposedModifierFactory;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.shape.RoundedShapes;
import app.shape.ShapeSpec;
import app.text.FontWeight;
import app.text.TextComposable;
import app.theme.AgentColors;
import app.ui.AndroidLocals;
import app.ui.ComposeNodeKeys;
import app.ui.ComposeUiNodeFactory;
import app.ui.ComposeUiSetter;
import app.util.RangeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Content of one settings card, chosen by {@code kind}:
 *  <br>0 = appearance, 1 = project folder, tool permissions and storage access,
 *  anything else = project memory recall and embeddings.
 */
public final class SettingsSectionContent implements Function3 {
    /**
     * Only 0 and 1 have their own branch; every other value, negative ones included, renders the
     * memory and embeddings card.
     */
    public final int kind;
    public final AgentColors palette;
    /**
     * Supplies chatFontSize, which the preview box reads on each composition, and is passed on to
     * every row content object.
     */
    public final AppState state;
    public final ChatViewModel viewModel;

    public SettingsSectionContent(AgentColors palette, AppState state, ChatViewModel viewModel, int kind) {
        this.kind = kind;
        this.palette = palette;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override @androidx.annotation.NonNull
    public Object invoke(@androidx.annotation.NonNull Object receiver, @androidx.annotation.NonNull Object composerArg, @androidx.annotation.NonNull Object changedArg) {
        ColumnScope scope = (ColumnScope) receiver;
        ComposeScope composer = (ComposeScope) composerArg;
        int i = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$SettingsCard");
        switch (kind) {
            case 0: {
                // Each branch skips drawing only when (i & 0x11) == 16 and B() returns true. For
                // example, i = 18 gives 18 & 17 = 16 and may skip, while i = 17 gives 17 and
                // always draws.
                if ((i & 0x11) == 16 && ((Composer) composer).B()) {
                    ((Composer) composer).P();
                } else {
                    // Rows alternate with rowSeparator calls, so a separator sits between each
                    // pair of rows and none follows the last. Every settingRow call in this branch
                    // passes 438 as its last argument.
                    SettingsWidgets.settingRow("Theme", "Follows the system unless you pick one.", ComposableLambda.c(702358790, new SettingsRowContent(state, viewModel, 0), composer), composer, 438);
                    SettingsWidgets.rowSeparator(null, composer, 0);
                    SettingsWidgets.settingRow("Cloud background", "Procedural animated ambient gradient backdrop.", ComposableLambda.c(350639997, new SettingsRowContent(state, viewModel, 1), composer), composer, 438);
                    SettingsWidgets.rowSeparator(null, composer, 0);
                    SettingsWidgets.settingRow("Chat font size", "Body text size in the chat pane.", ComposableLambda.c(-689651842, new SettingsRowContent(state, viewModel, 2), composer), composer, 438);
                    ModifierCompanion companion = Modifier.Companion;
                    // A spacer of 10 sits between the font-size row and the preview box below it.
                    SpacerComposable.a(composer, SizeKt.e(companion, 10));
                    // Preview box showing sample text at the chosen chat font size.
                    Modifier cardModifier = RangeUtils.f(BackgroundKt.b(CloseHelper.w(SizeKt.c(companion, 1.0f), RoundedShapes.a(8)), palette.surface, ShapeSpec.a), 1, palette.outline, RoundedShapes.a(8));
                    Modifier padded = PaddingKt.e(cardModifier, 12);
                    LayoutMeasurePolicy measurePolicy = BoxLayoutComposable.e(Alignment.b, false);
                    Composer composerImpl = (Composer) composer;
                    int compositeKey = composerImpl.P;
                    CompositionContext localMap = composerImpl.m();
                    Modifier materialized = ComposedModifierFactory.d(composer, padded);
                    ComposeUiNodeFactory nodeFactory = ComposeNodeKeys.b;
                    composerImpl.Y();
                    // O selects between l(nodeFactory) and h0(). The box then gets its measure
                    // policy, local map, composite key and modifier, in that order, before its
                    // child text is emitted.
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.h0();
                    }
                    ComposeHelper.P(composer, ComposeNodeKeys.f, measurePolicy);
                    ComposeHelper.P(composer, ComposeNodeKeys.e, localMap);
                    ComposeUiSetter setCompositeKey = ComposeNodeKeys.g;
                    if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), Integer.valueOf(compositeKey))) {
                        ComposerHelpers.o(compositeKey, composerImpl, compositeKey, setCompositeKey);
                    }
                    ComposeHelper.P(composer, ComposeNodeKeys.d, materialized);
                    // The label and the text size both come from state.chatFontSize, between the
                    // fixed prefix and "sp". CloseHelper.u0 turns that same value into the size.
                    TextComposable.b(ComposerHelpers.g(state.chatFontSize, "Sample chat preview at ", "sp"), null, palette.text, CloseHelper.u0(state.chatFontSize), null, FontWeight.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131026);
                    // p(true) comes only after the text call, so the preview text is emitted
                    // between the node setup above and this call.
                    composerImpl.p(true);
                }
                break;
            }
            case 1: {
                if ((i & 0x11) == 16 && ((Composer) composer).B()) {
                    ((Composer) composer).P();
                } else {
                    // SettingsHeaderContent receives the palette, index 0 and state, but not
                    // viewModel.
                    SettingsWidgets.settingRow("Project folder", "Workspace root and per-project storage (.rendarix/ — sessions, memory, settings).", ComposableLambda.c(414135025, new SettingsHeaderContent(palette, 0, state), composer), composer, 438);
                    SettingsWidgets.rowSeparator(null, composer, 0);
                    SettingsWidgets.settingRow("Tool permission profile", "Applied live in the engine and re-applied on launch.", ComposableLambda.c(956978586, new SettingsRowContent(state, viewModel, 3), composer), composer, 438);
                    SettingsWidgets.rowSeparator(null, composer, 0);
                    // All Files Access status; below Android 11 it counts as granted.
                    Composer composerImpl = (Composer) composer;
                    // The context is read from AndroidLocals.localContext during composition and
                    // handed to GrantStatusContent with the granted flag.
                    Context context = (Context) composerImpl.k(AndroidLocals.localContext);
                    // The SDK_INT < 30 test short-circuits, so
                    // Environment.isExternalStorageManager, which exists only from API 30, is
                    // never called on older devices. On API 29, for example, granted is true
                    // without any query.
                    boolean granted = Build.VERSION.SDK_INT < 30 || Environment.isExternalStorageManager();
                    // granted is computed once per composition, so the description and
                    // GrantStatusContent always agree. A permission change shows up only on a
                    // later recomposition.
                    SettingsWidgets.settingRow("Phone storage access", granted
                            ? "Full phone filesystem access is active. The engine can access and edit any folder."
                            : "Grant All Files Access so the engine can access and edit any phone directory.",
                            ComposableLambda.c(1200515449, new GrantStatusContent(granted, palette, context), composerImpl), composerImpl, 390);
                }
                break;
            }
            default: {
                if ((i & 0x11) == 16 && ((Composer) composer).B()) {
                    ((Composer) composer).P();
                } else {
                    // Project memory recall tunables; 0 leaves the engine default.
                    TextComposable.b("How aggressively saved project memories are pulled into a turn. Leave at 0 to use engine defaults.", PaddingKt.i(Modifier.Companion, 0.0f, 0.0f, 0.0f, 6, 7), palette.textMuted, CloseHelper.u0(12), null, FontWeight.g, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199734, 0, 131024);
                    // Indexes 10 to 13 are given to the recall and embedding rows, in the order
                    // the rows appear.
                    SettingsWidgets.settingRow("Recall similarity floor", "Minimum match score for a memory to be recalled (0 = default 0.30).", ComposableLambda.c(847364110, new SettingsRowContent(state, viewModel, 10), composer), composer, 438);
                    SettingsWidgets.rowSeparator(null, composer, 0);
                    SettingsWidgets.settingRow("Recall token budget", "Max tokens of memories injected per turn (0 = auto ≈2% of window, 1k–16k).", ComposableLambda.c(1390207671, new SettingsRowContent(state, viewModel, 11), composer), composer, 438);
                    SettingsWidgets.rowSeparator(null, composer, 0);
                    // Embedding backend; a blank provider uses the bundled offline embedder.
                    SettingsWidgets.settingRow("Embeddings — provider", "Optional OpenAI-compatible provider for memory embeddings. Blank = bundled offline embedder.", ComposableLambda.c(1633744534, new SettingsRowContent(state, viewModel, 12), composer), composer, 438);
                    SettingsWidgets.rowSeparator(null, composer, 0);
                    SettingsWidgets.settingRow("Embeddings — model", "Embedding model id used for memory vectors.", ComposableLambda.c(1877281397, new SettingsRowContent(state, viewModel, 13), composer), composer, 438);
                }
                break;
            }
        }
        // Every branch ends here with Unit, including when drawing was skipped.
        return Unit.INSTANCE;
    }
}

/*
 * Draws one row of the slash-command picker inside a lazy list. For the given index it shows
 * "/name", an optional argument hint and a description, highlights the row whose position in the
 * full list equals the selected index, and makes the row clickable. The click handler is a
 * SelectItemAction that is remembered in the composition and rebuilt only when the callback or the
 * command changes. Composer groups and the layout node must open and close in matching order: a
 * replaceable group around the row, a node for the box layout, and nested groups for the handler
 * cache and the optional argument.
 */
package app.ui.picker;

import helpers.ComposerHelpers;

import material.TextComposable;

import font.FontWeight;
import font.FontFamily;
import font.FontFamilies;

import runtime.ComposeScope;
import runtime.Composer;
import runtime.CompositionContext;
import runtime.EmptyComposerMarker;
import runtime.ComposeHelper;

import app.chat2.SlashCommand;
import app.func.Func1;
import app.func.Func4;
import app.func.Function0;


import app.cloud.CloseHelper;

import style.TextOverflowMode;

import theme.AgentColors;

import ui.ComposedModifierFactory;
import ui.Alignment;
import ui.HorizontalAlignmentCompanion;
import ui.VerticalAlignment;
import ui.ModifierCompanion;
import ui.Modifier;

import paint.ColorDefaults;
import paint.ShapeSpec;

import layout.SpacerComposable;
import layout.BoxLayout;
import layout.BoxMeasurePolicy;
import layout.BoxScopeInstance;

import lazy.LazyItemScope;

import node.ComposeUiCompanion;
import node.ComposeUiNodeFactory;
import node.ComposeNodeKeys;
import node.ComposeUiSetter;

import shape.PaddingValues;


import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class PickerItemRow extends Lambda<Object> implements Func4 {
    public final List items;
    public final List allItems;
    public final int selectedIndex;
    public final Func1 onSelect;
    public final AgentColors colors;

    public PickerItemRow(List items, List fullList, int selected, Func1 callback, AgentColors palette) {
        super(4);
        this.items = items;
        this.allItems = fullList;
        this.selectedIndex = selected;
        this.onSelect = callback;
        this.colors = palette;
    }

    @Override
    public final Object call(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        var itemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        var scope = (ComposeScope) composerArg;
        var changed = ((Number) changedArg).intValue();
        int dirty;
        // When the caller passes no state for the item scope in bits 2 and 4 (mask 6), the
        // composer is asked, and 4 (changed) or 2 (same) is added.
        if ((changed & 6) == 0) {
            dirty = (((Composer) scope).changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The index gets the same treatment with 32 or 16 under mask 0x30. Skipping also needs the
        // masked value to equal 146, so bit 128 must come from the caller and bit 1 must be clear.
        // For example, changed = 128 with nothing changed gives 130 and then 146, and the group is
        // skipped if the composer allows it.
        Composer composerRef;
        // Skip the row when neither the scope nor the index changed
        if ((((changed & 0x30) == 0 ? dirty | (((Composer) scope).changed(index) ? 32 : 16) : dirty) & 0x93) == 146
                && (composerRef = (Composer) scope).skipping()) {
            composerRef.skipToGroupEnd();
        } else {
            // index must lie within items, because items.get throws on an out-of-range index.
            var item = (SlashCommand) items.get(index);
            Composer composer = (Composer) scope;
            composer.startReplaceableGroup(-151404838);
            // Selection uses the item's first position in allItems, so if a command appears twice,
            // only the position of its first occurrence is compared with selectedIndex.
            int selected = allItems.indexOf(item) == selectedIndex ? 1 : 0;
            ModifierCompanion companion = Modifier.Companion;
            var base = CloseHelper.padded(androidx.compose.foundation.layout.c_2.c(companion, 1.0F), PaddingValues.all(6));
            composer.startReplaceableGroup(133669518);
            Func1 onSelectLocal = onSelect;
            // The non-short-circuit | runs both changed checks on every pass, so neither input
            // comparison is skipped.
            boolean changedItem = composer.changed(onSelectLocal) | composer.changed(item);
            // Reuse the remembered click handler unless its inputs changed
            Object cached = composer.rememberedValue();
            cacheBlock:
            {
                // A new handler is built and stored for later passes when either input changed, or
                // when nothing has been remembered yet and the Empty marker is still in place.
                if (!changedItem) {
                    ComposeScope.Companion.getClass();
                    if (cached != EmptyComposerMarker.Empty) {
                        break cacheBlock;
                    }
                }
                cached = new SelectItemAction(onSelectLocal, item);
                composer.updateRememberedValue(cached);
            }
            var clickHandler = (Function0) cached;
            composer.endGroup(false);
            Modifier clickable = androidx.compose.foundation.a_2.e(base, false, null, clickHandler, 7);
            AgentColors colors = this.colors;
            long bg;
            // Selected rows take the palette's selectedBackground, and all other rows get a
            // transparent background.
            if (selected != 0) {
                bg = colors.selectedBackground;
            } else {
                ColorDefaults.Companion.getClass();
                bg = ColorDefaults.Transparent;
            }
            Modifier sized = androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.a_2.b(clickable, bg, ShapeSpec.RectangleShape), 40, 0.0F, 2);
            float space8 = 8;
            Modifier padded = androidx.compose.foundation.layout.b_2.f(sized, 12, space8);
            HorizontalAlignmentCompanion.Companion.getClass();
            VerticalAlignment verticalAlignment = Alignment.CenterVertically;
            BoxMeasurePolicy measurePolicy = BoxLayout.rememberBoxMeasurePolicy(BoxScopeInstance.INSTANCE, verticalAlignment, composer, 48);
            int hash = composer.compoundKeyHash;
            CompositionContext locals = composer.currentCompositionLocalScope();
            Modifier materialized = ComposedModifierFactory.materialize(composer, padded);
            ComposeUiCompanion.Companion.getClass();
            ComposeUiNodeFactory factory = ComposeNodeKeys.Constructor;
            composer.startNode();
            // While inserting, a new node is created from the factory; on later passes the
            // existing node is reused.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeHelper.set(composer, ComposeNodeKeys.SetMeasurePolicy, measurePolicy);
            ComposeHelper.set(composer, ComposeNodeKeys.SetCompositionLocalMap, locals);
            ComposeUiSetter setter = ComposeNodeKeys.SetCompositeKeyHash;
            // The composite key hash is written on insertion, or when the remembered value differs
            // from the current hash.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposerHelpers.setCompositeKeyHash(hash, composer, hash, setter);
            }
            ComposeHelper.set(composer, ComposeNodeKeys.SetModifier, materialized);
            // A command named "help" is shown as "/help".
            String label = "/".concat(item.name);
            long labelSize = CloseHelper.sp(13);
            FontWeight.Companion.getClass();
            var fontStyle = FontWeight.Normal;
            FontFamilies.Companion.getClass();
            FontFamily family;
            FontFamily defaultFamily = family = FontFamilies.Default;
            TextComposable.Text(label, null, colors.labelColor, labelSize, null, fontStyle, family, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130962);
            // The argument hint sits in its own replaceable group, which is opened and closed
            // whether or not arg is present.
            composer.startReplaceableGroup(2004364719);
            if (item.arg != null) {
                SpacerComposable.Spacer(composer, androidx.compose.foundation.layout.c_2.m(companion, 4));
                long descSize = CloseHelper.sp(13);
                TextComposable.Text(item.arg, null, colors.descriptionColor, descSize, null, null,
                        defaultFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130994);
            }
            composer.endGroup(false);
            SpacerComposable.Spacer(composer, androidx.compose.foundation.layout.c_2.m(companion, space8));
            long hintSize = CloseHelper.sp(12);
            TextOverflowMode.Companion.getClass();
            TextComposable.Text(item.desc, null, colors.hintColor, hintSize, null, null, null, 0L, null, null,
                    0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120818);
            // The first call closes the layout node opened by startNode, and the second closes the
            // row's outer replaceable group.
            composer.endGroup(true);
            composer.endGroup(false);
        }
        return Unit.INSTANCE;
    }
}

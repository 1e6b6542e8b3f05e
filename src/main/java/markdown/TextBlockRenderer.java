/*
 * Draws a chat message's content as a Text composable inside a decorated box. Sizes come from
 * CloseHelper.textSizeOf and colours from the captured AgentColors, and the modifier chain is
 * built step by step from UiModifier.Companion before the Text call. The whole body is skipped
 * when the change bits allow it.
 */
package markdown;

import app.chat2.ChatMessage;

import app.cloud.CloseHelper;

import app.func.Func2;

import font.FontWeight;

import draw.RectangleShape;

import graphics.ShapeSpec;

import material.TextComposable;

import ranges.RangeUtils;

import shape.CornerShapes;
import shape.RoundedShape;

import theme.AgentColors;

import modifier.ModifierCompanion;
import modifier.UiModifier;

import runtime.ComposerCore;
import runtime.ComposeScope;


import androidx.compose.foundation.layout.b_2;
import kotlin.Unit;

public final class TextBlockRenderer implements Func2 {

    public final ChatMessage message;
    public final int index;
    public final AgentColors colors;

    public TextBlockRenderer(ChatMessage message, int index, AgentColors colors) {
        this.message = message;
        this.index = index;
        this.colors = colors;
    }

    @Override
    public final Object call(Object composerArg, Object changedArg) {
        ComposeScope composer = (ComposeScope) composerArg;
        ComposerCore core;
        // Same skip rule as MarkdownRenderer: the low two bits equal 2 and the composer is
        // skipping.
        if ((((Number) changedArg).intValue() & 3) == 2 && (core = (ComposerCore) composer).getSkipping()) {
            core.skipToGroupEnd();
        } else {
            String text = this.message.content;
            // Font size and line height both come from textSizeOf, at index and index + 7; index 1
            // looks up 1 and 8.
            long fontSize = CloseHelper.textSizeOf(this.index);
            long lineHeight = CloseHelper.textSizeOf(this.index + 7);
            FontWeight.Companion.getClass();
            FontWeight style = FontWeight.Normal;
            long color = this.colors.textColor;
            ModifierCompanion companion = UiModifier.Companion;
            float dp4 = 4;
            UiModifier padded = b_2.f(companion, dp4, 6);
            float dp16 = 16;
            UiModifier clipped = CloseHelper.clipToShape(padded, CornerShapes.rounded(dp16, dp16, dp4, dp16));
            RectangleShape backgroundShape = ShapeSpec.DEFAULT;
            UiModifier background = androidx.compose.foundation.a_2.b(clipped, this.colors.containerColor, backgroundShape);
            // Built with the same corners (16, 16, 4, 16) as the clip shape, so the outline passed
            // to RangeUtils.border matches the clipped outline.
            RoundedShape borderShape = CornerShapes.rounded(dp16, dp16, dp4, dp16);
            // Each modifier step wraps the previous one, so keep the order: clip, container
            // colour, border, then the final b_2.f call.
            TextComposable.Text(text, b_2.f(RangeUtils.border(background, 1, this.colors.borderColor, borderShape), 14, 10), color, fontSize, null, style,
                    null, 0L, null, null, lineHeight, 0, false, 0, 0, null, null, composer, 196608, 0, 130000);
        }
        return Unit.INSTANCE;
    }
}

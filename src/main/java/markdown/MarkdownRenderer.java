/*
 * Renders a chat message's content as markdown via MarkdownKt.renderMarkdown, passing the stored
 * index and a flag value of 0, unless the composer can skip.
 */
package markdown;

import app.chat2.ChatMessage;

import app.func.Func2;

import runtime.ComposerCore;
import runtime.ComposeScope;
import kotlin.Unit;


public final class MarkdownRenderer implements Func2 {

    public final ChatMessage message;
    public final int index;

    public MarkdownRenderer(ChatMessage message, int index) {
        this.message = message;
        this.index = index;
    }

    @Override
    public final Object call(Object composerArg, Object changedArg) {
        ComposeScope composer = (ComposeScope) composerArg;
        ComposerCore core;
        // Skips when the low two change bits equal 2 and the composer is skipping; low bits of 0,
        // 1 or 3 always render.
        if ((((Number) changedArg).intValue() & 3) == 2 && (core = (ComposerCore) composer).getSkipping()) {
            core.skipToGroupEnd();
        } else {
            MarkdownKt.renderMarkdown(this.message.content, this.index, composer, 0);
        }
        return Unit.INSTANCE;
    }
}

package app.cloud;

import app.chat2.PreviewTurn;
import app.chat2.SessionPreview;
import app.chat2.TimelineEntry;
import app.func.Func1;

import java.io.Closeable;
import java.util.Collections;
import java.util.List;

import locale.LayoutNodes;

import markdown.CardRenderer;
import markdown.CardRowRenderer;
import markdown.FieldRenderer;
import markdown.HeaderRenderer;
import markdown.ListRenderer;
import markdown.MarkdownKt;
import markdown.ModeRenderer;

import theme.AgentColors;
import theme.AgentColorsKt;

/**
 * Units, modifiers and closing helpers shared by the screen and settings code, and the chat
 * transcript's composables: a message row, the history card, a preview turn, a field row, a notice
 * list and the empty-chat header.
 */
public final class CloseHelper {
    private CloseHelper() {
    }

    // ---- units ----

    public static long sp(int value) {
        return K1.W_2.u0(value);
    }

    public static long sp(double value) {
        return K1.W_2.t0(value);
    }

    public static long spInt(int value) {
        return K1.W_2.u0(value);
    }

    public static long spOfInt(int value) {
        return K1.W_2.u0(value);
    }

    public static long spOfDouble(double value) {
        return K1.W_2.t0(value);
    }

    public static long u0(int value) {
        return K1.W_2.u0(value);
    }

    /** A text size in sp (the caller names it dp; it is passed where a text unit goes). */
    public static long dp(int value) {
        return K1.W_2.u0(value);
    }

    /** The text size of a chat font size setting. */
    public static long textSizeOf(int size) {
        return K1.W_2.u0(size);
    }

    /** A text unit in em: type Em (2) in the high bits, the float value in the low 32 bits. */
    public static long em(double value) {
        return (2L << 32) | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }

    // ---- modifiers: these clip to a shape (padded pads when given padding values) ----

    public static V.o_2 clip(V.o_2 modifier, x.d_2 shape) {
        return K1.W_2.w(modifier, shape);
    }

    public static V.o_2 chain(V.o_2 modifier, x.d_2 shape) {
        return K1.W_2.w(modifier, shape);
    }

    public static V.o_2 padded(V.o_2 modifier, Object shape) {
        if (shape instanceof shape.PaddingValues) {
            shape.PaddingValues p = (shape.PaddingValues) shape;
            return androidx.compose.foundation.layout.b_2.i(modifier, p.start, p.top, p.end, p.bottom, 0);
        }
        return K1.W_2.w(modifier, (x.d_2) shape);
    }

    public static app.modifier.Modifier w(app.modifier.Modifier modifier, Object shape) {
        return (app.modifier.Modifier) (Object) K1.W_2.w((V.o_2) modifier, (x.d_2) shape);
    }

    public static modifier.UiModifier clipToShape(modifier.UiModifier modifier, Object shape) {
        return (modifier.UiModifier) (Object) K1.W_2.w((V.o_2) modifier, (x.d_2) shape);
    }

    // ---- misc ----

    /** Closes c after a block that ended with error t (null when it ended normally), as Kotlin's use {} does. */
    public static void closeFinally(Closeable c, Throwable t) {
        if (c == null) {
            return;
        }
        if (t == null) {
            try {
                c.close();
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return;
        }
        try {
            c.close();
        } catch (Throwable closeError) {
            t.addSuppressed(closeError);
        }
    }

    public static List listOf(float value) {
        return Collections.singletonList(Float.valueOf(value));
    }

    private static AgentColors palette(J.q_2 composer) {
        return (AgentColors) composer.k(AgentColorsKt.LocalAgentColors);
    }

    // ---- composables ----

    /**
     * One message of the transcript: who wrote it, its text as markdown at fontSize, its activity
     * timeline, an error, its metrics, and for replies the Copy and Read aloud actions, which call
     * onAction with ("copy" | "speak", message). speakingId / copiedId name the message being read
     * aloud / just copied; while streaming the last reply shows no actions.
     */
    public static void renderRow(app.chat2.ChatMessage message, int fontSize, String speakingId, boolean streaming,
            Func1 onAction, String copiedId, runtime.ComposeScope scope, int changed) {
        J.q_2 composer = (J.q_2) scope;
        composer.W(-1884137052);
        AgentColors palette = palette(composer);
        String role = String.valueOf(message.role).toLowerCase(java.util.Locale.ROOT);
        boolean user = role.contains("user");
        boolean system = role.contains("system");
        V.o_2 outer = androidx.compose.foundation.layout.b_2.f(LayoutNodes.fillWidth(), 4, 6);
        if (user) {
            outer = androidx.compose.foundation.a_2.b(K1.W_2.w(outer, x.e_2.a(12)), palette.surface, c0.k0_2.a);
        }
        LayoutNodes.column(composer, outer);
        LayoutNodes.text(composer, user ? "You" : system ? "Notice" : "Assistant", null, palette.muted, K1.W_2.u0(11),
                H0.I_2.h);
        String content = message.content == null ? "" : message.content;
        composer.U(-1884130001);
        if (content.length() > 0) {
            MarkdownKt.renderMarkdown(content, fontSize, composer, 0);
        } else if (streaming && !user) {
            LayoutNodes.text(composer, "…", null, palette.muted, K1.W_2.u0(fontSize), H0.I_2.g);
        }
        composer.p(false);
        composer.U(-1884125521);
        if (message.timeline != null) {
            for (Object item : message.timeline) {
                TimelineEntry entry = (TimelineEntry) item;
                StringBuilder line = new StringBuilder(entry.live ? "◌ " : Boolean.FALSE.equals(entry.ok) ? "✗ " : "✓ ");
                line.append(entry.title == null ? entry.kind : entry.title);
                if (entry.tool != null && entry.tool.length() > 0) {
                    line.append(" · ").append(entry.tool);
                }
                if (entry.badge != null && entry.badge.length() > 0) {
                    // A badge comes with its own leading "· ".
                    line.append(entry.badge.startsWith("·") ? " " : " · ").append(entry.badge);
                }
                LayoutNodes.text(composer, line.toString(), null, palette.textSecondary, K1.W_2.u0(12), H0.I_2.g);
            }
        }
        composer.p(false);
        composer.U(-1884120104);
        if (message.error != null && message.error.length() > 0) {
            LayoutNodes.text(composer, message.error, null, palette.danger, K1.W_2.u0(13), H0.I_2.g);
        }
        if (message.metrics != null && message.metrics.length() > 0) {
            LayoutNodes.text(composer, message.metrics, null, palette.muted, K1.W_2.u0(11), H0.I_2.g);
        }
        composer.p(false);
        composer.U(-1884115210);
        if (!user && !system && !streaming && content.length() > 0) {
            LayoutNodes.row(composer, V.o_2.Companion);
            boolean copied = message.messageId != null && message.messageId.equals(copiedId);
            boolean speaking = message.messageId != null && message.messageId.equals(speakingId);
            LayoutNodes.button(composer, copied ? "Copied" : "Copy", new ScreenAction(onAction, "copy", message),
                    copied ? palette.success : palette.accent, K1.W_2.u0(12));
            LayoutNodes.button(composer, speaking ? "Stop reading" : "Read aloud",
                    new ScreenAction(onAction, "speak", message), palette.accent, K1.W_2.u0(12));
            LayoutNodes.end(composer);
        }
        composer.p(false);
        LayoutNodes.end(composer);
        J.A0_2 restart = composer.t();
        if (restart != null) {
            restart.d = new ModeRenderer(message, fontSize, speakingId, streaming, onAction, copiedId, changed);
        }
    }

    /**
     * The history card: title, up to count of the sessions in items (tap one: onClick(id); the one
     * named label is the open session), and, when expanded, the read-only preview of session in a
     * width x height area.
     */
    public static void renderCard(List items, String title, boolean expanded, int count, SessionPreview session,
            float width, float height, String label, boolean enabled, Func1 onClick, runtime.ComposeScope scope,
            int changed) {
        J.q_2 composer = (J.q_2) scope;
        composer.W(1251794417);
        AgentColors palette = palette(composer);
        V.o_2 card = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.b(
                K1.W_2.w(LayoutNodes.fillWidth(), x.e_2.a(10)), palette.panel, c0.k0_2.a), 10);
        LayoutNodes.column(composer, card);
        LayoutNodes.text(composer, title, null, palette.text, K1.W_2.u0(15), H0.I_2.i);
        composer.U(1251800012);
        if (items.isEmpty()) {
            LayoutNodes.text(composer, "No saved chats yet.", null, palette.muted, K1.W_2.u0(13), H0.I_2.g);
        }
        int shown = 0;
        for (Object item : items) {
            if (shown >= count) {
                break;
            }
            shown++;
            String id = sessionId(item);
            boolean open = id.equals(label);
            String text = (open ? "● " : "") + sessionTitle(item);
            if (enabled) {
                LayoutNodes.button(composer, text, new ScreenAction(onClick, id, null), open ? palette.accent : palette.text,
                        K1.W_2.u0(13));
            } else {
                LayoutNodes.text(composer, text, null, palette.muted, K1.W_2.u0(13), H0.I_2.g);
            }
        }
        composer.p(false);
        composer.U(1251807733);
        if (expanded && session != null) {
            LayoutNodes.text(composer, "Preview · " + session.label, null, palette.muted, K1.W_2.u0(12), H0.I_2.h);
            for (int i = 0; i < session.turns.size(); i++) {
                renderStat(session, i, width, height, scope, 0);
            }
        }
        composer.p(false);
        LayoutNodes.end(composer);
        J.A0_2 restart = composer.t();
        if (restart != null) {
            restart.d = new CardRenderer(items, title, expanded, count, session, width, height, label, enabled, onClick,
                    changed, 0);
        }
    }

    /** Turn index of a session preview: the prompt, then the answer as markdown, within width. */
    public static void renderStat(SessionPreview session, int index, float width, float height,
            runtime.ComposeScope scope, int changed) {
        J.q_2 composer = (J.q_2) scope;
        composer.W(-160573347);
        AgentColors palette = palette(composer);
        PreviewTurn turn = (PreviewTurn) session.turns.get(index);
        V.o_2 area = width > 0 ? androidx.compose.foundation.layout.c_2.m(V.o_2.Companion, width) : LayoutNodes.fillWidth();
        LayoutNodes.column(composer, androidx.compose.foundation.layout.b_2.g(area, 0.0F, 4, 1));
        LayoutNodes.text(composer, turn.prompt, androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.b(
                K1.W_2.w(V.o_2.Companion, x.e_2.a(10)), palette.surface, c0.k0_2.a), 8), palette.accent, K1.W_2.u0(13),
                H0.I_2.g);
        MarkdownKt.renderMarkdown(turn.answer, 13, composer, 0);
        LayoutNodes.end(composer);
        J.A0_2 restart = composer.t();
        if (restart != null) {
            restart.d = new CardRowRenderer(session, index, width, height, changed);
        }
    }

    /**
     * A labelled row: title, subtitle, detail and hint, and when checked is not null an On / Off
     * switch text that runs onAction (only while enabled).
     */
    public static void renderField(String title, String subtitle, String hint, Boolean checked, boolean enabled,
            String detail, func.Func0 onAction, runtime.ComposeScope scope, int changed) {
        J.q_2 composer = (J.q_2) scope;
        composer.W(672936418);
        AgentColors palette = palette(composer);
        LayoutNodes.row(composer, androidx.compose.foundation.layout.b_2.g(LayoutNodes.fillWidth(), 0.0F, 6, 1));
        LayoutNodes.column(composer, s.f0_2.a(V.o_2.Companion));
        LayoutNodes.text(composer, title, null, enabled ? palette.text : palette.disabled, K1.W_2.u0(14), H0.I_2.h);
        if (subtitle != null && subtitle.length() > 0) {
            LayoutNodes.text(composer, subtitle, null, palette.textSecondary, K1.W_2.u0(12), H0.I_2.g);
        }
        if (detail != null && detail.length() > 0) {
            LayoutNodes.text(composer, detail, null, palette.muted, K1.W_2.u0(12), H0.I_2.g);
        }
        if (hint != null && hint.length() > 0) {
            LayoutNodes.text(composer, hint, null, palette.hintColor, K1.W_2.u0(11), H0.I_2.g);
        }
        LayoutNodes.end(composer);
        composer.U(672944120);
        if (checked != null) {
            String word = checked.booleanValue() ? "On" : "Off";
            if (enabled) {
                LayoutNodes.button(composer, word, new ScreenAction(onAction), checked ? palette.accent : palette.muted,
                        K1.W_2.u0(13));
            } else {
                LayoutNodes.text(composer, word, null, palette.disabled, K1.W_2.u0(13), H0.I_2.h);
            }
        }
        composer.p(false);
        LayoutNodes.end(composer);
        J.A0_2 restart = composer.t();
        if (restart != null) {
            restart.d = new FieldRenderer(title, subtitle, hint, checked, enabled, detail, onAction, changed);
        }
    }

    /** A column of short lines (system notices, hints), one text each. */
    public static void renderList(List items, runtime.ComposeScope scope, int changed) {
        J.q_2 composer = (J.q_2) scope;
        composer.W(-1052473164);
        AgentColors palette = palette(composer);
        LayoutNodes.column(composer, LayoutNodes.fillWidth());
        for (Object item : items) {
            LayoutNodes.text(composer, String.valueOf(item), null, palette.textSecondary, K1.W_2.u0(12), H0.I_2.g);
        }
        LayoutNodes.end(composer);
        J.A0_2 restart = composer.t();
        if (restart != null) {
            restart.d = new ListRenderer(items, changed, 0);
        }
    }

    /** The header of an empty chat. */
    public static void renderHeader(int changed, runtime.ComposeScope scope) {
        J.q_2 composer = (J.q_2) scope;
        composer.W(1630201795);
        AgentColors palette = palette(composer);
        LayoutNodes.column(composer, androidx.compose.foundation.layout.b_2.e(LayoutNodes.fillWidth(), 24));
        LayoutNodes.text(composer, "Start a conversation", null, palette.text, K1.W_2.u0(18), H0.I_2.i);
        LayoutNodes.text(composer, "Type a message below, or \"/\" for commands.", null, palette.muted, K1.W_2.u0(13),
                H0.I_2.g);
        LayoutNodes.end(composer);
        J.A0_2 restart = composer.t();
        if (restart != null) {
            restart.d = new HeaderRenderer(changed);
        }
    }

    /** The id of a session entry of AppState.sessions. */
    static String sessionId(Object entry) {
        return entry instanceof String ? (String) entry : ((app.chat2.SessionEntry) entry).id;
    }

    static String sessionTitle(Object entry) {
        return sessionId(entry);
    }
}

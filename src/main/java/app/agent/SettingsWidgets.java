/*
 * Draws the settings panel's widgets and its ten sections on the composer, and adapts the many
 * function shapes the cards pass in. Every drawing method casts the composer to J.q_2 and must
 * open and close its groups and layout nodes in matched pairs: c.W or c.U opens, c.p closes, and
 * column or row nodes close with c.p(true). States, the bridge client and the runner live in
 * remembered slots keyed by the group they are read in. settingsPanel walks sections 0 to 9, each
 * section builds its cards through SettingsCard, and loaders run as effects built from LoadInto.
 */
package app.agent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import app.chat2.AppState;
import app.chat2.ChatViewModel;
import app.cloud.BooleanComposableCall;
import app.cloud.ComposableSlot;
import app.cloud.ComposableSlotWithIndex;
import app.cloud.ComposeWrapper;
import app.cloud.PromptDialogContent;
import app.engine.AgentBridgeClient;
import app.runner.AgentRunner;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;

/**
 * The settings widget kit and the settings sections. Every composable takes the composer and the
 * changed flags last (plus a default mask where its callers pass one), opens a restart group and
 * leaves its restart block behind. The kit is called under many names by the cards; each name
 * hands on to one of a few bodies: a text row, a divider, a button, a toggle, a choice row, a text
 * field and a labelled row.
 */
public final class SettingsWidgets {
    /** Tool permission profiles, the choice list the settings offer first. */
    public static final List OPTIONS = CollectionsKt.listOf(new String[]{"full", "edit", "plan", "prompt"});

    private SettingsWidgets() {
    }

    // ---------------------------------------------------------------- small plumbing

    /** Calls a function object of any of the function shapes the app's code uses. */
    static Object call(Object fn, Object... a) {
        // A null function is treated as a no-op that yields Unit, so callers may pass an absent
        // handler.
        if (fn == null) {
            return Unit.INSTANCE;
        }
        // The argument count picks the shape. Within one count the first interface that matches
        // wins, so an object that is both c2.e_2 and Func2 is called through j. For example,
        // call(content, c, 6) has two arguments and tries j, then Func2.call, then the two invoke
        // forms.
        switch (a.length) {
            case 0:
                if (fn instanceof c2.a_2) return ((c2.a_2) fn).a();
                if (fn instanceof app.func.Function0) return ((app.func.Function0) fn).invoke();
                break;
            case 1:
                if (fn instanceof c2.c_2) return ((c2.c_2) fn).k(a[0]);
                if (fn instanceof app.func.Func1) return ((app.func.Func1) fn).call(a[0]);
                if (fn instanceof app.func.Function1) return ((app.func.Function1) fn).invoke(a[0]);
                if (fn instanceof kotlin.jvm.functions.Function1) return ((kotlin.jvm.functions.Function1) fn).invoke(a[0]);
                break;
            case 2:
                if (fn instanceof c2.e_2) return ((c2.e_2) fn).j(a[0], a[1]);
                if (fn instanceof app.func.Func2) return ((app.func.Func2) fn).call(a[0], a[1]);
                if (fn instanceof app.func.Function2) return ((app.func.Function2) fn).invoke(a[0], a[1]);
                if (fn instanceof kotlin.jvm.functions.Function2) return ((kotlin.jvm.functions.Function2) fn).invoke(a[0], a[1]);
                break;
            // Three or more arguments land here, and only the first three are passed on.
            default:
                if (fn instanceof c2.f_2) return ((c2.f_2) fn).h(a[0], a[1], a[2]);
                if (fn instanceof app.func.Func3) return ((app.func.Func3) fn).call(a[0], a[1], a[2]);
                if (fn instanceof kotlin.jvm.functions.Function3) return ((kotlin.jvm.functions.Function3) fn).invoke(a[0], a[1], a[2]);
                break;
        }
        // This is reached when fn has no matching shape for that count, for instance a
        // zero-argument handler called with one value.
        throw new IllegalArgumentException("not a function of " + a.length + " arguments: " + fn.getClass().getName());
    }

    /** A click that calls fn with the given arguments. */
    static final class Click implements c2.a_2 {
        final Object fn;
        final Object[] args;

        Click(Object fn, Object... args) {
            this.fn = fn;
            this.args = args;
        }

        /**
         * a() passes the stored arguments through call, so fn may be any shape call accepts for
         * that count. Its return value is dropped.
         */
        @Override
        public Object a() {
            call(fn, args);
            return Unit.INSTANCE;
        }
    }

    /** The receiver handed to a card's body ($this$SettingsCard). */
    static final class CardScope extends s.u_2 {
        /**
         * A single shared receiver, which SettingsCard passes as the first of the three body
         * arguments.
         */
        static final CardScope INSTANCE = new CardScope();
    }

    /**
     * Hands f on only when it is a Q1.Function. Anything else, null included, becomes null for the
     * binders that take that type.
     */
    static Q1.Function fn(Object f) {
        return f instanceof Q1.Function ? (Q1.Function) f : null;
    }

    /**
     * Reads the theme colours from the composer through LocalAgentColors. The cast throws if that
     * local holds another type.
     */
    static theme.AgentColors palette(J.q_2 c) {
        return (theme.AgentColors) c.k(theme.AgentColorsKt.LocalAgentColors);
    }

    /**
     * Keeps one value per group key. make runs only while the slot still holds the J.l_2.b marker,
     * and its value is then stored with e0, so later compositions at the same key get the stored
     * value back. The group is closed with p(false) whether or not make ran.
     */
    static Object remember(J.q_2 c, int key, java.util.function.Supplier<Object> make) {
        c.U(key);
        Object v = c.K();
        if (v == J.l_2.b) {
            v = make.get();
            c.e0(v);
        }
        c.p(false);
        return v;
    }

    /**
     * A remembered state holder built by J.d_2.I. initial matters only on the first composition,
     * because later calls return the stored holder with whatever value it has reached.
     */
    static J.g0_2 state(J.q_2 c, int key, Object initial) {
        return (J.g0_2) remember(c, key, () -> J.d_2.I(initial));
    }

    /**
     * Any modifier that is not a V.o_2, null included, falls back to V.o_2.Companion.
     */
    private static V.o_2 mod(Object modifier) {
        return modifier instanceof V.o_2 ? (V.o_2) modifier : V.o_2.Companion;
    }

    /** Opens a column node; close it with c.p(true). */
    static void column(J.q_2 c, V.o_2 modifier) {
        locale.LayoutNodes.column(c, modifier);
    }

    /** Opens a row node, children centred vertically; close it with c.p(true). */
    static void row(J.q_2 c, V.o_2 modifier) {
        locale.LayoutNodes.row(c, modifier);
    }

    /**
     * Every text in the kit goes through this one call: sp is converted by K1.W_2.u0, bold picks
     * between the two H0.I_2 weights, and the remaining parameters are passed as null, zero or
     * false.
     */
    static void text(J.q_2 c, String text, V.o_2 modifier, long color, int sp, boolean bold) {
        G.p0_2.b(text, modifier, color, K1.W_2.u0(sp), null, bold ? H0.I_2.i : H0.I_2.h, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, c, 0, 0, 131024);
    }

    /**
     * Only the bottom padding is given; the other three sides are passed as 0.
     */
    static V.o_2 padBottom(float dp) {
        return androidx.compose.foundation.layout.b_2.i(V.o_2.Companion, 0.0F, 0.0F, 0.0F, dp, 7);
    }

    /**
     * Wraps the modifier so that a tap calls onClick; the other click options are passed as false
     * or null.
     */
    static V.o_2 clickable(V.o_2 modifier, c2.a_2 onClick) {
        return androidx.compose.foundation.a_2.e(modifier, false, null, onClick, 7);
    }

    // ---------------------------------------------------------------- the widget kit

    /** A label with its value beside it. */
    public static void row(String label, String value, boolean monospace, J.m_2 composer, int changed, int defaults) {
        J.q_2 c = (J.q_2) composer;
        c.W(-1180520218);
        // Bit 4 of defaults marks monospace as not given and resets it to false whatever was
        // passed. For example, defaults 4 with monospace true still draws the value in the normal
        // font.
        if ((defaults & 4) != 0) {
            monospace = false;
        }
        theme.AgentColors colors = palette(c);
        row(c, androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c(V.o_2.Companion, 1.0F), 0.0F, 6, 1));
        text(c, label, s.f0_2.a(V.o_2.Companion), colors.muted, 13, false);
        // monospace switches both the font family to H0.r_2.d and the final flag argument, so the
        // two always change together.
        G.p0_2.b(value, null, colors.text, K1.W_2.u0(13), null, H0.I_2.h, monospace ? H0.r_2.d : null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, c, 0, 0, monospace ? 130962 : 131026);
        // The row is closed before the restart scope is taken. c.t() may return null, in which
        // case no restart block is set.
        c.p(true);
        J.A0_2 scope = c.t();
        if (scope != null) {
            // monospace is reassigned above, so Java cannot capture it in the anonymous class.
            // These final copies hold the values the block redraws with.
            final String l = label, v = value;
            final boolean m = monospace;
            scope.d = new c2.e_2() {
                @Override
                public Object j(Object c2, Object ignored) {
                    // The restart block calls row again with the same arguments on the composer it
                    // is given, with changed's lowest bit set by changed | 1.
                    row(l, v, m, (J.m_2) c2, J.d_2.S(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            };
        }
    }

    public static void infoRow(String label, String value, boolean monospace, J.m_2 composer, int changed, int defaults) {
        row(label, value, monospace, composer, changed, defaults);
    }

    /** A label over a control slot: the settings row. */
    public static void labeledRow(String title, String description, R.a_2 content, J.m_2 composer, int changed) {
        J.q_2 c = (J.q_2) composer;
        c.W(-1703381021);
        theme.AgentColors colors = palette(c);
        column(c, androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c(V.o_2.Companion, 1.0F), 0.0F, 8, 1));
        text(c, title, V.o_2.Companion, colors.text, 14, true);
        // A null or empty description draws nothing, so the control sits directly under the title.
        if (description != null && description.length() > 0) {
            text(c, description, padBottom(6), colors.muted, 12, false);
        }
        // The content slot is invoked through call in its two-argument form, with the composer and
        // 6, so any two-argument shape works.
        call(content, c, 6);
        c.p(true);
        J.A0_2 scope = c.t();
        if (scope != null) {
            // The restart block is the ComposableSlot variant 4, carrying title, description,
            // content and changed.
            scope.d = new ComposableSlot(title, description, content, changed, 4);
        }
    }

    public static void settingRow(String title, String description, R.a_2 content, J.m_2 composer, int changed) {
        labeledRow(title, description, content, composer, changed);
    }

    /** The SettingsScreen form of the labelled row: a title, a hint and the control below. */
    public static void labeledField(String title, String description, R.a_2 content, J.m_2 composer, int changed) {
        labeledRow(title, description, content, composer, changed);
    }

    /** A thin line between rows. */
    public static void divider(Object modifier, J.m_2 composer, int changed) {
        J.q_2 c = (J.q_2) composer;
        // This opens a plain group with c.U and closes it with c.p(false). Unlike the kit's other
        // bodies, it takes no restart scope.
        c.U(-1447372434);
        theme.AgentColors colors = palette(c);
        // The line is painted in the muted colour at alpha 0.3 through c0.B_2.c.
        s.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.e(
                androidx.compose.foundation.layout.c_2.c(mod(modifier), 1.0F), 1), c0.B_2.c(colors.muted, 0.3F), c0.k0_2.a), c, 0);
        c.p(false);
    }

    public static void rowDivider(Object modifier, J.m_2 composer, int changed) {
        divider(modifier, composer, changed);
    }

    public static void rowSeparator(Object modifier, J.m_2 composer, int changed) {
        divider(modifier, composer, changed);
    }

    public static void separator(Object modifier, J.m_2 composer, int changed) {
        divider(modifier, composer, changed);
    }

    public static void SettingsDivider(Object modifier, J.m_2 composer, int changed) {
        divider(modifier, composer, changed);
    }

    public static void settingsSpacer(Object modifier, J.m_2 composer, int changed) {
        // Opens no group of its own. It only adds an s.c_2 element sized 8 on the given modifier,
        // or on V.o_2.Companion.
        s.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(mod(modifier), 8));
    }

    /** A pill button: (changed, container colour, content colour, composer, onClick, label). */
    public static void render(int changed, long background, long content, J.m_2 composer, Object onClick, String label) {
        J.q_2 c = (J.q_2) composer;
        c.W(-1010137585);
        // A handler that is not already a c2.a_2 is wrapped in a Click with no arguments, so call
        // invokes it in its zero-argument shape.
        c2.a_2 click = onClick instanceof c2.a_2 ? (c2.a_2) onClick : new Click(onClick);
        V.o_2 shape = K1.W_2.w(androidx.compose.foundation.layout.b_2.i(V.o_2.Companion, 0.0F, 4, 0.0F, 4, 5), x.e_2.a(18));
        // The background is painted on the rounded shape before the click is added, so the tap
        // area covers the whole pill.
        V.o_2 button = clickable(androidx.compose.foundation.a_2.b(shape, background, c0.k0_2.a), click);
        row(c, button);
        text(c, label, androidx.compose.foundation.layout.b_2.g(V.o_2.Companion, 14, 8, 0), content, 13, true);
        c.p(true);
        J.A0_2 scope = c.t();
        // Only a handler that already is a c2.a_2 gets a restart block, because
        // PromptDialogContent takes that type. A wrapped handler leaves the scope without one.
        if (scope != null && onClick instanceof c2.a_2) {
            scope.d = new PromptDialogContent(background, content, label, (c2.a_2) onClick, changed);
        }
    }

    public static void actionButton(int changed, long background, long content, J.m_2 composer, Object onClick, String label) {
        render(changed, background, content, composer, onClick, label);
    }

    public static void settingsActionButton(int changed, long background, long content, J.m_2 composer, Object onClick, String label) {
        render(changed, background, content, composer, onClick, label);
    }

    /** A button without an action of its own (the binder form): shows its label, dimmed when disabled. */
    public static void settingsButton(long background, long content, long border, String label, int iconRes, boolean enabled, J.m_2 composer, int changed) {
        J.q_2 c = (J.q_2) composer;
        c.W(-1530437151);
        // The box has a border of width 1 in the border colour, with the same corner 18 as its
        // background.
        V.o_2 box = i2.e_2.f(androidx.compose.foundation.a_2.b(K1.W_2.w(V.o_2.Companion, x.e_2.a(18)), background, c0.k0_2.a), 1, border, x.e_2.a(18));
        row(c, box);
        // When enabled is false, the label uses content at alpha 0.5. Nothing else changes, and
        // there is no click handler either way.
        text(c, label, androidx.compose.foundation.layout.b_2.g(V.o_2.Companion, 14, 8, 0), enabled ? content : c0.B_2.c(content, 0.5F), 13, true);
        c.p(true);
        J.A0_2 scope = c.t();
        if (scope != null) {
            // iconRes is not drawn here. It only travels to the binder with the other arguments.
            scope.d = new ComposableButtonBinder(background, content, border, label, iconRes, enabled, changed);
        }
    }

    /** A switch row: title, description and the current state; a tap flips it. */
    public static void toggleField(String title, String description, boolean checked, Object onChange, J.m_2 composer, int changed) {
        J.q_2 c = (J.q_2) composer;
        c.W(1412660390);
        theme.AgentColors colors = palette(c);
        // A tap sends the opposite of checked. A c2.c_2 handler goes through SetFlagAction, and
        // any other shape goes through Click with the boxed value. For example, when checked is
        // true a tap hands false to onChange.
        c2.a_2 flip = onChange instanceof c2.c_2 ? new SetFlagAction((c2.c_2) onChange, !checked) : new Click(onChange, Boolean.valueOf(!checked));
        // The whole full-width row is the tap target, not only the On/Off text.
        row(c, clickable(androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c(V.o_2.Companion, 1.0F), 0.0F, 6, 1), flip));
        // The inner column holds title and description. The first c.p(true) below closes it and
        // the second closes the row, so the order of the two must stay.
        column(c, s.f0_2.a(V.o_2.Companion));
        text(c, title, V.o_2.Companion, colors.text, 14, true);
        if (description != null && description.length() > 0) {
            text(c, description, V.o_2.Companion, colors.muted, 12, false);
        }
        c.p(true);
        text(c, checked ? "On" : "Off", V.o_2.Companion, checked ? colors.accent : colors.muted, 13, true);
        c.p(true);
        J.A0_2 scope = c.t();
        // The restart block is set only for a Q1.Function handler, the type BooleanComposableCall
        // takes.
        if (scope != null && onChange instanceof Q1.Function) {
            scope.d = new BooleanComposableCall(title, description, checked, (Q1.Function) onChange, changed, 2);
        }
    }

    public static void choiceRow(String title, String description, boolean checked, Object onChange, J.m_2 composer, int changed) {
        toggleField(title, description, checked, onChange, composer, changed);
    }

    /** A read-only check line (the binder form). */
    public static void settingsCheck(String label, String description, boolean checked, J.m_2 composer, int changed, int defaults) {
        J.q_2 c = (J.q_2) composer;
        c.W(-400412810);
        theme.AgentColors colors = palette(c);
        column(c, androidx.compose.foundation.layout.b_2.g(V.o_2.Companion, 0.0F, 4, 1));
        // The label is prefixed with a check or a cross mark and turns to the accent colour when
        // checked.
        text(c, (checked ? "✓ " : "✗ ") + label, V.o_2.Companion, checked ? colors.accent : colors.text, 13, true);
        // Bit 2 of defaults hides the description even when one is passed, and a null description
        // is never drawn.
        if (description != null && (defaults & 2) == 0) {
            text(c, description, V.o_2.Companion, colors.muted, 12, false);
        }
        c.p(true);
        J.A0_2 scope = c.t();
        if (scope != null) {
            scope.d = new ComposableCheckBinder(label, description, checked, changed, defaults);
        }
    }

    /** A small title line (the binder form). */
    public static void settingsTextField(String title, boolean enabled, J.m_2 composer, int changed, int defaults) {
        J.q_2 c = (J.q_2) composer;
        c.W(-1908322061);
        theme.AgentColors colors = palette(c);
        // A disabled title is drawn in the muted colour. There is no field or handler behind it.
        text(c, title, padBottom(4), enabled ? colors.text : colors.muted, 13, true);
        J.A0_2 scope = c.t();
        if (scope != null) {
            scope.d = new ComposableTextFieldBinder(title, enabled, changed, defaults);
        }
    }

    /** Options side by side; the selected one is marked, a tap selects. */
    public static void ChoiceRow(List choices, String selected, Object onSelect, J.m_2 composer, int changed) {
        J.q_2 c = (J.q_2) composer;
        c.W(-1247301478);
        theme.AgentColors colors = palette(c);
        row(c, androidx.compose.foundation.layout.b_2.g(V.o_2.Companion, 0.0F, 4, 1));
        // choices is walked in list order. String.valueOf turns each entry, null included, into
        // both the text shown and the value sent to onSelect.
        for (Object o : choices) {
            String option = String.valueOf(o);
            // With a null selected, equals is false for every option, so none is marked.
            boolean on = option.equals(selected);
            // Each option gets a group keyed by its text's hashCode, so options keep their slots
            // when the list changes order. The group is closed with c.p(false) at the end of each
            // pass.
            c.U(option.hashCode());
            // Each pill's Click calls onSelect with that option's text, so onSelect may be any
            // one-argument shape that call accepts.
            V.o_2 pill = clickable(K1.W_2.w(androidx.compose.foundation.layout.b_2.i(V.o_2.Companion, 0.0F, 0.0F, 8, 0.0F, 11), x.e_2.a(14)), new Click(onSelect, option));
            // The selected option gets a dot prefix, the accent colour and bold text. For example,
            // with OPTIONS and selected "edit", the second pill reads "● edit".
            text(c, on ? "● " + option : option, androidx.compose.foundation.layout.b_2.g(pill, 8, 4, 0), on ? colors.accent : colors.text, 13, on);
            c.p(false);
        }
        c.p(true);
        J.A0_2 scope = c.t();
        // As with the toggle, only a Q1.Function handler gets the ComposableSlot variant 5 restart
        // block.
        if (scope != null && onSelect instanceof Q1.Function) {
            scope.d = new ComposableSlot(choices, selected, (Q1.Function) onSelect, changed, 5);
        }
    }

    public static void choiceList(List choices, String selected, Object onSelect, J.m_2 composer, int changed) {
        ChoiceRow(choices, selected, onSelect, composer, changed);
    }

    public static void choiceField(List choices, String selected, Object onSelect, J.m_2 composer, int changed) {
        ChoiceRow(choices, selected, onSelect, composer, changed);
    }

    public static void optionRow(List choices, String selected, Object onSelect, J.m_2 composer, int changed) {
        ChoiceRow(choices, selected, onSelect, composer, changed);
    }

    public static void optionSelector(List choices, String selected, Object onSelect, J.m_2 composer, int changed) {
        ChoiceRow(choices, selected, onSelect, composer, changed);
    }

    /** A text field: (key, value, placeholder, onChange, modifier, composer, changed, defaults). */
    public static void textInput(String key, String value, String placeholder, Object onChange, Object modifier, J.m_2 composer, int changed, int defaults) {
        J.q_2 c = (J.q_2) composer;
        // The group is keyed by key.hashCode(), so fields with different keys in one parent keep
        // separate slots.
        c.W(key.hashCode());
        theme.AgentColors colors = palette(c);
        column(c, mod(modifier));
        text(c, key, V.o_2.Companion, colors.muted, 11, false);
        // A handler that is not a c2.c_2 is wrapped in a remembered Forward. The wrapper is made
        // on the first composition, and later compositions reuse it with the target it was built
        // with.
        c2.c_2 onValueChange = onChange instanceof c2.c_2 ? (c2.c_2) onChange : (c2.c_2) remember(c, 1573091, () -> new Forward(onChange));
        c.U(-1049114211);
        // A null value is shown as the empty string, and a null placeholder passes no placeholder
        // slot. Otherwise the placeholder is an R.a_2 keyed by key.hashCode() that draws
        // Placeholder.
        G.S_2.a(value == null ? "" : value, onValueChange, androidx.compose.foundation.layout.c_2.c(V.o_2.Companion, 1.0F), false, false, null, null,
                placeholder == null ? null : new R.a_2(key.hashCode(), false, new Placeholder(placeholder)), null, null, null, null, null, false,
                null, null, null, true, 0, 0, null, null, null, c, 12583344, 12582912, 0);
        // This closes the c.U group opened just above. The next c.p(true) then closes the column.
        c.p(false);
        c.p(true);
        J.A0_2 scope = c.t();
        if (scope != null && onChange instanceof c2.c_2) {
            // defaults is not read in this method. It only reaches ComposableCardBinder, and that
            // restart block is set only when onChange is a c2.c_2.
            scope.d = new ComposableCardBinder(key, value, placeholder, (c2.c_2) onChange, mod(modifier), changed, defaults);
        }
    }

    /** Hands a field's new text on to a setter of another function shape. */
    static final class Forward implements c2.c_2 {
        final Object target;

        Forward(Object target) {
            this.target = target;
        }

        @Override
        public Object k(Object value) {
            // The target's own return value is discarded, so k always returns Unit.
            call(target, value);
            return Unit.INSTANCE;
        }
    }

    /** The placeholder text of a field. */
    static final class Placeholder implements c2.e_2 {
        final String hint;

        Placeholder(String hint) {
            this.hint = hint;
        }

        @Override
        public Object j(Object composer, Object changed) {
            // changed is not read. The hint is always drawn in the muted colour at 13 sp.
            J.q_2 c = (J.q_2) composer;
            text(c, hint, V.o_2.Companion, palette(c).muted, 13, false);
            return Unit.INSTANCE;
        }
    }

    public static void settingsCard(String key, String value, String placeholder, Object onChange, Object modifier, J.m_2 composer, int changed, int defaults) {
        textInput(key, value, placeholder, onChange, modifier, composer, changed, defaults);
    }

    public static void labeledInput(String key, String value, String placeholder, Object onChange, Object modifier, J.m_2 composer, int changed, int defaults) {
        textInput(key, value, placeholder, onChange, modifier, composer, changed, defaults);
    }

    public static void labeledField(String key, String value, String placeholder, Object onChange, Object modifier, J.m_2 composer, int changed, int defaults) {
        textInput(key, value, placeholder, onChange, modifier, composer, changed, defaults);
    }

    public static void textField(String key, String value, String placeholder, Object onChange, Object modifier, J.m_2 composer, int changed, int defaults) {
        textInput(key, value, placeholder, onChange, modifier, composer, changed, defaults);
    }

    public static void InputRow(String key, String value, String placeholder, Object onChange, J.m_2 composer, int changed) {
        // A null modifier reaches mod and becomes V.o_2.Companion, and defaults 16 goes only to
        // the binder.
        textInput(key, value, placeholder, onChange, null, composer, changed, 16);
    }

    /** A number field: an empty value shows the placeholder; the setter gets the typed text. */
    public static void numberField(String key, Object value, String placeholder, Object onChange, J.m_2 composer, int changed) {
        // A null value and the number zero both show as an empty field, so the placeholder
        // appears. For example, 0 becomes "0" and then "", while 12 stays "12".
        String text = value == null ? "" : String.valueOf(value);
        textInput(key, "0".equals(text) ? "" : text, placeholder, onChange, null, composer, changed, 16);
    }

    /** The binder form of a field: (label, hint, value, onChange). */
    public static void settingsField(String label, String hint, String value, Object onChange, J.m_2 composer, int changed) {
        // The hint becomes textInput's placeholder. Note that the argument order differs from
        // textInput's.
        textInput(label, value, hint, onChange, null, composer, changed, 16);
    }

    /** One embedding space: its name, dimension and whether it is available. */
    public static void EmbeddingModelRow(long primary, long positive, long muted, String name, int dimension, boolean available, J.m_2 composer, int changed) {
        J.q_2 c = (J.q_2) composer;
        c.W(-2086345522);
        row(c, androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c(V.o_2.Companion, 1.0F), 0.0F, 4, 1));
        text(c, name, s.f0_2.a(V.o_2.Companion), primary, 13, true);
        // The dimension gets a "-dim" suffix, for example 384 becomes "384-dim".
        text(c, dimension + "-dim", androidx.compose.foundation.layout.b_2.g(V.o_2.Companion, 8, 0, 2), muted, 12, false);
        // Colours come from the arguments rather than the palette; available uses positive and
        // unavailable uses muted.
        text(c, available ? "available" : "unavailable", V.o_2.Companion, available ? positive : muted, 12, false);
        c.p(true);
        // The scope from c.t() is not kept, so this row sets no restart block.
        c.t();
    }

    /** A box around a slot. */
    public static void styledBox(Object modifier, R.a_2 content, J.m_2 composer, int changed, int defaults) {
        J.q_2 c = (J.q_2) composer;
        c.W(1079035520);
        locale.LayoutNodes.box(c, mod(modifier));
        // content receives the composer and 6, two arguments through call.
        call(content, c, 6);
        c.p(true);
        J.A0_2 scope = c.t();
        if (scope != null) {
            // fn(content) is null when content is not a Q1.Function, and the binder receives that
            // null.
            scope.d = new ComposableSlotWithIndex(modifier, changed, fn(content), defaults, 3);
        }
    }

    /** The count a state holds; StateResetAction adds one to it. */
    public static int count(Object state) {
        Object v = ((J.g0_2) state).getValue();
        // A null value, or one that is not a Number, counts as 0, so bumping a fresh state sets it
        // to 1.
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    // ---------------------------------------------------------------- the card and the panel body

    /** A settings card: a title over a rounded surface that holds the body (a three-argument body). */
    public static void SettingsCard(String title, Object body, J.m_2 composer, int changed) {
        J.q_2 c = (J.q_2) composer;
        // The card's group is keyed by title.hashCode(). Repeated titles in one parent, such as
        // the per-provider cards, need an outer group of their own, which modelsSection adds.
        c.U(title.hashCode());
        theme.AgentColors colors = palette(c);
        text(c, title.toUpperCase(), androidx.compose.foundation.layout.b_2.i(V.o_2.Companion, 4, 14, 0.0F, 6, 4), colors.accent, 11, true);
        V.o_2 surface = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.a_2.b(K1.W_2.w(
                androidx.compose.foundation.layout.c_2.c(V.o_2.Companion, 1.0F), x.e_2.a(12)), c0.B_2.c(colors.muted, 0.08F), c0.k0_2.a), 12);
        column(c, surface);
        // body gets three arguments, the shared CardScope, the composer and 6. It must be one of
        // the three-argument shapes call accepts, or call throws.
        call(body, CardScope.INSTANCE, c, 6);
        // c.p(true) closes the surface column and c.p(false) closes the title-keyed group. The
        // card leaves no restart block.
        c.p(true);
        c.p(false);
    }

    /** The view model of the open settings panel (SettingsScreens.SettingsPanel sets it). */
    public static ChatViewModel panelViewModel;

    /** The body of the settings panel: every section, one after another. */
    public static void settingsPanel(V.o_2 modifier, J.m_2 composer, int changed) {
        J.q_2 c = (J.q_2) composer;
        c.W(-260993185);
        // panelViewModel is read on every composition, so the sections see whichever view model
        // was set last.
        ChatViewModel vm = panelViewModel;
        column(c, mod(modifier));
        // Each of the ten sections sits in a group keyed by its index, so the remembered slots of
        // different sections stay apart even though they reuse keys 1, 2, 3 and so on.
        for (int i = 0; i < 10; i++) {
            c.U(i);
            section(vm, i, c, 0);
            c.p(false);
        }
        c.p(true);
        J.A0_2 scope = c.t();
        if (scope != null) {
            scope.d = new ComposeWrapper(changed, 2, modifier);
        }
    }

    /** Draws section i (the ComposableDispatch index). */
    static void section(ChatViewModel vm, int index, J.m_2 composer, int changed) {
        // Index 9, and any value outside 0 to 8, falls to the default and draws diagnostics.
        switch (index) {
            case 0: runtimeSection(vm, composer, changed); break;
            case 1: agentsSection(vm, composer, changed); break;
            case 2: memorySection(vm, composer, changed); break;
            case 3: supervisorSection(vm, composer, changed); break;
            case 4: feedbackSection(vm, composer, changed); break;
            case 5: multimodalSection(vm, composer, changed); break;
            case 6: modelsSection(vm, composer, changed); break;
            case 7: toolsSection(vm, composer, changed); break;
            case 8: storageSection(vm, composer, changed); break;
            default: diagnosticsSection(vm, composer, changed); break;
        }
    }

    // ---------------------------------------------------------------- sections

    private static AgentBridgeClient bridge(J.q_2 c, ChatViewModel vm) {
        // The client is remembered under a fixed key inside the calling section's group.
        // ActionRunner(vm, 0).a() runs on that section's first composition, and each section keeps
        // its own client.
        return (AgentBridgeClient) remember(c, 1917042071, () -> new app.chat2.ActionRunner(vm, 0).a());
    }

    private static AgentRunner runner(J.q_2 c, ChatViewModel vm) {
        // Likewise, each section group makes one AgentRunner on the view model's scope and reuses
        // it.
        return (AgentRunner) remember(c, 1917042072, () -> new AgentRunner(androidx.lifecycle.ViewModelKt.getViewModelScope(vm)));
    }

    private static void restart(J.q_2 c, ChatViewModel vm, int changed, int index) {
        J.A0_2 scope = c.t();
        if (scope != null) {
            // The ComposableDispatch block redraws the section through its index, with the changed
            // flags it was drawn with.
            scope.d = new ComposableDispatch(vm, changed, index);
        }
    }

    /** Runtime environment switches and engine numbers; garbage collection. */
    public static void runtimeSection(ChatViewModel vm, J.m_2 composer, int changed) {
        J.q_2 c = (J.q_2) composer;
        c.W(1290163745);
        Object colors = palette(c);
        // The Runtime card gets the environment settings as read at this composition.
        SettingsCard("Runtime", new SettingsScreen((theme.AgentColors) colors, vm.getEnvSettings(), vm), c, 0);
        J.g0_2 message = state(c, 1290163746, null);
        // message is created here and handed to the Memory card's content, variant 2, together
        // with the runner and the client.
        SettingsCard("Memory", new SettingsCardContent((app.theme.AgentColors) colors, runner(c, vm), bridge(c, vm), message, 2), c, 0);
        restart(c, vm, changed, 0);
    }

    /** Define and register an agent; the registered agents (tap one to make it the run target); run one headless. */
    public static void agentsSection(ChatViewModel vm, J.m_2 composer, int changed) {
        J.q_2 c = (J.q_2) composer;
        c.W(-1405010346);
        app.theme.AgentColors colors = (app.theme.AgentColors) (Object) palette(c);
        AgentRunner agentRunner = runner(c, vm);
        AgentBridgeClient client = bridge(c, vm);
        // The form: name, system prompt, max steps, tool policies, approval mode, status line, and
        // the tick a register advances so the list is read again.
        J.g0_2 name = state(c, 1, "");
        J.g0_2 system = state(c, 2, "");
        J.g0_2 maxSteps = state(c, 3, "");
        J.g0_2 web = state(c, 4, Boolean.TRUE);
        J.g0_2 coding = state(c, 5, Boolean.TRUE);
        J.g0_2 approval = state(c, 6, "sensitive");
        J.g0_2 status = state(c, 7, null);
        J.g0_2 tick = state(c, 8, Integer.valueOf(0));
        // The list and the run: target, task, running flag, error, result, pending approval, run id.
        J.g0_2 agentList = state(c, 9, null);
        J.g0_2 target = state(c, 10, "");
        J.g0_2 task = state(c, 11, "");
        J.g0_2 running = state(c, 12, Boolean.FALSE);
        J.g0_2 error = state(c, 13, null);
        J.g0_2 result = state(c, 14, null);
        J.g0_2 pending = state(c, 15, null);
        J.g0_2 runId = state(c, 16, null);
        // J.d_2.e ties FetchAgentsJob to tick's current value. When that value changes the job
        // runs again and writes a fresh list into agentList.
        J.d_2.e(c, new FetchAgentsJob(client, agentList), tick.getValue());
        SettingsCard("Agents", new AgentSettingsScreen(colors, agentRunner, client, name, system, maxSteps, web, coding, approval, status, tick), c, 0);
        // agentList must hold a JSONArray or null. A null or empty array draws no heading and no
        // entries.
        org.json.JSONArray agents = (org.json.JSONArray) agentList.getValue();
        if (agents != null && agents.length() > 0) {
            // The list sits in its own group, so the slots after it keep their positions whether
            // or not it is drawn.
            c.U(1405010347);
            theme.AgentColors plain = palette(c);
            text(c, "Registered agents", padBottom(4), plain.muted, 12, true);
            for (int i = 0; i < agents.length(); i++) {
                JSONObject info = agents.optJSONObject(i);
                // Entries that are not JSON objects are skipped, and each drawn entry gets a group
                // keyed by its index.
                if (info != null) {
                    c.U(i);
                    // Each entry's content is invoked directly with the shared receiver. Variant 0
                    // receives the agent name, the whole entry and the target state.
                    new SettingsCardContent(colors, info.optString("name"), info, target, 0).h(CardScope.INSTANCE, c, 6);
                    c.p(false);
                }
            }
            c.p(false);
        }
        SettingsCard("Run headless", new AgentSettingsScreen(colors, target, name, task, agentRunner, client, running, error, result, pending, runId), c, 0);
        Object problem = error.getValue();
        // The error text shows only while no run is marked running, so starting a run hides the
        // previous run's error.
        if (problem != null && !Boolean.TRUE.equals(running.getValue())) {
            text(c, String.valueOf(problem), V.o_2.Companion, palette(c).muted, 12, false);
        }
        restart(c, vm, changed, 1);
    }

    /** Memory status and actions, and recall search. */
    public static void memorySection(ChatViewModel vm, J.m_2 composer, int changed) {
        J.q_2 c = (J.q_2) composer;
        c.W(-1853305990);
        app.theme.AgentColors colors = (app.theme.AgentColors) (Object) palette(c);
        AgentBridgeClient client = bridge(c, vm);
        AgentRunner agentRunner = runner(c, vm);
        // A remembered coroutine scope on the runner's context, which the Memory and Recall cards
        // both receive for their jobs.
        r2.d_2 scope = (r2.d_2) remember(c, 1917042073, () -> new r2.d_2(agentRunner.getCoroutineContext()));
        J.g0_2 data = state(c, 1, null);
        J.g0_2 error = state(c, 2, null);
        J.g0_2 tick = state(c, 3, Integer.valueOf(0));
        J.g0_2 confirm = state(c, 4, Boolean.FALSE);
        J.g0_2 query = state(c, 5, "");
        J.g0_2 hits = state(c, 6, null);
        J.g0_2 forgetError = state(c, 7, null);
        J.g0_2 forgetTick = state(c, 8, Integer.valueOf(0));
        // The status is read when the section opens and again after each Refresh, consolidate or decay.
        J.d_2.e(c, new LoadInto(new MemoryCountQuery(client, null), data, null, error), tick.getValue());
        // MemoryCard receives tick and confirm, so its actions can advance tick and reload the
        // status shown from data and error.
        SettingsCard("Memory", new MemoryCard(colors, error, data, scope, client, tick, confirm), c, 0);
        // The recall search runs as the query is typed, and again after a forget.
        String typed = String.valueOf(query.getValue()).trim();
        // The typed text was trimmed, so whitespace alone starts no search. The search effect sits
        // in its own group so it can come and go without shifting later slots.
        c.U(1853305991);
        // While the query is blank no search runs, and hits keeps its last value.
        if (typed.length() > 0) {
            // J.d_2.f keys the effect on the trimmed text and on forgetTick, so a change to either
            // restarts the load. Only the answer's "hits" member reaches hits.
            J.d_2.f(typed, forgetTick.getValue(), new LoadInto(new SearchHitsLoader(client, query, null), hits, "hits"), c);
        }
        c.p(false);
        SettingsCard("Recall", new MemoryCard(query, hits, colors, scope, client, forgetError, forgetTick), c, 0);
        restart(c, vm, changed, 2);
    }

    /** Supervisor tool-call check (a tool name and its JSON arguments) and the ML info. */
    public static void supervisorSection(ChatViewModel vm, J.m_2 composer, int changed) {
        J.q_2 c = (J.q_2) composer;
        c.W(1664563431);
        theme.AgentColors colors = palette(c);
        AgentBridgeClient client = bridge(c, vm);
        AgentRunner agentRunner = runner(c, vm);
        J.g0_2 info = state(c, 1, null);
        J.g0_2 tool = state(c, 3, "");
        J.g0_2 args = state(c, 4, "");
        J.g0_2 verdict = state(c, 5, null);
        // Keyed by Unit, so the ML info loads once when the section enters the composition. With
        // no error state given, any answer goes into info unchanged.
        J.d_2.e(c, new LoadInto(new MlInfoQuery(client, null), info, null), Unit.INSTANCE);
        // The form sits in group 2, which is closed by the c.p(false) just before the restart
        // block.
        c.U(2);
        text(c, "The supervisor checks each tool call against the project rules before it runs.", padBottom(6), colors.muted, 12, false);
        // Edits reach the tool state through Forward and a StateValueSetter variant 10; the args
        // field below works the same way.
        textInput("tool", (String) tool.getValue(), "tool name (e.g. bash)", new Forward(new app.cloud.StateValueSetter(tool, 10)), null, c, 0, 16);
        textInput("args", (String) args.getValue(), "arguments as JSON", new Forward(new app.cloud.StateValueSetter(args, 10)), null, c, 0, 16);
        render(0, colors.accent, colors.text, c, new Check(agentRunner, client, tool, args, verdict), "Check tool call");
        Object answer = verdict.getValue();
        if (answer != null) {
            // The verdict row appears only after a check has written something into verdict.
            row("Verdict", String.valueOf(answer), true, c, 0, 0);
        }
        Object value = info.getValue();
        // A null info shows a dash.
        row("ML info", value == null ? "\u2014" : String.valueOf(value), true, c, 0, 0);
        c.p(false);
        restart(c, vm, changed, 3);
    }

    /** Asks the supervisor about one tool call (ToolCallCoroutine) and shows its verdict. */
    static final class Check implements c2.a_2 {
        final AgentRunner scope;
        final AgentBridgeClient client;
        final J.g0_2 tool;
        final J.g0_2 args;
        final J.g0_2 verdict;

        Check(AgentRunner scope, AgentBridgeClient client, J.g0_2 tool, J.g0_2 args, J.g0_2 verdict) {
            this.scope = scope;
            this.client = client;
            this.tool = tool;
            this.args = args;
            this.verdict = verdict;
        }

        @Override
        public Object a() {
            // String.valueOf turns a null state into "null", which does not parse as a JSON object
            // and so gets the message below.
            String text = String.valueOf(args.getValue()).trim();
            JSONObject parsed;
            try {
                // Blank arguments become an empty object. For example, "  " trims to "" and sends
                // {}.
                parsed = text.isEmpty() ? new JSONObject() : new JSONObject(text);
            } catch (org.json.JSONException e) {
                // Text that does not parse stops here. Nothing is launched, and the verdict shows
                // the message.
                verdict.setValue("arguments are not a JSON object");
                return Unit.INSTANCE;
            }
            // The check runs as a LoadInto on the runner's scope, and its answer replaces verdict.
            compose.Effects.launch(scope, new LoadInto(new ToolCallCoroutine(client, parsed, tool, null), verdict, null));
            return Unit.INSTANCE;
        }
    }

    /** Feedback on the last turn: wrong or wasted. */
    public static void feedbackSection(ChatViewModel vm, J.m_2 composer, int changed) {
        J.q_2 c = (J.q_2) composer;
        c.W(-1220931170);
        theme.AgentColors colors = palette(c);
        AgentBridgeClient client = bridge(c, vm);
        J.g0_2 result = state(c, 1, null);
        // Both feedback buttons sit in one row, which the c.p(true) after them closes.
        row(c, androidx.compose.foundation.layout.b_2.g(V.o_2.Companion, 0.0F, 6, 1));
        render(0, colors.accent, colors.text, c, new Feedback(client, "wrong", result), "Wrong");
        render(0, colors.accent, colors.text, c, new Feedback(client, "wasted", result), "Wasted");
        c.p(true);
        Object value = result.getValue();
        if (value != null) {
            text(c, String.valueOf(value), V.o_2.Companion, colors.muted, 12, false);
        }
        restart(c, vm, changed, 4);
    }

    /** Sends one feedback kind to the engine and shows its answer. */
    static final class Feedback implements c2.a_2 {
        final AgentBridgeClient client;
        final String kind;
        final J.g0_2 result;

        Feedback(AgentBridgeClient client, String kind, J.g0_2 result) {
            this.client = client;
            this.kind = kind;
            this.result = result;
        }

        @Override
        public Object a() {
            JSONObject answer = AgentBridgeClient.sendFeedback(client, kind);
            // A null answer shows "no answer" and any other answer shows its JSON text, replacing
            // the previous result.
            result.setValue(answer == null ? "no answer" : answer.toString());
            return Unit.INSTANCE;
        }
    }

    /** Image↔text and text↔text similarity; the local embedding probe. */
    public static void multimodalSection(ChatViewModel vm, J.m_2 composer, int changed) {
        J.q_2 c = (J.q_2) composer;
        c.W(-35624150);
        app.theme.AgentColors colors = (app.theme.AgentColors) (Object) palette(c);
        J.g0_2 first = state(c, 1, "");
        J.g0_2 second = state(c, 2, "");
        J.g0_2 score = state(c, 3, null);
        // The score follows the two texts as they are typed.
        c.U(35624151);
        // Both texts must be non-blank after trimming. Otherwise no score is loaded, and score
        // keeps its last value.
        if (String.valueOf(first.getValue()).trim().length() > 0 && String.valueOf(second.getValue()).trim().length() > 0) {
            // The effect is keyed on both raw texts, so each edit restarts the comparison.
            J.d_2.f(first.getValue(), second.getValue(), new LoadInto(new SimilarityScorer(bridge(c, vm), first, second, null), score, null), c);
        }
        c.p(false);
        SettingsCard("Text similarity", new SettingsCardContent(first, second, score, colors), c, 0);
        J.g0_2 manifest = state(c, 4, null);
        J.g0_2 probe = state(c, 5, "");
        J.g0_2 busy = state(c, 6, Boolean.FALSE);
        J.g0_2 result = state(c, 7, null);
        // Loaded once. Only the answer's "v2" member goes into manifest.
        J.d_2.e(c, new LoadInto(new EmbedInfoQuery(bridge(c, vm), null), manifest, "v2"), Unit.INSTANCE);
        SettingsCard("Local embeddings", new EmbeddingSettingsCard(colors, vm, manifest, probe, busy, result), c, 0);
        // Image search: a picked image is copied in and embedded (UriHandler kind 1), then compared with a text.
        AgentBridgeClient client = bridge(c, vm);
        AgentRunner agentRunner = runner(c, vm);
        // This uses the same remember key as memorySection's scope, but inside this section's own
        // group, so the two sections hold separate scopes.
        r2.d_2 scope = (r2.d_2) remember(c, 1917042073, () -> new r2.d_2(agentRunner.getCoroutineContext()));
        J.g0_2 imageStatus = state(c, 8, null);
        J.g0_2 picked = state(c, 9, null);
        J.g0_2 imageQuery = state(c, 10, "");
        J.g0_2 imageResult = state(c, 11, null);
        // The composition's context must be a ComponentActivity; otherwise the cast below throws.
        android.content.Context context = (android.content.Context) c.k(platform.PlatformLocals.localContext);
        // The picker is registered once, on the first composition. Its UriHandler callback gets
        // the scope, the view model, the status and picked states and the client.
        d.e_2 pick = (d.e_2) remember(c, 35624152, () -> new d.e_2(((activity.ComponentActivity) context).registerForResult(
                new contract.ResultContract(1), new app.cloud.UriHandler(scope, vm, imageStatus, client, picked)::k)));
        SettingsCard("Image search", new ImageSearchCard((style.AgentColors) (Object) colors, pick, scope, client, imageStatus, picked, imageQuery, imageResult), c, 0);
        restart(c, vm, changed, 5);
    }

    /** Providers: one card each, then the form that adds one. */
    public static void modelsSection(ChatViewModel vm, J.m_2 composer, int changed) {
        J.q_2 c = (J.q_2) composer;
        c.W(1551349233);
        app.theme.AgentColors colors = (app.theme.AgentColors) (Object) palette(c);
        // reloadModels runs only on this section's first composition, because the remembered value
        // below is only a marker.
        AppState state = vm.getUiState();
        // Local models: listed once when the tab opens; the import picker hands its file to ModelImportTask.
        remember(c, 1551349234, () -> { vm.reloadModels(); return Boolean.TRUE; });
        // The import launcher is registered once, with ChatSettingsHandler variant 8 as its
        // callback.
        d.e_2 importer = (d.e_2) remember(c, 1551349235, () -> new d.e_2(((activity.ComponentActivity) c.k(platform.PlatformLocals.localContext))
                .registerForResult(new contract.ResultContract(2), new app.cloud.ChatSettingsHandler(vm, 8)::k)));
        SettingsCard("Local models", new SettingsCardContent(state, importer, colors, vm, 3), c, 0);
        J.g0_2 editing = state(c, 8, java.util.Collections.emptySet());
        J.g0_2 draft = state(c, 9, "");
        // With no config, neither the provider cards nor Refresh are drawn, while the Add provider
        // form still is.
        if (state.config != null) {
            Iterator it = ((List) state.config.providers).iterator();
            while (it.hasNext()) {
                Object entry = it.next();
                // Each provider gets a group keyed by its entry's hashCode, which keeps the
                // same-titled cards of different providers apart.
                c.U(entry.hashCode());
                SettingsCard("Provider", new EmbeddingSettingsCard((app.chat2.ProviderEntry) entry, state, colors, editing, vm, draft), c, 0);
                SettingsCard("Models", new SettingsCardContent(state, entry, colors, vm, 4), c, 0);
                c.p(false);
            }
            // Fetches every provider's model catalogue into the cache the cards above show.
            render(0, colors.accent, colors.text, c, (c2.a_2) () -> {
                // Refresh launches ModelCacheRefresher on the IO dispatcher in the view model's
                // scope.
                m2.w_2.q(androidx.lifecycle.I_2.g(vm), Dispatchers.getIO(), 0, new app.chat2.ModelCacheRefresher(vm, null), 2);
                return Unit.INSTANCE;
            }, "Refresh");
        }
        J.g0_2 format = state(c, 1, "openai");
        J.g0_2 name = state(c, 2, "");
        J.g0_2 endpoint = state(c, 3, "");
        J.g0_2 model = state(c, 4, "");
        J.g0_2 key = state(c, 5, "");
        J.g0_2 hint = state(c, 6, "");
        J.g0_2 error = state(c, 7, null);
        SettingsCard("Add provider", new ProviderFormCard(colors, "", "", "", state, vm, format, name, endpoint, model, key, hint, error), c, 0);
        restart(c, vm, changed, 6);
    }

    /** Tool permission profile, context and reasoning, recall tuning. */
    public static void toolsSection(ChatViewModel vm, J.m_2 composer, int changed) {
        J.q_2 c = (J.q_2) composer;
        c.W(-1796185004);
        app.theme.AgentColors colors = (app.theme.AgentColors) (Object) palette(c);
        AppState state = vm.getUiState();
        // The four cards share the ui state read once above; SettingsSectionContent variants 0 and
        // 2 appear here, and variant 1 in storageSection.
        SettingsCard("Appearance", new SettingsSectionContent(colors, state, vm, 0), c, 0);
        SettingsCard("Context & reasoning", new FeatureSettingsCard(state, vm, 0), c, 0);
        SettingsCard("Limits", new FeatureSettingsCard(state, vm, 1), c, 0);
        SettingsCard("Recall & embeddings", new SettingsSectionContent(colors, state, vm, 2), c, 0);
        restart(c, vm, changed, 7);
    }

    /** Project folder, tool permissions and phone storage access. */
    public static void storageSection(ChatViewModel vm, J.m_2 composer, int changed) {
        J.q_2 c = (J.q_2) composer;
        c.W(1016405283);
        app.theme.AgentColors colors = (app.theme.AgentColors) (Object) palette(c);
        SettingsCard("Project & storage", new SettingsSectionContent(colors, vm.getUiState(), vm, 1), c, 0);
        // Whether the project folder can keep .qtsq sessions, probed when the section opens.
        J.g0_2 probe = state(c, 1, null);
        // The probe effect is keyed by projectDir, so it runs again whenever the project folder
        // changes.
        J.d_2.e(c, new LoadInto(new QtsqProbeCoroutine(bridge(c, vm), null), probe, null), vm.getUiState().projectDir);
        JSONObject answer = (JSONObject) probe.getValue();
        // optString gives "" when the answer has no reason.
        String reason = answer == null ? "" : answer.optString("reason");
        // A null answer shows "checking…", and canPersist true shows "persist in this project"
        // whatever the reason. Otherwise the row shows "unavailable", plus the reason in brackets
        // when there is one, for example "unavailable (no write access)".
        row(".qtsq sessions", answer == null ? "checking\u2026" : answer.optBoolean("canPersist") ? "persist in this project"
                : "unavailable" + (reason.isEmpty() ? "" : " (" + reason + ")"), false, c, 0, 0);
        restart(c, vm, changed, 8);
    }

    /** Spend and token usage. */
    public static void diagnosticsSection(ChatViewModel vm, J.m_2 composer, int changed) {
        J.q_2 c = (J.q_2) composer;
        c.W(-1461525916);
        theme.AgentColors colors = palette(c);
        J.g0_2 usage = state(c, 1, null);
        // Loaded once, when the section enters the composition.
        J.d_2.e(c, new LoadInto(new UsageSummaryLoader(vm, null), usage, null), Unit.INSTANCE);
        JSONObject summary = (JSONObject) usage.getValue();
        // A summary without a "totals" object gives null totals.
        JSONObject totals = summary == null ? null : summary.optJSONObject("totals");
        SettingsCard("Spend", new SettingsScreen(totals, colors, (MutableState) (Object) usage), c, 0);
        // Daily and Sessions appear only once the summary has loaded. optJSONArray yields null
        // when the member is missing or is not an array.
        if (summary != null) {
            SettingsCard("Daily", new UsageListContent(summary.optJSONArray("days"), colors, 0), c, 0);
            SettingsCard("Sessions", new UsageListContent(summary.optJSONArray("sessions"), colors, 1), c, 0);
        }
        restart(c, vm, changed, 9);
    }

    /** The model quick-picker sheet. */
    public static void ModelPicker(ChatViewModel vm, app.func.Function0 onDone, J.m_2 composer, int changed) {
        // The quick-picker is drawn by SettingsScreens.ModelSection with the same arguments.
        app.settings.SettingsScreens.ModelSection(vm, onDone, composer, changed);
    }
}

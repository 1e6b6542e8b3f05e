// Stand-in helper of the plain Compose renderer for group C's widgets (Text, Icon, buttons, text fields): shared view-making code.
package widgets;

import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import compose.ViewEmitter;

/** The views that Text, Icon, TextButton and TextField become; every widget name of the app hands on to these. */
public final class Views {
    private Views() {
    }

    /** Compose's TextOverflow.Ellipsis. */
    static final int OVERFLOW_ELLIPSIS = 2;

    /** A TextView showing text; maxLines 0 or less means no limit. */
    public static TextView text(Object composer, Object modifier, CharSequence text, int maxLines, int overflow, boolean softWrap) {
        TextView tv = ViewEmitter.emit(composer, modifier, TextView::new);
        tv.setText(text == null ? "" : text);
        if (maxLines > 0 && maxLines != Integer.MAX_VALUE) {
            tv.setMaxLines(maxLines);
        }
        if (!softWrap) {
            tv.setSingleLine(true);
        }
        if (overflow == OVERFLOW_ELLIPSIS) {
            tv.setEllipsize(TextUtils.TruncateAt.END);
        }
        return tv;
    }

    /** An icon: a small view filled with one colour, carrying the content description. */
    public static View icon(Object composer, Object modifier, String description, long tint) {
        View v = ViewEmitter.emit(composer, modifier, View::new);
        v.setBackground(new ColorDrawable(c0.B_2.toArgb(tint)));
        v.setContentDescription(description);
        int px = Math.round(24 * v.getResources().getDisplayMetrics().density);
        v.setMinimumWidth(px);
        v.setMinimumHeight(px);
        return v;
    }

    /**
     * A button: a clickable horizontal container whose click calls onClick; content (a composable
     * RowScope lambda, c2.f_2) is composed inside it.
     */
    public static void button(Object composer, Object modifier, c2.a_2 onClick, boolean enabled, Object content) {
        LinearLayout row = ViewEmitter.startContainer(composer, modifier, LinearLayout::new);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setClickable(true);
        row.setEnabled(enabled);
        row.setOnClickListener(v -> {
            if (v.isEnabled()) {
                onClick.a();
            }
        });
        if (content != null) {
            ((c2.f_2) content).h(s.f0_2.INSTANCE, composer, 0);
        }
        ViewEmitter.endContainer(composer);
    }

    /**
     * An EditText showing value; each change of its text calls onValueChange with the new text. The
     * EditText is kept across recompositions (so focus and cursor stay), and setting back the value
     * it already shows does nothing, so no change loops back; only the person's edits call onValueChange.
     */
    public static EditText field(Object composer, Object modifier, String value, c2.c_2 onValueChange, boolean singleLine, String hint) {
        Field holder = ViewEmitter.remember(composer, Field::new);
        holder.onValueChange = onValueChange;
        EditText et = ViewEmitter.emit(composer, modifier, ctx -> holder.view(ctx));
        String v = value == null ? "" : value;
        holder.muted = true;
        if (!v.contentEquals(et.getText())) {
            et.setText(v);
            et.setSelection(v.length());
        }
        et.setSingleLine(singleLine);
        et.setHint(hint);
        holder.muted = false;
        return et;
    }

    /**
     * Composes content (a composable lambda such as a field's label or placeholder) and answers the
     * words its texts show, joined by spaces; the views it made are taken out again.
     */
    public static String words(Object composer, Object content) {
        J.q_2 c = (J.q_2) composer;
        java.util.List<compose.UiNode> children = c.currentNode().children;
        int before = children.size();
        c.U(0x6f726473);
        ViewEmitter.call(content, composer);
        c.p(false);
        java.util.List<compose.UiNode> made = children.subList(before, children.size());
        StringBuilder out = new StringBuilder();
        for (compose.UiNode n : made) {
            collect(n, out);
        }
        made.clear();
        return out.toString();
    }

    private static void collect(compose.UiNode n, StringBuilder out) {
        if (n.view instanceof TextView && ((TextView) n.view).getText().length() > 0) {
            out.append(out.length() > 0 ? " " : "").append(((TextView) n.view).getText());
        }
        for (compose.UiNode child : n.children) {
            collect(child, out);
        }
    }

    static final class Field implements TextWatcher {
        EditText view;
        c2.c_2 onValueChange;
        boolean muted;

        EditText view(android.content.Context ctx) {
            if (view == null) {
                view = new EditText(ctx);
                view.addTextChangedListener(this);
            }
            return view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!muted && onValueChange != null) {
                onValueChange.k(s.toString());
            }
        }
    }
}

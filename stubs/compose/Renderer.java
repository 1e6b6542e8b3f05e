// Stand-in helper of the plain Compose renderer: turns the emitted UiNode tree into Android views.
package compose;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

/** Column → vertical LinearLayout, Row → horizontal, Box/other layouts → FrameLayout; modifiers applied. */
public final class Renderer {
    private Renderer() {
    }

    /** The view for node n (with its children), wrapped in a ScrollView when its modifier scrolls. */
    public static View render(UiNode n, Context ctx) {
        View v;
        if (n.view != null) {
            v = n.view;
            detach(v);
            if (n.container && v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                g.removeAllViews();
                addChildren(g, n, ctx);
            }
        } else {
            int kind = n.measurePolicy instanceof LayoutKind ? ((LayoutKind) n.measurePolicy).layoutKind() : LayoutKind.BOX;
            ViewGroup g;
            if (kind == LayoutKind.COLUMN || kind == LayoutKind.ROW) {
                LinearLayout l = new LinearLayout(ctx);
                l.setOrientation(kind == LayoutKind.COLUMN ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
                g = l;
            } else {
                g = new FrameLayout(ctx);
            }
            addChildren(g, n, ctx);
            v = g;
        }
        return applyModifier(v, n.modifier, ctx);
    }

    /** Renders the children of n into g, each with layout params from its own modifier. */
    public static void addChildren(ViewGroup g, UiNode n, Context ctx) {
        for (UiNode c : n.children) {
            View cv = render(c, ctx);
            g.addView(cv, params(g, c.modifier, ctx));
        }
    }

    static void detach(View v) {
        ViewParent p = v.getParent();
        if (p instanceof ViewGroup) {
            ((ViewGroup) p).removeView(v);
        }
    }

    static int px(Context ctx, float dp) {
        return Math.round(dp * ctx.getResources().getDisplayMetrics().density);
    }

    static ViewGroup.LayoutParams params(ViewGroup parent, Object modifier, Context ctx) {
        ArrayList<Mod> mods = new ArrayList<>();
        Mod.flatten(modifier, mods);
        int w = ViewGroup.LayoutParams.WRAP_CONTENT;
        int h = ViewGroup.LayoutParams.WRAP_CONTENT;
        float weight = 0f;
        for (Mod m : mods) {
            switch (m.kind) {
                // The fraction in f is ignored, so every fill element matches the whole parent,
                // unlike Compose, where fillMaxWidth(0.5f) takes half the width.
                case Mod.FILL_WIDTH: w = ViewGroup.LayoutParams.MATCH_PARENT; break;
                case Mod.FILL_HEIGHT: h = ViewGroup.LayoutParams.MATCH_PARENT; break;
                case Mod.WIDTH: w = px(ctx, m.f[0]); break;
                case Mod.HEIGHT: h = px(ctx, m.f[0]); break;
                case Mod.WEIGHT: weight = m.f[0]; break;
                default: break;
            }
        }
        if (parent instanceof LinearLayout) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, h);
            if (weight > 0f) {
                lp.weight = weight;
                if (((LinearLayout) parent).getOrientation() == LinearLayout.HORIZONTAL) lp.width = 0;
                else lp.height = 0;
            }
            return lp;
        }
        if (parent instanceof FrameLayout) {
            return new FrameLayout.LayoutParams(w, h);
        }
        return new ViewGroup.LayoutParams(w, h);
    }

    /** Applies padding, clickable, toggle, description and scroll; other elements are ignored. */
    public static View applyModifier(View v, Object modifier, Context ctx) {
        ArrayList<Mod> mods = new ArrayList<>();
        Mod.flatten(modifier, mods);
        int l = 0, t = 0, r = 0, b = 0;
        boolean vScroll = false, hScroll = false;
        for (Mod m : mods) {
            switch (m.kind) {
                case Mod.PADDING:
                    // Paddings are summed and added to the view's own padding whatever their place
                    // in the chain, unlike Compose, where padding placed before or after clickable
                    // or size changes what those cover.
                    l += px(ctx, m.f[0]); t += px(ctx, m.f[1]); r += px(ctx, m.f[2]); b += px(ctx, m.f[3]);
                    break;
                case Mod.CLICK: {
                    final kotlin.jvm.functions.Function0<?> onClick = (kotlin.jvm.functions.Function0<?>) m.a;
                    v.setClickable(m.flag);
                    v.setEnabled(m.flag);
                    v.setOnClickListener(x -> onClick.invoke());
                    break;
                }
                case Mod.TOGGLE: {
                    final c2.c_2 onChange = (c2.c_2) m.a;
                    final boolean value = m.flag;
                    v.setClickable(true);
                    v.setOnClickListener(x -> onChange.k(!value));
                    break;
                }
                case Mod.DESCRIPTION:
                    v.setContentDescription((CharSequence) m.a);
                    break;
                case Mod.MIN_HEIGHT:
                    v.setMinimumHeight(px(ctx, m.f[0]));
                    break;
                case Mod.VSCROLL: vScroll = true; break;
                case Mod.HSCROLL: hScroll = true; break;
                default: break;
            }
        }
        if (l != 0 || t != 0 || r != 0 || b != 0) {
            v.setPadding(v.getPaddingLeft() + l, v.getPaddingTop() + t, v.getPaddingRight() + r, v.getPaddingBottom() + b);
        }
        // With both scroll kinds, only the ScrollView wraps the view, unlike Compose, which can
        // scroll one node both ways.
        if (vScroll) {
            ScrollView sv = new ScrollView(ctx);
            sv.addView(v, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return sv;
        }
        if (hScroll) {
            HorizontalScrollView sv = new HorizontalScrollView(ctx);
            sv.addView(v, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return sv;
        }
        return v;
    }
}

// Stand-in for Compose's ComposerImpl, the root of the chain of composer names (compose.ComposerImpl, runtime.Composer ..., J.q_2 at the bottom): groups, remembered slots and the node tree.
package compose;

import android.content.Context;
import androidx.compose.runtime.RememberObserver;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * One composer per ComposeView. Each pass ({@link #compose}) runs the whole content again: groups are
 * identified by the path of (key, occurrence) pairs from the root, remembered values and changed()
 * inputs are kept per group path by position, and a fresh tree of {@link UiNode}s is built.
 */
public abstract class ComposerBase implements J.m_2 {
    /** compoundKeyHash of the current group (P and compoundKeyHash are the same value). */
    public int P;
    public int compoundKeyHash;
    /** inserting: nodes are created afresh on every pass, so this is always true (O and inserting). */
    public boolean O = true;
    public boolean inserting = true;

    public final Context context;
    private final compose.ComposeView host;

    private static final Object NONE = new Object();

    static final class Frame {
        final Frame parent;
        final String path;
        final int savedHash;
        final HashMap<Object, Integer> counts = new HashMap<>();
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Object> marks = new ArrayList<>();
        List<Object> oldSlots;
        List<Object> oldMarks;
        boolean readOpen;
        UiNode node;
        J.v0 savedLocals;

        Frame(Frame parent, String path, int savedHash) {
            this.parent = parent;
            this.path = path;
            this.savedHash = savedHash;
        }
    }

    private HashMap<String, List<Object>> oldSlotTable = new HashMap<>();
    private HashMap<String, List<Object>> oldMarkTable = new HashMap<>();
    private HashMap<String, List<Object>> newSlotTable = new HashMap<>();
    private HashMap<String, List<Object>> newMarkTable = new HashMap<>();
    private Frame top;
    private final ArrayList<UiNode> nodeStack = new ArrayList<>();
    private J.v0 locals = J.v0.EMPTY;
    private final ArrayList<Runnable> afterPass = new ArrayList<>();
    private boolean composing;

    protected ComposerBase(compose.ComposeView host, J.v0 rootLocals) {
        this.host = host;
        this.context = host.getContext();
        this.locals = rootLocals;
    }

    public compose.ComposeView getHost() {
        return host;
    }

    public boolean isComposing() {
        return composing;
    }

    /** Runs the content once (as a composable lambda of (composer, changed)) and answers the new root node. */
    public UiNode compose(Object content, UiNode root) {
        composing = true;
        newSlotTable = new HashMap<>();
        newMarkTable = new HashMap<>();
        nodeStack.clear();
        nodeStack.add(root);
        J.v0 rootLocals = locals;
        setHash(0);
        top = open(null, "", 0);
        try {
            R.a_2.call(content, this, 1);
            while (top != null && top.parent != null) {
                close();
            }
            close();
        } finally {
            composing = false;
            locals = rootLocals;
            top = null;
        }
        settle();
        return root;
    }

    private Frame open(Frame parent, String path, int saved) {
        Frame f = new Frame(parent, path, saved);
        f.oldSlots = oldSlotTable.get(path);
        f.oldMarks = oldMarkTable.get(path);
        f.savedLocals = locals;
        newSlotTable.put(path, f.slots);
        newMarkTable.put(path, f.marks);
        return f;
    }

    private void close() {
        Frame f = top;
        if (f == null) {
            return;
        }
        if (f.node != null) {
            nodeStack.remove(nodeStack.size() - 1);
        }
        locals = f.savedLocals;
        setHash(f.savedHash);
        top = f.parent;
    }

    /** Calls onRemembered for values new in the slot table and onForgotten for those no longer there. */
    private void settle() {
        IdentityHashMap<Object, Boolean> before = new IdentityHashMap<>();
        for (List<Object> l : oldSlotTable.values()) {
            for (Object o : l) {
                if (o instanceof RememberObserver) before.put(o, true);
            }
        }
        IdentityHashMap<Object, Boolean> after = new IdentityHashMap<>();
        for (List<Object> l : newSlotTable.values()) {
            for (Object o : l) {
                if (o instanceof RememberObserver) after.put(o, true);
            }
        }
        oldSlotTable = newSlotTable;
        oldMarkTable = newMarkTable;
        for (Object o : before.keySet()) {
            if (!after.containsKey(o)) ((RememberObserver) o).onForgotten();
        }
        for (Object o : after.keySet()) {
            if (!before.containsKey(o)) ((RememberObserver) o).onRemembered();
        }
        ArrayList<Runnable> runs = new ArrayList<>(afterPass);
        afterPass.clear();
        for (Runnable r : runs) r.run();
    }

    /** Forgets everything remembered (the view left the window). */
    public void dispose() {
        for (List<Object> l : oldSlotTable.values()) {
            for (Object o : l) {
                if (o instanceof RememberObserver) ((RememberObserver) o).onForgotten();
            }
        }
        oldSlotTable = new HashMap<>();
        oldMarkTable = new HashMap<>();
    }

    /** Runs r once the current pass has finished (SideEffect). */
    public void afterPass(Runnable r) {
        afterPass.add(r);
    }

    // ---- groups ----

    /** Starts a group identified by key (and dataKey, when given, instead of its position among equal keys). */
    public void startGroup(int key, Object dataKey) {
        Frame parent = top;
        String id;
        if (dataKey != null) {
            id = key + "=" + dataKey;
        } else {
            Integer n = parent.counts.get(key);
            n = n == null ? 0 : n + 1;
            parent.counts.put(key, n);
            id = key + ":" + n;
        }
        int saved = P;
        setHash(Integer.rotateLeft(P, 3) ^ (dataKey != null ? dataKey.hashCode() : key));
        top = open(parent, parent.path + "/" + id, saved);
    }

    /** Ends the innermost group (and the node it opened, if any). */
    public void endGroup() {
        if (top != null && top.parent != null) {
            close();
        }
    }

    /** startReplaceGroup / startReplaceableGroup */
    public void U(int key) {
        startGroup(key, null);
    }

    public void startGroup(int key) {
        startGroup(key, null);
    }

    public void startReplaceGroup(int key) {
        startGroup(key, null);
    }

    public void startReplaceableGroup(int key) {
        startGroup(key, null);
    }

    /** end(isNode): both group kinds end the same way here. */
    public void p(boolean isNode) {
        endGroup();
    }

    /** startRestartGroup */
    public J.q_2 startRestartGroup(int key) {
        startGroup(key, null);
        return (J.q_2) this;
    }

    /** endRestartGroup: the scope whose update block the caller may set (kept and unused). */
    public J.A0_2 endRestartGroup() {
        endGroup();
        return new J.A0_2();
    }

    public void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey);
    }

    /** skipping: every composable runs each pass. */
    public boolean B() {
        return false;
    }

    public boolean getSkipping() {
        return false;
    }

    /** skipToGroupEnd: never reached since skipping is false; nothing to do. */
    public void P() {
    }

    public void skipToGroupEnd() {
    }

    public boolean A() {
        return O;
    }

    public boolean getInserting() {
        return O;
    }

    public int getCompoundKeyHash() {
        return P;
    }

    // ---- remembered values ----

    /** rememberedValue */
    public Object K() {
        Frame f = top;
        int pos = f.slots.size();
        Object v = f.oldSlots != null && pos < f.oldSlots.size() ? f.oldSlots.get(pos) : J.l_2.b;
        f.slots.add(v);
        f.readOpen = true;
        return v;
    }

    /** updateRememberedValue */
    public void e0(Object value) {
        Frame f = top;
        if (f.readOpen && !f.slots.isEmpty()) {
            f.slots.set(f.slots.size() - 1, value);
        } else {
            f.slots.add(value);
        }
        f.readOpen = false;
    }

    public Object rememberedValue() {
        return K();
    }

    public void updateRememberedValue(Object value) {
        e0(value);
    }

    /** Answers whether value differs from the one given at this position of this group last pass. */
    private boolean differs(Object value, boolean identity) {
        Frame f = top;
        int pos = f.marks.size();
        Object prev = f.oldMarks != null && pos < f.oldMarks.size() ? f.oldMarks.get(pos) : NONE;
        f.marks.add(value);
        if (prev == NONE) return true;
        return identity ? prev != value : !Objects.equals(prev, value);
    }

    /** changed(Object) */
    public boolean f(Object value) {
        return differs(value, false);
    }

    /** changed(Int) */
    public boolean d(int value) {
        return differs(value, false);
    }

    /** changed(Boolean) */
    public boolean g(boolean value) {
        return differs(value, false);
    }

    /** changedInstance */
    public boolean h(Object value) {
        return differs(value, true);
    }

    public boolean changed(Object value) {
        return differs(value, false);
    }

    public boolean changedInstance(Object value) {
        return differs(value, true);
    }

    // ---- nodes ----

    /** startReusableNode / startNode: a node group; the node itself comes from createNode. */
    public void Y() {
        startGroup(125, null);
    }

    public void startReusableNode() {
        Y();
    }

    public void startNode() {
        Y();
    }

    /** createNode: makes the node and places it in the current parent node. */
    public void l(Object factory) {
        Object made = factory instanceof t0.i_2 ? ((t0.i_2) factory).a() : ((c2.a_2) factory).a();
        UiNode node = (UiNode) made;
        insertNode(node);
    }

    public void createNode(Object factory) {
        l(factory);
    }

    /** Places node in the current parent and makes it the parent of what follows until the group ends. */
    public void insertNode(UiNode node) {
        node.locals = locals;
        currentNode().children.add(node);
        nodeStack.add(node);
        top.node = node;
    }

    /** useNode: not reached (inserting is always true). */
    public void h0() {
    }

    public void useNode() {
    }

    /** The node that children go into now. */
    public UiNode currentNode() {
        return nodeStack.get(nodeStack.size() - 1);
    }

    /** apply(value, block): block(node, value) on the current node. */
    public void apply(Object value, Object block) {
        ((c2.e_2) block).j(currentNode(), value);
    }

    // ---- composition locals ----

    /** currentCompositionLocalMap */
    public J.v0 m() {
        return locals;
    }

    public J.v0 x() {
        return locals;
    }

    public J.v0 getCurrentCompositionLocalMap() {
        return locals;
    }

    /** consume(local) */
    public Object k(Object local) {
        return locals.read(local, this);
    }

    public Object consume(Object local) {
        return k(local);
    }

    /** Starts a group whose locals are the current ones plus the given provided values. */
    public void startProviders(Object[] provided) {
        startGroup(201, null);
        locals = locals.plus(provided, this);
    }

    public void endProviders() {
        endGroup();
    }

    private void setHash(int h) {
        P = h;
        compoundKeyHash = h;
    }

    // ---- the same operations under the other names the app's code uses ----

    /** startRestartGroup */
    public J.q_2 W(int key) {
        return startRestartGroup(key);
    }

    /** endRestartGroup */
    public J.A0_2 t() {
        return endRestartGroup();
    }

    /** endReplaceGroup */
    public void s() {
        endGroup();
    }

    /** endNode */
    public void r() {
        endGroup();
    }

    public void end(boolean isNode) {
        endGroup();
    }

    public void endGroup(boolean isNode) {
        endGroup();
    }

    public void endReplaceableGroup(boolean isNode) {
        endGroup();
    }

    public void endReplaceableGroup() {
        endGroup();
    }

    public void endReplaceGroup() {
        endGroup();
    }

    public void endNode() {
        endGroup();
    }

    public boolean isSkipping() {
        return false;
    }

    public boolean skipping() {
        return false;
    }

    /** changed(Long) */
    public boolean e(long value) {
        return differs(value, false);
    }

    public boolean changed(boolean value) {
        return differs(value, false);
    }

    public boolean changed(int value) {
        return differs(value, false);
    }

    public boolean changed(long value) {
        return differs(value, false);
    }

    public boolean changed(float value) {
        return differs(value, false);
    }

    public boolean changed(double value) {
        return differs(value, false);
    }

    public J.v0 currentLocals() {
        return locals;
    }

    public J.v0 currentCompositionLocalMap() {
        return locals;
    }

    public J.v0 currentCompositionLocalScope() {
        return locals;
    }
}

/*
 * Renders one of two StreamUtils elements from stored text, handler and flags. Kind 0 calls
 * optionRow with the handler as a c2.c_2; any other kind calls actionButton with the handler as a
 * c2.a_2. The first argument is passed through as the composer, and the value from J.d_2.S(flags |
 * 1) goes along as the last argument.
 */
package app.cloud;

import kotlin.Unit;

public final class ComposeCall implements c2.e_2 {
    public final int kind;
    public final String text;
    public final Q1.c_2 handler;
    public final int flags;

    public ComposeCall(String text, Q1.c_2 handler, int flags, int kind) {
        this.kind = kind;
        this.text = text;
        this.handler = handler;
        this.flags = flags;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        int changed = J.d_2.S(this.flags | 1);
        int i = this.kind;
        J.m_2 composer = (J.m_2) obj;
        switch (i) {
            case 0:
                ((Integer) obj2).intValue();
                String rowText = this.text;
                // The handler's runtime type must fit the kind; a mismatch throws
                // ClassCastException here.
                c2.c_2 onValue = (c2.c_2) this.handler;
                StreamUtils.optionRow(rowText, onValue, composer, changed);
                break;
            default:
                ((Integer) obj2).intValue();
                String label = this.text;
                c2.a_2 onClick = (c2.a_2) this.handler;
                StreamUtils.actionButton(label, onClick, composer, changed);
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * One-argument callbacks that store the argument, or a value taken from it, into one captured
 * MutableState, with kind choosing how the argument is read. Most kinds expect a non-null String
 * and store it as is. Kinds 2, 4 and 7 keep the low 32 bits of field a of an O0.q_2. Kind 3 stores
 * an Integer, 13 and 14 store a Boolean, and 9 stores the result of a() on its argument.
 */
package app.cloud;


import app.func.Function1;


import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class StateValueSetter implements Function1 {
    /**
     * Selects the branch in invoke; the argument must have the type that branch casts to, or a
     * ClassCastException is thrown before the state changes.
     */
    public final int kind;
    /**
     * The single state every branch writes; invoke never reads it.
     */
    public final MutableState state;

    public StateValueSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // app.func.Function1
    public final Object invoke(Object obj) {
        MutableState mutableState = this.state;
        switch (this.kind) {
            case 0:
                String text = (String) obj;
                // checkNotNullParameter throws for a null string, so the string kinds never set
                // the state to null.
                Intrinsics.checkNotNullParameter(text, "it");
                // The string is stored as given, with no trimming or length limit; an empty string
                // is kept.
                mutableState.setValue(text);
                return Unit.INSTANCE;
            case 1:
                String text2 = (String) obj;
                Intrinsics.checkNotNullParameter(text2, "it");
                mutableState.setValue(text2);
                return Unit.INSTANCE;
            case 2:
                // low 32 bits of the packed value
                mutableState.setValue(Integer.valueOf((int) (0xffffffffL & ((O0.q_2) obj).a)));
                return Unit.INSTANCE;
            case 3:
                Integer num = (Integer) obj;
                // No explicit null check here: intValue throws on a null Integer, so only non-null
                // values reach the state.
                num.intValue();
                mutableState.setValue(num);
                return Unit.INSTANCE;
            case 4:
                // Same low-32-bit extraction as kind 2.
                mutableState.setValue(Integer.valueOf((int) (0xffffffffL & ((O0.q_2) obj).a)));
                return Unit.INSTANCE;
            case 5:
                String text3 = (String) obj;
                Intrinsics.checkNotNullParameter(text3, "it");
                // Kinds 5, 6, 8 and 10 to 12 also just null-check the string and store it.
                mutableState.setValue(text3);
                return Unit.INSTANCE;
            case 6:
                String text4 = (String) obj;
                Intrinsics.checkNotNullParameter(text4, "it");
                mutableState.setValue(text4);
                return Unit.INSTANCE;
            case 7:
                // Like kinds 2 and 4, an a of 0x100000000L is stored as 0.
                mutableState.setValue(Integer.valueOf((int) (0xffffffffL & ((O0.q_2) obj).a)));
                return Unit.INSTANCE;
            case 8:
                String text5 = (String) obj;
                Intrinsics.checkNotNullParameter(text5, "it");
                mutableState.setValue(text5);
                return Unit.INSTANCE;
            case 9:
                // The argument is null-checked, then a() is called on it, and that return value is
                // stored rather than the argument itself.
                a0.u_2 it = (a0.u_2) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                mutableState.setValue(it.a());
                return Unit.INSTANCE;
            case 10:
                String text6 = (String) obj;
                Intrinsics.checkNotNullParameter(text6, "it");
                mutableState.setValue(text6);
                return Unit.INSTANCE;
            case 11:
                String text7 = (String) obj;
                Intrinsics.checkNotNullParameter(text7, "it");
                mutableState.setValue(text7);
                return Unit.INSTANCE;
            case 12:
                String text8 = (String) obj;
                Intrinsics.checkNotNullParameter(text8, "it");
                mutableState.setValue(text8);
                return Unit.INSTANCE;
            case 13:
                Boolean b = (Boolean) obj;
                // booleanValue throws on null, which keeps null out of this state just as in the
                // Integer kind.
                b.booleanValue();
                mutableState.setValue(b);
                return Unit.INSTANCE;
            case 14:
                Boolean b2 = (Boolean) obj;
                b2.booleanValue();
                mutableState.setValue(b2);
                return Unit.INSTANCE;
            // Kinds 15 through 28 and the default repeat the String store with a null check.
            case 15:
                String text9 = (String) obj;
                Intrinsics.checkNotNullParameter(text9, "it");
                mutableState.setValue(text9);
                return Unit.INSTANCE;
            case 16:
                String text10 = (String) obj;
                Intrinsics.checkNotNullParameter(text10, "it");
                mutableState.setValue(text10);
                return Unit.INSTANCE;
            case 17:
                String text11 = (String) obj;
                Intrinsics.checkNotNullParameter(text11, "it");
                mutableState.setValue(text11);
                return Unit.INSTANCE;
            case 18:
                String text12 = (String) obj;
                Intrinsics.checkNotNullParameter(text12, "it");
                mutableState.setValue(text12);
                return Unit.INSTANCE;
            case 19:
                String text13 = (String) obj;
                Intrinsics.checkNotNullParameter(text13, "it");
                mutableState.setValue(text13);
                return Unit.INSTANCE;
            case 20:
                String text14 = (String) obj;
                Intrinsics.checkNotNullParameter(text14, "it");
                mutableState.setValue(text14);
                return Unit.INSTANCE;
            case 21:
                String text15 = (String) obj;
                Intrinsics.checkNotNullParameter(text15, "it");
                mutableState.setValue(text15);
                return Unit.INSTANCE;
            case 22:
                String text16 = (String) obj;
                Intrinsics.checkNotNullParameter(text16, "it");
                mutableState.setValue(text16);
                return Unit.INSTANCE;
            case 23:
                String text17 = (String) obj;
                Intrinsics.checkNotNullParameter(text17, "it");
                mutableState.setValue(text17);
                return Unit.INSTANCE;
            case 24:
                String text18 = (String) obj;
                Intrinsics.checkNotNullParameter(text18, "it");
                mutableState.setValue(text18);
                return Unit.INSTANCE;
            case 25:
                String text19 = (String) obj;
                Intrinsics.checkNotNullParameter(text19, "it");
                mutableState.setValue(text19);
                return Unit.INSTANCE;
            case 26:
                String text20 = (String) obj;
                Intrinsics.checkNotNullParameter(text20, "it");
                mutableState.setValue(text20);
                return Unit.INSTANCE;
            case 27:
                String text21 = (String) obj;
                Intrinsics.checkNotNullParameter(text21, "it");
                mutableState.setValue(text21);
                return Unit.INSTANCE;
            case 28:
                String text22 = (String) obj;
                Intrinsics.checkNotNullParameter(text22, "it");
                mutableState.setValue(text22);
                return Unit.INSTANCE;
            // Any kind not listed above, such as 29 or a negative value, lands here and expects a
            // String.
            default:
                String text23 = (String) obj;
                Intrinsics.checkNotNullParameter(text23, "it");
                mutableState.setValue(text23);
                return Unit.INSTANCE;
        }
    }
}

package app.cloud;

import J.MutableState;

import app.agent.SettingsWidgets;

import app.func.Function1;

import d2.Intrinsics;

import Q1.Unit;

import java.util.List;

/**
 * Stores the single argument into the held state, chosen by kind. Kinds 29 and up, and negative
 * kinds, take the String default branch.
 */
public final class StateValueSetter implements Function1 {
    public final int kind;
    public final MutableState state;

    public StateValueSetter(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // app.func.Function1
    public final Object invoke(Object obj) {
        MutableState mutableState = this.state;
        // Each branch casts obj to the type its kind expects. A mismatched argument throws
        // ClassCastException before setValue, so the state keeps its old value.
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                mutableState.setValue(str);
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                mutableState.setValue(str2);
                return Unit.INSTANCE;
            case 2:
                // low 32 bits of the packed value
                mutableState.setValue(Integer.valueOf((int) (0xffffffffL & ((O0.q_2) obj).a)));
                return Unit.INSTANCE;
            case 3:
                // Unboxing throws NullPointerException on a null argument, so null is never stored
                // here. Kinds 13 and 14 do the same for Boolean.
                Integer num = (Integer) obj;
                num.intValue();
                mutableState.setValue(num);
                return Unit.INSTANCE;
            case 4:
                // Uses the same mask as kind 2. For example, a = 0x0000000700000005 stores 5, and
                // a low half of 0xFFFFFFFF stores -1 after the int cast.
                mutableState.setValue(Integer.valueOf((int) (0xffffffffL & ((O0.q_2) obj).a)));
                return Unit.INSTANCE;
            case 5:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                mutableState.setValue(str3);
                return Unit.INSTANCE;
            case 6:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "it");
                mutableState.setValue(str4);
                return Unit.INSTANCE;
            case 7:
                // Stores the same masked value as kinds 2 and 4.
                mutableState.setValue(Integer.valueOf((int) (0xffffffffL & ((O0.q_2) obj).a)));
                return Unit.INSTANCE;
            case 8:
                String str5 = (String) obj;
                Intrinsics.checkNotNullParameter(str5, "it");
                mutableState.setValue(str5);
                return Unit.INSTANCE;
            case 9:
                // Stores the result of a(), not the argument itself.
                a0.u_2 it = (a0.u_2) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                mutableState.setValue(it.a());
                return Unit.INSTANCE;
            case 10:
                String str6 = (String) obj;
                Intrinsics.checkNotNullParameter(str6, "it");
                List list2 = SettingsWidgets.OPTIONS;
                mutableState.setValue(str6);
                return Unit.INSTANCE;
            case 11:
                String str7 = (String) obj;
                Intrinsics.checkNotNullParameter(str7, "it");
                List list3 = SettingsWidgets.OPTIONS;
                mutableState.setValue(str7);
                return Unit.INSTANCE;
            case 12:
                String str8 = (String) obj;
                Intrinsics.checkNotNullParameter(str8, "it");
                List list4 = SettingsWidgets.OPTIONS;
                mutableState.setValue(str8);
                return Unit.INSTANCE;
            case 13:
                Boolean b = (Boolean) obj;
                b.booleanValue();
                List list5 = SettingsWidgets.OPTIONS;
                mutableState.setValue(b);
                return Unit.INSTANCE;
            case 14:
                Boolean b2 = (Boolean) obj;
                b2.booleanValue();
                List list6 = SettingsWidgets.OPTIONS;
                mutableState.setValue(b2);
                return Unit.INSTANCE;
            case 15:
                String str9 = (String) obj;
                Intrinsics.checkNotNullParameter(str9, "it");
                List list7 = SettingsWidgets.OPTIONS;
                mutableState.setValue(str9);
                return Unit.INSTANCE;
            case 16:
                String str10 = (String) obj;
                Intrinsics.checkNotNullParameter(str10, "it");
                List list8 = SettingsWidgets.OPTIONS;
                mutableState.setValue(str10);
                return Unit.INSTANCE;
            case 17:
                String str11 = (String) obj;
                Intrinsics.checkNotNullParameter(str11, "it");
                List list9 = SettingsWidgets.OPTIONS;
                mutableState.setValue(str11);
                return Unit.INSTANCE;
            case 18:
                String str12 = (String) obj;
                Intrinsics.checkNotNullParameter(str12, "it");
                List list10 = SettingsWidgets.OPTIONS;
                mutableState.setValue(str12);
                return Unit.INSTANCE;
            case 19:
                String str13 = (String) obj;
                Intrinsics.checkNotNullParameter(str13, "it");
                List list11 = SettingsWidgets.OPTIONS;
                mutableState.setValue(str13);
                return Unit.INSTANCE;
            case 20:
                String str14 = (String) obj;
                Intrinsics.checkNotNullParameter(str14, "it");
                List list12 = SettingsWidgets.OPTIONS;
                mutableState.setValue(str14);
                return Unit.INSTANCE;
            case 21:
                String str15 = (String) obj;
                Intrinsics.checkNotNullParameter(str15, "it");
                List list13 = SettingsWidgets.OPTIONS;
                mutableState.setValue(str15);
                return Unit.INSTANCE;
            case 22:
                String str16 = (String) obj;
                Intrinsics.checkNotNullParameter(str16, "it");
                List list14 = SettingsWidgets.OPTIONS;
                mutableState.setValue(str16);
                return Unit.INSTANCE;
            case 23:
                String str17 = (String) obj;
                Intrinsics.checkNotNullParameter(str17, "it");
                List list15 = SettingsWidgets.OPTIONS;
                mutableState.setValue(str17);
                return Unit.INSTANCE;
            case 24:
                String str18 = (String) obj;
                Intrinsics.checkNotNullParameter(str18, "it");
                List list16 = SettingsWidgets.OPTIONS;
                mutableState.setValue(str18);
                return Unit.INSTANCE;
            case 25:
                String str19 = (String) obj;
                Intrinsics.checkNotNullParameter(str19, "it");
                List list17 = SettingsWidgets.OPTIONS;
                mutableState.setValue(str19);
                return Unit.INSTANCE;
            case 26:
                String str20 = (String) obj;
                Intrinsics.checkNotNullParameter(str20, "it");
                List list18 = SettingsWidgets.OPTIONS;
                mutableState.setValue(str20);
                return Unit.INSTANCE;
            case 27:
                String str21 = (String) obj;
                Intrinsics.checkNotNullParameter(str21, "it");
                mutableState.setValue(str21);
                return Unit.INSTANCE;
            case 28:
                String str22 = (String) obj;
                Intrinsics.checkNotNullParameter(str22, "it");
                mutableState.setValue(str22);
                return Unit.INSTANCE;
            default:
                String str23 = (String) obj;
                Intrinsics.checkNotNullParameter(str23, "it");
                mutableState.setValue(str23);
                return Unit.INSTANCE;
        }
    }
}

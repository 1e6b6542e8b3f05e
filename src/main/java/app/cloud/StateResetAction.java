/*
 * No-argument handlers that write a fixed or derived value into one MutableState, chosen by kind:
 * clear it to null, set it to false, increment a counter, or store a single space.
 */
package app.cloud;


import app.agent.SettingsWidgets;

import app.func.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;


public final class StateResetAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateResetAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // app.func.Function0
    public final Object invoke() {
        MutableState mutableState = this.state;
        switch (this.kind) {
            case 0:
                // Kind 0 is the only one that stores null; kinds 1 to 4 all store false.
                mutableState.setValue(null);
                return Unit.INSTANCE;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                // Requires a Number in the state, and a null value throws. A value of 3 becomes 4,
                // and Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() + 1));
                return Unit.INSTANCE;
            case 6:
                // Same increment, but the current value is read through SettingsWidgets.count
                // rather than getValue.
                mutableState.setValue(Integer.valueOf(SettingsWidgets.count(mutableState) + 1));
                return Unit.INSTANCE;
            default:
                mutableState.setValue(" ");
                return Unit.INSTANCE;
        }
    }
}

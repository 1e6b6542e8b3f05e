/*
 * Click handler that turns a fixed menu position into a PickerSetting and passes that setting to a
 * one-argument callback.
 */
package app.ui.picker;

import app.func.Func1;
import app.func.Function0;
import kotlin.Unit;


public final class IndexedSelectAction implements Function0 {
    public final int index;
    public final Func1 onSelect;

    public IndexedSelectAction(int index, Func1 onSelect) {
        this.index = index;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        // Positions do not follow the enum's declaration order: 0 gives Effort, 1 Permissions, 2
        // Model and 3 Layers, and every other value, negatives included, falls to Mode. So index 0
        // selects Effort even though Model is declared first.
        return switch (index) {
            case 0 -> {
                PickerSetting setting = PickerSetting.Effort;
                onSelect.call(setting);
                yield Unit.INSTANCE;
            }
            case 1 -> {
                PickerSetting setting = PickerSetting.Permissions;
                onSelect.call(setting);
                yield Unit.INSTANCE;
            }
            case 2 -> {
                PickerSetting setting = PickerSetting.Model;
                onSelect.call(setting);
                yield Unit.INSTANCE;
            }
            case 3 -> {
                PickerSetting setting = PickerSetting.Layers;
                onSelect.call(setting);
                yield Unit.INSTANCE;
            }
            default -> {
                PickerSetting setting = PickerSetting.Mode;
                onSelect.call(setting);
                yield Unit.INSTANCE;
            }

        };
    }
}

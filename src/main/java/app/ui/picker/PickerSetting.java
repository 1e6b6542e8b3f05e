/*
 * The five settings a picker can target; IndexedSelectAction maps menu positions onto them.
 */
package app.ui.picker;

public enum PickerSetting {
    Model,
    Effort,
    Layers,
    Mode,
    Permissions;
}

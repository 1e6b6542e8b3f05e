package app.ui;

import app.cloud.FilePickerLauncher;

/**
 * Opens a document picker through an activity-result launcher: kind 0 without input, 1 for
 * images, anything else for any file type (as FilePickerLauncher does).
 */
public final class LauncherAction implements c2.a_2 {
    public final d.e_2 launcher;
    public final int kind;

    public LauncherAction(d.e_2 launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        return new FilePickerLauncher(this.launcher, this.kind).a();
    }
}

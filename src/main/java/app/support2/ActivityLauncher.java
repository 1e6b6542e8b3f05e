/*
 * Forwards an input to the result launcher held by a LauncherHolder, and fails when that launcher
 * is still null.
 */
package app.support2;

import compat.CompatBase;

import kotlin.Unit;

import result.ResultLauncher;

import java.io.Serializable;

public final class ActivityLauncher extends CompatBase {
    public final LauncherHolder host;

    public ActivityLauncher(LauncherHolder host) {
        super(0);
        this.host = host;
    }

    public final void launch(Serializable input) {
        ResultLauncher launcher = host.launcher;
        Unit result;
        if (launcher != null) {
            launcher.launch(input);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        // result stays null only when host.launcher was null, so this is the single path to the
        // IllegalStateException.
        if (result == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
    }
}

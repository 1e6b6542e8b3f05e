// Stand-in for androidx.activity.compose's ActivityResultLauncherHolder (name used by the app's code:
// app.support2.LauncherHolder): holds the launcher once it is registered; null before.
package app.support2;

import result.ResultLauncher;

public final class LauncherHolder {
    public ResultLauncher launcher;
}

// Stand-in for androidx.profileinstaller.ProfileInstallerInitializer: schedules the profile write 5-6 s after start
// (the app's app.engine.BridgeTask default kind does the scheduling with m1.h_2 / m1.f_2).
package androidx.profileinstaller;

public final class ProfileInstallerInitializer {
}

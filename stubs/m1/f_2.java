// Stand-in for androidx.profileinstaller's delayed profile-write task (obfuscated m1.f_2). The app ships no baseline
// profile (there is no ART profile directory on this runtime), so there is nothing to write: run only notes that.
package m1;

import android.content.Context;
import android.util.Log;

public final class f_2 implements Runnable {
    private final Context context;
    private final int kind;

    public f_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log.d("ProfileInstaller", "no baseline profile to install for " + context.getPackageName());
    }
}

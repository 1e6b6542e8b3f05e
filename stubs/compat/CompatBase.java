// Stand-in for androidx.core's ContextCompat.checkSelfPermission, which the app's code reaches through a merged
// launcher base class (name used by the app's code: compat.CompatBase, also extended by app.support2.ActivityLauncher).
package compat;

import android.content.Context;
import android.os.Process;

public class CompatBase {
    public final int kind;

    public CompatBase(int kind) {
        this.kind = kind;
    }

    /** 0 (PERMISSION_GRANTED) or -1 (PERMISSION_DENIED). */
    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new NullPointerException("permission must be non-null");
        }
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}

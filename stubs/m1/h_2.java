// Stand-in for androidx.profileinstaller's Handler.createAsync helper (obfuscated m1.h_2.a).
package m1;

import android.os.Handler;
import android.os.Looper;

public final class h_2 {
    private h_2() {
    }

    public static Handler a(Looper looper) {
        return Handler.createAsync(looper);
    }
}

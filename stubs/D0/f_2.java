// Stand-in for the API-26 vibration helper of androidx.core (name used by the app's code: D0.f_2; c = one-shot effect).
package D0;

import android.os.VibrationEffect;

public final class f_2 {
    private f_2() {}

    public static VibrationEffect c(int milliseconds) {
        return VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE);
    }
}

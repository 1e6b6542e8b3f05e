// Stand-in for Compose foundation's API 34 stylus handwriting helper object (name used by the app's code: A.l_2;
// a = the instance, a(imm, view) = startStylusHandwriting).
package A;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class l_2 {
    public static final l_2 a = new l_2();

    private l_2() {
    }

    public void a(InputMethodManager imm, View view) {
        imm.startStylusHandwriting(view);
    }
}

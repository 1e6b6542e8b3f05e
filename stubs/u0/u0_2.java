// Stand-in for Compose UI's DelegatingSoftwareKeyboardController (name used by the app's code: u0.u0_2): hides the soft keyboard of its view.
package u0;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class u0_2 implements Z0_2 {
    private final View view;

    public u0_2(View view) {
        this.view = view;
    }

    /** hide */
    public void a() {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}

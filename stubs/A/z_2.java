// Stand-in for Compose foundation's InputMethodManagerImpl (name used by the app's code: A.z_2): c = the view,
// t() = the Android InputMethodManager, looked up once from the view's context.
package A;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class z_2 {
    public final View c;
    private InputMethodManager imm;

    public z_2(View view) {
        this.c = view;
    }

    public InputMethodManager t() {
        if (imm == null) {
            imm = (InputMethodManager) c.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        return imm;
    }
}

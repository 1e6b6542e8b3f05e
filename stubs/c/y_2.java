// Stand-in for androidx.activity.OnBackPressedDispatcher as seen under its obfuscated name (c.y_2); the dispatcher
// is activity.BackDispatcher.
package c;

import android.window.OnBackInvokedDispatcher;

public abstract class y_2 {
    /** Hands back presses that arrive through the platform's OnBackInvokedDispatcher (API 33+) to this one. */
    public abstract void setOnBackInvokedDispatcher(OnBackInvokedDispatcher invoker);
}

// Stand-in for androidx.savedstate's ViewTreeSavedStateRegistryOwner (name used by the app's code:
// savedstate.SavedStateOwners): finds the owner set in the view tag R.id.view_tree_saved_state_registry_owner on
// the view or a parent.
package savedstate;

import android.view.View;
import android.view.ViewParent;

public final class SavedStateOwners {
    private SavedStateOwners() {
    }

    public static Object getSavedStateOwner(View view) {
        for (View v = view; v != null; ) {
            Object owner = v.getTag(com.rendarix.R.id.view_tree_saved_state_registry_owner);
            if (owner != null) {
                return owner;
            }
            ViewParent parent = v.getParent();
            v = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}

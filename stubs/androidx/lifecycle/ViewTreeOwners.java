// Stand-in for androidx.lifecycle's ViewTreeLifecycleOwner / ViewTreeViewModelStoreOwner (name used by the app's
// code: ViewTreeOwners). Lookups walk up the view's parents. The view model store owner sits in the view tag
// R.id.view_tree_view_model_store_owner; the lifecycle owner, which has no id in the app's resources, is kept
// per view in a weak map.
package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

import java.util.Map;
import java.util.WeakHashMap;

public final class ViewTreeOwners {
    private static final Map<View, LifecycleOwner> LIFECYCLE_OWNERS = new WeakHashMap<>();

    private ViewTreeOwners() {
    }

    public static void setLifecycleOwner(View view, LifecycleOwner owner) {
        synchronized (LIFECYCLE_OWNERS) {
            LIFECYCLE_OWNERS.put(view, owner);
        }
    }

    public static LifecycleOwner getLifecycleOwner(View view) {
        for (View v = view; v != null; v = parentView(v)) {
            synchronized (LIFECYCLE_OWNERS) {
                LifecycleOwner owner = LIFECYCLE_OWNERS.get(v);
                if (owner != null) {
                    return owner;
                }
            }
        }
        return null;
    }

    public static ViewModelStoreOwner getViewModelStoreOwner(View view) {
        for (View v = view; v != null; v = parentView(v)) {
            Object owner = v.getTag(com.rendarix.R.id.view_tree_view_model_store_owner);
            if (owner instanceof ViewModelStoreOwner) {
                return (ViewModelStoreOwner) owner;
            }
        }
        return null;
    }

    static View parentView(View view) {
        ViewParent parent = view.getParent();
        return parent instanceof View ? (View) parent : null;
    }
}

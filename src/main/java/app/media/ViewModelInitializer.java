package app.media;

import com.rendarix.MainActivity;

/**
 * Supplies what the activity's view model lazy needs: kind 0 the activity's default view model factory, kind 1 its
 * view model store, and kind 2 the default creation extras. Each is read when the lazy first resolves, so the store
 * and factory are the ones of the activity at that time.
 */
public final class ViewModelInitializer implements c2.a_2 {
    public final int kind;
    public final MainActivity activity;

    public ViewModelInitializer(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}

/*
 * Stores the arguments of the first call so the compose runtime can call the same composable again
 * on a restart. The constructor that was used picks the target: the three-argument one with a
 * Modifier sets kind 0, and the one with a lambda sets kind 1.
 */
package app.cloud;

import kotlin.Unit;

/**
 * Restart block of CloudUiUtils.CloudLayer (kind 0) and CloudBackdrop.Backdrop (kind 1). content
 * holds a Modifier for kind 0 and a ComposableLambda for kind 1. Each constructor fixes
 * the kind, so the casts below match what was stored.
 */
public final class CloudLayerRestart implements app.func.Func2 {
    public final Object content;
    public final boolean enabled;
    public final int kind;
    public final int changed;

    public CloudLayerRestart(boolean enabled, composable.ComposableLambda contentLambda, int changedFlags) {
        this.kind = 1;
        this.enabled = enabled;
        this.content = contentLambda;
        this.changed = changedFlags;
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                runtime.ComposeScope composeScope = (runtime.ComposeScope) obj;
                ((Integer) obj2).getClass();
                // The content field is declared as Object, so this cast only succeeds because kind
                // 0 is set solely by the Modifier constructor.
                app.ui.util.CloudUiUtils.CloudLayer((modifier.Modifier) this.content, this.enabled, composeScope, runtime.ComposeHelper.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                runtime.ComposeScope composeScope2 = (runtime.ComposeScope) obj;
                ((Integer) obj2).getClass();
                backdrop.CloudBackdrop.Backdrop(this.enabled, (composable.ComposableLambda) this.content, composeScope2, runtime.ComposeHelper.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The Modifier overload, which fixes kind 0.
     */
    public CloudLayerRestart(ui.Modifier modifier, boolean enabled, int changedFlags) {
        this.kind = 0;
        this.content = modifier;
        this.enabled = enabled;
        this.changed = changedFlags;
    }
}

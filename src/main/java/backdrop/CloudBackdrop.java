/*
 * Draws the screen's backdrop box, with the cloud layer only when enabled and the content lambda
 * always on top. The changed flags decide whether the call may skip drawing, and the object stored
 * at the end keeps enabled, content and changed for a later call.
 */
package backdrop;

import app.cloud.CloudLayerRestart;
import app.ui.util.CloudUiUtils;

/**
 * The screen's backdrop: when enabled, the cloud layer fills the box behind the content; the
 * content is drawn on top either way.
 */
public final class CloudBackdrop {
    private CloudBackdrop() {
    }

    public static final void Backdrop(boolean enabled, composable.ComposableLambda content, runtime.ComposeScope composeScope, int changed) {
        J.q_2 composer = (J.q_2) (Object) composeScope;
        composer.W(-1408652160);
        int dirty = changed;
        // When bits 1 and 2 of changed are both clear, bit 2 (4) or bit 1 (2) is set from
        // composer.g(enabled); the same is done with bits 5 and 4 (32 or 16) for content below.
        if ((changed & 6) == 0) {
            dirty |= composer.g(enabled) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(content) ? 32 : 16;
        }
        // 0x13 keeps bits 0, 1 and 4; the result is 18 only when bit 0 is clear and bits 1 and 4
        // are set, and then, when composer.B() is also true, nothing is drawn in this call.
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.P();
        } else {
            V.o_2 fill = androidx.compose.foundation.layout.c_2.c(V.o_2.Companion, 1.0F);
            locale.LayoutNodes.box(composer, fill);
            composer.U(-1408640000);
            // The layer is drawn before the content so the content sits over it.
            if (enabled) {
                CloudUiUtils.CloudLayer((modifier.Modifier) (Object) fill, true, (compose.Composer) (Object) composer, 48);
            }
            composer.p(false);
            ((c2.e_2) (Object) content).j(composer, Integer.valueOf(0));
            composer.p(true);
        }
        J.A0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new CloudLayerRestart(enabled, content, changed);
        }
    }
}

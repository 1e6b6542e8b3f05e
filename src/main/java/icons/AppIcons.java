package icons;

import app.support.CommonHelpers;

/**
 * The icons the chat screen and markdown code blocks draw, built from the app's own vector paths.
 * The vectors are built by CommonHelpers / CloudUiUtils as vector.ImageVector; the screen's code
 * reads them as i0.f_2, which is the same library class under its other name.
 */
public final class AppIcons {
    public static final i0.f_2 COPY = (i0.f_2) (Object) CommonHelpers.getContentCopyIcon();
    public static final i0.f_2 COPIED = (i0.f_2) (Object) CommonHelpers.getCheckIcon();

    private AppIcons() {
    }
}

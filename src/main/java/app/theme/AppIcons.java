/*
 * Holds the delete and import icons of the local-model list, each read once from the shared icon
 * helpers.
 */
package app.theme;

import app.support.CommonHelpers;
import app.ui.util.CloudUiUtils;

/** Icons of the local-model list; see icons.AppIcons. */
public final class AppIcons {
    public static final i0.f_2 remove = (i0.f_2) (Object) CloudUiUtils.getDeleteIcon();
    public static final i0.f_2 importModel = (i0.f_2) (Object) CommonHelpers.getFolderOpenIcon();

    private AppIcons() {
    }
}

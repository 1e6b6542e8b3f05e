package app.icons;

import app.ui.util.CloudUiUtils;

/** Icons of the memory card; see icons.AppIcons. */
public final class AppIcons {
    public static final i0.f_2 forget = (i0.f_2) (Object) CloudUiUtils.getDeleteIcon();

    private AppIcons() {
    }
}

package app.cloud;

import kotlin.Unit;

public final class FilePickerLauncher implements c2.a_2 {
    public final int kind;
    public final d.e_2 launcher;

    public FilePickerLauncher(d.e_2 launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final Object a() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.launcher.m0(null);
                break;
            case 1:
                this.launcher.m0("image/*");
                break;
            default:
                this.launcher.m0(new String[]{"*/*"});
                break;
        }
        return unit;
    }
}

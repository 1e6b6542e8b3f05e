package app.cloud;

/**
 * Every kind runs the same action; the kind only selects a branch and does not change behaviour.
 */
public final class ActionDelegate implements app.func.Function0 {
    public final app.func.Function0 onPickFolder;
    public final int kind;

    public ActionDelegate(app.func.Function0 action, int featuresRatio) {
        this.kind = featuresRatio;
        this.onPickFolder = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onPickFolder.invoke();
                return core.Unit.INSTANCE;
            case 1:
                this.onPickFolder.invoke();
                return core.Unit.INSTANCE;
            case 2:
                this.onPickFolder.invoke();
                return core.Unit.INSTANCE;
            case 3:
                this.onPickFolder.invoke();
                return core.Unit.INSTANCE;
            case 4:
                this.onPickFolder.invoke();
                return core.Unit.INSTANCE;
            case 5:
                this.onPickFolder.invoke();
                return core.Unit.INSTANCE;
            case 6:
                this.onPickFolder.invoke();
                return core.Unit.INSTANCE;
            case 7:
                this.onPickFolder.invoke();
                return core.Unit.INSTANCE;
            case 8:
                this.onPickFolder.invoke();
                return core.Unit.INSTANCE;
            case 9:
                this.onPickFolder.invoke();
                return core.Unit.INSTANCE;
            case 10:
                this.onPickFolder.invoke();
                return core.Unit.INSTANCE;
            case 11:
                this.onPickFolder.invoke();
                return core.Unit.INSTANCE;
            case 12:
                // Only kind 12 tolerates a null action. Every other kind throws
                // NullPointerException when the action is null.
                app.func.Function0 function0 = this.onPickFolder;
                if (function0 != null) {
                    function0.invoke();
                }
                return core.Unit.INSTANCE;
            case 13:
                this.onPickFolder.invoke();
                return core.Unit.INSTANCE;
            case 14:
                this.onPickFolder.invoke();
                return core.Unit.INSTANCE;
            case 15:
                this.onPickFolder.invoke();
                return core.Unit.INSTANCE;
            case 16:
                this.onPickFolder.invoke();
                return core.Unit.INSTANCE;
            case 17:
                this.onPickFolder.invoke();
                return core.Unit.INSTANCE;
            case 18:
                this.onPickFolder.invoke();
                return core.Unit.INSTANCE;
            case 19:
                this.onPickFolder.invoke();
                return core.Unit.INSTANCE;
            case 20:
                this.onPickFolder.invoke();
                return core.Unit.INSTANCE;
            // Kinds above 20 or below 0 land here and behave like the others.
            default:
                this.onPickFolder.invoke();
                return core.Unit.INSTANCE;
        }
    }
}

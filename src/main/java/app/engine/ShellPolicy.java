package app.engine;

/**
 * Whether the run_command host tool may start a shell: follows the engine's accepting flag
 * (false when RENDARIX_NO_SHELL is set).
 */
public final class ShellPolicy {
    public final int kind;
    public final RendarixEngine engine;

    public ShellPolicy(int kind, RendarixEngine engine) {
        this.kind = kind;
        this.engine = engine;
    }

    public final Boolean isEnabled() {
        return Boolean.valueOf(engine.accepting);
    }
}

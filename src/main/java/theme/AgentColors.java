package theme;

/**
 * The palette object the screen hands out through LocalAgentColors. It is every AgentColors at
 * once (app.theme, style), so readers of any of those names get the same values.
 */
public final class AgentColors extends style.AgentColors {
    public static final AgentColors DARK = new AgentColors(true);
    public static final AgentColors LIGHT = new AgentColors(false);

    public AgentColors(boolean dark) {
        super(dark);
    }

    /** The palette for a theme setting ("dark", "light" or "system") and the system's night mode. */
    public static AgentColors forTheme(String theme, boolean systemDark) {
        if ("dark".equals(theme)) {
            return DARK;
        }
        if ("light".equals(theme)) {
            return LIGHT;
        }
        return systemDark ? DARK : LIGHT;
    }
}

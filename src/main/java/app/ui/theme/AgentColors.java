package app.ui.theme;

/** The chat palette under the name app.ui.theme code reads it by; see app.theme.AgentColors. */
public class AgentColors extends app.ui.AgentColors {
    public AgentColors(boolean dark) {
        super(dark);
    }
}

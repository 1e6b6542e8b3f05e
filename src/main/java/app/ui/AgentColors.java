package app.ui;

/** The chat palette under the name app.ui code reads it by; see app.theme.AgentColors. */
public class AgentColors extends app.theme.AgentColors {
    public AgentColors(boolean dark) {
        super(dark);
    }
}

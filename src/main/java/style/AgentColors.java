package style;

/** The chat palette under the name the image-search card reads it by; see app.theme.AgentColors. */
public class AgentColors extends app.theme.AgentColors {
    public AgentColors(boolean dark) {
        super(dark);
    }
}

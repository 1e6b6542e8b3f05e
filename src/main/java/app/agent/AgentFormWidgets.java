/*
 * Forwards the agent form's four widget names to the matching SettingsWidgets bodies, keeping
 * every argument's order and value, so none of them adds behaviour of its own.
 */
package app.agent;

/** The agent form's names for the settings widget kit (SettingsWidgets). */
public final class AgentFormWidgets {
    private AgentFormWidgets() {
    }

    public static void LabeledField(String key, String value, String placeholder, Object onChange, Object modifier, J.m_2 composer, int changed, int defaults) {
        SettingsWidgets.textInput(key, value, placeholder, onChange, modifier, composer, changed, defaults);
    }

    public static void ToggleRow(String title, String description, boolean checked, Object onChange, J.m_2 composer, int changed) {
        SettingsWidgets.toggleField(title, description, checked, onChange, composer, changed);
    }

    public static void SectionDivider(Object modifier, J.m_2 composer, int changed) {
        SettingsWidgets.divider(modifier, composer, changed);
    }

    /**
     * The arguments keep render's order, with changed first and label last, which differs from the
     * other three forwards.
     */
    public static void PillButton(int changed, long background, long content, J.m_2 composer, Object onClick, String label) {
        SettingsWidgets.render(changed, background, content, composer, onClick, label);
    }
}

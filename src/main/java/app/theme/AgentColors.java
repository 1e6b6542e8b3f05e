/*
 * Holds one palette for light or dark mode, built entirely in the constructor from the dark flag.
 * Five base values (text, secondary text, muted text, surface and line) plus a few single colours
 * are computed, and most fields are aliases that copy one of them, so readers that look up the
 * same role by different names get the same colour. color() turns an ARGB int literal into the
 * long colour value every field holds.
 */
package app.theme;

/**
 * The chat screen's colour palette, one value per role. Colours are Compose colour values (ARGB in
 * the high 32 bits). The same palette is also read as style.AgentColors and theme.AgentColors: each
 * of those extends this class, and the palette handed out is a theme.AgentColors, so every reader
 * sees the same fields.
 */
public class AgentColors {
    /**
     * The flag the palette was built for; each field below picks between its two values with it.
     */
    public final boolean dark;
    public final long accent;
    public final long accentColor;
    public final long onAccent;
    public final long text;
    public final long textColor;
    public final long textPrimary;
    public final long primaryText;
    public final long onSurface;
    public final long contentColor;
    public final long textSecondary;
    public final long secondaryText;
    public final long muted;
    public final long mutedText;
    public final long mutedColor;
    public final long textMuted;
    public final long descriptionColor;
    public final long hintColor;
    public final long labelColor;
    public final long disabled;
    public final long surface;
    public final long surfaceColor;
    public final long surfaceVariant;
    public final long containerColor;
    public final long cardBackground;
    public final long panel;
    public final long badgeBackground;
    public final long selectedBackground;
    public final long codeBackground;
    public final long inlineCodeBackground;
    public final long border;
    public final long borderColor;
    public final long outline;
    public final long dividerColor;
    public final long track;
    public final long linkColor;
    public final long success;
    public final long successColor;
    public final long positive;
    public final long warning;
    public final long onWarning;
    public final long danger;
    public final long error;
    public final long info;
    public final long neutral;
    public final long onNeutral;
    public final long actionColor;
    public final long openColor;
    public final long buttonContainer;
    public final long buttonContent;
    public final long buttonBackground;
    public final long errorColor;

    public AgentColors(boolean dark) {
        this.dark = dark;
        // Base values shared by several fields below; changing one changes every alias assigned
        // from it.
        long bg2 = color(dark ? 0xFF1C1F26 : 0xFFF1F3F7);
        long fg = color(dark ? 0xFFE8EAF0 : 0xFF1A1C22);
        long fg2 = color(dark ? 0xFFB4B9C6 : 0xFF4A5060);
        long fg3 = color(dark ? 0xFF858B99 : 0xFF7A8090);
        long line = color(dark ? 0xFF30343E : 0xFFD6DAE2);
        accent = color(dark ? 0xFF7AA2F7 : 0xFF3D6FD9);
        accentColor = accent;
        // onAccent and onWarning are the same in both modes; all other single colours differ
        // between light and dark.
        onAccent = color(0xFFFFFFFF);
        text = fg;
        textColor = fg;
        textPrimary = fg;
        primaryText = fg;
        onSurface = fg;
        contentColor = fg;
        textSecondary = fg2;
        secondaryText = fg2;
        descriptionColor = fg2;
        labelColor = fg2;
        muted = fg3;
        mutedText = fg3;
        mutedColor = fg3;
        textMuted = fg3;
        hintColor = fg3;
        disabled = color(dark ? 0xFF4A4F5C : 0xFFB8BDC8);
        surface = bg2;
        surfaceColor = bg2;
        containerColor = bg2;
        cardBackground = bg2;
        panel = color(dark ? 0xFF14161B : 0xFFFFFFFF);
        surfaceVariant = color(dark ? 0xFF262A33 : 0xFFE6E9EF);
        // badgeBackground and neutral copy surfaceVariant, so it must be assigned first.
        badgeBackground = surfaceVariant;
        selectedBackground = color(dark ? 0xFF2A3550 : 0xFFDCE6FA);
        codeBackground = color(dark ? 0xFF111318 : 0xFFF6F7F9);
        inlineCodeBackground = color(dark ? 0xFF2A2E38 : 0xFFE8EAEF);
        border = line;
        borderColor = line;
        outline = line;
        dividerColor = line;
        track = line;
        linkColor = color(dark ? 0xFF8AB4F8 : 0xFF1A56C8);
        success = color(dark ? 0xFF7BD88F : 0xFF2E8B47);
        successColor = success;
        positive = success;
        warning = color(dark ? 0xFFE5C07B : 0xFFB7791F);
        onWarning = color(0xFF1A1C22);
        danger = color(dark ? 0xFFF07178 : 0xFFC53030);
        error = danger;
        info = color(dark ? 0xFF89DDFF : 0xFF2B6CB0);
        neutral = surfaceVariant;
        onNeutral = fg;
        actionColor = accent;
        openColor = accent;
        buttonContainer = accent;
        buttonContent = onAccent;
        buttonBackground = accent;
        errorColor = danger;
    }

    /** A Compose colour value for an ARGB colour. */
    public static long color(long argb) {
        // Hex literals such as 0xFFFFFFFF are negative ints, and widening them to long
        // sign-extends them; the mask drops those upper one-bits before the shift, so 0xFFFFFFFF
        // becomes 0x00000000FFFFFFFF and then 0xFFFFFFFF00000000.
        return (argb & 0xFFFFFFFFL) << 32;
    }

    /**
     * actionColor is assigned accent, so this returns the accent colour.
     */
    public final long getAction() {
        return actionColor;
    }

    public final long getBody() {
        return text;
    }

    /**
     * labelColor is assigned the secondary text colour.
     */
    public final long getLabel() {
        return labelColor;
    }

    public final long getOnNeutral() {
        return onNeutral;
    }
}

// Stand-in for the when-mapping table over android.text.Layout.Alignment (name used by the app's code: textlayout.AlignmentMappings).
package textlayout;

public final class AlignmentMappings {
    private AlignmentMappings() {
    }

    /** Per Layout.Alignment ordinal: 1 centre, 2 normal, 3 opposite. */
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    static {
        android.text.Layout.Alignment[] all = android.text.Layout.Alignment.values();
        $SwitchMap$android$text$Layout$Alignment = new int[all.length];
        for (android.text.Layout.Alignment a : all) {
            int v;
            switch (a) {
                case ALIGN_CENTER: v = 1; break;
                case ALIGN_NORMAL: v = 2; break;
                default: v = 3; break;
            }
            $SwitchMap$android$text$Layout$Alignment[a.ordinal()] = v;
        }
    }
}

package markdown;

/** A horizontal rule ("---", "***" or "___" alone on a line). */
public final class DividerBlock extends Block {
    public static final DividerBlock INSTANCE = new DividerBlock();

    private DividerBlock() {
    }

    @Override
    public String toString() {
        return "DividerBlock";
    }
}

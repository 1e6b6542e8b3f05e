package markdown;

/** One block of a parsed markdown message: paragraph, heading, list item, quote, code, table or divider. */
public abstract class Block {
}

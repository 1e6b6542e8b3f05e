/*
 * Table block made of header cells, rows of cell strings and one Boolean list named alignRight;
 * equals, hashCode and toString combine the three lists in that order.
 */
package markdown;

import java.util.ArrayList;
import java.util.List;

public final class TableBlock extends Block {

    public final ArrayList<String> headers;
    public final ArrayList<List<String>> rows;
    public final ArrayList<Boolean> alignRight;

    public TableBlock(ArrayList<String> headers, ArrayList<List<String>> rows, ArrayList<Boolean> alignRight) {
        this.headers = headers;
        this.rows = rows;
        this.alignRight = alignRight;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TableBlock)) return false;
        TableBlock other = (TableBlock) obj;
        // List equality is element by element, so two tables match only when the headers, every
        // row and every alignRight entry match in order.
        if (!this.headers.equals(other.headers)) return false;
        if (!this.rows.equals(other.rows)) return false;
        if (!this.alignRight.equals(other.alignRight)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31*(31*h(headers) + h(rows)) + h(alignRight), following the field order used
        // by equals.
        int result = this.headers.hashCode();
        result = 31 * result + this.rows.hashCode();
        result = 31 * result + this.alignRight.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Table(headers=" + this.headers + ", rows=" + this.rows + ", alignRight=" + this.alignRight + ')';
    }
}

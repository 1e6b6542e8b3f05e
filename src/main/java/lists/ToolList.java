package lists;

import java.util.ArrayList;
import java.util.Collection;

/** The tools an agent definition grants: built-in tool names (String) or tool objects (JSONObject). */
public final class ToolList extends ArrayList<Object> {
    public ToolList() {
    }

    public ToolList(Collection<?> tools) {
        super(tools);
    }
}

package tools;

import com.rendarix.engine.RendarixBridge$HostTool;

import org.json.JSONObject;

/**
 * A host tool handed to the engine by RendarixBridge.registerHostTool. The engine calls
 * invoke with the tool's JSON arguments; the handler (e.g. app.engine.HostToolHandler) gets them
 * as a JSONObject and answers with a JSON string.
 */
public final class ToolHandler implements RendarixBridge$HostTool {
    public final c2.c_2 handler;

    public ToolHandler(c2.c_2 handler) {
        this.handler = handler;
    }

    public final String invoke(String argsJson) {
        JSONObject args;
        try {
            args = argsJson == null || argsJson.length() == 0 ? new JSONObject() : new JSONObject(argsJson);
        } catch (Throwable t) {
            args = new JSONObject();
        }
        Object out = handler.k(args);
        return out == null ? null : out.toString();
    }
}

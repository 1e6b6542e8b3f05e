package app.engine;

import com.rendarix.engine.RendarixBridge;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class ChatSubmitter implements c2.c_2 {
    public final String text;
    public final boolean noTools;
    public final List<String> images;
    public final RendarixEngine engine;

    public ChatSubmitter(String text, boolean noTools, List<String> images, RendarixEngine engine) {
        this.text = text;
        this.noTools = noTools;
        this.images = images;
        this.engine = engine;
    }

    @Override
    public final Object k(Object it) {
        RendarixBridge rt = (RendarixBridge) it;
        // quote() escapes the text so it embeds as a JS string literal
        String quoted = JSONObject.quote(text);
        // noTools as a JS boolean literal
        String noToolsLiteral = noTools ? "true" : "false";
        // The image list is inserted into the script as a JSON array literal.
        String imagesJson = (new JSONArray(images)).toString();
        // Submit does not wait for the chat. Events stream through __rendarix_push. A rejected
        // promise and a synchronous throw are both pushed as a done event carrying an error, so
        // listeners still get a terminal event when a failure happens.
        String r = rt.rtEvalNb(
                "(function(){ try {rendarix.chat.submit(" + quoted + ", {onEvent: globalThis.__rendarix_push, noTools: " + noToolsLiteral + ", "
                        + "images: " + imagesJson + "}).then(function(){}, function(e){ globalThis.__rendarix_push({kind:'done', payload:{error:{message:String(e&&e.message||e)}}}); });return true;"
                        + "} catch(e) { " + "globalThis.__rendarix_push({kind:'done', payload:{error:{message:String(e&&e.message||e)}}}); return false; } })()");
        engine.log("submit: evalNb → " + (r != null ? StringsKt.take(r, 180) : "NULL"));
        return Unit.INSTANCE;
    }
}

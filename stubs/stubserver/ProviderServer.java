// Stand-in for a model provider's HTTP API (model catalogue only): a local server on the JDK's com.sun.net.httpserver.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Answers model catalogue requests from the model list it is started with: GET /models and
 * /v1/models in the OpenAI shape ({"data":[{"id":...}]}), GET /api/tags in the Ollama shape
 * ({"models":[{"name":...}]}). Anything else is 404.
 */
public final class ProviderServer {
    private final List<String> models;
    private HttpServer server;

    public ProviderServer(List<String> models) {
        this.models = new ArrayList<>(models);
    }

    /** Starts on 127.0.0.1 (port 0 picks a free one) and answers the port in use. */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    /** The base URL to put in a provider's endpoint setting. */
    public synchronized String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        int status = 200;
        String body;
        try {
            if (!"GET".equals(ex.getRequestMethod())) {
                status = 405;
                body = new JSONObject().put("error", "method not allowed").toString();
            } else if (path.equals("/models") || path.equals("/v1/models")) {
                JSONArray data = new JSONArray();
                for (String m : models) {
                    data.put(new JSONObject().put("id", m).put("object", "model").put("owned_by", "local"));
                }
                body = new JSONObject().put("object", "list").put("data", data).toString();
            } else if (path.equals("/api/tags")) {
                JSONArray list = new JSONArray();
                for (String m : models) {
                    list.put(new JSONObject().put("name", m).put("model", m));
                }
                body = new JSONObject().put("models", list).toString();
            } else {
                status = 404;
                body = new JSONObject().put("error", "not found: " + path).toString();
            }
        } catch (Exception e) {
            status = 500;
            body = "{\"error\":\"server error\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}

/*
 * Backend stand-in: the app's own server is not in the repository, so this small HTTP server
 * (JDK HttpServer + Gson) replaces it on this machine. It keeps an in-memory store seeded from
 * backend/seed.json and answers both request dialects over that one store: com.obrevio's
 * ApiInterface under /obrevio/ (header "Authorization") and com.mirevia's ApiService under
 * /mirevia/ (header "Authorizations"). Files that banners and uploads name are served under /files/.
 *
 * Run alone: java -cp <stubs classes and gson> backend.BackendServer [port]   (default 8090)
 */
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BackendServer {

    public static final int DEFAULT_PORT = 8090;

    /** One request: its form fields, the user its token names (or null) and the server's address. */
    static class Request {
        Map<String, String> form = new HashMap<>();
        Store.User user;
        String base;

        String get(String key) {
            return form.getOrDefault(key, "");
        }

        int getInt(String key) {
            String value = get(key).trim();
            return value.isEmpty() ? 0 : (int) Double.parseDouble(value);
        }

        Integer optInt(String key) {
            return form.containsKey(key) && !get(key).trim().isEmpty() ? getInt(key) : null;
        }
    }

    /** An answer: HTTP status and a JSON body (a Map, List or a raw JSON string). */
    static class Answer {
        final int code;
        final Object body;

        Answer(int code, Object body) {
            this.code = code;
            this.body = body;
        }
    }

    interface Dialect {
        String tokenHeader();

        Answer handle(String action, Request request) throws Store.Refused;
    }

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    final Store store;
    final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();
    private final HttpServer server;

    public BackendServer(int port) throws IOException {
        this(port, Store.seeded());
    }

    BackendServer(int port, Store store) throws IOException {
        this.store = store;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/obrevio/", exchange -> serve(exchange, new ObrevioApi(store)));
        server.createContext("/mirevia/", exchange -> serve(exchange, new MireviaApi(this)));
        server.createContext("/files/", this::serveFile);
    }

    public BackendServer start() {
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        new BackendServer(port).start();
        System.out.println("Backend stand-in on http://127.0.0.1:" + port + "/ (obrevio/, mirevia/, files/)");
    }

    private void serve(HttpExchange exchange, Dialect dialect) throws IOException {
        Answer answer;
        try {
            Request request = new Request();
            request.base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            String query = exchange.getRequestURI().getRawQuery();
            parseForm(query == null ? body : query + "&" + body, request.form);
            request.user = store.userOf(exchange.getRequestHeaders().getFirst(dialect.tokenHeader()));
            String path = exchange.getRequestURI().getPath();
            String action = path.substring(path.lastIndexOf('/') + 1);
            try {
                answer = dialect.handle(action, request);
            } catch (Store.Refused refused) {
                answer = new Answer(200, obj("success", 0, "message", refused.getMessage()));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = new Answer(500, obj("message", String.valueOf(e)));
        }
        byte[] out = (answer.body instanceof String ? (String) answer.body : gson.toJson(answer.body))
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, answer.code, out);
    }

    private void serveFile(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        byte[] data = uploads.get(name);
        if (data == null && !name.contains("..")) {
            InputStream in = BackendServer.class.getResourceAsStream("/backend/files/" + name);
            if (in != null) {
                try (InputStream file = in) {
                    data = readAll(file);
                }
            }
        }
        if (data == null) {
            send(exchange, 404, "not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, data);
        }
    }

    /** Whether a file the app names (relative to the server, e.g. files/offer.html) is served. */
    boolean hasFile(String path) {
        String name = path.startsWith("files/") ? path.substring("files/".length()) : path;
        return uploads.containsKey(name) || (!name.contains("..") && !name.isEmpty()
                && BackendServer.class.getResource("/backend/files/" + name) != null);
    }

    private static void send(HttpExchange exchange, int code, byte[] data) throws IOException {
        exchange.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseForm(String encoded, Map<String, String> form) throws IOException {
        for (String pair : encoded.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }
}

// Backend stub: a small HTTP server that replaces the app's backend for runs and tests.
// It serves the API under /api/v1/ (content from data.json, accounts and purchases in memory),
// generated media under /media/ and answers the app's network probe at /.
package ru.quavotia.mult.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendStub {

    static final String API = "/api/v1/";
    static final Set<String> LANGS = Set.of("rus", "eng", "spa");
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Catalogue catalogue;
    private final Accounts accounts;

    private BackendStub(JsonObject data) {
        this.catalogue = new Catalogue(data);
        this.accounts = new Accounts(data);
    }

    public static void main(String[] args) throws Exception {
        String env = System.getenv("STUB_PORT");
        int port = args.length > 0 ? Integer.parseInt(args[0]) : env != null && !env.isBlank() ? Integer.parseInt(env.trim()) : 8089;
        Handle handle = start(port);
        log("listening on " + handle.baseUrl());
        Thread.currentThread().join();
    }

    /** Starts the server on 127.0.0.1; port 0 picks any free port. */
    public static Handle start(int port) throws IOException {
        JsonObject data;
        try (InputStream in = BackendStub.class.getResourceAsStream("/data.json")) {
            if (in == null) throw new IOException("data.json is missing from the class path");
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        BackendStub stub = new BackendStub(data);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.createContext("/", stub::handle);
        server.setExecutor(pool);
        server.start();
        return new Handle(server, pool, stub.accounts.state);
    }

    /** A running server: its port, base URL, in-memory state, and stop(). */
    public static final class Handle {
        private final HttpServer server;
        private final ExecutorService pool;
        public final Accounts.State state;

        Handle(HttpServer server, ExecutorService pool, Accounts.State state) {
            this.server = server;
            this.pool = pool;
            this.state = state;
        }

        public int port() { return server.getAddress().getPort(); }

        /** The API base URL the app's Retrofit expects, ending with "/". */
        public String baseUrl() { return "http://127.0.0.1:" + port() + API; }

        public void stop() {
            server.stop(0);
            pool.shutdownNow();
        }
    }

    static void log(String line) {
        System.out.println("[backend-stub] " + line);
        System.out.flush();
    }

    /** One request: decoded path segments under /api/v1/, query, body and the caller's session. */
    static final class Req {
        String method, contentType, media;
        List<String> seg = new ArrayList<>();
        Map<String, String> q = new LinkedHashMap<>();
        byte[] body;
        HttpExchange ex;
        Accounts.Session session;
        boolean subscribed;

        String seg(int i) { return i < seg.size() ? seg.get(i) : null; }

        String q(String name) { return q.get(name); }

        int qInt(String name, int def) {
            try { return q.containsKey(name) ? Integer.parseInt(q.get(name).trim()) : def; }
            catch (NumberFormatException e) { return def; }
        }

        /** The "data" member of the JSON body; an empty object when absent. */
        JsonElement data() {
            if (body == null || body.length == 0) return new JsonObject();
            JsonElement root = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (!root.isJsonObject()) throw new Bad("JSON object expected");
            JsonElement d = root.getAsJsonObject().get("data");
            return d == null || d.isJsonNull() ? new JsonObject() : d;
        }

        JsonObject dataObj() {
            JsonElement d = data();
            if (!d.isJsonObject()) throw new Bad("data must be an object");
            return d.getAsJsonObject();
        }

        String lang() { return session.lang; }
    }

    /** A response: status code, content type, body. */
    static final class Res {
        final int code;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Res(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    /** A malformed request, answered with 400. */
    static final class Bad extends RuntimeException {
        Bad(String message) { super(message); }
    }

    private void handle(HttpExchange ex) throws IOException {
        Res res;
        String rawPath = ex.getRequestURI().getRawPath();
        try {
            Req r = new Req();
            r.ex = ex;
            r.method = ex.getRequestMethod().toUpperCase();
            r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            String host = ex.getRequestHeaders().getFirst("Host");
            r.media = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort()) + "/media";
            parseQuery(ex.getRequestURI().getRawQuery(), r.q);
            r.body = ex.getRequestBody().readAllBytes();
            if (rawPath.equals("/")) {
                // The app's network probe expects 304 from the host root.
                res = new Res(304, null, new byte[0]);
            } else if (rawPath.startsWith("/media/")) {
                res = Media.serve(rawPath.substring(7).split("/", -1), r);
            } else if (rawPath.startsWith(API)) {
                for (String s : rawPath.substring(API.length()).split("/", -1)) r.seg.add(decode(s));
                res = api(r);
            } else {
                res = error(404, 404, "Not found: " + rawPath);
            }
        } catch (Bad | IllegalStateException | IllegalArgumentException | com.google.gson.JsonParseException e) {
            res = error(400, 400, "Bad request: " + e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            res = error(500, 500, "Server error: " + e);
        }
        log(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + res.code);
        accounts.state.requests.add(ex.getRequestMethod() + " " + ex.getRequestURI());
        res.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        if (res.type != null) ex.getResponseHeaders().set("Content-Type", res.type);
        boolean noBody = res.code == 304 || res.code == 204 || "HEAD".equalsIgnoreCase(ex.getRequestMethod());
        ex.sendResponseHeaders(res.code, noBody ? -1 : res.body.length);
        if (!noBody) try (OutputStream out = ex.getResponseBody()) { out.write(res.body); }
        ex.close();
    }

    private Res api(Req r) {
        r.session = accounts.sessionOf(r);
        // This is false for every request unless a test sets a purchase in the state active, since
        // nothing in the stub activates one.
        r.subscribed = accounts.subscribed(r.session);
        Res res = accounts.handle(r);
        if (res == null) res = catalogue.handle(r);
        if (res == null) res = error(404, 404, "No such endpoint: " + r.method + " " + String.join("/", r.seg));
        return res;
    }

    static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            // In a query "+" is a space, as in forms.
            into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Decodes a path segment, where "+" stays a plus and "%2F" a slash inside the segment. */
    static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    // ---- JSON answers in the app's envelope: status, data, info, error ----

    static JsonObject info() {
        JsonObject info = new JsonObject();
        info.addProperty("server_time", System.currentTimeMillis() / 1000);
        return info;
    }

    static Res ok(Req r, JsonElement data) {
        JsonObject env = new JsonObject();
        env.addProperty("status", "ok");
        env.add("data", data == null ? JsonNull.INSTANCE : data);
        env.add("info", info());
        return json(r, 200, env);
    }

    /** One page of a list; pages are numbered from 1 (0 reads as 1). */
    static Res page(Req r, List<JsonObject> all) {
        int size = Math.max(1, r.qInt("page_size", 50));
        int page = Math.max(1, r.qInt("page", 1));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) items.add(all.get(i));
        JsonObject env = new JsonObject();
        env.addProperty("status", "ok");
        env.add("data", items);
        JsonObject info = info();
        info.addProperty("page", page);
        info.addProperty("page_size", size);
        info.addProperty("pages_count", Math.max(1, (all.size() + size - 1) / size));
        env.add("info", info);
        return json(r, 200, env);
    }

    static Res json(Req r, int code, JsonObject body) {
        String text = GSON.toJson(r == null ? body : localize(body, r.lang()));
        if (r != null) text = text.replace("{media}", r.media);
        return new Res(code, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    static Res error(int http, int code, String message) {
        JsonObject env = new JsonObject();
        env.addProperty("status", "error");
        env.add("data", JsonNull.INSTANCE);
        JsonObject err = new JsonObject();
        err.addProperty("code", code);
        err.addProperty("message", message);
        env.add("error", err);
        env.add("info", info());
        return json(null, http, env);
    }

    /** A logical error of the app's API: HTTP 200 with an error object, as the app's callers read it. */
    static Res fail(int code, String message) {
        return error(200, code, message);
    }

    /** Replaces each text given per language ({rus, eng, spa}) by the one in lang, else Russian. */
    static JsonElement localize(JsonElement e, String lang) {
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) out.add(localize(x, lang));
            return out;
        }
        if (!e.isJsonObject()) return e;
        JsonObject o = e.getAsJsonObject();
        if (!o.isEmpty() && LANGS.containsAll(o.keySet()) && o.entrySet().stream().allMatch(x -> x.getValue().isJsonPrimitive())) {
            JsonElement v = o.has(lang) ? o.get(lang) : o.has("rus") ? o.get("rus") : o.entrySet().iterator().next().getValue();
            return v;
        }
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> x : o.entrySet()) out.add(x.getKey(), localize(x.getValue(), lang));
        return out;
    }

    /** A copy of a data record without the keys only the stub reads (those starting with "_"). */
    static JsonObject pub(JsonObject o) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> x : o.entrySet()) if (!x.getKey().startsWith("_")) out.add(x.getKey(), x.getValue().deepCopy());
        return out;
    }

    /** A string member read by its snake_case name, or by its camelCase name as a fallback. */
    static String str(JsonObject o, String snake) {
        JsonElement e = o.get(snake);
        if (e == null) {
            StringBuilder camel = new StringBuilder();
            boolean up = false;
            for (char c : snake.toCharArray()) {
                if (c == '_') up = true;
                else { camel.append(up ? Character.toUpperCase(c) : c); up = false; }
            }
            e = o.get(camel.toString());
        }
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}

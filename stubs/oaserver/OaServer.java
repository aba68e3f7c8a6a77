/**
 * Stand-in for the OA back end (the app's server, which can't be had): a JDK HttpServer on a free
 * localhost port with one in-memory {@link Store} seeded from seed.json.
 *
 * Start: {@code OaServer server = OaServer.start();} then point the app at it with
 * {@code System.setProperty("oa.baseUrl", server.baseUrl())}; {@code server.stop()} ends it.
 * {@code main} starts one and prints its URL. With -Doa.serverLog each request and SMS code is logged to stderr.
 *
 * Envelope (what BaseCodeBean/BaseObserver read): {@code {"code":0,"success":true,"msg":"...","data":...}};
 * code 0 is success, 10401 a missing or stale token, 1 a network-like failure, any other code a
 * business error whose msg the app shows. Token: header {@code Authorization: Bearer <token>} (or the
 * query parameter {@code Authorization}, as H5 pages get it), issued by login.
 *
 * Routes: each area has its own class with {@code static void register(OaServer s)} that calls
 * {@link #on} (token required) or {@link #open} (no token); add the class to {@link #AREAS}.
 * Patterns are paths without a leading slash; {@code {name}} matches one segment, a final
 * {@code *} the rest. Literal segments win over variables. Handlers run one at a time under the
 * store's lock; {@code store.reset()} reloads the seed (e.g. between tests).
 */
package oaserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public class OaServer {

    /** One entry per area: each registers its routes. */
    private static final List<Consumer<OaServer>> AREAS = Arrays.asList(
            AuthRoutes::register,
            ApprovalRoutes::register,
            AttendanceRoutes::register,
            PageRoutes::register,
            HomeRoutes::register,
            ContactRoutes::register,
            CloudRoutes::register,
            ReportRoutes::register,
            NoticeRoutes::register,
            WagesRoutes::register,
            WalletRoutes::register,
            MeetingRoutes::register,
            CalendarRoutes::register,
            ImRoutes::register,
            ChatGroupRoutes::register,
            TaskRoutes::register,
            LearningRoutes::register
    );

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    private static class Route {
        final String method;
        final String[] segments;
        final boolean needsToken;
        final Handler handler;

        Route(String method, String pattern, boolean needsToken, Handler handler) {
            this.method = method;
            this.segments = pattern.isEmpty() ? new String[0] : pattern.split("/");
            this.needsToken = needsToken;
            this.handler = handler;
        }

        /** Number of literal segments matched plus one, or 0 when the path doesn't match. */
        int match(String[] path, Map<String, String> vars) {
            int literal = 1;
            for (int i = 0; i < segments.length; i++) {
                String s = segments[i];
                if (s.equals("*") && i == segments.length - 1) {
                    vars.put("*", String.join("/", Arrays.copyOfRange(path, Math.min(i, path.length), path.length)));
                    return literal;
                }
                if (i >= path.length) {
                    return 0;
                }
                if (s.startsWith("{") && s.endsWith("}")) {
                    vars.put(s.substring(1, s.length() - 1), path[i]);
                } else if (s.equals(path[i])) {
                    literal++;
                } else {
                    return 0;
                }
            }
            return segments.length == path.length ? literal : 0;
        }
    }

    private final HttpServer http;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final List<Route> routes = new ArrayList<>();
    public final Store store;

    private OaServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        store = new Store(baseUrl());
        for (Consumer<OaServer> area : AREAS) {
            area.accept(this);
        }
        http.createContext("/", this::exchange);
        http.setExecutor(executor);
        http.start();
    }

    public static OaServer start() {
        try {
            return new OaServer();
        } catch (IOException e) {
            throw new IllegalStateException("OA server stand-in did not start", e);
        }
    }

    /** e.g. http://127.0.0.1:PORT/ (ends with a slash) */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** Starts a server and prints its URL; requests and SMS codes are logged to stderr (-Doa.serverLog). */
    public static void main(String[] args) {
        System.setProperty("oa.serverLog", "1");
        OaServer server = start();
        System.out.println(server.baseUrl());
    }

    /** A route that needs a valid token; req.user() is the logged-in user. */
    public void on(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, true, handler));
    }

    /** A route open without a token (req.user() is still set when a valid one comes). */
    public void open(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, false, handler));
    }

    // ---- envelope ----

    public static JsonObject ok(Object data) {
        JsonObject o = envelope(0, "操作成功");
        if (data != null) {
            o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        }
        return o;
    }

    /** Success without data (the app's onToast path). */
    public static JsonObject done(String msg) {
        return envelope(0, msg);
    }

    public static JsonObject fail(String msg) {
        return fail(500, msg);
    }

    public static JsonObject fail(int code, String msg) {
        return envelope(code, msg);
    }

    private static JsonObject envelope(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("success", code == 0);
        o.addProperty("msg", msg);
        return o;
    }

    /** A raw (non-envelope) response. */
    public static class Resp {
        final int status;
        final String contentType;
        final byte[] body;

        public Resp(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    public static Resp page(String html) {
        return new Resp(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    public static Resp file(byte[] bytes) {
        return new Resp(200, "application/octet-stream", bytes);
    }

    // ---- requests ----

    public static class Part {
        public final String name;
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Part(String name, String fileName, String contentType, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }

        public String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    public static class Req {
        public final String method;
        public final String path;
        public final Map<String, String> vars = new HashMap<>();
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> form = new LinkedHashMap<>();
        public final Map<String, Part> parts = new LinkedHashMap<>();
        public final byte[] body;
        public final String contentType;
        public final String token;
        JsonObject user;
        private JsonElement json;

        Req(String method, String path, String rawQuery, String contentType, byte[] body, String token) {
            this.method = method;
            this.path = path;
            this.contentType = contentType == null ? "" : contentType;
            this.body = body;
            parseForm(rawQuery, query);
            if (this.contentType.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), form);
            } else if (this.contentType.startsWith("multipart/")) {
                parseMultipart();
            }
            this.token = token != null ? token : query.get("Authorization");
        }

        /** The logged-in user (store record), or null. */
        public JsonObject user() {
            return user;
        }

        public String userId() {
            return user == null ? null : user.get("F_UserId").getAsString();
        }

        /** The body as JSON (JsonNull when there is none or it isn't JSON). */
        public JsonElement body() {
            if (json == null) {
                try {
                    json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                } catch (RuntimeException e) {
                    json = com.google.gson.JsonNull.INSTANCE;
                }
            }
            return json;
        }

        /** The body as a JSON object (empty when it isn't one). */
        public JsonObject json() {
            return body().isJsonObject() ? body().getAsJsonObject() : new JsonObject();
        }

        /** A path variable, query parameter, form/multipart field or top-level JSON value, in that order. */
        public String param(String name) {
            if (vars.containsKey(name)) return vars.get(name);
            if (query.containsKey(name)) return query.get(name);
            if (form.containsKey(name)) return form.get(name);
            if (parts.containsKey(name) && parts.get(name).fileName == null) return parts.get(name).text();
            JsonElement e = json().get(name);
            if (e == null || e.isJsonNull()) return null;
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        public int intParam(String name, int def) {
            String v = param(name);
            try {
                return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public Part file(String name) {
            return parts.get(name);
        }

        private static void parseForm(String s, Map<String, String> into) {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                into.putIfAbsent(decode(k), decode(v));
            }
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        private void parseMultipart() {
            int b = contentType.indexOf("boundary=");
            if (b < 0) return;
            String boundary = contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF after the delimiter
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delim, start);
                if (headerEnd < 0 || next < 0) break;
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, headerEnd + 4, next - 2);
                String name = headerValue(headers, "name");
                String fileName = headerValue(headers, "filename");
                String type = null;
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) type = line.substring(13).trim();
                }
                if (name != null) parts.put(name, new Part(name, fileName, type, content));
                pos = next;
            }
        }

        private static String headerValue(String headers, String key) {
            int i = headers.indexOf(" " + key + "=\"");
            if (i < 0) i = headers.indexOf(";" + key + "=\"");
            if (i < 0) return null;
            int from = i + key.length() + 3;
            return headers.substring(from, headers.indexOf('"', from));
        }

        private static int indexOf(byte[] hay, byte[] needle, int from) {
            outer:
            for (int i = from; i <= hay.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) {
                    if (hay[i + j] != needle[j]) continue outer;
                }
                return i;
            }
            return -1;
        }
    }

    // ---- dispatch ----

    private void exchange(HttpExchange ex) throws IOException {
        Object result;
        int status = 200;
        try {
            URI uri = ex.getRequestURI(); // a path starting with "//" parses as an authority
            String path = ((uri.getAuthority() != null && uri.getScheme() == null ? "/" + uri.getAuthority() : "")
                    + uri.getPath()).replaceAll("/+", "/").replaceAll("^/|/$", "");
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String token = auth == null ? null : auth.replaceFirst("^Bearer\\s*", "");
            Req req = new Req(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(),
                    ex.getRequestHeaders().getFirst("Content-Type"), readAll(ex.getRequestBody()),
                    token == null || token.isEmpty() ? null : token);
            String[] segments = path.isEmpty() ? new String[0] : path.split("/");
            Route best = null;
            int bestScore = 0;
            Map<String, String> bestVars = null;
            for (Route r : routes) {
                Map<String, String> vars = new HashMap<>();
                int score = r.method.equals(req.method) ? r.match(segments, vars) : 0;
                if (score > bestScore) {
                    best = r;
                    bestScore = score;
                    bestVars = vars;
                }
            }
            if (best == null) {
                status = 404;
                result = fail(404, "no route: " + req.method + " /" + path);
            } else {
                req.vars.putAll(bestVars);
                synchronized (store) {
                    req.user = store.userByToken(req.token);
                    if (best.needsToken && req.user == null) {
                        result = fail(10401, "登录已过期，请重新登录");
                    } else {
                        result = best.handler.handle(req);
                    }
                }
            }
            if (System.getProperty("oa.serverLog") != null) {
                System.err.println("[oaserver] " + req.method + " /" + path + " -> " + (result instanceof Resp ? "raw" : result));
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            result = fail(500, "服务器异常: " + e);
        }
        Resp resp = result instanceof Resp ? (Resp) result
                : new Resp(status, "application/json", GSON.toJson(result).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", resp.contentType);
        ex.sendResponseHeaders(resp.status, resp.body.length == 0 ? -1 : resp.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(resp.body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}

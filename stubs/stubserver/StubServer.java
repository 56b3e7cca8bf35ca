/*
 * Stand-in for the app's own HTTP server (the /api/…, /uapi/… and /app/… paths that
 * AbstractRequest/McRequest, the Request beans through IwjwHttp, the Kotlin httpJson helpers,
 * ImageUpload and NetRequestHelper call), which can't be had. It is a plain HTTP server on
 * 127.0.0.1 at a free port (JDK com.sun.net.httpserver), started by the app's start and by the
 * tests. It answers in the envelope the app parses, {"code":200,"msg":…,"data":…} (200 is
 * success; an error carries its message in both msg and data, 401 means not signed in), keeps
 * what the app sends in memory (Store) and answers later reads from it. Paths are registered by
 * the *Paths classes of this package; Seed puts in a little data so a fresh start shows listings.
 */
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/** The stand-in server: start(), stop(), and what a test may read or set. */
public final class StubServer {

    /** Computes the data of one path's answer from the call and the store. */
    public interface Handler {
        Object handle(Call c);
    }

    /** An answer sent as a file: its bytes alone, of its content type (a download). */
    static final class FileBody {
        final String type;
        final byte[] bytes;

        FileBody(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** The header the app sends the signed-in token in (AbstractRequest, HttpCore). */
    static final String TOKEN_HEADER = "X-Selvano-Token";

    private static final Map<String, Handler> ROUTES = new HashMap<>();
    private static final Store STORE = new Store();
    private static final Map<String, byte[]> IMAGES = new HashMap<>();
    private static final List<String> CALLS = Collections.synchronizedList(new ArrayList<>());
    private static final List<String> UNKNOWN = Collections.synchronizedList(new ArrayList<>());
    private static final AtomicInteger SERVING = new AtomicInteger();
    private static final List<Runnable> FRIEND_WATCHERS = new java.util.concurrent.CopyOnWriteArrayList<>();

    private static HttpServer server;
    private static ExecutorService executor;
    private static String baseUrl;

    static {
        AccountPaths.register();
        AppPaths.register();
        SeedlingPaths.register();
        PurchasePaths.register();
        CompanyPaths.register();
        TradePaths.register();
        MessagePaths.register();
    }

    private StubServer() {
    }

    /** Registers a handler for each of the paths. */
    static void on(Handler handler, String... paths) {
        for (String p : paths) {
            ROUTES.put(p, handler);
        }
    }

    /**
     * Starts the server (once; a second call returns the running one) with the seed data, and
     * returns its base URL, "http://127.0.0.1:PORT", to which the app appends "/api/…".
     */
    public static synchronized String start() {
        if (server != null) {
            return baseUrl;
        }
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server could not bind 127.0.0.1", e);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", StubServer::serve);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        reset();
        server.start();
        return baseUrl;
    }

    /** Stops the server and forgets what it kept. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            executor = null;
            baseUrl = null;
        }
        STORE.clear();
        IMAGES.clear();
        CALLS.clear();
        UNKNOWN.clear();
    }

    /** Forgets everything kept and puts the seed data back. */
    public static synchronized void reset() {
        STORE.clear();
        IMAGES.clear();
        CALLS.clear();
        UNKNOWN.clear();
        Seed.fill(STORE);
    }

    /** The base URL while running, else null. */
    public static synchronized String baseUrl() {
        return baseUrl;
    }

    /** What the server keeps, for a test to read. */
    public static Store store() {
        return STORE;
    }

    /** The last SMS code "sent" to mobile, or null. */
    public static String smsCode(String mobile) {
        JSONObject row = STORE.get("sms", mobile);
        return row == null ? null : row.getString("code");
    }

    /** The paths called so far, in order. */
    public static List<String> calls() {
        synchronized (CALLS) {
            return new ArrayList<>(CALLS);
        }
    }

    /** How many requests are being answered right now. */
    public static int inFlight() {
        return SERVING.get();
    }

    /** The API paths called that no handler knows (answered with an empty success). */
    public static List<String> unknownPaths() {
        synchronized (UNKNOWN) {
            return new ArrayList<>(UNKNOWN);
        }
    }

    /**
     * Has the task run (on the server's thread) each time a friendship is made or ended: the IM
     * cloud, which the server keeps in step and which tells the logged-in client.
     */
    public static void watchFriends(Runnable task) {
        FRIEND_WATCHERS.add(task);
    }

    static void friendsChanged() {
        for (Runnable task : FRIEND_WATCHERS) {
            task.run();
        }
    }

    /** Marks an order or pay request paid. Only a test calls this; the app's payments stay unpaid. */
    public static void markPaid(String orderId) {
        TradePaths.markPaid(STORE, orderId);
    }

    /** Keeps an uploaded image and returns the URL it is served at. */
    static String keepImage(byte[] bytes) {
        String id = STORE.nextId("img") + ".jpg";
        synchronized (IMAGES) {
            IMAGES.put(id, bytes);
        }
        return (baseUrl == null ? "" : baseUrl) + "/img/" + id;
    }

    /** URL of a seed picture served by this server. */
    static String seedImage(String name) {
        return "/img/" + name + ".png";
    }

    private static void serve(HttpExchange ex) throws IOException {
        SERVING.incrementAndGet();
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
            if (path.startsWith("/img/")) {
                serveImage(ex, path.substring(5));
                return;
            }
            byte[] body = readAll(ex.getRequestBody());
            JSONObject params = new JSONObject(true);
            Map<String, byte[]> files = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            parseBody(type == null ? "" : type, body, params, files);
            CALLS.add(path);
            Handler h = ROUTES.get(path);
            if (h == null && !(path.startsWith("/api/") || path.startsWith("/uapi/") || path.startsWith("/app/")
                    || path.startsWith("/open/"))) {
                send(ex, 200, "text/html; charset=utf-8",
                        ("<html><body><p>stand-in page " + path + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            JSONObject envelope = new JSONObject(true);
            try {
                Object data;
                if (h == null) {
                    UNKNOWN.add(path);
                    data = new JSONObject();
                } else {
                    Call call = new Call(path, params, files, accountOf(ex, params), STORE);
                    // rows are shared objects: one request at a time reads or changes them
                    synchronized (STORE) {
                        data = h.handle(call);
                    }
                }
                if (data instanceof FileBody) {
                    send(ex, 200, ((FileBody) data).type, ((FileBody) data).bytes);
                    return;
                }
                envelope.put("code", 200);
                envelope.put("msg", "成功");
                envelope.put("data", data == null ? new JSONObject() : data);
            } catch (Fail f) {
                envelope.put("code", f.code);
                envelope.put("msg", f.getMessage());
                envelope.put("data", f.getMessage());
            } catch (RuntimeException e) {
                envelope.put("code", 500);
                envelope.put("msg", "服务器错误");
                envelope.put("data", "服务器错误");
            }
            byte[] json;
            synchronized (STORE) {
                json = JSON.toJSONString(envelope, SerializerFeature.DisableCircularReferenceDetect)
                        .getBytes(StandardCharsets.UTF_8);
            }
            send(ex, 200, "application/json; charset=utf-8", json);
        } finally {
            ex.close();
            SERVING.decrementAndGet();
        }
    }

    /** The account that the request's token maps to: the token header, a token field or cookie. */
    private static JSONObject accountOf(HttpExchange ex, JSONObject params) {
        String token = ex.getRequestHeaders().getFirst(TOKEN_HEADER);
        if (token == null || token.isEmpty()) {
            token = params.getString("user_token");
        }
        if (token == null || token.isEmpty()) {
            String cookie = ex.getRequestHeaders().getFirst("Cookie");
            if (cookie != null) {
                for (String part : cookie.split(";")) {
                    String[] kv = part.trim().split("=", 2);
                    if (kv.length == 2 && ("user_token".equals(kv[0]) || "token".equals(kv[0]))) {
                        token = kv[1];
                    }
                }
            }
        }
        if (token == null || token.isEmpty()) {
            return null;
        }
        JSONObject session = STORE.get("session", token);
        return session == null ? null : STORE.get("account", session.getString("uid"));
    }

    private static void serveImage(HttpExchange ex, String name) throws IOException {
        try {
            byte[] bytes;
            synchronized (IMAGES) {
                bytes = IMAGES.get(name);
            }
            if (bytes == null) {
                bytes = Seed.PICTURE;
            }
            send(ex, 200, name.endsWith(".png") ? "image/png" : "image/jpeg", bytes);
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // no kept-alive connections: a pooled one the server has dropped can stall a later test's request
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Reads a=1&b=2 into params; a repeated name becomes a list. */
    static void parseForm(String raw, JSONObject params) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            String[] kv = pair.split("=", 2);
            String k = URLDecoder.decode(kv[0], StandardCharsets.UTF_8);
            String v = kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
            put(params, k, v);
        }
    }

    private static void put(JSONObject params, String k, Object v) {
        Object old = params.get(k);
        if (old == null) {
            params.put(k, v);
        } else if (old instanceof JSONArray && !(v instanceof JSONArray)) {
            ((JSONArray) old).add(v);
        } else {
            JSONArray list = new JSONArray();
            list.add(old);
            list.add(v);
            params.put(k, list);
        }
    }

    private static void parseBody(String type, byte[] body, JSONObject params, Map<String, byte[]> files) {
        if (body.length == 0) {
            return;
        }
        String lower = type.toLowerCase();
        if (lower.startsWith("multipart/")) {
            parseMultipart(type, body, params, files);
            return;
        }
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (lower.contains("json") || text.startsWith("{")) {
            try {
                Object parsed = JSON.parse(text);
                if (parsed instanceof JSONObject) {
                    params.putAll((JSONObject) parsed);
                    return;
                }
            } catch (RuntimeException ignored) {
                // not JSON after all: read it as form fields
            }
        }
        parseForm(text, params);
    }

    private static void parseMultipart(String type, byte[] body, JSONObject params, Map<String, byte[]> files) {
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return;
        }
        String boundary = type.substring(at + 9).split(";")[0].replace("\"", "").trim();
        byte[] marker = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, marker, 0);
        while (pos >= 0) {
            int start = pos + marker.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, marker, start);
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int dataStart = headEnd + 4;
            int dataEnd = next - 2;
            byte[] data = java.util.Arrays.copyOfRange(body, dataStart, Math.max(dataStart, dataEnd));
            String name = attr(head, "name");
            if (name != null) {
                if (attr(head, "filename") != null) {
                    files.put(name, data);
                } else {
                    put(params, name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}

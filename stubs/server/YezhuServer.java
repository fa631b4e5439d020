// Stand-in for the estate's back end: a small HTTP server on 127.0.0.1 that keeps its state in memory,
// seeded from seed.json and each seed-*.json beside it, and answers the endpoints that the app calls from that state.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class YezhuServer {

    /** One request: its path, its form and query parameters and the user that its token names. */
    public static class Req {
        public String path;
        public Map<String, String> params = new HashMap<>();
        /** The files of a multipart request by field name: the sent file name and the bytes. */
        public Map<String, Map.Entry<String, byte[]>> files = new HashMap<>();
        public JsonObject user;
        /** The HTTP verb, the raw body text, and the last path segment when the handler serves the parent path. */
        public String method = "";
        public String body = "";
        public String tail = "";

        public String get(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }

        public int getInt(String key, int def) {
            try {
                return Integer.parseInt(get(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    interface Handler {
        JsonObject handle(Req r);
    }

    private final Map<String, Handler> open = new HashMap<>();
    private final Map<String, Handler> secured = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    /** The last SMS code issued to each phone. */
    private final Map<String, String> codes = new HashMap<>();
    /** Files kept by the server (uploads and what it serves), by path. */
    private final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();
    private final File seed;
    JsonObject db;
    private HttpServer http;

    public YezhuServer(File seed) throws IOException {
        this.seed = seed;
        reset();
        // The photos and other files beside the seed (files/) are served as kept files.
        File[] served = new File(seed.getAbsoluteFile().getParentFile(), "files").listFiles();
        for (File f : served == null ? new File[0] : served) keep(f.getName(), Files.readAllBytes(f.toPath()));
        Endpoints.register(this);
    }

    /**
     * Forgets all changes, tokens and codes: the state is the seed's again. Each seed-*.json beside
     * the seed adds its lists to the seed's lists of the same name and its other keys beside them.
     */
    public synchronized void reset() throws IOException {
        db = readJson(seed);
        File[] parts = seed.getAbsoluteFile().getParentFile().listFiles((dir, name) -> name.matches("seed-.*\\.json"));
        java.util.Arrays.sort(parts);
        for (File part : parts) {
            for (Map.Entry<String, JsonElement> e : readJson(part).entrySet()) {
                if (e.getValue().isJsonArray() && db.has(e.getKey())) db.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
                else db.add(e.getKey(), e.getValue());
            }
        }
        tokens.clear();
        codes.clear();
    }

    private static JsonObject readJson(File f) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /**
     * Keeps a file under /files/ and answers its path on the server, which then serves it back. Kept
     * files outlive reset(), so endpoints may keep what they serve (a package, a page) when registered.
     */
    synchronized String keep(String name, byte[] bytes) {
        String path = "/files/" + name;
        files.put(path, bytes);
        return path;
    }

    /** Keeps an uploaded file under a new name with the sent name's extension. */
    String keep(Map.Entry<String, byte[]> upload) {
        String sent = upload.getKey();
        return keep(UUID.randomUUID().toString().replace("-", "") + sent.substring(Math.max(0, sent.lastIndexOf('.'))), upload.getValue());
    }

    /** The bytes of a kept file, or null. */
    public synchronized byte[] file(String path) {
        return files.get(path);
    }

    /** Serves paths that need no token. */
    void open(String path, Handler h) {
        open.put(path, h);
    }

    /** Serves paths that answer 401 without a valid token. */
    void secured(String path, Handler h) {
        secured.put(path, h);
    }

    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.path = ex.getRequestURI().getPath();
        parse(ex.getRequestURI().getRawQuery(), r.params);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] raw = read(ex.getRequestBody());
        String body = new String(raw, StandardCharsets.UTF_8);
        r.method = ex.getRequestMethod();
        r.body = body;
        byte[] kept = file(r.path);
        if (kept != null) {
            ex.getResponseHeaders().set("Content-Type", r.path.endsWith(".html") ? "text/html;charset=utf-8" : "application/octet-stream");
            ex.sendResponseHeaders(200, kept.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(kept);
            }
            return;
        }
        if (type != null && type.startsWith("multipart/form-data")) {
            multipart(raw, type.substring(type.indexOf("boundary=") + 9), r);
        } else if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                r.params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        } else if (type == null || type.contains("x-www-form-urlencoded")) {
            parse(body, r.params);
        }
        byte[] bytes;
        synchronized (this) {
            String token = ex.getRequestHeaders().getFirst("Authorization");
            String phone = token == null ? null : tokens.get(token);
            r.user = phone == null ? null : user(phone);
            int slash = r.path.lastIndexOf('/');
            String parent = slash > 0 ? r.path.substring(0, slash) : "";
            if (!open.containsKey(r.path) && !secured.containsKey(r.path) && (open.containsKey(parent) || secured.containsKey(parent))) {
                r.tail = r.path.substring(slash + 1);// e.g. /appApi/orderinfo/cancel/7 is served by /appApi/orderinfo/cancel
                r.path = parent;
            }
            Handler h = open.get(r.path);
            if (h == null && secured.containsKey(r.path)) {
                h = r.user == null ? q -> fail(401, "登录超时，请重新登录") : secured.get(r.path);
            }
            JsonObject out;
            try {
                out = h == null ? fail(404, "接口不存在") : h.handle(r);
            } catch (RuntimeException e) {// a request the handler cannot read, e.g. a number field holding text
                e.printStackTrace();
                out = fail(500, "服务器错误");
            }
            // Written out while the lock is held, since the answer may share parts of the state.
            bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        int n;
        while ((n = in.read(buf)) > 0) bos.write(buf, 0, n);
        return bos.toByteArray();
    }

    /** Splits a multipart/form-data body into its fields (params) and its files. */
    private static void multipart(byte[] body, String boundary, Req r) {
        // ISO-8859-1 keeps one char per byte, so offsets in the text are offsets in the body.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int at = text.indexOf(delimiter);
        while (at >= 0) {
            int headStart = at + delimiter.length() + 2;
            int headEnd = text.indexOf("\r\n\r\n", headStart);
            int next = text.indexOf("\r\n" + delimiter, headStart);
            if (headEnd < 0 || next < 0) return;
            String head = new String(text.substring(headStart, headEnd).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, next);
            if (fileName != null) r.files.put(name, new java.util.AbstractMap.SimpleEntry<>(fileName, content));
            else if (name != null) r.params.put(name, new String(content, StandardCharsets.UTF_8));
            at = next + 2;
        }
    }

    private static String attribute(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\b" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static void parse(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            try {
                into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (IOException ignored) {
            }
        }
    }

    // ---- state helpers ----

    JsonObject user(String phone) {
        for (JsonElement e : db.getAsJsonArray("users")) {
            if (phone.equals(e.getAsJsonObject().get("phone").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** Signs the user in: a new token replaces any older one of the same phone. */
    String signIn(JsonObject user) {
        String phone = user.get("phone").getAsString();
        tokens.values().removeIf(phone::equals);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, phone);
        return token;
    }

    void signOut(JsonObject user) {
        tokens.values().removeIf(user.get("phone").getAsString()::equals);
    }

    /** Moves the account to another phone; its sign-ins go with it. */
    void rebind(JsonObject user, String phone) {
        String old = user.get("phone").getAsString();
        tokens.replaceAll((token, p) -> p.equals(old) ? phone : p);
        user.addProperty("phone", phone);
    }

    String issueCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        return code;
    }

    /** The code that was issued to this phone, used once. */
    boolean takeCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(codes.get(phone))) return false;
        codes.remove(phone);
        return true;
    }

    /** Test and start support: the code last sent to a phone, as the phone's SMS would show it. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    JsonArray list(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    static JsonObject ok(JsonElement data) {
        JsonObject o = fail(200, "操作成功");
        if (data != null) o.add("data", data);
        return o;
    }

    static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    /** One page of a list: rows (page counted from 1) and the total. */
    static JsonArray page(JsonArray all, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < all.size() && out.size() < size; i++) out.add(all.get(i));
        return out;
    }

    public static void main(String[] args) throws IOException {
        YezhuServer s = new YezhuServer(new File(args.length > 0 ? args[0] : "stubs/server/seed.json"));
        System.out.println(s.start());
    }
}

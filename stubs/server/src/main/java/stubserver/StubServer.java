/*
 * Stand-in for the app's backend server (which can't be had), written for this project.
 *
 * StubServer: a small working replacement of the ".../jeecg-boot" API the app talks to,
 * on the JDK's com.sun.net.httpserver and Gson. This class is the HTTP plumbing: routing under
 * /jeecg-boot, the {success, code, message, result, timestamp} envelope, request parameters (query
 * string, JSON body incl. encrypted {"obj": …}, form body, DELETE with form body, multipart upload),
 * the plain GET of the files it hands out, and the payment-notice endpoint. The rules live in Store.
 *
 * A user endpoint called without a valid X-Access-Token answers HTTP 200 with envelope code 401.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers the app's API from memory in this one process. It binds only the loopback address and
 * runs every route handler while holding the Store's lock, so calls are handled one at a time.
 * Each result goes back in the same success envelope, and another device cannot reach it the way
 * the app reaches a networked backend.
 */
public final class StubServer {
    static final String ROOT = "/jeecg-boot";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** A failed answer: envelope {success:false, code, message}. */
    static final class Fail extends RuntimeException {
        final int code, httpStatus;

        Fail(int code, String message) {
            this(code, message, 200);
        }

        Fail(int code, String message, int httpStatus) {
            super(message);
            this.code = code;
            this.httpStatus = httpStatus;
        }
    }

    static Fail fail(String message) {
        return new Fail(500, message);
    }

    /** A String answer, which the app reads from `message`. */
    record Msg(String text) {}

    /** An uploaded multipart file. */
    record Upload(String fileName, String contentType, byte[] bytes) {}

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private record Route(String method, Handler handler) {}

    /** One request's parameters (query and body merged) and identity. */
    record Req(String method, String path, String token, String client, Map<String, String> p,
               Map<String, Upload> files, Store store) {
        String s(String key) {
            String v = p.get(key);
            return v == null ? "" : v.trim();
        }

        String need(String key, String messageIfMissing) {
            String v = s(key);
            if (v.isEmpty()) throw fail(messageIfMissing);
            return v;
        }

        int i(String key, int def) {
            String v = s(key);
            if (v.isEmpty()) return def;
            try {
                return Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw fail(key + " 必须是整数");
            }
        }

        /** The user of the X-Access-Token; a missing or ended token answers code 401. */
        Store.User user() {
            Store.User u = store.userOfToken(token);
            if (u == null) throw new Fail(401, "登录过期，请重新登录");
            return u;
        }

        Store.User userOrNull() {
            return store.userOfToken(token);
        }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Crypto crypto = new Crypto();
    private final Map<String, Route> routes = new HashMap<>();

    private StubServer(int port) throws IOException {
        // The loopback address keeps the listening port closed to other machines whatever port is
        // asked for, and port 0 lets the system pick a free one.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // Daemon threads let the JVM exit while the server is still listening, so main keeps the
        // process alive by joining its own thread forever.
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        // The Store is given the port that was actually bound, which differs from the argument
        // when port 0 was passed.
        store = new Store("http://127.0.0.1:" + http.getAddress().getPort() + ROOT);
        routes();
        http.createContext(ROOT + "/", this::exchange);
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port) with a daemon executor. */
    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not listen on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT/jeecg-boot */
    public String baseUrl() {
        return store.base;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last SMS code this server made (and logged) for the phone, or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) {
            return store.lastSmsCode(phone);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer s = start(port);
        System.out.println("stub server listening on " + s.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- routes

    private void on(String method, String path, Handler h) {
        routes.put(path, new Route(method, h));
    }

    private void routes() {
        Store s = store;
        on("POST", "/sys/loginByPhone", r -> s.loginByPhone(r.s("phone"), r.s("smscode"), r.s("code")));   // E1
        on("POST", "/sys/smsApp", r -> s.sendSms(r.s("phone")));                                              // E2
        on("POST", "/sys/wxLogin", r -> s.wxLogin(r.s("code")));                                             // E3
        on("POST", "/sys/logout", r -> s.logout(r.user(), r.token()));                                         // E4
        on("GET", "/sys/deleteUser", r -> s.deleteUser(r.user()));                                           // E5
        on("GET", "/sys/getUserInfo", r -> s.userInfo(r.user()));                                            // E6
        on("GET", "/sys/updateUserInfo", r -> s.updateUserInfo(r.user(), r.p().get("nickName"), r.p().get("avatar"))); // E7, E8
        on("POST", "/sys/bindPhone", r -> s.bindPhone(r.user(), r.s("mobile"), r.s("captcha")));             // E9
        on("POST", "/sys/common/upload", r -> s.upload(r.user(), r.files().get("file")));                      // E10
        on("GET", "/musicApi/log/add", r -> s.logVisit(r.userOrNull()));                                     // E11
        on("GET", "/musicApi/getLmList", r -> Store.page(s.columns(), r));                                   // E12
        on("GET", "/musicApi/getSpList", r -> Store.page(s.works(r, r.userOrNull()), r));                    // E13 (+ search)
        on("GET", "/musicJpApi/picList", r -> s.pictures());                                                 // E14
        on("GET", "/musicApi/gjzList", r -> Store.page(s.keywords(r.s("gjzLm")), r));                        // E15
        on("GET", "/musicApi/getSyMv", r -> s.topVideo(r.s("spId"), r.userOrNull()));                        // E16
        on("GET", "/musicApi/listSpMvByMainIdOnline", r -> Store.page(s.items("C", r, r.userOrNull(), true), r)); // E17, E18
        on("GET", "/musicApi/listSpDocByMainId", r -> Store.page(s.items("A", r, r.userOrNull(), false), r));   // E19
        on("GET", "/musicApi/listSpMvByMainId", r -> Store.page(s.items("C", r, r.userOrNull(), false), r));    // E20
        on("GET", "/musicApi/listSpVideoByMainId", r -> Store.page(s.items("B", r, r.userOrNull(), false), r)); // E21
        on("POST", "/musicApi/scAdd", r -> s.like(r.user(), r.s("spId")));                                   // E22
        on("POST", "/musicApi/scDel", r -> s.unlike(r.user(), r.s("spId")));                                 // E23
        on("GET", "/musicJpApi/getScList", r -> Store.page(s.likes(r.user()), r));                           // E24
        on("POST", "/musicApi/addGwc", r -> s.addToCart(r.user(), r.s("spId"), r.s("spType")));              // E25
        on("GET", "/musicApi/getGwcList", r -> Store.page(s.cart(r.user()), r));                             // E26
        on("DELETE", "/musicApi/deleteGwc", r -> s.deleteFromCart(r.user(), r.s("gwcId")));                  // E27
        on("POST", "/musicJpApi/addGwcOrder", r -> s.orderFromCart(r.user(), r.s("gwcIds")));                // E28
        on("POST", "/musicJpApi/addOrder", r -> s.buyNow(r.user(), r.s("spId"), r.s("spType")));             // E29
        on("POST", "/musicJpApi/payOrder", r -> s.pay(r.user(), r.s("orderId"), r.s("payCode"), null));      // E30
        on("GET", "/musicJpApi/orderList", r -> Store.page(s.orders(r.user(), r.s("id")), r));               // E31, E32
        on("GET", "/musicJpApi/freeSpAddOrder", r -> s.takeFree(r.user(), r.s("spType"), r.s("spId")));      // E33
        on("GET", "/musicJpApi/getOrderSpMainByType",                                                       // E34
                r -> Store.page(s.ownedWorks(r.user(), r.s("notes"), r.s("keyword"), r.s("spLm")), r));
        on("GET", "/musicJpApi/getOrderSpByType",                                                           // E35
                r -> Store.page(s.ownedFiles(r.user(), r.s("spType"), r.s("spName"), r.s("spMainId")), r));
        on("GET", "/musicJpApi/getSpMainIdByOnline", r -> s.mainIdOf(r.user(), r.s("orderSpId")));           // E36
        on("GET", "/musicApi/getMemberList", r -> s.plans());                                               // E37
        on("GET", "/musicApi/getMemberQy", r -> s.privileges());                                            // E38
        on("POST", "/musicApi/getMemberOrder", r -> s.memberOrder(r.user(), r.s("memberId"), r.s("payCode"))); // E39
        on("POST", "/musicApi/payMemberOrder", r -> s.pay(r.user(), r.s("orderId"), r.s("payCode"), r.s("memberId"))); // E40
        on("GET", "/musicApi/getAppInfo", r -> s.appInfo());                                                // E41
        on("GET", "/musicApi/fpList", r -> Store.page(s.applyCandidates(r.user(), "fp", r.p().get("sqStatus")), r)); // E42
        on("GET", "/musicApi/sqList", r -> Store.page(s.applyCandidates(r.user(), "sq", r.p().get("sqStatus")), r)); // E43
        on("POST", "/musicApi/fpAdd", r -> s.applyInvoice(r.user(), r));                                    // E44
        on("POST", "/musicApi/sqAdd", r -> s.applyAttorney(r.user(), r));                                   // E45
        on("GET", "/musicApi/fpShList", r -> Store.page(s.progress(r.user(), "fp", false), r));             // E46
        on("GET", "/musicApi/fpFinishList", r -> Store.page(s.progress(r.user(), "fp", true), r));          // E47
        on("GET", "/musicApi/sqShList", r -> Store.page(s.progress(r.user(), "sq", false), r));             // E48
        on("GET", "/musicApi/sqFinishList", r -> Store.page(s.progress(r.user(), "sq", true), r));          // E49
        // Back office of the stand-in (no screen of the app calls it): issue an invoice / letter.
        on("POST", "/stubAdmin/issue", r -> s.issue(r.s("id")));
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().substring(ROOT.length());
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            if (path.startsWith("/files/") && (method.equals("GET") || method.equals("HEAD"))) {
                serveFile(ex, URLDecoder.decode(path.substring(7), StandardCharsets.UTF_8), method.equals("HEAD"));
                return;
            }
            try {
                String token = header(ex, "X-Access-Token");
                String client = cookie(ex, "stubEnc");
                Map<String, String> p = query(ex.getRequestURI().getRawQuery());
                Map<String, Upload> files = new HashMap<>();
                readBody(ex, p, files, client, token);
                if (path.equals("/api/encryption/getEncryptionParameters")) {                        // E50
                    handshake(ex, p.getOrDefault("param", ""));
                    return;
                }
                if (path.equals("/pay/notify")) {
                    boolean ok;
                    synchronized (store) {
                        String order = p.containsKey("prepay_id") ? store.orderOfPrepay(p.get("prepay_id")) : p.getOrDefault("out_trade_no", "");
                        ok = store.payNotice(order, p.getOrDefault("trade_status", ""), p.get("total_amount"));
                    }
                    send(ex, 200, "text/plain; charset=utf-8", (ok ? "success" : "fail").getBytes(StandardCharsets.UTF_8));
                    return;
                }
                Route route = routes.get(path);
                if (route == null) throw new Fail(404, "接口不存在: " + path, 404);
                if (!route.method.equals(method)) throw new Fail(405, "请求方法不支持: " + method + "，应为 " + route.method, 405);
                Object result;
                synchronized (store) {
                    result = route.handler.handle(new Req(method, path, token, client, p, files, store));
                }
                JsonObject env = envelope(true, 200, result instanceof Msg m ? m.text() : "操作成功!");
                env.add("result", result instanceof Msg ? null : GSON.toJsonTree(result));
                sendJson(ex, 200, env);
            } catch (Fail f) {
                sendJson(ex, f.httpStatus, envelope(false, f.code, f.getMessage()));
            } catch (Exception e) {
                e.printStackTrace();
                sendJson(ex, 500, envelope(false, 500, "服务器内部错误: " + e));
            }
        } finally {
            ex.close();
        }
    }

    static JsonObject envelope(boolean success, int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("result", null);
        o.addProperty("timestamp", System.currentTimeMillis());
        return o;
    }

    private void handshake(HttpExchange ex, String param) throws IOException {
        JsonObject env;
        try {
            Crypto.Handshake h = crypto.handshake(param);
            env = envelope(true, 200, "");
            env.add("result", GSON.toJsonTree(h.data()));
            env.add("data", GSON.toJsonTree(h.data()));
            ex.getResponseHeaders().add("Set-Cookie", "stubEnc=" + h.clientId() + "; Path=" + ROOT);
        } catch (Exception e) {
            env = envelope(false, 500, "公钥无效: " + e.getMessage());
        }
        sendJson(ex, 200, env);
    }

    private void readBody(HttpExchange ex, Map<String, String> p, Map<String, Upload> files,
                          String client, String token) throws IOException {
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        if (body.length == 0) return;
        String type = header(ex, "Content-Type").toLowerCase(Locale.ROOT);
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.contains("multipart/form-data")) {
            multipart(body, header(ex, "Content-Type"), p, files);
        } else if (type.contains("json")) {
            JsonElement el;
            try {
                el = JsonParser.parseString(text);
            } catch (RuntimeException e) {
                throw new Fail(400, "请求体不是合法的 JSON", 400);
            }
            if (!el.isJsonObject()) throw new Fail(400, "请求体应为 JSON 对象", 400);
            JsonObject o = el.getAsJsonObject();
            if (o.has("obj")) o = unwrap(o, client, token);
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                JsonElement v = e.getValue();
                p.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        } else if (type.contains("x-www-form-urlencoded") || text.contains("=")) {
            p.putAll(query(text));
        }
    }

    /** {"obj": …}: an object, plain JSON text, or Base64 AES ciphertext under a negotiated key. */
    private JsonObject unwrap(JsonObject o, String client, String token) {
        JsonElement obj = o.get("obj");
        if (obj.isJsonObject()) return obj.getAsJsonObject();
        String s = obj.isJsonNull() ? "" : obj.getAsString();
        if (s.isBlank()) return new JsonObject();
        try {
            JsonElement plain = JsonParser.parseString(s);
            if (plain.isJsonObject()) return plain.getAsJsonObject();
        } catch (RuntimeException notPlain) {
            // fall through to decryption
        }
        Store.User u;
        synchronized (store) {
            u = store.userOfToken(token);
        }
        String decrypted = crypto.decrypt(s, client, u == null ? null : u.id);
        if (decrypted == null) throw new Fail(500, "解密错误请稍后重试", 500);  // the client's re-handshake signal
        return decrypted.isBlank() ? new JsonObject() : JsonParser.parseString(decrypted).getAsJsonObject();
    }

    private static final Pattern NAME = Pattern.compile("(?i)\\bname=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("(?i)filename=\"([^\"]*)\"");

    private static void multipart(byte[] body, String contentType, Map<String, String> p, Map<String, Upload> files) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!b.find()) throw new Fail(400, "multipart 缺少 boundary", 400);
        String all = new String(body, StandardCharsets.ISO_8859_1);   // byte-preserving
        for (String part : all.split(Pattern.quote("--" + b.group(1)))) {
            if (part.startsWith("--")) break;
            if (part.startsWith("\r\n")) part = part.substring(2);
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) continue;
            String head = new String(part.substring(0, end).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String content = part.substring(end + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            Matcher n = NAME.matcher(head), f = FILE_NAME.matcher(head);
            if (!n.find()) continue;
            if (f.find()) {
                Matcher ct = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(head);
                files.put(n.group(1), new Upload(f.group(1), ct.find() ? ct.group(1) : "", bytes));
            } else {
                p.put(n.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    private static String header(HttpExchange ex, String name) {
        String v = ex.getRequestHeaders().getFirst(name);
        return v == null ? "" : v.trim();
    }

    private static String cookie(HttpExchange ex, String name) {
        for (String c : header(ex, "Cookie").split(";")) {
            String[] kv = c.trim().split("=", 2);
            if (kv.length == 2 && kv[0].equals(name)) return kv[1];
        }
        return null;
    }

    private void serveFile(HttpExchange ex, String name, boolean head) throws IOException {
        byte[] data = name.contains("/") || name.contains("..") ? null : store.file(name);
        if (data == null) {
            sendJson(ex, 404, envelope(false, 404, "文件不存在: " + name));
            return;
        }
        ex.getResponseHeaders().set("Content-Type", Store.contentType(name));
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        int from = 0, to = data.length - 1, status = 200;
        Matcher range = Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(header(ex, "Range"));
        if (range.matches() && !(range.group(1).isEmpty() && range.group(2).isEmpty())) {
            if (range.group(1).isEmpty()) {
                from = Math.max(0, data.length - Integer.parseInt(range.group(2)));
            } else {
                from = Integer.parseInt(range.group(1));
                if (!range.group(2).isEmpty()) to = Math.min(to, Integer.parseInt(range.group(2)));
            }
            if (from >= data.length || from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + data.length);
                ex.sendResponseHeaders(416, -1);
                return;
            }
            status = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
        }
        int len = to - from + 1;
        if (head) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(len));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, len);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data, from, len);
        }
    }

    private static void sendJson(HttpExchange ex, int status, JsonObject o) throws IOException {
        send(ex, status, "application/json;charset=UTF-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}

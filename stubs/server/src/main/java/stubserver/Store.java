/*
 * Stand-in for the app's backend server (which can't be had), written for this project.
 *
 * Store: the state and rules of the stand-in, kept in memory for the server's life and seeded from
 * stubserver/seed.json (columns, works with their documents "A", audios "B" and videos "C", banner
 * pictures, member plans, privileges text, platform / customer-service HTML). Users, SMS codes,
 * tokens, likes, carts, orders, member orders, free items and invoice / letter applications are made
 * here. An order or member order becomes paid only through payNotice (POST /pay/notify).
 * Callers hold the Store's monitor (StubServer synchronizes on it).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import stubserver.StubServer.Msg;
import stubserver.StubServer.Req;
import stubserver.StubServer.Upload;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

import static stubserver.StubServer.fail;

final class Store {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    private static final long SMS_VALID_MINUTES = 10;

    // --------------------------------------------------------------- model

    static final class User {
        String id, phone = "", nickName, avatar = "", unionId = "", created, memberStart = "", memberExpire = "";
        final Set<String> likes = new LinkedHashSet<>();
        final List<Cart> cart = new ArrayList<>();
        final Map<String, String> freeItems = new LinkedHashMap<>();   // item id -> time taken
    }

    record Cart(String id, String itemId, String created) {}

    static final class Sms {
        final String code;
        final LocalDateTime made = LocalDateTime.now();
        int wrongTries;

        Sms(String code) {
            this.code = code;
        }
    }

    /** A document (A), audio (B) or video (C) of a work; `json` holds its entity fields. */
    static final class Item {
        // name, price, free flag, file URL, sign, picture, member price
        private static final Map<String, String[]> KEYS = Map.of(
                "A", new String[]{"docName", "docPrice", "docFree", "doc", "docSign", "docPic", "docMemberPrice"},
                "B", new String[]{"videoName", "videoPrice", "videoFree", "video", "videoSign", "videoPic", "videoMemberPrice"},
                "C", new String[]{"mvName", "mvPrice", "mvFree", "mv", "mvSign", "mvPic", "videoMemberPrice"});
        final String id, type, workId;
        final JsonObject json;

        Item(String type, String workId, JsonObject json) {
            this.id = json.get("id").getAsString();
            this.type = type;
            this.workId = workId;
            this.json = json;
        }

        String s(int k) {
            return json.get(KEYS.get(type)[k]).getAsString();
        }

        String name() { return s(0); }
        BigDecimal price() { return json.get(KEYS.get(type)[1]).getAsBigDecimal(); }
        boolean free() { return "Y".equals(s(2)); }
        String file() { return s(3); }
        String sign() { return s(4); }
        String pic() { return s(5).split(",")[0]; }   // a document's first page picture
        boolean memberFree() { return type.equals("C") && "Y".equals(json.get("mvMemberFree").getAsString()); }
        boolean online() { return type.equals("C") && "1".equals(json.get("uploadStatus").getAsString()); }

        String format() {
            if (type.equals("A")) return json.get("docGe").getAsString();
            String f = file();
            return f.substring(f.lastIndexOf('.') + 1).toLowerCase();
        }
    }

    static final class Order {
        String id, userId, code, created, payCode = "", status = "0", payTime = "", planId;   // planId: member order
        BigDecimal price;
        final List<Row> rows = new ArrayList<>();
    }

    /** One bought item of an order (OrderSp); also what invoices and letters are applied for. */
    static final class Row {
        String id, orderId, itemId, fpStatus = "0", sqStatus = "0", fpEndTime = "", sqEndTime = "", sqFile = "";
        BigDecimal price;
    }

    /** An invoice ("fp") or power-of-attorney ("sq") application; status "1" in progress, "2" issued. */
    static final class Apply {
        String id, kind, userId, created, status = "1", file = "", doneTime = "";
        Map<String, String> fields;
        final List<Row> rows = new ArrayList<>();
    }

    /** An item the user owns: bought (row != null) or taken free. */
    record Owned(Item item, Row row, String orderId, String time) {}

    final String base;
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1_780_000_000_000_000_001L;
    private final String seedTime;
    private final Map<String, JsonObject> columns = new LinkedHashMap<>(), works = new LinkedHashMap<>(),
            keywords = new LinkedHashMap<>(), plans = new LinkedHashMap<>();
    private final Map<String, Item> items = new LinkedHashMap<>();
    private final JsonObject pictures, privileges, appInfo;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();       // token -> user id
    private final Map<String, String> wxAccounts = new HashMap<>();   // WeChat code -> user id
    private final Map<String, String> prepayOrders = new HashMap<>();   // WeChat prepayid -> order id
    private final Map<String, Sms> sms = new HashMap<>();             // phone -> last code
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, Apply> applies = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>(); // served under /files/
    private int visits;

    // --------------------------------------------------------------- seed

    Store(String base) {
        this.base = base;
        this.seedTime = now();
        JsonObject seed;
        try (InputStream in = Store.class.getResourceAsStream("/stubserver/seed.json")) {
            String text = new String(Objects.requireNonNull(in, "seed.json missing").readAllBytes(), StandardCharsets.UTF_8);
            seed = JsonParser.parseString(text.replace("{base}", base)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (JsonElement e : seed.getAsJsonArray("columns"))
            put(columns, fill(e, "id,name,sign", "price,px"));
        for (JsonElement e : seed.getAsJsonArray("keywords"))
            put(keywords, fill(e, "id,gjzLm,gjzName,text", ""));
        for (JsonElement e : seed.getAsJsonArray("memberPlans"))
            put(plans, fill(e, "id,timeUnit,title", "number,price,priceOld,sort"));
        for (JsonElement e : seed.getAsJsonArray("works")) {
            JsonObject w = e.getAsJsonObject();
            JsonArray docs = (JsonArray) w.remove("docs"), audios = (JsonArray) w.remove("audios"),
                    videos = (JsonArray) w.remove("videos");
            put(works, fill(w, "id,isSc,spSign,spPic,spContent,spGjz,spLm,spNj,spName,childId", "spHot,spNum,price"));
            String wid = w.get("id").getAsString();
            for (JsonElement d : docs) addItem("A", wid, fill(d, "id,doc,docFree,docGe,docMemberPrice,docName,docSign,"
                    + "docTp,isBuy,musicSpId,docPic,fileSize", "docNum,docPrice"));
            for (JsonElement a : audios) addItem("B", wid, fill(a, "id,isBuy,videoFree,videoName,musicSpId,video,"
                    + "videoMemberPrice,videoPic,videoSign,videoTp,fileSize", "videoMs,videoPx,videoPrice"));
            for (JsonElement v : videos) addItem("C", wid, fill(v, "id,fileSize,musicSpId,mvName,mvSign,musicTp,mv,"
                    + "mvFree,mvPic,spContent,uploadStatus,videoMemberPrice,isBuy,mvMemberFree", "mvPrice,mvFreeMs"));
        }
        pictures = fill(seed.get("pictures"), "id,picA,picB", "");
        privileges = fill(seed.get("memberPrivileges"), "id,content", "");
        appInfo = fill(seed.get("appInfo"), "id,appContent,appPhone", "");
    }

    private static void put(Map<String, JsonObject> m, JsonObject o) {
        m.put(o.get("id").getAsString(), o);
    }

    /** Gives an entity every field the app's class has: audit fields, "" for strings, 0 for numbers. */
    private JsonObject fill(JsonElement e, String strings, String numbers) {
        JsonObject o = e.getAsJsonObject();
        o.remove("_comment");
        if (!o.has("createBy")) o.addProperty("createBy", "admin");
        if (!o.has("createTime")) o.addProperty("createTime", seedTime);
        if (!o.has("sysOrgCode")) o.addProperty("sysOrgCode", "A01");
        for (String k : List.of("updateBy", "updateTime")) if (!o.has(k)) o.addProperty(k, "");
        for (String k : strings.split(",")) if (!k.isEmpty() && !o.has(k)) o.addProperty(k, "");
        for (String k : numbers.split(",")) if (!k.isEmpty() && !o.has(k)) o.addProperty(k, 0);
        return o;
    }

    private void addItem(String type, String workId, JsonObject o) {
        o.addProperty("musicSpId", workId);
        o.addProperty("isBuy", "0");
        if (type.equals("C")) {
            o.addProperty("spContent", works.get(workId).get("spContent").getAsString());
            o.addProperty("selected", false);
        }
        Item it = new Item(type, workId, o);
        byte[] f = it.file().startsWith(base + "/files/") ? file(it.file().substring(base.length() + 7)) : null;
        if (f != null && o.get("fileSize").getAsString().isEmpty()) o.addProperty("fileSize", size(f.length));
        items.put(it.id, it);
    }

    private static String size(long n) {
        return n < 1024 ? n + "B" : n < 1024 * 1024 ? String.format("%.1fKB", n / 1024.0) : String.format("%.1fMB", n / 1048576.0);
    }

    /** Bytes of a file served under /files/: an upload or a sample shipped in stubserver/files/. */
    byte[] file(String name) {
        return files.computeIfAbsent(name, n -> {
            try (InputStream in = Store.class.getResourceAsStream("/stubserver/files/" + n)) {
                return in == null ? null : in.readAllBytes();
            } catch (IOException e) {
                return null;
            }
        });
    }

    static String contentType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        return switch (ext) {
            case "png" -> "image/png";
            case "jpg", "jpeg" -> "image/jpeg";
            case "gif" -> "image/gif";
            case "webp" -> "image/webp";
            case "pdf" -> "application/pdf";
            case "mp4" -> "video/mp4";
            case "mp3" -> "audio/mpeg";
            case "doc" -> "application/msword";
            case "ppt" -> "application/vnd.ms-powerpoint";
            default -> "application/octet-stream";
        };
    }

    // --------------------------------------------------------------- helpers

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private String newId() {
        return String.valueOf(nextId++);
    }

    private static String money(BigDecimal b) {
        return b.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v == null) o.add(k, JsonNull.INSTANCE);
            else if (v instanceof JsonElement j) o.add(k, j);
            else if (v instanceof Number n) o.addProperty(k, n);
            else if (v instanceof Boolean b) o.addProperty(k, b);
            else o.addProperty(k, v.toString());
        }
        return o;
    }

    private JsonObject audit(JsonObject o, String createdBy, String created) {
        o.addProperty("createBy", createdBy);
        o.addProperty("createTime", created);
        o.addProperty("sysOrgCode", "A01");
        o.addProperty("updateBy", "");
        o.addProperty("updateTime", "");
        return o;
    }

    /** A jeecg page: records and list (same rows), total, size, current, pages; honours pageNo / pageSize. */
    static JsonObject page(List<? extends JsonElement> all, Req r) {
        int size = r.i("pageSize", 10), no = r.i("pageNo", 1);
        if (size < 1) size = 10;
        if (no < 1) no = 1;
        JsonArray rows = new JsonArray();
        for (long i = (long) (no - 1) * size; i < Math.min(all.size(), (long) no * size); i++) rows.add(all.get((int) i));
        return o("records", rows, "list", rows, "total", all.size(), "size", size, "current", no,
                "pages", (all.size() + size - 1) / size);
    }

    User userOfToken(String token) {
        String id = token == null || token.isEmpty() ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    private boolean isMember(User u) {
        if (u == null || u.memberExpire.isEmpty()) return false;
        return LocalDateTime.parse(u.memberExpire, TIME).isAfter(LocalDateTime.now());
    }

    private BigDecimal priceFor(Item it, User u) {
        String mp = it.s(6);
        if (isMember(u) && !mp.isBlank()) {
            try {
                return new BigDecimal(mp.trim());
            } catch (NumberFormatException ignored) {
                // no usable member price
            }
        }
        return it.price();
    }

    private Item item(String id, String type) {
        Item it = items.get(id);
        if (it == null || (!type.isEmpty() && !it.type.equals(type))) throw fail("资源不存在");
        return it;
    }

    private JsonObject work(String id) {
        JsonObject w = works.get(id);
        if (w == null) throw fail("作品不存在");
        return w;
    }

    // --------------------------------------------------------------- account (E1–E10)

    Msg sendSms(String phone) {
        if (!PHONE.matcher(phone).matches()) throw fail("请输入正确的手机号");
        String code = String.format("%06d", random.nextInt(1_000_000));
        sms.put(phone, new Sms(code));
        // The stand-in for the SMS gateway: the code goes to the server's log.
        System.out.println("[sms] code " + code + " for phone " + phone + " (valid " + SMS_VALID_MINUTES + " min)");
        System.out.flush();
        return new Msg("验证码已发送");
    }

    String lastSmsCode(String phone) {
        Sms s = sms.get(phone);
        return s == null ? null : s.code;
    }

    private void checkSms(String phone, String code) {
        Sms s = sms.get(phone);
        if (code.isEmpty()) throw fail("请输入验证码");
        if (s == null) throw fail("验证码错误，请先获取验证码");
        if (!s.code.equals(code)) {
            if (++s.wrongTries >= 5) sms.remove(phone);
            throw fail(s.wrongTries >= 5 ? "验证码错误次数过多，请重新获取" : "验证码错误");
        }
        if (s.made.plusMinutes(SMS_VALID_MINUTES).isBefore(LocalDateTime.now())) throw fail("验证码已过期，请重新获取");
        sms.remove(phone);   // one use
    }

    private User userByPhone(String phone) {
        return users.values().stream().filter(u -> u.phone.equals(phone)).findFirst().orElse(null);
    }

    private User newUser(String nickName) {
        User u = new User();
        u.id = newId();
        u.nickName = nickName;
        u.created = now();
        users.put(u.id, u);
        return u;
    }

    JsonObject loginByPhone(String phone, String smsCode, String code) {
        if (!PHONE.matcher(phone).matches()) throw fail("请输入正确的手机号");
        User u = userByPhone(phone);
        if (code.equals("1")) {
            if (u == null) throw fail("该手机号未注册，请先注册");
            checkSms(phone, smsCode);
        } else if (code.equals("0")) {
            if (u != null) throw fail("该手机号已注册，请直接登录");
            checkSms(phone, smsCode);
            u = newUser("用户" + phone.substring(7));
            u.phone = phone;
        } else {
            throw fail("code 应为 1（登录）或 0（注册）");
        }
        return session(u);
    }

    JsonObject wxLogin(String code) {
        if (code.isEmpty()) throw fail("缺少微信授权码");
        // Stand-in for WeChat's sign-in service: one code stands for one WeChat account.
        User u = users.get(wxAccounts.getOrDefault(code, ""));
        // WeChat's own authorization codes work once and expire after five minutes; here the same
        // code maps to the same account every time.
        if (u == null) {
            u = newUser("微信用户" + (wxAccounts.size() + 1));
            u.unionId = "wx" + HexFormat.of().formatHex(sha256(code)).substring(0, 24);
            wxAccounts.put(code, u.id);
        }
        return session(u);
    }

    private JsonObject session(User u) {
        byte[] t = new byte[24];
        random.nextBytes(t);
        String token = HexFormat.of().formatHex(t);
        tokens.put(token, u.id);
        return o("token", token, "userInfo", userInfo(u));
    }

    JsonObject userInfo(User u) {
        JsonObject o = o("activitiSync", 0, "avatar", u.avatar, "birthday", "", "clientId", "", "delFlag", 0,
                "departIds", "", "email", "", "homePath", "", "id", u.id, "isMember", isMember(u) ? "1" : "0",
                "nickName", u.nickName, "nickNameCopy", u.nickName, "orgCode", "", "orgCodeTxt", "", "phone", u.phone,
                "post", "", "realname", u.nickName, "relTenantIds", "", "sex", "", "status", 1, "telephone", u.phone,
                "unionId", u.unionId, "userIdentity", "1", "username", u.phone.isEmpty() ? u.unionId : u.phone,
                "memberExpireTime", u.memberExpire, "memberStartTime", u.memberStart, "workNo", "");
        return audit(o, "", u.created);
    }

    Msg logout(User u, String token) {
        tokens.remove(token);
        return new Msg("退出登录成功");
    }

    Msg deleteUser(User u) {
        users.remove(u.id);
        tokens.values().removeIf(u.id::equals);
        wxAccounts.values().removeIf(u.id::equals);
        orders.values().removeIf(o -> o.userId.equals(u.id));
        applies.values().removeIf(a -> a.userId.equals(u.id));
        return new Msg("账号已注销");
    }

    Msg updateUserInfo(User u, String nickName, String avatar) {
        if (nickName == null && avatar == null) throw fail("没有要修改的内容");
        if (nickName != null) {
            nickName = nickName.trim();
            if (nickName.isEmpty() || nickName.length() > 20) throw fail("昵称应为 1–20 个字");
        }
        if (avatar != null && !avatar.trim().matches("https?://\\S+")) throw fail("头像地址无效");
        if (nickName != null) u.nickName = nickName;
        if (avatar != null) u.avatar = avatar.trim();
        return new Msg("修改成功");
    }

    Msg bindPhone(User u, String mobile, String captcha) {
        if (!PHONE.matcher(mobile).matches()) throw fail("请输入正确的手机号");
        User other = userByPhone(mobile);
        if (other != null && other != u) throw fail("该手机号已绑定其他账号");
        checkSms(mobile, captcha);
        u.phone = mobile;
        return new Msg("绑定成功");
    }

    Msg upload(User u, Upload f) {
        if (f == null || f.bytes().length == 0) throw fail("请选择要上传的文件");
        if (f.bytes().length > 5 * 1024 * 1024) throw fail("文件不能超过 5MB");
        String ext = f.fileName().contains(".") ? f.fileName().substring(f.fileName().lastIndexOf('.') + 1) : "";
        ext = ext.toLowerCase().replaceAll("[^a-z0-9]", "");
        if (ext.isEmpty()) ext = f.contentType().contains("png") ? "png" : "jpg";
        String name = "upload-" + newId() + "." + ext;
        files.put(name, f.bytes());
        return new Msg(base + "/files/" + name);
    }

    Msg logVisit(User u) {
        visits++;
        return new Msg("ok");
    }

    // --------------------------------------------------------------- catalogue (E12–E21)

    List<JsonObject> columns() {
        return columns.values().stream().sorted(Comparator.comparingInt(c -> c.get("px").getAsInt())).toList();
    }

    JsonObject pictures() {
        return pictures;
    }

    List<JsonObject> keywords(String column) {
        return keywords.values().stream().filter(k -> column.isEmpty() || k.get("gjzLm").getAsString().equals(column)).toList();
    }

    private JsonObject workView(JsonObject w, User u) {
        JsonObject c = w.deepCopy();
        String id = w.get("id").getAsString();
        c.addProperty("isSc", u != null && u.likes.contains(id) ? "1" : "0");
        c.addProperty("childId", items.values().stream().filter(i -> i.workId.equals(id) && i.online())
                .map(i -> i.id).findFirst().orElse(""));
        return c;
    }

    /** Works filtered by spHot, spLm (column id) and spName / keyword (name, keywords or tags). */
    List<JsonObject> works(Req r, User u) {
        String hot = r.s("spHot"), column = r.s("spLm"), kw = r.s("spName").isEmpty() ? r.s("keyword") : r.s("spName");
        return works.values().stream()
                .filter(w -> hot.isEmpty() || w.get("spHot").getAsString().equals(hot))
                .filter(w -> column.isEmpty() || w.get("spLm").getAsString().equals(column))
                .filter(w -> kw.isEmpty() || (w.get("spName").getAsString() + " " + w.get("spGjz").getAsString() + " "
                        + w.get("spSign").getAsString()).contains(kw))
                .map(w -> workView(w, u)).toList();
    }

    private JsonObject itemView(Item it, User u) {
        JsonObject c = it.json.deepCopy();
        c.addProperty("isBuy", u != null && boughtRow(u, it.id) != null ? "1" : "0");
        return c;
    }

    /** Items of one type: `id` (one item), or `musicSpId` (a work's items); online videos only if asked. */
    List<JsonObject> items(String type, Req r, User u, boolean onlineOnly) {
        String id = r.s("id"), work = r.s("musicSpId");
        if (!work.isEmpty()) work(work);
        String w = work;
        return items.values().stream()
                .filter(i -> i.type.equals(type) && (id.isEmpty() || i.id.equals(id)) && (w.isEmpty() || i.workId.equals(w)))
                .filter(i -> !onlineOnly || i.online())
                .map(i -> itemView(i, u)).toList();
    }

    /** The work's first online video (else its first video), carrying the work's intro in spContent. */
    JsonObject topVideo(String workId, User u) {
        JsonObject w = work(workId);
        Item v = items.values().stream().filter(i -> i.workId.equals(workId) && i.type.equals("C"))
                .min(Comparator.comparing(i -> i.online() ? 0 : 1)).orElse(null);
        if (v != null) return itemView(v, u);
        JsonObject empty = fill(new JsonObject(), "id,fileSize,musicSpId,mvName,mvSign,musicTp,mv,mvFree,mvPic,"
                + "uploadStatus,videoMemberPrice,isBuy,mvMemberFree", "mvPrice,mvFreeMs");
        empty.addProperty("musicSpId", workId);
        empty.addProperty("spContent", w.get("spContent").getAsString());
        empty.addProperty("selected", false);
        return empty;
    }

    // --------------------------------------------------------------- likes (E22–E24)

    Msg like(User u, String workId) {
        work(workId);
        if (!u.likes.add(workId)) throw fail("已收藏过该作品");
        return new Msg("收藏成功");
    }

    Msg unlike(User u, String workId) {
        if (!u.likes.remove(workId)) throw fail("未收藏该作品");
        return new Msg("已取消收藏");
    }

    List<JsonObject> likes(User u) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : u.likes) if (works.containsKey(id)) out.add(0, workView(works.get(id), u));
        return out;
    }

    // --------------------------------------------------------------- cart and orders (E25–E33)

    private void checkBuyable(User u, Item it) {
        if (it.free()) throw fail("免费资源无需购买，可直接下载");
        if (boughtRow(u, it.id) != null) throw fail("您已购买过该资源");
    }

    private static String type(String spType) {
        if (!List.of("A", "B", "C").contains(spType)) throw fail("spType 应为 A（文档）、B（音频）或 C（视频）");
        return spType;
    }

    Msg addToCart(User u, String spId, String spType) {
        Item it = item(spId, type(spType));
        checkBuyable(u, it);
        if (u.cart.stream().anyMatch(c -> c.itemId().equals(it.id))) throw fail("该资源已在购物车中");
        u.cart.add(new Cart(newId(), it.id, now()));
        return new Msg("已加入购物车");
    }

    List<JsonObject> cart(User u) {
        List<JsonObject> out = new ArrayList<>();
        for (Cart c : u.cart) {
            Item it = items.get(c.itemId());
            JsonObject w = works.get(it.workId);
            out.add(0, audit(o("childId", "", "id", c.id(), "isSc", u.likes.contains(it.workId) ? "1" : "0",
                    "price", priceFor(it, u), "spContent", w.get("spContent").getAsString(), "spLm", w.get("spLm").getAsString(),
                    "spName", it.name(), "spNj", w.get("spNj").getAsString(), "spNum", 1, "spPic", it.pic(),
                    "spSign", it.sign(), "isSelect", false, "spPrice", priceFor(it, u), "spGs", it.format(),
                    "spId", it.id, "spType", it.type, "userId", u.id), u.id, c.created()));
        }
        return out;
    }

    Msg deleteFromCart(User u, String gwcIds) {
        Set<String> ids = ids(gwcIds, "请选择要删除的商品");
        if (!u.cart.removeIf(c -> ids.contains(c.id()))) throw fail("购物车中没有这些商品");
        return new Msg("删除成功");
    }

    private static Set<String> ids(String joined, String messageIfEmpty) {
        Set<String> ids = new LinkedHashSet<>();
        for (String s : joined.split(",")) if (!s.isBlank()) ids.add(s.trim());
        if (ids.isEmpty()) throw fail(messageIfEmpty);
        return ids;
    }

    JsonObject orderFromCart(User u, String gwcIds) {
        Set<String> ids = ids(gwcIds, "请选择要结算的商品");
        List<Cart> chosen = u.cart.stream().filter(c -> ids.contains(c.id())).toList();
        if (chosen.size() != ids.size()) throw fail("购物车中没有部分所选商品，请刷新后重试");
        List<Item> list = new ArrayList<>();
        for (Cart c : chosen) {
            Item it = items.get(c.itemId());
            checkBuyable(u, it);
            list.add(it);
        }
        Order o = newOrder(u, list);
        u.cart.removeAll(chosen);
        return orderHead(o);
    }

    JsonObject buyNow(User u, String spId, String spType) {
        Item it = item(spId, type(spType));
        checkBuyable(u, it);
        return orderHead(newOrder(u, List.of(it)));
    }

    private Order newOrder(User u, List<Item> list) {
        Order o = new Order();
        o.id = newId();
        o.userId = u.id;
        o.created = now();
        o.code = "DD" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + o.id.substring(o.id.length() - 4);
        o.price = BigDecimal.ZERO;
        for (Item it : list) {
            Row r = new Row();
            r.id = newId();
            r.orderId = o.id;
            r.itemId = it.id;
            r.price = priceFor(it, u);
            o.price = o.price.add(r.price);
            o.rows.add(r);
        }
        orders.put(o.id, o);
        return o;
    }

    /** ConfirmOrderSubmitEntity. */
    private JsonObject orderHead(Order o) {
        return audit(o("id", o.id, "orderCode", o.code, "orderCreateTime", o.created, "orderPayStatus", o.status,
                "orderPayTime", o.payTime, "orderPrice", money(o.price), "payCode", o.payCode, "userId", o.userId), o.userId, o.created);
    }

    private Order ownOrder(User u, String orderId) {
        Order o = orders.get(orderId);
        if (o == null || !o.userId.equals(u.id)) throw fail("订单不存在");
        return o;
    }

    /** E30 (memberId == null) and E40: answers PayEntity; nothing is marked paid here. */
    JsonObject pay(User u, String orderId, String payCode, String memberId) {
        if (orderId.isEmpty()) throw fail("缺少订单号");
        Order o = ownOrder(u, orderId);
        if ((memberId == null) != (o.planId == null)) throw fail(memberId == null ? "会员订单请使用会员支付" : "不是会员订单");
        if (memberId != null && !memberId.isEmpty() && !memberId.equals(o.planId)) throw fail("会员套餐与订单不符");
        if (!payCode.equals("zfb") && !payCode.equals("wx")) throw fail("payCode 应为 zfb 或 wx");
        if (o.status.equals("1")) throw fail("订单已支付");
        o.payCode = payCode;
        String subject = o.planId != null ? "绿绿合唱会员 " + plans.get(o.planId).get("title").getAsString() : "绿绿合唱订单 " + o.code;
        Map<String, String> biz = new LinkedHashMap<>();
        biz.put("out_trade_no", o.id);
        biz.put("total_amount", money(o.price));
        biz.put("subject", subject);
        biz.put("product_code", "QUICK_MSECURITY_PAY");
        Map<String, String> kv = new LinkedHashMap<>();
        kv.put("app_id", "2021000000000000");
        kv.put("method", "alipay.trade.app.pay");
        kv.put("charset", "utf-8");
        kv.put("sign_type", "RSA2");
        kv.put("timestamp", now());
        kv.put("version", "1.0");
        kv.put("notify_url", base + "/pay/notify");
        kv.put("biz_content", StubServer.GSON.toJson(biz));
        // Alipay's app-pay string carries these fields only inside biz_content and is signed with
        // RSA2, an SHA256withRSA signature over the alphabetically sorted parameters; here they
        // are repeated at top level and left in insertion order, and the sign below is a bare
        // SHA-256 digest.
        kv.putAll(biz);
        StringBuilder sb = new StringBuilder();
        kv.forEach((k, v) -> sb.append(sb.length() == 0 ? "" : "&").append(k).append('=').append(URLEncoder.encode(v, StandardCharsets.UTF_8)));
        String unsigned = sb.toString();
        String orderString = unsigned + "&sign=" + URLEncoder.encode(Base64.getEncoder().encodeToString(sha256(unsigned)), StandardCharsets.UTF_8);
        JsonObject pe = o("message", orderString, "package", "", "appid", "", "sign", "", "signType", "", "partnerid", "",
                "prepayid", "", "type", payCode, "noncestr", "", "timestamp", "");
        if (payCode.equals("wx")) {   // made-up WeChat fields; the prepayid maps back to the order for the payment notice
            byte[] nonce = new byte[16];
            random.nextBytes(nonce);
            byte[] prepay = new byte[12];
            random.nextBytes(prepay);
            String prepayId = "wx" + HexFormat.of().formatHex(prepay);
            prepayOrders.put(prepayId, o.id);
            pe = o("message", orderString, "package", "Sign=WXPay", "appid", "wx0000000000stub", "partnerid", "1900000000",
                    "prepayid", prepayId, "type", "wx", "noncestr", HexFormat.of().formatHex(nonce),
                    "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "signType", "HMAC-SHA256", "sign", "");
            // WeChat signs app-pay fields with the merchant key over a sorted key=value string;
            // this sign is the uppercase SHA-256 hex of this JSON text while its sign field is
            // still empty.
            pe.addProperty("sign", HexFormat.of().formatHex(sha256(pe.toString())).toUpperCase());
        }
        return pe;
    }

    private static byte[] sha256(String s) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The order that a WeChat prepayid was made for, or "". */
    String orderOfPrepay(String prepayId) {
        return prepayOrders.getOrDefault(prepayId, "");
    }

    /** The payment notice of the billing stand-in: the only thing that marks an order or membership paid. */
    boolean payNotice(String orderId, String tradeStatus, String totalAmount) {
        Order o = orders.get(orderId);
        if (o == null || o.payCode.isEmpty()) return false;   // unknown, or never sent to payment
        if (totalAmount != null && !totalAmount.isBlank()) {
            try {
                if (new BigDecimal(totalAmount.trim()).compareTo(o.price) != 0) return false;
            } catch (NumberFormatException e) {
                return false;
            }
        }
        if (!tradeStatus.equals("TRADE_SUCCESS") && !tradeStatus.equals("TRADE_FINISHED")) return true;   // acknowledged
        if (o.status.equals("1")) return true;
        o.status = "1";
        o.payTime = now();
        User u = users.get(o.userId);
        if (u != null && o.planId != null) extendMembership(u, plans.get(o.planId));
        if (u != null) u.cart.removeIf(c -> o.rows.stream().anyMatch(r -> r.itemId.equals(c.itemId())));
        System.out.println("[pay] order " + o.id + " paid " + money(o.price) + " by " + o.payCode);
        return true;
    }

    private void extendMembership(User u, JsonObject plan) {
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime from = isMember(u) ? LocalDateTime.parse(u.memberExpire, TIME) : now;
        if (!isMember(u)) u.memberStart = now.format(TIME);
        int n = plan.get("number").getAsInt();
        String unit = plan.get("timeUnit").getAsString().toLowerCase();
        LocalDateTime to = switch (unit) {
            case "天", "日", "day", "days" -> from.plusDays(n);
            case "周", "week", "weeks" -> from.plusWeeks(n);
            case "年", "year", "years" -> from.plusYears(n);
            default -> from.plusMonths(n);
        };
        u.memberExpire = to.format(TIME);
    }

    /** OrderServiceEntity list of the user's (work) orders, newest first; `id` narrows to one order. */
    List<JsonObject> orders(User u, String id) {
        List<JsonObject> out = new ArrayList<>();
        for (Order o : orders.values()) {
            if (!o.userId.equals(u.id) || o.planId != null || (!id.isEmpty() && !o.id.equals(id))) continue;
            JsonObject v = orderHead(o);
            JsonArray rows = new JsonArray();
            for (Row r : o.rows) rows.add(rowView(r, o));
            v.add("orderSpList", rows);
            out.add(0, v);
        }
        return out;
    }

    private JsonObject rowView(Row r, Order o) {
        Item it = items.get(r.itemId);
        return audit(o("spSign", it.sign(), "fpEndTime", r.fpEndTime, "fpStatus", r.fpStatus, "id", r.id, "isPay", o.status,
                "musicOrderId", o.id, "spFile", o.status.equals("1") ? it.file() : "", "spGs", it.format(), "spId", it.id,
                "spName", it.name(), "spPrice", r.price, "spType", it.type, "sqEndTime", r.sqEndTime, "sqStatus", r.sqStatus,
                "userId", o.userId), o.userId, o.created);
    }

    private Row boughtRow(User u, String itemId) {
        for (Order o : orders.values())
            if (o.userId.equals(u.id) && o.status.equals("1"))
                for (Row r : o.rows) if (r.itemId.equals(itemId)) return r;
        return null;
    }

    /** E33: takes a free item (or a member-free video for a member) into the user's files. */
    Msg takeFree(User u, String spType, String spId) {
        if (spId.isEmpty()) throw fail("缺少资源 id");
        Item it = item(spId, spType);
        if (boughtRow(u, it.id) != null || u.freeItems.containsKey(it.id)) return new Msg("已拥有该资源");
        if (!it.free() && !(it.memberFree() && isMember(u))) throw fail("该资源需要购买");
        u.freeItems.put(it.id, now());
        return new Msg("已领取");
    }

    // --------------------------------------------------------------- purchased (E34–E36)

    private List<Owned> owned(User u) {
        Map<String, Owned> out = new LinkedHashMap<>();
        List<Order> paid = orders.values().stream().filter(o -> o.userId.equals(u.id) && o.status.equals("1")).toList();
        for (int i = paid.size() - 1; i >= 0; i--)
            for (Row r : paid.get(i).rows) out.putIfAbsent(r.itemId, new Owned(items.get(r.itemId), r, r.orderId, paid.get(i).payTime));
        u.freeItems.forEach((id, time) -> out.putIfAbsent(id, new Owned(items.get(id), null, "", time)));
        return new ArrayList<>(out.values());
    }

    /** SpectrometerSearchEntity: the works of which the user owns files of a type (notes = A/B/C). */
    List<JsonObject> ownedWorks(User u, String type, String keyword, String column) {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (Owned ow : owned(u)) {
            if (!type.isEmpty() && !ow.item().type.equals(type)) continue;
            JsonObject w = works.get(ow.item().workId);
            if (!column.isEmpty() && !w.get("spLm").getAsString().equals(column)) continue;
            if (!keyword.isEmpty() && !(w.get("spName").getAsString() + " " + w.get("spGjz").getAsString()).contains(keyword)) continue;
            out.putIfAbsent(ow.item().workId, o("id", ow.item().workId, "spName", w.get("spName").getAsString(),
                    "spGs", ow.item().format(), "spPic", w.get("spPic").getAsString(), "spPrice", money(w.get("price").getAsBigDecimal()),
                    "spSign", w.get("spSign").getAsString(), "updateTime", ow.time(), "can", true));
        }
        return new ArrayList<>(out.values());
    }

    /** SpectrometerChildSearchEntity: the user's files of a type in one work, filtered by name. */
    List<JsonObject> ownedFiles(User u, String type, String name, String workId) {
        List<JsonObject> out = new ArrayList<>();
        for (Owned ow : owned(u)) {
            Item it = ow.item();
            Row r = ow.row();
            if ((!type.isEmpty() && !it.type.equals(type)) || (!workId.isEmpty() && !it.workId.equals(workId))) continue;
            if (!name.isEmpty() && !(it.name() + " " + works.get(it.workId).get("spName").getAsString()).contains(name)) continue;
            out.add(o("spFile", it.file(), "spId", it.id, "spGs", it.format(), "spPrice", money(r == null ? BigDecimal.ZERO : r.price),
                    "spName", it.name(), "free", r == null, "musicOrderId", ow.orderId(), "updateBy", "", "sysOrgCode", "A01",
                    "id", r == null ? it.id : r.id, "isPay", r == null ? "0" : "1", "updateTime", ow.time(),
                    "uploadStatus", it.online() ? "1" : "0", "userId", u.id, "fileSize", it.json.get("fileSize").getAsString(),
                    "spSign", it.sign(), "spType", it.type, "can", true, "fpStatus", r == null ? "0" : r.fpStatus,
                    "sqStatus", r == null ? "0" : r.sqStatus, "fpEndTime", r == null ? "" : r.fpEndTime,
                    "sqEndTime", r == null ? "" : r.sqEndTime, "isFree", r == null ? "1" : "0"));
        }
        return out;
    }

    /** E36: the work id of an owned file (by its row id or item id), in `message`. */
    Msg mainIdOf(User u, String orderSpId) {
        for (Owned ow : owned(u))
            if ((ow.row() != null && ow.row().id.equals(orderSpId)) || ow.item().id.equals(orderSpId)) return new Msg(ow.item().workId);
        throw fail("未找到已购资源");
    }

    // --------------------------------------------------------------- membership and app info (E37–E41)

    JsonArray plans() {
        JsonArray a = new JsonArray();
        plans.values().stream().sorted(Comparator.comparingInt(p -> p.get("sort").getAsInt())).forEach(a::add);
        return a;
    }

    JsonObject privileges() {
        return privileges;
    }

    JsonObject appInfo() {
        return appInfo;
    }

    JsonObject memberOrder(User u, String planId, String payCode) {
        JsonObject plan = plans.get(planId);
        if (plan == null) throw fail("会员套餐不存在");
        if (!payCode.isEmpty() && !payCode.equals("zfb") && !payCode.equals("wx")) throw fail("payCode 应为 zfb 或 wx");
        Order o = newOrder(u, List.of());
        o.planId = planId;
        o.price = plan.get("price").getAsBigDecimal();
        o.code = "HY" + o.code.substring(2);
        return orderHead(o);   // payCode is chosen at payMemberOrder
    }

    // --------------------------------------------------------------- invoices and letters (E42–E49)

    private List<Owned> paidRows(User u) {
        return owned(u).stream().filter(ow -> ow.row() != null && ow.row().price.signum() > 0).toList();
    }

    /** InvoiceServiceEntity: bought files not yet applied for (status filter from sqStatus). */
    List<JsonObject> applyCandidates(User u, String kind, String status) {
        List<JsonObject> out = new ArrayList<>();
        for (Owned ow : paidRows(u)) {
            Row r = ow.row();
            String st = kind.equals("fp") ? r.fpStatus : r.sqStatus;
            if (status != null && !status.isBlank() && !status.trim().equals(st)) continue;
            out.add(o("authorizationLetter", r.sqFile, "createTime", ow.time(), "id", r.id, "isSel", false,
                    "spGs", ow.item().format(), "spName", ow.item().name(), "spPrice", money(r.price), "spSign", ow.item().sign(),
                    "sqEndTime", r.sqEndTime, "sqStatus", r.sqStatus, "fpStatus", r.fpStatus));
        }
        return out;
    }

    private Apply newApply(User u, String kind, Req r, String... required) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String k : required) fields.put(k, r.need(k, "请填写 " + k));
        Apply a = new Apply();
        a.kind = kind;
        for (String id : ids(r.s("ids"), "请选择要申请的资源")) {
            Owned ow = paidRows(u).stream().filter(x -> x.row().id.equals(id)).findFirst().orElseThrow(() -> fail("资源未购买: " + id));
            if (!(kind.equals("fp") ? ow.row().fpStatus : ow.row().sqStatus).equals("0")) throw fail("已申请过: " + ow.item().name());
            a.rows.add(ow.row());
        }
        a.id = newId();
        a.userId = u.id;
        a.created = now();
        a.fields = fields;
        return a;
    }

    Msg applyInvoice(User u, Req r) {
        String type = r.s("fpType").isEmpty() ? "1" : r.s("fpType");
        if (!type.equals("1") && !type.equals("2")) throw fail("fpType 应为 1 或 2");
        Apply a = type.equals("2") ? newApply(u, "fp", r, "name", "taxId", "email", "bankAccount", "address", "phone")
                : newApply(u, "fp", r, "name", "taxId", "email");
        if (!a.fields.get("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw fail("邮箱格式不正确");
        a.fields.put("fpType", type);
        for (Row row : a.rows) row.fpStatus = "1";
        applies.put(a.id, a);
        return new Msg("发票申请已提交");
    }

    Msg applyAttorney(User u, Req r) {
        Apply a = newApply(u, "sq", r, "province", "city", "county", "performingUnitName", "choirName",
                "choirLeaderName", "competitionDate", "competitionName", "companyPhone");
        try {
            LocalDate.parse(a.fields.get("competitionDate"));
        } catch (DateTimeParseException e) {
            throw fail("比赛日期格式应为 yyyy-MM-dd");
        }
        for (Row row : a.rows) row.sqStatus = "1";
        applies.put(a.id, a);
        return new Msg("授权书申请已提交");
    }

    /** InvoiceProgressEntity list: the user's applications of a kind, in progress or issued. */
    List<JsonObject> progress(User u, String kind, boolean done) {
        List<JsonObject> out = new ArrayList<>();
        for (Apply a : applies.values()) {
            if (!a.userId.equals(u.id) || !a.kind.equals(kind) || a.status.equals("2") != done) continue;
            JsonArray rows = new JsonArray();
            for (Row r : a.rows) {
                Item it = items.get(r.itemId);
                Order o = orders.get(r.orderId);
                rows.add(audit(o("buyTime", o.payTime, "kpTime", a.doneTime, "sqTime", a.created, "spKpPrice", money(r.price),
                        "kpPrice", money(r.price), "id", r.id, "musicSqId", a.id, "orderSpId", r.id, "spGs", it.format(),
                        "spName", it.name(), "spPrice", money(r.price), "spSign", it.sign()), u.id, a.created));
            }
            JsonObject v = o("id", a.id, "status", a.status, "createTime", a.created,
                    "fp", kind.equals("fp") ? a.file : "", "authorizationLetter", kind.equals("sq") ? a.file : "",
                    "musicFpSpList", kind.equals("fp") ? rows : new JsonArray(), "musicSqSpList", kind.equals("sq") ? rows : new JsonArray());
            a.fields.forEach(v::addProperty);
            out.add(0, v);
        }
        return out;
    }

    private static final Map<String, String> LABELS = Map.ofEntries(Map.entry("name", "抬头"), Map.entry("taxId", "税号"),
            Map.entry("email", "邮箱"), Map.entry("bankAccount", "开户行及账号"), Map.entry("address", "地址"),
            Map.entry("phone", "电话"), Map.entry("fpType", "发票类型"), Map.entry("province", "省"), Map.entry("city", "市"),
            Map.entry("county", "区县"), Map.entry("performingUnitName", "演出单位"), Map.entry("choirName", "合唱团"),
            Map.entry("choirLeaderName", "合唱团负责人"), Map.entry("competitionDate", "比赛日期"),
            Map.entry("competitionName", "比赛名称"), Map.entry("companyPhone", "单位电话"));

    /** Back office of the stand-in: issues an application; its file, served here, is a PDF of that application. */
    Msg issue(String applyId) {
        Apply a = applies.get(applyId);
        if (a == null) throw fail("申请不存在");
        if (a.status.equals("2")) throw fail("已开具");
        a.status = "2";
        a.doneTime = now();
        boolean invoice = a.kind.equals("fp");
        List<String> lines = new ArrayList<>(List.of(invoice ? "绿绿合唱 发票" : "绿绿合唱 授权书", "编号：" + a.id));
        a.fields.forEach((k, v) -> lines.add(LABELS.getOrDefault(k, k) + "：" + v));
        lines.add((invoice ? "开具日期：" : "授权日期：") + a.doneTime);
        BigDecimal total = BigDecimal.ZERO;
        for (Row r : a.rows) {
            lines.add(items.get(r.itemId).name() + "  ￥" + money(r.price));
            total = total.add(r.price);
        }
        lines.add("合计：￥" + money(total));
        String name = (invoice ? "invoice-" : "attorney-") + a.id + ".pdf";
        files.put(name, IssuedPdf.page(lines));
        a.file = base + "/files/" + name;
        for (Row r : a.rows) {
            if (a.kind.equals("fp")) {
                r.fpStatus = "2";
                r.fpEndTime = a.doneTime;
            } else {
                r.sqStatus = "2";
                r.sqEndTime = LocalDate.now().plusYears(1).toString();
                r.sqFile = a.file;
            }
        }
        return new Msg("已开具");
    }
}

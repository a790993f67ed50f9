/*
 * Stand-in for the app's backend server (which can't be had), written for this project.
 *
 * StubServerTest: the rules the app's jobs rest on, each checked over real HTTP against a server
 * started in-process on a free port.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.math.BigDecimal;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class StubServerTest {
    private final HttpClient http = HttpClient.newHttpClient();
    private StubServer server;

    @Before
    public void start() {
        server = StubServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    // ------------------------------------------------------------ HTTP helpers (as the app sends)

    private static Map<String, String> kv(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return m;
    }

    private static String form(Map<String, String> m) {
        return m.entrySet().stream().map(e -> URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8) + "="
                + URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8)).collect(Collectors.joining("&"));
    }

    private JsonObject send(HttpRequest.Builder b, String token) throws Exception {
        HttpResponse<String> r = http.send(b.header("X-Access-Token", token == null ? "" : token).build(),
                HttpResponse.BodyHandlers.ofString());
        assertEquals(200, r.statusCode());
        return JsonParser.parseString(r.body()).getAsJsonObject();
    }

    private JsonObject get(String path, String token, String... params) throws Exception {
        return send(HttpRequest.newBuilder(URI.create(server.baseUrl() + path + "?" + form(kv(params)))).GET(), token);
    }

    private JsonObject postJson(String path, String token, String... params) throws Exception {
        JsonObject body = new JsonObject();
        kv(params).forEach(body::addProperty);
        body.addProperty("userId", "");
        return send(HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .header("Content-Type", "application/json; charset=utf-8")
                .POST(HttpRequest.BodyPublishers.ofString(body.toString())), token);
    }

    private JsonObject deleteForm(String path, String token, String... params) throws Exception {
        return send(HttpRequest.newBuilder(URI.create(server.baseUrl() + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .method("DELETE", HttpRequest.BodyPublishers.ofString(form(kv(params)))), token);
    }

    private String notice(String orderId, String amount) throws Exception {
        return notice("out_trade_no", orderId, "trade_status", "TRADE_SUCCESS", "total_amount", amount);
    }

    private String notice(String... params) throws Exception {
        return http.send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "/pay/notify"))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form(kv(params)))).build(),
                HttpResponse.BodyHandlers.ofString()).body();
    }

    private static void ok(JsonObject env) {
        assertTrue(env.toString(), env.get("success").getAsBoolean());
        assertEquals(env.toString(), 200, env.get("code").getAsInt());
    }

    private static void failed(JsonObject env) {
        assertFalse(env.toString(), env.get("success").getAsBoolean());
        assertFalse(env.get("message").getAsString().isEmpty());
    }

    private static JsonArray list(JsonObject env) {
        ok(env);
        return env.getAsJsonObject("result").getAsJsonArray("list");
    }

    private String register(String phone) throws Exception {
        ok(postJson("/sys/smsApp", null, "phone", phone, "code", "", "smscode", ""));
        JsonObject env = postJson("/sys/loginByPhone", null, "phone", phone, "smscode", server.lastSmsCode(phone), "code", "0");
        ok(env);
        return env.getAsJsonObject("result").get("token").getAsString();
    }

    // ------------------------------------------------------------ rules

    @Test
    public void smsCodeIsCheckedOnRegisterAndLogin() throws Exception {
        String phone = "13800000001";
        ok(postJson("/sys/smsApp", null, "phone", phone, "code", "", "smscode", ""));
        String code = server.lastSmsCode(phone);
        assertNotNull(code);
        String wrong = code.equals("000000") ? "111111" : "000000";
        failed(postJson("/sys/loginByPhone", null, "phone", phone, "smscode", code, "code", "1"));   // not registered
        failed(postJson("/sys/loginByPhone", null, "phone", phone, "smscode", wrong, "code", "0"));
        failed(postJson("/sys/loginByPhone", null, "phone", phone, "smscode", "", "code", "0"));
        JsonObject reg = postJson("/sys/loginByPhone", null, "phone", phone, "smscode", code, "code", "0");
        ok(reg);
        assertEquals(phone, reg.getAsJsonObject("result").getAsJsonObject("userInfo").get("phone").getAsString());
        failed(postJson("/sys/loginByPhone", null, "phone", phone, "smscode", code, "code", "1"));   // code used up

        ok(postJson("/sys/smsApp", null, "phone", phone, "code", "", "smscode", ""));
        failed(postJson("/sys/loginByPhone", null, "phone", phone, "smscode", wrong, "code", "1"));
        JsonObject login = postJson("/sys/loginByPhone", null, "phone", phone, "smscode", server.lastSmsCode(phone), "code", "1");
        ok(login);
        String token = login.getAsJsonObject("result").get("token").getAsString();
        assertEquals(phone, get("/sys/getUserInfo", token).getAsJsonObject("result").get("phone").getAsString());
    }

    @Test
    public void userEndpointsAnswer401WithoutAValidToken() throws Exception {
        assertEquals(401, get("/sys/getUserInfo", null).get("code").getAsInt());
        assertEquals(401, get("/musicApi/getGwcList", "not-a-token", "pageNo", "1", "pageSize", "10").get("code").getAsInt());
        assertEquals(401, postJson("/musicApi/addGwc", "", "spId", "2001", "spType", "A").get("code").getAsInt());
        String token = register("13800000002");
        ok(get("/sys/getUserInfo", token));
        ok(send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "/sys/logout"))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString("userId=1")), token));
        assertEquals(401, get("/sys/getUserInfo", token).get("code").getAsInt());   // logout ends the token
    }

    @Test
    public void cartAddsListsAndDeletesByJoinedIds() throws Exception {
        String token = register("13800000003");
        ok(postJson("/musicApi/addGwc", token, "spId", "2001", "spType", "A"));
        ok(postJson("/musicApi/addGwc", token, "spId", "4001", "spType", "B"));
        ok(postJson("/musicApi/addGwc", token, "spId", "3002", "spType", "C"));
        failed(postJson("/musicApi/addGwc", token, "spId", "2001", "spType", "A"));   // already in the cart
        failed(postJson("/musicApi/addGwc", token, "spId", "2001", "spType", "C"));   // wrong type
        JsonArray rows = list(get("/musicApi/getGwcList", token, "pageNo", "1", "pageSize", "100000"));
        assertEquals(3, rows.size());
        String first = rows.get(0).getAsJsonObject().get("id").getAsString();
        String second = rows.get(1).getAsJsonObject().get("id").getAsString();
        ok(deleteForm("/musicApi/deleteGwc", token, "gwcId", first + "," + second, "userId", ""));
        rows = list(get("/musicApi/getGwcList", token, "pageNo", "1", "pageSize", "100000"));
        assertEquals(1, rows.size());
        assertFalse(rows.toString().contains(first));
        assertTrue(list(get("/musicApi/getGwcList", register("13800000004"), "pageNo", "1", "pageSize", "10")).isEmpty());
    }

    @Test
    public void orderFromCartTotalsItsRows() throws Exception {
        String token = register("13800000005");
        ok(postJson("/musicApi/addGwc", token, "spId", "2001", "spType", "A"));   // 12.0
        ok(postJson("/musicApi/addGwc", token, "spId", "3002", "spType", "C"));   // 9.9
        ok(postJson("/musicApi/addGwc", token, "spId", "4004", "spType", "B"));   // 4.5
        JsonArray cart = list(get("/musicApi/getGwcList", token, "pageNo", "1", "pageSize", "100000"));
        BigDecimal sum = BigDecimal.ZERO;
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < 2; i++) {
            JsonObject row = cart.get(i).getAsJsonObject();
            sum = sum.add(row.get("spPrice").getAsBigDecimal());
            ids.append(i == 0 ? "" : ",").append(row.get("id").getAsString());
        }
        JsonObject order = postJson("/musicJpApi/addGwcOrder", token, "gwcIds", ids.toString());
        ok(order);
        String orderId = order.getAsJsonObject("result").get("id").getAsString();
        assertEquals(0, sum.compareTo(new BigDecimal(order.getAsJsonObject("result").get("orderPrice").getAsString())));
        JsonObject listed = list(get("/musicJpApi/orderList", token, "id", orderId)).get(0).getAsJsonObject();
        assertEquals(2, listed.getAsJsonArray("orderSpList").size());
        assertEquals(0, sum.compareTo(new BigDecimal(listed.get("orderPrice").getAsString())));
        assertEquals(1, list(get("/musicApi/getGwcList", token, "pageNo", "1", "pageSize", "100000")).size());
    }

    @Test
    public void pagesHonourPageNoAndPageSize() throws Exception {
        JsonObject all = get("/musicApi/getSpList", null, "pageNo", "1", "pageSize", "100000");
        int total = all.getAsJsonObject("result").get("total").getAsInt();
        assertTrue(total >= 3);
        JsonObject p1 = get("/musicApi/getSpList", null, "pageNo", "1", "pageSize", "2").getAsJsonObject("result");
        JsonObject p2 = get("/musicApi/getSpList", null, "pageNo", "2", "pageSize", "2").getAsJsonObject("result");
        assertEquals(2, p1.getAsJsonArray("records").size());
        assertEquals(p1.getAsJsonArray("records"), p1.getAsJsonArray("list"));
        assertEquals(total, p1.get("total").getAsInt());
        assertEquals(2, p1.get("size").getAsInt());
        assertEquals(2, p2.get("current").getAsInt());
        assertEquals((total + 1) / 2, p1.get("pages").getAsInt());
        assertEquals(Math.min(2, total - 2), p2.getAsJsonArray("list").size());
        assertFalse(p2.getAsJsonArray("list").contains(p1.getAsJsonArray("list").get(0)));
        JsonObject hot = get("/musicApi/getSpList", null, "spHot", "1", "pageNo", "1", "pageSize", "100000");
        for (var w : list(hot)) assertEquals(1, w.getAsJsonObject().get("spHot").getAsInt());
    }

    @Test
    public void nothingIsPaidWithoutAPaymentNotice() throws Exception {
        String token = register("13800000006");
        JsonObject order = postJson("/musicJpApi/addOrder", token, "spId", "2004", "spType", "A");
        ok(order);
        String id = order.getAsJsonObject("result").get("id").getAsString();
        assertEquals("fail", notice(id, "10.00"));   // never sent to payment
        JsonObject pay = postJson("/musicJpApi/payOrder", token, "orderId", id, "payCode", "zfb");
        ok(pay);
        String orderString = pay.getAsJsonObject("result").get("message").getAsString();
        assertEquals("zfb", pay.getAsJsonObject("result").get("type").getAsString());
        assertTrue(orderString.contains("out_trade_no=" + id) && orderString.contains("total_amount=10.00"));
        assertEquals("0", list(get("/musicJpApi/orderList", token, "id", id)).get(0).getAsJsonObject().get("orderPayStatus").getAsString());
        assertEquals("0", list(get("/musicApi/listSpDocByMainId", token, "id", "2004")).get(0).getAsJsonObject().get("isBuy").getAsString());
        assertTrue(list(get("/musicJpApi/getOrderSpMainByType", token, "notes", "A", "keyword", "", "spLm", "")).isEmpty());

        JsonObject member = postJson("/musicApi/getMemberOrder", token, "memberId", "5001", "payCode", "wx");
        String memberOrder = member.getAsJsonObject("result").get("id").getAsString();
        JsonObject wx = postJson("/musicApi/payMemberOrder", token, "memberId", "5001", "payCode", "wx", "orderId", memberOrder);
        assertFalse(wx.getAsJsonObject("result").get("prepayid").getAsString().isEmpty());
        assertEquals("0", get("/sys/getUserInfo", token).getAsJsonObject("result").get("isMember").getAsString());

        assertEquals("fail", notice(id, "0.01"));   // wrong amount
        assertEquals("success", notice(id, "10.00"));
        JsonObject paid = list(get("/musicJpApi/orderList", token, "id", id)).get(0).getAsJsonObject();
        assertEquals("1", paid.get("orderPayStatus").getAsString());
        assertFalse(paid.get("orderPayTime").getAsString().isEmpty());
        assertEquals("1", list(get("/musicApi/listSpDocByMainId", token, "id", "2004")).get(0).getAsJsonObject().get("isBuy").getAsString());
        assertEquals(1, list(get("/musicJpApi/getOrderSpMainByType", token, "notes", "A", "keyword", "", "spLm", "")).size());
        String prepayId = wx.getAsJsonObject("result").get("prepayid").getAsString();
        assertEquals("fail", notice("prepay_id", "wx-unknown", "trade_status", "TRADE_SUCCESS"));
        assertEquals("success", notice("prepay_id", prepayId, "trade_status", "TRADE_SUCCESS"));   // WeChat's notice
        JsonObject user = get("/sys/getUserInfo", token).getAsJsonObject("result");
        assertEquals("1", user.get("isMember").getAsString());
        assertFalse(user.get("memberExpireTime").getAsString().isEmpty());
    }

    @Test
    public void eachIssuedApplicationGetsAPdfOfItsOwnFields() throws Exception {
        String token = register("13800000007");
        for (String item : new String[]{"2004", "2006"}) {
            JsonObject order = postJson("/musicJpApi/addOrder", token, "spId", item, "spType", "A");
            String id = order.getAsJsonObject("result").get("id").getAsString();
            ok(postJson("/musicJpApi/payOrder", token, "orderId", id, "payCode", "zfb"));
            assertEquals("success", notice("out_trade_no", id, "trade_status", "TRADE_SUCCESS"));
        }
        JsonArray rows = list(get("/musicApi/fpList", token, "pageNo", "1", "pageSize", "10"));
        String first = rows.get(0).getAsJsonObject().get("id").getAsString(), second = rows.get(1).getAsJsonObject().get("id").getAsString();
        ok(postJson("/musicApi/fpAdd", token, "ids", first, "name", "星光合唱团", "taxId", "91320000MA1X0000X1", "email", "a@b.cn"));
        ok(postJson("/musicApi/sqAdd", token, "ids", second, "province", "江苏省", "city", "南京市", "county", "玄武区",
                "performingUnitName", "星光少年宫", "choirName", "星光合唱团", "choirLeaderName", "李老师",
                "competitionDate", "2027-05-01", "competitionName", "春季合唱节", "companyPhone", "025-0000000"));
        String invoice = issuedText(token, "fp"), attorney = issuedText(token, "sq");
        assertTrue(invoice, invoice.startsWith("绿绿合唱 发票\n编号：") && invoice.contains("抬头：星光合唱团\n税号：91320000MA1X0000X1")
                && invoice.contains(rows.get(0).getAsJsonObject().get("spName").getAsString() + "  ￥") && invoice.contains("合计：￥"));
        assertTrue(attorney, attorney.contains("省：江苏省\n市：南京市\n区县：玄武区") && attorney.contains("比赛日期：2027-05-01")
                && attorney.contains(rows.get(1).getAsJsonObject().get("spName").getAsString()));
    }

    /** Issues the user's one application of a kind in the back office and answers the text of its PDF. */
    private String issuedText(String token, String kind) throws Exception {
        String id = list(get("/musicApi/" + kind + "ShList", token)).get(0).getAsJsonObject().get("id").getAsString();
        ok(send(HttpRequest.newBuilder(URI.create(server.baseUrl() + "/stubAdmin/issue"))
                .header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString("id=" + id)), null));
        JsonObject done = list(get("/musicApi/" + kind + "FinishList", token)).get(0).getAsJsonObject();
        String url = done.get(kind.equals("fp") ? "fp" : "authorizationLetter").getAsString();
        byte[] pdf = http.send(HttpRequest.newBuilder(URI.create(url)).build(), HttpResponse.BodyHandlers.ofByteArray()).body();
        String body = new String(pdf, StandardCharsets.ISO_8859_1);
        assertTrue(body.startsWith("%PDF-") && body.endsWith("%%EOF\n"));
        return Pattern.compile("<([0-9A-F]+)> Tj").matcher(body).results()
                .map(m -> new String(HexFormat.of().parseHex(m.group(1)), StandardCharsets.UTF_16BE)).collect(Collectors.joining("\n"));
    }
}

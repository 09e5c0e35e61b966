/*
 * Stand-in for the app's servers, which cannot be had: the driver API
 * (https://user.backend.example/driver-api/, DriverApi and AppletsApi), the file server
 * (https://file.backend.example/upload) and the czb365 auth-code call
 * (https://mcs.czb365.com/services/v3/begin/getSecretCode). It serves those paths on 127.0.0.1
 * with the JDK's HttpServer; state lives in memory and starts from seed.json beside this file.
 * Answers use the envelopes the app reads: {"status":"success","message":..} (BaseBean1),
 * {"status":"success","message":..,"result":..} (BaseBean2), {"status":"error","message":..} for a
 * refused request and {"status":"error","jump":"login",..} for a missing or unknown userkey.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Pattern;
import java.util.TreeMap;
import java.util.UUID;

public final class Backend {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final int PAGE = 10;
    static final Random RANDOM = new Random();

    static HttpServer server;
    static JsonObject seed;
    static final Map<String, User> users = new LinkedHashMap<>();     // phone -> user
    static final Map<String, String> keys = new HashMap<>();          // userkey -> phone
    static final Map<String, String> smsCodes = new HashMap<>();      // phone -> last code sent
    static final Map<String, JsonObject> orders = new LinkedHashMap<>(); // orderId -> order
    static final Map<String, byte[]> files = new LinkedHashMap<>();   // urlId -> uploaded bytes
    static final Map<String, JsonObject> payments = new HashMap<>();  // orderNum -> recharge
    static final Map<String, String> authCodes = new HashMap<>();     // phone -> czb auth code
    static final List<JsonObject> phoneRequests = new ArrayList<>();  // personal/gotoMessage
    static boolean paymentsSettle;
    static int seq;

    /** One driver account. */
    static final class User {
        String phone, nick = "", avatarUrl = "", registrationId;
        String coordinate = "", cardNumber = "", bank = "", openBank = "", cardName = "";
        int authent = 3, bond, score, credit, integral, homePopup; // authent: 0 refused, 1 passed, 2 checking, 3 not applied
        BigDecimal money = BigDecimal.ZERO; // exact to the cent
        List<JsonObject> bills = new ArrayList<>(), messages = new ArrayList<>();
        JsonObject authentication;
    }

    private Backend() {
    }

    /** Starts on 127.0.0.1:port (0 picks a free port) from a fresh seed state; returns the port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        reset();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", Backend::handle);
        server.start();
        return port();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static synchronized int port() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    /** The value for the "scb.server" system property, e.g. "http://127.0.0.1:8765". */
    public static synchronized String url() {
        return "http://127.0.0.1:" + port();
    }

    /** The last SMS code sent to this phone (sms/sendSmsCode.wx), or null. */
    public static synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** A fresh userkey for phone (the account is made as on a first login), for tests that start logged in. */
    public static synchronized String login(String phone) {
        if (!users.containsKey(phone)) newUser(phone);
        return newKey(phone);
    }

    /** Sets a driver's qualification: authentStatus (0 refused, 1 passed, 2 checking, 3 not applied), bondType (0 unpaid, 1 paid, 2 refunding), scoreStatus (0/1). */
    public static synchronized void setStatus(String phone, int authentStatus, int bondType, int scoreStatus) {
        User u = users.containsKey(phone) ? users.get(phone) : newUser(phone);
        u.authent = authentStatus;
        u.bond = bondType;
        u.score = scoreStatus;
    }

    /** The office's review of a submitted real-name authentication: status 2 becomes 1 (pass) or 0. */
    public static synchronized void review(String phone, boolean pass) {
        User u = users.get(phone);
        if (u != null && u.authent == 2) {
            u.authent = pass ? 1 : 0;
            message(u, "审核结果", pass ? "您的资质认证已通过。" : "您的资质认证未通过，请重新提交。");
        }
    }

    /** The sender pays the quoted fee of a picked-up order: status 3 (waiting for payment) becomes 4 (delivering). */
    public static synchronized boolean payOrder(String orderId) {
        JsonObject o = orders.get(orderId);
        if (o == null || o.get("status").getAsInt() != 3) return false;
        o.addProperty("status", 4);
        return true;
    }

    /** WeChat's side of a payment: whether pay/queryEncodeOrder finds a recharge paid (default false: unpaid); Alipay's notice marks its own order paid. */
    public static synchronized void setPaymentsSettle(boolean settle) {
        paymentsSettle = settle;
    }

    /** A copy of an order's state, hidden fields included (status, driver, receiptCode, quote, ...). */
    public static synchronized JsonObject order(String orderId) {
        JsonObject o = orders.get(orderId);
        return o == null ? null : o.deepCopy();
    }

    /** A copy of a driver's state as JSON (money, authent, bond, score, credit, cardNumber, bills, messages, ...). */
    public static synchronized JsonObject user(String phone) {
        User u = users.get(phone);
        return u == null ? null : GSON.toJsonTree(u).getAsJsonObject();
    }

    /** Binds a bank card (a number from seed.json's banks) to a driver, as personal/addBankCard does, for tests that start with one. */
    public static synchronized void bindCard(String phone, String card) {
        User u = users.get(phone);
        u.cardNumber = card;
        u.bank = bankOf(card);
    }

    /** The last czb365 auth code given for phone, or null. */
    public static synchronized String lastAuthCode(String phone) {
        return authCodes.get(phone);
    }

    /** The live seed data (version, articles, service phone, ...); a change shows in later answers. */
    public static synchronized JsonObject seed() {
        return seed;
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("backend listening on http://127.0.0.1:" + port);
    }

    static void reset() throws IOException {
        // seed.json from the class path, else from the checkout (the test source root holds no resources)
        InputStream in = Backend.class.getResourceAsStream("seed.json");
        byte[] bytes = in != null ? readAll(in) : Files.readAllBytes(Paths.get("stubs/server/backend/seed.json"));
        seed = new JsonParser().parse(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
        users.clear();
        keys.clear();
        smsCodes.clear();
        orders.clear();
        files.clear();
        payments.clear();
        authCodes.clear();
        phoneRequests.clear();
        paymentsSettle = false;
        seq = 1000;
        for (JsonElement e : seed.getAsJsonArray("users")) {
            User u = GSON.fromJson(e, User.class);
            users.put(u.phone, u);
            welcome(u);
        }
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String tomorrow = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 86400000L));
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            if (!o.has("status")) o.addProperty("status", 1);
            o.addProperty("pickTime", (o.get("isNext").getAsInt() != 0 ? tomorrow : today) + "  " + str(o, "pickTime"));
            orders.put(str(o, "orderId"), o);
        }
    }

    // ---------------------------------------------------------------- transport

    static void handle(HttpExchange ex) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        Object out;
        try {
            synchronized (Backend.class) {
                out = route(ex, ex.getRequestURI().getPath(), body);
            }
        } catch (RuntimeException e) {
            out = err("服务器内部错误：" + e);
        }
        byte[] bytes = out instanceof byte[] ? (byte[]) out : GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", !(out instanceof byte[]) ? "application/json;charset=UTF-8"
                : ex.getRequestURI().getPath().equals("/charge/") ? "text/html;charset=UTF-8" : "image/jpeg");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    static Object route(HttpExchange ex, String path, byte[] body) {
        Map<String, String> f = form(ex, body);
        if (path.startsWith("/upload/files/")) {
            byte[] file = files.get(path.substring(14).replace(".jpg", ""));
            return file != null ? file : err("文件不存在");
        }
        if (path.equals("/services/v3/begin/getSecretCode")) return secretCode(f);
        if (path.equals("/charge/")) return CHARGE_PAGE.getBytes(StandardCharsets.UTF_8);
        String api = path.startsWith("/driver-api/") ? path.substring(12) : path.equals("/upload") ? "upload" : null;
        if (api == null) return err("接口不存在：" + path);
        switch (api) { // the calls made before login or through the public client, without userkey
            case "sms/sendSmsCode.wx":
                return sendSmsCode(f.get("phone"));
            case "login/loginRegister":
                return login(f.get("phone"), f.get("code"), f.get("registrationId"));
            case "version/getUpdateVesion": // the APK's address on this server
                JsonObject version = seed.getAsJsonObject("version").deepCopy();
                version.addProperty("url", url() + str(version, "url"));
                return b2(version);
            case "wechat/getAppletsParam":
                return b2(seed.get("applets"));
            case "pay/alipayNotify": // Alipay's asynchronous notice to the notify_url of a paid order (sent by the PayTask stand-in)
                // The recharge is marked paid from out_trade_no and trade_status alone. Alipay's
                // asynchronous notices also carry a signature, which the receiving server verifies
                // with Alipay's public key before acting on them.
                JsonObject paid = payments.get(f.get("out_trade_no"));
                if (paid == null || !"TRADE_SUCCESS".equals(f.get("trade_status"))) return err("fail");
                settle(users.get(str(paid, "phone")), paid, f.get("out_trade_no"));
                return b1("success");
            case "personal/getArticle":
                JsonElement html = seed.getAsJsonObject("articles").get(String.valueOf(f.get("articleType")));
                return html == null ? err("文章不存在") : b2(obj("content", html.getAsString()));
            default:
                break;
        }
        String key = ex.getRequestHeaders().getFirst("userkey");
        String phone = key == null ? null : keys.get(key);
        User u = phone == null ? null : users.get(phone);
        if (u == null) {
            JsonObject o = err("登录已失效，请重新登录");
            o.addProperty("jump", "login");
            return o;
        }
        switch (api) {
            // home (core.md)
            case "home/home":
                return b2(workInfo(u));
            case "personal/getMyInfo":
                return b2(obj("avatarUrl", u.avatarUrl, "nick_name", u.nick, "integral", String.valueOf(u.integral), "phone", u.phone));
            case "home/getServicePhone":
                return b2(obj("phone", str(seed, "servicePhone")));
            case "login/isExistTheOrder":
                return b2(obj("status", nearby(coord(f.get("coordinate"))).isEmpty() ? 0 : 1));
            case "home/upLoadCoordinateByTime":
                if (coord(f.get("coordinate")) == null) return err("坐标格式错误");
                u.coordinate = f.get("coordinate");
                return b1("上传成功");
            case "personal/getParamStatus":
                return b2(obj("homePopup", u.homePopup));
            case "personal/updateHomePopup":
                u.homePopup = 1;
                return b2(obj("homePopup", u.homePopup));
            case "personal/getMessageList":
                return b2(page(reversed(u.messages), f.get("pageStart")));
            case "home/toReadMessages":
                return readMessages(u, f.get("ids"));
            // orders (orders.md)
            case "home/getNewOrderList":
                return orderList(u, f.get("coordinate"), f.get("page"), f.get("pageStart"));
            case "home/grabOrder":
                return grab(u, f.get("orderId"));
            case "home/getCancelResonList":
                return b2(obj("reasonList", seed.get("reasons")));
            case "home/cannelOrder":
                return cancel(u, f.get("orderId"), f.get("cannelResonId"));
            case "home/getPrice":
                return price(u, f.get("orderId"), f.get("weight"));
            case "upload":
                return upload(ex, body);
            case "home/pickupOrder":
                return pickup(u, f.get("orderId"), f.get("money"), f.get("urlIds"));
            case "home/finishOrder":
                return finish(u, f.get("orderId"), f.get("code"));
            // qualification (account.md)
            case "personal/authenticatedStatus":
                return b2(obj("authentStatus", u.authent, "bondType", u.bond, "scoreStatus", u.score));
            case "personal/authentication":
                return authenticate(u, f.get("authenticationDto"));
            case "personal/cancelAuthenticate":
                if (u.authent != 2) return err("当前没有审核中的资料");
                u.authent = 3;
                return b1("已取消审核");
            case "personal/onlineStudy":
                return b2(page(questions(null, true), f.get("pageStart")));
            case "personal/getOnlineCheckAnswer":
                return b2(questions(seed.getAsJsonObject("exam").getAsJsonArray("questions"), false));
            case "personal/onlineCheck":
                return exam(u, f.get("answerList"));
            case "personal/getCashDeposit":
                JsonObject d = seed.getAsJsonObject("deposit");
                return b2(obj("money", str(d, "money"), "cashStatus", String.valueOf(u.bond),
                        "content", d.getAsJsonArray("content").get(u.bond).getAsString()));
            case "personal/applyRefundCashDeposit":
                return refundDeposit(u);
            case "pay/recharge":
                return recharge(u, f.get("payType"));
            case "pay/queryEncodeOrder":
                return queryPayment(u, f.get("orderNum"));
            // wallet and settings (account.md)
            case "personal/getMyWallet":
                return b2(obj("money", money(u.money), "walletId", "W" + u.phone, "avatarUrl", u.avatarUrl));
            case "personal/getUserAmount":
                return b2(page(reversed(u.bills), f.get("pageStart")));
            case "personal/withdrawPage":
                return b2(obj("money", money(u.money), "belongBank", u.bank, "cardNumber", u.cardNumber));
            case "personal/applyWithdraw":
                return withdraw(u, f.get("money"));
            case "personal/getBankBelong":
                String bank = bankOf(f.get("cardnumber"));
                return bank == null ? err("未查询到银行卡所属银行") : b2(obj("bank", bank));
            case "personal/addBankCard":
                return addBankCard(u, f.get("bankJson"));
            case "login/logout.wx":
                keys.remove(key);
                return b1("退出成功");
            case "personal/getUserPhone":
                return b2(u.phone);
            case "login/editPhone":
                return editPhone(u, f.get("phone"), f.get("code"));
            case "personal/gotoMessage":
                return phoneRequest(f);
            default:
                return err("接口不存在：" + api);
        }
    }

    static Map<String, String> form(HttpExchange ex, byte[] body) {
        Map<String, String> f = new HashMap<>();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String q = ex.getRequestURI().getRawQuery();
        parseInto(f, q);
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseInto(f, new String(body, StandardCharsets.UTF_8));
        }
        return f;
    }

    static void parseInto(Map<String, String> f, String s) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            try {
                f.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"),
                        i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bos.write(buf, 0, n);
        in.close();
        return bos.toByteArray();
    }

    // ---------------------------------------------------------------- envelopes

    static JsonObject b1(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("message", message);
        return o;
    }

    static JsonObject b2(Object result) {
        JsonObject o = b1("成功");
        o.add("result", result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
        return o;
    }

    static JsonObject err(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "error");
        o.addProperty("message", message);
        return o;
    }

    /** {k1:v1, k2:v2, ...} with each value turned into JSON. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    // ---------------------------------------------------------------- login

    static boolean isMobile(String phone) {
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }

    static Object sendSmsCode(String phone) {
        if (!isMobile(phone)) return err("请输入正确的手机号");
        smsCodes.put(phone, String.format("%06d", RANDOM.nextInt(1000000)));
        return b1("验证码已发送");
    }

    /** Checks and uses up the code sent to phone; null when it matches, else the error answer. */
    static JsonObject checkCode(String phone, String code) {
        if (!isMobile(phone)) return err("请输入正确的手机号");
        String sent = smsCodes.get(phone);
        if (sent == null) return err("请先获取验证码");
        if (!sent.equals(code)) return err("验证码错误");
        smsCodes.remove(phone);
        return null;
    }

    static Object login(String phone, String code, String registrationId) {
        JsonObject bad = checkCode(phone, code);
        if (bad != null) return bad;
        if (!users.containsKey(phone)) newUser(phone);
        users.get(phone).registrationId = registrationId;
        return b2(obj("userkey", newKey(phone)));
    }

    static String newKey(String phone) {
        keys.values().removeIf(phone::equals);
        String key = UUID.randomUUID().toString().replace("-", "");
        keys.put(key, phone);
        return key;
    }

    static User newUser(String phone) {
        User u = new User();
        u.phone = phone;
        u.nick = "司机" + phone.substring(Math.max(0, phone.length() - 4));
        JsonObject n = seed.getAsJsonObject("newUser");
        u.credit = n.get("credit").getAsInt();
        u.integral = n.get("integral").getAsInt();
        users.put(phone, u);
        welcome(u);
        return u;
    }

    static void welcome(User u) {
        for (JsonElement m : seed.getAsJsonObject("newUser").getAsJsonArray("messages")) {
            message(u, str(m.getAsJsonObject(), "title"), str(m.getAsJsonObject(), "content"));
        }
    }

    // ---------------------------------------------------------------- helpers

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String money(Number m) {
        return String.format("%.2f", m);
    }

    static double num(String s) {
        try {
            return s == null ? Double.NaN : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    static void message(User u, String title, String content) {
        u.messages.add(obj("id", String.valueOf(++seq), "title", title, "content", content, "isRead", 0, "createTime", now()));
    }

    /** A wallet line; status 0 expense, 1 income, 2 withdrawal. */
    static void bill(User u, double amount, String note, String payTypeMsg, String orderNum, int status) {
        u.bills.add(obj("amount", amount, "amountId", String.valueOf(++seq), "create_time", now(), "note", note,
                "orderNum", orderNum, "payTypeMsg", payTypeMsg, "status", status));
    }

    static <T> List<T> reversed(List<T> list) {
        List<T> r = new ArrayList<>(list);
        java.util.Collections.reverse(r);
        return r;
    }

    /** One page of PAGE rows; pageTotal is the page size, since the app stops loading when a page holds fewer. */
    static JsonObject page(List<?> all, String pageStart) {
        int p = Math.max(1, (int) (Double.isNaN(num(pageStart)) ? 1 : num(pageStart)));
        JsonArray data = new JsonArray();
        for (int i = (p - 1) * PAGE; i < Math.min(all.size(), p * PAGE); i++) data.add(GSON.toJsonTree(all.get(i)));
        return obj("pageTotal", PAGE, "pageCount", (all.size() + PAGE - 1) / PAGE, "pageStart", p, "data", data);
    }

    /** "lng,lat" as {lng, lat}, or null. */
    static double[] coord(String s) {
        if (s == null) return null;
        String[] p = s.split(",");
        if (p.length != 2) return null;
        double lng = num(p[0]), lat = num(p[1]);
        return Double.isNaN(lng) || Double.isNaN(lat) || (lng == 0 && lat == 0) ? null : new double[]{lng, lat};
    }

    /** Great-circle distance in km. */
    static double km(double[] a, double[] b) {
        double la1 = Math.toRadians(a[1]), la2 = Math.toRadians(b[1]);
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2)
                + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(Math.toRadians(b[0] - a[0]) / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    static double round(double v, int places) {
        double f = Math.pow(10, places);
        return Math.round(v * f) / f;
    }

    // ---------------------------------------------------------------- home

    static JsonObject workInfo(User u) {
        long now = System.currentTimeMillis();
        int week = 0, month = 0;
        for (JsonObject o : orders.values()) {
            if (u.phone.equals(str(o, "driver")) && o.has("finishedAt")) {
                long age = now - o.get("finishedAt").getAsLong();
                if (age < 7 * 86400000L) week++;
                if (age < 30 * 86400000L) month++;
            }
        }
        boolean unread = false;
        for (JsonObject m : u.messages) unread |= m.get("isRead").getAsInt() == 0;
        return obj("creditScore", u.credit, "isRead", unread ? "1" : "0",
                "liveness", month >= 20 ? "高" : month >= 5 ? "中" : "低", "monthCount", month, "weekCount", week);
    }

    static Object readMessages(User u, String ids) {
        JsonArray list;
        try {
            list = new JsonParser().parse(ids).getAsJsonArray();
        } catch (RuntimeException e) {
            return err("参数错误");
        }
        for (JsonElement id : list) {
            for (JsonObject m : u.messages) if (id.getAsString().equals(str(m, "id"))) m.addProperty("isRead", 1);
        }
        return b1("已读");
    }

    // ---------------------------------------------------------------- orders

    static final String[] STATUS_MSG = {"", "待接单", "待取件", "待付款", "配送中", "已完成"};

    /** New orders within the seed's nearbyKm of at, nearest first. */
    static List<JsonObject> nearby(double[] at) {
        List<JsonObject> list = new ArrayList<>();
        if (at == null) return list;
        double max = seed.get("nearbyKm").getAsDouble();
        for (JsonObject o : orders.values()) {
            if (o.get("status").getAsInt() == 1 && km(at, coord(str(o, "mailCoordinate"))) <= max) list.add(o);
        }
        list.sort((a, b) -> Double.compare(km(at, coord(str(a, "mailCoordinate"))), km(at, coord(str(b, "mailCoordinate")))));
        return list;
    }

    /** The order as OrderInfo reads it: hidden fields dropped, distances computed from at. */
    static JsonObject orderView(JsonObject o, double[] at) {
        JsonObject v = o.deepCopy();
        for (String k : new String[]{"receiptCode", "driver", "quote", "weight", "finishedAt", "urlIds"}) v.remove(k);
        double[] mail = coord(str(o, "mailCoordinate"));
        v.addProperty("statusMsg", STATUS_MSG[o.get("status").getAsInt()]);
        v.addProperty("pickDistance", at == null ? 0 : round(km(at, mail), 2));
        v.addProperty("collectDistance", round(km(mail, coord(str(o, "collectCoordinate"))), 2));
        return v;
    }

    static Object orderList(User u, String coordinate, String page, String pageStart) {
        double[] at = coord(coordinate);
        if (at != null) u.coordinate = coordinate;
        else at = coord(u.coordinate);
        List<JsonObject> list = new ArrayList<>();
        if ("1".equals(page)) {
            if (coord(coordinate) == null) return err("获取当前位置失败");
            list = nearby(at);
        } else if ("2".equals(page) || "3".equals(page)) {
            for (JsonObject o : orders.values()) {
                int st = o.get("status").getAsInt();
                if (u.phone.equals(str(o, "driver")) && ("2".equals(page) ? st >= 2 && st <= 4 : st == 5)) list.add(o);
            }
            if ("3".equals(page)) list.sort((a, b) -> Long.compare(b.get("finishedAt").getAsLong(), a.get("finishedAt").getAsLong()));
        } else {
            return err("参数错误");
        }
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject o : list) views.add(orderView(o, at));
        return b2(page(views, pageStart));
    }

    /** The driver's own order in the given status, or null. */
    static JsonObject mine(User u, String orderId, int status) {
        JsonObject o = orderId == null ? null : orders.get(orderId);
        return o != null && u.phone.equals(str(o, "driver")) && o.get("status").getAsInt() == status ? o : null;
    }

    static Object grab(User u, String orderId) {
        JsonObject o = orderId == null ? null : orders.get(orderId);
        if (o == null) return err("订单不存在");
        if (u.authent != 1 || u.bond != 1) return err("请先完成资质认证并缴纳操作费");
        if (o.get("status").getAsInt() != 1) return err("手慢了，订单已被抢");
        o.addProperty("driver", u.phone);
        o.addProperty("status", 2);
        message(u, "抢单成功", "您已抢到订单" + str(o, "orderNum") + "，请按时取件。");
        return b1("抢单成功");
    }

    static Object cancel(User u, String orderId, String reasonId) {
        JsonObject o = mine(u, orderId, 2);
        if (o == null) return err("订单当前不能放弃");
        boolean known = false;
        for (JsonElement r : seed.getAsJsonArray("reasons")) known |= r.getAsJsonObject().get("resonId").getAsString().equals(reasonId);
        if (!known) return err("请选择放弃原因");
        o.addProperty("status", 1);
        o.remove("driver");
        o.remove("quote");
        int penalty = seed.get("cancelPenalty").getAsInt();
        u.credit = Math.max(0, u.credit - penalty);
        return b1("订单已放弃，扣除信用分" + penalty + "分");
    }

    static Object price(User u, String orderId, String weight) {
        JsonObject o = mine(u, orderId, 2);
        if (o == null) return err("订单当前不能计算运费");
        double w = num(weight);
        if (!(w > 0)) return err("请输入正确的重量");
        JsonObject p = seed.getAsJsonObject("pricing");
        double d = km(coord(str(o, "mailCoordinate")), coord(str(o, "collectCoordinate")));
        double fee = p.get("base").getAsDouble() + p.get("perKm").getAsDouble() * Math.max(0, d - p.get("baseKm").getAsDouble())
                + p.get("perKg").getAsDouble() * Math.max(0, w - p.get("baseKg").getAsDouble());
        o.addProperty("quote", money(fee));
        o.addProperty("weight", w);
        return b2(obj("price", money(fee), "distance", String.valueOf(round(d, 4)),
                "startCoordinate", str(o, "mailCoordinate"), "endCoordinate", str(o, "collectCoordinate")));
    }

    static Object upload(HttpExchange ex, byte[] body) {
        if (!str(seed.getAsJsonObject("upload"), "accessKey").equals(ex.getRequestHeaders().getFirst("AccessKey"))) {
            return err("AccessKey无效");
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int bi = type.indexOf("boundary=");
        if (bi < 0) return err("请选择上传的文件");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote("--" + type.substring(bi + 9).split(";")[0].replace("\"", "")))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0 || !part.substring(0, h).contains("name=\"file\"")) continue;
            String data = part.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            if (data.isEmpty()) break;
            String id = "f" + (++seq);
            files.put(id, data.getBytes(StandardCharsets.ISO_8859_1));
            return b2(obj("url", "/upload/files/" + id + ".jpg", "urlId", id));
        }
        return err("请选择上传的文件");
    }

    static Object pickup(User u, String orderId, String moneyText, String urlIds) {
        JsonObject o = mine(u, orderId, 2);
        if (o == null) return err("订单当前不能取件");
        if (!o.has("quote")) return err("请先计算运费");
        if (Math.abs(num(moneyText) - num(str(o, "quote"))) > 0.005 || Double.isNaN(num(moneyText))) return err("运费与报价不符");
        JsonArray ids;
        try {
            ids = new JsonParser().parse(urlIds).getAsJsonArray();
        } catch (RuntimeException e) {
            return err("请上传4张货物照片");
        }
        if (ids.size() != 4) return err("请上传4张货物照片");
        for (JsonElement id : ids) if (!files.containsKey(id.getAsString())) return err("照片不存在，请重新上传");
        o.addProperty("status", 3);
        o.addProperty("expressFee", str(o, "quote"));
        o.addProperty("shouldPayPrice", str(o, "quote"));
        o.add("urlIds", ids);
        return b1("取件成功，等待寄件人付款");
    }

    static Object finish(User u, String orderId, String code) {
        JsonObject o = mine(u, orderId, 4);
        if (o == null) return err("订单当前不能完成");
        if (code == null || !code.trim().equals(str(o, "receiptCode"))) return err("收件码错误");
        o.addProperty("status", 5);
        o.addProperty("finishedAt", System.currentTimeMillis());
        o.addProperty("finishTime", now());
        double fee = num(str(o, "expressFee"));
        u.money = u.money.add(BigDecimal.valueOf(fee));
        u.integral++;
        bill(u, fee, "订单" + str(o, "orderNum") + "配送费", "配送费", str(o, "orderNum"), 1);
        message(u, "订单完成", "订单" + str(o, "orderNum") + "已送达，配送费" + money(fee) + "元已到账。");
        return b1("订单已完成");
    }

    // ---------------------------------------------------------------- qualification

    static Object authenticate(User u, String dto) {
        if (u.authent == 1) return err("您已通过认证");
        if (u.authent == 2) return err("资料审核中，请勿重复提交");
        JsonObject a;
        try {
            a = new JsonParser().parse(dto).getAsJsonObject();
        } catch (RuntimeException e) {
            return err("资料格式错误");
        }
        for (String k : new String[]{"realName", "idNumber", "carBrand", "carNumber", "insuranceTime"}) {
            if (str(a, k) == null || str(a, k).trim().isEmpty()) return err("请填写完整资料");
        }
        if (!str(a, "idNumber").matches("\\d{15}|\\d{17}[\\dXx]")) return err("身份证号码格式不正确");
        for (String k : new String[]{"avatarUrlId", "iDPicAUrlId", "iDPicBUrlId", "driverSLicensePic", "drivingLicensePic", "insurancePicUrlId"}) {
            if (str(a, k) == null || !files.containsKey(str(a, k))) return err("请上传完整的证件照片");
        }
        try {
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            day.setLenient(false);
            if (day.parse(str(a, "insuranceTime")).getTime() < day.parse(day.format(new Date())).getTime()) return err("保险已过期");
        } catch (java.text.ParseException e) {
            return err("保险到期时间格式不正确");
        }
        u.authentication = a;
        u.authent = 2;
        u.nick = str(a, "realName");
        u.avatarUrl = url() + "/upload/files/" + str(a, "avatarUrlId") + ".jpg"; // the app loads it as given
        return b1("提交成功，请等待审核");
    }

    /** The questions with these ids (all when null); options carry status 1 for the right answer when shown. */
    static List<JsonObject> questions(JsonArray ids, boolean showAnswers) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            if (ids != null && !ids.contains(q.get("answerId"))) continue;
            JsonArray options = new JsonArray();
            for (JsonElement oe : q.getAsJsonArray("options")) {
                JsonObject op = oe.getAsJsonObject();
                options.add(obj("number", str(op, "number"), "content", str(op, "content"),
                        "status", showAnswers && op.has("right") ? 1 : 0));
            }
            list.add(obj("answerId", str(q, "answerId"), "number", list.size() + 1, "title", str(q, "title"),
                    "score", str(q, "score"), "optionList", options));
        }
        return list;
    }

    static Object exam(User u, String answerList) {
        Map<String, String> chosen = new HashMap<>();
        try {
            for (JsonElement e : new JsonParser().parse(answerList).getAsJsonArray()) {
                chosen.put(str(e.getAsJsonObject(), "answerId"), str(e.getAsJsonObject(), "option"));
            }
        } catch (RuntimeException e) {
            return err("答案格式错误");
        }
        JsonObject exam = seed.getAsJsonObject("exam");
        int score = 0;
        for (JsonElement e : seed.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject();
            if (!exam.getAsJsonArray("questions").contains(q.get("answerId"))) continue;
            for (JsonElement oe : q.getAsJsonArray("options")) {
                JsonObject op = oe.getAsJsonObject();
                if (op.has("right") && str(op, "number").equals(chosen.get(str(q, "answerId")))) score += (int) num(str(q, "score"));
            }
        }
        boolean pass = score >= exam.get("passMark").getAsInt();
        if (pass) u.score = 1;
        return b2(obj("scoreStatus", pass ? "1" : "0", "score", String.valueOf(score)));
    }

    static Object refundDeposit(User u) {
        if (u.bond != 1) return err("当前没有可退还的操作费");
        for (JsonObject o : orders.values()) {
            int st = o.get("status").getAsInt();
            if (u.phone.equals(str(o, "driver")) && st >= 2 && st <= 4) return err("您有未完成的订单，暂不能退还操作费");
        }
        u.bond = 2;
        message(u, "操作费退还", "您的操作费退还申请已提交。");
        return b1("退款申请已提交");
    }

    static Object recharge(User u, String payType) {
        if (u.bond == 1) return err("操作费已缴纳");
        if (u.bond == 2) return err("操作费退还审核中");
        if (!"1".equals(payType) && !"2".equals(payType)) return err("不支持的支付方式");
        String orderNum = "PAY" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (++seq);
        String amount = str(seed.getAsJsonObject("deposit"), "money");
        payments.put(orderNum, obj("phone", u.phone, "payType", payType, "money", amount, "paid", false));
        if ("2".equals(payType)) {
            String data = "app_id=" + str(seed.getAsJsonObject("alipay"), "app_id") + "&biz_content={\"out_trade_no\":\"" + orderNum
                    + "\",\"total_amount\":\"" + amount + "\",\"subject\":\"操作费\"}&method=alipay.trade.app.pay&notify_url=" + url()
                    + "/driver-api/pay/alipayNotify&timestamp=" + now();
            // The sign here is a hex MD5 of the unencoded string. Alipay app-payment order strings
            // are signed with RSA or RSA2, name that method in sign_type and URL-encode each
            // value.
            return b2(obj("orderNum", orderNum, "data", data + "&sign=" + md5(data)));
        }
        JsonObject w = seed.getAsJsonObject("wechatPay");
        String nonce = UUID.randomUUID().toString().replace("-", "");
        String ts = String.valueOf(System.currentTimeMillis() / 1000);
        String prepay = "wx" + orderNum;
        // WeChat Pay's APP paySign is the uppercase MD5 of these fields, sorted, with the
        // merchant's API key appended as &key=. This one hashes the fields without any key.
        String paySign = md5("appid=" + str(w, "appid") + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + str(w, "mch_id")
                + "&prepayid=" + prepay + "&timestamp=" + ts).toUpperCase();
        return b2(obj("orderNum", orderNum, "appid", str(w, "appid"), "mch_id", str(w, "mch_id"), "prepay_id", prepay,
                "nonce_str", nonce, "timeStamp", ts, "paySign", paySign));
    }

    static Object queryPayment(User u, String orderNum) {
        JsonObject p = orderNum == null ? null : payments.get(orderNum);
        if (p == null || !u.phone.equals(str(p, "phone"))) return err("订单不存在");
        if (!p.get("paid").getAsBoolean()) {
            if (!paymentsSettle) return err("订单未支付");
            settle(u, p, orderNum);
        }
        return b1("支付成功");
    }

    /** Marks a recharge paid: the deposit is paid, with its bill and message. */
    static void settle(User u, JsonObject p, String orderNum) {
        if (!p.get("paid").getAsBoolean()) {
            p.addProperty("paid", true);
            u.bond = 1;
            bill(u, -num(str(p, "money")), "缴纳操作费", "2".equals(str(p, "payType")) ? "支付宝支付" : "微信支付", orderNum, 0);
            message(u, "操作费", "操作费" + str(p, "money") + "元已缴纳。");
        }
    }

    // ---------------------------------------------------------------- wallet and settings

    static Object withdraw(User u, String amountText) {
        if (u.cardNumber.isEmpty()) return err("请先绑定银行卡");
        double m = num(amountText);
        if (!(m > 0)) return err("请输入正确的提现金额");
        if (BigDecimal.valueOf(m).compareTo(u.money) > 0) return err("提现金额不能大于可提现余额");
        u.money = u.money.subtract(BigDecimal.valueOf(m));
        bill(u, -m, "提现到" + u.bank + "(" + u.cardNumber.substring(u.cardNumber.length() - 4) + ")", "提现", "", 2);
        return b1("提现申请已提交");
    }

    static String bankOf(String card) {
        if (card == null || !card.matches("\\d{12,19}")) return null;
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("banks").entrySet()) {
            if (card.startsWith(e.getKey())) return e.getValue().getAsString();
        }
        return null;
    }

    static Object addBankCard(User u, String bankJson) {
        JsonObject b;
        try {
            b = new JsonParser().parse(bankJson).getAsJsonObject();
        } catch (RuntimeException e) {
            return err("银行卡信息格式错误");
        }
        for (String k : new String[]{"username", "phone", "cardnumber", "belongbank", "openbank"}) {
            if (str(b, k) == null || str(b, k).trim().isEmpty()) return err("请填写完整的银行卡信息");
        }
        if (!isMobile(str(b, "phone"))) return err("请输入正确的手机号");
        String bank = bankOf(str(b, "cardnumber"));
        if (bank == null) return err("未查询到银行卡所属银行");
        if (!bank.equals(str(b, "belongbank"))) return err("银行卡号与所属银行不符");
        u.cardNumber = str(b, "cardnumber");
        u.bank = bank;
        u.openBank = str(b, "openbank");
        u.cardName = str(b, "username");
        return b1("绑定成功");
    }

    static Object editPhone(User u, String phone, String code) {
        if (!isMobile(phone)) return err("请输入正确的手机号");
        if (phone.equals(u.phone)) return err("新手机号不能与原手机号相同");
        if (users.containsKey(phone)) return err("该手机号已注册");
        JsonObject bad = checkCode(u.phone, code); // the app sends the code to the current phone
        if (bad != null) return bad;
        String old = u.phone;
        users.remove(old);
        keys.values().removeIf(old::equals);
        u.phone = phone;
        users.put(phone, u);
        for (JsonObject o : orders.values()) if (old.equals(str(o, "driver"))) o.addProperty("driver", phone);
        return b2(obj("userkey", newKey(phone)));
    }

    static Object phoneRequest(Map<String, String> f) {
        if (!isMobile(f.get("oldPhone")) || !isMobile(f.get("newPhone"))) return err("请输入正确的手机号");
        if (f.get("cardNum") == null || !f.get("cardNum").matches("\\d{15}|\\d{17}[\\dXx]")) return err("身份证号码格式不正确");
        if (f.get("message") == null || f.get("message").trim().isEmpty()) return err("请填写留言内容");
        if (!users.containsKey(f.get("oldPhone"))) return err("原手机号未注册");
        phoneRequests.add(GSON.toJsonTree(f).getAsJsonObject());
        return b1("提交成功，客服将尽快与您联系");
    }

    // ---------------------------------------------------------------- czb365

    /** The charging page (KdCharge's base URL): shows the signed code and calls the app's dadaInfo bridge. */
    static final String CHARGE_PAGE = "<!DOCTYPE html><html><head><meta charset='utf-8'><title>快电充电</title></head><body>"
            + "<p id='code'></p><button onclick='dadaInfo.getScancode(\"{}\")'>扫码充电</button><p id='pile'></p><script>"
            + "document.getElementById('code').textContent=new URLSearchParams(location.search).get('code');"
            + "function showCodeResult(r){document.getElementById('pile').textContent=r.result;}</script></body></html>";

    /** czb365's answer: {"code":200,"message":..,"result":authCode}; a refusal has another code and no result. */
    static Object secretCode(Map<String, String> f) {
        JsonObject c = seed.getAsJsonObject("czb");
        String sign = f.remove("sign");
        StringBuilder sb = new StringBuilder(str(c, "secret"));
        for (Map.Entry<String, String> e : new TreeMap<>(f).entrySet()) sb.append(e.getKey()).append(e.getValue());
        sb.append(str(c, "secret"));
        JsonObject o = obj("code", 200, "message", "成功");
        double ts = num(f.get("timestamp"));
        if (!str(c, "platformId").equals(f.get("platformId"))) o = obj("code", 4001, "message", "平台ID错误");
        else if (!str(c, "appKey").equals(f.get("app_key"))) o = obj("code", 4002, "message", "app_key错误");
        else if (!isMobile(f.get("phone"))) o = obj("code", 4003, "message", "手机号错误");
        else if (Double.isNaN(ts) || Math.abs(System.currentTimeMillis() - ts) > 600000) o = obj("code", 4004, "message", "时间戳已失效");
        else if (!md5(sb.toString()).equals(sign)) o = obj("code", 4005, "message", "签名错误");
        else {
            String code = UUID.randomUUID().toString().replace("-", "");
            authCodes.put(f.get("phone"), code);
            o.addProperty("result", code);
        }
        return o;
    }

    static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b & 0xff));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

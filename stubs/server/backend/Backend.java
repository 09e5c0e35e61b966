package backend;

import com.google.gson.Gson;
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
import java.util.TreeMap;
import java.util.UUID;

/**
 * Stand-in for the app's servers, which cannot be had: the driver API
 * (https://user.backend.example/driver-api/, DriverApi and AppletsApi), the file server
 * (https://file.backend.example/upload) and the czb365 auth-code call
 * (https://mcs.czb365.com/services/v3/begin/getSecretCode). It serves those paths on 127.0.0.1
 * with the JDK's HttpServer; state lives in memory and starts from seed.json beside this file.
 * Answers use the envelopes the app reads: {"status":"success","message":..} (BaseBean1),
 * {"status":"success","message":..,"result":..} (BaseBean2), {"status":"error","message":..} for a
 * refused request and {"status":"error","jump":"login",..} for a missing or unknown userkey.
 */
public final class Backend {

    static final Gson GSON = new Gson();
    static final int PAGE = 10;
    static final Random RANDOM = new Random();

    static HttpServer server;
    static JsonObject seed;
    static final Map<String, User> users = new LinkedHashMap<>();     // phone -> user
    static final Map<String, String> keys = new HashMap<>();          // userkey -> phone
    static final Map<String, String> smsCodes = new HashMap<>();      // phone -> last code sent

    /** One driver account. */
    static final class User {
        String phone, nick = "", avatarUrl = "";
        int authent = 3, bond, score, credit, integral, homePopup;
        double money;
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

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("backend listening on http://127.0.0.1:" + port);
    }

    static void reset() throws IOException {
        InputStream in = Backend.class.getResourceAsStream("seed.json");
        byte[] bytes = in != null ? readAll(in) : Files.readAllBytes(Paths.get("stubs/server/backend/seed.json"));
        seed = new JsonParser().parse(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
        users.clear();
        keys.clear();
        smsCodes.clear();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            User u = GSON.fromJson(e, User.class);
            users.put(u.phone, u);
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
        ex.getResponseHeaders().set("Content-Type", out instanceof byte[] ? "image/jpeg" : "application/json;charset=UTF-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    static Object route(HttpExchange ex, String path, byte[] body) {
        Map<String, String> f = form(ex, body);
        if (!path.startsWith("/driver-api/")) {
            return err("接口不存在：" + path);
        }
        String api = path.substring("/driver-api/".length());
        switch (api) {
            case "sms/sendSmsCode.wx":
                return sendSmsCode(f.get("phone"));
            case "login/loginRegister":
                return login(f.get("phone"), f.get("code"));
            default:
                break;
        }
        String phone = keys.get(ex.getRequestHeaders().getFirst("userkey"));
        User u = phone == null ? null : users.get(phone);
        if (u == null) {
            JsonObject o = err("登录已失效，请重新登录");
            o.addProperty("jump", "login");
            return o;
        }
        switch (api) {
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

    static Object login(String phone, String code) {
        JsonObject bad = checkCode(phone, code);
        if (bad != null) return bad;
        User u = users.get(phone);
        if (u == null) {
            u = new User();
            u.phone = phone;
            u.nick = "司机" + phone.substring(7);
            JsonObject n = seed.getAsJsonObject("newUser");
            u.credit = n.get("credit").getAsInt();
            u.integral = n.get("integral").getAsInt();
            users.put(phone, u);
        }
        return b2(obj("userkey", newKey(phone)));
    }

    static String newKey(String phone) {
        keys.values().remove(phone);
        String key = UUID.randomUUID().toString().replace("-", "");
        keys.put(key, phone);
        return key;
    }
}

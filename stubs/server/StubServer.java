/*
 * Stand-in server (not the real services): one HTTPS listener answering, by Host header, the main
 * API (service.example, MainApi), the W1 API (api.example, W1Api), token refresh (clouds.example)
 * and the BOS / OSS upload stores (bos.example, oss.example). State lives in memory while it runs;
 * seed.json gives what no app flow can create. Its own endpoints (any host):
 *   GET /_stub/set?companyId=|teacherId=&<field>=<value>  sets fields of a school or a staff member
 *   GET /_stub/outbox[?phone=]         SMS codes "sent" so far (also printed to the log)
 *   GET /_stub/tokens[?accessSeconds=] lifetime of access tokens issued from now on
 *   GET /_stub/cloudSchool?companyId=   the school opens in the cloud-school product (done outside the app)
 * Settings: -Dstub.address (127.0.0.1), -Dstub.dir (server.p12 inside), -Dstub.storepass,
 * -Dstub.seed, -Dstub.log (log file instead of stdout), -Dstub.accessSeconds (1800),
 * -Dstub.exitWithParent (stop when the starting process, e.g. Maven, ends).
 */
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {

    static final String MAIN = "service.example", W1 = "api.example", AUTH = "clouds.example",
            BOS = "bos.example", OSS = "oss.example";
    static final Gson GSON = new Gson();
    static final SecureRandom RANDOM = new SecureRandom();

    static JsonObject seed;
    static long accessSeconds = Long.getLong("stub.accessSeconds", 1800);
    static long seq = 1000;

    static final Map<String, Handler> MAIN_API = new HashMap<>(), W1_API = new HashMap<>();
    static final Map<String, byte[]> objects = new HashMap<>();
    static final Map<String, JsonObject> smsCodes = new HashMap<>();
    static final List<JsonObject> outbox = new ArrayList<>();
    static final Map<String, Session> byAccess = new HashMap<>(), byRefresh = new HashMap<>();

    /** 业务错误：code、message 放进返回外层 */
    static class Err extends RuntimeException {
        final int code;

        Err(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** 一页数据：data 为本页列表，外层另带 page.totalCount */
    static class Page {
        final List<JsonObject> rows;
        final int total;

        Page(List<JsonObject> rows, int total) {
            this.rows = rows;
            this.total = total;
        }
    }

    /** 登录会话：realm 为 main 或 w1 */
    static class Session {
        String realm, userId, access, refresh;
        long accessExpire, refreshExpire;
    }

    interface Handler {
        Object handle(Call c);
    }

    /** 一次接口调用：query 参数、JSON 请求体、令牌对应的会话 */
    static class Call {
        final Map<String, String> query;
        final JsonObject body;
        Session session;
        String message = "success";

        Call(Map<String, String> query, JsonObject body) {
            this.query = query;
            this.body = body;
        }

        String q(String key) {
            return query.get(key);
        }

        long ql(String key) {
            String v = query.get(key);
            return v == null || v.isEmpty() ? 0 : Long.parseLong(v);
        }
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        if (System.getProperty("stub.log") != null) {
            PrintStream log = new PrintStream(new FileOutputStream(System.getProperty("stub.log")), true, StandardCharsets.UTF_8);
            System.setOut(log);
            System.setErr(log);
        }
        try (FileReader in = new FileReader(System.getProperty("stub.seed", "stubs/server/seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        }
        MainApi.register(MAIN_API);
        W1Api.register(W1_API);
        poster();

        char[] pass = System.getProperty("stub.storepass", "changeit").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("stub.dir", "target/stub") + "/server.p12")) {
            keys.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, pass);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress(System.getProperty("stub.address", "127.0.0.1"), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", StubServer::serve);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        System.out.println("stub server listening on " + server.getAddress());
        if (Boolean.getBoolean("stub.exitWithParent")) {
            ProcessHandle.current().parent().ifPresent(parent -> parent.onExit().thenRun(() -> System.exit(0)));
        }
    }

    static void serve(HttpExchange ex) {
        try (ex) {
            String host = String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
            String path = ex.getRequestURI().getPath().substring(1);
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            byte[] in = ex.getRequestBody().readAllBytes();
            synchronized (StubServer.class) {
                if (path.startsWith("_stub/")) {
                    own(ex, path.substring(6), query);
                } else if (host.equals(BOS) || host.equals(OSS)) {
                    store(ex, host + "/" + path, in);
                } else {
                    JsonObject body = in.length == 0 ? new JsonObject() : JsonParser.parseString(new String(in, StandardCharsets.UTF_8)).getAsJsonObject();
                    api(ex, host, path, new Call(query, body));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 本服务自己的接口：改机构或员工字段、短信发件箱、令牌时长、开通云校 */
    static void own(HttpExchange ex, String path, Map<String, String> query) throws Exception {
        if (path.equals("set")) {
            // 改机构或员工的字段（如产品代码、超级管理员），应用里没有改它们的流程
            JsonObject target = query.containsKey("teacherId") ? MainApi.teacher(Long.parseLong(query.remove("teacherId")))
                    : MainApi.company(Long.parseLong(query.remove("companyId")));
            query.forEach(target::addProperty);
            send(ex, 200, GSON.toJson(target));
        } else if (path.equals("outbox")) {
            String phone = query.get("phone");
            send(ex, 200, GSON.toJson(outbox.stream().filter(m -> phone == null || phone.equals(s(m, "phone"))).collect(Collectors.toList())));
        } else if (path.equals("tokens")) {
            if (query.containsKey("accessSeconds")) accessSeconds = Long.parseLong(query.get("accessSeconds"));
            send(ex, 200, GSON.toJson(obj("accessSeconds", accessSeconds)));
        } else if (path.equals("cloudSchool")) {
            MainApi.need(MainApi.company(Long.parseLong(query.get("companyId"))), "机构").addProperty("csOpen", true);
            send(ex, 200, "");
        } else {
            send(ex, 404, "");
        }
    }

    /**
     * 上传存储：PUT 存对象，GET 取回。带 x-oss-callback 的 PUT 按 OSS 回调规则代入变量，
     * 回调地址是本服务，回调的回答（{"CDN": 文件地址}）即 PUT 的回答。
     */
    static void store(HttpExchange ex, String key, byte[] in) throws Exception {
        if (ex.getRequestMethod().equals("PUT")) {
            objects.put(key, in);
            hashes.remove("https://" + key);
            ex.getResponseHeaders().add("ETag", "\"" + hex(MessageDigest.getInstance("MD5").digest(in)) + "\"");
            ex.getResponseHeaders().add("x-oss-request-id", token());
            String callback = ex.getRequestHeaders().getFirst("x-oss-callback");
            if (callback == null) {
                send(ex, 200, "");
                return;
            }
            JsonObject param = JsonParser.parseString(new String(Base64.getDecoder().decode(callback), StandardCharsets.UTF_8)).getAsJsonObject();
            String vars = ex.getRequestHeaders().getFirst("x-oss-callback-var");
            JsonObject values = vars == null ? new JsonObject() : JsonParser.parseString(new String(Base64.getDecoder().decode(vars), StandardCharsets.UTF_8)).getAsJsonObject();
            // ${bucket} is always face in this stub, whereas OSS fills in the name of the bucket
            // the object was actually put to; only bucket, object and size are filled in here, so
            // other OSS system variables such as ${etag} or ${mimeType} stay in the body
            // unreplaced, and custom variables are taken under any name, where OSS expects names
            // starting with x:.
            values.addProperty("bucket", "face");
            values.addProperty("object", key.substring(key.indexOf('/') + 1));
            values.addProperty("size", in.length);
            String body = s(param, "callbackBody");
            for (String name : values.keySet()) body = body.replace("${" + name + "}", s(values, name));
            // Real OSS, after storing the object, POSTs the substituted callbackBody to
            // callbackUrl and hands that server's reply back to the uploader. This stub contacts
            // no callback server: it throws unless callbackUrl's host is oss.example, then reads
            // the substituted body as a form and builds the reply itself as {"CDN": fileUrl +
            // object}.
            if (!URI.create(s(param, "callbackUrl")).getHost().equals(OSS)) throw new IllegalStateException("callback host");
            Map<String, String> form = query(body);
            send(ex, 200, GSON.toJson(obj("CDN", form.get("fileUrl") + form.get("object"))));
        } else {
            byte[] data = objects.get(key);
            if (data == null) {
                send(ex, 404, "");
                return;
            }
            String type = URLConnection.guessContentTypeFromName(key);
            ex.getResponseHeaders().add("Content-Type", type == null ? "application/octet-stream" : type);
            ex.sendResponseHeaders(200, data.length);
            ex.getResponseBody().write(data);
        }
    }

    /** 机构配置里公众号海报（二维码）的图片：白底黑方块，放在 OSS 存储中 */
    static void poster() throws Exception {
        BufferedImage image = new BufferedImage(440, 440, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 440 * 440; i++) {
            int x = i % 440, y = i / 440;
            image.setRGB(x, y, x >= 40 && x < 400 && y >= 40 && y < 400 ? 0 : 0xFFFFFF);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        objects.put(OSS + "/face/wechat/poster.png", png.toByteArray());
    }

    /** 接口：按 Host 选接口表，按路径（方法名）选处理方法，答 {code, message, data[, page]} */
    static void api(HttpExchange ex, String host, String method, Call c) throws Exception {
        JsonObject out = new JsonObject();
        int status = 200;
        try {
            Object data;
            if (host.equals(AUTH) && method.equals("refreshToken")) {
                data = refresh(c.body);
            } else {
                Map<String, Handler> api = host.equals(MAIN) ? MAIN_API : host.equals(W1) ? W1_API : null;
                Handler handler = api == null ? null : api.get(method);
                if (handler == null) throw new Err(404, "no such method: " + host + "/" + method);
                if (!method.equals("login") && !method.equals("getCode") && !method.equals("getVersionUpdate")) {
                    if (host.equals(MAIN)) {
                        c.session = session("main", ex.getRequestHeaders().getFirst("x3-authentication"));
                        MainApi.user(c);
                    } else {
                        c.session = session("w1", String.valueOf(ex.getRequestHeaders().getFirst("Authorization")).replaceFirst("^Bearer ", ""));
                    }
                }
                data = handler.handle(c);
            }
            out.addProperty("code", 200);
            out.addProperty("message", c.message);
            if (data instanceof Page) {
                out.add("data", GSON.toJsonTree(((Page) data).rows));
                out.add("page", obj("totalCount", ((Page) data).total));
            } else if (data != null) {
                out.add("data", GSON.toJsonTree(data));
            }
        } catch (Err e) {
            if (e.code == 404) status = 404;
            out.addProperty("code", e.code);
            out.addProperty("message", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out.addProperty("code", 500);
            out.addProperty("message", String.valueOf(e));
        }
        send(ex, status, out.toString());
    }

    static void send(HttpExchange ex, int status, String text) throws Exception {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
    }

    // ---- 令牌 ----

    static Session issue(String realm, String userId) {
        Session s = new Session();
        s.realm = realm;
        s.userId = userId;
        s.access = token();
        s.refresh = token();
        s.accessExpire = System.currentTimeMillis() + accessSeconds * 1000;
        s.refreshExpire = System.currentTimeMillis() + 30L * 24 * 3600 * 1000;
        byAccess.put(s.access, s);
        byRefresh.put(s.refresh, s);
        return s;
    }

    /** 未带或不认识的令牌：600505 已退出登录；过期：600506 */
    static Session session(String realm, String access) {
        Session s = byAccess.get(access);
        if (s == null || !s.realm.equals(realm)) throw new Err(600505, "用户已退出登录");
        if (System.currentTimeMillis() >= s.accessExpire) throw new Err(600506, "登录已过期");
        return s;
    }

    /** 刷新：旧的一对令牌作废，同一用户发新的一对 */
    static JsonObject refresh(JsonObject body) {
        Session old = byRefresh.get(s(body, "refreshToken"));
        if (old == null || !old.userId.equals(s(body, "userId")) || System.currentTimeMillis() >= old.refreshExpire) {
            throw new Err(600505, "Token刷新异常，请重新登录");
        }
        byAccess.remove(old.access);
        byRefresh.remove(old.refresh);
        Session s = issue(old.realm, old.userId);
        return obj("accessToken", s.access, "refreshToken", s.refresh);
    }

    static String token() {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        return hex(b);
    }

    // ---- 短信验证码（按手机号 + 类型） ----

    static void sendSms(String phone, int type) {
        if (phone == null || !phone.matches("1\\d{10}")) throw new Err(400, "手机号格式错误");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        smsCodes.put(phone + "#" + type, obj("code", code, "expire", System.currentTimeMillis() + 10 * 60 * 1000));
        outbox.add(obj("phone", phone, "type", type, "code", code, "time", time(System.currentTimeMillis())));
        System.out.println("SMS to " + phone + " (type " + type + "): " + code);
    }

    /** 验证码不对或过期：620011；consume 时用过即作废 */
    static void checkSms(String phone, int type, String code, boolean consume) {
        JsonObject sent = smsCodes.get(phone + "#" + type);
        if (sent == null || l(sent, "expire") < System.currentTimeMillis() || !s(sent, "code").equals(code)) {
            throw new Err(620011, "验证码错误");
        }
        if (consume) smsCodes.remove(phone + "#" + type);
    }

    // ---- 人脸：解码图片，16x16 灰度平均哈希，汉明距离不超过阈值即同一张脸 ----

    static final Map<String, long[]> hashes = new HashMap<>();

    static long[] faceHash(String url) {
        if (url == null || hashes.containsKey(url)) return url == null ? null : hashes.get(url);
        long[] hash = null;
        try {
            URI uri = URI.create(url);
            byte[] data = objects.get(uri.getHost() + uri.getPath());
            BufferedImage img = data == null ? null : ImageIO.read(new ByteArrayInputStream(data));
            if (img != null) {
                BufferedImage small = new BufferedImage(16, 16, BufferedImage.TYPE_BYTE_GRAY);
                Graphics2D g = small.createGraphics();
                g.drawImage(img.getScaledInstance(16, 16, Image.SCALE_AREA_AVERAGING), 0, 0, null);
                g.dispose();
                int[] px = small.getRaster().getPixels(0, 0, 16, 16, (int[]) null);
                double mean = 0;
                for (int p : px) mean += p / 256.0;
                hash = new long[4];
                for (int i = 0; i < 256; i++) if (px[i] > mean) hash[i / 64] |= 1L << (i % 64);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        hashes.put(url, hash);
        return hash;
    }

    /** 候选中与图片最近且距离不超过 32（256 位）的一个；没有则 222207 */
    static JsonObject matchFace(List<JsonObject> candidates, Function<JsonObject, List<String>> faces, String faceUrl) {
        long[] probe = faceHash(faceUrl);
        if (probe == null) throw new Err(400, "图片无法读取");
        JsonObject best = null;
        int bestDistance = 33;
        for (JsonObject c : candidates) {
            for (String url : faces.apply(c)) {
                long[] h = faceHash(url);
                if (h == null) continue;
                int d = 0;
                for (int i = 0; i < 4; i++) d += Long.bitCount(h[i] ^ probe[i]);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = c;
                }
            }
        }
        if (best == null) throw new Err(222207, "人脸不匹配");
        return best;
    }

    /** 记一条签到；同一学生同一签到类型在 ruleMinutes 分钟内再签：630002 */
    static void sign(List<JsonObject> records, long ruleMinutes, JsonObject record) {
        long now = System.currentTimeMillis();
        for (JsonObject r : records) {
            if (s(r, "studentId").equals(s(record, "studentId")) && l(r, "faceInType") == l(record, "faceInType")
                    && now - l(r, "at") < ruleMinutes * 60 * 1000) {
                throw new Err(630002, "请勿重复签到");
            }
        }
        record.addProperty("at", now);
        record.addProperty("faceInTime", new SimpleDateFormat("HH:mm").format(new Date(now)));
        record.addProperty("faceInFullTime", time(now));
        records.add(record);
    }

    /** 签到记录分页：公司、校区（空或 0 为全部）、起止日期、姓名；新的在前 */
    static Page recordPage(List<JsonObject> records, JsonObject q) {
        String campus = s(q, "campusId"), from = day(s(q, "fromDate")), to = day(s(q, "toDate")), name = s(q, "name");
        List<JsonObject> rows = new ArrayList<>();
        for (int i = records.size() - 1; i >= 0; i--) {
            JsonObject r = records.get(i);
            String date = s(r, "faceInFullTime").substring(0, 10);
            if (s(r, "companyId").equals(s(q, "companyId")) && (campus == null || campus.isEmpty() || campus.equals("0") || campus.equals(s(r, "campusId")))
                    && (from == null || date.compareTo(from) >= 0) && (to == null || date.compareTo(to) <= 0)
                    && (name == null || s(r, "studentName").contains(name))) {
                rows.add(r);
            }
        }
        return page(rows, q.getAsJsonObject("page"));
    }

    static String day(String date) {
        return date == null || date.length() < 10 ? null : date.substring(0, 10);
    }

    // ---- JSON 与杂项 ----

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    /** 复制 from 中存在的这些字段到 to */
    static JsonObject copy(JsonObject to, JsonObject from, String... keys) {
        for (String k : keys) if (from.has(k)) to.add(k, from.get(k).deepCopy());
        return to;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long l(JsonObject o, String key) {
        String v = s(o, key);
        return v == null || v.isEmpty() ? 0 : (long) Double.parseDouble(v);
    }

    static boolean b(JsonObject o, String key) {
        return "true".equals(s(o, key));
    }

    static JsonObject find(List<JsonObject> list, Predicate<JsonObject> p) {
        return list.stream().filter(p).findFirst().orElse(null);
    }

    static List<JsonObject> where(List<JsonObject> list, Predicate<JsonObject> p) {
        return list.stream().filter(p).collect(Collectors.toList());
    }

    static JsonObject need(JsonObject o, String what) {
        if (o == null) throw new Err(400, what + "不存在");
        return o;
    }

    /** 页码从 1 起，默认每页 20 */
    static Page page(List<JsonObject> rows, JsonObject query) {
        long num = l(query, "pageNum") > 0 ? l(query, "pageNum") : 1;
        long size = l(query, "pageSize") > 0 ? l(query, "pageSize") : 20;
        int from = (int) Math.min(rows.size(), (num - 1) * size);
        return new Page(new ArrayList<>(rows.subList(from, (int) Math.min(rows.size(), from + size))), rows.size());
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    static long id() {
        return ++seq;
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time.length() == 10 ? time + " 00:00" : time).getTime();
        } catch (Exception e) {
            throw new IllegalArgumentException(time, e);
        }
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }
}

// Stand-in for the app's own backend (user, goods, effect, upload, works, member, pay and stat APIs),
// which can't be had: a small HTTPS server on localhost that does the work on what it is sent.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The stand-in backend. Users are issued install and device codes and a uid and are told apart by
 * the Phead uid or the Ex-Head codes the app sends. Goods come from the seed catalogue
 * (stubs/standin/server/catalogue.json, or the file named by the setting standin.catalogue).
 * Uploads are signed, checked, stored under a temporary folder and served back. The effect
 * renderer is a plain stand-in: the result of a goods use is a copy of the uploaded input, served
 * under its own URL. Orders stay unpaid (the billing stand-in answers unpaid); only a caller in
 * the same JVM (a test) can mark one paid with {@link #markPaid}. {@link #start} generates a
 * self-signed certificate for localhost, and sets the trust store and the app's host and server
 * time settings (app.server.host, app.time.url) of this JVM to it.
 */
public final class StandInServer {
    public static final int DEFAULT_PORT = 8443;
    private static final long DAY = TimeUnit.DAYS.toMillis(1);
    private static final String PASS = "standin";

    private final Gson gson = new Gson();
    private final JsonObject catalogue;
    private final File dir;
    private final HttpsServer server;
    private final java.util.concurrent.ExecutorService executor = Executors.newFixedThreadPool(4);
    private final byte[] secret = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
    private final AtomicLong ids = new AtomicLong(1000);
    private final Map<Integer, User> users = new HashMap<>();
    private final Set<String> deviceCodes = new HashSet<>();
    private final Map<String, Integer> stock = new HashMap<>();
    private final Map<Long, JsonObject> tasks = new HashMap<>();
    private final Map<Long, Integer> pendingAnswers = new HashMap<>();
    private final Map<Long, Order> orders = new LinkedHashMap<>();
    private final List<JsonElement> statEvents = new ArrayList<>();
    private int statBatches;

    /** One user and what the server keeps for it. */
    private static final class User {
        int uid;
        String iCode;
        String dCode;
        long registered = System.currentTimeMillis();
        int points;
        long lastGoods;
        final Set<String> requestIds = new HashSet<>();
        final Map<String, Long> taskDays = new HashMap<>();
        final Set<String> prizes = new HashSet<>();
        final List<JsonObject> works = new ArrayList<>();
        final Map<Long, Integer> uses = new HashMap<>();
    }

    /** One order; it stays unpaid unless a test marks it paid. */
    private static final class Order {
        long id;
        int uid;
        JsonObject goods;
        String method;
        long created = System.currentTimeMillis();
        boolean paid;
    }

    private StandInServer(int port, File catalogueFile) throws Exception {
        catalogue = JsonParser.parseString(Files.readString(catalogueFile.toPath())).getAsJsonObject();
        for (JsonElement p : catalogue.getAsJsonArray("prizes")) {
            JsonObject prize = p.getAsJsonObject();
            stock.put(prize.get("prize_code").getAsString(), prize.get("inventory").getAsInt());
        }
        dir = Files.createTempDirectory("standin-server").toFile();
        File keys = new File(dir, "server.p12");
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool",
                "-genkeypair", "-alias", "server", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "30", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost",
                "-storetype", "PKCS12", "-keystore", keys.getPath(), "-storepass", PASS,
                "-keypass", PASS, "-noprompt").inheritIO().start();
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed");
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(keys)) {
            keyStore.load(in, PASS.toCharArray());
        }
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        Certificate cert = keyStore.getCertificate("server");
        trust.setCertificateEntry("standin", cert);
        try (FileOutputStream out = new FileOutputStream(trustStore())) {
            trust.store(out, PASS.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASS.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("localhost", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /**
     * Starts a server on [port] (0: any free port), trusts its certificate in this JVM and points
     * the app's host and server time settings at it.
     */
    public static StandInServer start(int port) throws Exception {
        File file = new File(System.getProperty("standin.catalogue", "stubs/standin/server/catalogue.json"));
        StandInServer s = new StandInServer(port, file);
        s.server.start();
        System.setProperty("javax.net.ssl.trustStore", s.trustStore().getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", PASS);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("app.server.host", s.host());
        System.setProperty("app.time.url", "https://" + s.host() + "/");
        return s;
    }

    /** Starts the server on the port given as the first argument (default 8443) until killed. */
    public static void main(String[] args) throws Exception {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("stand-in server on https://" + s.host() + "/ ; clients trust "
                + s.trustStore() + " (password " + PASS + ") and set app.server.host=" + s.host());
    }

    public String host() {
        return "localhost:" + server.getAddress().getPort();
    }

    /** The PKCS12 trust store (password "standin") holding the server's certificate. */
    public File trustStore() {
        return new File(dir, "trust.p12");
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Marks an order paid, as a billing callback would; for tests only. */
    public synchronized boolean markPaid(String orderId) {
        Order o = orders.get(Long.parseLong(orderId));
        if (o == null) return false;
        o.paid = true;
        return true;
    }

    /** The pay methods of user [uid]'s orders, oldest first; for tests only. */
    public synchronized List<String> payMethods(int uid) {
        List<String> methods = new ArrayList<>();
        for (Order o : orders.values()) if (o.uid == uid) methods.add(o.method);
        return methods;
    }

    public synchronized int statEventCount() {
        return statEvents.size();
    }

    public synchronized int statBatchCount() {
        return statBatches;
    }

    /** Adds [points] to user [uid], as tasks done elsewhere would; for tests only. */
    public synchronized void grantPoints(int uid, int points) {
        users.get(uid).points += points;
    }

    /** The points of user [uid]; -1 when there is no such user. */
    public synchronized int points(int uid) {
        User u = users.get(uid);
        return u == null ? -1 : u.points;
    }

    // ---- dispatch ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath();
            String route = ex.getRequestMethod() + " " + path;
            Object reply;
            synchronized (this) {
                if (route.startsWith("GET /oss/") || route.startsWith("GET /result/")) {
                    serveFile(ex, path.substring(1));
                    return;
                }
                if (route.startsWith("GET /static/")) {
                    serveStatic(ex, path);
                    return;
                }
                if (route.equals("POST /oss")) {
                    int status = receiveUpload(ex, body);
                    ex.sendResponseHeaders(status, -1);
                    return;
                }
                reply = api(ex, route, body);
            }
            if (reply == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
        }
    }

    private Object api(HttpExchange ex, String route, byte[] raw) throws IOException {
        Map<String, String> q = query(ex.getRequestURI());
        JsonObject b = raw.length == 0 ? new JsonObject() : parseObject(raw);
        if (route.equals("PUT /stat-api/stat/batch")) return statBatch(raw);
        if (route.equals("POST /user-api/user/active")) return active(ex, b);
        if (route.equals("POST /user-api/user/access")) return access(ex);
        switch (route) {
            case "GET /camera-api/app/goods/get": return goodsInfo(q.get("id"));
            case "POST /camera-api/app/goods/tags_page": return tagsPage(str(b, "label"), num(q.get("page"), 1), num(q.get("size"), 10));
            case "POST /camera-api/app/goods/category": return categories(str(b, "type"));
            case "GET /camera-api/app/goods/similar": return similar(num(q.get("app_goods_id"), 0));
            case "GET /camera-api/exportation/get": return exportation(q.get("key"));
            case "GET /aigc-api/member/pay_page": return ok(payGoods(catalogue.getAsJsonArray("pay_goods").get(0).getAsJsonObject()));
            case "GET /camera-api/pay/goods/pay_group": return payGroup(q.get("page_id"), user(ex));
            case "POST /api/v1/config": return appConfig(str(b, "service"));
            default: break;
        }
        User u = user(ex);
        if (u == null) return fail(401, "user not activated");
        switch (route) {
            case "PUT /camera-api/oss/upload_media": return uploadMedia(u, str(b, "file_name"), b.has("file_size") ? b.get("file_size").getAsLong() : -1);
            case "POST /camera-api/app/goods/use": return useGoods(u, num(str(b, "app_goods_id"), 0), str(b, "input"));
            case "GET /camera-api/user/media-task/get_by_request_id": return task(u, num(q.get("request_id"), 0));
            case "GET /camera-api/user/ascribe_goods_get": return ascribe(u);
            case "POST /aigc-api/user/check_use": return checkUse(u, num(str(b, "app_goods_id"), 0));
            case "POST /aigc-api/user/save_works": return saveWork(u, num(str(b, "works_id"), 0));
            case "POST /aigc-api/user/works_list": return worksList(u, str(b, "works_type"), num(q.get("page"), 1), num(q.get("size"), 10));
            case "GET /aigc-api/member/center": return ok(center(u));
            case "GET /aigc-api/member/week": return ok(week(u));
            case "GET /aigc-api/member/points": return memberPoints(u);
            case "POST /aigc-api/member/receive": return receive(u, str(b, "task_code"), str(b, "request_id"));
            case "POST /aigc-api/member/exchange": return exchange(u, str(b, "prize_code"), str(b, "phone"));
            case "POST /camera-api/pay/createOrder": return createOrder(u, num(str(b, "payGoodId"), 0), str(b, "payMethod"));
            case "POST /camera-api/pay/queryOrder": return queryOrder(u, str(b, "innerOrder"));
            case "POST /camera-api/pay/getOrderList": return orderList(u);
            case "POST /camera-api/pay/queryVipList": return vipList(u);
            case "POST /camera-api/pay/goodUsableNum": return usableNum(u);
            default: return null;
        }
    }

    // ---- users ----

    private Object active(HttpExchange ex, JsonObject b) {
        Map<String, String> exHead = head(ex, "Ex-Head");
        User u = byCode(exHead.get("i_code"), null);
        if (u == null) {
            if (str(b, "brand").isEmpty() || str(b, "model").isEmpty()) return fail(2, "brand and model needed");
            u = new User();
            u.uid = (int) ids.incrementAndGet();
            u.iCode = token();
            String d = exHead.getOrDefault("d_code", "");
            u.dCode = deviceCodes.contains(d) ? d : token();
            deviceCodes.add(u.dCode);
            users.put(u.uid, u);
        }
        JsonObject data = new JsonObject();
        data.add("ex_head", codes(u.iCode, u.dCode));
        data.addProperty("uid", u.uid);
        return ok(data);
    }

    private Object access(HttpExchange ex) {
        Map<String, String> exHead = head(ex, "Ex-Head");
        User u = user(ex);
        String d = u != null ? u.dCode : exHead.getOrDefault("d_code", "");
        if (!deviceCodes.contains(d)) {
            d = token();
            deviceCodes.add(d);
        }
        JsonObject data = new JsonObject();
        data.add("ex_head", codes(u == null ? "" : u.iCode, d));
        JsonObject phead = new JsonObject();
        phead.addProperty("p_id", catalogue.get("app_id").getAsString());
        phead.addProperty("uid", u == null ? "" : String.valueOf(u.uid));
        phead.addProperty("ver", "");
        data.add("phead", phead);
        return ok(data);
    }

    /** The user named by the Phead uid, or else by the Ex-Head install code. */
    private User user(HttpExchange ex) {
        int uid = num(head(ex, "Phead").get("uid"), 0);
        if (users.containsKey(uid)) return users.get(uid);
        Map<String, String> exHead = head(ex, "Ex-Head");
        return byCode(exHead.get("i_code"), exHead.get("d_code"));
    }

    private User byCode(String iCode, String dCode) {
        for (User u : users.values()) {
            if (u.iCode.equals(iCode) && (dCode == null || u.dCode.equals(dCode))) return u;
        }
        return null;
    }

    // ---- goods ----

    private JsonObject goods(long id) {
        for (JsonElement g : catalogue.getAsJsonArray("goods")) {
            if (g.getAsJsonObject().get("id").getAsLong() == id) return g.getAsJsonObject();
        }
        return null;
    }

    private JsonObject category(long id) {
        for (JsonElement c : catalogue.getAsJsonArray("categories")) {
            if (c.getAsJsonObject().get("id").getAsLong() == id) return c.getAsJsonObject();
        }
        return null;
    }

    private List<JsonObject> goodsOf(long categoryId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement g : catalogue.getAsJsonArray("goods")) {
            if (g.getAsJsonObject().get("category").getAsLong() == categoryId) list.add(g.getAsJsonObject());
        }
        return list;
    }

    private String type(JsonObject g) {
        return category(g.get("category").getAsLong()).get("type").getAsString();
    }

    /** The app_goods_type the app reads: "2" for a video goods, "1" for a picture goods. */
    private String goodsType(JsonObject g) {
        return type(g).equals("video") ? "2" : "1";
    }

    private Object goodsInfo(String id) {
        JsonObject g = goods(num(id, 0));
        if (g == null) return fail(404, "no goods " + id);
        JsonObject d = new JsonObject();
        d.addProperty("app_goods_id", g.get("id").getAsLong());
        d.addProperty("name", g.get("name").getAsString());
        d.addProperty("cover_url", url(g.get("cover").getAsString()));
        d.addProperty("display_url", url(g.get("display").getAsString()));
        return ok(d);
    }

    private Object tagsPage(String label, int page, int size) {
        if (page < 1 || size < 1) return fail(2, "bad paging");
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement e : catalogue.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            JsonObject c = category(g.get("category").getAsLong());
            if (!g.getAsJsonArray("labels").contains(new com.google.gson.JsonPrimitive(label))
                    && !c.get("label").getAsString().equals(label)) continue;
            JsonObject r = new JsonObject();
            r.addProperty("app_goods_id", g.get("id").getAsString());
            r.addProperty("name", g.get("name").getAsString());
            r.addProperty("cover_url", url(g.get("cover").getAsString()));
            r.addProperty("icon_url", url(g.get("icon").getAsString()));
            r.addProperty("goodLabel", c.get("tags").getAsString());
            r.addProperty("action", "goods");
            records.add(r);
        }
        return ok(page(records, page, size));
    }

    private Object categories(String type) {
        JsonArray list = new JsonArray();
        for (JsonElement e : catalogue.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (!c.get("type").getAsString().equals(type)) continue;
            List<JsonObject> goods = goodsOf(c.get("id").getAsLong());
            JsonObject v = new JsonObject();
            v.addProperty("appGoodsId", goods.isEmpty() ? 0 : goods.get(0).get("id").getAsLong());
            v.addProperty("goodLabel", c.get("label").getAsString());
            v.addProperty("labelName", c.get("name").getAsString());
            v.addProperty("labelIcon", url(c.get("icon").getAsString()));
            v.addProperty("labelVideo", url(c.get("video").getAsString()));
            v.addProperty("labelDecr", c.get("desc").getAsString());
            v.addProperty("fileTags", c.get("tags").getAsString());
            list.add(v);
        }
        if (list.size() == 0) return fail(404, "no categories of type " + type);
        return ok(list);
    }

    /** The goods of the same category as goods [id] ([id] first), or of category [id]. */
    private Object similar(long id) {
        JsonObject g = goods(id);
        long categoryId = g != null ? g.get("category").getAsLong() : id;
        List<JsonObject> list = goodsOf(categoryId);
        if (list.isEmpty()) return fail(404, "no goods like " + id);
        if (g != null) {
            list.remove(g);
            list.add(0, g);
        }
        JsonArray out = new JsonArray();
        for (JsonObject x : list) {
            JsonObject r = new JsonObject();
            r.addProperty("app_goods_id", x.get("id").getAsLong());
            r.addProperty("name", x.get("name").getAsString());
            r.addProperty("icon_url", url(x.get("icon").getAsString()));
            out.add(r);
        }
        return ok(out);
    }

    private Object exportation(String key) {
        JsonObject group = key == null ? null : catalogue.getAsJsonObject("exportations").getAsJsonObject(key);
        if (group == null) return fail(404, "no exportation " + key);
        JsonArray list = new JsonArray();
        for (JsonElement id : group.getAsJsonArray("goods")) {
            JsonObject v = new JsonObject();
            if (id.isJsonObject()) {
                // A link (click: a /static/ page) or an app page (click: "route,extra") entry.
                JsonObject e = id.getAsJsonObject();
                String action = e.get("action").getAsString();
                String click = e.get("click").getAsString();
                v.addProperty("app_goods_id", 0);
                v.addProperty("app_goods_type", "1");
                v.addProperty("label", e.get("label").getAsString());
                v.addProperty("labelDesc", "");
                v.addProperty("cover", url(e.get("cover").getAsString()));
                v.addProperty("click_url", action.equals("link") ? url(click) : click);
                v.addProperty("action", action);
                list.add(v);
                continue;
            }
            JsonObject g = goods(id.getAsLong());
            v.addProperty("app_goods_id", g.get("id").getAsLong());
            v.addProperty("app_goods_type", goodsType(g));
            v.addProperty("label", g.get("name").getAsString());
            v.addProperty("labelDesc", category(g.get("category").getAsLong()).get("desc").getAsString());
            v.addProperty("cover", url(g.get("cover").getAsString()));
            v.addProperty("click_url", url(g.get("display").getAsString()));
            v.addProperty("action", "goods");
            list.add(v);
        }
        JsonObject d = new JsonObject();
        d.addProperty("title", group.get("title").getAsString());
        d.add("data_list", list);
        return ok(d);
    }

    // ---- upload, effect, works ----

    private Object uploadMedia(User u, String name, long size) {
        if (name.isEmpty() || size < 0) return fail(2, "file_name and file_size needed");
        String safe = new File(name).getName().replaceAll("[^A-Za-z0-9._-]", "_");
        String key = "media/" + u.uid + "/" + token() + "-" + safe;
        JsonObject policy = new JsonObject();
        policy.addProperty("key", key);
        policy.addProperty("max_size", Math.min(size, Long.getLong("standin.uploadLimit", size)));
        long expire = System.currentTimeMillis() / 1000 + 3600;
        policy.addProperty("expire", expire);
        String policyText = Base64.getEncoder().encodeToString(policy.toString().getBytes(StandardCharsets.UTF_8));
        JsonObject d = new JsonObject();
        d.addProperty("key", key);
        d.addProperty("name", safe);
        d.addProperty("OSSAccessKeyId", "standin-" + u.uid);
        d.addProperty("policy", policyText);
        d.addProperty("signature", sign(policyText));
        d.addProperty("dir", "media/" + u.uid + "/");
        d.addProperty("host", url("/oss"));
        d.addProperty("expire", String.valueOf(expire));
        d.addProperty("url", url("/oss/" + key));
        return ok(d);
    }

    /** Checks the signed form and stores its file: 204 when stored, 403 or 400 otherwise. */
    private int receiveUpload(HttpExchange ex, byte[] body) throws IOException {
        Map<String, byte[]> form = multipart(ex.getRequestHeaders().getFirst("Content-Type"), body);
        String policyText = text(form.get("policy"));
        if (!sign(policyText).equals(text(form.get("signature")))) return 403;
        JsonObject policy = JsonParser.parseString(new String(Base64.getDecoder().decode(policyText),
                StandardCharsets.UTF_8)).getAsJsonObject();
        byte[] file = form.get("file");
        if (!policy.get("key").getAsString().equals(text(form.get("key"))) || file == null) return 400;
        if (policy.get("expire").getAsLong() < System.currentTimeMillis() / 1000) return 403;
        if (file.length > policy.get("max_size").getAsLong()) return 400;
        File target = new File(dir, "oss/" + policy.get("key").getAsString());
        target.getParentFile().mkdirs();
        Files.write(target.toPath(), file);
        return 204;
    }

    /**
     * A plain placeholder for a /static/ path that the catalogue names: a small image of one solid
     * colour (from the path, so covers tell apart), the placeholder video, or a page naming itself.
     */
    private void serveStatic(HttpExchange ex, String path) throws IOException {
        if (!catalogue.toString().contains("\"" + path + "\"")) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        String ext = path.substring(path.lastIndexOf('.') + 1);
        byte[] bytes;
        String contentType;
        if (ext.equals("mp4")) {
            bytes = Files.readAllBytes(new File("stubs/standin/server/placeholder.mp4").toPath());
            contentType = "video/mp4";
        } else if (ext.equals("html")) {
            bytes = ("<html><body><h1>" + path + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
            contentType = "text/html; charset=utf-8";
        } else {
            java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = image.createGraphics();
            g.setColor(java.awt.Color.getHSBColor((path.hashCode() & 0xff) / 256f, 0.5f, 0.8f));
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            String format = ext.equals("png") ? "png" : "jpeg";
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, format, out);
            bytes = out.toByteArray();
            contentType = "image/" + format;
        }
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private void serveFile(HttpExchange ex, String relative) throws IOException {
        File f = new File(dir, relative).getCanonicalFile();
        if (!f.getPath().startsWith(dir.getCanonicalPath()) || !f.isFile()) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        byte[] bytes = Files.readAllBytes(f.toPath());
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /**
     * The effect renderer stand-in: the input must be a file uploaded here (its URL or key); the
     * result is a copy
     * of it under /result/, recorded as a task and as an unsaved work of the user.
     */
    private Object useGoods(User u, long goodsId, String input) throws IOException {
        JsonObject g = goods(goodsId);
        if (g == null) return fail(404, "no goods " + goodsId);
        String prefix = url("/oss/");
        File source = input.startsWith(prefix) ? new File(dir, "oss/" + input.substring(prefix.length())) : null;
        if (source == null) {
            source = new File(dir, "oss/" + input);
        }
        if (!source.getCanonicalPath().startsWith(dir.getCanonicalPath()) || !source.isFile()) {
            return fail(3, "input not uploaded");
        }
        long taskId = ids.incrementAndGet();
        long worksId = ids.incrementAndGet();
        String resultPath = "result/" + taskId + "/" + goodsId + "-" + source.getName();
        File result = new File(dir, resultPath);
        result.getParentFile().mkdirs();
        Files.copy(source.toPath(), result.toPath());
        JsonObject task = new JsonObject();
        task.addProperty("url", url("/" + resultPath));
        task.addProperty("task_id", taskId);
        task.addProperty("works_id", worksId);
        tasks.put(taskId, task);
        pendingAnswers.put(taskId, Integer.getInteger("standin.pendingAnswers", 0));
        JsonObject work = new JsonObject();
        work.addProperty("appId", catalogue.get("app_id").getAsInt());
        work.addProperty("works_id", worksId);
        work.addProperty("app_good_id", String.valueOf(goodsId));
        work.addProperty("works_type", type(g));
        work.addProperty("works_link", url("/" + resultPath));
        work.addProperty("works_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        work.addProperty("saved", false);
        u.works.add(work);
        u.lastGoods = goodsId;
        u.uses.merge(goodsId, 1, Integer::sum);
        return ok(answer(taskId));
    }

    /** The task, with no url yet while it has pending answers left (each answer takes one). */
    private JsonObject answer(long taskId) {
        JsonObject t = tasks.get(taskId);
        if (pendingAnswers.merge(taskId, -1, Integer::sum) < 0) return t;
        JsonObject rendering = t.deepCopy();
        rendering.addProperty("url", "");
        return rendering;
    }

    private Object task(User u, long taskId) {
        JsonObject t = tasks.get(taskId);
        for (JsonObject w : u.works) {
            if (t != null && w.get("works_id").getAsLong() == t.get("works_id").getAsLong()) return ok(answer(taskId));
        }
        return fail(404, "no task " + taskId);
    }

    private Object saveWork(User u, long worksId) {
        for (JsonObject w : u.works) {
            if (w.get("works_id").getAsLong() == worksId) {
                w.addProperty("saved", true);
                return ok(String.valueOf(worksId));
            }
        }
        return fail(404, "no work " + worksId);
    }

    private Object worksList(User u, String type, int page, int size) {
        if (page < 1 || size < 1) return fail(2, "bad paging");
        List<JsonObject> saved = new ArrayList<>();
        for (int i = u.works.size() - 1; i >= 0; i--) {
            JsonObject w = u.works.get(i);
            if (w.get("saved").getAsBoolean() && (type.isEmpty() || w.get("works_type").getAsString().equals(type))) {
                JsonObject copy = w.deepCopy();
                copy.remove("saved");
                saved.add(copy);
            }
        }
        return ok(page(saved, page, size));
    }

    private Object ascribe(User u) {
        JsonObject g = goods(u.lastGoods);
        if (g == null) return fail(404, "no goods ascribed");
        JsonObject d = new JsonObject();
        d.addProperty("app_goods_id", g.get("id").getAsLong());
        d.addProperty("name", g.get("name").getAsString());
        d.addProperty("cover_url", url(g.get("cover").getAsString()));
        d.addProperty("icon_url", url(g.get("icon").getAsString()));
        d.addProperty("display_url", url(g.get("display").getAsString()));
        d.addProperty("tags", category(g.get("category").getAsLong()).get("tags").getAsString());
        return ok(d);
    }

    /** A free goods item is always valid; a VIP one needs a paid, running membership. */
    private Object checkUse(User u, long goodsId) {
        JsonObject g = goods(goodsId);
        if (g == null) return fail(404, "no goods " + goodsId);
        JsonObject d = new JsonObject();
        d.addProperty("goods_valid", !g.get("vip").getAsBoolean() || activeOrder(u) != null);
        return ok(d);
    }

    // ---- member ----

    private JsonObject center(User u) {
        Order vip = activeOrder(u);
        JsonObject d = new JsonObject();
        d.addProperty("expire_date", vip == null ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new Date(end(vip))));
        d.addProperty("points", u.points);
        d.addProperty("register_day", (int) ((System.currentTimeMillis() - u.registered) / DAY) + 1);
        d.addProperty("vip_level", vip == null ? 1 : 3);
        return d;
    }

    private JsonObject week(User u) {
        JsonArray prizes = new JsonArray();
        for (JsonElement e : catalogue.getAsJsonArray("prizes")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.addProperty("received", u.prizes.contains(p.get("prize_code").getAsString()));
            p.addProperty("inventory", stock.get(p.get("prize_code").getAsString()));
            prizes.add(p);
        }
        JsonObject d = new JsonObject();
        d.add("prizes", prizes);
        return d;
    }

    private Object memberPoints(User u) {
        JsonObject d = week(u);
        long today = System.currentTimeMillis() / DAY;
        for (String kind : new String[]{"ad", "work", "click"}) {
            JsonArray list = new JsonArray();
            for (JsonElement e : catalogue.getAsJsonArray("tasks")) {
                JsonObject t = e.getAsJsonObject();
                if (!t.get("kind").getAsString().equals(kind)) continue;
                JsonObject v = new JsonObject();
                String code = t.get("task_code").getAsString();
                v.addProperty("task_code", code);
                v.addProperty("points", t.get("points").getAsInt());
                v.addProperty("receive", Long.valueOf(today).equals(u.taskDays.get(code)));
                list.add(v);
            }
            d.add(kind + "_tasks", list);
        }
        return ok(d);
    }

    /** A task pays its points once a day and once per request id; a work task needs a work made. */
    private Object receive(User u, String taskCode, String requestId) {
        JsonObject task = null;
        for (JsonElement e : catalogue.getAsJsonArray("tasks")) {
            if (e.getAsJsonObject().get("task_code").getAsString().equals(taskCode)) task = e.getAsJsonObject();
        }
        if (task == null) return fail(404, "no task " + taskCode);
        if (requestId.isEmpty() || u.requestIds.contains(requestId)) return fail(5, "repeated request");
        long today = System.currentTimeMillis() / DAY;
        if (Long.valueOf(today).equals(u.taskDays.get(taskCode))) return fail(6, "already received today");
        if (task.get("kind").getAsString().equals("work") && u.works.isEmpty()) return fail(7, "no work made");
        u.requestIds.add(requestId);
        u.taskDays.put(taskCode, today);
        u.points += task.get("points").getAsInt();
        return ok(center(u));
    }

    /** A prize needs enough points (they never go below zero), stock left, and a phone if asked. */
    private Object exchange(User u, String prizeCode, String phone) {
        JsonObject prize = null;
        for (JsonElement e : catalogue.getAsJsonArray("prizes")) {
            if (e.getAsJsonObject().get("prize_code").getAsString().equals(prizeCode)) prize = e.getAsJsonObject();
        }
        if (prize == null) return fail(404, "no prize " + prizeCode);
        if (prize.get("need_phone").getAsBoolean() && !phone.matches("\\+?[0-9]{6,15}")) return fail(8, "phone needed");
        if (stock.get(prizeCode) <= 0) return fail(9, "out of stock");
        int cost = prize.get("points").getAsInt();
        if (u.points < cost) return fail(10, "not enough points");
        u.points -= cost;
        stock.merge(prizeCode, -1, Integer::sum);
        u.prizes.add(prizeCode);
        return ok(center(u));
    }

    // ---- pay ----

    private JsonObject payGoodsById(long id) {
        for (JsonElement e : catalogue.getAsJsonArray("pay_goods")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject payGoods(JsonObject p) {
        JsonObject d = new JsonObject();
        d.addProperty("pay_goods_id", p.get("id").getAsLong());
        for (String k : new String[]{"button", "origin_price", "sale_price", "selling_point", "tips", "title",
                "debit_method", "expiration_type", "first_price"}) {
            d.add(k, p.get(k));
        }
        // Served in the API's spelling, as CommodityEntity.fromEntity reads it; orders take the codes.
        JsonArray types = new JsonArray();
        for (JsonElement t : p.getAsJsonArray("pay_types")) types.add("ALI".equals(t.getAsString()) ? "Alipay" : "wechat");
        d.add("pay_types", types);
        d.addProperty("feature", "");
        d.addProperty("show_price", p.get("sale_price").getAsString() + "/" + p.get("unit").getAsString());
        return d;
    }

    /** A group's popup offer goes only to a user without a running membership. */
    private Object payGroup(String pageId, User u) {
        JsonObject group = pageId == null ? null : catalogue.getAsJsonObject("pay_groups").getAsJsonObject(pageId);
        if (group == null) return fail(404, "no pay group " + pageId);
        JsonObject d = new JsonObject();
        d.addProperty("popup", group.get("popup").getAsBoolean() && (u == null || activeOrder(u) == null));
        if (group.has("popup_goods")) d.add("popup_goods", payGoods(payGoodsById(group.get("popup_goods").getAsLong())));
        JsonArray list = new JsonArray();
        for (JsonElement id : group.getAsJsonArray("goods")) list.add(payGoods(payGoodsById(id.getAsLong())));
        d.add("list", list);
        return ok(d);
    }

    private Object createOrder(User u, long payGoodId, String method) {
        JsonObject p = payGoodsById(payGoodId);
        if (p == null) return fail(404, "no pay goods " + payGoodId);
        if (!p.getAsJsonArray("pay_types").contains(new com.google.gson.JsonPrimitive(method))) {
            return fail(11, "pay method " + method + " not offered");
        }
        Order o = new Order();
        o.id = ids.incrementAndGet();
        o.uid = u.uid;
        o.goods = p;
        o.method = method;
        orders.put(o.id, o);
        JsonObject d = new JsonObject();
        d.addProperty("outTradeNo", String.valueOf(o.id));
        d.addProperty("innerAgreementNo", "");
        d.addProperty("amount", p.get("sale_price").getAsString());
        d.addProperty("orderStr", "standin-billing:order=" + o.id);
        return ok(d);
    }

    private JsonObject orderVo(Order o) {
        JsonObject d = new JsonObject();
        d.addProperty("innerOrder", String.valueOf(o.id));
        d.addProperty("payGoodId", o.goods.get("id").getAsLong());
        d.addProperty("amount", o.goods.get("sale_price").getAsString());
        d.addProperty("tradeStatus", o.paid ? 2 : 0);
        d.addProperty("createTime", o.created);
        return d;
    }

    private Object queryOrder(User u, String orderId) {
        Order o = orders.get((long) num(orderId, 0));
        if (o == null || o.uid != u.uid) return fail(404, "no order " + orderId);
        return ok(orderVo(o));
    }

    private Object orderList(User u) {
        JsonArray list = new JsonArray();
        for (Order o : orders.values()) if (o.uid == u.uid) list.add(orderVo(o));
        return ok(list);
    }

    private long end(Order o) {
        return o.created + o.goods.get("cycle").getAsLong() * DAY;
    }

    private Order activeOrder(User u) {
        Order found = null;
        for (Order o : orders.values()) {
            if (o.uid == u.uid && o.paid && end(o) > System.currentTimeMillis()) found = o;
        }
        return found;
    }

    private Object vipList(User u) {
        JsonArray list = new JsonArray();
        for (Order o : orders.values()) {
            if (o.uid != u.uid || !o.paid) continue;
            JsonObject d = new JsonObject();
            d.addProperty("appId", catalogue.get("app_id").getAsInt());
            d.addProperty("uid", u.uid);
            d.addProperty("startTime", o.created);
            d.addProperty("endTime", end(o));
            d.addProperty("payGoodId", o.goods.get("id").getAsLong());
            d.addProperty("payGoodName", o.goods.get("title").getAsString());
            d.addProperty("origin", 1);
            d.addProperty("cycle", o.goods.get("cycle").getAsInt());
            d.addProperty("orderId", o.id);
            list.add(d);
        }
        return ok(list);
    }

    /** For the running membership: each VIP goods item's uses left (usable_num minus uses). */
    private Object usableNum(User u) {
        JsonArray vips = new JsonArray();
        Order o = activeOrder(u);
        if (o != null) {
            JsonArray usable = new JsonArray();
            for (JsonElement e : catalogue.getAsJsonArray("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (!g.get("vip").getAsBoolean()) continue;
                JsonObject v = new JsonObject();
                v.addProperty("goodId", g.get("id").getAsString());
                v.addProperty("usableNum", Math.max(0, o.goods.get("usable_num").getAsInt()
                        - u.uses.getOrDefault(g.get("id").getAsLong(), 0)));
                usable.add(v);
            }
            JsonObject vip = new JsonObject();
            vip.addProperty("payGoodId", o.goods.get("id").getAsLong());
            vip.addProperty("payGoodName", o.goods.get("title").getAsString());
            vip.addProperty("startTime", o.created);
            vip.addProperty("endTime", end(o));
            vip.add("usableGoods", usable);
            vips.add(vip);
        }
        JsonObject d = new JsonObject();
        d.addProperty("appId", catalogue.get("app_id").getAsInt());
        d.addProperty("uid", u.uid);
        d.add("vipList", vips);
        return ok(d);
    }

    // ---- stat ----

    private Object statBatch(byte[] raw) {
        JsonElement events;
        try {
            events = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            return fail(2, "body is not JSON");
        }
        if (!events.isJsonArray()) return fail(2, "an array of events is expected");
        for (JsonElement e : events.getAsJsonArray()) statEvents.add(e);
        statBatches++;
        JsonObject d = new JsonObject();
        d.addProperty("accepted", events.getAsJsonArray().size());
        d.addProperty("total", statEvents.size());
        return ok(d);
    }

    // ---- helpers ----

    private static JsonObject ok(Object data) {
        JsonObject r = new JsonObject();
        r.addProperty("code", 1);
        r.addProperty("msg", "");
        r.add("data", new Gson().toJsonTree(data));
        return r;
    }

    private static JsonObject fail(int code, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        return r;
    }

    private static JsonObject page(List<JsonObject> all, int page, int size) {
        JsonArray records = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) records.add(all.get(i));
        JsonObject d = new JsonObject();
        d.addProperty("total", all.size());
        d.addProperty("size", size);
        d.addProperty("current", page);
        d.addProperty("pages", (all.size() + size - 1) / size);
        d.add("records", records);
        return d;
    }

    private String url(String path) {
        return path.isEmpty() ? "" : "https://" + host() + path;
    }

    private static JsonObject codes(String iCode, String dCode) {
        JsonObject o = new JsonObject();
        o.addProperty("i_code", iCode);
        o.addProperty("d_code", dCode);
        return o;
    }

    private static String token() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    }

    private String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret, "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject parseObject(byte[] raw) {
        JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static int num(String s, int def) {
        try {
            return s == null ? def : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String text(byte[] b) {
        return b == null ? "" : new String(b, StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(URI uri) {
        Map<String, String> map = new HashMap<>();
        String raw = uri.getRawQuery();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) map.put(pair.substring(0, i), java.net.URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    /** The "k=v,k=v" pairs of a Base64 header; empty when absent or unreadable. */
    private static Map<String, String> head(HttpExchange ex, String name) {
        Map<String, String> map = new HashMap<>();
        String value = ex.getRequestHeaders().getFirst(name);
        if (value == null) return map;
        try {
            for (String pair : new String(Base64.getDecoder().decode(value.trim()), StandardCharsets.UTF_8).split(",")) {
                int i = pair.indexOf('=');
                if (i > 0) map.put(pair.substring(0, i), pair.substring(i + 1));
            }
        } catch (IllegalArgumentException ignored) {
            // not Base64: no pairs
        }
        return map;
    }

    /** The parts of a multipart/form-data body by field name. */
    private static Map<String, byte[]> multipart(String contentType, byte[] body) {
        Map<String, byte[]> parts = new HashMap<>();
        if (contentType == null || !contentType.contains("boundary=")) return parts;
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        // ISO-8859-1 maps bytes to chars one to one, so the split keeps file bytes intact.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!m.find()) continue;
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            parts.put(m.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    // ---- app settings (the settings service's advance config) ----

    /**
     * The settings the app asks for (comma-separated service names): the "advance" service holds
     * the audit and ad switches. Audit mode is off unless the setting standin.audit is "true".
     */
    private Object appConfig(String services) {
        JsonArray confs = new JsonArray();
        for (String service : services.split(",")) {
            if (!service.trim().equals("advance")) continue;
            JsonObject conf = new JsonObject();
            conf.addProperty("audit", Boolean.parseBoolean(System.getProperty("standin.audit", "false")));
            conf.addProperty("privacy_open", true);
            conf.addProperty("enabled", true);
            conf.addProperty("external_ad_open", false);
            conf.addProperty("ad_open", true);
            JsonObject entry = new JsonObject();
            entry.addProperty("service", "advance");
            entry.addProperty("ttl", 300);
            entry.add("conf", conf);
            confs.add(entry);
        }
        JsonObject data = new JsonObject();
        data.add("appConf", confs);
        return ok(data);
    }
}

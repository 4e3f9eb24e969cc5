/*
 * Serves an app's HTTP calls from one in-memory JSON database, for tests and manual runs. serve()
 * picks a branch by path prefix: web test pages, a slowed package download, a grey picture, report
 * intake, a cloud-game scheduler, or a signed /api/ endpoint from the api map that routes() fills.
 * An /api/ handler gets the decoded request and the users row named by the session header. What it
 * returns becomes the data of the envelope, and a Fail it throws becomes the envelope's code and
 * msg. Handlers change db, sessions, smsCodes, tickets, scanned and slots in place, so state lasts
 * for the life of the object. start() must come before any request, as serve() and picture_prefix
 * read http's address.
 */
package stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Stand-in for the app's server (not part of the app): answers POST /api/NAME with the form
 * data=URL-encoded Base64 of the JSON request, sign=MD5(Base64 + KEY), as BaseRequestApi sends it,
 * in the form {"response":{"code","msg"},"data"} that BaseResponse reads. State lives in memory,
 * loaded from data.json beside this file. Start: new StubServer(port).start(); main runs it alone.
 */
/** As a JUnit class rule it serves a test class: started before it, at the address ugames.server names, and stopped after it. */
public class StubServer extends org.junit.rules.ExternalResource {
    /**
     * Appended to the Base64 text before hashing for the sign field of every /api/ call; a client
     * using any other value gets code 1002 on every call.
     */
    static final String KEY = "YOUR_SIGN_KEY";
    /**
     * Wrapped around the header fields and the body in the /commonReport/ sign check in report().
     */
    static final String BIGDATA_SECRET = "YOUR_BIGDATA_SECRET";
    /**
     * req is the decoded JSON request; user is the live users row of the session, or null when the
     * APP-X-AuthJwt header names no session. Gson turns whatever is returned into the envelope's
     * data member.
     */
    interface Handler { Object handle(JsonObject req, JsonObject user) throws Fail; }
    /**
     * An expected refusal: serve() puts its code and message into response.code and response.msg,
     * and the HTTP status stays 200.
     */
    static class Fail extends Exception { final int code; Fail(int code, String msg) { super(msg); this.code = code; } }

    /**
     * Every table as a JSON array under its name; handlers read and change these objects in place,
     * and nothing is written back to the file.
     */
    final JsonObject db;
    /**
     * Endpoint name (the path after /api/) to its handler, filled once by routes().
     */
    final Map<String, Handler> api = new HashMap<>();
    /**
     * Session token to userId; session() adds tokens and nothing removes them, so each login
     * leaves one more valid token.
     */
    final Map<String, Integer> sessions = new HashMap<>();
    /**
     * Mobile number to the last code sent; a new request overwrites the old code, and checkSms
     * removes it after one correct use.
     */
    final Map<String, String> smsCodes = new HashMap<>();
    /**
     * userId to that user's free-login ticket, made on the first request and returned unchanged
     * after that.
     */
    final Map<String, String> tickets = new HashMap<>();
    /**
     * QR login ticket to the userId that confirmed it; putIfAbsent in scan_code_login lets each
     * ticket be confirmed once.
     */
    final Map<String, String> scanned = new HashMap<>();
    /**
     * Cloud-game instances: each entry holds the clientApplyNo that took it, or null while free.
     */
    final String[] slots;
    final Random random = new Random();
    HttpServer http;
    /**
     * One counter for both new userIds and new favoriteIds, so within a run neither kind repeats a
     * value handed out before.
     */
    int nextId = 1000;

    public StubServer() {
        // The ugames.data system property wins; otherwise the path is relative to the working
        // directory, so main has to run from the project root.
        File f = new File(System.getProperty("ugames.data", "stubs/server/stub/data.json"));
        try {
            db = JsonParser.parseString(Files.readString(f.toPath())).getAsJsonObject();
        } catch (IOException e) {
            // A missing or unreadable file makes construction fail with an unchecked error.
            throw new java.io.UncheckedIOException(e);
        }
        // These tables start empty on every run, replacing anything data.json has under these
        // names.
        for (String k : new String[]{"favorites", "subscriptions", "userCoupons", "claims", "feedback", "rebates", "reports"}) db.add(k, new JsonArray());
        // totalNum is the stock of unused codes at start; claim() later takes codes away and
        // raises claimNum, and leaves totalNum as it was.
        for (JsonElement g : arr("gifts")) g.getAsJsonObject().addProperty("totalNum", g.getAsJsonObject().getAsJsonArray("codes").size());
        // num truncates, so a value of 2 or 2.0 gives two slots, and a missing key gives one.
        slots = new String[num(db.getAsJsonObject("cloud"), "slots", 1)];
        // The handlers read http only when called, so they can be registered before start().
        routes();
    }

    /** Starts on 127.0.0.1:port and returns the base address, e.g. http://127.0.0.1:8080. Port 0 takes the port of the address already set in ugames.server (the app reads it once a run), else a free one. */
    public String start(int port) throws IOException {
        String set = System.getProperty("ugames.server");
        // Keeps what follows the last colon: an address ending in :8080 gives 8080. A port that is
        // set replaces only an argument of 0.
        if (port == 0 && set != null) port = Integer.parseInt(set.replaceAll(".*:", ""));
        // Binds only to loopback; a backlog of 0 leaves the queue length to the system default.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        // One context takes every path and serve() does all the routing. No executor is set, so
        // requests run one at a time on the server's own thread, apart from the downloads that
        // serve() hands to threads of their own.
        http.createContext("/", this::serve);
        http.start();
        // Reports the port actually bound, which differs from the argument when 0 picked a free
        // one.
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /**
     * http is null until start() has run. A delay of 0 stops the server at once.
     */
    public void stop() { http.stop(0); }

    @Override
    protected void before() throws IOException {
        // The property is set only after binding, so the first test class gets a free port and
        // later classes bind that same port again.
        System.setProperty("ugames.server", start(0));
    }

    @Override
    protected void after() {
        stop();
    }

    public static void main(String[] args) throws IOException {
        // Prints the base address; the port is the first argument, else 8080.
        System.out.println(new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }

    void serve(HttpExchange ex) throws IOException {
        // Routing looks only at the path; query strings play no part.
        String path = ex.getRequestURI().getPath();
        // The body is read in full before routing, even on paths that do not use it.
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        // out is the envelope that JSON replies share, and resp is its response member, which
        // every branch fills with code and msg.
        JsonObject out = new JsonObject(), resp = new JsonObject();
        out.add("response", resp);
        try {
            // Any path under these prefixes gets the same test page with that path as its title.
            if (path.startsWith("/page/") || path.startsWith("/h5/")) { reply(ex, 200, "text/html", page(path)); return; }
            if (path.startsWith("/files/")) { // a 64 KB package; "Range: bytes=N-" gets the rest from N
                String range = ex.getRequestHeaders().getFirst("Range");
                // Takes the first number in the header: bytes=8192- gives 8192. A larger value is
                // capped at 64 KB.
                int from = range == null ? 0 : Math.min(64 * 1024, Integer.parseInt(range.replaceAll("\\D*(\\d+)-.*", "$1")));
                // serve() returns without replying; the new thread owns the exchange and closes it
                // when it is done.
                new Thread(() -> trickle(ex, from)).start(); // apart, so that other requests aren't held up
                return;
            }
            if (path.startsWith("/img/common/")) { // the common pictures (newbie award, popups): a plain 96x96 grey square
                // Encoded into memory first so that sendResponseHeaders gets the exact length.
                java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_RGB);
                for (int x = 0; x < 96; x++) for (int y = 0; y < 96; y++) img.setRGB(x, y, 0xBBBBBB);
                java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
                javax.imageio.ImageIO.write(img, "png", png);
                ex.getResponseHeaders().set("Content-Type", "image/png");
                ex.sendResponseHeaders(200, png.size());
                try (OutputStream os = ex.getResponseBody()) { png.writeTo(os); }
                return;
            }
            // Lists every kept report as a bare JSON array, without the envelope.
            if (path.equals("/reports")) { reply(ex, 200, "application/json;charset=utf-8", arr("reports").toString()); return; }
            // Reports get an envelope with code 200 and no data. A sign mismatch in report()
            // throws Fail, which jumps to the catch and answers code 1002 instead.
            if (path.startsWith("/commonReport/") || path.startsWith("/umeng/")) {
                report(ex, path, body);
                resp.addProperty("code", 200);
                resp.addProperty("msg", "success");
                reply(ex, 200, "application/json;charset=utf-8", out.toString());
                return;
            }
            // The scheduler's own object goes out as it is, without the envelope and without the
            // address rewrite at the end.
            if (path.startsWith("/instance/") || path.startsWith("/noSplitInstance/")) { reply(ex, 200, "application/json;charset=utf-8", schedule(ex, path, body).toString()); return; }
            // /api/NAME looks up NAME; any other path, or an unknown name, gets a plain-text 404.
            Handler h = path.startsWith("/api/") ? api.get(path.substring(5)) : null;
            if (h == null) { reply(ex, 404, "text/plain", "not found"); return; }
            Map<String, String> form = new HashMap<>();
            // Parsed by hand: pairs without '=' or with an empty name are dropped, and a repeated
            // name keeps its last value.
            for (String kv : body.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) form.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
            // The parse above has decoded the value once and this decodes it again, so data has to
            // arrive URL-encoded twice. With only one encoding, a '+' in the Base64 would turn
            // into a space and the sign would not match.
            String b64 = URLDecoder.decode(form.getOrDefault("data", ""), "UTF-8");
            // The sign covers the Base64 text, not the JSON: lowercase hex MD5 of that text
            // followed by KEY. A request missing data or sign fails here with 1002.
            if (!md5(b64 + KEY).equals(form.get("sign"))) throw new Fail(1002, "签名错误");
            // Bad Base64, or anything but a JSON object, throws an unchecked error, which the
            // catch below answers with code 500.
            JsonObject req = JsonParser.parseString(new String(Base64.getDecoder().decode(b64), StandardCharsets.UTF_8)).getAsJsonObject();
            // Logs the channel fields whenever the app sends them.
            for (String k : new String[]{"channelId", "swqd"}) if (req.has(k)) System.out.println("[stub] " + path + " " + k + "=" + req.get(k).getAsString());
            // A missing header becomes the text "null", which no UUID token equals, so the handler
            // gets a null user.
            Integer uid = sessions.get(String.valueOf(ex.getRequestHeaders().getFirst("APP-X-AuthJwt")));
            Object data = h.handle(req, uid == null ? null : find("users", "userId", uid));
            resp.addProperty("code", 200);
            resp.addProperty("msg", "success");
            // Gson turns the handler's result, whether a JsonElement or a plain object, into the
            // data member.
            out.add("data", new Gson().toJsonTree(data));
        } catch (Fail e) {
            // Fail sets its own code while the HTTP status stays 200, so clients must read
            // response.code.
            resp.addProperty("code", e.code);
            resp.addProperty("msg", e.getMessage());
        } catch (RuntimeException e) {
            // Any other runtime error answers code 500 with the exception's text as msg, and the
            // server keeps running.
            resp.addProperty("code", 500);
            resp.addProperty("msg", String.valueOf(e));
        }
        // Addresses in the data are kept relative ("/files/..."); they go out as addresses of this server.
        String base = "http://127.0.0.1:" + http.getAddress().getPort();
        // The replace works on the serialised text: every string value that starts with '/', at
        // any depth, gets the base put in front, so "url":"/files/x" goes out with the full
        // address. It relies on Gson's compact output, which puts no space after the colon.
        reply(ex, 200, "application/json;charset=utf-8", out.toString().replace("\":\"/", "\":\"" + base + "/"));
    }

    /** Sends the package from byte `from` in 4 KB parts 150 ms apart, so a download shows its progress. */
    static void trickle(HttpExchange ex, int from) {
        try (OutputStream os = ex.getResponseBody()) {
            ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
            // 206 for a resumed request; the length is what is left, so from 8192 sends 57344
            // bytes.
            ex.sendResponseHeaders(from == 0 ? 200 : 206, 64 * 1024 - from);
            for (int at = from; at < 64 * 1024; at += 4096) {
                // Sends zero bytes. The last part is cut to what is left, which only matters when
                // from is not a multiple of 4096: from 1000, the last part is 3096 bytes.
                os.write(new byte[Math.min(4096, 64 * 1024 - at)]);
                os.flush();
                // A full download is 16 parts, about 2.4 seconds in all.
                Thread.sleep(150);
            }
        } catch (IOException | InterruptedException e) { // the app paused the download
        }
    }

    /**
     * Sends the whole text with an exact length and closes the body, which ends the exchange, so
     * it can be called only once per exchange.
     */
    static void reply(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(b); }
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            // Lowercase hex of the MD5 of the UTF-8 bytes; %02x pads each byte, so the result is
            // always 32 characters.
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    // ---------------------------------------------------------------- data helpers

    JsonArray arr(String name) { return db.getAsJsonArray(name); }

    /**
     * Scans in order and returns the first row whose field, as text, equals value as text, or
     * null. find("users", "userId", 1001) matches a stored 1001 or "1001", but not 1001.0.
     */
    JsonObject find(String table, String key, Object value) {
        for (JsonElement e : arr(table)) if (String.valueOf(value).equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }

    /**
     * Missing or JSON-null fields read as the empty string, so callers compare with "" and never
     * see null.
     */
    static String str(JsonObject o, String key) { return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : ""; }

    /**
     * Empty gives def; anything else is parsed as a double and truncated toward zero, so "3.9"
     * gives 3 and "-1.5" gives -1. Text that is not a number throws NumberFormatException.
     */
    static int num(JsonObject o, String key, int def) { return str(o, key).isEmpty() ? def : (int) Double.parseDouble(str(o, key)); }

    /**
     * An empty list matches every value. The commas added around both sides make matches whole
     * items: inList("1,12", "2") is false and inList("1,12", "12") is true.
     */
    static boolean inList(String list, String value) { return list.isEmpty() || ("," + list + ",").contains("," + value + ","); }

    /**
     * Holds the same row objects, not copies, so changing an entry of the result changes db.
     */
    JsonArray where(String table, Predicate<JsonObject> p) {
        JsonArray a = new JsonArray();
        for (JsonElement e : arr(table)) if (p.test(e.getAsJsonObject())) a.add(e);
        return a;
    }

    /** One page of a list: page from 1, pageSize rows (20 when unset). */
    static JsonArray page(JsonArray all, JsonObject req) {
        // Page 2 with pageSize 10 gives rows 10 to 19. A page past the end, a page of 0 or less,
        // or a pageSize of 0 gives an empty array.
        int size = num(req, "pageSize", 20), from = (num(req, "page", 1) - 1) * size;
        JsonArray a = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, all.size()); i++) a.add(all.get(i));
        return a;
    }

    /**
     * Wraps one value as a one-member object, the shape most endpoints return.
     */
    static JsonObject of(String key, JsonElement value) { JsonObject o = new JsonObject(); o.add(key, value); return o; }

    /**
     * Handlers that require a login call this before touching data, so a guest gets 401 and
     * nothing changes.
     */
    JsonObject need(JsonObject user) throws Fail { if (user == null) throw new Fail(401, "请先登录"); return user; }

    /**
     * Returns the stored row itself, so a caller that adds fields must deepCopy it first, as
     * game_detail does.
     */
    JsonObject game(int id) throws Fail { JsonObject g = find("games", "gameId", id); if (g == null) throw new Fail(404, "游戏不存在"); return g; }

    /**
     * Keeps the order of the ids; an id without an ads row puts a JSON null into the list.
     */
    JsonArray ads(JsonArray ids) { JsonArray a = new JsonArray(); for (JsonElement id : ids) a.add(find("ads", "id", id.getAsInt())); return a; }

    /** The answer for a logged-in user, with a new session token (jwt). */
    JsonObject session(JsonObject u) {
        // Each call makes a new token and keeps the old ones, so one user can hold several tokens
        // at once.
        String jwt = UUID.randomUUID().toString();
        sessions.put(jwt, u.get("userId").getAsInt());
        JsonObject user = new JsonObject();
        user.add("userId", u.get("userId"));
        user.add("userName", u.get("userName"));
        // Only the fields named here go out, so the stored password is never part of the answer.
        user.addProperty("bindMobile", str(u, "mobile"));
        JsonObject o = new JsonObject();
        o.add("user", user);
        o.addProperty("jwt", jwt);
        // The cookie is derived from the same token.
        o.addProperty("cookie", "sid-" + jwt);
        for (String k : new String[]{"headImg", "mobile", "realName", "identify"}) o.addProperty(k, str(u, k));
        // true once a realName is stored, whether by register or by identity_authen.
        o.addProperty("certification", !str(u, "realName").isEmpty());
        return o;
    }

    void checkSms(JsonObject req) throws Fail {
        // A mobile with no pending code never matches, even with an empty smsCode. A wrong code
        // leaves the pending one in place, so the user can try again.
        if (!str(req, "smsCode").equals(smsCodes.get(str(req, "mobile")))) throw new Fail(1003, "验证码错误");
        smsCodes.remove(str(req, "mobile"));
    }

    /** A game's gift bags as GameBagBean, with the code this user already got (cdk). */
    JsonObject bagsOf(JsonObject game, JsonObject user) {
        JsonArray details = new JsonArray();
        // Every gift row of the game, with gameId compared as text.
        for (JsonElement e : where("gifts", g -> str(g, "gameId").equals(str(game, "gameId")))) {
            // A copy, so removing codes and adding the user's fields leaves the stored bag alone.
            JsonObject d = e.getAsJsonObject().deepCopy();
            d.remove("codes");
            d.add("gameName", game.get("gameName"));
            // app is false only for gameType "1".
            d.addProperty("app", !"1".equals(str(game, "gameType")));
            // Falls back to urlAddress when the game has no url.
            d.addProperty("url", str(game, "url").isEmpty() ? str(game, "urlAddress") : str(game, "url"));
            JsonObject claim = user == null ? null : claimOf(user, d.get("id").getAsInt());
            // Counted on the stored row, since the copy no longer has its codes.
            boolean left = e.getAsJsonObject().getAsJsonArray("codes").size() > 0;
            d.addProperty("pick", claim != null || left); // pick: the button can be used (claim or copy)
            // The label depends first on a claim and then on stock, so a bag this user has claimed
            // stays usable after the stock runs out.
            d.addProperty("buttonStr", claim != null ? "复制" : left ? "领取" : "已领完");
            if (claim != null) d.add("cdk", claim.get("cdk"));
            details.add(d);
        }
        return of("webGameBagDetails", details);
    }

    /**
     * The user's claim of the bag, or null; claim() adds at most one per user and bag.
     */
    JsonObject claimOf(JsonObject user, int bagId) {
        for (JsonElement c : arr("claims")) {
            JsonObject o = c.getAsJsonObject();
            // userId is compared as text and bagId as a number.
            if (str(o, "userId").equals(str(user, "userId")) && o.get("bagId").getAsInt() == bagId) return o;
        }
        return null;
    }

    /**
     * One entry of gift_list or favorite_list: the stored game row itself, not a copy, with its
     * bags as this user sees them.
     */
    JsonObject giftEntry(JsonObject game, JsonObject user) {
        JsonObject o = new JsonObject();
        o.add("game", game);
        o.add("gameBag", bagsOf(game, user));
        return o;
    }

    /**
     * Keeps a report (GET /reports lists them): the big-data platform's, signed in the header with
     * MD5(secret + projectId|businessId|data + secret) in upper case, and the analytics events.
     */
    void report(HttpExchange ex, String path, String body) throws Fail {
        JsonObject r = new JsonObject();
        r.addProperty("path", path);
        // A missing header is stored as JSON null, which str reads as "" when the sign is built.
        for (String k : new String[]{"projectId", "businessId"}) r.addProperty(k, ex.getRequestHeaders().getFirst(k));
        r.addProperty("data", body);
        // Only /commonReport/ is checked, so /umeng/ reports are kept as they come. A failed check
        // throws before anything is kept.
        if (path.startsWith("/commonReport/") && !md5(BIGDATA_SECRET + str(r, "projectId") + "|" + str(r, "businessId") + "|" + body
                + BIGDATA_SECRET).toUpperCase().equals(ex.getRequestHeaders().getFirst("sign"))) throw new Fail(1002, "签名错误");
        // Kept only in memory, in the table the constructor emptied.
        arr("reports").add(r);
        System.out.println("[stub] report " + r);
    }

    /**
     * The cloud game scheduler: a JSON body signed in the headers with MD5(body|time=T|secret), the
     * secret of the accessKey in data.json "cloud"; apply takes one of its "slots" (streamed from this
     * machine), release frees it, heartBeat and saveLoginStatus need a taken one.
     */
    JsonObject schedule(HttpExchange ex, String path, String body) {
        // A body that is not a JSON object throws here, and serve() answers with a 500 envelope in
        // place of the scheduler's own object.
        JsonObject cloud = db.getAsJsonObject("cloud"), req = JsonParser.parseString(body).getAsJsonObject(), out = new JsonObject();
        // A missing accessKey header becomes the key "null"; an unknown key gives an empty secret,
        // which the check below refuses.
        String secret = str(cloud.getAsJsonObject("accessKeys"), String.valueOf(ex.getRequestHeaders().getFirst("accessKey")));
        String no = str(req, "clientApplyNo"), msg = null;
        // slot is the index this clientApplyNo already holds, or -1; a repeated apply gets the
        // same slot back.
        int code = 200, slot = java.util.Arrays.asList(slots).indexOf(no);
        // sign = lowercase MD5 of the body, then "|time=" and the time header, then "|" and the
        // secret.
        if (secret.isEmpty() || !md5(body + "|time=" + ex.getRequestHeaders().getFirst("time") + "|" + secret).equals(ex.getRequestHeaders().getFirst("sign"))) { code = 401; msg = "签名错误"; }
        else if (path.endsWith("/apply") || path.endsWith("/applyInstance")) {
            // A new applicant takes the first free slot, that is, the first null entry.
            if (slot < 0) slot = java.util.Arrays.asList(slots).indexOf(null);
            // When every slot is taken the answer is 503 until a release frees one.
            if (slot < 0) { code = 503; msg = "当前云游戏实例已满，请稍后再试"; }
            else {
                slots[slot] = no;
                JsonObject d = new JsonObject();
                d.add("clientId", req.get("clientId"));
                // Both follow the slot: slot 0 gets svc-1 and streamPort (9100 when unset), slot 1
                // gets svc-2 and streamPort + 1.
                d.addProperty("serviceId", "svc-" + (slot + 1));
                d.addProperty("streamIp", "127.0.0.1");
                d.addProperty("streamPort", num(cloud, "streamPort", 9100) + slot);
                // A new token on every apply, even a repeat by the same client.
                d.addProperty("streamToken", UUID.randomUUID().toString());
                out.add("data", d);
            }
        } else if (slot < 0) { code = 404; msg = "实例不存在"; }
        else if (path.contains("elease")) slots[slot] = null;
        out.addProperty("code", code);
        // success follows msg, since every failure above sets a message.
        out.addProperty("success", msg == null);
        out.addProperty("message", msg == null ? "success" : msg);
        System.out.println("[stub] " + path + " " + no + " -> " + out);
        return out;
    }

    // ---------------------------------------------------------------- the endpoints

    void routes() {
        // Returns the stored config object itself, not a copy.
        api.put("app_config", (r, u) -> db.get("config"));
        Handler home = (r, u) -> {
            // Copied because the id lists are replaced with full ad rows below; without the copy a
            // second call would find ad objects where ids are expected, and getAsInt would fail on
            // them.
            JsonObject h = db.getAsJsonObject("home").deepCopy();
            for (String k : new String[]{"lunbo", "message", "p1Ad", "p2", "p3Banner", "p3Icon", "p4Icon", "p5Banner", "p6Icon"}) h.add(k, ads(h.getAsJsonArray(k)));
            // Pop-ups are split by reboundPosition: "3" fills pop and "4" fills floatX.
            h.add("pop", where("pops", p -> str(p, "reboundPosition").equals("3")));
            h.add("floatX", where("pops", p -> str(p, "reboundPosition").equals("4")));
            return h;
        };
        // Both home endpoints share one handler and return the same data.
        api.put("mobile_home_index", home);
        api.put("h5_home_index", home);
        // Three filters: name as a substring (empty matches all), the game's gameType in the
        // requested list (empty means any), and the requested gameTag in the game's gameTypeId
        // list. The result is then paged.
        api.put("game_list", (r, u) -> of("games", page(where("games", g -> str(g, "gameName").contains(str(r, "name"))
                && inList(str(r, "gameType"), str(g, "gameType"))
                && (str(r, "gameTag").isEmpty() || inList(str(g, "gameTypeId"), str(r, "gameTag")))), r)));
        api.put("game_type", (r, u) -> of("gameTypes", arr("gameTypes")));
        // The requested position must be in the game's positions list, and a game with an empty
        // positions field matches every position.
        api.put("home_more", (r, u) -> of("games", page(where("games", g -> inList(str(g, "positions"), str(r, "position"))), r)));
        api.put("collection_list", (r, u) -> of("games", page(where("games", g -> {
            // A game matches when any requested tag is in its gameTypeId list. An empty gameTag
            // matches nothing, but a game with an empty gameTypeId matches any non-empty tag.
            for (String t : str(r, "gameTag").split(",")) if (!t.isEmpty() && inList(str(g, "gameTypeId"), t)) return true;
            return false;
        }), r)));
        // adPosition must be equal; an empty adType in the request matches every type.
        api.put("ad_carousel", (r, u) -> of("advertisements", page(where("ads", a -> str(a, "adPosition").equals(str(r, "adPosition"))
                && inList(str(r, "adType"), str(a, "adType"))), r)));
        api.put("hot_game", (r, u) -> {
            // Sorts a copy by popularity, highest first. asList is a view backed by the copied
            // array, so sorting it reorders that array, and equal values keep their stored order.
            JsonArray all = arr("games").deepCopy();
            java.util.List<JsonElement> l = all.asList();
            l.sort((a, b) -> num(b.getAsJsonObject(), "popularity", 0) - num(a.getAsJsonObject(), "popularity", 0));
            return of("games", page(all, r));
        });
        api.put("game_detail", (r, u) -> {
            // A missing or unknown gameId ends in 404 through game(). The copy takes the added
            // modules, so the stored row stays as it is.
            JsonObject g = game(num(r, "gameId", 0)).deepCopy(), o = new JsonObject();
            if (!g.has("modules")) g.add("modules", new JsonArray()); // the detail page's text and rebate modules, a list always
            // Only game favourites (type "0") count, and a guest always sees favorite false.
            JsonObject fav = u == null ? null : favorite(u, "0", str(g, "gameId"));
            o.add("game", g);
            o.addProperty("favorite", fav != null);
            if (fav != null) o.add("favoriteId", fav.get("favoriteId"));
            o.add("gameBag", bagsOf(g, u));
            return o;
        });
        // Games that are not of type "1", not the game in the request and not in excludeGameIds;
        // the list is not paged.
        api.put("download_game_list", (r, u) -> of("games", where("games", g -> !"1".equals(str(g, "gameType"))
                && num(g, "gameId", 0) != num(r, "gameId", 0)
                && (str(r, "excludeGameIds").isEmpty() || !inList(str(r, "excludeGameIds"), str(g, "gameId"))))));
        // Only games of type "1", paged.
        api.put("quit_recommend", (r, u) -> of("games", page(where("games", g -> "1".equals(str(g, "gameType"))), r)));
        api.put("activity_list", (r, u) -> of("activities", page(arr("activities"), r)));
        api.put("gift_list", (r, u) -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : arr("games")) {
                JsonObject g = e.getAsJsonObject(), entry = giftEntry(g, u);
                // A game matches when the name is in its own name or in any of its bag names.
                boolean match = str(g, "gameName").contains(str(r, "name"));
                for (JsonElement d : entry.getAsJsonObject("gameBag").getAsJsonArray("webGameBagDetails"))
                    match |= str(d.getAsJsonObject(), "bagName").contains(str(r, "name"));
                // Games without bags are left out even when the name matches.
                if (match && entry.getAsJsonObject("gameBag").getAsJsonArray("webGameBagDetails").size() > 0) list.add(entry);
            }
            return of("bags", page(list, r));
        });
        api.put("login", (r, u) -> {
            JsonObject user = find("users", "userName", str(r, "userName"));
            // An unknown name and a wrong password both give 1001. Passwords are compared as
            // stored text.
            if (user == null || !str(user, "password").equals(str(r, "password"))) throw new Fail(1001, "用户名或密码错误");
            return session(user);
        });
        api.put("sms_code", (r, u) -> {
            // Must be 11 digits starting with 1; the same rule guards subscribe_game.
            if (!str(r, "mobile").matches("1\\d{10}")) throw new Fail(1004, "手机号格式错误");
            // Always six digits with leading zeros: 42 gives "000042".
            String code = String.format("%06d", random.nextInt(1000000));
            smsCodes.put(str(r, "mobile"), code);
            System.out.println("[stub] sms code for " + str(r, "mobile") + ": " + code);
            // Also put in a system property, so code in the same JVM can read the code and log in
            // with it.
            System.setProperty("stub.sms." + str(r, "mobile"), code);
            return null;
        });
        api.put("mobile_login", (r, u) -> {
            // The code is spent before the lookup, so a failure later in this handler still needs
            // a new code.
            checkSms(r);
            JsonObject user = find("users", "mobile", str(r, "mobile"));
            // A new mobile gets a user named u plus the number, with an empty password.
            if (user == null) user = newUser("u" + str(r, "mobile"), "", str(r, "mobile"));
            return session(user);
        });
        api.put("register", (r, u) -> {
            // Checks run in order (lengths, then the repeated password, then a taken name), and
            // the first one that fails sets the code.
            if (str(r, "userName").length() < 4 || str(r, "password").length() < 6) throw new Fail(1005, "用户名至少4位，密码至少6位");
            if (!str(r, "password").equals(str(r, "rePassword"))) throw new Fail(1006, "两次密码不一致");
            if (find("users", "userName", str(r, "userName")) != null) throw new Fail(1007, "用户名已存在");
            // realName and identify are set before session() builds the answer, so certification
            // is already true when a realName was given.
            JsonObject user = newUser(str(r, "userName"), str(r, "password"), "");
            user.addProperty("realName", str(r, "realName"));
            user.addProperty("identify", str(r, "idCard"));
            return session(user);
        });
        api.put("check_userinfo", (r, u) -> {
            // memberId and memberName must name the same user; the answer is a new session, the
            // same as a login.
            JsonObject user = find("users", "userId", num(r, "memberId", 0));
            if (user == null || !str(user, "userName").equals(str(r, "memberName"))) throw new Fail(404, "用户不存在");
            return session(user);
        });
        // Both of these logins always refuse with 1008.
        api.put("third_login", (r, u) -> { throw new Fail(1008, "第三方登录不可用"); });
        api.put("one_login", (r, u) -> { throw new Fail(1008, "一键登录不可用"); });
        // Needs a login and the code sent to the new number, which is then written to the live
        // users row.
        api.put("bind_phone", (r, u) -> { need(u); checkSms(r); u.addProperty("mobile", str(r, "mobile")); return null; });
        api.put("identity_authen", (r, u) -> {
            need(u);
            // 17 digits and then a digit or X; the name only has to be non-empty.
            if (!str(r, "identity").matches("\\d{17}[\\dXx]") || str(r, "name").isEmpty()) throw new Fail(1009, "姓名或身份证号有误");
            u.addProperty("realName", str(r, "name"));
            u.addProperty("identify", str(r, "identity"));
            return null;
        });
        api.put("register_type", (r, u) -> of("registerType", new Gson().toJsonTree(1)));
        // Needs no login, and every call adds a row, even a repeat.
        api.put("subscribe_game", (r, u) -> {
            if (!str(r, "mobile").matches("1\\d{10}")) throw new Fail(1004, "手机号格式错误");
            JsonObject s = new JsonObject();
            s.add("gameId", r.get("gameId"));
            s.add("mobile", r.get("mobile"));
            arr("subscriptions").add(s);
            return null;
        });
        api.put("appointment_reminder", (r, u) -> new JsonObject());
        api.put("favorite_list", (r, u) -> {
            need(u);
            // favoriteType 1 lists claimed gifts and any other value lists favourite games.
            // listType 1 keeps games of type "1" and any other value keeps the rest.
            boolean gifts = num(r, "favoriteType", 0) == 1, h5 = num(r, "listType", 0) == 1;
            JsonArray list = new JsonArray();
            if (!gifts) {
                for (JsonElement e : arr("favorites")) {
                    JsonObject f = e.getAsJsonObject(), g = find("games", "gameId", str(f, "gameId"));
                    // Favourites whose game is no longer in the games table are skipped.
                    if (str(f, "userId").equals(str(u, "userId")) && g != null && h5 == "1".equals(str(g, "gameType"))) {
                        // A copy, so favoriteId and favoriteTime stay off the stored game.
                        g = g.deepCopy();
                        g.add("favoriteId", f.get("favoriteId"));
                        g.add("favoriteTime", f.get("time"));
                        list.add(g);
                    }
                }
                return of("games", page(list, r));
            }
            for (JsonElement e : arr("games")) {
                JsonObject g = e.getAsJsonObject(), entry = giftEntry(g, u);
                JsonArray mine = new JsonArray();
                for (JsonElement d : entry.getAsJsonObject("gameBag").getAsJsonArray("webGameBagDetails"))
                    if (d.getAsJsonObject().has("cdk")) mine.add(d);
                // Keeps only the bags with a cdk, which bagsOf adds only for this user's claims;
                // gameBag is a fresh object from bagsOf, so db is not changed.
                entry.getAsJsonObject("gameBag").add("webGameBagDetails", mine);
                if (mine.size() > 0 && h5 == "1".equals(str(g, "gameType"))) list.add(entry);
            }
            return of("bags", page(list, r));
        });
        api.put("favorite_save", (r, u) -> {
            need(u);
            // type 1 is a gift claim, answered by claim() with the bag detail; any other type
            // saves a game favourite.
            if ("1".equals(str(r, "type"))) return claim(r, u);
            JsonObject f = favorite(u, "0", str(r, "gameId"));
            // Saving the same game twice returns the first favoriteId and adds no second row.
            if (f == null) {
                f = new JsonObject();
                f.addProperty("favoriteId", nextId++);
                f.add("userId", u.get("userId"));
                f.addProperty("type", "0");
                f.add("gameId", r.get("gameId"));
                // The server's local time, in yyyy-MM-dd HH:mm:ss.
                f.addProperty("time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
                arr("favorites").add(f);
            }
            return of("favoriteId", f.get("favoriteId"));
        });
        api.put("favorite_cancel", (r, u) -> {
            need(u);
            JsonObject f = find("favorites", "favoriteId", num(r, "favoriteId", 0));
            // Another user's favoriteId gets the same 404 as one that does not exist.
            if (f == null || !str(f, "userId").equals(str(u, "userId"))) throw new Fail(404, "收藏不存在");
            arr("favorites").remove(f);
            return new JsonObject();
        });
        api.put("red_point", (r, u) -> {
            JsonObject t = new JsonObject();
            // Each flag is "1" when its table has any row, whoever the user is.
            t.addProperty("activityIsShow", arr("activities").size() > 0 ? "1" : "0");
            t.addProperty("benefitIsShow", arr("coupons").size() > 0 ? "1" : "0");
            t.addProperty("gameBagIsShow", arr("gifts").size() > 0 ? "1" : "0");
            return t;
        });
        // position is a comma list, and an empty one returns every pop-up.
        api.put("rebound_ad", (r, u) -> of("rebounds", where("pops", p -> inList(str(r, "position"), str(p, "reboundPosition")))));
        // sid- plus the userId here, while login's cookie is sid- plus the token.
        api.put("create_cookie", (r, u) -> of("cookie", new Gson().toJsonTree("sid-" + str(need(u), "userId"))));
        // Every call adds 10 to the live row's integral: 0 becomes 10, then 20.
        api.put("sign_in", (r, u) -> { need(u).addProperty("integral", num(u, "integral", 0) + 10); return new JsonObject(); });
        api.put("user_integral", (r, u) -> of("totalIntegral", need(u).get("integral")));
        api.put("cloud_game_ad", (r, u) -> {
            JsonObject c = new JsonObject();
            c.add("lunbo", ads(db.getAsJsonObject("home").getAsJsonArray("lunbo")));
            c.add("module", db.getAsJsonObject("home").get("module"));
            c.add("module1", where("ads", a -> num(a, "adPosition", 0) == 1));
            c.add("module2", where("ads", a -> num(a, "adPosition", 0) == 23));
            c.add("module3", new JsonArray());
            return c;
        });
        // Filters by the userId in the request, not by the session, and needs no login.
        api.put("message_list", (r, u) -> of("messages", page(where("messages", m -> str(m, "userId").equals(str(r, "userId"))), r)));
        // The last row of versions is the one returned; an empty table makes get(-1) throw, which
        // serve() answers with 500.
        api.put("app_update", (r, u) -> of("appVersion", arr("versions").get(arr("versions").size() - 1)));
        api.put("weal_plaza", (r, u) -> {
            JsonArray a = where("ads", x -> inList(str(r, "adPosition"), str(x, "adPosition")));
            // size caps the count and defaults to every match: 5 matches with size 3 give the
            // first 3.
            int size = num(r, "size", a.size());
            JsonArray cut = new JsonArray();
            for (int i = 0; i < Math.min(size, a.size()); i++) cut.add(a.get(i));
            return of("advertisements", cut);
        });
        api.put("limited_time_draw", (r, u) -> of("adDetail", db.get("draw")));
        api.put("coupon_activity", (r, u) -> of("couponNewbie", db.get("newbieCoupon")));
        api.put("coupon_list", (r, u) -> {
            need(u);
            JsonArray list = new JsonArray();
            for (JsonElement e : arr("userCoupons")) {
                JsonObject c = e.getAsJsonObject();
                if (!str(c, "userId").equals(str(u, "userId"))) continue;
                // expireTime is in epoch milliseconds. The status (2 while valid, 3 after) is
                // written onto the stored row.
                boolean usable = c.get("expireTime").getAsLong() > System.currentTimeMillis();
                c.addProperty("status", usable ? 2 : 3);
                // state 0 asks for usable coupons and any other state for expired ones.
                if (usable == (num(r, "state", 0) == 0)) list.add(c);
            }
            return of("coupons", page(list, r));
        });
        api.put("receive_coupon", (r, u) -> {
            need(u);
            JsonObject c = find("coupons", "id", num(r, "couponId", 0));
            if (c == null) throw new Fail(404, "优惠券不存在");
            // One coupon of each id per user, so a second claim gets 1010.
            for (JsonElement e : arr("userCoupons"))
                if (str(e.getAsJsonObject(), "userId").equals(str(u, "userId")) && str(e.getAsJsonObject(), "id").equals(str(c, "id"))) throw new Fail(1010, "您已领取过该优惠券");
            // A separate copy for each user, so every copy can carry its own userId.
            c = c.deepCopy();
            c.add("userId", u.get("userId"));
            arr("userCoupons").add(c);
            return new JsonObject();
        });
        api.put("picture_prefix", (r, u) -> {
            // Each key loses "Img" and becomes a folder under this server's /img/: gameImg gives
            // /img/game/.
            String base = "http://" + http.getAddress().getHostString() + ":" + http.getAddress().getPort() + "/img/";
            JsonObject p = new JsonObject();
            for (String k : new String[]{"activityImg", "advertisementImg", "appImg", "gameImg", "giftImg", "reboundImg"}) p.addProperty(k, base + k.replace("Img", "") + "/");
            p.addProperty("commonPrefix", base + "common/");
            return p;
        });
        // The request itself is stored with its path added, so /reports lists these events beside
        // the other reports.
        api.put("user_behavior", (r, u) -> { r.addProperty("path", "/api/user_behavior"); arr("reports").add(r); return null; });
        api.put("bytedance_ad", (r, u) -> null);
        api.put("feed_back", (r, u) -> {
            need(u);
            // At most three per user per local calendar day, so the fourth call that day gets
            // 1011.
            String day = new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date());
            if (where("feedback", f -> str(f, "userId").equals(str(u, "userId")) && str(f, "day").equals(day)).size() >= 3)
                throw new Fail(1011, "同个用户每日最多只能提交3次");
            JsonObject f = new JsonObject();
            f.add("userId", u.get("userId"));
            f.addProperty("day", day);
            f.add("content", r.get("content"));
            arr("feedback").add(f);
            return new JsonObject();
        });
        // Needs a login. It echoes the ticket until someone has confirmed it, and answers an empty
        // ticket after that.
        api.put("scan_code_pre_login", (r, u) -> { need(u); return of("ticket", new Gson().toJsonTree(scanned.containsKey(str(r, "ticket")) ? "" : str(r, "ticket"))); });
        api.put("scan_code_login", (r, u) -> {
            // The first user to confirm a ticket wins, and a reused or empty ticket gets 1012.
            // need(u) runs only for a non-empty ticket, so an empty one fails with 1012 before the
            // login check.
            if (str(r, "ticket").isEmpty() || scanned.putIfAbsent(str(r, "ticket"), str(need(u), "userId")) != null) throw new Fail(1012, "二维码已失效");
            System.out.println("[stub] scan login " + str(r, "ticket") + " by user " + str(u, "userId"));
            return new JsonObject();
        });
        // One ticket per user, kept for the rest of the run.
        api.put("free_login_ticket", (r, u) -> of("ticket", new Gson().toJsonTree(tickets.computeIfAbsent(str(need(u), "userId"), k -> UUID.randomUUID().toString()))));
        // Stores the request as sent, with the userId added.
        api.put("user_apply_renate", (r, u) -> { need(u); r.add("userId", u.get("userId")); arr("rebates").add(r); return new JsonObject(); });
    }

    /** A web page with its title and buttons that call the app's bridges by the names it registers. */
    public static String page(String path) {
        // The body member is itself JSON text, so its quotes are escaped twice here; toJson below
        // wraps the whole thing as a JavaScript string literal for onclick.
        String pay = "{\"type\":2,\"body\":\"{\\\"app_id\\\":\\\"stub\\\",\\\"biz_content\\\":\\\"{}\\\"}\"}";
        // The buttons call the app's JavaScript interfaces by name, so a page test can click them
        // and check what the app does.
        return "<html><head><title>" + path + "</title></head><body><h1>" + path + "</h1>"
                + "<button id='pay' onclick='swjoyPay.doPay(" + new Gson().toJson(pay) + ")'>pay</button>"
                + "<button id='share' onclick='H5GameAndroid.swShare()'>share</button>"
                + "<button id='home' onclick='H5GameAndroid.callbackHome(\"\")'>home</button>"
                + "<button id='logoff' onclick='swJsAndroidInterface.memberCancelBack(true)'>logoff</button>"
                + "<button id='close' onclick='swJsAndroidInterface.onClose()'>close</button></body></html>";
    }

    /**
     * Matches user, type and gameId as text, and returns the first match or null.
     */
    JsonObject favorite(JsonObject user, String type, String gameId) {
        for (JsonElement e : arr("favorites")) {
            JsonObject f = e.getAsJsonObject();
            if (str(f, "userId").equals(str(user, "userId")) && str(f, "type").equals(type) && str(f, "gameId").equals(gameId)) return f;
        }
        return null;
    }

    /** A gift claim: the user gets one code of the bag (the same one again later) and the stock goes down. */
    Object claim(JsonObject r, JsonObject u) throws Fail {
        // An unknown bagId gets 404.
        JsonObject bag = find("gifts", "id", num(r, "bagId", 0));
        if (bag == null) throw new Fail(404, "礼包不存在");
        // A repeated claim returns the user's earlier code and leaves the stock alone.
        JsonObject claim = claimOf(u, bag.get("id").getAsInt());
        if (claim == null) {
            JsonArray codes = bag.getAsJsonArray("codes");
            // Empty stock refuses only a first claim, with 1012.
            if (codes.size() == 0) throw new Fail(1012, "礼包已领完");
            claim = new JsonObject();
            claim.add("userId", u.get("userId"));
            claim.add("bagId", bag.get("id"));
            // Codes go out in stored order, the first one each time.
            claim.add("cdk", codes.remove(0));
            // claimNum counts the codes handed out, while totalNum keeps the starting stock.
            bag.addProperty("claimNum", num(bag, "claimNum", 0) + 1);
            arr("claims").add(claim);
        }
        // Answers with the bag as bagsOf shows it to this user, so the reply carries the cdk and
        // the claimed label; a bag whose game is missing gets 404 from game().
        JsonObject game = game(num(bag, "gameId", 0));
        for (JsonElement d : bagsOf(game, u).getAsJsonArray("webGameBagDetails"))
            if (d.getAsJsonObject().get("id").getAsInt() == bag.get("id").getAsInt()) return d;
        return null;
    }

    JsonObject newUser(String name, String password, String mobile) {
        JsonObject user = new JsonObject();
        // Taken from the counter that favoriteIds share. The row goes into the users table at
        // once, so callers can add fields to it afterwards.
        user.addProperty("userId", nextId++);
        user.addProperty("userName", name);
        user.addProperty("password", password);
        user.addProperty("mobile", mobile);
        user.addProperty("integral", 0);
        arr("users").add(user);
        return user;
    }
}

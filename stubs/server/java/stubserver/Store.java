// Stand-in for the chybox app's backend (https://api.service.example/): the in-memory data,
// seeded from seed.json at start, and the bookkeeping every endpoint shares.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * All state lives here and every request runs while holding this object's lock (see
 * StubServer), so the maps need no further synchronisation. Entities are fastjson JSONObjects:
 * the seed's shape, plus what the endpoints add.
 */
final class Store {

    static final int OK = 1;
    static final int FAIL = 0;
    /** Code for a call that needs a login and has none; neither 1 nor 0 (0 is coupon success). */
    static final int NEED_LOGIN = 401;
    private static final ZoneId ZONE = ZoneId.systemDefault();
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String TOKEN_SALT = "chybox-stub";

    final String base;
    final Random random = new Random(20240601L);
    final JSONObject seed;

    final Map<Integer, JSONObject> games = new LinkedHashMap<>();
    final Map<Integer, JSONObject> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, JSONObject> codes = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();
    final List<String> log = new ArrayList<>();
    final Map<Integer, Set<Integer>> favGames = new HashMap<>();
    final Map<Integer, Map<Integer, Integer>> ratings = new HashMap<>();
    /** gift id -> (user id -> code). */
    final Map<Integer, Map<Integer, String>> giftClaims = new HashMap<>();
    final Map<Integer, JSONObject> gifts = new LinkedHashMap<>();
    final Map<String, Upload> uploads = new HashMap<>();
    final List<JSONObject> feedback = new ArrayList<>();
    final Map<Integer, JSONObject> listings = new LinkedHashMap<>();
    final Map<Integer, Set<Integer>> favListings = new HashMap<>();
    final Map<Integer, Set<Integer>> favProducts = new HashMap<>();
    final Map<String, JSONObject> orders = new LinkedHashMap<>();
    final List<JSONObject> trades = new ArrayList<>();
    final Map<Integer, List<JSONObject>> coinLog = new HashMap<>();
    final Map<Integer, List<JSONObject>> bindLog = new HashMap<>();
    final Map<Integer, List<JSONObject>> pointsLog = new HashMap<>();
    final Map<Integer, List<JSONObject>> draws = new HashMap<>();
    final List<JSONObject> winners = new ArrayList<>();
    final Map<Integer, JSONObject> products = new LinkedHashMap<>();
    final Map<Integer, List<JSONObject>> exchanges = new HashMap<>();
    final Map<Integer, List<JSONObject>> addresses = new HashMap<>();
    final Map<Integer, Set<Integer>> couponClaims = new HashMap<>();
    final Map<Integer, List<JSONObject>> rebateApps = new HashMap<>();
    final Map<Integer, String> signIns = new HashMap<>();
    final Map<Integer, JSONObject> videos = new LinkedHashMap<>();
    final Map<Integer, Set<Integer>> videoLikes = new HashMap<>();
    final Map<Integer, Set<Integer>> videoFollows = new HashMap<>();
    final Map<Integer, List<JSONObject>> comments = new HashMap<>();
    final Map<String, JSONObject> gameTokens = new HashMap<>();
    boolean echoCodes;
    int nextId = 5000;

    /** An uploaded file served back under uploads/. */
    static final class Upload {
        final String type;
        final byte[] bytes;

        Upload(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    Store(String base) {
        this.base = base;
        seed = JSON.parseObject(loadSeed().replace("{base}", base), Feature.OrderedField);
        for (JSONObject g : objects(seed, "games")) {
            games.put(g.getIntValue("id"), g);
            for (JSONObject gift : objects(g, "gifts")) {
                gift.put("gid", g.getIntValue("id"));
                gifts.put(gift.getIntValue("id"), gift);
            }
        }
        for (JSONObject u : objects(seed, "users")) {
            users.put(u.getIntValue("user_id"), u);
            for (JSONObject e : objects(u, "ledger")) {
                double amount = e.getDoubleValue("amount");
                if (e.getString("kind").equals("bind")) {
                    addBind(u, amount, e.getString("note"), games.get(e.getIntValue("gid")).getString("name"));
                } else {
                    addCoin(u, amount, e.getString("note"));
                }
                List<JSONObject> rows = list(e.getString("kind").equals("bind") ? bindLog : coinLog, u);
                rows.get(rows.size() - 1).put("created_at", fmt(now() + e.getLongValue("day") * 86400L));
            }
            u.remove("ledger");
        }
        for (JSONObject l : objects(seed, "accounts")) {
            l.put("create_time", fmt(now() + ((Number) l.remove("day")).longValue() * 86400L));
            listings.put(l.getIntValue("id"), l);
        }
        for (JSONObject p : objects(seed, "products")) {
            products.put(p.getIntValue("goods_id"), p);
        }
        for (JSONObject v : objects(seed, "videos")) {
            videos.put(v.getIntValue("id"), v);
        }
        for (JSONObject w : objects(seed.getJSONObject("lottery"), "winners")) {
            winners.add(w);
        }
        for (JSONObject t : objects(seed, "trades")) {
            t.put("time", fmt(now() + ((Number) t.remove("day")).longValue() * 86400L));
            trades.add(t);
        }
    }

    private static String loadSeed() {
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in != null) {
                return new String(Req.readAll(in), StandardCharsets.UTF_8);
            }
            return Files.readString(Path.of("stubs/server/seed.json"), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("seed.json not found on the class path or at stubs/server/seed.json", e);
        }
    }

    // ---- envelopes ----

    static JSONObject ok(Object data) {
        return reply(OK, "success", data);
    }

    static JSONObject reply(int code, String message, Object data) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("message", message);
        if (data != null) {
            o.put("data", data);
        }
        return o;
    }

    static JSONObject fail(String message) {
        return reply(FAIL, message, null);
    }

    static JSONObject needLogin() {
        return reply(NEED_LOGIN, "请先登录", null);
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    /** The {id, icon, name} a nested "shouyou" object carries. */
    static JSONObject gameRef(JSONObject g) {
        return obj("id", g.getIntValue("id"), "icon", g.getString("icon"), "name", g.getString("name"));
    }

    static List<JSONObject> objects(JSONObject parent, String key) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray arr = parent == null ? null : parent.getJSONArray(key);
        if (arr != null) {
            for (int i = 0; i < arr.size(); i++) {
                out.add(arr.getJSONObject(i));
            }
        }
        return out;
    }

    /** Page of a list: page is 0-based; pageSize (or limit), and offset when sent. */
    static <T> List<T> page(List<T> all, Req r, int defaultSize) {
        int size = r.integer("pageSize", r.integer("limit", defaultSize));
        if (size <= 0) {
            size = defaultSize;
        }
        int from = r.has("offset") ? r.integer("offset", 0) : r.integer("page", 0) * size;
        if (from < 0 || from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static <T> List<T> newestFirst(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy;
    }

    // ---- time ----

    static long now() {
        return Instant.now().getEpochSecond();
    }

    static String fmt(long seconds) {
        return LocalDateTime.ofInstant(Instant.ofEpochSecond(seconds), ZONE).format(DATE_TIME);
    }

    static String today() {
        return LocalDate.now(ZONE).toString();
    }

    /** Unix seconds of today at the given hour, plus a day offset. */
    static long dayAt(int dayOffset, int hour) {
        return LocalDate.now(ZONE).plusDays(dayOffset).atTime(hour, 0).atZone(ZONE).toEpochSecond();
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    // ---- log ----

    void log(String line) {
        String entry = fmt(now()) + " " + line;
        log.add(entry);
        System.out.println("[stub-server] " + entry);
    }

    // ---- users and tokens ----

    /** The user the authorization header names, or null. */
    JSONObject user(Req r) {
        if (r.token.isEmpty()) {
            return null;
        }
        Integer id = tokens.get(r.token);
        if (id == null) {
            id = tokenOwner(r.token);
        }
        return id == null ? null : users.get(id);
    }

    /**
     * Tokens are derived from the user id and name, so a token the app saved earlier stays valid
     * for a seeded user across restarts of this server (the app never logs out on the server).
     */
    String tokenFor(JSONObject u) {
        String t = "tok" + u.getIntValue("user_id") + "_" + hash(u.getIntValue("user_id") + ":" + u.getString("user_name")).substring(0, 24);
        tokens.put(t, u.getIntValue("user_id"));
        return t;
    }

    private Integer tokenOwner(String token) {
        for (JSONObject u : users.values()) {
            if (token.equals(tokenFor(u))) {
                return u.getIntValue("user_id");
            }
        }
        return null;
    }

    private static String hash(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((TOKEN_SALT + text).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    JSONObject findUser(String nameOrPhoneOrEmail) {
        if (nameOrPhoneOrEmail == null || nameOrPhoneOrEmail.isEmpty()) {
            return null;
        }
        for (JSONObject u : users.values()) {
            if (nameOrPhoneOrEmail.equals(u.getString("user_name")) || nameOrPhoneOrEmail.equals(u.getString("mobile"))
                    || nameOrPhoneOrEmail.equals(u.getString("email"))) {
                return u;
            }
        }
        return null;
    }

    JSONObject newUser(String name, String passwd) {
        int id = users.keySet().stream().mapToInt(Integer::intValue).max().orElse(1000) + 1;
        JSONObject u = obj("user_id", id, "user_name", name, "passwd", passwd, "mobile", "", "email", "",
                "pet_name", "", "face", "", "coin", 0, "bind", 0, "points", 0, "balance", 0,
                "birthday", "", "gender", "", "name", "", "idcard", "", "mobile_verify", 0, "email_verify", 0,
                "idcard_verify", 0, "invite_code", "CY" + id, "create_time", fmt(now()));
        users.put(id, u);
        return u;
    }

    /** The profile as GET sdk/v1/users answers it (money values as numeric text). */
    static JSONObject profile(JSONObject u) {
        JSONObject detail = obj("mobile_verify", u.getIntValue("mobile_verify"), "email_verify", u.getIntValue("email_verify"),
                "idcard_verify", u.getIntValue("idcard_verify"), "name", u.getString("name"), "idcard", u.getString("idcard"),
                "birthday", u.getString("birthday"), "gender", u.get("gender"), "points", money(u.getDoubleValue("points")),
                "balance", money(u.getDoubleValue("balance")));
        return obj("user_id", u.getIntValue("user_id"), "user_name", u.getString("user_name"), "mobile", u.getString("mobile"),
                "email", u.getString("email"), "pet_name", u.getString("pet_name"), "face", u.getString("face"),
                "money", money(u.getDoubleValue("balance")), "coin", money(u.getDoubleValue("coin")),
                "bind", money(u.getDoubleValue("bind")), "invite_code", u.getString("invite_code"),
                "create_time", u.getString("create_time"), "user_detail", detail);
    }

    static String displayName(JSONObject u) {
        String pet = u.getString("pet_name");
        return pet == null || pet.isEmpty() ? u.getString("user_name") : pet;
    }

    static String masked(String name) {
        if (name == null || name.length() < 3) {
            return name + "**";
        }
        return name.substring(0, Math.min(3, name.length() - 1)) + "****" + name.substring(name.length() - 1);
    }

    /** Toggles favourite {id} of the user; data.status (1 on, 0 off) is always sent, the callers read it unchecked. */
    JSONObject toggleFavourite(Req r, Map<Integer, Set<Integer>> favs, boolean exists) {
        JSONObject u = user(r);
        if (u == null || !exists) {
            return reply(u == null ? NEED_LOGIN : FAIL, u == null ? "请先登录" : "内容不存在", obj("status", 0));
        }
        Set<Integer> mine = set(favs, u.getIntValue("user_id"));
        int id = r.varInt("id");
        boolean now = mine.add(id) || !mine.remove(id);
        return reply(OK, now ? "收藏成功" : "已取消收藏", obj("status", now ? 1 : 0));
    }

    // ---- ledgers ----

    static <T> List<T> list(Map<Integer, List<T>> map, JSONObject u) {
        return map.computeIfAbsent(u.getIntValue("user_id"), k -> new ArrayList<>());
    }

    static Set<Integer> set(Map<Integer, Set<Integer>> map, int key) {
        return map.computeIfAbsent(key, k -> new LinkedHashSet<>());
    }

    void addCoin(JSONObject u, double amount, String note) {
        double bal = u.getDoubleValue("coin") + amount;
        u.put("coin", bal);
        list(coinLog, u).add(obj("amount", money(amount), "balance", money(bal), "created_at", fmt(now()), "note", note));
    }

    void addBind(JSONObject u, double amount, String note, String gameName) {
        double bal = u.getDoubleValue("bind") + amount;
        u.put("bind", bal);
        list(bindLog, u).add(obj("amount", money(amount), "balance", money(bal), "created_at", fmt(now()), "note", note,
                "shouyou", obj("name", gameName)));
    }

    void addPoints(JSONObject u, double amount, String note) {
        u.put("points", u.getDoubleValue("points") + amount);
        list(pointsLog, u).add(obj("time_at", fmt(now()), "points", (amount >= 0 ? "+" : "") + money(amount),
                "type_name", note, "type", amount >= 0 ? 0 : 1, "time", now()));
    }

    // ---- verification codes ----

    /** Makes a code for a phone or e-mail, logs it (the SMS/e-mail gateway is this log), gives the key. */
    String sendCode(String target, String channel) {
        String code = String.format("%06d", random.nextInt(1000000));
        String key = "vk_" + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        codes.put(key, obj("target", target, "code", code, "expires", now() + 600));
        lastCodes.put(target, code);
        log(channel + " code " + code + " to " + target + " (key " + key + ")");
        return key;
    }

    /** Null when the (target, key, code) triple is valid (the key is then used up), else why not. */
    String useCode(String target, String key, String code) {
        JSONObject c = codes.get(key);
        if (c == null || !c.getString("target").equals(target)) {
            return "请先获取验证码";
        }
        if (c.getLongValue("expires") < now()) {
            codes.remove(key);
            return "验证码已过期";
        }
        if (!c.getString("code").equals(code)) {
            return "验证码错误";
        }
        codes.remove(key);
        return null;
    }

    String newOrderId(String prefix) {
        return prefix + LocalDateTime.now(ZONE).format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (nextId++);
    }
}

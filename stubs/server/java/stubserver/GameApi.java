// Stand-in for the chybox app's backend (https://api.service.example/): home feed, news, game
// lists and details, favourites, ratings, gift codes, H5 game sign-in and videos.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static stubserver.Store.fail;
import static stubserver.Store.fmt;
import static stubserver.Store.obj;
import static stubserver.Store.objects;
import static stubserver.Store.ok;
import static stubserver.Store.reply;

final class GameApi {

    private final Store s;

    GameApi(Store store) {
        this.s = store;
    }

    void routes(StubServer srv) {
        srv.on("GET", "sdk/v1/shouyou_index", this::oldHome);
        srv.on("GET", "sdk/v1/shouyou_index_v1", this::newHome);
        srv.on("GET", "sdk/v1/news", this::news);
        srv.on("GET", "sdk/v1/newsInfo", this::newsInfo);
        srv.on("GET", "sdk/v1/shouyou_category", this::categories);
        srv.on("GET", "sdk/v1/shouyou", this::games);
        srv.on("GET", "sdk/v1/shouyou_v1", this::tabGames);
        srv.on("GET", "sdk/v1/shouyou_kf", this::serverSchedule);
        srv.on("GET", "sdk/v1/shouyou/{id}", this::details);
        srv.on("GET", "sdk/v1/shouyou/{id}/details", this::detailsTab);
        srv.on("GET", "sdk/v1/shouyou/{id}/area_clothing", this::areaClothing);
        srv.on("POST", "sdk/v1/shouyou/shoucang/{id}", r -> s.toggleFavourite(r, s.favGames, game(r, "id") != null));
        srv.auth("GET", "sdk/v1/shoucang_shouyou", this::favourites);
        srv.auth("POST", "sdk/v1/shouyou/score/{id}", this::rate);
        srv.on("POST", "sdk/v1/shouyou_url_generated/{id}", this::gameUrl);
        srv.auth("GET", "sdk/v1/get_game_token", this::gameToken);
        srv.on("POST", "api/Game/user_login", this::gameLogin);
        srv.on("GET", "sdk/v1/gift_bag", this::giftSearch);
        srv.auth("POST", "sdk/v1/gift_bag/{id}", this::pickGift);
        srv.on("GET", "sdk/v1/video", this::videos);
        srv.on("POST", "sdk/v1/video/zan/{id}", r -> toggleVideo(r, s.videoLikes, "zan"));
        srv.on("POST", "sdk/v1/video/guan_zhu/{id}", r -> toggleVideo(r, s.videoFollows, "guanzhu_count"));
        srv.on("GET", "sdk/v1/video_pinglun", this::comments);
        srv.auth("POST", "sdk/v1/video_pinglun/{video_id}", this::postComment);
    }

    // ---- shapes ----

    JSONObject category(int id) {
        for (JSONObject c : objects(s.seed, "categories")) {
            if (c.getIntValue("id") == id) {
                return c;
            }
        }
        return obj("id", id, "name", "其他");
    }

    List<String> shots(JSONObject g) {
        List<String> out = new ArrayList<>();
        for (int i = 1; i <= Math.max(2, g.getIntValue("shots")); i++) {
            out.add(s.base + "img/game" + g.getIntValue("id") + "_shot" + i + ".png");
        }
        return out;
    }

    long release(JSONObject g) {
        return Store.dayAt(g.getIntValue("release"), 10);
    }

    String url(JSONObject g) {
        int id = g.getIntValue("id");
        return g.getIntValue("type") == 32 ? s.base + "h5/game/" + id + "?gid=" + id + "&appid=" + g.getString("appid")
                : s.base + "apk/game" + id + ".apk";
    }

    /** Star counts 1..5: the seed's plus every user's rating. */
    int[] starCounts(JSONObject g) {
        int[] counts = new int[5];
        JSONArray seeded = g.getJSONArray("ratings");
        for (int i = 0; i < 5 && seeded != null && i < seeded.size(); i++) {
            counts[i] = seeded.getIntValue(i);
        }
        for (int star : s.ratings.getOrDefault(g.getIntValue("id"), Map.of()).values()) {
            counts[star - 1]++;
        }
        return counts;
    }

    /** The score on a 10-point scale (twice the average star count), rounded to an integer. */
    int point(JSONObject g) {
        int[] c = starCounts(g);
        int total = 0;
        int sum = 0;
        for (int i = 0; i < 5; i++) {
            total += c[i];
            sum += c[i] * (i + 1);
        }
        return total == 0 ? 0 : Math.round(2f * sum / total);
    }

    boolean isFavourite(JSONObject user, int gid) {
        return user != null && s.favGames.getOrDefault(user.getIntValue("user_id"), Set.of()).contains(gid);
    }

    /** The game card the list DTOs read (the union of their fields). */
    JSONObject card(JSONObject g, JSONObject user) {
        int id = g.getIntValue("id");
        JSONObject cat = category(g.getIntValue("category"));
        List<String> shots = shots(g);
        LocalDateTime rel = LocalDateTime.ofInstant(Instant.ofEpochSecond(release(g)), ZoneId.systemDefault());
        List<String> tags = g.getJSONArray("biaoqians").toJavaList(String.class);
        boolean fav = isFavourite(user, id);
        boolean h5 = g.getIntValue("type") == 32;
        return obj("id", id, "name", g.getString("name"), "icon", g.getString("icon"), "summary", g.getString("summary"),
                "size", g.getString("size") + "MB", "point", point(g), "type", g.getIntValue("type"),
                "aurl", url(g), "ios", "", "shangjia", fmt(release(g)), "shoufa", rel.getMonthValue() + "月" + rel.getDayOfMonth() + "日",
                "system_type", h5 ? 5 : 2, "system_type_name", h5 ? "H5" : "安卓", "t_name", cat.getString("name"),
                "number", g.getIntValue("downloads"), "hot", String.valueOf(g.getIntValue("downloads")),
                "hot_name", g.getString("hot_name"), "zhekou", g.getString("zhekou"), "biaoqian", String.join(",", tags),
                "biaoqians", tags, "imgs", String.join(",", shots), "image1", shots.get(0), "image2", shots.get(1),
                "guanggao", g.getIntValue("downloads") > 50000 ? 1 : 2, "style_type", "10".equals(g.getString("zhekou")) ? 0 : 1,
                "is_bt", g.getIntValue("column") == 1 ? 1 : 0, "column_type", g.getIntValue("column"),
                "shoucang", fav ? 1 : 0, "shoucang_id", fav ? id : 0,
                "shouyou_category", obj("id", cat.getIntValue("id"), "name", cat.getString("name")));
    }

    /** The small game object the new home feed nests under "shouyou" (size without "MB"). */
    JSONObject mini(JSONObject g) {
        JSONObject cat = category(g.getIntValue("category"));
        return obj("id", g.getIntValue("id"), "icon", g.getString("icon"), "name", g.getString("name"), "size", g.getString("size"),
                "biaoqians", g.getJSONArray("biaoqians"), "summary", g.getString("summary"),
                "shouyou_category", obj("id", cat.getIntValue("id"), "name", cat.getString("name")));
    }

    JSONObject video(JSONObject g) {
        return g.getBooleanValue("video") ? obj("url", s.base + "media/game" + g.getIntValue("id") + ".mp4",
                "image", s.base + "img/game" + g.getIntValue("id") + "_cover.png") : null;
    }

    JSONObject game(Req r, String var) {
        try {
            return s.games.get(Integer.parseInt(r.var(var)));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    List<JSONObject> allGames() {
        return new ArrayList<>(s.games.values());
    }

    List<JSONObject> sorted(Comparator<JSONObject> order) {
        return allGames().stream().sorted(order).collect(Collectors.toList());
    }

    Comparator<JSONObject> byDownloads() {
        return Comparator.comparingInt((JSONObject g) -> g.getIntValue("downloads")).reversed();
    }

    Comparator<JSONObject> byRelease() {
        return Comparator.comparingLong((JSONObject g) -> release(g)).reversed();
    }

    Comparator<JSONObject> byPoint() {
        return Comparator.comparingInt((JSONObject g) -> point(g)).reversed();
    }

    List<JSONObject> released() {
        return sorted(byRelease()).stream().filter(g -> release(g) <= Store.now()).collect(Collectors.toList());
    }

    JSONObject module(String value) {
        for (JSONObject m : objects(s.seed, "modules")) {
            if (m.getString("value").equals(value)) {
                return m;
            }
        }
        return null;
    }

    List<JSONObject> moduleGames(JSONObject m) {
        List<JSONObject> out = new ArrayList<>();
        for (Object id : m.getJSONArray("games")) {
            JSONObject g = s.games.get(((Number) id).intValue());
            if (g != null) {
                out.add(g);
            }
        }
        return out;
    }

    /** Games of a tab id: "wst1".."wst4" (home modules), "kf0" (servers opening), or a category id. */
    List<JSONObject> gamesOfType(String type) {
        JSONObject m = module(type);
        if (m != null) {
            return moduleGames(m);
        }
        if (type.startsWith("kf")) {
            long from = Store.dayAt(0, 0);
            return allGames().stream().filter(g -> nextServer(g, from) > 0)
                    .sorted(Comparator.comparingLong(g -> nextServer(g, from))).collect(Collectors.toList());
        }
        try {
            int cat = Integer.parseInt(type);
            return allGames().stream().filter(g -> g.getIntValue("category") == cat).collect(Collectors.toList());
        } catch (NumberFormatException e) {
            return new ArrayList<>();
        }
    }

    private long nextServer(JSONObject g, long from) {
        return servers(g).stream().mapToLong(x -> x.getLongValue("create_time")).filter(t -> t >= from).min().orElse(0);
    }

    List<JSONObject> servers(JSONObject g) {
        List<JSONObject> out = new ArrayList<>();
        int n = 0;
        for (JSONObject sv : objects(g, "servers")) {
            long t = Store.dayAt(sv.getIntValue("day"), sv.getIntValue("hour"));
            out.add(obj("id", g.getIntValue("id") * 100 + (++n), "server_name", sv.getString("name"), "create_time", t,
                    "type", t <= Store.now() ? "已开服" : "即将开服", "gid", g.getIntValue("id")));
        }
        out.sort(Comparator.comparingLong(x -> x.getLongValue("create_time")));
        return out;
    }

    // ---- home and news ----

    /** The old home (HomeFragment and HaoGeHomeFragment read it; neither is shown): both shapes at once. */
    private Object oldHome(Req r) {
        JSONObject user = s.user(r);
        List<JSONObject> hot = cards(sorted(byDownloads()), user, 6);
        JSONObject data = obj("slide", slides(false), "list_hot", hot, "list_like", cards(allGames(), user, 6),
                "list_zkou", cards(allGames().stream().filter(g -> g.getIntValue("column") == 2).collect(Collectors.toList()), user, 6),
                "list_latest", cards(released(), user, 6), "list_point", cards(sorted(byPoint()), user, 6),
                "list_interested", cards(sorted(byDownloads().reversed()), user, 4),
                "banner", s.base + "img/home_banner.png", "video", s.base + "media/home.mp4",
                "new_list", objects(s.seed, "news").stream().filter(n -> n.getIntValue("cat") == 1)
                        .map(n -> obj("id", n.getIntValue("id"), "title", n.getString("title"))).collect(Collectors.toList()),
                "product", s.products.values().stream().map(p -> obj("goods_id", p.getIntValue("goods_id"),
                        "goods_thumb", p.getString("goods_thumb"), "goods_name", p.getString("goods_name"),
                        "market_price", p.getString("market_price"))).collect(Collectors.toList()),
                "list_class", new JSONArray(), "list_game_live", new JSONArray());
        return ok(data);
    }

    private List<JSONObject> cards(List<JSONObject> games, JSONObject user, int max) {
        return games.stream().limit(max).map(g -> card(g, user)).collect(Collectors.toList());
    }

    private List<JSONObject> slides(boolean nested) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject sl : objects(s.seed, "slides")) {
            JSONObject g = s.games.get(sl.getIntValue("gid"));
            JSONObject o = obj("image", sl.getString("image"), "gid", sl.getIntValue("gid"));
            if (nested && g != null) {
                o.put("shouyou", mini(g));
            }
            out.add(o);
        }
        return out;
    }

    private Object newHome(Req r) {
        List<JSONObject> modules = new ArrayList<>();
        for (JSONObject m : objects(s.seed, "modules")) {
            List<JSONObject> games = moduleGames(m);
            modules.add(obj("title", m.getString("title"), "value", m.getString("value"),
                    "swiper", games.stream().limit(3).map(g -> obj("image", s.base + "img/game" + g.getIntValue("id") + "_slide.png",
                            "gid", g.getIntValue("id"))).collect(Collectors.toList()),
                    "list", games.stream().map(g -> obj("gid", g.getIntValue("id"), "shouyou", mini(g))).collect(Collectors.toList())));
        }
        List<JSONObject> latest = released().stream().limit(8).map(g -> card(g, s.user(r))).collect(Collectors.toList());
        List<JSONObject> registered = new ArrayList<>();
        for (JSONObject u : Store.newestFirst(new ArrayList<>(s.users.values()))) {
            registered.add(obj("user_name", Store.masked(u.getString("user_name")), "create_time", u.getString("create_time")));
        }
        JSONObject data = obj("slide", slides(true), "shouyou_categry", objects(s.seed, "categories"), "module", modules,
                "list_latest", latest, "user_registered", registered);
        return ok(data);
    }

    /** News and FAQ: catId (no catId: news and events), name (title contains), page/pageSize. */
    private Object news(Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject n : objects(s.seed, "news")) {
            int cat = n.getIntValue("cat");
            boolean catOk = r.has("catId") ? cat == r.integer("catId", -1) : cat == 1 || cat == 2;
            if (catOk && (!r.has("name") || n.getString("title").contains(r.str("name")))) {
                out.add(obj("id", n.getIntValue("id"), "title", n.getString("title"), "description", n.getString("description"),
                        "image", n.getString("image"), "time", Store.dayAt(n.getIntValue("day"), 9), "cat_id", cat));
            }
        }
        out.sort(Comparator.comparingLong((JSONObject n) -> n.getLongValue("time")).reversed());
        return ok(Store.page(out, r, 20));
    }

    private Object newsInfo(Req r) {
        for (JSONObject n : objects(s.seed, "news")) {
            if (String.valueOf(n.getIntValue("id")).equals(r.str("id"))) {
                return ok(obj("id", n.getIntValue("id"), "title", n.getString("title"), "content", n.getString("content"),
                        "time", Store.dayAt(n.getIntValue("day"), 9)));
            }
        }
        return fail("文章不存在");
    }

    // ---- game lists ----

    /** Without version: the categories; with version=1: the game tab's ids (modules, kf0, categories as text). */
    private Object categories(Req r) {
        if (!r.has("version")) {
            return ok(objects(s.seed, "categories"));
        }
        List<JSONObject> tabs = new ArrayList<>();
        for (JSONObject t : objects(s.seed, "tabs")) {
            tabs.add(obj("id", t.getString("id"), "name", t.getString("name")));
        }
        for (JSONObject c : objects(s.seed, "categories")) {
            tabs.add(obj("id", String.valueOf(c.getIntValue("id")), "name", c.getString("name")));
        }
        return ok(tabs);
    }

    /**
     * Game search and lists: name (contains), type (category or tab id), column_type (0 phone,
     * 1 BT, 2 discount, 3 H5), t (0 hot, 1 newest, 2 upcoming, 3 top rated), special_order=pay
     * (recharge ranking), page/pageSize or offset/limit.
     */
    private Object games(Req r) {
        JSONObject user = s.user(r);
        List<JSONObject> list = r.has("type") ? gamesOfType(r.str("type")) : allGames();
        String name = r.str("name").toLowerCase();
        list = list.stream().filter(g -> name.isEmpty() || g.getString("name").toLowerCase().contains(name))
                .filter(g -> !r.has("column_type") || g.getIntValue("column") == r.integer("column_type", -1))
                .collect(Collectors.toList());
        switch (r.str("t")) {
            case "0":
                list.sort(byDownloads());
                break;
            case "1":
                list = list.stream().filter(g -> release(g) <= Store.now()).sorted(byRelease()).collect(Collectors.toList());
                break;
            case "2":
                list = list.stream().filter(g -> release(g) > Store.now())
                        .sorted(Comparator.comparingLong(g -> release(g))).collect(Collectors.toList());
                break;
            case "3":
                list.sort(byPoint());
                break;
            default:
                if ("pay".equals(r.str("special_order"))) {
                    list.sort(Comparator.comparingInt((JSONObject g) -> g.getIntValue("recharge")).reversed());
                } else if (r.params.containsKey("special_order")) {
                    list.sort(byDownloads());
                }
        }
        int total = list.size();
        List<JSONObject> page = Store.page(list, r, 20);
        JSONObject o = ok(page.stream().map(g -> card(g, user)).collect(Collectors.toList()));
        o.put("meta", obj("total_count", total, "limit", r.integer("pageSize", r.integer("limit", 20)), "type", r.str("type")));
        return o;
    }

    /** The game tab's list: type (tab id), or name to search; pageSize 15. */
    private Object tabGames(Req r) {
        List<JSONObject> list = r.has("name")
                ? allGames().stream().filter(g -> g.getString("name").contains(r.str("name"))).collect(Collectors.toList())
                : gamesOfType(r.has("type") ? r.str("type") : "wst1");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : Store.page(list, r, 15)) {
            JSONObject cat = category(g.getIntValue("category"));
            out.add(obj("id", g.getIntValue("id"), "name", g.getString("name"), "icon", g.getString("icon"), "size", g.getString("size") + "MB",
                    "type", g.getIntValue("type"), "summary", g.getString("summary"), "point", point(g),
                    "biaoqians", g.getJSONArray("biaoqians"), "aurl", url(g),
                    "shouyou_category", obj("id", cat.getIntValue("id"), "name", cat.getString("name")), "shouyou_video", video(g)));
        }
        return ok(out);
    }

    /** Server openings over all games: type 0 upcoming, type 1 already open. */
    private Object serverSchedule(Req r) {
        boolean opened = "1".equals(r.str("type"));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : allGames()) {
            for (JSONObject sv : servers(g)) {
                if ((sv.getLongValue("create_time") <= Store.now()) == opened) {
                    out.add(obj("id", sv.getIntValue("id"), "time", fmt(sv.getLongValue("create_time")),
                            "server_name", sv.getString("server_name"), "create_time", sv.getLongValue("create_time"),
                            "shouyou", obj("id", g.getIntValue("id"), "icon", g.getString("icon"), "name", g.getString("name"), "aurl", url(g))));
                }
            }
        }
        out.sort(Comparator.comparingLong((JSONObject x) -> x.getLongValue("create_time")));
        if (opened) {
            java.util.Collections.reverse(out);
        }
        return ok(Store.page(out, r, 50));
    }

    // ---- one game ----

    JSONObject score(JSONObject g) {
        int[] c = starCounts(g);
        int total = c[0] + c[1] + c[2] + c[3] + c[4];
        List<JSONObject> list = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            list.add(obj("star", i + 1, "num", c[i], "percentage", total == 0 ? 0 : Math.round(100f * c[i] / total)));
        }
        return obj("ave", point(g), "favorable", total == 0 ? 0 : Math.round(100f * (c[3] + c[4]) / total),
                "total", total, "list", list);
    }

    private Object details(Req r) {
        JSONObject g = game(r, "id");
        if (g == null) {
            return fail("游戏不存在");
        }
        JSONObject user = s.user(r);
        JSONObject c = card(g, user);
        c.put("imgs", shots(g));
        c.put("content", g.getString("content"));
        c.put("appid", g.getString("appid"));
        c.put("version", g.getString("version"));
        c.put("time", fmt(release(g)));
        c.put("fuli_info", g.getString("fuli_info"));
        c.put("fanli_info", g.getString("fanli_info"));
        c.put("share_url", s.base + "h5/game/" + g.getIntValue("id") + "?share=1");
        c.put("system", c.getString("system_type_name"));
        c.put("score", score(g));
        Integer mine = user == null ? null : s.ratings.getOrDefault(g.getIntValue("id"), Map.of()).get(user.getIntValue("user_id"));
        c.put("score_user", mine == null ? 0 : mine);
        return ok(c);
    }

    List<JSONObject> giftItems(JSONObject g, JSONObject user) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject gift : objects(g, "gifts")) {
            Map<Integer, String> claims = s.giftClaims.getOrDefault(gift.getIntValue("id"), Map.of());
            String mine = user == null ? null : claims.get(user.getIntValue("user_id"));
            out.add(obj("id", gift.getIntValue("id"), "cardname", gift.getString("cardname"), "content", gift.getString("content"),
                    "meth", gift.getString("meth"), "lb_num", Math.max(0, gift.getIntValue("stock") - claims.size()),
                    "user_status", mine, "type", mine == null ? "请到游戏详情页领取" : mine));
        }
        return out;
    }

    private Object detailsTab(Req r) {
        JSONObject g = game(r, "id");
        if (g == null) {
            return fail("游戏不存在");
        }
        JSONObject user = s.user(r);
        List<JSONObject> related = allGames().stream().filter(x -> x != g)
                .sorted(Comparator.comparingInt((JSONObject x) -> x.getIntValue("category") == g.getIntValue("category") ? 0 : 1))
                .limit(4).map(x -> obj("id", x.getIntValue("id"), "icon", x.getString("icon"), "name", x.getString("name")))
                .collect(Collectors.toList());
        JSONObject c = card(g, user);
        return ok(obj("content", g.getString("content"), "fuli_info", g.getString("fuli_info"), "fanli_info", g.getString("fanli_info"),
                "system", c.getString("system_type_name"), "system_type", c.getIntValue("system_type"),
                "system_type_name", c.getString("system_type_name"), "t_name", c.getString("t_name"),
                "biaoqians", g.getJSONArray("biaoqians"), "imgs", shots(g), "type", g.getIntValue("type"),
                "games", related, "lb", giftItems(g, user)));
    }

    private Object areaClothing(Req r) {
        JSONObject g = game(r, "id");
        return g == null ? fail("游戏不存在") : ok(servers(g));
    }

    private Object favourites(Req r, JSONObject user) {
        List<JSONObject> out = new ArrayList<>();
        for (int gid : Store.newestFirst(new ArrayList<>(Store.set(s.favGames, user.getIntValue("user_id"))))) {
            JSONObject g = s.games.get(gid);
            JSONObject c = card(g, user);
            c.put("time", fmt(release(g)));
            out.add(c);
        }
        return ok(Store.page(out, r, 20));
    }

    private Object rate(Req r, JSONObject user) {
        JSONObject g = game(r, "id");
        if (g == null) {
            return fail("游戏不存在");
        }
        int score = r.integer("score", 0);
        if (score < 1 || score > 5) {
            return fail("评分须为1到5星");
        }
        s.ratings.computeIfAbsent(g.getIntValue("id"), k -> new java.util.HashMap<>()).put(user.getIntValue("user_id"), score);
        return reply(Store.OK, "评分成功", null);
    }

    private Object gameUrl(Req r) {
        JSONObject g = game(r, "id");
        return g == null ? fail("游戏不存在") : ok(obj("url", url(g)));
    }

    private Object gameToken(Req r, JSONObject user) {
        JSONObject g = s.games.get(r.integer("gid", -1));
        if (g == null) {
            return fail("游戏不存在");
        }
        String token = "gt_" + Long.toHexString(s.random.nextLong() & Long.MAX_VALUE);
        s.gameTokens.put(token, obj("uid", user.getIntValue("user_id"), "gid", g.getIntValue("id"),
                "appid", r.has("appid") ? r.str("appid") : g.getString("appid"), "expires", Store.now() + 300));
        return ok(obj("token", token));
    }

    private Object gameLogin(Req r) {
        JSONObject t = s.gameTokens.remove(r.str("token"));
        if (t == null || t.getLongValue("expires") < Store.now()) {
            return fail("登录凭证无效或已过期");
        }
        JSONObject u = s.users.get(t.getIntValue("uid"));
        long time = Store.now();
        String session = "gs_" + Long.toHexString(s.random.nextLong() & Long.MAX_VALUE);
        return ok(obj("uid", u.getIntValue("user_id"), "user_name", u.getString("user_name"), "token", session,
                "appid", t.getString("appid"), "gid", t.getIntValue("gid"), "time", time,
                "sign", Integer.toHexString((u.getIntValue("user_id") + ":" + session + ":" + time).hashCode())));
    }

    // ---- gifts ----

    private Object giftSearch(Req r) {
        JSONObject user = s.user(r);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : allGames()) {
            if (objects(g, "gifts").isEmpty() || (r.has("gname") && !g.getString("name").contains(r.str("gname")))) {
                continue;
            }
            JSONObject c = card(g, user);
            List<JSONObject> lb = giftItems(g, user);
            out.add(obj("id", g.getIntValue("id"), "name", g.getString("name"), "icon", g.getString("icon"),
                    "lb_num", lb.stream().mapToInt(x -> x.getIntValue("lb_num")).sum(), "summary", g.getString("summary"),
                    "biaoqian", c.getString("biaoqian"), "biaoqians", c.get("biaoqians"), "system_type", c.get("system_type"),
                    "system_type_name", c.get("system_type_name"), "t_name", c.get("t_name"), "lb", lb));
        }
        return ok(Store.page(out, r, 50));
    }

    /** Hands a gift code to the user once; asking again gives the same code. */
    private Object pickGift(Req r, JSONObject user) {
        JSONObject gift = s.gifts.get(r.varInt("id"));
        if (gift == null) {
            return fail("礼包不存在");
        }
        Map<Integer, String> claims = s.giftClaims.computeIfAbsent(gift.getIntValue("id"), k -> new java.util.LinkedHashMap<>());
        String code = claims.get(user.getIntValue("user_id"));
        if (code == null) {
            if (claims.size() >= gift.getIntValue("stock")) {
                return fail("礼包已领完");
            }
            code = gift.getString("prefix") + Long.toString(s.random.nextLong() & Long.MAX_VALUE, 36).toUpperCase().substring(0, 8);
            claims.put(user.getIntValue("user_id"), code);
        }
        return reply(Store.OK, "领取成功", obj("card_no", code));
    }

    // ---- videos ----

    private JSONObject videoItem(JSONObject v, JSONObject user) {
        int id = v.getIntValue("id");
        JSONObject g = s.games.get(v.getIntValue("gid"));
        int uid = user == null ? -1 : user.getIntValue("user_id");
        List<JSONObject> cs = s.comments.getOrDefault(id, List.of());
        return obj("id", id, "name", v.getString("name"), "url", s.base + "media/video" + id + ".mp4",
                "image", s.base + "img/video" + id + "_cover.png",
                "zan", v.getIntValue("zan") + likes(s.videoLikes, id), "share", v.getIntValue("share"),
                "guanzhu_count", v.getIntValue("guanzhu_count") + likes(s.videoFollows, id),
                "discuss", cs.size(), "pinglun", cs.size(),
                "is_guanzhu", Store.set(s.videoFollows, id).contains(uid) ? 1 : 0,
                "is_zan", Store.set(s.videoLikes, id).contains(uid) ? 1 : 0,
                "shouyou", obj("id", g.getIntValue("id"), "name", g.getString("name"), "icon", g.getString("icon"), "summary", g.getString("summary")));
    }

    private static int likes(Map<Integer, Set<Integer>> map, int id) {
        return map.getOrDefault(id, Set.of()).size();
    }

    /** type 0 all, 1 the videos the user follows; keyword matches the caption or game name. */
    private Object videos(Req r) {
        JSONObject user = s.user(r);
        boolean followed = "1".equals(r.str("type"));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject v : s.videos.values()) {
            JSONObject item = videoItem(v, user);
            String kw = r.str("keyword");
            if (followed && item.getIntValue("is_guanzhu") != 1) {
                continue;
            }
            if (kw.isEmpty() || item.getString("name").contains(kw) || item.getJSONObject("shouyou").getString("name").contains(kw)) {
                out.add(item);
            }
        }
        return ok(Store.page(out, r, 10));
    }

    private Object toggleVideo(Req r, Map<Integer, Set<Integer>> map, String counter) {
        JSONObject user = s.user(r);
        if (user == null) {
            return reply(Store.NEED_LOGIN, "请先登录", obj("status", 0));
        }
        JSONObject v = s.videos.get(r.varInt("id"));
        if (v == null) {
            return reply(Store.FAIL, "视频不存在", obj("status", 0));
        }
        Set<Integer> set = Store.set(map, v.getIntValue("id"));
        int uid = user.getIntValue("user_id");
        boolean now = set.add(uid) || !set.remove(uid);
        JSONObject item = videoItem(v, user);
        return reply(Store.OK, now ? "操作成功" : "已取消", obj("status", now ? 1 : 0, counter, item.get(counter)));
    }

    private Object comments(Req r) {
        int id = r.integer("id", -1);
        if (!s.videos.containsKey(id)) {
            return fail("视频不存在");
        }
        return ok(Store.page(Store.newestFirst(s.comments.getOrDefault(id, List.of())), r, 15));
    }

    private Object postComment(Req r, JSONObject user) {
        int id = r.varInt("video_id");
        if (!s.videos.containsKey(id)) {
            return fail("视频不存在");
        }
        if (!r.has("content")) {
            return fail("评论内容不能为空");
        }
        int point = Math.max(1, Math.min(5, r.integer("point", 5)));
        s.comments.computeIfAbsent(id, k -> new ArrayList<>()).add(obj("content", r.str("content"), "point", point,
                "user_name", Store.displayName(user), "face", user.getString("face"), "time", fmt(Store.now())));
        return reply(Store.OK, "评论成功", null);
    }
}

// Stand-in for the chybox app's backend (https://api.service.example/): account trading — game
// sub-accounts and roles, listings (create, edit, delete, favourite), buying with balance or
// platform coins (done here) or WeChat / Alipay (paid only by a test hook), the trades feed.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import static stubserver.Store.fail;
import static stubserver.Store.fmt;
import static stubserver.Store.obj;
import static stubserver.Store.objects;
import static stubserver.Store.ok;
import static stubserver.Store.reply;

final class TradeApi {

    /** Share of the price the seller receives. */
    static final double PAYOUT = 0.95;
    private final Store s;

    TradeApi(Store store) {
        this.s = store;
    }

    void routes(StubServer srv) {
        srv.on("GET", "sdk/v1/account_goods", this::market);
        srv.auth("POST", "sdk/v1/account_goods", (r, u) -> save(r, u, null));
        srv.auth("GET", "sdk/v1/account_goods/edit/{id}", this::editForm);
        srv.on("GET", "sdk/v1/account_goods/{id}", this::detail);
        srv.auth("PUT", "sdk/v1/account_goods/{id}", (r, u) -> save(r, u, r.varInt("id")));
        srv.auth("DELETE", "sdk/v1/account_goods/{id}", this::delete);
        srv.on("POST", "sdk/v1/account_goods/shoucang/{id}", r -> s.toggleFavourite(r, s.favListings, listing(r) != null));
        srv.auth("POST", "sdk/v1/account_goods/buy/{id}", this::buy);
        srv.on("GET", "sdk/v1/getJiaoOrder", this::orderStatus);
        srv.on("GET", "sdk/v1/account_order", r -> ok(Store.page(Store.newestFirst(s.trades), r, 20)));
        srv.auth("GET", "sdk/v1/account_order_my", this::myListings);
        srv.auth("GET", "sdk/v1/shoucang_trade", this::favourites);
        srv.auth("GET", "sdk/v1/get_my_trumpet", this::trumpets);
        srv.auth("GET", "sdk/v1/get_my_trumpet/{id}", this::trumpet);
    }

    // ---- sub-accounts (小号) and roles ----

    /** The user's game sub-accounts, made from the seed's templates on first use; a sale moves one to the buyer. */
    static List<JSONObject> trumpets(Store s, JSONObject u) {
        int uid = u.getIntValue("user_id");
        JSONArray mine = u.getJSONArray("trumpets");
        if (mine == null) {
            mine = new JSONArray();
            int i = 0;
            for (JSONObject t : objects(s.seed, "trumpets")) {
                i++;
                List<JSONObject> roles = new ArrayList<>();
                int n = 0;
                for (JSONObject role : objects(t, "roles")) {
                    n++;
                    JSONObject g = s.games.get(role.getIntValue("gid"));
                    roles.add(obj("id", uid * 100 + i * 10 + n, "gid", g.getIntValue("id"), "game", g.getString("name"),
                            "serverid", role.getString("serverid"), "servername", role.getString("servername"),
                            "role_name", role.getString("role_name"), "level", role.getString("level"),
                            "charid", "C" + uid + i + n, "order_money", role.getIntValue("order_money")));
                }
                mine.add(obj("id", uid * 10 + i, "uid", "xh" + uid + "_" + i, "reg_time", u.getString("create_time"), "user_role", roles));
            }
            u.put("trumpets", mine);
        }
        return objects(u, "trumpets");
    }

    static List<JSONObject> roles(Store s, JSONObject u) {
        List<JSONObject> out = new ArrayList<>();
        trumpets(s, u).forEach(t -> out.addAll(objects(t, "user_role")));
        return out;
    }

    private Object trumpets(Req r, JSONObject u) {
        return ok(trumpets(s, u));
    }

    private Object trumpet(Req r, JSONObject u) {
        return trumpets(s, u).stream().filter(t -> t.getIntValue("id") == r.varInt("id")).findFirst()
                .<Object>map(Store::ok).orElse(fail("小号不存在"));
    }

    // ---- listings ----

    private JSONObject listing(Req r) {
        return s.listings.get(r.varInt("id"));
    }

    private static boolean mine(JSONObject l, JSONObject u) {
        return u != null && l.getIntValue("owner") == u.getIntValue("user_id");
    }

    private List<String> images(JSONObject l) {
        JSONArray imgs = l.getJSONArray("images");
        return imgs == null ? new ArrayList<>() : imgs.toJavaList(String.class);
    }

    /** The Listing shape (respon/accountList/DataDTO). In this detail shop_ok 1 means the trade is done. */
    JSONObject view(JSONObject l, JSONObject u) {
        JSONObject g = s.games.get(l.getIntValue("gid"));
        JSONObject seller = s.users.get(l.getIntValue("owner"));
        List<String> imgs = images(l);
        long selling = s.listings.values().stream().filter(x -> x.getIntValue("owner") == seller.getIntValue("user_id")
                && x.getIntValue("status") == 1 && !x.getBooleanValue("sold")).count();
        long sold = s.listings.values().stream().filter(x -> x.getIntValue("owner") == seller.getIntValue("user_id")
                && x.getBooleanValue("sold")).count();
        boolean fav = u != null && Store.set(s.favListings, u.getIntValue("user_id")).contains(l.getIntValue("id"));
        String mobile = seller.getString("mobile");
        int system = l.getIntValue("system");
        // "此账号已创建{regday}天累计充值{pay_money}元": the sub-account's age and what its roles recharged.
        JSONObject trumpet = trumpets(s, seller).stream().filter(t -> t.getString("uid").equals(l.getString("xuid"))).findFirst().orElse(null);
        String reg = trumpet == null ? seller.getString("create_time") : trumpet.getString("reg_time");
        long days = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(reg.substring(0, 10)), java.time.LocalDate.now());
        int recharged = trumpet == null ? 0 : objects(trumpet, "user_role").stream().mapToInt(x -> x.getIntValue("order_money")).sum();
        return obj("id", l.getIntValue("id"), "name", l.getString("name"), "introduction", l.getString("introduction"),
                "money", l.getString("money"), "gid", g.getIntValue("id"), "gname", g.getString("name"),
                "create_time", l.getString("create_time"), "time", l.getString("create_time").substring(0, 10),
                "status", l.getIntValue("status"), "shop_ok", l.getBooleanValue("sold") ? 1 : 0,
                "type", system == 1 ? "安卓" : system == 2 ? "iOS" : "双端", "image", imgs.isEmpty() ? g.getString("icon") : imgs.get(0),
                "system", system, "sname", l.getString("sname"), "regday", String.valueOf(days),
                "pay_money", String.valueOf(recharged), "shoucang", fav ? 1 : 0,
                "screenshots", imgs, "user", obj("user_id", seller.getIntValue("user_id")),
                "shouyou", Store.gameRef(g),
                "sellerinfo", obj("phone", mobile == null || mobile.length() < 11 ? "未绑定" : mobile.substring(0, 3) + "****" + mobile.substring(7),
                        "petname", Store.displayName(seller), "shiming", seller.getIntValue("idcard_verify") == 1 ? "已实名" : "未实名",
                        "regday", seller.getString("create_time").substring(0, 10), "selling", String.valueOf(selling),
                        "soldout", String.valueOf(sold)));
    }

    /**
     * The market: approved, unsold listings. keyword; system (as the app sends it: 1 iOS, 2
     * Android, 3 全部分类, all); smoney / emoney price range; sort 0 newest, 1 price high-low, 2 low-high.
     */
    private Object market(Req r) {
        JSONObject u = s.user(r);
        String kw = r.str("keyword");
        String sys = r.str("system");
        double min = r.num("smoney", 0);
        double max = r.num("emoney", Double.MAX_VALUE);
        List<JSONObject> list = s.listings.values().stream()
                .filter(l -> l.getIntValue("status") == 1 && !l.getBooleanValue("sold"))
                .filter(l -> sys.isEmpty() || sys.equals("3") || l.getIntValue("system") == 3
                        || l.getIntValue("system") == (sys.equals("1") ? 2 : 1))
                .filter(l -> {
                    double price = Double.parseDouble(l.getString("money"));
                    return price >= min && price <= max;
                })
                .map(l -> view(l, u))
                .filter(v -> kw.isEmpty() || v.getString("name").contains(kw) || v.getString("gname").contains(kw)
                        || v.getString("introduction").contains(kw))
                .collect(Collectors.toList());
        Comparator<JSONObject> byPrice = Comparator.comparingDouble(v -> Double.parseDouble(v.getString("money")));
        switch (r.str("sort")) {
            case "1":
                list.sort(byPrice.reversed());
                break;
            case "2":
                list.sort(byPrice);
                break;
            default:
                list.sort(Comparator.comparing((JSONObject v) -> v.getString("create_time")).reversed());
        }
        return ok(Store.page(list, r, 20));
    }

    private Object detail(Req r) {
        JSONObject l = listing(r);
        return l == null ? fail("商品不存在") : ok(view(l, s.user(r)));
    }

    /** Create (id null) or edit a listing; either way it goes (back) to review, status 0. */
    private Object save(Req r, JSONObject u, Integer id) {
        JSONObject l = id == null ? obj("id", s.nextId++, "owner", u.getIntValue("user_id")) : s.listings.get(id);
        if (l == null) {
            return fail("商品不存在");
        }
        if (!mine(l, u)) {
            return fail("只能修改自己的商品");
        }
        if (l.getBooleanValue("sold")) {
            return fail("商品已售出");
        }
        JSONObject g = s.games.get(r.integer("gid", -1));
        double money = r.num("money", 0);
        int system = r.integer("system", 0);
        String xuid = r.str("xuid");
        if (g == null) {
            return fail("请选择游戏");
        }
        if (trumpets(s, u).stream().noneMatch(t -> t.getString("uid").equals(xuid))) {
            return fail("请选择要出售的小号");
        }
        if (s.listings.values().stream().anyMatch(x -> x != l && xuid.equals(x.getString("xuid")) && !x.getBooleanValue("sold"))) {
            return fail("该小号已在出售中");
        }
        if (money < 6) {
            return fail("售价不能低于6元");
        }
        if (!r.has("name") || !r.has("introduction")) {
            return fail("请填写标题和描述");
        }
        if (!r.has("sname")) {
            return fail("请填写区服");
        }
        if (system < 1 || system > 3) {
            return fail("请选择双端类型");
        }
        l.put("gid", g.getIntValue("id"));
        l.put("xuid", xuid);
        l.put("money", Store.money(money));
        l.put("name", r.str("name"));
        l.put("introduction", r.str("introduction"));
        l.put("sname", r.str("sname"));
        l.put("system", system);
        l.put("two_passwd", r.str("two_passwd"));
        l.put("images", r.has("images") ? Arrays.stream(r.str("images").split(",")).map(String::trim)
                .filter(x -> !x.isEmpty()).collect(Collectors.toList()) : new ArrayList<>());
        l.put("status", 0);
        l.put("create_time", fmt(Store.now()));
        s.listings.put(l.getIntValue("id"), l);
        return reply(Store.OK, id == null ? "提交成功，等待审核" : "修改成功，等待审核", obj("id", l.getIntValue("id")));
    }

    private Object editForm(Req r, JSONObject u) {
        JSONObject l = listing(r);
        if (l == null || !mine(l, u)) {
            return fail("商品不存在");
        }
        return ok(obj("id", l.getIntValue("id"), "gid", l.getIntValue("gid"), "system", l.getIntValue("system"),
                "gname", s.games.get(l.getIntValue("gid")).getString("name"), "xuid", l.getString("xuid"), "sname", l.getString("sname"),
                "money", Double.parseDouble(l.getString("money")), "name", l.getString("name"), "introduction", l.getString("introduction"),
                "two_passwd", l.getString("two_passwd"), "images", String.join(",", images(l))));
    }

    private Object delete(Req r, JSONObject u) {
        JSONObject l = listing(r);
        if (l == null || !mine(l, u)) {
            return fail("商品不存在");
        }
        if (l.getBooleanValue("sold")) {
            return fail("已售出的商品不能删除");
        }
        s.listings.remove(l.getIntValue("id"));
        return reply(Store.OK, "删除成功", null);
    }

    private Object favourites(Req r, JSONObject u) {
        List<JSONObject> out = new ArrayList<>();
        for (int id : Store.newestFirst(new ArrayList<>(Store.set(s.favListings, u.getIntValue("user_id"))))) {
            JSONObject l = s.listings.get(id);
            if (l != null) {
                out.add(view(l, u));
            }
        }
        return ok(Store.page(out, r, 20));
    }

    /** The seller's own listings; here shop_ok 1 means still on sale ("已上架"), 0 sold. */
    private Object myListings(Req r, JSONObject u) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject l : Store.newestFirst(new ArrayList<>(s.listings.values()))) {
            if (mine(l, u)) {
                JSONObject v = view(l, u);
                v.put("shop_ok", l.getBooleanValue("sold") ? 0 : 1);
                out.add(v);
            }
        }
        return ok(Store.page(out, r, 20));
    }

    // ---- buying ----

    /** type 4 balance, 1 platform coins (both settled here); 2 WeChat, 3 Alipay (a payment order, unpaid until markPaid). */
    private Object buy(Req r, JSONObject u) {
        JSONObject l = listing(r);
        if (l == null || l.getIntValue("status") != 1) {
            return fail("商品不存在或未上架");
        }
        if (l.getBooleanValue("sold")) {
            return fail("商品已售出");
        }
        if (mine(l, u)) {
            return fail("不能购买自己的商品");
        }
        double price = Double.parseDouble(l.getString("money"));
        String type = r.str("type");
        String id = s.newOrderId("JY");
        JSONObject order = obj("out_trade_no", id, "kind", "trade", "listing", l.getIntValue("id"), "user_id", u.getIntValue("user_id"),
                "money", l.getString("money"), "payment", type, "status", 0, "create_time", fmt(Store.now()));
        switch (type) {
            case "1":
            case "4": {
                String field = type.equals("1") ? "coin" : "balance";
                if (u.getDoubleValue(field) < price) {
                    return fail(type.equals("1") ? "平台币不足" : "余额不足");
                }
                if (type.equals("1")) {
                    s.addCoin(u, -price, "购买账号：" + l.getString("name"));
                } else {
                    u.put("balance", u.getDoubleValue("balance") - price);
                }
                s.orders.put(id, order);
                completeTrade(s, order);
                return reply(Store.OK, "购买成功", obj("out_trade_no", id, "status", 1));
            }
            case "2":
            case "3":
                s.orders.put(id, order);
                s.log("trade order " + id + " by " + u.getString("user_name") + ": listing " + l.getIntValue("id") + ", "
                        + l.getString("money") + " via " + (type.equals("2") ? "weixin" : "alipay"));
                // Unlike a real WeChat or Alipay checkout, the qr_code and return_url returned
                // here point at this stub server's own pay/ page, so no payment provider is ever
                // contacted.
                return ok(obj("out_trade_no", id, "money", l.getString("money"),
                        "config", obj("qr_code", s.base + "pay/" + id, "return_url", s.base + "pay/" + id + "?return=1")));
            default:
                return fail("不支持的支付方式");
        }
    }

    /** Completes a paid trade order: the listing is sold, the seller is credited, the sub-account moves to the buyer. */
    static void completeTrade(Store s, JSONObject order) {
        JSONObject l = s.listings.get(order.getIntValue("listing"));
        JSONObject buyer = s.users.get(order.getIntValue("user_id"));
        if (l == null || l.getBooleanValue("sold")) {
            order.put("status", 2);
            s.log("order " + order.getString("out_trade_no") + " paid but the listing is gone; refund to " + buyer.getString("user_name"));
            return;
        }
        order.put("status", 1);
        JSONObject seller = s.users.get(l.getIntValue("owner"));
        double price = Double.parseDouble(l.getString("money"));
        l.put("sold", true);
        l.put("buyer", buyer.getIntValue("user_id"));
        seller.put("balance", seller.getDoubleValue("balance") + price * PAYOUT);
        List<JSONObject> from = trumpets(s, seller);
        from.stream().filter(t -> t.getString("uid").equals(l.getString("xuid"))).findFirst().ifPresent(t -> {
            seller.getJSONArray("trumpets").remove(t);
            trumpets(s, buyer);
            buyer.getJSONArray("trumpets").add(t);
        });
        JSONObject g = s.games.get(l.getIntValue("gid"));
        List<String> imgs = l.getJSONArray("images") == null ? List.of() : l.getJSONArray("images").toJavaList(String.class);
        s.trades.add(obj("id", l.getIntValue("id"), "money", l.getString("money"), "time", fmt(Store.now()),
                "shouyou", Store.gameRef(g),
                "jiaoyi_goods", obj("name", l.getString("name"), "introduction", l.getString("introduction"),
                        "image", imgs.isEmpty() ? g.getString("icon") : imgs.get(0))));
        s.log("order " + order.getString("out_trade_no") + " paid: listing " + l.getIntValue("id") + " sold to "
                + buyer.getString("user_name") + ", " + Store.money(price * PAYOUT) + " to " + seller.getString("user_name"));
    }

    private Object orderStatus(Req r) {
        JSONObject o = s.orders.get(r.str("out_trade_no"));
        if (o == null || !"trade".equals(o.getString("kind"))) {
            return fail("订单不存在");
        }
        if (o.getIntValue("status") == 2) {
            return reply(Store.FAIL, "商品已售出，订单已关闭", obj("status", 2));
        }
        return reply(Store.OK, o.getIntValue("status") == 1 ? "支付成功" : "等待支付", obj("status", o.getIntValue("status")));
    }

    /** Test hook behind StubServer.reviewListing: approve (status 1) or reject (status 2). */
    static boolean review(Store s, int listingId, boolean approve) {
        JSONObject l = s.listings.get(listingId);
        if (l == null || l.getBooleanValue("sold")) {
            return false;
        }
        l.put("status", approve ? 1 : 2);
        return true;
    }
}

// Stand-in for the chybox app's backend (https://api.service.example/): the welfare tab — lottery,
// points mall and its exchanges, the points ledger, addresses, coupons, rebates, invites, sign-in.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static stubserver.Store.fail;
import static stubserver.Store.fmt;
import static stubserver.Store.obj;
import static stubserver.Store.objects;
import static stubserver.Store.ok;
import static stubserver.Store.reply;

final class WelfareApi {

    private final Store s;
    private final JSONObject lottery;

    WelfareApi(Store store) {
        this.s = store;
        this.lottery = store.seed.getJSONObject("lottery");
    }

    void routes(StubServer srv) {
        srv.on("GET", "sdk/v1/choujiang", this::board);
        srv.on("GET", "sdk/v1/choujiang_rand", this::draw);
        srv.auth("GET", "sdk/v1/choujiang_mys", this::myDraws);
        srv.on("GET", "sdk/v1/product_integral", this::products);
        srv.on("GET", "sdk/v1/product/{id}", this::product);
        srv.on("POST", "sdk/v1/product_integral/shoucang/{id}", r -> s.toggleFavourite(r, s.favProducts, s.products.containsKey(r.varInt("id"))));
        srv.auth("POST", "sdk/v1/product_integral/exchange/{id}", this::exchange);
        srv.auth("GET", "sdk/v1/orders", this::exchanges);
        srv.auth("GET", "sdk/v1/points", this::pointsLedger);
        srv.auth("GET", "sdk/v1/user_addresses", this::addresses);
        srv.auth("GET", "sdk/v1/user_addresses/{id}", this::address);
        srv.auth("POST", "sdk/v1/user_addresses", (r, u) -> saveAddress(r, u, null));
        srv.auth("PATCH", "sdk/v1/user_addresses/{id}", (r, u) -> saveAddress(r, u, r.varInt("id")));
        srv.auth("PUT", "sdk/v1/user_addresses/{id}", (r, u) -> saveAddress(r, u, r.varInt("id")));
        srv.on("GET", "sdk/v1/coupon", this::coupons);
        srv.auth("POST", "sdk/v1/coupon_log/{id}", this::claimCoupon);
        srv.on("GET", "sdk/v1/rebates", this::rebates);
        srv.auth("GET", "sdk/v1/rebates/shouyou/{id}", this::rebateRoles);
        srv.auth("POST", "sdk/v1/rebates/shouyou/{rebates_id}", this::applyRebate);
        srv.on("GET", "sdk/v1/rebate_order", this::rebateApps);
        srv.on("GET", "sdk/v1/invite", this::invite);
        srv.on("GET", "sdk/v1/invite_user_log", this::inviteLog);
        srv.auth("POST", "sdk/v1/add_coin_sign", this::signIn);
    }

    // ---- lottery ----

    private List<JSONObject> prizes() {
        return objects(lottery, "conf");
    }

    private Object board(Req r) {
        JSONObject u = s.user(r);
        List<JSONObject> conf = prizes().stream().map(p -> obj("num", p.getIntValue("num"), "jxname", p.getString("jxname"),
                "name", p.getString("name"))).collect(Collectors.toList());
        List<JSONObject> recent = Store.newestFirst(s.winners).stream().limit(20).collect(Collectors.toList());
        return ok(obj("points", Store.money(u == null ? 0 : u.getDoubleValue("points")), "choujiang_cof", lottery.getIntValue("cost"),
                "zhongjiang", recent, "conf", conf, "face", u == null ? "" : u.getString("face")));
    }

    /** One draw: takes choujiang_cof points, adds the prize's num; data.syg is the balance after, meta.num the prize. */
    private Object draw(Req r) {
        JSONObject u = s.user(r);
        int cost = lottery.getIntValue("cost");
        if (u == null || u.getDoubleValue("points") < cost) {
            JSONObject o = reply(u == null ? Store.NEED_LOGIN : Store.FAIL, u == null ? "请先登录" : "积分不足",
                    obj("syg", Store.money(u == null ? 0 : u.getDoubleValue("points")), "jx", "", "tp", 0));
            o.put("meta", obj("num", 0));
            return o;
        }
        int total = prizes().stream().mapToInt(p -> p.getIntValue("weight")).sum();
        int roll = s.random.nextInt(Math.max(1, total));
        JSONObject prize = prizes().get(0);
        for (JSONObject p : prizes()) {
            roll -= p.getIntValue("weight");
            if (roll < 0) {
                prize = p;
                break;
            }
        }
        int num = prize.getIntValue("num");
        s.addPoints(u, -cost, "幸运抽奖");
        String label = prize.getString("jxname").isEmpty() ? prize.getString("name") : prize.getString("jxname");
        if (num > 0) {
            s.addPoints(u, num, "抽奖获得" + label);
            s.winners.add(obj("name", Store.masked(Store.displayName(u)), "value", String.valueOf(num)));
        }
        Store.list(s.draws, u).add(obj("time", Store.now(), "note", label, "gold", num));
        JSONObject o = reply(Store.OK, num > 0 ? "恭喜获得" + label : "谢谢参与",
                obj("syg", Store.money(u.getDoubleValue("points")), "jx", label, "tp", num > 0 ? 1 : 0));
        o.put("meta", obj("num", num));
        return o;
    }

    private Object myDraws(Req r, JSONObject u) {
        return ok(Store.page(Store.newestFirst(Store.list(s.draws, u)), r, 20));
    }

    // ---- points mall ----

    private JSONObject productItem(JSONObject p, JSONObject u) {
        boolean fav = u != null && Store.set(s.favProducts, u.getIntValue("user_id")).contains(p.getIntValue("goods_id"));
        return obj("goods_id", p.getIntValue("goods_id"), "goods_name", p.getString("goods_name"), "goods_thumb", p.getString("goods_thumb"),
                "goods_img", p.getString("goods_thumb").replace("_thumb", "_img"), "market_price", p.getString("market_price"),
                "goods_number", p.getIntValue("goods_number"), "number", p.getIntValue("number"), "type", p.getIntValue("type"),
                "goods_desc_html", p.getString("goods_desc_html"), "shoucang", fav ? 1 : 0);
    }

    /** type 0 virtual, 1 physical; meta.points is the user's points (a number). */
    private Object products(Req r) {
        JSONObject u = s.user(r);
        int type = r.integer("type", 0);
        List<JSONObject> list = s.products.values().stream().filter(p -> p.getIntValue("type") == type)
                .map(p -> productItem(p, u)).collect(Collectors.toList());
        JSONObject o = ok(Store.page(list, r, 20));
        o.put("meta", obj("points", u == null ? 0.0 : u.getDoubleValue("points")));
        return o;
    }

    private Object product(Req r) {
        JSONObject p = s.products.get(r.varInt("id"));
        return p == null ? fail("商品不存在") : ok(productItem(p, s.user(r)));
    }

    /** Exchange one product for points: checks points and stock, takes both, records the order. */
    private Object exchange(Req r, JSONObject u) {
        JSONObject p = s.products.get(r.varInt("id"));
        if (p == null) {
            return fail("商品不存在");
        }
        JSONObject addr = findAddress(u, r.integer("address_id", -1));
        if (p.getIntValue("type") == 1 && addr == null) {
            return fail("请选择收货地址");
        }
        if (p.getIntValue("goods_number") <= 0) {
            return fail("商品已兑完");
        }
        double price = Double.parseDouble(p.getString("market_price"));
        if (u.getDoubleValue("points") < price) {
            return fail("积分不足");
        }
        p.put("goods_number", p.getIntValue("goods_number") - 1);
        s.addPoints(u, -price, "兑换" + p.getString("goods_name"));
        Store.list(s.exchanges, u).add(obj("order_sn", s.newOrderId("DH"), "order_amount", p.getString("market_price"), "goods_num", "1",
                "pay_time", Store.now(), "address", addr == null ? null : addr.clone(), "status", 0,
                "product", obj("goods_id", p.getIntValue("goods_id"), "goods_name", p.getString("goods_name"),
                        "goods_thumb", p.getString("goods_thumb"))));
        return reply(Store.OK, "兑换成功", null);
    }

    private Object exchanges(Req r, JSONObject u) {
        return ok(Store.page(Store.newestFirst(Store.list(s.exchanges, u)), r, 20));
    }

    /** type 0 income, 1 expense. */
    private Object pointsLedger(Req r, JSONObject u) {
        int type = r.integer("type", 0);
        List<JSONObject> rows = Store.newestFirst(Store.list(s.pointsLog, u)).stream()
                .filter(x -> x.getIntValue("type") == type).collect(Collectors.toList());
        return ok(Store.page(rows, r, 20));
    }

    // ---- addresses ----

    private JSONObject findAddress(JSONObject u, int id) {
        for (JSONObject a : Store.list(s.addresses, u)) {
            if (a.getIntValue("id") == id) {
                return a;
            }
        }
        return null;
    }

    private Object addresses(Req r, JSONObject u) {
        return ok(Store.page(Store.list(s.addresses, u), r, 20));
    }

    /** id 0 is the default address; data is null (code 1) when there is none. */
    private Object address(Req r, JSONObject u) {
        int id = r.varInt("id");
        JSONObject found = null;
        for (JSONObject a : Store.list(s.addresses, u)) {
            if (id == 0 ? a.getBooleanValue("moren") : a.getIntValue("id") == id) {
                found = a;
            }
        }
        if (found == null && id != 0) {
            return fail("地址不存在");
        }
        JSONObject o = reply(Store.OK, found == null ? "暂无默认地址" : "success", null);
        o.put("data", found);
        return o;
    }

    /** Adds (id null) or edits an address; moren=1 clears the other defaults, the first address is the default. */
    private Object saveAddress(Req r, JSONObject u, Integer id) {
        List<JSONObject> mine = Store.list(s.addresses, u);
        JSONObject a = id == null ? obj("id", s.nextId++) : findAddress(u, id);
        if (a == null) {
            return fail("地址不存在");
        }
        if (!r.has("uaddress") || !r.has("consignee")) {
            return fail("请填写收货人和地址");
        }
        if (!r.str("mobile").matches("1\\d{10}")) {
            return fail("手机号格式不正确");
        }
        boolean moren = "1".equals(r.str("moren")) || "true".equals(r.str("moren"))
                || mine.stream().noneMatch(x -> x != a && x.getBooleanValue("moren"));
        if (moren) {
            mine.forEach(x -> x.put("moren", false));
        }
        a.put("uaddress", r.str("uaddress"));
        a.put("consignee", r.str("consignee"));
        a.put("mobile", r.str("mobile"));
        a.put("moren", moren);
        if (id == null) {
            mine.add(a);
        }
        return reply(Store.OK, id == null ? "添加成功" : "修改成功", null);
    }

    // ---- coupons (here code 0 means claimed) ----

    private JSONObject coupon(JSONObject c, JSONObject u) {
        JSONObject g = s.games.get(c.getIntValue("gid"));
        long end = Store.dayAt(c.getIntValue("end_day"), 23);
        boolean claimed = u != null && Store.set(s.couponClaims, u.getIntValue("user_id")).contains(c.getIntValue("id"));
        int status = end < Store.now() ? 2 : claimed ? 1 : 0;
        return obj("id", c.getIntValue("id"), "name", c.getString("name"), "gid", c.getIntValue("gid"),
                "gname", g.getString("name"), "game_name", g.getString("name"), "icon", g.getString("icon"),
                "money", c.getString("money"), "full_money", c.getString("full_money"), "max", c.getString("full_money"),
                "start_time", fmt(Store.dayAt(c.getIntValue("start_day"), 0)), "end_time", fmt(end),
                "time", "有效期至" + fmt(end).substring(0, 10), "status", status, "is_receive", claimed ? 1 : 0,
                "hot", c.getIntValue("hot"));
    }

    /** type 1 claimable, 2 claimed, 3 expired; any other type (the app sends its search text) is a keyword. */
    private Object coupons(Req r) {
        JSONObject u = s.user(r);
        String type = r.str("type");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : objects(s.seed, "coupons")) {
            JSONObject item = coupon(c, u);
            int st = item.getIntValue("status");
            boolean keep;
            switch (type) {
                case "1":
                    keep = st == 0;
                    break;
                case "2":
                    keep = st == 1;
                    break;
                case "3":
                    keep = st == 2;
                    break;
                default:
                    keep = st != 2 && (type.isEmpty() || item.getString("name").contains(type) || item.getString("gname").contains(type));
            }
            if (keep) {
                out.add(item);
            }
        }
        return ok(Store.page(out, r, 10));
    }

    private Object claimCoupon(Req r, JSONObject u) {
        JSONObject c = objects(s.seed, "coupons").stream().filter(x -> x.getIntValue("id") == r.varInt("id")).findFirst().orElse(null);
        if (c == null) {
            return reply(4, "优惠券不存在", null);
        }
        int status = coupon(c, u).getIntValue("status");
        if (status == 2) {
            return reply(3, "优惠券已过期", null);
        }
        if (status == 1) {
            return reply(2, "您已领取过该优惠券", null);
        }
        Store.set(s.couponClaims, u.getIntValue("user_id")).add(c.getIntValue("id"));
        return reply(0, "领取成功", obj("id", c.getIntValue("id")));
    }

    // ---- rebates ----

    private JSONObject rebate(int id) {
        return objects(s.seed, "rebates").stream().filter(x -> x.getIntValue("id") == id).findFirst().orElse(null);
    }

    private Object rebates(Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject rb : objects(s.seed, "rebates")) {
            JSONObject g = s.games.get(rb.getIntValue("gid"));
            out.add(obj("id", rb.getIntValue("id"), "name", rb.getString("name"), "fl", rb.getString("fl"), "gid", g.getIntValue("id"),
                    "start_time", fmt(Store.dayAt(rb.getIntValue("start_day"), 0)).substring(0, 10),
                    "end_time", fmt(Store.dayAt(rb.getIntValue("end_day"), 0)).substring(0, 10),
                    "shouyou", Store.gameRef(g)));
        }
        return ok(Store.page(out, r, 15));
    }

    /** The user's roles in the rebate's game (roles == null when the user has none there). */
    private Object rebateRoles(Req r, JSONObject u) {
        JSONObject rb = rebate(r.varInt("id"));
        if (rb == null) {
            return fail("活动不存在");
        }
        JSONObject g = s.games.get(rb.getIntValue("gid"));
        List<JSONObject> roles = TradeApi.roles(s, u).stream().filter(x -> x.getIntValue("gid") == g.getIntValue("id"))
                .map(x -> obj("id", x.getIntValue("id"), "charid", x.getString("charid"), "role_name", x.getString("role_name"),
                        "serverid", x.getString("servername"), "level", x.getString("level"), "order_money", x.getIntValue("order_money")))
                .collect(Collectors.toList());
        return ok(obj("id", String.valueOf(rb.getIntValue("id")), "gid", g.getIntValue("id"),
                "shouyou", Store.gameRef(g),
                "roles", roles.isEmpty() ? null : roles));
    }

    private Object applyRebate(Req r, JSONObject u) {
        JSONObject rb = rebate(r.varInt("rebates_id"));
        if (rb == null) {
            return fail("活动不存在");
        }
        JSONObject role = TradeApi.roles(s, u).stream().filter(x -> x.getIntValue("id") == r.integer("role_id", -1)
                && x.getIntValue("gid") == rb.getIntValue("gid")).findFirst().orElse(null);
        if (role == null) {
            return fail("请选择该游戏下的角色");
        }
        List<JSONObject> apps = Store.list(s.rebateApps, u);
        if (apps.stream().anyMatch(a -> a.getIntValue("rebate_id") == rb.getIntValue("id") && a.getIntValue("role_id") == role.getIntValue("id"))) {
            return fail("该角色已申请过此活动");
        }
        JSONObject g = s.games.get(rb.getIntValue("gid"));
        String money = r.has("money") ? r.str("money") : String.valueOf(role.getIntValue("order_money"));
        apps.add(obj("id", s.nextId++, "rebate_id", rb.getIntValue("id"), "name", rb.getString("name"), "role_id", role.getIntValue("id"),
                "role_name", role.getString("role_name"), "server_name", r.has("server_name") ? r.str("server_name") : role.getString("servername"),
                "charid", role.getString("charid"), "money", money, "content", r.str("content"), "note", r.str("note"),
                "status", 0, "status_text", "审核中", "create_time", fmt(Store.now()), "time", fmt(Store.now()),
                "shouyou", Store.gameRef(g)));
        return reply(Store.OK, "申请已提交，请等待审核", null);
    }

    private Object rebateApps(Req r) {
        JSONObject u = s.user(r);
        return u == null ? reply(Store.NEED_LOGIN, "请先登录", new ArrayList<>()) : ok(Store.page(Store.newestFirst(Store.list(s.rebateApps, u)), r, 20));
    }

    // ---- invites and sign-in ----

    private List<JSONObject> invited(JSONObject u) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject x : s.users.values()) {
            if (x.getIntValue("invited_by") == u.getIntValue("user_id")) {
                int reward = s.seed.getJSONObject("invite").getIntValue("reward");
                out.add(obj("user_name", Store.masked(x.getString("user_name")), "pet_name", Store.displayName(x),
                        "points", reward, "money", String.valueOf(reward), "create_time", x.getString("create_time"),
                        "time", x.getString("create_time")));
            }
        }
        return Store.newestFirst(out);
    }

    private Object invite(Req r) {
        JSONObject u = s.user(r);
        JSONObject conf = s.seed.getJSONObject("invite");
        if (u == null) {
            return reply(Store.NEED_LOGIN, "请先登录", obj("text", conf.getString("text"), "num", 0, "points", 0, "my_points", "0.00",
                    "friend_url", s.base + "h5/invite", "invite_code", ""));
        }
        List<JSONObject> list = invited(u);
        return ok(obj("text", conf.getString("text"), "num", list.size(), "points", list.size() * conf.getIntValue("reward"),
                "my_points", Store.money(u.getDoubleValue("points")),
                "friend_url", s.base + "h5/invite?code=" + u.getString("invite_code"), "invite_code", u.getString("invite_code")));
    }

    /** A bare JSON array, no envelope. */
    private Object inviteLog(Req r) {
        JSONObject u = s.user(r);
        return u == null ? new ArrayList<>() : Store.page(invited(u), r, 10);
    }

    private Object signIn(Req r, JSONObject u) {
        if (Store.today().equals(s.signIns.get(u.getIntValue("user_id")))) {
            return reply(Store.FAIL, "今日已签到", obj("sign_coin", 0));
        }
        int reward = s.seed.getJSONObject("invite").getIntValue("sign_points");
        s.signIns.put(u.getIntValue("user_id"), Store.today());
        s.addPoints(u, reward, "每日签到");
        return reply(Store.OK, "签到成功，获得" + reward + "积分", obj("sign_coin", reward));
    }

    static void rewardInviter(Store s, JSONObject newUser, String code) {
        for (Map.Entry<Integer, JSONObject> e : s.users.entrySet()) {
            if (code.equalsIgnoreCase(e.getValue().getString("invite_code")) && e.getValue() != newUser) {
                newUser.put("invited_by", e.getKey());
                s.addPoints(e.getValue(), s.seed.getJSONObject("invite").getIntValue("reward"), "邀请好友");
            }
        }
    }
}

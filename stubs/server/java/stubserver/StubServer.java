// Stand-in for the chybox app's backend (https://api.service.example/): a small HTTP server on
// loopback that answers the app's API with in-memory data seeded from seed.json, and serves the
// files the app loads (images, APKs, the H5 game page, agreement pages). Tests point the app at it
// with RetrofitManager.domainUrl = server.baseUrl().
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StubServer {

    /** One endpoint: it gets the parsed request and gives a JSON value or a {@link Reply}. */
    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** An endpoint that needs a login: without a known token the call answers code 401 "请先登录". */
    interface UserHandler {
        Object handle(Req r, JSONObject user) throws Exception;
    }

    /** A non-JSON answer: status, content type, body and extra headers. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new LinkedHashMap<>();
        Runnable midway;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        static Reply html(String html) {
            return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.handler = handler;
        }

        boolean matches(Req r) {
            if (!method.equals(r.method) && !(method.equals("GET") && r.method.equals("HEAD"))) {
                return false;
            }
            String[] segs = r.path.split("/");
            boolean tail = parts[parts.length - 1].equals("**");
            if (tail ? segs.length < parts.length - 1 : segs.length != parts.length) {
                return false;
            }
            Map<String, String> vars = new LinkedHashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].equals("**")) {
                    vars.put("rest", String.join("/", java.util.Arrays.copyOfRange(segs, i, segs.length)));
                    break;
                } else if (parts[i].startsWith("{")) {
                    vars.put(parts[i].substring(1, parts[i].length() - 1), segs[i]);
                } else if (!parts[i].equals(segs[i])) {
                    return false;
                }
            }
            r.vars.putAll(vars);
            return true;
        }
    }

    private final Http http;
    private final List<Route> routes = new ArrayList<>();
    private final Store store;
    private final Assets assets = new Assets();
    private final JSONObject version;
    private final Map<String, Map<String, String>> headers = new java.util.concurrent.ConcurrentHashMap<>();
    private volatile java.util.concurrent.CountDownLatch held;

    private StubServer(int port) throws IOException {
        http = new Http(port, this::serve);
        try {
            store = new Store("http://127.0.0.1:" + http.port() + "/");
        } catch (RuntimeException e) {
            http.stop();
            throw e;
        }
        version = store.seed.getJSONObject("version");
        new GameApi(store).routes(this);
        new UserApi(store).routes(this);
        new WelfareApi(store).routes(this);
        new TradeApi(store).routes(this);
        fileRoutes();
        http.start();
    }

    // ---- public API for tests and main ----

    /** Starts the server on 127.0.0.1; port 0 takes any free port. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start on port " + port, e);
        }
    }

    /** Like "http://127.0.0.1:PORT/", with the trailing slash RetrofitManager.domainUrl expects. */
    public String baseUrl() {
        return store.base;
    }

    public int port() {
        return http.port();
    }

    public void stop() {
        http.stop();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        StubServer server = start(port);
        System.out.println("chybox stub server at " + server.baseUrl());
        Thread.currentThread().join();
    }

    /**
     * Marks a pending payment order paid, as the payment gateway would: a recharge order
     * (bill_coin_top) credits its coins; a trade order (account_goods/buy by WeChat or Alipay)
     * completes the purchase. Returns false for an unknown or already paid order.
     */
    public boolean markPaid(String orderId) {
        synchronized (store) {
            JSONObject order = store.orders.get(orderId);
            if (order == null || order.getIntValue("status") == 1) {
                return false;
            }
            if (order.getString("kind").equals("recharge")) {
                UserApi.completeRecharge(store, order);
            } else {
                TradeApi.completeTrade(store, order);
            }
            return true;
        }
    }

    /** The out_trade_no of the newest payment order, or null when there is none. */
    public String lastOrderId() {
        synchronized (store) {
            String last = null;
            for (String id : store.orders.keySet()) {
                last = id;
            }
            return last;
        }
    }

    /** The out_trade_no of every order still waiting for payment, oldest first. */
    public List<String> pendingOrders() {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (JSONObject o : store.orders.values()) {
                if (o.getIntValue("status") == 0) {
                    out.add(o.getString("out_trade_no"));
                }
            }
            return out;
        }
    }

    /** A copy of the server log: each SMS / e-mail code sent, each order made or paid. */
    public List<String> log() {
        synchronized (store) {
            return new ArrayList<>(store.log);
        }
    }

    /** The newest SMS or e-mail code sent to this phone number or address, or null. */
    public String lastCode(String phoneOrEmail) {
        synchronized (store) {
            return store.lastCodes.get(phoneOrEmail);
        }
    }

    /** When on, code requests also return the code as data.code (the app then fills it in). Off by default. */
    public void setEchoCodes(boolean echo) {
        synchronized (store) {
            store.echoCodes = echo;
        }
    }

    /** What api/Game/version answers; a versionNum above the app's version code offers an update. */
    public void setLatestVersion(int versionNum, String versionName, String content, boolean must) {
        synchronized (store) {
            version.put("versionNum", versionNum);
            version.put("version", versionName);
            version.put("content", content);
            version.put("must", must);
        }
    }

    /**
     * While on, each APK download sends half its bytes and then waits until this is turned off, as
     * a slow network would (so a test can pause or queue a running download).
     */
    public void holdDownloads(boolean on) {
        java.util.concurrent.CountDownLatch old = held;
        held = on ? new java.util.concurrent.CountDownLatch(1) : null;
        if (old != null) {
            old.countDown();
        }
    }

    /** Approves (status 1, on sale) or rejects (status 2) a listing waiting for review; false if unknown or sold. */
    public boolean reviewListing(int listingId, boolean approve) {
        synchronized (store) {
            return TradeApi.review(store, listingId, approve);
        }
    }

    /** The profile (as GET sdk/v1/users answers it) of the user with this name, phone or e-mail; null if none. */
    public JSONObject profile(String nameOrPhoneOrEmail) {
        synchronized (store) {
            JSONObject u = store.findUser(nameOrPhoneOrEmail);
            return u == null ? null : Store.profile(u);
        }
    }

    /** The feedback entries received (content, img, phone, user_id, time), oldest first. */
    public JSONArray feedback() {
        synchronized (store) {
            return JSON.parseArray(JSON.toJSONString(store.feedback));
        }
    }

    /** The headers (lower-case names) of the newest request to this path ("sdk/v1/users"), or null. */
    public Map<String, String> lastHeaders(String path) {
        return headers.get(path);
    }

    // ---- routing ----

    void on(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    void auth(String method, String pattern, UserHandler handler) {
        on(method, pattern, r -> {
            JSONObject user = store.user(r);
            return user == null ? Store.needLogin() : handler.handle(r, user);
        });
    }

    private void fileRoutes() {
        on("GET", "img/**", r -> new Reply(200, "image/png", assets.png(r.var("rest"))));
        on("GET", "uploads/{name}", r -> {
            Store.Upload up = store.uploads.get(r.var("name"));
            return up == null ? new Reply(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8))
                    : new Reply(200, up.type, up.bytes);
        });
        on("GET", "apk/{name}", r -> {
            Reply apk = ranged(r, "application/vnd.android.package-archive", assets.apk(r.var("name").replaceAll("\\.apk$", "")));
            java.util.concurrent.CountDownLatch gate = held;
            if (gate != null) {
                apk.midway = () -> {
                    try {
                        gate.await(20, java.util.concurrent.TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                };
            }
            return apk;
        });
        on("GET", "media/{name}", r -> ranged(r, "video/mp4", assets.video(r.var("name"))));
        on("GET", "h5/game/{gid}", r -> {
            JSONObject g = store.games.get(r.varInt("gid"));
            return Reply.html(Assets.h5Page(r.var("gid"), g == null ? "H5游戏" : g.getString("name")));
        });
        on("GET", "h5/invite", r -> Reply.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>邀请好友</title></head><body>"
                + "<h2>邀请码：" + Assets.esc(r.str("code")) + "</h2><p>注册游戏盒子即可领取新人福利。</p></body></html>"));
        on("GET", "pay/{id}", r -> {
            JSONObject o = store.orders.get(r.var("id"));
            return o == null ? new Reply(404, "text/plain", "no such order".getBytes(StandardCharsets.UTF_8))
                    : Reply.html(Assets.payPage(r.var("id"), o.getString("money"), o.getIntValue("status") == 1));
        });
        on("GET", "api/v1/get_api_domain", r -> Store.ok(Store.obj("url", store.base)));
        // WebActivity's agreement (1) and privacy policy (2); the content is entity-escaped HTML,
        // which the app unescapes.
        on("GET", "api/Game/news/{id}", r -> {
            String html = store.seed.getJSONObject("pages").getString(r.var("id"));
            if (html == null) {
                html = "<p>暂无内容</p>";
            }
            JSONObject o = Store.obj("code", 1, "msg", "success", "message", "success");
            o.put("data", Store.obj("id", r.varInt("id"), "content", Assets.esc(html)));
            return o;
        });
        // The update check reads msg (not message) and data.versionNum; no code check.
        on("GET", "api/Game/version", r -> {
            JSONObject o = Store.obj("code", 1, "msg", "success", "message", "success");
            JSONObject data = version.clone();
            data.put("updateUrl", store.base + "apk/chybox-" + data.getString("version") + ".apk");
            o.put("data", data);
            return o;
        });
    }

    /** A whole file, or with a Range header ("bytes=a-b", b may pass the end) the 206 part. */
    private static Reply ranged(Req r, String type, byte[] data) {
        Reply whole = new Reply(200, type, data);
        whole.headers.put("Accept-Ranges", "bytes");
        if (!r.range.startsWith("bytes=")) {
            return whole;
        }
        String[] ab = r.range.substring(6).split("-", -1);
        try {
            long len = data.length;
            long a = ab[0].isEmpty() ? len - Long.parseLong(ab[1]) : Long.parseLong(ab[0]);
            long b = ab.length < 2 || ab[1].isEmpty() || ab[0].isEmpty() ? len - 1 : Math.min(len - 1, Long.parseLong(ab[1]));
            if (a < 0 || a >= len || b < a) {
                Reply bad = new Reply(416, type, new byte[0]);
                bad.headers.put("Content-Range", "bytes */" + len);
                return bad;
            }
            Reply part = new Reply(206, type, java.util.Arrays.copyOfRange(data, (int) a, (int) b + 1));
            part.headers.put("Accept-Ranges", "bytes");
            part.headers.put("Content-Range", "bytes " + a + "-" + b + "/" + len);
            return part;
        } catch (NumberFormatException e) {
            return whole;
        }
    }

    private Http.Response serve(Http.Request request) {
        Object result;
        try {
            Req req = new Req(request);
            headers.put(req.path, request.headers);
            Route route = null;
            for (Route candidate : routes) {
                if (candidate.matches(req)) {
                    route = candidate;
                    break;
                }
            }
            if (route == null) {
                JSONObject miss = Store.reply(Store.FAIL, "no such endpoint: " + req.method + " /" + req.path, null);
                result = new Reply(404, "application/json; charset=utf-8", JSON.toJSONBytes(miss));
            } else {
                synchronized (store) {
                    result = route.handler.handle(req);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            JSONObject err = Store.reply(Store.FAIL, "server error: " + e, null);
            result = new Reply(500, "application/json; charset=utf-8", JSON.toJSONBytes(err));
        }
        Reply reply = result instanceof Reply ? (Reply) result
                : new Reply(200, "application/json; charset=utf-8",
                JSON.toJSONString(result, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect)
                        .getBytes(StandardCharsets.UTF_8));
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("Content-Type", reply.type);
        headers.putAll(reply.headers);
        Http.Response response = new Http.Response(reply.status, headers, reply.body);
        response.midway = reply.midway;
        return response;
    }
}

// Stand-in for the chybox app's backend (https://api.service.example/): login, registration,
// SMS / e-mail codes, the profile and its edits, password reset, recharge orders, coin bills,
// image uploads, feedback and the contact card.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import static stubserver.Store.fail;
import static stubserver.Store.obj;
import static stubserver.Store.ok;
import static stubserver.Store.reply;

final class UserApi {

    private final Store s;

    UserApi(Store store) {
        this.s = store;
    }

    void routes(StubServer srv) {
        srv.on("POST", "sdk/v1/authorizations", this::login);
        srv.on("POST", "sdk/v1/users", this::register);
        srv.auth("GET", "sdk/v1/users", this::profile);
        srv.auth("POST", "sdk/v1/users_info", this::editProfile);
        srv.on("POST", "sdk/v1/reset_passwd", this::resetPassword);
        srv.on("POST", "sdk/v1/verificationCodes", this::smsCode);
        srv.on("POST", "sdk/v1/verificationCodes/send_email_code", this::emailCode);
        srv.auth("POST", "sdk/v1/bill_coin_top", this::recharge);
        srv.on("GET", "sdk/v1/coin_order/{id}/payment_status", this::rechargeStatus);
        srv.auth("GET", "sdk/v1/bill_coin_log_recharge", (r, u) -> bills(r, s.coinLog, u));
        srv.auth("GET", "sdk/v1/bill_bind_log_recharge", (r, u) -> bills(r, s.bindLog, u));
        srv.on("POST", "sdk/v1/image_upload", this::upload);
        srv.auth("POST", "sdk/v1/feed_back", this::feedback);
        srv.on("GET", "sdk/v1/get_contact", r -> ok(s.seed.getJSONObject("contact")));
    }

    /** The login answer BoxLoginfo reads: data.user_id, data.user_name, meta.token. */
    private JSONObject session(JSONObject u, String message) {
        JSONObject o = reply(Store.OK, message, obj("user_id", u.getIntValue("user_id"), "user_name", u.getString("user_name")));
        o.put("meta", obj("token", s.tokenFor(u)));
        return o;
    }

    private static boolean phone(String p) {
        return p.matches("1\\d{10}");
    }

    private Object login(Req r) {
        JSONObject u = s.findUser(r.str("user_name"));
        if (u == null || !u.getString("passwd").equals(r.str("passwd"))) {
            return fail("账号或密码错误");
        }
        return session(u, "登录成功");
    }

    /** user_name + passwd, or phone + passwd + verification_key + verification_code. */
    private Object register(Req r) {
        String passwd = r.str("passwd");
        if (passwd.length() < 6) {
            return fail("密码至少6位");
        }
        if (r.has("phone")) {
            String phone = r.str("phone");
            if (!phone(phone)) {
                return fail("手机号格式不正确");
            }
            if (s.findUser(phone) != null) {
                return fail("该手机号已注册");
            }
            String err = s.useCode(phone, r.str("verification_key"), r.str("verification_code"));
            if (err != null) {
                return fail(err);
            }
            JSONObject u = s.newUser(phone, passwd);
            u.put("mobile", phone);
            u.put("mobile_verify", 1);
            return welcome(r, u);
        }
        String name = r.str("user_name");
        if (!name.matches("[A-Za-z0-9_]{4,20}")) {
            return fail("用户名须为4-20位字母、数字或下划线");
        }
        if (s.findUser(name) != null) {
            return fail("用户名已存在");
        }
        return welcome(r, s.newUser(name, passwd));
    }

    /** Logs the new user in; an optional invite_code (the app sends none) rewards the inviter. */
    private JSONObject welcome(Req r, JSONObject u) {
        if (r.has("invite_code")) {
            WelfareApi.rewardInviter(s, u, r.str("invite_code"));
        }
        return session(u, "注册成功");
    }

    private Object profile(Req r, JSONObject u) {
        return ok(Store.profile(u));
    }

    /**
     * One route, four forms: nickname / gender / birthday / face; phone binding; e-mail binding;
     * real-name certification (name + idcard).
     */
    private Object editProfile(Req r, JSONObject u) {
        if (r.has("phone")) {
            String phone = r.str("phone");
            JSONObject other = s.findUser(phone);
            if (!phone(phone)) {
                return fail("手机号格式不正确");
            }
            if (other != null && other != u) {
                return fail("该手机号已被其他账号绑定");
            }
            String err = s.useCode(phone, r.str("verification_key"), r.str("verification_code"));
            if (err != null) {
                return fail(err);
            }
            u.put("mobile", phone);
            u.put("mobile_verify", 1);
            return reply(Store.OK, "绑定成功", null);
        }
        if (r.has("email")) {
            String email = r.str("email");
            JSONObject other = s.findUser(email);
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return fail("邮箱格式不正确");
            }
            if (other != null && other != u) {
                return fail("该邮箱已被其他账号绑定");
            }
            String err = s.useCode(email, r.str("verification_key"), r.str("verification_code"));
            if (err != null) {
                return fail(err);
            }
            u.put("email", email);
            u.put("email_verify", 1);
            return reply(Store.OK, "绑定成功", null);
        }
        if (r.params.containsKey("idcard") || (r.params.containsKey("name") && !r.params.containsKey("pet_name"))) {
            if (u.getIntValue("idcard_verify") == 1) {
                return fail("已完成实名认证");
            }
            if (!r.str("name").matches("[\\u4e00-\\u9fa5·]{2,15}")) {
                return fail("请输入真实姓名");
            }
            if (!r.str("idcard").matches("\\d{17}[\\dXx]")) {
                return fail("身份证号格式不正确");
            }
            u.put("name", r.str("name"));
            u.put("idcard", r.str("idcard").toUpperCase());
            u.put("idcard_verify", 1);
            return reply(Store.OK, "实名认证成功", null);
        }
        boolean changed = false;
        if (r.params.containsKey("pet_name")) {
            if (!r.has("pet_name") || r.str("pet_name").length() > 16) {
                return fail("昵称须为1-16个字");
            }
            u.put("pet_name", r.str("pet_name"));
            changed = true;
        }
        if (r.params.containsKey("gender")) {
            if (!r.str("gender").matches("[01]")) {
                return fail("性别无效");
            }
            u.put("gender", Integer.parseInt(r.str("gender")));
            changed = true;
        }
        if (r.params.containsKey("birthday")) {
            if (!r.str("birthday").matches("\\d{4}-\\d{2}-\\d{2}")) {
                return fail("生日格式应为yyyy-MM-dd");
            }
            u.put("birthday", r.str("birthday"));
            changed = true;
        }
        if (r.params.containsKey("face")) {
            u.put("face", r.str("face"));
            changed = true;
        }
        return changed ? reply(Store.OK, "修改成功", null) : fail("没有要修改的内容");
    }

    private Object resetPassword(Req r) {
        String phone = r.str("phone");
        JSONObject u = s.findUser(phone);
        if (u == null || !phone.equals(u.getString("mobile"))) {
            return fail("该手机号未绑定账号");
        }
        if (r.str("passwd").length() < 6) {
            return fail("密码至少6位");
        }
        String err = s.useCode(phone, r.str("verification_key"), r.str("verification_code"));
        if (err != null) {
            return fail(err);
        }
        u.put("passwd", r.str("passwd"));
        return reply(Store.OK, "密码修改成功", null);
    }

    private Object smsCode(Req r) {
        String phone = r.str("phone");
        if (!phone(phone)) {
            return fail("手机号格式不正确");
        }
        return codeSent(phone, s.sendCode(phone, "SMS"));
    }

    private Object emailCode(Req r) {
        String email = r.str("email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return fail("邮箱格式不正确");
        }
        return codeSent(email, s.sendCode(email, "E-mail"));
    }

    private Object codeSent(String target, String key) {
        JSONObject data = obj("key", key);
        // When echoCodes is on, this stub returns the verification code itself in the reply, so a
        // test can finish registration, binding or a password reset without a real SMS or e-mail
        // arriving; a real code service delivers the code only to the phone or inbox.
        if (s.echoCodes) {
            data.put("code", s.lastCodes.get(target));
        }
        return reply(Store.OK, "验证码已发送", data);
    }

    // ---- recharge (payment answers unpaid until a test calls StubServer.markPaid) ----

    private Object recharge(Req r, JSONObject u) {
        double money = r.num("money", 0);
        if (money <= 0 || money > 50000) {
            return fail("请输入正确的充值金额");
        }
        String payment = r.str("payment");
        if (!payment.equals("weixin") && !payment.equals("alipay")) {
            return fail("不支持的支付方式");
        }
        String id = s.newOrderId("CZ");
        s.orders.put(id, obj("out_trade_no", id, "kind", "recharge", "user_id", u.getIntValue("user_id"),
                "money", Store.money(money), "payment", payment, "status", 0, "create_time", Store.fmt(Store.now())));
        s.log("recharge order " + id + " by " + u.getString("user_name") + ": " + Store.money(money) + " via " + payment);
        return ok(obj("out_trade_no", id, "money", Store.money(money),
                "config", obj("qr_code", s.base + "pay/" + id, "return_url", s.base + "pay/" + id + "?return=1")));
    }

    static void completeRecharge(Store s, JSONObject order) {
        order.put("status", 1);
        JSONObject u = s.users.get(order.getIntValue("user_id"));
        s.addCoin(u, order.getDoubleValue("money"), ("weixin".equals(order.getString("payment")) ? "微信" : "支付宝") + "充值");
        s.log("order " + order.getString("out_trade_no") + " paid: " + order.getString("money") + " coins to " + u.getString("user_name"));
    }

    /** code 1 only once the order is paid. */
    private Object rechargeStatus(Req r) {
        JSONObject o = s.orders.get(r.var("id"));
        if (o == null || !"recharge".equals(o.getString("kind"))) {
            return fail("订单不存在");
        }
        return o.getIntValue("status") == 1 ? reply(Store.OK, "支付成功", obj("status", 1))
                : reply(Store.FAIL, "等待支付", obj("status", 0));
    }

    private Object bills(Req r, java.util.Map<Integer, List<JSONObject>> ledger, JSONObject u) {
        return ok(Store.page(Store.newestFirst(Store.list(ledger, u)), r, 20));
    }

    // ---- uploads and feedback ----

    /** Multipart, a part named "images" (or "files"); the file is served back from uploads/. */
    private Object upload(Req r) {
        if (r.files.isEmpty()) {
            return fail("请选择图片");
        }
        String url = null;
        for (Req.Part p : r.files) {
            if (p.bytes.length == 0) {
                return fail("图片为空");
            }
            String ext = p.filename.contains(".") ? p.filename.substring(p.filename.lastIndexOf('.')).toLowerCase() : ".png";
            String name = "u" + (s.nextId++) + ext.replaceAll("[^.a-z0-9]", "");
            String type = p.contentType.startsWith("image/") && !p.contentType.equals("image/*") ? p.contentType
                    : ext.equals(".jpg") || ext.equals(".jpeg") ? "image/jpeg" : "image/png";
            s.uploads.put(name, new Store.Upload(type, p.bytes));
            url = url == null ? s.base + "uploads/" + name : url;
        }
        return reply(Store.OK, "上传成功", obj("file_url", url));
    }

    private Object feedback(Req r, JSONObject u) {
        if (!r.has("content")) {
            return fail("请填写反馈内容");
        }
        s.feedback.add(obj("user_id", u.getIntValue("user_id"), "content", r.str("content"), "img", r.str("img"),
                "phone", r.str("phone"), "time", Store.fmt(Store.now())));
        return reply(Store.OK, "提交成功", null);
    }
}

/**
 * Stand-in for the OA back end, the area of wallet: account records, the Alipay account binding,
 * red envelopes (personal, group lucky draw, group assigned) and their covers.
 *
 * Data (seed.json, see its "_wallet"): accountRecords (one per income/expense, as
 * WalletAccountDetailsBean reads it, plus userId and timestamp), alipayBindings (user id -> Alipay
 * user id), redEnvelopes (created unpaid by a send; _paid is set when Alipay reports the order paid,
 * and the first validation of a paid order sends it: its chat message goes out through the IM
 * stand-in and the sender's expense is recorded), redFaces (covers), redFaceUsers (user id -> the
 * covers owned, checked = in use), redFaceClaims (claim numbers that redeem a cover once).
 * Amounts are kept in cents; a lucky draw is split when sent, each share at least 0.01, the shares
 * adding up to the total; a grab takes one share once per user and tells the chat who took it
 * (red_bag_tip); after 24 hours an envelope expires and what is left goes back to the sender.
 */
package oaserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.tencent.imsdk.v2.IMServer;
import com.tencent.imsdk.v2.V2TIMManager;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import static oaserver.OaServer.fail;
import static oaserver.OaServer.ok;

public class WalletRoutes {
    static final long DAY = 24 * 3600 * 1000L;
    static final long MAX_SHARE = 20000; // 200.00 a share
    private static final Random RANDOM = new Random();

    static void register(OaServer s) {
        Store store = s.store;

        // ---- account records ----
        s.on("GET", "user-account/custom/page", req -> {
            for (JsonObject env : sentEnvelopes(store, e -> req.userId().equals(Store.string(e, "userId")))) expired(store, env);
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : store.list("accountRecords")) {
                if (req.userId().equals(Store.string(e.getAsJsonObject(), "userId"))) mine.add(e.getAsJsonObject());
            }
            mine.sort((a, b) -> Long.compare(b.get("timestamp").getAsLong(), a.get("timestamp").getAsLong()));
            JsonArray rows = new JsonArray();
            for (JsonObject r : page(mine, req)) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"record_id", "title", "amount", "type", "create_time", "timestamp"}) o.add(k, r.get(k));
                String month = new SimpleDateFormat("yyyy年MM月").format(new Date(r.get("timestamp").getAsLong()));
                long out = 0, in = 0;
                for (JsonObject m : mine) {
                    if (!month.equals(new SimpleDateFormat("yyyy年MM月").format(new Date(m.get("timestamp").getAsLong())))) continue;
                    if (m.get("type").getAsInt() == 1) in += cents(Store.string(m, "amount"));
                    else out += cents(Store.string(m, "amount"));
                }
                o.addProperty("bill_date", month);
                o.addProperty("send_summary", yuan(out));
                o.addProperty("receive_summary", yuan(in));
                rows.add(o);
            }
            return ok(rows(rows, mine.size()));
        });

        s.on("GET", "user-account/custom/{recordId}", req -> {
            JsonObject r = store.find("accountRecords", "record_id", req.vars.get("recordId"));
            if (r == null || !req.userId().equals(Store.string(r, "userId"))) return fail("账单不存在");
            return ok(Store.publicCopy(r));
        });

        // ---- Alipay: account binding (an auth request names a target_id, the auth code it comes back with) ----
        s.on("GET", "alipay/auth/validate", req -> ok(store.object("alipayBindings").has(req.userId())));

        s.on("GET", "alipay/auth/call", req -> {
            String target = "auth" + store.newId();
            store.object("alipayAuthCalls").addProperty(target, req.userId());
            return ok("apiname=com.alipay.account.auth&app_id=oa&biz_type=openservice&product_id=APP_FAST_LOGIN"
                    + "&scope=kuaijie&target_id=" + target + "&auth_type=AUTHACCOUNT&sign=" + Store.md5(target));
        });

        s.on("POST", "alipay/auth/bind", req -> {
            JsonObject body = req.json();
            String code = body.has("authCode") ? body.get("authCode").getAsString() : null;
            JsonElement owner = code == null ? null : store.object("alipayAuthCalls").get(code);
            if (owner == null || !owner.getAsString().equals(req.userId()) || !body.has("alipayUserId")) return fail("支付宝授权无效，请重新授权");
            store.object("alipayAuthCalls").remove(code);
            store.object("alipayBindings").addProperty(req.userId(), body.get("alipayUserId").getAsString());
            return ok(true);
        });

        s.on("POST", "alipay/auth/unbind", req -> ok(store.object("alipayBindings").remove(req.userId()) != null));

        // paid only once Alipay has reported the order paid; the first validation sends the envelope
        s.on("GET", "alipay/order/validate/{redEnvelopeId}", req -> {
            JsonObject env = store.find("redEnvelopes", "red_envelope_id", req.vars.get("redEnvelopeId"));
            if (env == null || !req.userId().equals(Store.string(env, "userId"))) return fail("红包不存在");
            if (!env.has("_paid")) return ok(false);
            if (!env.has("send_time")) send(store, env, req.user());
            return ok(true);
        });

        // ---- red envelopes ----
        s.on("GET", "red-envelope/custom/description/list", req -> ok(store.object("redEnvelopePrompt")));

        s.on("POST", "red-envelope/custom/save/log", req -> {
            JsonObject log = req.json();
            log.addProperty("userId", req.userId());
            store.list("redEnvelopeLogs").add(log);
            return ok(true);
        });

        s.on("POST", "red-envelope/custom/person/send", req -> {
            JsonObject body = req.json();
            JsonObject to = store.find("users", "F_Im_EnCode", str(body, "person_receive_encode"));
            if (to == null) return fail("收红包的人不存在");
            if (req.userId().equals(Store.string(to, "F_UserId"))) return fail("不能给自己发红包");
            long total = cents(str(body, "total_amount"));
            if (total <= 0) return fail(80200, "请输入红包金额");
            if (total > MAX_SHARE) return fail(80201, "单个红包金额不可超过200元");
            JsonObject env = create(store, req.user(), "0", body, total, new long[]{total});
            env.addProperty("receiver", Store.string(to, "F_UserId"));
            return ok(sendBean(env));
        });

        s.on("POST", "red-envelope/custom/send", req -> {
            JsonObject body = req.json();
            int count = str(body, "total_count").matches("\\d{1,4}") ? Integer.parseInt(str(body, "total_count")) : 0;
            if (count < 1) return fail(80203, "请输入红包个数");
            if (str(body, "im_group_id").isEmpty()) return fail("群不存在");
            boolean lucky = "1".equals(str(body, "type"));
            long total = lucky ? cents(str(body, "total_amount")) : cents(str(body, "single_amount")) * count;
            if (total <= 0) return fail(80200, "请输入红包金额");
            if (total < count) return fail(80202, "单个红包金额不可低于0.01元");
            if (lucky ? total > MAX_SHARE * count : total / count > MAX_SHARE) return fail(80201, "单个红包金额不可超过200元");
            long[] shares = new long[count];
            if (lucky) {
                long left = total;
                for (int i = 0; i < count - 1; i++) { // each share between 0.01 and twice the mean of what is left
                    long most = Math.min(left - (count - 1 - i), Math.max(1, 2 * left / (count - i)));
                    shares[i] = 1 + (long) (RANDOM.nextDouble() * (most - 1));
                    left -= shares[i];
                }
                shares[count - 1] = left;
            } else {
                Arrays.fill(shares, total / count);
            }
            JsonObject env = create(store, req.user(), lucky ? "1" : "2", body, total, shares);
            env.addProperty("im_group_id", str(body, "im_group_id"));
            env.addProperty("group_name", str(body, "im_group_name"));
            return ok(sendBean(env));
        });

        s.on("GET", "red-envelope/custom/person/status/{id}", req -> {
            JsonObject env = sent(store, req.vars.get("id"));
            if (env == null || !req.userId().equals(Store.string(env, "receiver"))) return fail("红包不存在");
            return ok(received(env, req.userId()) != null ? "1" : expired(store, env) ? "3" : "4");
        });

        s.on("POST", "red-envelope/custom/person/unpack/{id}", req -> {
            JsonObject env = sent(store, req.vars.get("id"));
            if (env == null || !req.userId().equals(Store.string(env, "receiver"))) return fail("红包不存在");
            return unpack(store, env, req);
        });

        s.on("GET", "red-envelope/custom/rob", req -> {
            JsonObject env = sent(store, req.param("id"));
            if (env == null || "0".equals(Store.string(env, "type"))) return fail("红包不存在");
            return ok(received(env, req.userId()) != null ? "1" : expired(store, env) ? "3"
                    : env.getAsJsonArray("_shares").size() == 0 ? "2" : "4");
        });

        s.on("GET", "red-envelope/custom/unpack", req -> {
            JsonObject env = sent(store, req.param("id"));
            if (env == null || "0".equals(Store.string(env, "type"))) return fail("红包不存在");
            return unpack(store, env, req);
        });

        s.on("GET", "red-envelope/custom/detail/{id}", req -> {
            JsonObject env = sent(store, req.vars.get("id"));
            return env == null ? fail("红包不存在") : ok(top(store, env, req.userId()));
        });

        s.on("GET", "red-envelope/custom/person/detail/{id}", req -> {
            JsonObject env = sent(store, req.vars.get("id"));
            if (env == null || !req.userId().equals(Store.string(env, "userId")) && !req.userId().equals(Store.string(env, "receiver"))) return fail("红包不存在");
            return ok(top(store, env, req.userId()));
        });

        s.on("GET", "red-envelope/custom/page", req -> {
            JsonObject env = sent(store, req.param("id"));
            if (env == null) return fail("红包不存在");
            List<JsonObject> got = new ArrayList<>();
            for (JsonElement e : env.getAsJsonArray("_received")) got.add(e.getAsJsonObject());
            JsonArray rows = new JsonArray();
            for (JsonObject r : page(got, req)) rows.add(row(store, env, r, Store.string(r, "user_id")));
            return ok(rows(rows, got.size()));
        });

        s.on("GET", "red-envelope/custom/my/detail", req -> {
            long in = 0, out = 0;
            int inCount = 0, outCount = 0;
            for (JsonObject env : sentEnvelopes(store, e -> true)) {
                JsonObject r = received(env, req.userId());
                if (r != null) { in += cents(Store.string(r, "amount")); inCount++; }
                if (req.userId().equals(Store.string(env, "userId"))) { out += cents(Store.string(env, "total_amount")); outCount++; }
            }
            JsonObject o = new JsonObject();
            o.addProperty("receiveTotalAmount", yuan(in));
            o.addProperty("receiveTotalCount", inCount);
            o.addProperty("sendTotalAmount", yuan(out));
            o.addProperty("sendTotalCount", outCount);
            return ok(o);
        });

        s.on("GET", "red-envelope/custom/receive/page", req -> {
            List<JsonObject> mine = sentEnvelopes(store, env -> received(env, req.userId()) != null);
            JsonArray rows = new JsonArray();
            for (JsonObject env : page(mine, req)) {
                JsonObject r = row(store, env, received(env, req.userId()), Store.string(env, "userId"));
                rows.add(r);
            }
            return ok(rows(rows, mine.size()));
        });

        s.on("GET", "red-envelope/custom/send/page", req -> {
            List<JsonObject> mine = sentEnvelopes(store, env -> req.userId().equals(Store.string(env, "userId")));
            JsonArray rows = new JsonArray();
            for (JsonObject env : page(mine, req)) {
                JsonObject o = new JsonObject();
                o.addProperty("amount", Store.string(env, "total_amount"));
                o.addProperty("create_time", time(env.get("send_time").getAsLong()));
                o.addProperty("group_name", env.has("group_name") ? Store.string(env, "group_name")
                        : Store.string(store.user(Store.string(env, "receiver")), "F_RealName"));
                o.addProperty("type", new String[]{"个人红包", "拼手气红包", "专享红包"}[env.get("type").getAsInt()]);
                rows.add(o);
            }
            return ok(rows(rows, mine.size()));
        });

        // ---- covers: the one in use comes first ----
        s.on("GET", "oa-red-face-info/all", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement f : store.list("redFaces")) out.add(face(f.getAsJsonObject(), false));
            return ok(out);
        });

        s.on("GET", "oa-red-face-info/init/{userId}", req -> ok(faces(store, req.userId())));

        s.on("PUT", "oa-red-face-user/{newCode}/{oldCode}/{oaUserId}", req -> {
            JsonObject mine = faceUser(store, req.userId());
            String newCode = req.vars.get("newCode");
            if (!mine.getAsJsonArray("codes").contains(new JsonPrimitive(newCode))) return fail("未拥有该封面");
            if (!req.vars.get("oldCode").equals(Store.string(mine, "checked"))) return fail("封面已变更，请刷新");
            mine.addProperty("checked", newCode);
            return ok(true);
        });

        s.on("POST", "oa-red-face-user/{userId}/{redFaceCode}", req -> {
            JsonObject claim = store.find("redFaceClaims", "number", req.vars.get("redFaceCode").trim());
            if (claim == null || claim.has("claimedBy")) return fail(90002, "领取号码无效或已被使用");
            JsonObject mine = faceUser(store, req.userId());
            if (mine.getAsJsonArray("codes").contains(claim.get("redFaceCode"))) return fail(90002, "已拥有该封面");
            claim.addProperty("claimedBy", req.userId());
            mine.getAsJsonArray("codes").add(claim.get("redFaceCode"));
            return ok(Store.string(claim, "redFaceCode"));
        });
    }

    private static JsonObject create(Store store, JsonObject user, String type, JsonObject body, long total, long[] shares) {
        JsonObject env = new JsonObject();
        env.addProperty("red_envelope_id", "r" + store.newId());
        env.addProperty("type", type);
        env.addProperty("userId", Store.string(user, "F_UserId"));
        env.addProperty("title", str(body, "title"));
        env.addProperty("total_amount", yuan(total));
        env.addProperty("total_count", shares.length);
        env.addProperty("red_face_code", str(body, "red_face_code"));
        env.addProperty("create_time", System.currentTimeMillis());
        JsonArray left = new JsonArray();
        for (long share : shares) left.add(share);
        env.add("_shares", left);
        env.add("_received", new JsonArray());
        store.list("redEnvelopes").add(env);
        return env;
    }

    private static JsonObject sendBean(JsonObject env) {
        JsonObject o = new JsonObject();
        String id = Store.string(env, "red_envelope_id");
        o.addProperty("red_envelope_id", id);
        o.addProperty("title", Store.string(env, "title"));
        o.addProperty("type", env.get("type").getAsInt());
        o.addProperty("expire_date", env.get("create_time").getAsLong() + DAY);
        String order = "app_id=oa&method=alipay.trade.app.pay&out_trade_no=" + id + "&total_amount=" + Store.string(env, "total_amount") + "&subject=红包";
        o.addProperty("sign", order + "&sign=" + Store.md5(order));
        return o;
    }

    /** A paid envelope goes out: the sender's expense, the card in the chat. */
    private static void send(Store store, JsonObject env, JsonObject sender) {
        long now = System.currentTimeMillis();
        env.addProperty("send_time", now);
        env.addProperty("expire_date", now + DAY);
        env.addProperty("_order_no", Store.string(record(store, Store.string(sender, "F_UserId"), 2, 1, "发出红包", Store.string(env, "total_amount"), "红包已发出"), "order_no"));
        boolean personal = "0".equals(Store.string(env, "type"));
        JsonObject face = store.find("redFaces", "redFaceCode", Store.string(env, "red_face_code"));
        JsonObject bean = face(face != null ? face : store.find("redFaces", "redFaceCode", "default"), false);
        bean.remove("redIsChecked");
        bean.addProperty("headIcon", Store.string(sender, "F_HeadIcon"));
        bean.addProperty("sendEncode", Store.string(sender, "F_Im_EnCode"));
        bean.addProperty("sendName", Store.string(sender, "F_RealName"));
        bean.addProperty("title", Store.string(env, "title"));
        bean.addProperty("expire_date", now + DAY);
        bean.addProperty("red_envelope_id", Store.string(env, "red_envelope_id"));
        bean.addProperty("type", env.get("type").getAsInt());
        String receiverIm = null;
        if (personal) {
            JsonObject to = store.user(Store.string(env, "receiver"));
            receiverIm = Store.string(to, "F_Im_EnCode");
            bean.addProperty("receive_name", Store.string(to, "F_RealName"));
            bean.addProperty("receive_encode", receiverIm);
        }
        JsonObject data = new JsonObject();
        data.addProperty("businessID", personal ? "red_bag_personal" : "red_bag");
        data.addProperty("text", "[红包]" + Store.string(env, "title"));
        data.addProperty("link", bean.toString());
        IMServer.get().sendMessage(Store.string(sender, "F_Im_EnCode"),
                V2TIMManager.getMessageManager().createCustomMessage(data.toString().getBytes(StandardCharsets.UTF_8)),
                receiverIm, personal ? null : Store.string(env, "im_group_id"));
    }

    private static JsonObject unpack(Store store, JsonObject env, OaServer.Req req) {
        if (received(env, req.userId()) != null) return ok("1");
        if (expired(store, env)) return ok("3");
        JsonArray left = env.getAsJsonArray("_shares");
        if (left.size() == 0) return ok("2");
        if (!store.object("alipayBindings").has(req.userId())) return fail("请先绑定支付宝账户");
        long amount = left.remove(0).getAsLong();
        JsonObject r = new JsonObject();
        r.addProperty("user_id", req.userId());
        r.addProperty("amount", yuan(amount));
        r.addProperty("create_time", System.currentTimeMillis());
        env.getAsJsonArray("_received").add(r);
        record(store, req.userId(), 1, 2, "收到红包", yuan(amount), "已存入支付宝账户");
        JsonObject sender = store.user(Store.string(env, "userId")), tip = new JsonObject();
        tip.addProperty("businessID", "red_bag_tip");
        tip.addProperty("text", Store.string(req.user(), "F_RealName") + "领取了" + Store.string(sender, "F_RealName") + "的红包");
        boolean personal = "0".equals(Store.string(env, "type"));
        IMServer.get().sendMessage(Store.string(req.user(), "F_Im_EnCode"), V2TIMManager.getMessageManager().createCustomMessage(tip.toString().getBytes(StandardCharsets.UTF_8)),
                personal ? Store.string(sender, "F_Im_EnCode") : null, personal ? null : Store.string(env, "im_group_id"));
        return ok("1");
    }

    /** Expired after 24 hours; what is left then goes back to the sender, once. */
    private static boolean expired(Store store, JsonObject env) {
        if (System.currentTimeMillis() < env.get("expire_date").getAsLong()) return false;
        JsonArray left = env.getAsJsonArray("_shares");
        long back = 0;
        for (JsonElement e : left) back += e.getAsLong();
        if (back > 0) record(store, Store.string(env, "userId"), 1, 3, "红包退款", yuan(back), "已退回支付宝账户").addProperty("alipay_refund_order_no", Store.string(env, "_order_no"));
        while (left.size() > 0) left.remove(0);
        return true;
    }

    private static JsonObject record(Store store, String userId, int type, int billType, String title, String amount, String remark) {
        JsonObject user = store.user(userId);
        long now = System.currentTimeMillis();
        JsonObject r = new JsonObject();
        r.addProperty("record_id", "a" + store.newId());
        r.addProperty("userId", userId);
        r.addProperty("type", type);
        r.addProperty("bill_type", billType);
        r.addProperty("title", title);
        r.addProperty("amount", amount);
        r.addProperty("category", "红包");
        r.addProperty("pay_type", "支付宝");
        r.addProperty("status", billType == 2 ? "已到账" : "成功");
        r.addProperty("order_no", "OA" + now + store.newId());
        r.addProperty("alipay_order_no", "2088" + now);
        r.addProperty("user_name", Store.string(user, "F_RealName"));
        r.addProperty("mobile", Store.string(user, "F_Mobile"));
        r.addProperty("remark", title);
        r.addProperty("success_remark", remark);
        r.addProperty("create_time", time(now));
        r.addProperty("timestamp", now);
        store.list("accountRecords").add(r);
        return r;
    }

    private static JsonObject top(Store store, JsonObject env, String me) {
        JsonObject sender = store.user(Store.string(env, "userId"));
        boolean expired = expired(store, env);
        long got = 0;
        JsonArray received = env.getAsJsonArray("_received");
        for (JsonElement e : received) got += cents(Store.string(e.getAsJsonObject(), "amount"));
        JsonObject mine = received(env, me);
        JsonObject o = new JsonObject();
        o.addProperty("expired", expired ? 1 : 0);
        o.addProperty("head_icon", Store.string(sender, "F_HeadIcon"));
        o.addProperty("mark", mine == null ? "" : "已存入支付宝账户");
        o.addProperty("real_name", Store.string(sender, "F_RealName"));
        o.addProperty("received_total_amount", yuan(got));
        o.addProperty("received_total_count", received.size());
        o.addProperty("red_envelope_status", expired ? "3" : env.getAsJsonArray("_shares").size() == 0 ? "2" : "1");
        o.addProperty("title", Store.string(env, "title"));
        o.addProperty("total_amount", Store.string(env, "total_amount"));
        o.addProperty("total_count", env.get("total_count").getAsInt());
        o.addProperty("type", Store.string(env, "type"));
        o.addProperty("user_id", Store.string(env, "userId"));
        o.addProperty("amount", mine == null ? "0.00" : Store.string(mine, "amount"));
        return o;
    }

    /** A receiving as the lists show it; lucky_status 1 marks the best share of a finished lucky draw, else 2. */
    private static JsonObject row(Store store, JsonObject env, JsonObject r, String personId) {
        JsonObject person = store.user(personId);
        long best = 0;
        for (JsonElement e : env.getAsJsonArray("_received")) best = Math.max(best, cents(Store.string(e.getAsJsonObject(), "amount")));
        boolean finished = env.getAsJsonArray("_shares").size() == 0 && "1".equals(Store.string(env, "type"));
        JsonObject o = new JsonObject();
        o.addProperty("amount", Store.string(r, "amount"));
        o.addProperty("create_time", time(r.get("create_time").getAsLong()));
        o.addProperty("head_icon", Store.string(person, "F_HeadIcon"));
        o.addProperty("lucky_status", finished && cents(Store.string(r, "amount")) == best ? 1 : 2);
        o.addProperty("real_name", Store.string(person, "F_RealName"));
        o.addProperty("title", Store.string(env, "title"));
        o.addProperty("type", env.get("type").getAsInt());
        o.addProperty("user_id", personId);
        return o;
    }

    private static JsonObject sent(Store store, String id) {
        JsonObject env = store.find("redEnvelopes", "red_envelope_id", id);
        return env != null && env.has("send_time") ? env : null;
    }

    private static List<JsonObject> sentEnvelopes(Store store, Predicate<JsonObject> which) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list("redEnvelopes")) {
            JsonObject env = e.getAsJsonObject();
            if (env.has("send_time") && which.test(env)) out.add(0, env);
        }
        return out;
    }

    private static JsonObject received(JsonObject env, String userId) {
        for (JsonElement e : env.getAsJsonArray("_received")) {
            if (userId.equals(Store.string(e.getAsJsonObject(), "user_id"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject faceUser(Store store, String userId) {
        JsonObject users = store.object("redFaceUsers");
        if (!users.has(userId)) {
            JsonObject mine = new JsonObject();
            JsonArray codes = new JsonArray();
            codes.add("default");
            mine.add("codes", codes);
            mine.addProperty("checked", "default");
            users.add(userId, mine);
        }
        return users.getAsJsonObject(userId);
    }

    private static JsonArray faces(Store store, String userId) {
        JsonObject mine = faceUser(store, userId);
        JsonArray out = new JsonArray();
        for (JsonElement f : store.list("redFaces")) {
            JsonObject face = f.getAsJsonObject();
            if (!mine.getAsJsonArray("codes").contains(face.get("redFaceCode"))) continue;
            boolean checked = Store.string(face, "redFaceCode").equals(Store.string(mine, "checked"));
            if (checked) {
                JsonArray rest = out;
                out = new JsonArray();
                out.add(face(face, true));
                out.addAll(rest);
            } else {
                out.add(face(face, false));
            }
        }
        return out;
    }

    private static JsonObject face(JsonObject face, boolean checked) {
        JsonObject o = face.deepCopy();
        o.addProperty("redIsChecked", checked);
        return o;
    }

    private static <T> List<T> page(List<T> all, OaServer.Req req) {
        int size = req.intParam("size", 10), from = (req.intParam("limit", 1) - 1) * size;
        return all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()));
    }

    private static JsonObject rows(JsonArray rows, int total) {
        JsonObject o = new JsonObject();
        o.add("Rows", rows);
        o.addProperty("Total", total);
        return o;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** "12.5" -> 1250; anything else than a plain amount with at most two decimals -> 0. */
    static long cents(String yuan) {
        if (yuan == null || !yuan.trim().matches("\\d+(\\.\\d{0,2})?")) return 0;
        return new BigDecimal(yuan.trim()).movePointRight(2).longValueExact();
    }

    static String yuan(long cents) {
        return BigDecimal.valueOf(cents, 2).toPlainString();
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}

/**
 * Stand-in for the OA back end, the area of wages: the payslips behind a wage password.
 *
 * Data (seed.json "payslips"): one record per payslip as WagesBean.DetailsBean reads it, plus F_Id,
 * userId and salary_actual. Wage passwords (md5) are kept per user in "wagePasswords"; a user who
 * confirmed an SMS code may reset the password once ("wageResets"). The SMS code goes to the
 * user's mobile (store.lastSmsCode(mobile)).
 */
package oaserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static oaserver.OaServer.done;
import static oaserver.OaServer.fail;
import static oaserver.OaServer.ok;

public class WagesRoutes {

    static void register(OaServer s) {
        Store store = s.store;

        s.on("GET", "wages/first", req -> ok(!store.object("wagePasswords").has(req.userId())));

        s.on("POST", "wages/list", req -> {
            String error = checkPassword(store, req.userId(), req.json().has("password") ? req.json().get("password").getAsString() : null);
            if (error != null) return fail(error);
            JsonArray out = new JsonArray();
            for (JsonObject p : payslips(store, req.userId())) {
                JsonObject o = new JsonObject();
                o.addProperty("F_Id", Store.string(p, "F_Id"));
                o.addProperty("salary_actual", Store.string(p, "salary_actual"));
                o.addProperty("payslip_belonging_date", Store.string(p, "payslip_belonging_date"));
                out.add(o);
            }
            return ok(out);
        });

        s.on("POST", "wages/setting", req -> {
            if (store.object("wagePasswords").has(req.userId())) return fail("已设置安全密码");
            String error = newPassword(req.json());
            if (error != null) return fail(error);
            store.object("wagePasswords").addProperty(req.userId(), Store.md5(req.json().get("password").getAsString()));
            return done("设置成功");
        });

        s.on("GET", "wages/code", req -> {
            String mobile = Store.string(req.user(), "F_Mobile");
            if (mobile == null || mobile.isEmpty()) return fail("请先绑定手机号");
            store.sendSms(mobile);
            return done("验证码已发送");
        });

        s.on("GET", "wages/code/confirm", req -> {
            if (!store.takeSmsCode(Store.string(req.user(), "F_Mobile"), req.param("code"))) return fail("验证码错误");
            store.object("wageResets").addProperty(req.userId(), true);
            return done("验证成功");
        });

        s.on("PUT", "wages/update", req -> {
            if (!store.object("wageResets").has(req.userId())) return fail("请先验证短信验证码");
            String error = newPassword(req.json());
            if (error != null) return fail(error);
            store.object("wageResets").remove(req.userId());
            store.object("wagePasswords").addProperty(req.userId(), Store.md5(req.json().get("password").getAsString()));
            return done("修改成功");
        });

        s.on("PUT", "wages/update/initiative", req -> {
            JsonObject body = req.json();
            String error = checkPassword(store, req.userId(), body.has("old_password") ? body.get("old_password").getAsString() : null);
            if (error != null) return fail("旧" + error);
            error = newPassword(body);
            if (error != null) return fail(error);
            store.object("wagePasswords").addProperty(req.userId(), Store.md5(body.get("password").getAsString()));
            return done("修改成功");
        });

        s.on("GET", "wages/details", req -> {
            JsonObject p = own(store, req.userId(), req.param("id"));
            if (p == null) return fail("工资条不存在");
            p.addProperty("view_status", 1);
            return ok(Store.publicCopy(p));
        });

        s.on("PUT", "wages/confirm", req -> {
            JsonObject p = own(store, req.userId(), req.json().has("id") ? req.json().get("id").getAsString() : null);
            if (p == null) return fail("工资条不存在");
            if (p.get("confirm_status").getAsInt() == 1) return fail("工资条已确认");
            p.addProperty("confirm_status", 1);
            return done("确认成功");
        });

        // pushed payslip: how many of the user's payslips are still unviewed
        s.on("GET", "wages/status", req -> {
            int unviewed = 0;
            for (JsonObject p : payslips(store, req.param("userId") != null ? req.param("userId") : req.userId())) {
                if (p.get("view_status").getAsInt() == 0) unviewed++;
            }
            return ok(unviewed);
        });
    }

    private static String checkPassword(Store store, String userId, String password) {
        JsonElement md5 = store.object("wagePasswords").get(userId);
        if (md5 == null) return "请先设置安全密码";
        if (password == null || !md5.getAsString().equals(Store.md5(password))) return "安全密码错误";
        return null;
    }

    private static String newPassword(JsonObject body) {
        String password = body.has("password") ? body.get("password").getAsString() : "";
        if (!password.matches("\\d{6}")) return "密码须为6位数字";
        if (!body.has("confirm_password") || !password.equals(body.get("confirm_password").getAsString())) return "两次输入不一致";
        return null;
    }

    /** The user's sent payslips, newest month first. */
    private static List<JsonObject> payslips(Store store, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list("payslips")) {
            JsonObject p = e.getAsJsonObject();
            if (userId.equals(Store.string(p, "userId")) && p.get("send_status").getAsInt() == 1) out.add(p);
        }
        out.sort((a, b) -> Store.string(b, "payslip_belonging_date").compareTo(Store.string(a, "payslip_belonging_date")));
        return out;
    }

    private static JsonObject own(Store store, String userId, String id) {
        JsonObject p = store.find("payslips", "F_Id", id);
        return p != null && userId.equals(Store.string(p, "userId")) && p.get("send_status").getAsInt() == 1 ? p : null;
    }
}

/**
 * Stand-in for the OA back end, the area of start, login, account: password and SMS-code login,
 * SMS codes, forgotten and changed passwords, logout, the IM user signature and the version check
 * with its APK download. Passwords arrive as MD5 hex, as LoginModel sends them.
 *
 * IM signature: {@code "oasig:<im_user_id>:<expireTime>"}, expireTime in epoch seconds.
 */
package oaserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

import static oaserver.OaServer.done;
import static oaserver.OaServer.fail;
import static oaserver.OaServer.ok;

public class AuthRoutes {
    static final long SIG_SECONDS = 7 * 24 * 3600;

    static void register(OaServer s) {
        Store store = s.store;

        // account (or mobile) + MD5 password
        s.open("POST", "login", req -> {
            JsonObject user = store.userByAccount(req.param("account"));
            if (user == null || !store.passwordMatches(user, req.param("password"))) {
                return fail("账号或密码错误");
            }
            return session(store, user);
        });

        // login/phone: mobile + SMS code
        s.open("POST", "login/{path}", req -> {
            if (!"phone".equals(req.param("path"))) {
                return fail(404, "不支持的登录方式");
            }
            String mobile = req.param("account");
            JsonObject user = store.find("users", "F_Mobile", mobile);
            if (user == null) {
                return fail("该手机号未注册");
            }
            if (!store.takeSmsCode(mobile, req.param("password"))) {
                return fail("验证码错误");
            }
            return session(store, user);
        });

        // send an SMS code (kept in the store: store.lastSmsCode(mobile))
        s.open("GET", "login/{mobile}", req -> {
            String mobile = req.param("mobile");
            if (store.find("users", "F_Mobile", mobile) == null) {
                return fail("该手机号未注册");
            }
            store.sendSms(mobile);
            return done("验证码已发送");
        });

        s.open("POST", "login/logout", req -> {
            store.logout(req.token);
            return ok("退出成功");
        });

        s.open("POST", "users/forget-password", req -> {
            String mobile = req.param("mobile");
            JsonObject user = store.find("users", "F_Mobile", mobile);
            if (user == null) {
                return fail("该手机号未注册");
            }
            String password = req.param("password");
            if (password == null || !password.matches("[0-9a-fA-F]{32}")) {
                return fail("密码格式不正确");
            }
            if (!store.takeSmsCode(mobile, req.param("code"))) {
                return fail("验证码错误");
            }
            store.setPassword(user, password);
            return done("找回密码成功");
        });

        s.on("PUT", "users/{id}/updatePassword", req -> {
            JsonObject user = store.user(req.param("id"));
            if (user == null || user != req.user()) {
                return fail("只能修改自己的密码");
            }
            if (!store.passwordMatches(user, req.param("oldPassword"))) {
                return fail("旧密码错误");
            }
            String password = req.param("newPassword");
            if (password == null || !password.matches("[0-9a-fA-F]{32}")) {
                return fail("密码格式不正确");
            }
            store.setPassword(user, password);
            return done("修改密码成功");
        });

        s.open("GET", "im/untoken/user_sig/{im_user_id}", req -> {
            String imUserId = req.param("im_user_id");
            if (store.find("users", "F_Im_EnCode", imUserId) == null) {
                return fail("IM用户不存在");
            }
            ImRoutes.syncStaff(store);
            long expire = System.currentTimeMillis() / 1000 + SIG_SECONDS;
            JsonObject sig = new JsonObject();
            sig.addProperty("userSig", "oasig:" + imUserId + ":" + expire);
            sig.addProperty("expireTime", String.valueOf(expire));
            return ok(sig);
        });

        // the latest version record for a platform (0 = Android), from store object "versions"
        s.open("GET", "version/checkUpdate/{platform}", req -> {
            JsonObject version = store.object("versions").getAsJsonObject(req.param("platform"));
            return version == null ? done("已是最新版本") : ok(version);
        });

        // the package a version record points at (androidUrl)
        s.open("GET", "version/download/{fileName}", req -> {
            for (String platform : store.object("versions").keySet()) {
                JsonObject file = store.object("versions").getAsJsonObject(platform).getAsJsonObject("file");
                if (file != null && req.param("fileName").equals(Store.string(file, "fileName"))) {
                    return OaServer.file(("OA stand-in package " + file).getBytes(StandardCharsets.UTF_8));
                }
            }
            return fail(404, "文件不存在");
        });
    }

    /** Login result as LoginBean.AccountBean reads it. */
    private static JsonObject session(Store store, JsonObject user) {
        JsonObject account = new JsonObject();
        account.addProperty("Token", store.login(user));
        account.add("UserInfo", store.userInfo(user));
        return ok(account);
    }
}

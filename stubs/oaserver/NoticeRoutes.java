/**
 * Stand-in for the OA back end, the area of notices (the Home area serves the notice list, the banner,
 * reading and the receipt itself): the notices waiting for the user's receipt, who of the staff
 * has and hasn't confirmed or read a notice, and reminding those who haven't confirmed.
 *
 * Data: seed.json "notifications" (see its "_notifications"); "noticeAdmins" the user ids who
 * manage notices (they see the receipt lists and remind); reminders sent go to "noticeReminds".
 */
package oaserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static oaserver.OaServer.fail;
import static oaserver.OaServer.ok;

public class NoticeRoutes {

    static void register(OaServer s) {
        Store store = s.store;

        // the notices asking a receipt; isCheck 0/1 = not yet / already confirmed by this user,
        // queryStr searches title and summary; limit = page number, size = page size, newest first
        s.on("GET", "app/notification/backlog", req -> {
            JsonPrimitive me = new JsonPrimitive(req.userId());
            String check = req.param("isCheck"), keyword = req.param("queryStr");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : store.list("notifications")) {
                JsonObject n = e.getAsJsonObject();
                boolean checked = n.getAsJsonArray("_checkedBy").contains(me);
                if (!backlog(n) || (check != null && !check.isEmpty() && checked != "1".equals(check))) continue;
                if (keyword != null && !keyword.isEmpty() && !(text(n, "title") + text(n, "coverContent")).contains(keyword)) continue;
                JsonObject o = HomeRoutes.notice(n, req.userId(), store);
                o.addProperty("isCheck", checked ? 1 : 0);
                o.addProperty("isAdmin", admin(store, req.userId()));
                rows.add(o);
            }
            rows.sort(Comparator.comparing((JsonObject n) -> text(n, "publishTime")).reversed());
            int page = req.intParam("limit", 1), size = req.intParam("size", 10);
            JsonArray out = new JsonArray();
            for (int i = Math.max(0, (page - 1) * size); i < Math.min(rows.size(), page * size); i++) out.add(rows.get(i));
            JsonObject o = new JsonObject();
            o.add("rows", out);
            o.addProperty("total", rows.size());
            return ok(o);
        });

        s.on("GET", "app/notification/{id}/check-users", req -> {
            JsonObject n = store.find("notifications", "F_Id", req.param("id"));
            if (n == null) return fail("公告不存在");
            if (!admin(store, req.userId())) return fail("无权查看");
            JsonObject o = new JsonObject();
            for (String key : new String[]{"isCheck", "noCheck", "isRead", "noRead"}) o.add(key, new JsonArray());
            for (JsonElement e : store.list("users")) {
                JsonObject u = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("userId", u.get("F_UserId"));
                item.addProperty("userName", text(u, "F_RealName"));
                item.addProperty("userRank", Store.string(u, "user_rank"));
                item.addProperty("userLevel", Store.string(u, "user_level"));
                item.addProperty("userHeadIcon", Store.string(u, "F_HeadIcon"));
                o.getAsJsonArray(n.getAsJsonArray("_checkedBy").contains(u.get("F_UserId")) ? "isCheck" : "noCheck").add(item);
                o.getAsJsonArray(n.getAsJsonArray("_readBy").contains(u.get("F_UserId")) ? "isRead" : "noRead").add(item);
            }
            return ok(o);
        });

        // reminds every user who hasn't confirmed the receipt; answers how many were reminded
        s.on("POST", "app/notification/{id}/remind", req -> {
            JsonObject n = store.find("notifications", "F_Id", req.param("id"));
            if (n == null) return fail("公告不存在");
            if (!admin(store, req.userId())) return fail("无权提醒");
            if (!backlog(n)) return fail("该公告无需查收");
            int count = 0;
            for (JsonElement e : store.list("users")) {
                JsonElement id = e.getAsJsonObject().get("F_UserId");
                if (n.getAsJsonArray("_checkedBy").contains(id)) continue;
                JsonObject remind = new JsonObject();
                remind.addProperty("noticeId", req.param("id"));
                remind.add("userId", id);
                remind.addProperty("by", req.userId());
                store.list("noticeReminds").add(remind);
                count++;
            }
            return count == 0 ? fail("已全部查收") : ok(count);
        });
    }

    /** Whether the notice asks its readers to confirm receipt (true, or 1 in older data). */
    static boolean backlog(JsonObject n) {
        String b = text(n, "backlog");
        return "true".equals(b) || "1".equals(b);
    }

    private static boolean admin(Store store, String userId) {
        return store.list("noticeAdmins").contains(new JsonPrimitive(userId));
    }

    private static String text(JsonObject o, String field) {
        String v = Store.string(o, field);
        return v == null ? "" : v;
    }
}

/**
 * Stand-in for the OA back end, the area of work reports: the reports a user received and sent, a
 * report's detail and comments, marking it read, who has read it, sharing it and deleting it.
 *
 * Data (seed.json "reports", see its "_reports"): one record per report as WeeklyRecordDetailBean
 * reads it, plus _receivers (user ids it was sent or shared to), _readBy (those of them who read
 * it) and _comments (WeeklyRecordDetailCommentBean records with a userId). Only the author and
 * the receivers see a report; only the author deletes it.
 */
package oaserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static oaserver.OaServer.fail;
import static oaserver.OaServer.ok;

public class ReportRoutes {
    /** The warning code on which the report detail screen closes. */
    static final int GONE = 10500;

    static void register(OaServer s) {
        Store store = s.store;

        // limit = page number, size = page size; newest first
        s.on("GET", "report/received", req -> ok(page(store, req,
                r -> r.getAsJsonArray("_receivers").contains(new JsonPrimitive(req.userId())))));

        s.on("GET", "report/send", req -> ok(page(store, req,
                r -> req.userId().equals(Store.string(r, "createUserId")))));

        s.on("GET", "report/{reportId}", req -> {
            JsonObject r = visible(store, req);
            return r == null ? fail(GONE, "汇报不存在或无权查看") : ok(report(store, r, req.userId()));
        });

        s.on("GET", "report/{reportId}/comments", req -> {
            JsonObject r = visible(store, req);
            if (r == null) return fail(GONE, "汇报不存在或无权查看");
            JsonArray out = new JsonArray();
            for (JsonElement e : r.getAsJsonArray("_comments")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                JsonObject u = store.user(Store.string(c, "userId"));
                c.addProperty("reportId", Store.string(r, "reportId"));
                if (u != null) c.addProperty("userName", Store.string(u, "F_RealName"));
                person(c, u);
                out.add(c);
            }
            return ok(out);
        });

        s.on("PUT", "report/{reportId}/read", req -> {
            JsonObject r = visible(store, req);
            if (r == null) return fail(GONE, "汇报不存在或无权查看");
            JsonPrimitive me = new JsonPrimitive(req.userId());
            if (!r.getAsJsonArray("_receivers").contains(me)) return fail("不是该汇报的接收人");
            if (!r.getAsJsonArray("_readBy").contains(me)) r.getAsJsonArray("_readBy").add(me);
            return ok(true);
        });

        // readStatus 1 = the receivers who have read it, 0 = those who haven't
        s.on("GET", "report/{reportId}/read-list/{readStatus}", req -> {
            JsonObject r = visible(store, req);
            if (r == null) return fail(GONE, "汇报不存在或无权查看");
            boolean read = "1".equals(req.param("readStatus"));
            JsonArray out = new JsonArray();
            for (JsonElement id : r.getAsJsonArray("_receivers")) {
                if (r.getAsJsonArray("_readBy").contains(id) != read) continue;
                JsonObject u = store.user(id.getAsString());
                JsonObject o = new JsonObject();
                o.addProperty("reportUserId", Store.string(r, "reportId") + "_" + id.getAsString());
                o.addProperty("reportId", Store.string(r, "reportId"));
                o.addProperty("userId", id.getAsString());
                o.addProperty("addresseeName", u == null ? id.getAsString() : Store.string(u, "F_RealName"));
                o.addProperty("readStatus", String.valueOf(read));
                person(o, u);
                out.add(o);
            }
            return ok(out);
        });

        // body {"reportId", "userIds": [..]}: the users also receive the report
        s.on("POST", "report/share", req -> {
            JsonObject r = store.find("reports", "reportId", req.param("reportId"));
            if (r == null || !canSee(r, req.userId())) return fail("汇报不存在或无权查看");
            JsonElement ids = req.json().get("userIds");
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) return fail("请选择分享人员");
            for (JsonElement id : ids.getAsJsonArray()) {
                if (store.user(id.getAsString()) == null) return fail("人员不存在: " + id.getAsString());
            }
            for (JsonElement id : ids.getAsJsonArray()) {
                if (!r.getAsJsonArray("_receivers").contains(id) && !id.getAsString().equals(Store.string(r, "createUserId"))) {
                    r.getAsJsonArray("_receivers").add(id.getAsString());
                }
            }
            return ok(true);
        });

        s.on("DELETE", "report/{reportId}", req -> {
            JsonObject r = store.find("reports", "reportId", req.param("reportId"));
            if (r == null) return fail("汇报不存在");
            if (!req.userId().equals(Store.string(r, "createUserId"))) return fail("只能删除自己的汇报");
            store.list("reports").remove(r);
            return ok(true);
        });
    }

    private static boolean canSee(JsonObject r, String userId) {
        return userId.equals(Store.string(r, "createUserId")) || r.getAsJsonArray("_receivers").contains(new JsonPrimitive(userId));
    }

    private static JsonObject visible(Store store, OaServer.Req req) {
        JsonObject r = store.find("reports", "reportId", req.param("reportId"));
        return r == null || !canSee(r, req.userId()) ? null : r;
    }

    /** A report as WeeklyRecordDetailBean reads it, for this user: author, counts, read state. */
    private static JsonObject report(Store store, JsonObject r, String userId) {
        JsonObject o = Store.publicCopy(r);
        JsonObject author = store.user(Store.string(r, "createUserId"));
        if (author != null) {
            o.addProperty("userName", Store.string(author, "F_RealName"));
            if (!o.has("reportName")) o.addProperty("reportName", Store.string(author, "F_RealName"));
        }
        person(o, author);
        int receivers = r.getAsJsonArray("_receivers").size();
        int read = r.getAsJsonArray("_readBy").size();
        o.addProperty("readCount", String.valueOf(read));
        o.addProperty("unReadCount", String.valueOf(receivers - read));
        JsonPrimitive me = new JsonPrimitive(userId);
        if (r.getAsJsonArray("_receivers").contains(me)) {
            o.addProperty("readStatus", String.valueOf(r.getAsJsonArray("_readBy").contains(me)));
        }
        return o;
    }

    /** A person's rank, level and head icon, as the report beans name them. */
    private static void person(JsonObject o, JsonObject u) {
        if (u == null) return;
        o.addProperty("rank", Store.string(u, "user_rank"));
        o.addProperty("level", Store.string(u, "user_level"));
        o.addProperty("userIcon", Store.string(u, "F_HeadIcon"));
    }

    private static JsonObject page(Store store, OaServer.Req req, Predicate<JsonObject> filter) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : store.list("reports")) {
            if (filter.test(e.getAsJsonObject())) rows.add(e.getAsJsonObject());
        }
        rows.sort(Comparator.comparingLong((JsonObject r) -> Long.parseLong(Store.string(r, "submitDateTimestamp"))).reversed());
        int page = req.intParam("limit", 1), size = req.intParam("size", 10);
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < Math.min(rows.size(), page * size); i++) {
            out.add(report(store, rows.get(i), req.userId()));
        }
        JsonObject o = new JsonObject();
        o.add("Rows", out);
        o.addProperty("Total", rows.size());
        return o;
    }
}

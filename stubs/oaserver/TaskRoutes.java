/**
 * Stand-in for the OA back end, the area of tasks: the task lists (all, searched, mine as principal,
 * participant or follower, closed), the to-do tasks of the To-do page, a task's detail, its
 * activity stream and the permission to open it. Leave types are the dictionary "10010" of
 * seed.json "dataItems" (HomeRoutes serves data-items/{code}/detail).
 *
 * Data (seed.json "tasks", see its "_tasks"): one record per task as TaskDetailBean reads it plus
 * _participants and _attentions (user ids) and _actives (the stream: userId, activeType,
 * messageInfo, taskColumnName, createDate). A user sees the tasks he created, is principal or
 * participant of, or follows. Lists are of the tasks that match, each with its sub-tasks; a
 * sub-task matching without its parent stands on its own row.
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

public class TaskRoutes {

    static void register(OaServer s) {
        Store store = s.store;
        HomeRoutes.counter("task", (st, user) -> (int) tasks(st).stream()
                .filter(t -> open(t) && (user.equals(Store.string(t, "task_principal")) || has(t, "_participants", user)))
                .count());

        // body: limit (page), size, closeState, taskState 0 = unfinished only, keyword, principal_userIds, participant_userIds
        s.on("POST", "oa_task_details/getPageList", req -> list(store, req, t -> visible(t, req.userId())));

        // the to-do tasks: unfinished, open, the user principal or participant (or the given ones)
        s.on("POST", "oa_task_details/app/backlog", req -> list(store, req, t -> open(t)
                && (req.json().has("principal_userIds") || req.json().has("participant_userIds")
                || req.userId().equals(Store.string(t, "task_principal")) || has(t, "_participants", req.userId()))));

        s.on("POST", "oa_task_details/getAttentionPageList", req -> list(store, req, t -> has(t, "_attentions", req.userId())));

        s.on("GET", "oa_task_details/{id}", req -> {
            JsonObject t = store.find("tasks", "F_Id", req.param("id"));
            if (t == null || !visible(t, req.userId())) return fail("任务不存在或无权查看");
            JsonObject o = view(store, t, req.userId());
            JsonArray children = new JsonArray();
            for (JsonObject c : children(store, t)) {
                JsonObject row = new JsonObject();
                for (String f : new String[]{"F_Id", "task_code", "task_title", "task_state", "task_begin_time", "task_end_time", "task_principal", "parent_id"}) {
                    row.add(f, c.get(f));
                }
                row.addProperty("task_principal_name", name(store, Store.string(c, "task_principal")));
                row.addProperty("is_close", c.get("is_close").getAsBoolean());
                children.add(row);
            }
            o.add("oa_task_infos", children);
            return ok(o);
        });

        // the stream, oldest first
        s.on("GET", "oa_task_details/{id}/active", req -> {
            JsonObject t = store.find("tasks", "F_Id", req.param("id"));
            if (t == null || !visible(t, req.userId())) return fail("任务不存在或无权查看");
            JsonArray out = new JsonArray();
            int i = 0;
            for (JsonElement e : t.getAsJsonArray("_actives")) {
                JsonObject a = e.getAsJsonObject().deepCopy();
                a.addProperty("taskRecordId", Store.string(t, "F_Id") + "_" + i++);
                a.addProperty("taskId", Store.string(t, "F_Id"));
                a.addProperty("userName", name(store, Store.string(a, "userId")));
                a.addProperty("allowDelete", req.userId().equals(Store.string(a, "userId")) ? "1" : "0");
                out.add(a);
            }
            return ok(out);
        });

        s.on("GET", "oa_task_details/{id}/permission", req -> {
            JsonObject t = store.find("tasks", "F_Id", req.param("id"));
            if (t != null && visible(t, req.userId())) return ok(true);
            JsonObject r = ok(false);
            r.addProperty("msg", t == null ? "任务不存在" : "您不是该任务的成员，无权查看");
            return r;
        });
    }

    private static Object list(Store store, OaServer.Req req, Predicate<JsonObject> base) {
        JsonObject b = req.json();
        boolean closed = b.has("closeState") && b.get("closeState").getAsBoolean();
        boolean unfinished = b.has("taskState") && "0".equals(b.get("taskState").getAsString());
        String keyword = b.has("keyword") && !b.get("keyword").isJsonNull() ? b.get("keyword").getAsString() : "";
        Predicate<JsonObject> match = t -> base.test(t)
                && t.get("is_close").getAsBoolean() == closed
                && (!unfinished || !"1".equals(Store.string(t, "task_state")))
                && (keyword.isEmpty() || Store.string(t, "task_title").contains(keyword) || Store.string(t, "task_code").contains(keyword))
                && (!b.has("principal_userIds") || b.getAsJsonArray("principal_userIds").contains(t.get("task_principal")))
                && (!b.has("participant_userIds") || anyOf(b.getAsJsonArray("participant_userIds"), t.getAsJsonArray("_participants")));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : tasks(store)) {
            JsonObject parent = store.find("tasks", "F_Id", Store.string(t, "parent_id"));
            if (match.test(t) && (parent == null || !match.test(parent))) rows.add(t);
        }
        rows.sort(Comparator.comparing((JsonObject t) -> Store.string(t, "F_CreateDate")).reversed());
        int page = b.has("limit") ? b.get("limit").getAsInt() : 1;
        int size = b.has("size") ? b.get("size").getAsInt() : 20;
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            JsonObject o = view(store, rows.get(i), req.userId());
            JsonArray children = new JsonArray();
            for (JsonObject c : children(store, rows.get(i))) children.add(view(store, c, req.userId()));
            o.add("oa_task_vo_infos", children);
            items.add(o);
        }
        JsonObject inner = new JsonObject();
        inner.addProperty("total", rows.size());
        inner.addProperty("limit", page);
        inner.addProperty("size", size);
        inner.add("oa_task_vo_infos", items);
        JsonObject data = new JsonObject();
        JsonArray infos = new JsonArray();
        infos.add(inner);
        data.add("oa_task_infos", infos);
        return ok(data);
    }

    /** A task as TaskDetailBean reads it: names of its principal, participants and followers. */
    private static JsonObject view(Store store, JsonObject t, String me) {
        JsonObject o = Store.publicCopy(t);
        String principal = Store.string(t, "task_principal");
        o.addProperty("task_principal_name", name(store, principal));
        o.add("department_names", departments(store, principal));
        o.addProperty("is_attention", has(t, "_attentions", me));
        JsonObject parent = store.find("tasks", "F_Id", Store.string(t, "parent_id"));
        if (parent != null) o.addProperty("parent_name", Store.string(parent, "task_title"));
        JsonArray followers = new JsonArray();
        for (JsonElement id : t.getAsJsonArray("_attentions")) {
            JsonObject f = new JsonObject();
            f.addProperty("F_UserId", id.getAsString());
            f.addProperty("F_RealName", name(store, id.getAsString()));
            f.add("department_names", departments(store, id.getAsString()));
            followers.add(f);
        }
        o.add("attentions_user_infos", followers);
        JsonArray participants = new JsonArray();
        for (JsonElement id : t.getAsJsonArray("_participants")) {
            JsonObject p = new JsonObject();
            p.addProperty("F_Id", Store.string(t, "F_Id") + "_" + id.getAsString());
            p.addProperty("task_id", Store.string(t, "F_Id"));
            p.addProperty("user_id", id.getAsString());
            p.addProperty("user_name", name(store, id.getAsString()));
            participants.add(p);
        }
        o.add("oa_task_participant_vo_infos", participants);
        return o;
    }

    private static List<JsonObject> tasks(Store store) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list("tasks")) out.add(e.getAsJsonObject());
        return out;
    }

    private static List<JsonObject> children(Store store, JsonObject t) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : tasks(store)) {
            if (Store.string(t, "F_Id").equals(Store.string(c, "parent_id"))) out.add(c);
        }
        return out;
    }

    static boolean visible(JsonObject t, String user) {
        return user.equals(Store.string(t, "F_CreateUserId")) || user.equals(Store.string(t, "task_principal"))
                || has(t, "_participants", user) || has(t, "_attentions", user);
    }

    private static boolean open(JsonObject t) {
        return !t.get("is_close").getAsBoolean() && !"1".equals(Store.string(t, "task_state"));
    }

    private static boolean has(JsonObject t, String field, String user) {
        return t.getAsJsonArray(field).contains(new JsonPrimitive(user));
    }

    private static boolean anyOf(JsonArray wanted, JsonArray in) {
        for (JsonElement e : wanted) if (in.contains(e)) return true;
        return false;
    }

    private static String name(Store store, String userId) {
        JsonObject u = userId == null ? null : store.user(userId);
        return u == null ? null : Store.string(u, "F_RealName");
    }

    private static JsonArray departments(Store store, String userId) {
        JsonArray out = new JsonArray();
        JsonObject u = userId == null ? null : store.user(userId);
        JsonObject d = u == null ? null : store.find("departments", "F_DepartmentId", Store.string(u, "F_DepartmentId"));
        if (d != null) out.add(Store.string(d, "F_FullName"));
        return out;
    }
}

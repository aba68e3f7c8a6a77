/**
 * Stand-in for the OA back end, the area of chat groups and the chat's extras: the group search and the
 * staff's IM profiles, virtual-number calls, the Tencent Meeting login link, the users' stickers
 * (oa-expression-user/…) and the server-side chat search (oa-im-search/…). Groups and chat records
 * live in the IM stand-in (IMServer); the seed's "imGroups" (with their pending "applications") are
 * created there when the staff's IM accounts are (syncGroups). Store lists: "virtualPhones" (a
 * colleague's virtual number by IM code; restrict "1" may be called), "virtualCalls" (the calls made),
 * "expressions" (stickers: file in "_data", newest sort first; object "imExpression" holds maxSize).
 */
package oaserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.IMServer;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static oaserver.OaServer.fail;
import static oaserver.OaServer.ok;
import static oaserver.Store.string;

public class ChatGroupRoutes {

    static void register(OaServer s) {
        Store store = s.store;

        // groups anyone may ask to join (not discussion groups), by name or id
        s.on("GET", "im/group/search", req -> {
            String keyword = req.param("keyword");
            if (keyword == null || keyword.trim().isEmpty()) return fail("请输入群名称或群ID");
            JsonArray list = new JsonArray();
            for (V2TIMGroupInfo g : IMServer.get().searchGroups(imId(req.user()), keyword.trim())) {
                if ("Work".equals(g.getGroupType()) || g.getGroupAddOpt() == V2TIMGroupInfo.V2TIM_GROUP_ADD_FORBID) continue;
                JsonObject o = new JsonObject();
                o.addProperty("groupId", g.getGroupID());
                o.addProperty("groupName", g.getGroupName());
                list.add(o);
            }
            return ok(list);
        });

        s.on("GET", "users/getUserByImEnCode", req -> {
            JsonObject user = store.find("users", "F_Im_EnCode", req.param("F_Im_EnCode"));
            if (user == null) return fail("用户不存在");
            JsonObject info = store.userInfo(user);
            info.addProperty("F_DepartmentFullNames", departmentPath(store, string(user, "F_DepartmentId")));
            return ok(info);
        });

        // ---- virtual numbers ----

        s.on("GET", "users/getVirtualTelephoneByUserCode", req -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("users")) {
                String im = string(e.getAsJsonObject(), "F_Im_EnCode");
                if (im == null || im.equals(req.param("F_EnCode"))) continue;
                JsonObject phone = store.find("virtualPhones", "F_Im_EnCode", im);
                JsonObject o = new JsonObject();
                o.addProperty("F_EnCode", im);
                o.addProperty("virtualTelephoneRestrict", phone == null ? "0" : string(phone, "restrict"));
                list.add(o);
            }
            return ok(list);
        });

        s.on("POST", "im/virtual/call", req -> {
            String to = req.param("to_im_encode");
            if (to == null || to.equals(imId(req.user()))) return fail("不能呼叫自己");
            JsonObject phone = store.find("virtualPhones", "F_Im_EnCode", to);
            if (phone == null || !"1".equals(string(phone, "restrict"))) return fail("对方未开通虚拟电话");
            JsonObject call = new JsonObject();
            call.addProperty("id", store.newId());
            call.addProperty("userId", req.userId());
            call.addProperty("to", to);
            call.addProperty("number", string(phone, "number"));
            call.addProperty("sendType", req.intParam("send_type", 0));
            call.addProperty("time", System.currentTimeMillis());
            store.list("virtualCalls").add(call);
            return ok(string(phone, "number"));
        });

        // the numbers the user has called, the latest first, each once
        s.on("GET", "im/virtual/list", req -> {
            Set<String> numbers = new LinkedHashSet<>();
            JsonArray calls = store.list("virtualCalls");
            for (int i = calls.size() - 1; i >= 0; i--) {
                JsonObject c = calls.get(i).getAsJsonObject();
                if (req.userId().equals(string(c, "userId"))) numbers.add(string(c, "number"));
            }
            JsonArray list = new JsonArray();
            numbers.forEach(list::add);
            return ok(list);
        });

        // a one-time login link into the meeting app, for the user's email (and the meeting when given)
        s.on("POST", "tencent-meeting/url", req -> {
            String email = req.param("email");
            if (email == null || email.isEmpty()) return fail("未绑定邮箱，无法登录腾讯会议");
            String code = req.param("meetingCode");
            String url = "wemeet://page/inmeeting?sso_ticket=" + UUID.randomUUID().toString().replace("-", "")
                    + "&email=" + email + (code == null || code.isEmpty() ? "" : "&meeting_code=" + code);
            return ok(url);
        });

        // ---- stickers ----

        s.on("GET", "oa-expression-user/uploadPath", req -> {
            JsonObject o = new JsonObject();
            o.addProperty("uploadUrl", store.baseUrl() + "oa-expression-user/file/");
            o.addProperty("defaultUrl", store.baseUrl() + "oa-expression-user/file/");
            return ok(o);
        });

        s.open("GET", "oa-expression-user/file/{name}", req -> {
            JsonObject e = store.find("expressions", "expressionName", req.param("name"));
            return e == null ? new OaServer.Resp(404, "text/plain", new byte[0]) : OaServer.file(Base64.getDecoder().decode(string(e, "_data")));
        });

        s.on("GET", "oa-expression-user/list/{userId}", req -> {
            List<JsonObject> mine = stickers(store, req.param("userId"));
            mine.sort((a, b) -> Long.compare(b.get("expressionSort").getAsLong(), a.get("expressionSort").getAsLong()));
            JsonArray list = new JsonArray();
            for (JsonObject e : mine) list.add(Store.publicCopy(e));
            JsonObject o = new JsonObject();
            o.addProperty("maxSize", maxStickers(store));
            o.add("oaExpressionUserListVoList", list);
            return ok(o);
        });

        // upload a picture as a new sticker
        s.on("POST", "oa-expression-user/{userId}/{deviceId}", req -> {
            OaServer.Part file = req.parts.values().stream().filter(p -> p.fileName != null).findFirst().orElse(null);
            if (file == null || file.bytes.length == 0) return fail("请选择图片");
            return addSticker(store, req.param("userId"), file.bytes);
        });

        // collect a sticker seen in a chat (by its name) into the user's own
        s.on("POST", "oa-expression-user/{userId}/{expressionName}/{deviceId}", req -> {
            JsonObject source = store.find("expressions", "expressionName", req.param("expressionName"));
            if (source == null) return fail("表情不存在");
            for (JsonObject e : stickers(store, req.param("userId"))) {
                if (string(e, "expressionFileId").equals(string(source, "expressionFileId"))) return fail("已添加过该表情");
            }
            return addSticker(store, req.param("userId"), Base64.getDecoder().decode(string(source, "_data")));
        });

        s.on("DELETE", "oa-expression-user/{userId}/{oaExpressionUserId}/{deviceId}", req -> {
            JsonObject e = sticker(store, req.param("userId"), req.param("oaExpressionUserId"));
            if (e == null) return fail("表情不存在");
            store.list("expressions").remove(e);
            return ok("true");
        });

        // pin: the sticker goes first
        s.on("PUT", "oa-expression-user/{userId}/{oaExpressionUserId}/{deviceId}", req -> {
            JsonObject e = sticker(store, req.param("userId"), req.param("oaExpressionUserId"));
            if (e == null) return fail("表情不存在");
            e.addProperty("expressionSort", nextSort(store));
            return ok("true");
        });

        // ---- the chat search ----

        // staff with an IM account whose name, account or mobile holds the keyword; page from 1
        s.on("GET", "oa-im-search/contacts", req -> {
            String keyword = req.param("keyword");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.list("users")) {
                JsonObject u = e.getAsJsonObject();
                if (string(u, "F_Im_EnCode") == null) continue;
                for (String field : Arrays.asList("F_RealName", "F_Account", "F_Mobile")) {
                    if (keyword != null && string(u, field) != null && string(u, field).contains(keyword)) {
                        found.add(u);
                        break;
                    }
                }
            }
            JsonArray rows = new JsonArray();
            for (JsonObject u : page(found, req.intParam("page", 1) - 1, req.intParam("size", 20))) {
                JsonObject o = new JsonObject();
                o.addProperty("id", string(u, "F_UserId"));
                o.addProperty("imUserId", string(u, "F_Im_EnCode"));
                o.addProperty("imNick", string(u, "F_RealName"));
                o.addProperty("imImage", string(u, "F_HeadIcon"));
                rows.add(o);
            }
            return ok(table(found.size(), rows));
        });

        // the user's groups whose name or id holds the keyword; page from 1
        s.on("GET", "oa-im-search/groups", req -> {
            List<V2TIMGroupInfo> found = new ArrayList<>();
            for (V2TIMGroupInfo g : IMServer.get().searchGroups(imId(req.user()), req.param("keyword"))) {
                if (g.getRole() != 0) found.add(g);
            }
            JsonArray rows = new JsonArray();
            for (V2TIMGroupInfo g : page(found, req.intParam("page", 1) - 1, req.intParam("size", 20))) {
                JsonObject o = new JsonObject();
                o.addProperty("gId", g.getGroupID());
                o.addProperty("gName", g.getGroupName());
                o.addProperty("gType", g.getGroupType());
                o.addProperty("owner_account", g.getOwner());
                rows.add(o);
            }
            return ok(table(found.size(), rows));
        });

        // the conversations with chat records holding the keyword, the most records first
        s.on("GET", "oa-im-search/dialogs", req -> {
            String me = imId(req.user());
            Map<String, List<V2TIMMessage>> byDialog = new LinkedHashMap<>();
            for (V2TIMMessage m : IMServer.get().searchMessages(me, req.param("keyword"))) {
                byDialog.computeIfAbsent(dialogId(m, me), k -> new ArrayList<>()).add(m);
            }
            List<JsonObject> dialogs = new ArrayList<>();
            for (Map.Entry<String, List<V2TIMMessage>> e : byDialog.entrySet()) {
                V2TIMMessage first = e.getValue().get(0);
                JsonObject o = new JsonObject();
                String group = first.getGroupID();
                if (group != null) {
                    V2TIMGroupInfo g = IMServer.get().searchGroups(me, group).stream().filter(x -> x.getGroupID().equals(group)).findFirst().orElse(null);
                    o.addProperty("dialogName", g == null ? group : g.getGroupName());
                    o.addProperty("groupId", group);
                    o.addProperty("showType", 2);
                } else {
                    String peer = e.getKey().substring(4);
                    JsonObject u = store.find("users", "F_Im_EnCode", peer);
                    o.addProperty("dialogName", u == null ? peer : string(u, "F_RealName"));
                    o.addProperty("dialogImage", u == null ? null : string(u, "F_HeadIcon"));
                    o.addProperty("dialogUserAccount", peer);
                    o.addProperty("showType", 1);
                }
                o.addProperty("dataSize", e.getValue().size());
                JsonArray keys = new JsonArray();
                e.getValue().forEach(m -> keys.add(m.getMsgID()));
                o.add("msgKeyList", keys);
                dialogs.add(o);
            }
            dialogs.sort((a, b) -> b.get("dataSize").getAsInt() - a.get("dataSize").getAsInt());
            JsonArray list = new JsonArray();
            dialogs.forEach(list::add);
            return ok(list);
        });

        // one conversation's records with the keyword, newest first, from the senders, in [startTime, endTime]
        s.on("GET", "oa-im-search/messages", req -> {
            String me = imId(req.user());
            String senders = req.param("senders");
            List<String> from = senders == null || senders.isEmpty() ? null : Arrays.asList(senders.split(","));
            long start = req.intParam("startTime", 0);
            long end = req.intParam("endTime", 0);
            List<V2TIMMessage> found = new ArrayList<>();
            for (V2TIMMessage m : IMServer.get().searchMessages(me, req.param("keyword"))) {
                if (!dialogId(m, me).equals(req.param("conversationId"))) continue;
                if (from != null && !from.contains(m.getSender())) continue;
                if ((start > 0 && m.getTimestamp() < start) || (end > 0 && m.getTimestamp() > end)) continue;
                found.add(0, m);
            }
            JsonObject o = new JsonObject();
            o.addProperty("dataSize", found.size());
            JsonArray keys = new JsonArray();
            for (V2TIMMessage m : page(found, req.intParam("page", 0), req.intParam("size", 20))) keys.add(m.getMsgID());
            o.add("msgKeyList", keys);
            return ok(o);
        });
    }

    /** The seed's groups, their members and pending join requests, in the IM stand-in (once). */
    static void syncGroups(Store store) {
        for (JsonElement e : store.list("imGroups")) {
            JsonObject g = e.getAsJsonObject();
            List<String> members = new ArrayList<>();
            g.getAsJsonArray("members").forEach(m -> members.add(m.getAsString()));
            int code = IMServer.get().createGroup(string(g, "owner"), string(g, "groupId"), string(g, "groupName"),
                    string(g, "groupType"), g.get("addOpt").getAsInt(), members);
            if (code != 0 || !g.has("applications")) continue;
            for (JsonElement a : g.getAsJsonArray("applications")) {
                JsonObject apply = a.getAsJsonObject();
                IMServer.get().joinGroup(string(apply, "from"), string(g, "groupId"), string(apply, "message"));
            }
        }
    }

    private static String imId(JsonObject user) {
        return string(user, "F_Im_EnCode");
    }

    /** "company/department/…/department" of a department. */
    private static String departmentPath(Store store, String departmentId) {
        StringBuilder path = new StringBuilder();
        JsonObject d = store.find("departments", "F_DepartmentId", departmentId);
        while (d != null) {
            path.insert(0, "/" + string(d, "F_FullName"));
            d = store.find("departments", "F_DepartmentId", string(d, "F_ParentId"));
        }
        return string(store.object("company"), "F_FullName") + path;
    }

    /** The IM conversation id of a record as the user sees it: group_<id> or c2c_<the other user>. */
    private static String dialogId(V2TIMMessage m, String me) {
        if (m.getGroupID() != null) return "group_" + m.getGroupID();
        return "c2c_" + (me.equals(m.getSender()) ? m.getUserID() : m.getSender());
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(page, 0) * size;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + size));
    }

    private static JsonObject table(int total, JsonArray rows) {
        JsonObject o = new JsonObject();
        o.addProperty("Total", total);
        o.add("Rows", rows);
        return o;
    }

    private static List<JsonObject> stickers(Store store, String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.list("expressions")) {
            if (e.getAsJsonObject().get("userId").getAsString().equals(userId)) list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static JsonObject sticker(Store store, String userId, String id) {
        for (JsonObject e : stickers(store, userId)) {
            if (string(e, "oaExpressionUserId").equals(id)) return e;
        }
        return null;
    }

    private static int maxStickers(Store store) {
        JsonObject settings = store.object("imExpression");
        return settings.has("maxSize") ? settings.get("maxSize").getAsInt() : 300;
    }

    /** A sort key above every one given so far (the list is shown by it, largest first). */
    private static long nextSort(Store store) {
        long max = System.currentTimeMillis();
        for (JsonElement e : store.list("expressions")) max = Math.max(max, e.getAsJsonObject().get("expressionSort").getAsLong() + 1);
        return max;
    }

    private static JsonObject addSticker(Store store, String userId, byte[] bytes) {
        if (stickers(store, userId).size() >= maxStickers(store)) return fail("表情数量已达上限");
        String id = store.newId();
        JsonObject e = new JsonObject();
        e.addProperty("userId", userId);
        e.addProperty("oaExpressionUserId", id);
        e.addProperty("expressionCode", "exp" + id);
        e.addProperty("expressionSort", nextSort(store));
        e.addProperty("expressionName", "exp" + id + ".png");
        e.addProperty("expressionFileId", Integer.toHexString(Arrays.hashCode(bytes)));
        e.addProperty("_data", Base64.getEncoder().encodeToString(bytes));
        store.list("expressions").add(e);
        return ok(Store.publicCopy(e));
    }
}

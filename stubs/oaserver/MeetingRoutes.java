/**
 * Stand-in for the OA back end, the area of meetings. Store list "meetingRooms" holds the rooms (open
 * hours start_time..end_time "HH:mm", capacity conference_number, contact, admins, pictures);
 * "meetingReserves" the bookings (room, day start_day, start_time..end_time, theme, reserver
 * reserveNameId, participantDetails, is_notice, conference_state 3 once cancelled);
 * "meetingNotices" one record per attendee told of a booking. A booking's state is worked out from
 * the clock: 0 not started, 1 in progress, 2 ended (3 cancelled stays). Bookings of one room on one
 * day may not overlap (cancelled ones free their slot again).
 */
package oaserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static oaserver.OaServer.done;
import static oaserver.OaServer.fail;
import static oaserver.OaServer.ok;
import static oaserver.Store.string;

public class MeetingRoutes {

    static void register(OaServer s) {
        Store store = s.store;

        // rooms seating between miniNumber and maxNumber (either may be missing), paged by limit/size
        s.on("POST", "oa_conference/getConferenceListByPage", req -> {
            JsonObject body = req.json();
            int min = number(body, "miniNumber", 0);
            int max = number(body, "maxNumber", Integer.MAX_VALUE);
            List<JsonObject> rooms = new ArrayList<>();
            for (JsonElement e : store.list("meetingRooms")) {
                int seats = e.getAsJsonObject().get("conference_number").getAsInt();
                if (seats >= min && seats <= max) rooms.add(e.getAsJsonObject());
            }
            return ok(page(rooms, number(body, "limit", 1), number(body, "size", 10)));
        });

        // a room with its open hours and the bookings that hold slots on dayTime
        s.on("POST", "oa_conference/getReservesByDate", req -> {
            JsonObject body = req.json();
            JsonObject room = store.find("meetingRooms", "conferenceId", string(body, "conferenceId"));
            if (room == null) return fail("会议室不存在");
            JsonObject data = room.deepCopy();
            JsonArray taken = new JsonArray();
            for (JsonObject r : held(store, string(room, "conferenceId"), string(body, "dayTime"), null)) {
                taken.add(view(store, r));
            }
            data.add("conferenceReserveDetails", taken);
            return ok(data);
        });

        s.on("POST", "oa_conference_reserve", req -> save(store, req, null));

        s.on("POST", "oa_conference_reserve/update", req -> {
            JsonObject entity = req.json().getAsJsonObject("oa_conference_reserveEntity");
            JsonObject r = entity == null ? null : store.find("meetingReserves", "id", string(entity, "id"));
            if (r == null) return fail("会议不存在");
            if (!req.userId().equals(string(r, "reserveNameId"))) return fail("只有预订人可以修改会议");
            return save(store, req, r);
        });

        // the user's bookings as reserver or attendee, newest first; keyword in theme or room name
        s.on("POST", "oa_conference_reserve/page", req -> {
            JsonObject body = req.json();
            String userId = req.userId();
            String keyword = string(body, "keyword");
            List<String> states = new ArrayList<>();
            if (body.has("conference_state")) {
                for (JsonElement e : body.getAsJsonArray("conference_state")) states.add(e.getAsString());
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : store.list("meetingReserves")) {
                JsonObject r = e.getAsJsonObject();
                if (!userId.equals(string(r, "reserveNameId")) && !attends(r, userId)) continue;
                if (keyword != null && !(nz(string(r, "theme")) + nz(string(r, "conference_name"))).contains(keyword)) continue;
                JsonObject v = view(store, r);
                if (!states.isEmpty() && !states.contains(string(v, "conference_state"))) continue;
                rows.add(v);
            }
            rows.sort((a, b) -> (string(b, "start_day") + string(b, "start_time")).compareTo(string(a, "start_day") + string(a, "start_time")));
            return ok(page(rows, number(body, "limit", 1), number(body, "size", 10)));
        });

        s.on("GET", "oa_conference_reserve/{id}", req -> {
            JsonObject r = store.find("meetingReserves", "id", req.vars.get("id"));
            return r == null ? fail("会议不存在") : ok(view(store, r));
        });

        s.on("POST", "oa_conference_reserve/updateState/{id}", req -> {
            JsonObject r = store.find("meetingReserves", "id", req.vars.get("id"));
            if (r == null) return fail("会议不存在");
            if (!req.userId().equals(string(r, "reserveNameId"))) return fail("只有预订人可以取消会议");
            if (state(r) > 1) return fail("会议已结束或已取消");
            r.addProperty("conference_state", 3);
            return done("取消成功");
        });

        s.on("POST", "oa_conference_reserve/notifyParticipants/{id}", req -> {
            JsonObject r = store.find("meetingReserves", "id", req.vars.get("id"));
            if (r == null) return fail("会议不存在");
            if (r.get("is_notice").getAsBoolean()) return fail("已通知过参会人");
            for (JsonElement p : r.getAsJsonArray("participantDetails")) {
                JsonObject notice = new JsonObject();
                notice.addProperty("reserveId", string(r, "id"));
                notice.addProperty("userId", string(p.getAsJsonObject(), "type_id"));
                notice.addProperty("theme", string(r, "theme"));
                store.list("meetingNotices").add(notice);
            }
            r.addProperty("is_notice", true);
            return done("通知成功");
        });

        s.on("DELETE", "oa_conference_reserve/{ids}", req -> {
            int removed = 0;
            for (String id : req.vars.get("ids").split(",")) {
                JsonObject r = store.find("meetingReserves", "id", id);
                if (r == null || !req.userId().equals(string(r, "reserveNameId"))) continue;
                store.list("meetingReserves").remove(r);
                removed++;
            }
            return removed == 0 ? fail("没有可删除的会议") : done("删除成功");
        });

        // the members of the departments Department_Ids and of their sub-departments
        s.on("POST", "users/getUserByDepartment", req -> {
            List<String> roots = new ArrayList<>();
            for (JsonElement e : req.json().getAsJsonArray("Department_Ids")) roots.add(e.getAsString());
            JsonArray people = new JsonArray();
            for (JsonElement e : store.list("users")) {
                JsonObject u = e.getAsJsonObject();
                String dep = string(u, "F_DepartmentId");
                for (String root : roots) {
                    if (below(store, dep, root)) {
                        JsonObject p = new JsonObject();
                        for (String key : new String[]{"F_UserId", "F_RealName", "F_HeadIcon", "F_DepartmentId", "user_rank", "user_level"}) {
                            if (u.has(key)) p.add(key, u.get(key));
                        }
                        people.add(p);
                        break;
                    }
                }
            }
            return ok(people);
        });
    }

    private static Object save(Store store, OaServer.Req req, JsonObject existing) {
        JsonObject entity = req.json().getAsJsonObject("oa_conference_reserveEntity");
        if (entity == null) return fail("参数错误");
        String theme = nz(string(entity, "theme")).trim();
        String start = nz(string(entity, "state_time"));
        String end = nz(string(entity, "end_time"));
        String day = existing != null && string(entity, "day_time") == null ? string(existing, "start_day") : string(entity, "day_time");
        JsonObject room = store.find("meetingRooms", "conferenceId", existing != null ? string(existing, "conferenceId") : string(entity, "conference_id"));
        if (room == null) return fail("会议室不存在");
        if (theme.isEmpty()) return fail("请输入会议主题");
        if (day == null || start.isEmpty() || end.isEmpty() || minutes(start) >= endMinutes(end)) return fail("请选择会议时间");
        if (minutes(start) < minutes(string(room, "start_time")) || endMinutes(end) > endMinutes(string(room, "end_time"))) {
            return fail("不在会议室开放时间内");
        }
        for (JsonObject other : held(store, string(room, "conferenceId"), day, existing)) {
            if (minutes(start) < endMinutes(string(other, "end_time")) && minutes(string(other, "start_time")) < endMinutes(end)) {
                return fail("该时间段已被预订");
            }
        }
        JsonObject r = existing;
        if (r == null) {
            r = new JsonObject();
            r.addProperty("id", store.newId());
            r.addProperty("conferenceId", string(room, "conferenceId"));
            r.addProperty("reserveNameId", req.userId());
            r.addProperty("reserveName", string(req.user(), "F_RealName"));
            r.addProperty("conference_state", 0);
            r.addProperty("is_notice", false);
            r.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            store.list("meetingReserves").add(r);
        }
        r.addProperty("start_day", day);
        r.addProperty("start_time", start);
        r.addProperty("end_time", end);
        r.addProperty("theme", theme);
        r.addProperty("online_meeting", nz(string(entity, "onlineMeeting")));
        r.addProperty("meetingCode", nz(string(entity, "meetingCode")));
        JsonArray people = new JsonArray();
        if (entity.has("participantDetails") && entity.get("participantDetails").isJsonArray()) {
            for (JsonElement p : entity.getAsJsonArray("participantDetails")) people.add(p.getAsJsonObject());
        }
        r.add("participantDetails", people);
        // a new booking answers its id; a change answers only a message (the editor then hands the
        // edited booking back to the detail screen)
        return existing == null ? ok(string(r, "id")) : done("修改成功");
    }

    /** The bookings of a room on a day that hold their slot (not cancelled), leaving out one being edited. */
    private static List<JsonObject> held(Store store, String roomId, String day, JsonObject except) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.list("meetingReserves")) {
            JsonObject r = e.getAsJsonObject();
            if (r == except || !nz(roomId).equals(string(r, "conferenceId")) || !nz(day).equals(string(r, "start_day"))) continue;
            if (state(r) != 3) list.add(r);
        }
        return list;
    }

    /** A booking as the app reads it: its own fields, its state now, and its room's. */
    private static JsonObject view(Store store, JsonObject r) {
        JsonObject v = new JsonObject();
        JsonObject room = store.find("meetingRooms", "conferenceId", string(r, "conferenceId"));
        if (room != null) {
            for (String key : new String[]{"conferenceId", "conference_name", "conference_address", "conference_user", "conference_number",
                    "manager_range", "adminPersonnelDetails", "remark", "fileList"}) {
                if (room.has(key)) v.add(key, room.get(key));
            }
            v.add("open_start_time", room.get("start_time"));
            v.add("open_end_time", room.get("end_time"));
        }
        for (String key : r.keySet()) v.add(key, r.get(key));
        JsonObject reserver = store.find("users", "F_UserId", string(r, "reserveNameId"));
        if (reserver != null && reserver.has("F_HeadIcon")) v.add("reserveHeadIcon", reserver.get("F_HeadIcon"));
        v.addProperty("conference_state", state(r));
        return v;
    }

    /** 3 once cancelled, else 0 before the start, 1 until the end, 2 after. */
    static int state(JsonObject r) {
        if (r.get("conference_state").getAsInt() == 3) return 3;
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        String day = string(r, "start_day");
        String nowDay = now.substring(0, 10);
        int nowMinutes = minutes(now.substring(11));
        if (day.compareTo(nowDay) > 0 || (day.equals(nowDay) && nowMinutes < minutes(string(r, "start_time")))) return 0;
        if (day.equals(nowDay) && nowMinutes < endMinutes(string(r, "end_time"))) return 1;
        return 2;
    }

    private static boolean attends(JsonObject r, String userId) {
        for (JsonElement p : r.getAsJsonArray("participantDetails")) {
            if (userId.equals(string(p.getAsJsonObject(), "type_id"))) return true;
        }
        return false;
    }

    private static boolean below(Store store, String id, String root) {
        while (id != null && !"0".equals(id)) {
            if (id.equals(root)) return true;
            JsonObject d = store.find("departments", "F_DepartmentId", id);
            id = d == null ? null : string(d, "F_ParentId");
        }
        return false;
    }

    /** "HH:mm" as minutes of the day. */
    static int minutes(String time) {
        if (time == null || time.length() < 5) return -1;
        return Integer.parseInt(time.substring(0, 2)) * 60 + Integer.parseInt(time.substring(3, 5));
    }

    /** An end time in minutes; "00:00" is the day's end (24:00). */
    static int endMinutes(String time) {
        int m = minutes(time);
        return m == 0 ? 24 * 60 : m;
    }

    private static JsonObject page(List<JsonObject> rows, int page, int size) {
        JsonArray part = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) part.add(rows.get(i));
        JsonObject data = new JsonObject();
        data.addProperty("Total", rows.size());
        data.add("Rows", part);
        return data;
    }

    private static int number(JsonObject body, String key, int def) {
        JsonElement e = body.get(key);
        if (e == null || e.isJsonNull() || e.getAsString().trim().isEmpty()) return def;
        return (int) Double.parseDouble(e.getAsString().trim());
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}

/**
 * Stand-in for the OA back end, the area of calendar. Store list "calendarTypes" holds the event types
 * (itemValue personal/work/meeting); "calendarEvents" the events (calendarGroupId, calendarName,
 * calendarType "0" all day or "1" timed, startTime/endTime "yyyy-MM-dd HH:mm:ss", description, the
 * type's calendarActiveType, creator createUserId, attendees userIds). An event shows, on every day it
 * covers, in the calendar of its creator and of each attendee; only its creator changes or deletes it.
 */
package oaserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static oaserver.OaServer.fail;
import static oaserver.OaServer.ok;
import static oaserver.Store.string;

public class CalendarRoutes {

    static void register(OaServer s) {
        Store store = s.store;

        s.on("GET", "oa_calendar_item/list", req -> ok(store.list("calendarTypes")));

        // the days from startDate to endDate that hold events of subscribeUserId (the caller when blank)
        s.on("POST", "oa_calendar/list", req -> {
            JsonObject body = req.json();
            String userId = string(body, "subscribeUserId");
            if (userId == null || userId.isEmpty()) userId = req.userId();
            long from = millis(string(body, "startDate"));
            long to = millis(string(body, "endDate"));
            if (from < 0 || to < from) return fail("时间参数错误");
            JsonArray days = new JsonArray();
            Calendar day = Calendar.getInstance();
            day.setTimeInMillis(from);
            day.set(Calendar.HOUR_OF_DAY, 0);
            day.set(Calendar.MINUTE, 0);
            day.set(Calendar.SECOND, 0);
            day.set(Calendar.MILLISECOND, 0);
            while (day.getTimeInMillis() <= to) {
                long dayStart = day.getTimeInMillis();
                day.add(Calendar.DAY_OF_MONTH, 1);
                long dayEnd = day.getTimeInMillis();
                JsonArray items = new JsonArray();
                for (JsonElement e : store.list("calendarEvents")) {
                    JsonObject ev = e.getAsJsonObject();
                    if (!involves(ev, userId)) continue;
                    long start = millis(string(ev, "startTime"));
                    long end = millis(string(ev, "endTime"));
                    if (start < dayEnd && (end > dayStart || (end == start && start >= dayStart))) items.add(item(store, ev));
                }
                if (items.size() > 0) {
                    JsonObject group = new JsonObject();
                    group.addProperty("groupDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date(dayStart)));
                    group.addProperty("groupDateTimestamp", String.valueOf(dayStart));
                    group.add("oaCalendarListVos", items);
                    days.add(group);
                }
            }
            return ok(days);
        });

        s.on("GET", "oa_calendar/im/{id}", req -> detail(store, req.vars.get("id"), req.userId()));

        s.on("GET", "oa_calendar/{id}", req -> detail(store, req.vars.get("id"), req.userId()));

        s.on("POST", "oa_calendar", req -> save(store, req, null));

        s.on("POST", "oa_calendar/update", req -> {
            JsonObject ev = store.find("calendarEvents", "calendarGroupId", string(req.json(), "calendarGroupId"));
            if (ev == null) return fail("日程不存在");
            if (!req.userId().equals(string(ev, "createUserId"))) return fail("只有创建人可以修改日程");
            return save(store, req, ev);
        });

        s.on("DELETE", "oa_calendar/{id}", req -> {
            JsonObject ev = store.find("calendarEvents", "calendarGroupId", req.vars.get("id"));
            if (ev == null) return fail("日程不存在");
            if (!req.userId().equals(string(ev, "createUserId"))) return fail("只有创建人可以删除日程");
            store.list("calendarEvents").remove(ev);
            return ok(true);
        });
    }

    private static Object save(Store store, OaServer.Req req, JsonObject existing) {
        JsonObject body = req.json();
        String name = string(body, "calendarName");
        String type = string(body, "calendarType");
        long start = millis(string(body, "startTime"));
        long end = millis(string(body, "endTime"));
        if (name == null || name.trim().isEmpty()) return fail("请输入日程标题");
        if (start < 0 || end < 0 || end < start) return fail("结束时间不能早于开始时间");
        JsonObject item = null;
        for (JsonElement e : store.list("calendarTypes")) {
            if (e.getAsJsonObject().get("calendarActiveType").getAsString().equals(string(body, "calendarActiveType"))) item = e.getAsJsonObject();
        }
        if (item == null) return fail("请选择日程类型");
        JsonObject ev = existing;
        if (ev == null) {
            ev = new JsonObject();
            String id = store.newId();
            ev.addProperty("calendarGroupId", id);
            ev.addProperty("calendarId", id);
            ev.addProperty("createUserId", req.userId());
            ev.addProperty("createUserName", string(req.user(), "F_RealName"));
            ev.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            store.list("calendarEvents").add(ev);
        }
        ev.addProperty("calendarName", name.trim());
        ev.addProperty("calendarType", "0".equals(type) ? "0" : "1");
        ev.addProperty("description", string(body, "description"));
        ev.addProperty("startTime", string(body, "startTime"));
        ev.addProperty("endTime", string(body, "endTime"));
        ev.addProperty("calendarActiveType", string(item, "calendarActiveType"));
        JsonArray userIds = new JsonArray();
        if (body.has("userIds")) {
            for (JsonElement e : body.getAsJsonArray("userIds")) {
                if (store.find("users", "F_UserId", e.getAsString()) != null && !userIds.contains(e)) userIds.add(e);
            }
        }
        ev.add("userIds", userIds);
        return ok(string(ev, "calendarGroupId"));
    }

    /** userExistCalendarType: "1" in the caller's own calendar (the creator's, who may change it), else "2". */
    private static Object detail(Store store, String id, String userId) {
        JsonObject ev = store.find("calendarEvents", "calendarGroupId", id);
        if (ev == null) return fail("日程不存在");
        JsonObject d = item(store, ev);
        d.addProperty("calendarType", string(ev, "calendarType"));
        d.addProperty("description", string(ev, "description"));
        d.addProperty("createUserName", string(ev, "createUserName"));
        d.addProperty("createDate", string(ev, "createDate"));
        d.addProperty("userExistCalendarType", userId.equals(string(ev, "createUserId")) ? "1" : "2");
        JsonObject creator = store.find("users", "F_UserId", string(ev, "createUserId"));
        if (creator != null && creator.has("F_HeadIcon")) d.add("createUserIcon", creator.get("F_HeadIcon"));
        JsonArray users = new JsonArray();
        for (JsonElement e : ev.getAsJsonArray("userIds")) {
            JsonObject u = store.find("users", "F_UserId", e.getAsString());
            JsonObject info = new JsonObject();
            info.addProperty("calendarGroupId", string(ev, "calendarGroupId"));
            info.addProperty("userId", e.getAsString());
            info.addProperty("userName", string(u, "F_RealName"));
            if (u.has("F_HeadIcon")) info.add("userIcon", u.get("F_HeadIcon"));
            info.addProperty("userType", "1");
            users.add(info);
        }
        d.add("userInfos", users);
        return ok(d);
    }

    /** An event as a calendar day lists it: type "0" all day, "1" timed; status 2 once over, else 0. */
    private static JsonObject item(Store store, JsonObject ev) {
        JsonObject v = new JsonObject();
        long start = millis(string(ev, "startTime"));
        long end = millis(string(ev, "endTime"));
        for (String key : new String[]{"calendarGroupId", "calendarId", "calendarName", "startTime", "endTime", "createUserId", "calendarActiveType"}) {
            v.add(key, ev.get(key));
        }
        v.addProperty("calendarType", "0".equals(string(ev, "calendarType")) ? "0" : "1");
        v.addProperty("calendarHolidayType", "2");
        v.addProperty("startTimestamp", start);
        v.addProperty("endTimestamp", end);
        v.addProperty("startTimestampUseOnSort", start);
        v.addProperty("endTimestampUseOnSort", end);
        v.addProperty("createDateTimestamp", millis(string(ev, "createDate")));
        v.addProperty("infoStatus", end < System.currentTimeMillis() ? "2" : "0");
        for (JsonElement e : store.list("calendarTypes")) {
            if (e.getAsJsonObject().get("calendarActiveType").getAsString().equals(string(ev, "calendarActiveType"))) {
                v.add("oaCalendarItemVo", e);
                v.add("calendarName", ev.get("calendarName"));
            }
        }
        return v;
    }

    private static boolean involves(JsonObject ev, String userId) {
        if (userId.equals(string(ev, "createUserId"))) return true;
        for (JsonElement e : ev.getAsJsonArray("userIds")) {
            if (userId.equals(e.getAsString())) return true;
        }
        return false;
    }

    /** "yyyy-MM-dd HH:mm:ss" in milliseconds, -1 when missing or malformed. */
    static long millis(String time) {
        if (time == null) return -1;
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }
}

/**
 * Stand-in for the OA back end, the area of attendance: the user's attendance group and clock places,
 * clocking in and out and updating a punch, the group's rules, and the personal statistics (month
 * summary, daily warnings, a day's punches, counts and records by category, open anomalies) with
 * the apply types that fix them.
 *
 * Data (seed.json, see "_attendance"): "attendanceGroups" (members, clockIn/clockOut "HH:mm",
 * workDays 1=Monday..7, isAllowOut, addresses with lat/lit and a range in metres),
 * "attendancePunches" (one record per user and day: "in"/"out" with time, address, lat, lit,
 * inScope, comment), "attendanceApplies" (approved leave 8, going out 9, trips 10, overtime 11,
 * assignments 12, fill-card 13 of a user: date or daysAgo, from/to "HH:mm") and
 * "attendanceApplyTypes".
 *
 * Rules: a punch is in range when it lies within an address's range (great-circle distance); out
 * of range it needs a group that allows field punches and a reason. On a work day a clock-in after
 * clockIn is late and a clock-out before clockOut early (in minutes); a past work day without
 * punches is absent, with one punch it lacks the other; a day covered by an apply has no anomaly.
 * Punches on a rest day count as overtime.
 */
package oaserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static oaserver.OaServer.done;
import static oaserver.OaServer.fail;
import static oaserver.OaServer.ok;

public class AttendanceRoutes {
    static final String[] TYPE_NAMES = {"", "平均工时", "出勤天数", "迟到", "早退", "缺卡", "旷工", "外勤", "请假", "外出", "出差", "加班", "外派", "补卡"};
    static final ZoneId ZONE = ZoneId.systemDefault();

    static void register(OaServer s) {
        Store store = s.store;

        s.on("GET", "schedual/user_att_info", req -> {
            JsonObject group = group(store, req.userId());
            if (group == null) {
                return done("未查询到您的考勤组");
            }
            JsonObject g = new JsonObject();
            g.addProperty("id", Store.string(group, "id"));
            g.addProperty("groupName", Store.string(group, "groupName"));
            g.addProperty("isAllowOut", group.get("isAllowOut").getAsBoolean());
            JsonArray addresses = new JsonArray();
            for (JsonElement a : group.getAsJsonArray("addresses")) {
                JsonObject wrapper = new JsonObject();
                wrapper.add("address", a);
                addresses.add(wrapper);
            }
            JsonObject data = new JsonObject();
            data.add("group", g);
            data.add("addresses", addresses);
            return ok(data);
        });

        s.on("GET", "schedual/check_clock_card", req -> {
            JsonObject group = group(store, req.userId());
            if (group == null) {
                return fail("未查询到您的考勤组");
            }
            long now = System.currentTimeMillis();
            LocalDate today = LocalDate.now(ZONE);
            boolean workDay = workDay(group, today);
            long clockIn = at(today, Store.string(group, "clockIn"));
            long clockOut = at(today, Store.string(group, "clockOut"));
            JsonObject punch = punch(store, req.userId(), today, false);
            JsonObject in = punch == null ? null : punch.getAsJsonObject("in");
            JsonObject out = punch == null ? null : punch.getAsJsonObject("out");
            int inOrOut = out != null ? -1 : in == null && now < clockOut ? 1 : 2;
            JsonObject data = new JsonObject();
            data.addProperty("inOrOut", inOrOut);
            data.addProperty("attDayType", workDay ? 1 : 0);
            data.addProperty("clockInStamp", clockIn);
            data.addProperty("clockOutStamp", clockOut);
            data.addProperty("inTimeStamp", in == null ? 0 : time(in));
            data.addProperty("outTimeStamp", out == null ? 0 : time(out));
            int afterIn = workDay ? minutes(now - clockIn) : 0;
            int beforeOut = workDay ? minutes(clockOut - now) : 0;
            data.addProperty("inIsLate", inOrOut == 1 ? afterIn : 0);
            data.addProperty("outIsLeaveEarly", beforeOut);
            data.addProperty("afterClockIn", afterIn);
            data.addProperty("beforeClockOut", beforeOut);
            data.addProperty("outSite", (field(in) ? 1 : 0) + (field(out) ? 2 : 0));
            data.addProperty("late", workDay && in != null ? minutes(time(in) - clockIn) : 0);
            data.addProperty("leaveEarly", workDay && out != null ? minutes(clockOut - time(out)) : 0);
            return ok(data);
        });

        // body: address, lat, lit, comment (for a field punch), inOrOut 1 (clock in) or 2 (clock out)
        s.on("POST", "schedual/clock_card", req -> {
            JsonObject group = group(store, req.userId());
            if (group == null) {
                return fail("未查询到您的考勤组");
            }
            String side = req.intParam("inOrOut", 0) == 1 ? "in" : req.intParam("inOrOut", 0) == 2 ? "out" : null;
            if (side == null) {
                return fail("打卡类型错误");
            }
            JsonObject punch = punch(store, req.userId(), LocalDate.now(ZONE), false);
            if (punch != null && punch.has(side)) {
                return fail("in".equals(side) ? "今日已打上班卡" : "今日已打下班卡，请更新打卡");
            }
            try {
                JsonObject record = record(group, req);
                punch(store, req.userId(), LocalDate.now(ZONE), true).add(side, record);
            } catch (Refused e) {
                return fail(e.getMessage());
            }
            return done("打卡成功");
        });

        // the same body: replaces today's clock-in (before clockIn only) or clock-out
        s.on("PUT", "schedual/clock_card", req -> {
            JsonObject group = group(store, req.userId());
            if (group == null) {
                return fail("未查询到您的考勤组");
            }
            int inOrOut = req.intParam("inOrOut", 0);
            String side = inOrOut == 1 ? "in" : inOrOut == 2 ? "out" : null;
            LocalDate today = LocalDate.now(ZONE);
            JsonObject punch = punch(store, req.userId(), today, false);
            if (side == null || punch == null || !punch.has(side)) {
                return fail(inOrOut == 1 ? "今日未打上班卡" : "今日未打下班卡");
            }
            if (inOrOut == 1 && workDay(group, today) && System.currentTimeMillis() > at(today, Store.string(group, "clockIn"))) {
                return fail("不可更新，当前时间已迟到");
            }
            try {
                JsonObject record = record(group, req);
                if (!field(punch.getAsJsonObject(side)) && field(record)) {
                    return fail("不允许从正常更新为外勤");
                }
                punch.add(side, record);
            } catch (Refused e) {
                return fail(e.getMessage());
            }
            return done("更新打卡成功");
        });

        s.on("GET", "schedual/group/clock_rules", req -> {
            JsonObject group = group(store, req.userId());
            if (group == null) {
                return fail("未查询到您的考勤组");
            }
            StringBuilder days = new StringBuilder();
            for (JsonElement d : group.getAsJsonArray("workDays")) {
                days.append(days.length() == 0 ? "" : "、").append(DayOfWeek.of(d.getAsInt()).getDisplayName(TextStyle.SHORT, Locale.CHINA));
            }
            JsonArray rules = new JsonArray();
            rules.add(rule("打卡时间", days + " " + Store.string(group, "clockIn") + "-" + Store.string(group, "clockOut"), null));
            JsonArray places = new JsonArray();
            for (JsonElement e : group.getAsJsonArray("addresses")) {
                JsonObject a = e.getAsJsonObject();
                JsonObject place = new JsonObject();
                place.addProperty("title", Store.string(a, "title") + "（" + a.get("distance").getAsInt() + "米内）");
                place.addProperty("lat", Store.string(a, "lat"));
                place.addProperty("lit", Store.string(a, "lit"));
                place.addProperty("distance", a.get("distance").getAsInt());
                places.add(place);
            }
            rules.add(rule("打卡地点", null, places));
            rules.add(rule("外勤打卡", group.get("isAllowOut").getAsBoolean() ? "允许范围外外勤打卡，须填写外勤原因" : "不允许外勤打卡", null));
            return ok(rules);
        });

        s.on("GET", "schedual/owner/mobile/simple_record", req -> {
            Month m = month(store, req.userId(), req.param("year_month"));
            JsonObject data = new JsonObject();
            data.addProperty("ava_time", m.averageHours());
            data.addProperty("late_count", String.valueOf(m.count(3)));
            data.addProperty("early_leave", String.valueOf(m.count(4)));
            return ok(data);
        });

        s.on("GET", "schedual/owner/mobile/month_warn", req -> {
            Month m = month(store, req.userId(), req.param("year_month"));
            JsonArray list = new JsonArray();
            for (Day d : m.days) {
                JsonObject item = new JsonObject();
                item.addProperty("date", at(d.date, "00:00"));
                item.addProperty("work_type", d.workDay ? 1 : 0);
                item.addProperty("warn", d.warn() ? 1 : 0);
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return ok(data);
        });

        s.on("GET", "schedual/owner/mobile/day_record", req -> {
            JsonObject group = group(store, req.userId());
            if (group == null) {
                return fail("未查询到您的考勤组");
            }
            Day d = new Day(store, req.user(), group, date(req.param("date")));
            JsonObject shift = new JsonObject();
            shift.addProperty("schedual", 0);
            shift.addProperty("elastic", 1);
            shift.addProperty("start", Store.string(group, "clockIn"));
            shift.addProperty("end", Store.string(group, "clockOut"));
            JsonObject data = new JsonObject();
            data.addProperty("work_day", d.workDay ? 1 : 0);
            data.addProperty("join", d.joined ? 0 : 1);
            data.add("attendance_day", shift);
            data.add("start_time", side(d.in, d.late > 0 ? 3 : 0, d.lackIn || d.absent ? 5 : 0));
            data.add("end_time", side(d.out, d.early > 0 ? 4 : 0, d.lackOut || d.absent ? 5 : 0));
            return ok(data);
        });

        // the categories of the month (type_id 1..13 as ProcessUtils.abnormalAttendance names them)
        s.on("GET", "schedual/owner/mobile/month_record", req -> {
            JsonObject user = req.param("user_id") == null ? null : store.user(req.param("user_id"));
            if (req.param("user_id") != null && user == null) {
                return fail("用户不存在");
            }
            Month m = month(store, user == null ? req.userId() : req.param("user_id"), req.param("year_month"));
            JsonArray list = new JsonArray();
            list.add(category(1, m.averageHours() + "小时", 0, false));
            list.add(category(2, m.attendanceDays() + "天", 0, false));
            for (int type = 3; type < TYPE_NAMES.length; type++) {
                int times = m.count(type);
                list.add(category(type, times + (type == 6 ? "天" : "次"), times, true));
            }
            JsonObject data = new JsonObject();
            data.addProperty("user_name", m.user == null ? null : Store.string(m.user, "F_RealName"));
            data.addProperty("group_id", m.group == null ? null : Store.string(m.group, "id"));
            data.addProperty("group_name", m.group == null ? "无" : Store.string(m.group, "groupName"));
            data.add("list", list);
            return ok(data);
        });

        s.on("GET", "schedual/owner/mobile/type_record", req -> {
            Month m = month(store, req.userId(), req.param("year_month"));
            return ok(m.records(req.intParam("data_id", 0)));
        });

        s.on("GET", "schedual/owner/mobile/user_month", req -> {
            Month m = month(store, req.userId(), req.param("year_month"));
            JsonObject data = new JsonObject();
            data.addProperty("average_working_hours", m.averageHours());
            data.addProperty("real_attendance_num", String.valueOf(m.attendanceDays()));
            String[] keys = {"late", "leave_early", "missing", "absenteeism_late", "field_time", "leave", "go_out", "business_trip", "work_overtime", "apply"};
            int[] types = {3, 4, 5, 6, 7, 8, 9, 10, 11, 13};
            for (int i = 0; i < keys.length; i++) {
                data.addProperty(keys[i], String.valueOf(m.count(types[i])));
            }
            return ok(data);
        });

        // the anomalies of this month not yet fixed by an apply
        s.on("GET", "schedual/owner/mobile/abnormal_list", req -> {
            Month m = month(store, req.userId(), null);
            JsonArray list = new JsonArray();
            for (int type = 3; type <= 6; type++) {
                for (JsonElement e : m.records(type)) {
                    JsonObject r = e.getAsJsonObject();
                    JsonObject item = new JsonObject();
                    item.addProperty("abnormal_name", TYPE_NAMES[type]);
                    item.addProperty("abnormal_date", Store.string(r, "date"));
                    item.addProperty("abnormal_type", type);
                    list.add(item);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("total", list.size());
            data.add("list", list);
            return ok(data);
        });

        s.on("GET", "apply-type", req -> ok(store.list("attendanceApplyTypes")));
    }

    // ---- records ----

    static JsonObject group(Store store, String userId) {
        for (JsonElement e : store.list("attendanceGroups")) {
            for (JsonElement member : e.getAsJsonObject().getAsJsonArray("members")) {
                if (member.getAsString().equals(userId)) return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user's punch record of a day (created empty when create is set). */
    static JsonObject punch(Store store, String userId, LocalDate date, boolean create) {
        for (JsonElement e : store.list("attendancePunches")) {
            JsonObject p = e.getAsJsonObject();
            if (userId.equals(Store.string(p, "userId")) && date.toString().equals(Store.string(p, "date"))) return p;
        }
        if (!create) return null;
        JsonObject p = new JsonObject();
        p.addProperty("id", store.newId());
        p.addProperty("userId", userId);
        p.addProperty("date", date.toString());
        store.list("attendancePunches").add(p);
        return p;
    }

    /** A punch that may not be recorded, with the reason. */
    static class Refused extends RuntimeException {
        Refused(String reason) {
            super(reason);
        }
    }

    /** A punch from the request at this moment. */
    static JsonObject record(JsonObject group, OaServer.Req req) {
        String lat = req.param("lat");
        String lit = req.param("lit");
        if (lat == null || lit == null) {
            throw new Refused("未获取到定位");
        }
        boolean inScope = false;
        for (JsonElement e : group.getAsJsonArray("addresses")) {
            JsonObject a = e.getAsJsonObject();
            if (distance(Double.parseDouble(lat), Double.parseDouble(lit), a.get("lat").getAsDouble(), a.get("lit").getAsDouble())
                    < a.get("distance").getAsDouble()) {
                inScope = true;
            }
        }
        String comment = req.param("comment");
        if (!inScope && !group.get("isAllowOut").getAsBoolean()) {
            throw new Refused("已超出打卡范围");
        }
        if (!inScope && (comment == null || comment.trim().isEmpty())) {
            throw new Refused("请填写外勤原因");
        }
        JsonObject r = new JsonObject();
        r.addProperty("time", System.currentTimeMillis());
        r.addProperty("address", req.param("address"));
        r.addProperty("lat", Double.parseDouble(lat));
        r.addProperty("lit", Double.parseDouble(lit));
        r.addProperty("inScope", inScope);
        if (!inScope) r.addProperty("comment", comment);
        return r;
    }

    /** Great-circle distance in metres. */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371008.8 * Math.asin(Math.sqrt(h));
    }

    static JsonObject rule(String title, String sub, JsonArray places) {
        JsonObject r = new JsonObject();
        r.addProperty("title", title);
        if (sub != null) {
            JsonObject line = new JsonObject();
            line.addProperty("sub_title", sub);
            JsonArray subs = new JsonArray();
            subs.add(line);
            r.add("sub_list", subs);
        }
        if (places != null) r.add("location_list", places);
        return r;
    }

    static JsonObject category(int type, String desc, int times, boolean canFold) {
        JsonObject c = new JsonObject();
        c.addProperty("type_id", String.valueOf(type));
        c.addProperty("title", TYPE_NAMES[type]);
        c.addProperty("desc", desc);
        c.addProperty("can_fold", canFold);
        c.addProperty("times", times);
        return c;
    }

    static JsonObject side(JsonObject punch, int... types) {
        JsonObject o = new JsonObject();
        JsonArray list = new JsonArray();
        for (int t : types) if (t > 0) list.add(t);
        if (field(punch)) list.add(7);
        o.addProperty("time", punch == null ? 0 : time(punch));
        o.addProperty("address", punch == null ? null : Store.string(punch, "address"));
        o.addProperty("comment", punch == null ? null : Store.string(punch, "comment"));
        o.add("types", list);
        return o;
    }

    // ---- time ----

    static long at(LocalDate date, String hhmm) {
        return date.atTime(LocalTime.parse(hhmm)).atZone(ZONE).toInstant().toEpochMilli();
    }

    static LocalDate date(String millis) {
        long ms = millis == null || millis.isEmpty() ? System.currentTimeMillis() : (long) Double.parseDouble(millis);
        return Instant.ofEpochMilli(ms).atZone(ZONE).toLocalDate();
    }

    /** Whole minutes, rounded up; 0 when not positive. */
    static int minutes(long ms) {
        return ms <= 0 ? 0 : (int) ((ms + 59999) / 60000);
    }

    static long time(JsonObject punch) {
        return punch.get("time").getAsLong();
    }

    static boolean field(JsonObject punch) {
        return punch != null && !punch.get("inScope").getAsBoolean();
    }

    static boolean workDay(JsonObject group, LocalDate date) {
        for (JsonElement d : group.getAsJsonArray("workDays")) {
            if (d.getAsInt() == date.getDayOfWeek().getValue()) return true;
        }
        return false;
    }

    // ---- statistics ----

    /** The applies (approved requests) of a user; a seed record may give daysAgo instead of date. */
    static List<JsonObject> applies(Store store, String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.list("attendanceApplies")) {
            JsonObject a = e.getAsJsonObject();
            if (!a.has("date")) a.addProperty("date", LocalDate.now(ZONE).minusDays(a.get("daysAgo").getAsInt()).toString());
            if (userId.equals(Store.string(a, "userId"))) list.add(a);
        }
        return list;
    }

    /** One day of one user as the rules judge it. */
    static class Day {
        final LocalDate date;
        final boolean workDay, joined;
        final JsonObject in, out;
        final List<JsonObject> applies = new ArrayList<>();
        int late, early;
        boolean lackIn, lackOut, absent;

        Day(Store store, JsonObject user, JsonObject group, LocalDate date) {
            this.date = date;
            String userId = Store.string(user, "F_UserId");
            String office = Store.string(user, "F_OfficeDate");
            joined = office == null || !date.isBefore(LocalDate.parse(office));
            workDay = group != null && workDay(group, date);
            JsonObject punch = punch(store, userId, date, false);
            in = punch == null ? null : punch.getAsJsonObject("in");
            out = punch == null ? null : punch.getAsJsonObject("out");
            for (JsonObject a : applies(store, userId)) {
                if (date.toString().equals(Store.string(a, "date"))) applies.add(a);
            }
            if (!workDay || !joined || !applies.isEmpty()) return;
            boolean past = date.isBefore(LocalDate.now(ZONE));
            late = in == null ? 0 : minutes(time(in) - at(date, Store.string(group, "clockIn")));
            early = out == null ? 0 : minutes(at(date, Store.string(group, "clockOut")) - time(out));
            absent = past && in == null && out == null;
            lackIn = in == null && out != null;
            lackOut = past && in != null && out == null;
        }

        boolean warn() {
            return late > 0 || early > 0 || lackIn || lackOut || absent;
        }

        double hours() {
            return in == null || out == null ? 0 : (time(out) - time(in)) / 3600000.0;
        }
    }

    /** The days of a month up to today. */
    static class Month {
        final JsonObject user, group;
        final String base;
        final List<Day> days = new ArrayList<>();

        Month(JsonObject user, JsonObject group, String base) {
            this.user = user;
            this.group = group;
            this.base = base;
        }

        String averageHours() {
            double sum = 0;
            int n = 0;
            for (Day d : days) {
                if (d.workDay && d.hours() > 0) {
                    sum += d.hours();
                    n++;
                }
            }
            return n == 0 ? "0" : String.format(Locale.ROOT, "%.1f", sum / n);
        }

        int attendanceDays() {
            int n = 0;
            for (Day d : days) if (d.workDay && (d.in != null || d.out != null)) n++;
            return n;
        }

        int count(int type) {
            return records(type).size();
        }

        /** The records of one category, as UserStatisticalBean.UserStatisticalItemBean reads them. */
        JsonArray records(int type) {
            JsonArray list = new JsonArray();
            for (Day d : days) {
                long dayStart = at(d.date, "00:00");
                if (type == 3 && d.late > 0) list.add(item(time(d.in), d.late, null));
                if (type == 4 && d.early > 0) list.add(item(time(d.out), d.early, null));
                if (type == 5 && d.lackIn) list.add(item(at(d.date, Store.string(group, "clockIn")), 0, null));
                if (type == 5 && d.lackOut) {
                    JsonObject r = item(at(d.date, Store.string(group, "clockOut")), 0, null);
                    r.addProperty("from", 1);
                    list.add(r);
                }
                if (type == 6 && d.absent) list.add(item(at(d.date, Store.string(group, "clockIn")), 0, null));
                if (type == 7 && field(d.in)) list.add(item(time(d.in), 0, Store.string(d.in, "address")));
                if (type == 7 && field(d.out)) list.add(item(time(d.out), 0, Store.string(d.out, "address")));
                if (type == 11 && !d.workDay && d.hours() > 0) {
                    JsonObject r = item(dayStart, 0, null);
                    r.addProperty("count", String.format(Locale.ROOT, "%.1f", d.hours()));
                    r.addProperty("from", time(d.in));
                    r.addProperty("to", time(d.out));
                    list.add(r);
                }
                for (JsonObject a : d.applies) {
                    if (a.get("type").getAsInt() != type) continue;
                    JsonObject r = item(dayStart, 0, null);
                    long from = at(d.date, Store.string(a, "from"));
                    long to = at(d.date, Store.string(a, "to"));
                    String hours = String.format(Locale.ROOT, "%.1f", (to - from) / 3600000.0);
                    r.addProperty("from", from);
                    r.addProperty("to", to);
                    r.addProperty("count", type == 10 ? "1" : hours);
                    r.addProperty("hour_count", hours);
                    r.addProperty("day_count", "1");
                    r.addProperty("type", a.has("leaveType") ? a.get("leaveType").getAsInt() : type);
                    list.add(r);
                }
            }
            for (JsonElement e : list) {
                e.getAsJsonObject().addProperty("url", base + "h5/attendance/apply.html?type=" + type
                        + "&date=" + Store.string(e.getAsJsonObject(), "date"));
            }
            return list;
        }

        static JsonObject item(long date, int count, String address) {
            JsonObject r = new JsonObject();
            r.addProperty("date", String.valueOf(date));
            r.addProperty("count", String.valueOf(count));
            r.addProperty("from", 0);
            if (address != null) r.addProperty("address", address);
            return r;
        }
    }

    /** The days of the month of yearMonth (millis; now when null) up to today. */
    static Month month(Store store, String userId, String yearMonth) {
        JsonObject user = store.user(userId);
        JsonObject group = group(store, userId);
        Month m = new Month(user, group, store.baseUrl());
        if (user == null || group == null) return m;
        LocalDate today = LocalDate.now(ZONE);
        LocalDate first = date(yearMonth).withDayOfMonth(1);
        for (LocalDate d = first; !d.isAfter(today) && d.getMonth() == first.getMonth(); d = d.plusDays(1)) {
            m.days.add(new Day(store, user, group, d));
        }
        return m;
    }
}

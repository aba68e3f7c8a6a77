package com.zm.oa_android.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.amap.api.maps.TextureMapView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.necer.calendar.BaseCalendar;
import com.zm.oa_android.OaTestBase;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.MainActivity;
import com.zm.oa_android.activity.MapWebActivity;
import com.zm.oa_android.activity.WebActivity;
import com.zm.oa_android.activity.attendance.AttendanceActivity;
import com.zm.oa_android.activity.attendance.CalendarActivity;
import com.zm.oa_android.activity.attendance.ClockOutActivity;
import com.zm.oa_android.activity.attendance.ForRecordActivity;
import com.zm.oa_android.activity.attendance.StatisticalReportActivity;
import com.zm.oa_android.activity.attendance.TeamStatisticalDetailsActivity;
import com.zm.oa_android.activity.attendance.UserStatisticalDetailActivity;
import com.zm.oa_android.activity.attendance.UserStatisticalRulesActivity;
import com.zm.oa_android.bean.UserBean;
import com.zm.oa_android.fragment.processAttendance.ForAttendFragment;
import com.zm.oa_android.fragment.processAttendance.StatisticalUserFragment;
import com.zm.oa_android.utli.AMapLocationUtils;
import com.zm.oa_android.utli.MKVManger;
import com.zm.oa_android.utli.UserInfoUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

/** Clock in and out, rules and map, anomalies, my statistics, detail, team statistics, reports. */
@Config(qualifiers = "h1000dp") // tall enough for the statistics pages
public class AttendanceTest extends OaTestBase {

    /** What LoginActivity keeps after a login, for a seed user. */
    static void logIn(String userId) {
        MKVManger.putFirst(10);
        JsonObject user = server.store.user(userId);
        MKVManger.putToken(server.store.login(user));
        UserInfoUtils.putUserInfo(new Gson().fromJson(server.store.userInfo(user), UserBean.class));
    }

    /** The device is at lat/lng with location on (the fix is also what the location service last had). */
    static void locate(double lat, double lng) {
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        // AMapLocationUtils is one per process: its client keeps the location service it started with
        LocationManager manager = (LocationManager) ReflectionHelpers.getField(ReflectionHelpers.getField(AMapLocationUtils.getInstance(), "client"), "mLocationManager");
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        shadowOf(manager).simulateLocation(fix);
    }

    /** Group g1's shift: every day a work day, from..to. */
    static void shift(String from, String to) {
        JsonObject g = server.store.find("attendanceGroups", "id", "g1");
        g.addProperty("clockIn", from);
        g.addProperty("clockOut", to);
        g.add("workDays", new Gson().fromJson("[1,2,3,4,5,6,7]", JsonArray.class));
    }

    /** The attendance screen from Home's header button, with location allowed (as the user answers its request). */
    static Activity openAttendance(String userId) {
        logIn(userId);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.findViewById(R.id.header_attendance) != null);
        click(main.findViewById(R.id.header_attendance));
        Activity a = next(main, AttendanceActivity.class);
        waitFor(() -> true);
        return a;
    }

    static <A extends Activity> A next(Activity from, Class<A> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Confirms the dialog on the screen, after checking its text. */
    static void confirm(String text) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
        View ok = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        click(ok);
    }

    static JsonObject punch(String userId) {
        return server.store.find("attendancePunches", "userId", userId);
    }

    /** Today's punches of u1 in a shift of the whole day: a late clock-in and an early field clock-out. */
    static void punchedToday() {
        long now = System.currentTimeMillis();
        shift("00:00", "23:59");
        JsonObject p = new Gson().fromJson("{'userId':'u1','in':{'address':'总部','inScope':true},'out':{'address':'客户处','inScope':false,'comment':'拜访客户'}}", JsonObject.class);
        p.addProperty("date", LocalDate.now().toString());
        p.getAsJsonObject("in").addProperty("time", now - 60000);
        p.getAsJsonObject("out").addProperty("time", now);
        server.store.list("attendancePunches").add(p);
    }

    /** In range, clock in; then out of range, a field clock-out, which needs its reason. */
    @Test
    public void clockInInRangeThenFieldClockOut() {
        shift("23:59", "23:59");
        locate(30.2742, 120.1552);
        Activity a = openAttendance("u1");
        waitFor(() -> shows(a, "上班打卡") && shows(a, "已进入考勤范围"));
        click(a.findViewById(R.id.clock_button));
        waitFor(() -> shows(a, "上班打卡成功"));
        assertTrue(punch("u1").getAsJsonObject("in").get("inScope").getAsBoolean());

        click(a.findViewById(R.id.clock_success_close));
        locate(30.3000, 120.2000);
        // the network state changes: the clock page locates again and reloads its group
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // the new place may come before the punches reloaded after the clock-in: wait for both
        waitFor(() -> shows(a, "考勤范围之外") && shows(a, "下班打卡"));
        click(a.findViewById(R.id.clock_button));
        confirm("当前为早退打卡，请确认打卡");
        Activity field = next(a, ClockOutActivity.class);
        click(field.findViewById(R.id.out_btn));
        assertEquals("请填写外勤原因", ShadowToast.getTextOfLatestToast());
        ((TextView) field.findViewById(R.id.out_input)).setText("拜访客户");
        click(field.findViewById(R.id.out_btn));
        waitFor(() -> shows(a, "下班打卡成功"));
        JsonObject clockOut = punch("u1").getAsJsonObject("out");
        assertEquals("拜访客户", clockOut.get("comment").getAsString());
        assertFalse(clockOut.get("inScope").getAsBoolean());
    }

    /** On a work day a clock-in after the shift's start is late and a clock-out before its end early: each asks first. */
    @Test
    public void lateAndEarlyAskFirstAndTheClockOutCanBeUpdated() {
        shift("00:00", "23:59");
        locate(30.2742, 120.1552);
        Activity a = openAttendance("u1");
        waitFor(() -> shows(a, "上班打卡") && shows(a, "已进入考勤范围"));
        click(a.findViewById(R.id.clock_button));
        confirm("你已迟到，请确认打卡");
        waitFor(() -> shows(a, "上班打卡成功"));
        click(a.findViewById(R.id.clock_success_close));
        waitFor(() -> a.findViewById(R.id.clock_start_type).getVisibility() == View.VISIBLE);
        click(a.findViewById(R.id.clock_button));
        confirm("当前为早退打卡，请确认打卡");
        waitFor(() -> shows(a, "下班打卡成功"));
        long first = punch("u1").getAsJsonObject("out").get("time").getAsLong();
        click(a.findViewById(R.id.clock_success_close));
        click(a.findViewById(R.id.clock_end_change));
        confirm("当前为早退打卡，请确认打卡");
        waitFor(() -> shows(a, "更新下班卡成功"));
        assertTrue(punch("u1").getAsJsonObject("out").get("time").getAsLong() > first);
    }

    /** An update is refused once the shift has started (clock-in), and from a normal clock-out to a field one. */
    @Test
    public void updatesRefusedWhenLateOrFromNormalToField() {
        punchedToday();
        JsonObject out = punch("u1").remove("out").getAsJsonObject();
        out.addProperty("inScope", true);
        locate(30.3000, 120.2000);
        Activity a = openAttendance("u1");
        waitFor(() -> shows(a, "考勤范围之外") && a.findViewById(R.id.clock_start_change).isEnabled());
        click(a.findViewById(R.id.clock_start_change));
        confirm("不可更新，当前时间已迟到");
        punch("u1").add("out", out);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> a.findViewById(R.id.clock_end_change).isEnabled());
        click(a.findViewById(R.id.clock_end_change));
        confirm("不允许从正常更新为外勤");
        assertTrue(punch("u1").getAsJsonObject("out").get("inScope").getAsBoolean());
    }

    /** The page won't clock out of range in a group that allows no field punches, without location permission, or with location off. */
    @Test
    public void cannotClockOutOfRangeWithoutFieldOrLocation() {
        locate(30.3000, 120.2000);
        Activity a = openAttendance("u4");
        waitFor(() -> shows(a, "已超出打卡范围"));
        assertFalse(a.findViewById(R.id.clock_button).isEnabled());
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> shows(a, "未获得定位权限") && shows(a, "无法打卡"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Settings.Secure.putInt(a.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> shows(a, "定位未开启"));
        assertFalse(a.findViewById(R.id.clock_button).isEnabled());
    }

    /** From the clock page to my rules; a clock place opens on the map with its range. */
    @Test
    public void rulesShowTheShiftAndThePlacesOnTheMap() {
        locate(30.2742, 120.1552);
        Activity a = openAttendance("u1");
        waitFor(() -> shows(a, "已进入考勤范围"));
        click(a.findViewById(R.id.clock_user_layout));
        Activity rules = next(a, UserStatisticalRulesActivity.class);
        tap(rules, "打卡时间");
        assertTrue(shows(rules, "09:00-18:00"));
        tap(rules, "打卡地点");
        tap(rules, "总部大楼（300米内）");
        MapWebActivity map = next(rules, MapWebActivity.class);
        TextureMapView view = map.findViewById(R.id.map_view);
        assertEquals(30.2741, view.getMap().getMarkers().get(0).getPosition().latitude, 1e-9);
        assertTrue(shows(map, "总部大楼"));
    }

    /** The apply tab lists my anomalies; one is fixed through an apply form; what I started and my detail open. */
    @Test
    public void anomaliesAreFixedThroughAnApplyForm() {
        punchedToday();
        Activity a = openAttendance("u1");
        tap(a.findViewById(R.id.attendance_bottom_tab), "申请");
        waitFor(() -> shows(a, "迟到: ") && shows(a, "补卡申请")); // the anomalies and the apply menu come apart
        View late = showing(a.getWindow().getDecorView(), "迟到: ");
        // the apply types come in an answer of their own, and a tap before it opens nothing (the user taps again)
        Object apply = ((FragmentActivity) a).getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ForAttendFragment).findFirst().get();
        waitFor(() -> ReflectionHelpers.getField(apply, "typeList") != null);
        click(((View) late.getParent()).findViewById(R.id.item_for_atte_with));
        View type = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "补卡申请");
        ListView types = (ListView) type.getParent();
        types.performItemClick(type, types.getPositionForView(type), 0);
        assertTrue(shadowOf(a).getNextStartedActivity().getStringExtra(WebActivity.URL).contains("attendance/apply.html?type=13"));
        click(a.findViewById(R.id.atte_for_record));
        assertTrue(shows(next(a, ForRecordActivity.class), "我发起的"));
        click(a.findViewById(R.id.atte_for_more));
        Activity mine = next(a, UserStatisticalDetailActivity.class);
        waitFor(() -> shows(mine, "考勤组：总部考勤组"));
    }

    /** My month summary and today's punches, with the field tag. */
    @Test
    public void myStatisticsShowTheMonthAndToday() {
        punchedToday();
        Activity a = openAttendance("u1");
        tap(a.findViewById(R.id.attendance_bottom_tab), "统计");
        waitFor(() -> "1".equals(((TextView) a.findViewById(R.id.textView40)).getText().toString()));
        assertTrue(shows(a, LocalDate.now().getMonthOfYear() + "月考勤汇总"));
        waitFor(() -> shows(a, "客户处") && shows(a, "外勤"));
    }

    /** A day picked while another day's record is still on its way keeps its own record when that one comes. */
    @Test
    public void aLateDayRecordIsNotShownUnderTheDayPickedSince() {
        punchedToday();
        Activity a = openAttendance("u1");
        tap(a.findViewById(R.id.attendance_bottom_tab), "统计");
        waitFor(() -> shows(a, "客户处"));
        Fragment mine = ((FragmentActivity) a).getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof StatisticalUserFragment).findFirst().get();
        assertTrue(shows(mine.getView(), "客户处"));
        BaseCalendar calendar = mine.getView().findViewById(R.id.miui10Calendar);
        synchronized (server.store) { // a slow server: yesterday's record is still on its way
            calendar.onClickCurrentMonthOrWeekDate(LocalDate.now().minusDays(1));
            calendar.onClickCurrentMonthOrWeekDate(LocalDate.now());
        }
        waitFor(() -> ((Map<?, ?>) ReflectionHelpers.getField(mine, "dayCache")).size() == 2);
        assertTrue(shows(mine.getView(), "客户处"));
    }

    /** The detail by category lists the late clock-in and the early clock-out at its time; a row opens its day. */
    @Test
    public void myDetailByCategory() {
        punchedToday();
        Activity a = openAttendance("u1");
        tap(a.findViewById(R.id.attendance_bottom_tab), "统计");
        click(a.findViewById(R.id.top_layout));
        Activity detail = next(a, UserStatisticalDetailActivity.class);
        tap(detail, "迟到");
        tapShowing(detail, "上班迟到"); // and how late
        Activity day = next(detail, CalendarActivity.class);
        waitFor(() -> shows(day, "客户处"));
        tap(detail, "早退");
        waitFor(() -> shows(detail, new SimpleDateFormat("HH:mm").format(new Date(punch("u1").getAsJsonObject("out").get("time").getAsLong()))));
    }

    /** The detail opened on a late day of last month steps on to this month. */
    @Test
    public void myDetailStepsFromLastMonthToThisMonth() {
        logIn("u1");
        LocalDate last = LocalDate.now().minusMonths(1).dayOfMonth().withMaximumValue();
        Activity detail = Robolectric.buildActivity(UserStatisticalDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserStatisticalDetailActivity.class)
                        .putExtra("userId", "u1").putExtra("date", last.toString("yyyy-M-d"))).setup().get();
        TextView month = detail.findViewById(R.id.user_statistical_time);
        waitFor(() -> month.getText().toString().equals(last.getYear() + "年" + last.getMonthOfYear() + "月"));
        click(detail.findViewById(R.id.user_statistical_right));
        waitFor(() -> month.getText().toString().equals(LocalDate.now().getYear() + "年" + LocalDate.now().getMonthOfYear() + "月"));
    }

    /** The team tab's month figures open the detail by figure. */
    @Test
    public void teamStatistics() {
        Activity a = openAttendance("u1");
        tap(a.findViewById(R.id.attendance_bottom_tab), "统计");
        tap(a, "团队统计");
        tap(a, "迟到(人)");
        assertTrue(shows(next(a, TeamStatisticalDetailsActivity.class), "统计日期："));
    }

    /** The team tab's export button, as u1. */
    Activity openReportScreen() {
        Activity a = openAttendance("u1");
        tap(a.findViewById(R.id.attendance_bottom_tab), "统计");
        tap(a, "团队统计");
        click(a.findViewById(R.id.statistical_team_export));
        Activity report = next(a, StatisticalReportActivity.class);
        return report;
    }

    /** From the team tab to the report screen: export, then the export records. */
    @Test
    public void reportExportAndRecords() {
        Activity report = openReportScreen();
        click(report.findViewById(R.id.button));
        assertEquals("导出报表", ShadowToast.getTextOfLatestToast());
        tap(report, "导出记录");
        waitFor(() -> shows(report, "汇总类型"));
    }

    /** The 31st, then a shorter month on the report's date picker: the last day of that month. */
    @Test
    public void reportDatePickerKeepsTheMonthTurnedTo() {
        Activity report = openReportScreen();
        click(report.findViewById(R.id.start));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        int year = LocalDate.now().getYear() - 1;
        for (int[] turn : new int[][]{{Calendar.YEAR, year}, {Calendar.MONTH, 1}, {Calendar.DAY_OF_MONTH, 31}, {Calendar.MONTH, 2}}) {
            NumberPicker wheel = picker.findViewWithTag(turn[0]);
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, wheel.getValue(), turn[1]);
        }
        click(find(picker, "确定"));
        assertEquals(new LocalDate(year, 2, 1).dayOfMonth().withMaximumValue().toString(), ((TextView) report.findViewById(R.id.start)).getText().toString());
    }
}

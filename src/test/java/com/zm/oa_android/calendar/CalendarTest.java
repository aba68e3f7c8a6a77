/*
 * Robolectric tests of the scheduler screens, driven through a test server whose store holds the
 * events. Each test seeds events or types into `server.store` before signing in and opening a
 * screen, because the screens load from that store when they start. Tests then wait for the loaded
 * data and check views, the month widget's per-day lists, or the store itself after a save or
 * delete. Helpers build event JSON, count a day's events, tap a month cell and switch views
 * through the settings popup.
 */
package com.zm.oa_android.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.necer.entity.OaCalendarBean;
import com.necer.entity.OaCalendarBeanDay;
import com.necer.scheduler.CalendarViewScheduler;
import com.necer.scheduler.SchedulerCalendar;
import com.necer.scheduler_week.CalendarView3Scheduler;
import com.zm.oa_android.meeting.ScreensTestBase;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.scheduler_manager.SCHEDULER_PAGE_TYPE;
import com.zm.oa_android.activity.scheduler_manager.SchedulerManagerActivity;
import com.zm.oa_android.activity.scheduler_manager.SchedulerManagerCreateOrEditActivity;
import com.zm.oa_android.activity.scheduler_manager.SchedulerManagerDetailActivity;
import com.zm.oa_android.activity.selection_component.SelectionActivity;
import com.zm.oa_android.fragment.schedulerManager.SchedulerMangerOneDayFragment;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;


/** My calendar, create an event, detail and delete, a colleague's calendar. */
public class CalendarTest extends ScreensTestBase {

    /**
     * Captured once when the class loads, so every seed, count and assertion uses the same day.
     */
    static final LocalDate TODAY = LocalDate.now();

    /**
     * The store's own list, so adding to it seeds the server, and its size shows server-side
     * creates and deletes.
     */
    JsonArray events() {
        return server.store.list("calendarEvents");
    }

    /** An event of u1's from day start to day end (yyyy-MM-dd), with attendees. */
    JsonObject seedEvent(String name, String creator, LocalDate from, LocalDate to, String... attendees) {
        JsonObject ev = new JsonObject();
        // One fresh id serves as both group id and calendar id; the detail and edit tests pass it
        // back as `calendar_group_id`.
        String id = server.store.newId();
        ev.addProperty("calendarGroupId", id);
        ev.addProperty("calendarId", id);
        ev.addProperty("calendarName", name);
        ev.addProperty("calendarType", "1");
        // Times run from 09:00 on the first day to 10:00 on the last, so a two-day event appears
        // on both days.
        ev.addProperty("startTime", from + " 09:00:00");
        ev.addProperty("endTime", to + " 10:00:00");
        ev.addProperty("calendarActiveType", "work");
        ev.addProperty("createUserId", creator);
        ev.addProperty("createUserName", "张三");
        ev.addProperty("createDate", TODAY + " 08:00:00");
        JsonArray ids = new JsonArray();
        // Attendees go into `userIds`, which is how an event counts for someone other than its
        // creator.
        for (String a : attendees) ids.add(a);
        ev.add("userIds", ids);
        events().add(ev);
        return ev;
    }

    static Intent next(Activity a) {
        Intent intent = Shadows.shadowOf(a).getNextStartedActivity();
        // Failing here, with a clear assertion, is better than a null pointer later when the
        // caller reads the component.
        assertNotNull(intent);
        return intent;
    }

    static int countOn(SchedulerCalendar calendar, LocalDate day) {
        // Matches the day's ISO string against each group's `groupDate` and returns that group's
        // size.
        for (OaCalendarBean bean : calendar.getSchedulerDateList()) {
            if (day.toString().equals(bean.groupDate)) return bean.oaCalendarListVos.size();
        }
        // A day with no group gives 0, so "no events" and "not loaded yet" look the same; callers
        // wait instead of asserting once.
        return 0;
    }

    @Test
    public void monthViewCountsEachDaysEventsForCreatorAndAttendees() {
        // u1 created this event and is an attendee of the next one, while the third belongs to u2
        // alone, so today's count is 2.
        seedEvent("周会", "u1", TODAY, TODAY);
        seedEvent("出差", "u2", TODAY, TODAY.plusDays(1), "u1");
        seedEvent("李四的私事", "u2", TODAY, TODAY);
        signIn("u1");
        Activity a = open(SchedulerManagerActivity.class, null);
        SchedulerCalendar month = a.findViewById(R.id.fl_calender);
        waitFor(() -> countOn(month, TODAY) == 2);
        // The trip also covers tomorrow, but on the last day of the month tomorrow falls on the
        // next page and is absent from this list, giving 0.
        assertEquals(TODAY.getDayOfMonth() == TODAY.dayOfMonth().getMaximumValue() ? 0 : 1,
                countOn(month, TODAY.plusDays(1)));
        assertTrue(shows(a, TODAY.getYear() + "年" + TODAY.getMonthOfYear() + "月"));
        tapToday(month);
        tapInDialog("出差"); // the day list's timed event (not over yet: it shows its own name) opens its detail
        assertEquals(SchedulerManagerDetailActivity.class.getName(), next(a).getComponent().getClassName());

        // Tag "0" holds the day view; it shows for "日" and is hidden once "3日" is chosen.
        SchedulerMangerOneDayFragment day = (SchedulerMangerOneDayFragment) ((SchedulerManagerActivity) a)
                .getSupportFragmentManager().findFragmentByTag("0");
        switchView(a, "日");
        waitFor(() -> !day.getMDataSchedulerList().isEmpty());
        assertEquals(TODAY.toString(), day.getMDataSchedulerList().get(0).groupDate);
        assertEquals(2, day.getMDataSchedulerList().get(0).oaCalendarListVos.size());
        switchView(a, "3日");
        assertTrue(day.isHidden());
    }

    @Test
    public void turningTheScreenShowsOneCalendarView() {
        signIn("u1");
        ActivityController<SchedulerManagerActivity> screen = Robolectric.buildActivity(SchedulerManagerActivity.class).setup();
        // Recreating restores saved fragments; the count below checks that, among those tagged 0
        // to 2, exactly one view is visible.
        screen.recreate();
        ShadowLooper.idleMainLooper();
        long shown = screen.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getTag() != null && f.getTag().matches("[012]") && !f.isHidden()).count();
        // The screen is destroyed before asserting, so teardown runs whether or not the count is
        // right.
        screen.pause().stop().destroy();
        assertEquals(1, shown);
    }

    /** Ended all-day events of a type without a colour and of one without a name, in the day list and the 3-day view. */
    @Test
    public void endedAllDayEventsOfTypesWithoutColourOrName() {
        // Each row is key, name, colour: "leave" has a name but no colour, "trip" a colour but no
        // name.
        for (String[] t : new String[][]{{"leave", "请假", null}, {"trip", null, "#4371E4"}}) {
            JsonObject type = new JsonObject();
            type.addProperty("calendarActiveType", t[0]);
            type.addProperty("itemValue", t[0]);
            type.addProperty("itemName", t[1]);
            type.addProperty("itemExtendValue", t[2]);
            server.store.list("calendarTypes").add(type);
        }
        // a work event first: the 3-day view here gives rows no height, so it takes the first row as scrolled by
        for (String type : new String[]{"work", "leave", "trip"}) {
            JsonObject ev = seedEvent(type, "u1", TODAY, TODAY);
            ev.addProperty("calendarType", "0");
            ev.addProperty("calendarActiveType", type);
            ev.addProperty("startTime", TODAY + " 00:00:00");
            ev.addProperty("endTime", TODAY + " 00:00:01"); // over: shown with its type's name and colour
            // The size after each add is 1, 2 and 3, giving 08:01:00, 08:02:00 and 08:03:00, so
            // creation order follows seeding order with work first.
            ev.addProperty("createDate", TODAY + " 08:0" + events().size() + ":00");
        }
        signIn("u1");
        Activity a = open(SchedulerManagerActivity.class, null);
        SchedulerCalendar month = a.findViewById(R.id.fl_calender);
        waitFor(() -> countOn(month, TODAY) == 3);
        tapToday(month);
        tapInDialog("请假");
        assertEquals(SchedulerManagerDetailActivity.class.getName(), next(a).getComponent().getClassName());

        switchView(a, "3日");
        CalendarView3Scheduler days = a.findViewById(R.id.cvs);
        // The list sits behind a Kotlin lazy delegate; `getValue` forces it, and the same instance
        // is polled below as it fills.
        List<OaCalendarBeanDay> shown = ReflectionHelpers.<kotlin.Lazy<List<OaCalendarBeanDay>>>getField(days, "mDataListExtend$delegate").getValue();
        waitFor(() -> !shown.isEmpty() && shown.get(0).getOaCalendarBean() != null);
        // Drawing runs the 3-day view's paint path over ended events of a colourless and a
        // nameless type; the test passes if it doesn't throw.
        days.draw(new Canvas(Bitmap.createBitmap(days.getWidth(), days.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** Draws the month page so its cells have places, then taps today's. */
    static void tapToday(SchedulerCalendar month) {
        // Pages are tagged with their position, so this finds the page currently on screen.
        CalendarViewScheduler page = month.findViewWithTag(month.getCurrentItem());
        // Cells get their rectangles only when drawn; without this, `getRectF` would have no place
        // to tap.
        page.draw(new Canvas(Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888)));
        RectF cell = page.getRectF(TODAY);
        // A down and an up 50 ms later at the cell's centre make a tap rather than a long press or
        // a drag.
        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, cell.centerX(), cell.centerY(), 0));
        page.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, cell.centerX(), cell.centerY(), 0));
        // Runs the click work the touch posted, so the day's dialog exists when the caller looks
        // for it.
        ShadowLooper.idleMainLooper();
    }

    static void switchView(Activity a, String view) {
        // This button opens a popup menu, and the view is chosen by its label inside that popup.
        click(a.findViewById(R.id.commonly_setting));
        click(find(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), view));
    }

    @Test
    public void createsAnEventWithTypeAndNeedsAName() {
        signIn("u1");
        Activity main = open(SchedulerManagerActivity.class, null);
        click(main.findViewById(R.id.iv_create));
        Intent intent = next(main);
        Activity edit = open(SchedulerManagerCreateOrEditActivity.class, intent);
        TextView save = edit.findViewById(R.id.commonly_setting);

        // Clears earlier toasts, so the assertion can only see the one raised by this save.
        ShadowToast.reset();
        click(save);
        // Saving with an empty name is refused with a toast and nothing reaches the store.
        assertEquals("日程名称不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) edit.findViewById(R.id.et_name)).setText("项目评审");
        waitFor(() -> !ReflectionHelpers.<List<?>>getField(edit, "mTypeList").isEmpty()); // the types the screen asked for on opening
        // Picking the type needs the loaded type list, hence the wait above.
        click(edit.findViewById(R.id.v_priority));
        tapInDialog("工作日程");
        click(save);
        // The save goes to the server asynchronously, so the test polls the store.
        waitFor(() -> events().size() == 1);
        JsonObject ev = events().get(0).getAsJsonObject();
        assertEquals("项目评审", ev.get("calendarName").getAsString());
        assertEquals("work", ev.get("calendarActiveType").getAsString());
        assertEquals("u1", ev.get("createUserId").getAsString());
    }

    @Test
    public void detailShowsTheEventAndItsCreatorDeletesIt() {
        JsonObject ev = seedEvent("周会", "u1", TODAY, TODAY, "u2");
        signIn("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SchedulerManagerDetailActivity.class)
                .putExtra("calendar_group_id", ev.get("calendarGroupId").getAsString())
                .putExtra("infoStatus", "0");
        Activity detail = open(SchedulerManagerDetailActivity.class, intent);
        waitFor(() -> shows(detail, "周会"));
        assertTrue(shows(detail, "工作日程"));

        // Delete is in the settings popup and asks for confirmation before calling the server.
        click(detail.findViewById(R.id.commonly_setting));
        click(find(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "删除"));
        tapInDialog("确定");
        waitFor(() -> events().size() == 0);
        // After a successful delete the detail screen closes itself.
        waitFor(detail::isFinishing);
    }

    @Test
    public void editOpenedByGroupIdAloneLoadsTheEvent() {
        JsonObject ev = seedEvent("周会", "u1", TODAY, TODAY);
        signIn("u1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SchedulerManagerCreateOrEditActivity.class)
                .putExtra("calendar_group_id", ev.get("calendarGroupId").getAsString())
                .putExtra("pageType", SCHEDULER_PAGE_TYPE.EDIT);
        Activity edit = open(SchedulerManagerCreateOrEditActivity.class, intent);
        // Only the group id is given, so the name shown proves the screen fetched the event
        // itself.
        waitFor(() -> ((EditText) edit.findViewById(R.id.et_name)).getText().toString().equals("周会"));
        assertTrue(shows(edit, "工作日程"));
    }

    @Test
    public void switchesToAColleaguesCalendar() {
        seedEvent("李四的周会", "u2", TODAY, TODAY);
        signIn("u1");
        SchedulerManagerActivity main = open(SchedulerManagerActivity.class, null);
        SchedulerCalendar month = main.findViewById(R.id.fl_calender);
        waitFor(() -> shows(main, TODAY.getYear() + "年"));
        // u2's event has no attendees, so it is not on u1's calendar.
        assertEquals(0, countOn(month, TODAY));

        click(main.findViewById(R.id.iv_right2));
        Activity company = open(SelectionActivity.class, next(main));
        waitFor(() -> shows(company, "技术部"));
        // The department row carries its member count in brackets, and tapping it opens a second
        // selection screen.
        tap(company.getWindow().getDecorView(), "技术部（2）");
        Activity department = open(SelectionActivity.class, next(company));
        waitFor(() -> shows(department, "李四"));
        tap(department.getWindow().getDecorView(), "李四");
        // Confirming the pick returns to the calendar, which shows "李四的 " in its title and reloads
        // that colleague's events.
        click(department.findViewById(R.id.transfer_button));
        waitFor(() -> shows(main, "李四的 "));
        waitFor(() -> countOn(month, TODAY) == 1);
    }
}

/*
 * Robolectric tests for finding, booking and managing meeting rooms, checked against the server
 * store. seedBooking writes a reservation straight into the store, while fill and book open the
 * booking editor the way the room list does and pick a time range on its table. The tests then
 * check toasts, screen text and the stored reservations. Screens opened through open() are closed
 * by ScreensTestBase after each test.
 */
package com.zm.oa_android.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.meeting.DetailsMeetingActivity;
import com.zm.oa_android.activity.meeting.EditorMeetingActivity;
import com.zm.oa_android.activity.meeting.MineMeetingActivity;
import com.zm.oa_android.activity.meeting.ReservationMeetingActivity;
import com.zm.oa_android.activity.meeting.SelectPartActivity;
import com.zm.oa_android.bean.meeting.IntentPassBean;
import com.zm.oa_android.weight.meeting.ItemBean;
import com.zm.oa_android.weight.meeting.MeetingReservationPerson;
import com.zm.oa_android.weight.meeting.MeetingReservationTable;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Find a room, book, my meetings, detail, and the booking rules they rest on. */
public class MeetingTest extends ScreensTestBase {

    /**
     * Tomorrow's date as an ISO yyyy-MM-dd string from Joda LocalDate. It is computed once, when
     * the class loads.
     */
    static final String DAY = LocalDate.now().plusDays(1).toString();

    /**
     * Collects the type_id of each participant into a JSON array string, so a test can compare the
     * attendee ids in their stored order.
     */
    static String ids(JsonArray people) {
        JsonArray ids = new JsonArray();
        people.forEach(p -> ids.add(p.getAsJsonObject().get("type_id")));
        return ids.toString();
    }

    JsonArray reserves() {
        return server.store.list("meetingReserves");
    }

    /** A booking of room mr1 tomorrow by u1 with u2 attending. */
    JsonObject seedBooking(String theme, String start, String end) {
        // A new booking starts with conference_state 0 and is_notice false. The tests later expect
        // 3 after a cancel and true after a notice.
        JsonObject r = new JsonObject();
        r.addProperty("id", server.store.newId());
        r.addProperty("conferenceId", "mr1");
        r.addProperty("reserveNameId", "u1");
        r.addProperty("reserveName", "张三");
        r.addProperty("conference_state", 0);
        r.addProperty("is_notice", false);
        r.addProperty("start_day", DAY);
        r.addProperty("start_time", start);
        r.addProperty("end_time", end);
        r.addProperty("theme", theme);
        JsonObject p = new JsonObject();
        p.addProperty("type_id", "u2");
        p.addProperty("type_name", "李四");
        JsonArray people = new JsonArray();
        people.add(p);
        r.add("participantDetails", people);
        reserves().add(r);
        return r;
    }

    /** Opens the editor on room mr1 tomorrow as the room list does, picks start..end and the theme, and submits. */
    EditorMeetingActivity book(String theme, String start, String end) {
        EditorMeetingActivity editor = fill(theme, start, end);
        click(editor.findViewById(R.id.button));
        return editor;
    }

    EditorMeetingActivity fill(String theme, String start, String end) {
        // Fills the bean the editor reads from its "passBean" extra, in the form the room list
        // would send it. The room's opening hours here are 08:00 to 22:00.
        IntentPassBean room = new IntentPassBean();
        room.setConferenceId("mr1");
        room.setConferenceName("一号会议室");
        room.setDay(DAY);
        room.setStartTime("08:00");
        room.setEndTime("22:00");
        room.setEventMsg("test_event");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditorMeetingActivity.class).putExtra("passBean", room);
        EditorMeetingActivity editor = open(EditorMeetingActivity.class, intent);
        // Clears the toasts raised while opening the editor, so a later toast check only sees what
        // the submit shows.
        ShadowToast.reset();
        ((EditText) editor.findViewById(R.id.theme)).setText(theme);
        ((MeetingReservationTable) editor.findViewById(R.id.table)).setClick(start, end);
        return editor;
    }

    /**
     * Returns the select value of the type-0 cell whose text is the given end time, or -1 if no
     * cell matches. In these tests, 1 marks a quarter that can be picked and 0 one that cannot.
     */
    static int select(List<ItemBean> cells, String end) {
        for (ItemBean cell : cells) {
            if (cell.getType() == 0 && cell.getText().equals(end)) return cell.getSelect();
        }
        return -1;
    }

    /** Room mr1 open 08:00 to 21:30 offers its first quarter (ending 08:15) and its last (ending 21:30), and none after. */
    @Test
    public void theFirstAndLastOpenQuartersCanBePicked() {
        // The room closes at 21:30, both in the store and in the bean passed to the editor.
        server.store.find("meetingRooms", "conferenceId", "mr1").addProperty("end_time", "21:30");
        signIn("u1");
        IntentPassBean room = new IntentPassBean();
        room.setConferenceId("mr1");
        room.setConferenceName("一号会议室");
        room.setDay(DAY);
        room.setStartTime("08:00");
        room.setEndTime("21:30");
        room.setEventMsg("test_event");
        EditorMeetingActivity editor = open(EditorMeetingActivity.class, new Intent(RuntimeEnvironment.getApplication(), EditorMeetingActivity.class).putExtra("passBean", room));
        List<ItemBean> cells = ((BaseQuickAdapter<ItemBean, ?>) ((MeetingReservationTable) editor.findViewById(R.id.table)).getAdapter()).getData();
        // The table fills in asynchronously, so the test waits for a midday quarter to become
        // pickable before checking the edges.
        waitFor(() -> select(cells, "12:15") == 1);
        assertEquals(1, select(cells, "08:15"));
        assertEquals(1, select(cells, "21:30"));
        assertEquals(0, select(cells, "21:45"));
    }

    @Test
    public void roomsAreFoundByHeadcount() {
        signIn("u1");
        Activity list = open(ReservationMeetingActivity.class, null);
        waitFor(() -> shows(list, "一号会议室"));
        assertTrue(shows(list, "大会议室"));

        // The 31-50人 headcount filter must hide 一号会议室 and keep 大会议室.
        click(list.findViewById(R.id.screen));
        tapInDialog("31-50人");
        tapInDialog("确定");
        waitFor(() -> !shows(list, "一号会议室") && shows(list, "大会议室"));
    }

    @Test
    public void aBookedSlotIsNoLongerFreeAndAThemeIsNeeded() {
        signIn("u1");
        // Without a theme the booking is refused with a toast, and nothing is stored.
        book("", "10:00", "11:00");
        waitFor(() -> "请输入会议主题".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, reserves().size());

        EditorMeetingActivity first = fill("周会", "10:00", "11:00");
        // Picking the department 技术部（2） in the picker adds both of its members, u2 and u3, as
        // attendees.
        tap(first.getWindow().getDecorView(), "添加人员");
        Activity picker = open(SelectPartActivity.class, Shadows.shadowOf(first).getNextStartedActivity());
        waitFor(() -> shows(picker, "技术部（2）"));
        tap(picker.getWindow().getDecorView(), "技术部（2）");
        click(picker.findViewById(R.id.transfer_button));
        MeetingReservationPerson people = first.findViewById(R.id.user_list);
        waitFor(() -> people.getData().size() == 2);
        click(first.findViewById(R.id.button));
        waitFor(first::isFinishing);
        JsonObject r = reserves().get(0).getAsJsonObject();
        assertEquals("周会", r.get("theme").getAsString());
        assertEquals("10:00", r.get("start_time").getAsString());
        assertEquals(DAY, r.get("start_day").getAsString());
        assertEquals("[\"u2\",\"u3\"]", ids(r.getAsJsonArray("participantDetails")));

        // 10:30–11:30 overlaps the stored 10:00–11:00 booking and is refused. 11:00–12:00 only
        // touches its end and is accepted, which makes two bookings.
        book("评审", "10:30", "11:30");
        waitFor(() -> "该时间段已被预订".equals(ShadowToast.getTextOfLatestToast()));
        Activity after = book("评审", "11:00", "12:00");
        waitFor(after::isFinishing);
        assertEquals(2, reserves().size());
    }

    @Test
    public void myMeetingsNotifyCancelAndDelete() {
        JsonObject r = seedBooking("周会", "10:00", "11:00");
        signIn("u1");
        Activity mine = open(MineMeetingActivity.class, null);
        waitFor(() -> shows(mine, "周会"));

        // Notifying sets is_notice and stores one notice for u2, the booking's only participant.
        click(mine.findViewById(R.id.notice));
        tapInDialog("确定");
        waitFor(() -> r.get("is_notice").getAsBoolean() && shows(mine, "已通知参会人"));
        assertEquals("u2", server.store.list("meetingNotices").get(0).getAsJsonObject().get("userId").getAsString());

        // Cancelling sets conference_state to 3.
        click(mine.findViewById(R.id.cancel));
        tapInDialog("确定");
        waitFor(() -> r.get("conference_state").getAsInt() == 3);
        waitFor(() -> shows(mine, "已取消"));
        // the cancelled booking frees its slot
        Activity again = book("周会二", "10:00", "11:00");
        waitFor(again::isFinishing);

        // Deleting removes the record from the store's reserves list.
        click(mine.findViewById(R.id.remove));
        tapInDialog("确定");
        waitFor(() -> !reserves().contains(r));
    }

    @Test
    public void detailShowsTheBookingAndAttendees() {
        JsonObject r = seedBooking("周会", "10:00", "11:00");
        // Signed in as u2, who attends this booking but did not make it.
        signIn("u2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsMeetingActivity.class)
                .putExtra("conference_id", r.get("id").getAsString());
        Activity detail = open(DetailsMeetingActivity.class, intent);
        waitFor(() -> shows(detail, "周会"));
        assertTrue(shows(detail, "一号会议室"));
        assertTrue(shows(detail, "张三"));
        // "1人" is the attendee count for the single seeded participant.
        assertTrue(shows(detail, "1人"));
    }

    @Test
    public void tappingTheImageBeforeTheDetailArrivesOnlyToasts() {
        JsonObject r = seedBooking("周会", "10:00", "11:00");
        signIn("u2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsMeetingActivity.class)
                .putExtra("conference_id", r.get("id").getAsString());
        // created but not yet started, so the detail request is still unanswered
        ActivityController<DetailsMeetingActivity> detail = Robolectric.buildActivity(DetailsMeetingActivity.class, intent).create();
        // With the detail not loaded yet, tapping the image only shows a toast.
        click(detail.get().findViewById(R.id.image));
        assertEquals("没有可预览的图片", ShadowToast.getTextOfLatestToast());
        // This controller was built without open(), so ScreensTestBase does not track it, and the
        // test destroys it itself.
        detail.destroy();
    }
}

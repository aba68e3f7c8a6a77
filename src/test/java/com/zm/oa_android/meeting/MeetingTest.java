package com.zm.oa_android.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zm.oa_android.OaTestBase;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.meeting.DetailsMeetingActivity;
import com.zm.oa_android.activity.meeting.EditorMeetingActivity;
import com.zm.oa_android.activity.meeting.MineMeetingActivity;
import com.zm.oa_android.activity.meeting.ReservationMeetingActivity;
import com.zm.oa_android.bean.meeting.IntentPassBean;
import com.zm.oa_android.utli.MKVManger;
import com.zm.oa_android.weight.meeting.MeetingReservationTable;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J78 find a room, J79 book, J80 my meetings, J81 detail, and the booking rules they rest on. */
public class MeetingTest extends OaTestBase {

    /** What LoginActivity keeps after a login. */
    static void signIn(String userId) {
        JsonObject u = server.store.user(userId);
        MKVManger.putToken(server.store.login(u));
        MKVManger.putUserId(userId);
        MKVManger.putUserName(u.get("F_RealName").getAsString());
        MKVManger.putCompanyID("c1");
    }

    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void tapInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(find(dialog.getWindow().getDecorView(), text));
    }

    static final String DAY = LocalDate.now().plusDays(1).toString();

    JsonArray reserves() {
        return server.store.list("meetingReserves");
    }

    /** A booking of room mr1 tomorrow by u1 with u2 attending. */
    JsonObject seedBooking(String theme, String start, String end) {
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
        IntentPassBean room = new IntentPassBean();
        room.setConferenceId("mr1");
        room.setConferenceName("一号会议室");
        room.setDay(DAY);
        room.setStartTime("08:00");
        room.setEndTime("22:00");
        room.setEventMsg("test_event");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditorMeetingActivity.class).putExtra("passBean", room);
        EditorMeetingActivity editor = Robolectric.buildActivity(EditorMeetingActivity.class, intent).setup().get();
        ShadowToast.reset();
        ((EditText) editor.findViewById(R.id.theme)).setText(theme);
        ((MeetingReservationTable) editor.findViewById(R.id.table)).setClick(start, end);
        click(editor.findViewById(R.id.button));
        return editor;
    }

    @Test
    public void roomsAreFoundByHeadcount() {
        signIn("u1");
        Activity list = Robolectric.buildActivity(ReservationMeetingActivity.class).setup().get();
        waitFor(() -> shows(list, "洽谈室"));
        assertTrue(shows(list, "一号会议室") && shows(list, "大会议室"));

        click(list.findViewById(R.id.screen));
        tapInDialog("31-50人");
        tapInDialog("确定");
        waitFor(() -> !shows(list, "洽谈室"));
        assertTrue(shows(list, "大会议室"));
        assertFalse(shows(list, "一号会议室"));
    }

    @Test
    public void aBookedSlotIsNoLongerFreeAndAThemeIsNeeded() {
        signIn("u1");
        book("", "10:00", "11:00");
        waitFor(() -> "请输入会议主题".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, reserves().size());

        Activity first = book("周会", "10:00", "11:00");
        waitFor(first::isFinishing);
        JsonObject r = reserves().get(0).getAsJsonObject();
        assertEquals("周会", r.get("theme").getAsString());
        assertEquals("10:00", r.get("start_time").getAsString());
        assertEquals(DAY, r.get("start_day").getAsString());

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
        Activity mine = Robolectric.buildActivity(MineMeetingActivity.class).setup().get();
        waitFor(() -> shows(mine, "周会"));

        click(mine.findViewById(R.id.notice));
        tapInDialog("确定");
        waitFor(() -> r.get("is_notice").getAsBoolean());
        assertEquals("u2", server.store.list("meetingNotices").get(0).getAsJsonObject().get("userId").getAsString());

        click(mine.findViewById(R.id.cancel));
        tapInDialog("确定");
        waitFor(() -> r.get("conference_state").getAsInt() == 3);
        waitFor(() -> shows(mine, "已取消"));
        // the cancelled booking frees its slot
        Activity again = book("周会二", "10:00", "11:00");
        waitFor(again::isFinishing);

        click(mine.findViewById(R.id.remove));
        tapInDialog("确定");
        waitFor(() -> !reserves().contains(r));
    }

    @Test
    public void detailShowsTheBookingAndAttendees() {
        JsonObject r = seedBooking("周会", "10:00", "11:00");
        signIn("u2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsMeetingActivity.class)
                .putExtra("conference_id", r.get("id").getAsString());
        Activity detail = Robolectric.buildActivity(DetailsMeetingActivity.class, intent).setup().get();
        waitFor(() -> shows(detail, "周会"));
        assertTrue(shows(detail, "李四"));
        assertTrue(shows(detail, "一号会议室"));
    }
}

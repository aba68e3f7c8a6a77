/*
 * Robolectric tests that drive the work-report screens by their visible text against the test
 * server's in-memory store, then check both the screens and the stored report records. Most tests
 * start from openReports signed in as u1, switch between the 收到的 and 我发出的 tabs, and open a
 * report's detail screen from the intent the list started. The helpers read state from the latest
 * popup window, a report's _readBy array, the list adapter's rows and the dialogs shown. Loading
 * is asynchronous, so any check on loaded content goes through waitFor rather than being asserted
 * once.
 */
package com.zm.oa_android.notices;

import static com.zm.oa_android.notices.NoticesTest.open;
import static com.zm.oa_android.notices.NoticesTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zm.oa_android.OaTestBase;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.meeting.SelectPartActivity;
import com.zm.oa_android.activity.weeklyRecord.WeeklyRecordActivity;
import com.zm.oa_android.activity.weeklyRecord.WeeklyRecordDetailActivity;
import com.zm.oa_android.adapter.WeeklyRecordAdapter;
import com.zm.oa_android.bean.WeeklyRecordDetailBean;
import com.zm.oa_android.fragment.main.MainWorkBench;
import com.zm.oa_android.fragment.weekly_record.WeeklyRecordReceivedFragment;
import com.zm.oa_android.fragment.weekly_record.WeeklyRecordSendFragment;
import com.zm.oa_android.utli.MKVManger;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Work reports received and sent, reading one, sharing and deleting it, who read it. */
@Config(qualifiers = "w360dp-h1600dp")
public class ReportsTest extends OaTestBase {

    /** Workbench → 协同 → 工作汇报, signed in. */
    static WeeklyRecordActivity openReports(String userId) {
        // The company id is written after the main screen is open and before any workbench tap.
        // The report screen is then reached only by tapping labels, so renaming 工作台, 协同 or 工作汇报
        // breaks every test that uses this helper.
        FragmentActivity main = NoticesTest.openMain(userId);
        MKVManger.putCompanyID("c1");
        tap(main.getWindow().getDecorView(), "工作台");
        View bench = page(main, MainWorkBench.class);
        tap(bench, "协同");
        tap(bench, "工作汇报");
        return open(main, WeeklyRecordActivity.class);
    }

    /**
     * The click must open a popup: the content view comes from the application shadow's most
     * recent popup window, so an older popup would be returned if this click opened none.
     */
    static View menu(Activity screen) {
        click(screen.findViewById(R.id.commonly_setting));
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    static boolean readBy(String report, String userId) {
        // JsonArray.contains compares elements with equals, so the id matches only when _readBy
        // holds it as a JSON string primitive, not as a number.
        return server.store.find("reports", "reportId", report).getAsJsonArray("_readBy").contains(new JsonPrimitive(userId));
    }

    @Test
    public void reportsIReceivedAndSent() {
        WeeklyRecordActivity reports = openReports("u1");
        View received = page(reports, WeeklyRecordReceivedFragment.class);
        // The received tab must show both the title of 王五's report and its summary line, where
        // 本周完成 and 下周计划 are joined by a semicolon.
        waitFor(() -> shows(received, "王五的周报") && shows(received, "本周完成:完成客户回访12家;下周计划:整理季度报表"));
        // 张三's report is u1's own, so it belongs only on the sent tab.
        assertFalse(shows(received, "张三的周报"));
        tap(reports.getWindow().getDecorView(), "我发出的");
        View sent = page(reports, WeeklyRecordSendFragment.class);
        waitFor(() -> shows(sent, "张三的周报"));
        assertFalse(shows(sent, "王五的周报"));
    }

    @Test
    public void readingAReportMarksItReadAndGoesOnToTheNext() {
        WeeklyRecordActivity reports = openReports("u1");
        tap(page(reports, WeeklyRecordReceivedFragment.class), "李四的周报"); // r1, the newest
        WeeklyRecordDetailActivity detail = open(reports, WeeklyRecordDetailActivity.class);
        // The detail screen has loaded once the body text, the attachment name and a reply are all
        // shown.
        waitFor(() -> shows(detail, "完成客户回访12家") && shows(detail, "回访记录.png") && shows(detail, "收到，辛苦了"));
        // Being read is recorded on the server separately from the screen load, so the store is
        // polled until u1 appears in r1's _readBy.
        waitFor(() -> readBy("r1", "u1"));
        View actions = menu(detail); // someone else's report: shared, not deleted
        assertTrue(find(actions, "分享") != null);
        assertNull(find(actions, "删除"));

        // 下一步 starts a new detail screen for the following report and finishes the current one.
        // Both effects are checked below.
        tap(detail.getWindow().getDecorView(), "下一步");
        WeeklyRecordDetailActivity next = open(detail, WeeklyRecordDetailActivity.class);
        waitFor(() -> shows(next, "上线考勤新规则")); // r2
        assertTrue(detail.isFinishing());
    }

    @Test
    public void myReportIsSharedItsReadersShownAndDeleted() {
        WeeklyRecordActivity reports = openReports("u1");
        tap(reports.getWindow().getDecorView(), "我发出的");
        View sent = page(reports, WeeklyRecordSendFragment.class);
        tap(sent, "张三的周报");
        WeeklyRecordDetailActivity detail = open(reports, WeeklyRecordDetailActivity.class);
        // 已读1 is the read-count label. It opens a dialog listing readers, and 未读 1 switches that
        // dialog to the unread list.
        tap(detail.getWindow().getDecorView(), "已读1");
        View readers = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitFor(() -> shows(readers, "李四"));
        tap(readers, "未读 1");
        waitFor(() -> shows(readers, "王五"));
        // The readers dialog is closed before the actions menu is used. The delete step below then
        // takes ShadowDialog's latest dialog as its confirmation.
        ShadowDialog.getLatestDialog().dismiss();

        tap(menu(detail), "分享");
        Activity picker = open(detail, SelectPartActivity.class);
        // One department is picked, and the transfer button confirms the share.
        tap(picker.getWindow().getDecorView(), "人事部（1）");
        click(picker.findViewById(R.id.transfer_button));
        waitFor(() -> "分享成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The receivers are compared as JSON text, so their order and any duplicate ids matter as
        // well as the set of ids.
        assertEquals("[\"u2\",\"u3\",\"u4\"]", server.store.find("reports", "reportId", "r3").get("_receivers").toString());

        tap(menu(detail), "删除");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(detail::isFinishing);
        // After confirmation, r3 is removed from the store itself, and the sent list drops its row
        // as well.
        assertNull(server.store.find("reports", "reportId", "r3"));
        waitFor(() -> !shows(sent, "张三的周报"));
    }

    @Test
    public void readersShowAgainAfterTheScreenTurns() {
        WeeklyRecordActivity reports = openReports("u1");
        tap(reports.getWindow().getDecorView(), "我发出的");
        tap(page(reports, WeeklyRecordSendFragment.class), "张三的周报");
        // The detail screen is built from the intent the list started, under a controller, so that
        // it can be recreated the way a screen rotation does.
        ActivityController<WeeklyRecordDetailActivity> detail = Robolectric.buildActivity(WeeklyRecordDetailActivity.class,
                Shadows.shadowOf(reports).getNextStartedActivity()).setup();
        tap(detail.get().getWindow().getDecorView(), "已读1");
        Dialog first = ShadowDialog.getLatestDialog();
        waitFor(() -> shows(first.getWindow().getDecorView(), "李四"));
        first.dismiss();

        detail.recreate();
        tap(detail.get().getWindow().getDecorView(), "已读1");
        Dialog again = ShadowDialog.getLatestDialog();
        // Recreation must make a fresh dialog rather than reuse the old one, and that new dialog
        // must show and load the readers again.
        assertNotSame(first, again);
        waitFor(() -> again.isShowing() && shows(again.getWindow().getDecorView(), "李四"));
    }

    /** The server fails both lists (reports without their receivers): each tab's loading ends, with the network message. */
    @Test
    public void aListThatFailsToLoadEndsItsLoading() {
        // The store is edited while holding its lock, so the edit is not interleaved with other
        // code that synchronizes on the same object.
        synchronized (server.store) {
            for (JsonElement r : server.store.list("reports")) r.getAsJsonObject().remove("_receivers");
        }
        WeeklyRecordActivity reports = openReports("u1");
        waitFor(() -> ShadowToast.showedToast("网络请求失败，请检查网络连接") && noDialogShows());
        // The count is taken after the first tab's toast, so the sent tab must add a toast of its
        // own rather than pass on the earlier one.
        int toasts = ShadowToast.shownToastCount();
        tap(reports.getWindow().getDecorView(), "我发出的");
        waitFor(() -> ShadowToast.shownToastCount() > toasts && noDialogShows());
    }

    /** The rows a report list holds, date headers (item type 1) among them. */
    static List<WeeklyRecordDetailBean> rows(View list) {
        // The tests take this list once and poll it afterwards. They depend on getData handing
        // back the list the adapter keeps updating.
        return ((WeeklyRecordAdapter) ((RecyclerView) list.findViewById(R.id.news_recycle)).getAdapter()).getData();
    }

    static boolean noDialogShows() {
        // True when nothing has been shown or every dialog shown so far has been closed.
        return ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing);
    }

    /** 我发出的 pulled down: its one day keeps its date header above the report. */
    @Test
    public void sentListPulledDownKeepsItsDateHeader() {
        WeeklyRecordActivity reports = openReports("u1");
        tap(reports.getWindow().getDecorView(), "我发出的");
        View sent = page(reports, WeeklyRecordSendFragment.class);
        List<WeeklyRecordDetailBean> rows = rows(sent);
        waitFor(() -> rows.size() == 2); // the day's header, then 张三的周报
        SmartRefreshLayout refresh = sent.findViewById(R.id.news_refresh);
        // A pull-down is simulated by calling the private mRefreshListener field directly, with no
        // gesture. The test depends on that field name in the refresh library.
        ReflectionHelpers.<OnRefreshListener>getField(refresh, "mRefreshListener").onRefresh(refresh);
        // After the refresh, the header must still be first and must appear once, so the list
        // keeps exactly two rows.
        waitFor(() -> rows.size() == 2 && rows.get(0).getItemType() == 1);
    }

    /** My only report of its day deleted: back on the list, the day's date header has gone with it. */
    @Test
    public void backFromDeletingMyReportItsDayIsGone() {
        NoticesTest.openMain("u1");
        // The list is built under its own controller instead of through the workbench. It can then
        // be paused and stopped while the detail screen is in front, and restarted afterwards as
        // on a return.
        ActivityController<WeeklyRecordActivity> reports = Robolectric.buildActivity(WeeklyRecordActivity.class).setup();
        tap(reports.get().getWindow().getDecorView(), "我发出的");
        View sent = page(reports.get(), WeeklyRecordSendFragment.class);
        List<WeeklyRecordDetailBean> rows = rows(sent);
        tap(sent, "张三的周报");
        WeeklyRecordDetailActivity detail = open(reports.get(), WeeklyRecordDetailActivity.class);
        reports.pause().stop();
        waitFor(() -> shows(detail, "审核部门预算"));
        tap(menu(detail), "删除");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitFor(detail::isFinishing);
        reports.restart().resume();
        // Rows going empty means the date header was dropped together with the day's only report.
        waitFor(rows::isEmpty);
    }
}

/*
 * Robolectric tests for notices: the list with its unread tab and search, the read and receipt
 * records the server stores, and the admin's receipt screen. openMain stores a login in MKVManger
 * and starts MainActivity. open() follows the next started intent to build the screen it targets,
 * and page() digs a fragment's view out of nested fragment managers. Assertions check both screen
 * text and the "notifications", "noticeReminds" and related store lists.
 */
package com.zm.oa_android.notices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zm.oa_android.OaTestBase;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.MainActivity;
import com.zm.oa_android.activity.msg.CheckUnActivity;
import com.zm.oa_android.activity.msg.NoticeActivity;
import com.zm.oa_android.activity.msg.NoticeWebView;
import com.zm.oa_android.fragment.main.MainWaitFragment;
import com.zm.oa_android.fragment.main.MainWaitNotice;
import com.zm.oa_android.fragment.main.MainWorkBench;
import com.zm.oa_android.fragment.notice.NoticeAllFragment;
import com.zm.oa_android.fragment.notice.NoticeSearchFragment;
import com.zm.oa_android.fragment.notice.NoticeUnFragment;
import com.zm.oa_android.utli.MKVManger;
import com.zm.oa_android.weight.InputSearchView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Notices, reading and confirming them, who confirmed, the To-do page's notices. */
@Config(qualifiers = "w360dp-h1600dp")
public class NoticesTest extends OaTestBase {

    /** Signed in as LoginActivity leaves it, on the main screen. */
    static FragmentActivity openMain(String userId) {
        MKVManger.putFirst(10);
        MKVManger.putUserId(userId);
        MKVManger.putToken(server.store.login(server.store.user(userId)));
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static <A extends Activity> A open(Activity from, Class<A> type) {
        // Takes the intent the given activity started last and asserts that it targets the
        // expected class. It then builds and sets up that activity from the same intent.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The view of the activity's fragment of this type, however deeply it sits. */
    static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        // Fragments may attach, or create their view, only after the activity's setup, so the test
        // waits for both before returning the view.
        waitFor(() -> find(activity.getSupportFragmentManager(), type) != null && find(activity.getSupportFragmentManager(), type).getView() != null);
        return find(activity.getSupportFragmentManager(), type).getView();
    }

    private static Fragment find(FragmentManager fm, Class<? extends Fragment> type) {
        for (Fragment f : fm.getFragments()) {
            // Searches depth first: each fragment is matched itself, and if it does not match, its
            // child fragment manager is searched. The first match in list order is returned, or
            // null if none matches.
            Fragment found = type.isInstance(f) ? f : find(f.getChildFragmentManager(), type);
            if (found != null) return found;
        }
        return null;
    }

    static void search(InputSearchView box, String text) {
        EditText input = box.getEditText();
        input.clearFocus();
        input.requestFocus();
        input.setText(text);
        // Sending the IME search action runs the search the way the keyboard's search key would.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Returns the named user-id array, such as "_readBy" or "_checkedBy", of the notification with
     * this F_Id.
     */
    static JsonArray users(String notice, String list) {
        return server.store.find("notifications", "F_Id", notice).getAsJsonArray(list);
    }

    /** From the workbench's 办公 tab, as u1. */
    NoticeActivity openNoticeList() {
        FragmentActivity main = openMain("u1");
        tap(main.getWindow().getDecorView(), "工作台");
        View bench = page(main, MainWorkBench.class);
        tap(bench, "办公");
        tap(bench, "公告");
        NoticeActivity notices = open(main, NoticeActivity.class);
        return notices;
    }

    @Test
    public void noticesListAllUnreadAndSearch() {
        NoticeActivity notices = openNoticeList();
        View all = page(notices, NoticeAllFragment.class);
        waitFor(() -> shows(all, "信息安全制度更新") && shows(all, "已读"));

        tap(notices.getWindow().getDecorView(), "未读");
        View unread = page(notices, NoticeUnFragment.class);
        waitFor(() -> shows(unread, "2024年度体检安排"));
        assertFalse(shows(unread, "信息安全制度更新")); // read already
        tap(unread, "2024年度体检安排");
        NoticeWebView page = open(notices, NoticeWebView.class);
        // The detail page URL is the server base URL, then the notice id, then the current token
        // as an Authorization parameter.
        assertEquals(server.baseUrl() + "h5/resource/notice/detail.html?id=n2&Authorization=" + MKVManger.getToken(),
                Shadows.shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        // Opening the notice records u1 as a reader in the store. After that the notice leaves the
        // unread tab.
        waitFor(() -> users("n2", "_readBy").contains(new JsonPrimitive("u1")));
        assertFalse(shows(unread, "2024年度体检安排"));

        search(notices.findViewById(R.id.search), "消防"); // within 未读
        View found = page(notices, NoticeSearchFragment.class);
        waitFor(() -> shows(found, "年度消防演练通知"));
        assertFalse(shows(found, "关于国庆节放假安排的通知"));
    }

    /** Pulled down after every notice was withdrawn: the old rows go, none is left to tap. */
    @Test
    public void refreshingWhenNoNoticeIsLeftEmptiesTheList() {
        NoticeActivity notices = openNoticeList();
        View all = page(notices, NoticeAllFragment.class);
        waitFor(() -> shows(all, "信息安全制度更新"));

        JsonArray withdrawn = server.store.list("notifications");
        while (withdrawn.size() > 0) withdrawn.remove(0);
        SmartRefreshLayout refresh = all.findViewById(R.id.news_refresh);
        // as a pull down ends, the layout calls its listener (its animations don't run here)
        ReflectionHelpers.<OnRefreshListener>getField(refresh, "mRefreshListener").onRefresh(refresh);
        // The old rows must disappear and must not stay on screen behind an empty answer.
        waitFor(() -> !shows(all, "信息安全制度更新"));
    }

    @Test
    public void waitingNoticesOpenAndConfirmReceiptOnce() {
        FragmentActivity main = openMain("u1");
        tap(main.getWindow().getDecorView(), "待办");
        tap(page(main, MainWaitFragment.class), "公告");
        View waiting = page(main, MainWaitNotice.class);
        waitFor(() -> shows(waiting, "年度消防演练通知") && shows(waiting, "关于国庆节放假安排的通知"));
        assertFalse(shows(waiting, "2024年度体检安排")); // asks no receipt

        search(waiting.findViewById(R.id.input_search), "消防");
        // the list empties at once and fills when the search's answer comes
        waitFor(() -> shows(waiting, "年度消防演练通知") && !shows(waiting, "关于国庆节放假安排的通知"));

        // Tapping a waiting notice starts a NoticeWebView. The same intent is kept so a second,
        // stale screen can be built from it later.
        tap(waiting, "年度消防演练通知");
        Intent card = Shadows.shadowOf(main).getNextStartedActivity();
        NoticeWebView notice = Robolectric.buildActivity(NoticeWebView.class, card).setup().get();
        tap(notice.getWindow().getDecorView(), "确认查收");
        waitFor(() -> shows(notice, "已查收"));
        // Confirming adds u1 to "_checkedBy", which gives two entries.
        assertEquals(2, users("n4", "_checkedBy").size());

        NoticeWebView again = Robolectric.buildActivity(NoticeWebView.class, card).setup().get(); // as it was: unconfirmed
        // Confirming again from the stale screen only shows the 已查收 toast, and "_checkedBy" still
        // holds two entries, so no duplicate is added.
        click(again.findViewById(R.id.button));
        waitFor(() -> "已查收".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, users("n4", "_checkedBy").size());
    }

    @Test
    public void adminSeesWhoConfirmedAndRemindsTheRest() {
        FragmentActivity main = openMain("u1");
        tap(main.getWindow().getDecorView(), "待办");
        tap(page(main, MainWaitFragment.class), "公告");
        View waiting = page(main, MainWaitNotice.class);
        // The "1/5人已查收" label opens the receipt screen for that notice.
        tap(waiting, "1/5人已查收");
        CheckUnActivity receipts = open(main, CheckUnActivity.class);
        waitFor(() -> shows(receipts, "已查收 1") && shows(receipts, "未查收 4"));

        tap(receipts.getWindow().getDecorView(), "未查收 4");
        tap(receipts.getWindow().getDecorView(), "一键提醒");
        waitFor(() -> "已发送".equals(ShadowToast.getTextOfLatestToast()));
        // The one-click reminder stores one reminder for each of the 4 users who have not
        // confirmed.
        assertEquals(4, server.store.list("noticeReminds").size());
    }
}

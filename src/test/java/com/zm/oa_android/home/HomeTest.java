/*
 * Tests of the home page, the workbench, to-do and menu badges, birthday and confirmation
 * greetings, the first-use guide, menu editing and the splash image shown on return. Each test
 * writes what a login leaves behind for a seed user (no IM login here), then builds MainActivity.
 * Every ActivityController it builds goes into opened, so closeScreens can take those screens down
 * before and after each test, along with any activity AppManager still holds. Navigation is mostly
 * checked by reading the next started intent rather than launching it. Server data is edited
 * straight in server.store, and pause then resume makes the screens load it again.
 */
package com.zm.oa_android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import android.widget.PopupWindow;
import com.ld.base.utils.MKVUtils;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.ld.base.AppManager;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.client.android.Intents;
import com.zm.oa_android.OaTestBase;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.MainActivity;
import com.zm.oa_android.activity.WebActivity;
import com.zm.oa_android.activity.msg.NoticeActivity;
import com.zm.oa_android.activity.processExamination.ExamineMangerActivity;
import com.zm.oa_android.activity.msg.NoticeWebView;
import com.zm.oa_android.activity.scan.ScanQRCodeActivity;
import com.zm.oa_android.bean.MenuBean;
import com.zm.oa_android.bean.UserBean;
import com.zm.oa_android.utli.JumpUtils;
import com.zm.oa_android.utli.MKVManger;
import com.zm.oa_android.utli.UserInfoUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home page, the menus, the workbench, to-do counts, the guide, greetings, the return image. */
@Config(qualifiers = "h1000dp") // tall enough to show the whole home page
public class HomeTest extends OaTestBase {

    /** What LoginActivity keeps after a login, for a seed user. */
    static void logIn(String userId) {
        // Each caller runs this before setup() creates the screens, so the token and the user info
        // are in place when they start.
        MKVManger.putFirst(10);
        JsonObject user = server.store.user(userId);
        MKVManger.putToken(server.store.login(user));
        UserInfoUtils.putUserInfo(new Gson().fromJson(server.store.userInfo(user), UserBean.class));
    }

    /**
     * Static, so it is shared by all tests of the class; closeScreens empties it.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * The controller is recorded before setup, so closeScreens still tears it down if setup
     * throws; intent may be null, as openMain passes.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        opened.add(controller);
        return controller.setup().get();
    }

    static Activity openMain(String userId) {
        logIn(userId);
        Activity main = open(MainActivity.class, null);
        // A condition already true gives waitFor a single pass before the screen is returned.
        waitFor(() -> true);
        return main;
    }

    /** Screens left open (here or by other tests) would still answer the app's events (LiveEventBus). */
    @Before
    @After
    public void closeScreens() {
        // Pause, stop and destroy run in lifecycle order; clearing the list keeps the next call
        // from destroying the same screens again.
        for (ActivityController<?> controller : opened) controller.pause().stop().destroy();
        opened.clear();
        // Each activity AppManager still reports is dropped from it and forced to DESTROYED, which
        // stops lifecycle-bound observers; the cast expects a ComponentActivity.
        for (Activity open; (open = AppManager.getAppManager().currentActivity()) != null; ) {
            AppManager.getAppManager().removeActivity(open);
            ((LifecycleRegistry) ((ComponentActivity) open).getLifecycle()).setCurrentState(Lifecycle.State.DESTROYED);
        }
    }

    /**
     * Robolectric removes the intent it returns, so a second call gives the next one or null,
     * which the refusal test relies on.
     */
    static Intent next(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void workbenchListsMenusByCategoryAndOpensThem() {
        Activity main = openMain("u1");
        tap(main, "工作台");
        tap(main, "协同");
        tap(main, "日程"); // not in u1's Home menu, which the pager keeps before the workbench
        assertEquals("com.zm.oa_android.activity.scheduler_manager.SchedulerManagerActivity", next(main).getComponent().getClassName());
        tap(main, "服务");
        tap(main, "帮助中心");
        String url = next(main).getStringExtra(WebActivity.URL);
        // The URL carries u1's id and an Authorization parameter; the URL itself is the failure
        // message.
        assertTrue(url, url.startsWith(server.baseUrl() + "h5/resource/customer/customerIndex.html?userId=u1&Authorization="));
        // the recent page lists what was opened from the others, and keeps it
        tap(main, "最近");
        // The pager's first child is its RecyclerView; adapter position 0 holds the recent page.
        View recent = ((RecyclerView) ((ViewGroup) main.findViewById(R.id.all_pager)).getChildAt(0)).findViewHolderForAdapterPosition(0).itemView;
        waitFor(() -> shows(recent, "帮助中心") && !shows(recent, "您最近还没有使用功能哦～"));
        // The list kept in MKV has the latest opened function first: 帮助中心 was opened after 日程.
        assertEquals("帮助中心", MKVManger.getWorkBenchAllList().get(0).getName());
    }

    @Test
    public void workbenchWithoutApprovalTypesShowsTheRecentTab() {
        // An empty AppFunctionType list leaves no categories, so the workbench shows 最近使用.
        server.store.object("dataItems").add("AppFunctionType", new JsonArray());
        Activity main = openMain("u1");
        tap(main, "工作台");
        waitFor(() -> shows(main.findViewById(R.id.oa_tab), "最近使用"));
    }

    @Test
    public void birthdayThenConfirmationGreetingsShowOnTheirDay() {
        String today = java.time.LocalDate.now().toString();
        // today is yyyy-MM-dd, and substring(4) drops the year, so the birthday falls on today's
        // month and day in 1980.
        server.store.user("u1").addProperty("F_Birthday", "1980" + today.substring(4));
        server.store.user("u1").addProperty("regularDate", today);
        openMain("u1");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "亲爱的张三，祝你生日快乐")); // Home's wait dialog may come first
        Dialog birthday = ShadowDialog.getLatestDialog();
        assertTrue(shows(birthday.getWindow().getDecorView(), "亲爱的张三，祝你生日快乐"));
        click(birthday.findViewById(R.id.button));
        // Waits for a new dialog object, the confirmation greeting that follows the birthday one.
        waitFor(() -> ShadowDialog.getLatestDialog() != birthday);
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "恭喜你今天正式转正"));
    }

    @Test
    public void menuWithoutAPageOrLinkIsRefused() {
        Activity main = openMain("u2");
        MenuBean.MenuItem item = new MenuBean.MenuItem();
        item.setAndroidPath("activity.NoSuchActivity");
        Shadows.shadowOf(main.getApplication()).checkActivities(true); // unregistered pages are refused
        JumpUtils.menuJump(main, item);
        assertEquals("找不到需要打开的页面", ShadowToast.getTextOfLatestToast());
        item.setAndroidPath("");
        // With no Android path and a redirect URL that is not a web link, the second refusal toast
        // is expected.
        item.setRedirectUrl("ftp://x");
        JumpUtils.menuJump(main, item);
        assertEquals("未知路径，打开页面错误", ShadowToast.getTextOfLatestToast());
        // Neither refused jump started an activity.
        assertNull(next(main));
    }

    @Test
    public void todoTabCountsTheOpenTodosAndFollowsThem() {
        // Built but not set up yet, so logIn can run first; it is still recorded for teardown.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        opened.add(controller);
        logIn("u1");
        MainActivity main = controller.setup().get();
        CommonTabLayout tabs = main.findViewById(R.id.main_tab);
        int todo = tabs.getTabCount() - 2; // 待办, before 我的
        waitFor(() -> tabs.getMsgView(todo).getVisibility() == View.VISIBLE);
        // The badge's current count; marking t1 done should bring it down by exactly one.
        int before = Integer.parseInt(tabs.getMsgView(todo).getText().toString());
        server.store.find("tasks", "F_Id", "t1").addProperty("task_state", "1"); // u1's task is done
        // Pause then resume makes the main screen fetch the count again.
        controller.pause().resume();
        waitFor(() -> tabs.getMsgView(todo).getText().toString().equals(String.valueOf(before - 1)));
    }

    /** Home's shortcut menu, or null before Home is added. */
    static View homeMenu(MainActivity main) {
        // Home's shortcut menu belongs to the MainHomeFragment2 instance among the fragments; its
        // recycle view is returned.
        for (androidx.fragment.app.Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof com.zm.oa_android.fragment.main.MainHomeFragment2) return ((com.zm.oa_android.fragment.main.MainHomeFragment2) page).recycle();
        }
        return null;
    }

    /** The badge on one of Home's shortcut menu items (its count, "" when none shows). */
    static String homeBadge(MainActivity main, String name) {
        View menu = homeMenu(main);
        // find (from the test base) locates the view with this name; the badge sits beside it
        // under the same parent.
        View item = menu == null ? null : find(menu, name);
        if (item == null) return "";
        TextView number = ((View) item.getParent()).findViewById(R.id.home_tab_number);
        // A hidden badge counts as "" even if it still holds text.
        return number.getVisibility() == View.VISIBLE ? number.getText().toString() : "";
    }

    @Test
    public void homeMenuBadgesFollowEachOwnCount() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        opened.add(controller);
        logIn("u1");
        MainActivity main = controller.setup().get();
        waitFor(() -> homeBadge(main, "公告").equals("2")); // n1 and n4 ask u1's receipt
        // With u1 in n1's _checkedBy, only n4 still waits for u1's receipt.
        server.store.find("notifications", "F_Id", "n1").getAsJsonArray("_checkedBy").add("u1");
        controller.pause().resume();
        waitFor(() -> homeBadge(main, "公告").equals("1"));
    }

    @Test
    public void homeShowsMyMenuAndLatestNoticesAndOpensThem() {
        Activity main = openMain("u1");
        // Both the menu item and the notice title must show before any tap.
        waitFor(() -> shows(main, "工作汇报") && shows(main, "关于国庆节放假安排的通知"));
        tap(main, "会议");
        assertEquals("com.zm.oa_android.activity.meeting.MineMeetingActivity", next(main).getComponent().getClassName());
        tap(main, "查看更多");
        assertEquals(NoticeActivity.class.getName(), next(main).getComponent().getClassName());
        tap(main, "关于国庆节放假安排的通知");
        Intent notice = next(main);
        assertEquals(NoticeWebView.class.getName(), notice.getComponent().getClassName());
        // Opening the notice marks it read for u1 on the server, even though the web view itself
        // is not launched.
        waitFor(() -> server.store.find("notifications", "F_Id", "n1").getAsJsonArray("_readBy").toString().contains("u1"));
    }

    @Test
    public void scanningAPrintCodeAuthorisesThatPrintOnce() {
        Activity main = openMain("u1");
        // The same code is scanned twice: the first authorisation succeeds, the second fails, and
        // the job stays with u1.
        for (String result : new String[]{"打印授权成功", "打印授权失败"}) {
            tap(main, "扫一扫");
            Intent scan = next(main);
            assertEquals(ScanQRCodeActivity.class.getName(), scan.getComponent().getClassName());
            // The scanner's answer is faked as a result with Intents.Scan.RESULT set to the code.
            Shadows.shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent(Intents.Scan.ACTION).putExtra(Intents.Scan.RESULT, "PRINT-0001"));
            waitFor(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), result));
            // Dismissed so the next scan shows its own dialog.
            ShadowDialog.getLatestDialog().dismiss();
        }
        assertEquals("u1", server.store.find("printJobs", "code", "PRINT-0001").get("authorisedBy").getAsString());
    }

    @Test
    public void firstUseGuideWalksTheMainPlacesOnce() {
        // u3 has not seen the guide yet, so it starts with a dialog whose button reads 开始.
        Activity main = openMain("u3");
        waitFor(() -> ShadowDialog.getLatestDialog() != null && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "开始"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.button));
        for (String step : new String[]{"快捷入口", "添加和排序", "审批、任务、公告", "聊天和通知", "按分类查看"}) {
            waitFor(() -> shows(main, step));
            // Each step but the last moves on with 下一步; the last one closes with 知道了.
            tap(main, step.equals("按分类查看") ? "知道了" : "下一步");
        }
        assertTrue(server.store.list("guideSeen").toString().contains("u3"));
        // A second start for u3: the server now lists u3 in guideSeen, so no guide step shows.
        Activity again = openMain("u3");
        waitFor(() -> shows(again, "工作汇报") || shows(again, "云盘"));
        assertFalse(shows(again, "下一步"));
    }

    @Test
    public void editingMyMenuSavesItAndHomeFollows() {
        Activity main = openMain("u1");
        waitFor(() -> shows(main, "工作汇报"));
        tap(main, "编辑");
        Intent edit = next(main);
        assertEquals(ExamineMangerActivity.class.getName(), edit.getComponent().getClassName());
        Activity manager = open(ExamineMangerActivity.class, edit);
        tap(manager, "任务");   // from the catalogue into my menu
        tap(manager, "考勤");   // out of my menu
        // One waitFor pass between the edits and saving.
        waitFor(() -> true);
        tap(manager, "保存");
        // Saving closes the manager screen.
        waitFor(manager::isFinishing);
        // The server keeps u1's menu as this ordered list of menu ids.
        assertEquals("[\"m1\",\"m6\",\"m4\",\"m7\",\"m9\",\"m5\"]", server.store.object("userMenus").get("u1").toString());
        waitFor(() -> shows(homeMenu((MainActivity) main), "任务")); // in Home's menu: the main screen shows 任务 elsewhere already
    }

    /** The rows redrawn after an add, with no animation, stay recyclable: none is held as if still animating. */
    @Test
    public void menuRowsRedrawnAfterAnAddStayRecyclable() {
        Activity main = openMain("u1");
        waitFor(() -> shows(main, "工作汇报"));
        tap(main, "编辑");
        Activity manager = open(ExamineMangerActivity.class, next(main));
        RecyclerView list = manager.findViewById(R.id.recycle);
        waitFor(() -> shows(manager, "任务"));
        // Row count before the add; the wait below needs exactly one more row and no layout still
        // pending.
        int rows = list.getAdapter().getItemCount();
        tap(manager, "任务");
        waitFor(() -> list.getAdapter().getItemCount() == rows + 1 && !list.isLayoutRequested());
        for (int i = 0; i < list.getChildCount(); i++) {
            assertTrue(list.getChildViewHolder(list.getChildAt(i)).isRecyclable());
        }
    }

    /** The app comes back to the foreground, as ProcessLifecycleOwner tells its observers. */
    static void returnToApp() {
        // ON_STOP then ON_START on the process lifecycle acts as leaving the app and coming back.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Test
    public void returningToTheAppShowsTheSplashImageAtMostEveryThreeHours() {
        openMain("u1");
        // Clearing MKV wipes the login too, hence logIn again.
        MKVUtils.clearAll(); // nothing kept yet
        logIn("u1");
        returnToApp(); // fetches one for next time
        // The fetched URL must point at the server's splash images.
        waitFor(() -> MKVManger.getSplashRandomImage() != null && MKVManger.getSplashRandomImage().startsWith(server.baseUrl() + "img/splash"));
        returnToApp(); // kept just now: not yet
        // The image time was just stored, so no popup shows.
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());

        // Sets the last image time 3 × 3,600,000 ms plus 1,000 ms back, a second past the
        // three-hour limit.
        MKVUtils.putLong("splash_random_image_time", System.currentTimeMillis() - 3 * 3600_000L - 1000);
        returnToApp();
        PopupWindow mask = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(mask.isShowing());
        // A new image time within the last minute shows that the next image was fetched.
        waitFor(() -> System.currentTimeMillis() - MKVManger.getSplashRandomImageStartTime() < 60_000); // the next one
        click(mask.getContentView());
        // A tap on the mask's content closes it.
        assertFalse(mask.isShowing());
    }
}

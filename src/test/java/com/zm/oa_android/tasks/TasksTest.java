/*
 * Drives the workbench, to-do and task-list screens as u1 against the tasks and leave types in the
 * server store. Each test logs in by writing the saved values. It opens screens through
 * TasksTestBase so they are destroyed afterwards, and waits for texts to appear. In the to-do
 * test, lastPageIn separates the steps: each filter or search is given only after the list before
 * it has finished loading.
 */
package com.zm.oa_android.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.zm.oa_android.OaTestBase;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.MainActivity;
import com.zm.oa_android.activity.process.TaskDetailsActivity;
import com.zm.oa_android.activity.process.TaskListActivity;
import com.zm.oa_android.activity.processLeave.LeaveActivity;
import com.zm.oa_android.adapter.TaskListAdapter;
import com.zm.oa_android.fragment.process.TaskListMyFragment;
import com.zm.oa_android.bean.UserBean;
import com.zm.oa_android.utli.MKVManger;
import com.zm.oa_android.utli.NetCommonUtils;
import com.zm.oa_android.utli.UserInfoUtils;
import com.zm.oa_android.weight.InputSearchView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Leave types, to-do tasks, task lists, task detail. */
public class TasksTest extends TasksTestBase {
    /**
     * The shown task list has its last page: after a page it asks for the next one by itself, and a filter
     * or search given while that answer is read is taken for a later page and not shown (MainWaitTask.limit).
     */
    static boolean lastPageIn(View v) {
        // The first shown RecyclerView with a task-list adapter decides the result, searched depth
        // first. Lists that are not shown, such as another tab's page, are passed over.
        if (v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getAdapter() instanceof TaskListAdapter) {
            return ((TaskListAdapter) ((RecyclerView) v).getAdapter()).getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End;
        }
        // The loop condition also stops at once on a View that is not a ViewGroup, so such leaves
        // return false.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (lastPageIn(((ViewGroup) v).getChildAt(i))) return true;
        }
        return false;
    }

    @Test
    public void leaveScreenListsTheLeaveTypesFromTheWorkbench() {
        logIn("u1");
        Activity main = open(MainActivity.class, null);
        tap(main, "工作台");
        tap(main, "请假");
        Activity leave = openNext(main);
        assertTrue(leave instanceof LeaveActivity);
        waitFor(() -> shows(leave, "事假") && shows(leave, "年假"));
        assertTrue(shows(leave, "小时") && shows(leave, "天"));
    }

    /** A company with ten leave types: the leave screen lists every one. */
    @Test
    public void leaveScreenListsTenLeaveTypes() {
        // Five more types follow the store's existing ones. Their values and sort codes run from 6
        // for the first to 10 for the fifth.
        String[] more = {"产假", "陪产假", "丧假", "哺乳假", "探亲假"};
        for (int i = 0; i < more.length; i++) {
            // Gson parses the single-quoted JSON leniently into an object, which is appended to
            // the store's array for this item id.
            server.store.object("dataItems").getAsJsonArray("10010").add(new Gson().fromJson("{'F_ItemId': '10010', 'F_ItemName': '"
                    + more[i] + "', 'F_ItemValue': '" + (i + 6) + "', 'F_SortCode': " + (i + 6) + ", 'F_EnabledMark': 1}", JsonObject.class));
        }
        logIn("u1");
        Activity main = open(MainActivity.class, null);
        tap(main, "工作台");
        tap(main, "请假");
        Activity leave = openNext(main);
        // Both the first existing type and the last added one show.
        waitFor(() -> shows(leave, "事假") && shows(leave, "探亲假"));
    }

    @Test
    public void todoTaskTabListsMyOpenTasksFiltersAndSearchesThem() {
        logIn("u1");
        Activity main = open(MainActivity.class, null);
        tap(main, "待办");
        tap(main, "任务");
        waitFor(() -> shows(main, "整理季度报告") && shows(main, "更新员工手册") && lastPageIn(main.getWindow().getDecorView()));
        // The default to-do list leaves out closed tasks and tasks that are not u1's.
        assertFalse(shows(main, "筹备年会") || shows(main, "采购服务器") || shows(main, "上线新考勤制度"));
        // The filter opens as a separate activity. Its confirm button applies the choice to main's
        // list.
        click(main.findViewById(R.id.wait_screen));
        Activity drawer = openNext(main);
        tap(drawer, "我关注的");
        tap(drawer, "确定");
        waitFor(() -> shows(main, "筹备年会") && !shows(main, "更新员工手册") && lastPageIn(main.getWindow().getDecorView()));
        click(main.findViewById(R.id.wait_screen));
        Activity drawer2 = openNext(main);
        tap(drawer2, "我参与的");
        tap(drawer2, "确定");
        waitFor(() -> shows(main, "更新员工手册") && !shows(main, "整理季度报告") && lastPageIn(main.getWindow().getDecorView()));
        // Reset is tapped on the earlier filter screen, which is still built, before a third
        // screen picks the whole list again.
        tap(drawer2, "重置");
        click(main.findViewById(R.id.wait_screen));
        Activity drawer3 = openNext(main);
        tap(drawer3, "全部");
        tap(drawer3, "确定");
        // the whole list first: 我参与的's rows would pass the search's check below before it came
        waitFor(() -> shows(main, "整理季度报告") && shows(main, "更新员工手册") && lastPageIn(main.getWindow().getDecorView()));
        // The search is given only once the whole list is in and on its last page.
        search(main.findViewById(R.id.input_search), "手册");
        waitFor(() -> shows(main, "更新员工手册") && !shows(main, "整理季度报告"));
    }

    @Test
    public void taskListsShowAllMineSearchedAndClosedTasks() {
        logIn("u1");
        TaskListActivity list = open(TaskListActivity.class, null);
        waitFor(() -> shows(list, "整理季度报告") && shows(list, "筹备年会"));
        // unfinished only at first; the closed and the others' tasks never
        assertFalse(shows(list, "上线新考勤制度") || shows(list, "旧系统迁移") || shows(list, "采购服务器"));
        // After this toggle, the list also shows a task that the first list hid.
        click(list.findViewById(R.id.v_click_undo));
        waitFor(() -> shows(list, "上线新考勤制度"));
        search(list.findViewById(R.id.search), "年会");
        waitFor(() -> shows(list, "筹备年会") && !shows(list, "整理季度报告"));
        tap(list, "我的任务");
        // the page asks for its first list (我负责的) as it opens and takes no other condition while a list
        // is on its way (it toasts 正在请求数据 instead): pick 我参与的 once that list is in
        waitFor(() -> list.getSupportFragmentManager().getFragments().stream()
                .anyMatch(page -> page instanceof TaskListMyFragment && page.getView() != null && shows(page.getView(), "整理季度报告")));
        tap(list, "我参与的");
        waitFor(() -> shows(list, "更新员工手册") && !shows(list, "筹备年会"));
        tap(list, "我关注的");
        waitFor(() -> shows(list, "筹备年会") && !shows(list, "更新员工手册"));
        click(list.findViewById(R.id.commonly_setting));
        // The options menu is a popup window, so its content is taken from the application
        // shadow's latest popup.
        View menu = Shadows.shadowOf(list.getApplication()).getLatestPopupWindow().getContentView();
        tap(menu, "已关闭的任务");
        // The closed-task list opens as its own screen.
        Activity closed = openNext(list);
        waitFor(() -> shows(closed, "旧系统迁移"));
        assertFalse(shows(closed, "整理季度报告"));
    }

    @Test
    public void taskDetailShowsProgressSubTasksFilesPeopleAndStream() {
        logIn("u1");
        Activity list = open(TaskListActivity.class, null);
        tap(list, "整理季度报告");
        Activity detail = openNext(list);
        assertTrue(detail instanceof TaskDetailsActivity);
        // The sub-task counter shows the detail reply is rendered, so the remaining texts are
        // checked at once.
        waitFor(() -> shows(detail, "子任务 1/2"));
        for (String text : new String[]{"张三，总经办", "最高", "季度数据.xlsx", "李四", "收集销售数据", "撰写报告初稿",
                "已收集销售部数据", "进行中", "月底前初稿", "王五"}) {
            // The text doubles as the assertion message, naming which one is missing.
            assertTrue(text, shows(detail, text));
        }
    }

    @Test
    public void aTaskOfOthersIsRefused() {
        logIn("u1");
        Activity main = open(MainActivity.class, null);
        // Calls the permission check directly instead of through a screen. For t8, u1 is not a
        // member, so only a toast follows and no screen starts.
        NetCommonUtils.INSTANCE.requestTaskDetailPermission("t8");
        waitFor(() -> "您不是该任务的成员，无权查看".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());
        // t5 passes the check, so a screen start is recorded.
        NetCommonUtils.INSTANCE.requestTaskDetailPermission("t5");
        waitFor(() -> Shadows.shadowOf(main).getNextStartedActivity() != null);
    }
}

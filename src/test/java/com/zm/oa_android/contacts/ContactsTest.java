/*
 * Tests the contacts tab: organisation levels with member counts and breadcrumbs, directory
 * search, a contact card and chat, the IM contact pages, and the people picker that reports
 * through LiveEventBus. Screens come from ContactsTestBase helpers such as openTab, open,
 * waitShows and find, and results are mostly checked on screen. The picker tests observe a
 * LiveEventBus key and read the keys of the map posted there.
 */
package com.zm.oa_android.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.CompanyActivity;
import com.zm.oa_android.activity.DepartmentActivity;
import com.zm.oa_android.activity.select.SelectDepartmentPersonnelActivity;
import com.zm.oa_android.activity.tuikit.TUIContactActivity;
import com.zm.oa_android.activity.user.ContractActivity;
import com.zm.oa_android.bean.CompanyContract;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuicontact.classicui.pages.AddMoreActivity;
import com.tencent.qcloud.tuikit.tuicontact.ui.pages.GroupListActivity;
import com.tencent.qcloud.tuikit.tuicontact.ui.pages.NewFriendActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The organisation, the directory search, a contact card, the IM contacts, the people picker. */
public class ContactsTest extends ContactsTestBase {

    /**
     * Fires the search editor action after setting the text, so filters bound to the search key
     * run.
     */
    static void type(Activity activity, String text) {
        EditText input = activity.findViewById(R.id.input);
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Prints the view tree with class, visibility, text and height, indenting two spaces per
     * level.
     */
    static void dump(android.view.View v, String ind) {
        System.out.println(ind + v.getClass().getSimpleName() + " vis=" + v.getVisibility() + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "") + " h=" + v.getHeight());
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i), ind + "  ");
    }

    @Test
    public void organisationOpensLevelByLevelWithBreadcrumbAndFilter() {
        // u1 opens the main screen on the contacts tab.
        Activity main = openTab("u1", "通讯录");
        waitShows(main, "示例科技有限公司", "总经办");
        tap(main, "组织架构");
        Activity company = open(main);
        assertTrue(company instanceof CompanyActivity);
        // Each department shows its member count in brackets.
        waitShows(company, "总经办（1）", "技术部（2）", "人事部（1）", "财务部（1）");

        type(company, "技术");
        waitFor(() -> !shows(company, "总经办（1）") && shows(company, "技术部（2）"));
        type(company, "");
        waitShows(company, "总经办（1）");

        tap(company, "技术部（2）");
        Activity tech = open(company);
        waitShows(tech, "研发组（1）", "李四");
        tap(tech, "研发组（1）");
        Activity rd = open(tech);
        waitShows(rd, "王五");

        // the crumbs: 联系人 > 示例科技有限公司 > 技术部 > 研发组; a tap closes the levels after it
        tap(rd, "示例科技有限公司");
        // The two deeper levels finish, while the company level stays open under the crumb.
        assertTrue(rd.isFinishing() && tech.isFinishing());
        assertFalse(company.isFinishing());
        tap(company, "联系人");
        assertTrue(company.isFinishing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void organisationSearchTypedBeforeTheLevelHasLoaded() {
        Activity main = openTab("u1", "通讯录");
        waitShows(main, "示例科技有限公司", "总经办");
        tap(main, "组织架构");
        Activity company;
        // Holding the store's lock delays the server's reply, so the search is typed before the
        // level's list arrives.
        synchronized (server.store) { // a slow server: the level's list is still on its way
            company = open(main);
            type(company, "技术");
        }
        waitShows(company, "技术部（2）");
        // Typing again once loaded must filter the arrived list.
        type(company, "技术");
        waitFor(() -> !shows(company, "总经办（1）"));
    }

    @Test
    public void directorySearchFindsColleaguesByName() {
        Activity main = openTab("u1", "通讯录");
        tap(main, "示例科技有限公司");
        Activity search = open(main);
        assertTrue(search instanceof DepartmentActivity);
        EditText input = search.findViewById(R.id.depart_search_input);
        input.requestFocus();
        input.setText("王");
        waitShows(search, "王五");
        input.setText("李");
        waitShows(search, "李四", "技术部");
        RecyclerView results = search.findViewById(R.id.news_recycle);
        // 李 matches one colleague, shown with his department.
        assertEquals(1, results.getAdapter().getItemCount());
        input.setText("");
        // Clearing empties the results at once, while the screen text is awaited below.
        assertEquals(0, results.getAdapter().getItemCount());
        waitFor(() -> !shows(search, "李四"));
        input.setText("李");
        waitFor(() -> results.getAdapter().getItemCount() == 1);
        // A name that matches nobody leaves no result.
        input.setText("不在公司的人");
        waitFor(() -> !shows(search, "李四"));

        input.setText("王");
        tap(search, "王五");
        Activity card = open(search);
        assertTrue(card instanceof ContractActivity);
        waitShows(card, "13800000003", "研发组");
    }

    @Test
    public void contactCardShowsTheColleagueAndStartsAChat() {
        Activity main = openTab("u1", "通讯录");
        tap(main, "组织架构");
        Activity company = open(main);
        tap(company, "技术部（2）");
        Activity tech = open(company);
        tap(tech, "李四");
        Activity card = open(tech);
        waitShows(card, "好友信息", "李四", "示例科技有限公司", "技术部", "技术总监", "E002", "13800000002", "总部考勤组");
        tap(card, "发消息");
        Activity chat = open(card);
        assertTrue(chat instanceof TUIC2CChatActivity);
        // The chat is opened with the colleague's IM id as chatId.
        assertEquals("im_u2", chat.getIntent().getStringExtra("chatId"));

        // Opening one's own id gives the my-info title instead of the friend title.
        ContractActivity.newInstance(main, "u1");
        waitShows(open(main), "我的信息", "张三");
    }

    @Test
    public void imContactsOpenNewFriendsFriendsGroupsAndAdd() {
        Activity main = openTab("u1", "通讯录");
        tap(main, "新的朋友");
        assertTrue(open(main) instanceof NewFriendActivity);
        tap(main, "我的群组");
        assertTrue(open(main) instanceof GroupListActivity);
        tap(main, "我的好友");
        Activity friends = open(main);
        assertTrue(friends instanceof TUIContactActivity);
        tap(friends, "添加");
        // Popup windows are tracked on the application's shadow, not on the activity's.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        click(find(menu.getContentView(), "添加群组"));
        Activity add = open(friends);
        assertTrue(add instanceof AddMoreActivity);
        assertTrue(add.getIntent().getBooleanExtra("isGroup", false));
    }

    @Test
    public void pickerSelectsPeopleAndDepartmentsLevelByLevel() {
        // Adds a top-level department d6 of company c1 with no members, so the picker lists it
        // with a count of 0.
        JsonObject empty = new JsonObject();
        empty.addProperty("F_DepartmentId", "d6");
        empty.addProperty("F_ParentId", "0");
        empty.addProperty("F_CompanyId", "c1");
        empty.addProperty("F_FullName", "行政部");
        server.store.list("departments").add(empty);
        Activity main = openTab("u1", "通讯录");
        List<Object> picked = new ArrayList<>();
        // Collects the keys of each map posted under the picked key.
        LiveEventBus.get("picked", Map.class).observeForever(map -> picked.addAll(map.keySet()));
        SelectDepartmentPersonnelActivity.Companion.newInstance(main, new ArrayList<>(), new CompanyContract.CompanyTab("示例科技有限公司", "c1"), "picked");
        Activity picker = open(main);
        waitShows(picker, "技术部（2）", "行政部（0）");
        View ok = picker.findViewById(R.id.button);
        // An empty department does not enable the confirm button.
        tap(picker, "行政部（0）");
        assertFalse(ok.isEnabled());
        tap(picker, "财务部（1）");
        assertTrue(ok.isEnabled());
        // Tapping a chosen department again unselects it and disables the button.
        tap(picker, "财务部（1）");
        assertFalse(ok.isEnabled());

        type(picker, "孙");
        waitShows(picker, "孙七");
        type(picker, "");
        waitShows(picker, "技术部（2）");

        // The row is the parent of the matching text view. Its next button opens the level instead
        // of selecting the row.
        View tech = (View) find(picker.getWindow().getDecorView(), "技术部（2）").getParent();
        click(tech.findViewById(R.id.next));
        Activity level = open(picker);
        waitShows(level, "研发组（1）", "李四");
        tap(level, "李四");
        click(level.findViewById(R.id.button));
        // Only u2 is reported, so the earlier department picks were fully undone.
        assertEquals(Arrays.asList("u2"), picked);
        // Confirming on the deeper level finishes both picker screens.
        assertTrue(level.isFinishing() && picker.isFinishing());
    }

    @Test
    public void aSingleChoiceIsConfirmedFromTheChosenSheet() throws InterruptedException {
        Activity main = openTab("u1", "通讯录");
        List<Object> picked = new ArrayList<>();
        LiveEventBus.get("picked", Map.class).observeForever(map -> picked.addAll(map.keySet()));
        SelectDepartmentPersonnelActivity.Companion.newInstance(main, new ArrayList<>(), new CompanyContract.CompanyTab("示例科技有限公司", "c1"), "picked");
        Activity picker = open(main);
        tap(picker, "财务部（1）");
        RecyclerView chosen = picker.findViewById(R.id.bottom);
        waitFor(() -> chosen.getChildCount() == 1);
        Thread.sleep(800); // the chosen strip ignores taps in its first 800 ms
        click(chosen.getChildAt(0));
        // Tapping the chosen item opens a sheet whose confirm button completes the single choice.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.right));
        // d5 is the id reported for the chosen department.
        assertEquals(Arrays.asList("d5"), picked);
        assertTrue(picker.isFinishing());
    }
}

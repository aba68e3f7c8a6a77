package com.zm.oa_android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zm.oa_android.OaTestBase;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.MainActivity;
import com.zm.oa_android.activity.WebActivity;
import com.zm.oa_android.bean.MenuBean;
import com.zm.oa_android.bean.UserBean;
import com.zm.oa_android.utli.JumpUtils;
import com.zm.oa_android.utli.MKVManger;
import com.zm.oa_android.utli.UserInfoUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J10–J18: the home page, the menus, the workbench, to-do counts, the guide, greetings, the return image. */
public class HomeTest extends OaTestBase {

    /** What LoginActivity keeps after a login, for a seed user. */
    static void logIn(String userId) {
        MKVManger.putFirst(10);
        JsonObject user = server.store.user(userId);
        MKVManger.putToken(server.store.login(user));
        UserInfoUtils.putUserInfo(new Gson().fromJson(server.store.userInfo(user), UserBean.class));
    }

    static Activity openMain(String userId) {
        logIn(userId);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> true);
        return main;
    }

    /** The visible view showing exactly this text (a TextView). */
    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps what shows the text (its first clickable view, itself or a parent). */
    static void tap(Activity activity, String text) {
        waitFor(() -> find(activity.getWindow().getDecorView(), text) != null);
        View v = find(activity.getWindow().getDecorView(), text);
        while (!v.isClickable()) v = (View) v.getParent();
        click(v);
    }

    static Intent next(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void workbenchListsMenusByCategoryAndOpensThem() {
        Activity main = openMain("u1");
        tap(main, "工作台");
        tap(main, "协同");
        tap(main, "云盘");
        Intent cloud = next(main);
        assertEquals("com.zm.oa_android.activity.cloud.CloudDiskActivity", cloud.getComponent().getClassName());
        tap(main, "服务");
        tap(main, "帮助中心");
        String url = next(main).getStringExtra(WebActivity.URL);
        assertTrue(url, url.startsWith(server.baseUrl() + "h5/resource/customer/customerIndex.html?userId=u1&Authorization="));
    }

    @Test
    public void birthdayThenConfirmationGreetingsShowOnTheirDay() {
        String today = java.time.LocalDate.now().toString();
        server.store.user("u1").addProperty("F_Birthday", "1980" + today.substring(4));
        server.store.user("u1").addProperty("regularDate", today);
        openMain("u1");
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog birthday = ShadowDialog.getLatestDialog();
        assertTrue(shows(birthday.getWindow().getDecorView(), "亲爱的张三，祝你生日快乐"));
        click(birthday.findViewById(R.id.button));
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
        item.setRedirectUrl("ftp://x");
        JumpUtils.menuJump(main, item);
        assertEquals("未知路径，打开页面错误", ShadowToast.getTextOfLatestToast());
        assertNull(next(main));
    }

    @Test
    public void todoTabCountsTheOpenTodosAndFollowsThem() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        logIn("u1");
        MainActivity main = controller.setup().get();
        CommonTabLayout tabs = main.findViewById(R.id.main_tab);
        int todo = tabs.getTabCount() - 2; // 待办, before 我的
        waitFor(() -> tabs.getMsgView(todo).getVisibility() == View.VISIBLE);
        int before = Integer.parseInt(tabs.getMsgView(todo).getText().toString());
        server.store.find("todos", "F_Id", "td3").addProperty("done", 1); // u1's task is done
        controller.pause().resume();
        waitFor(() -> tabs.getMsgView(todo).getText().toString().equals(String.valueOf(before - 1)));
    }
}

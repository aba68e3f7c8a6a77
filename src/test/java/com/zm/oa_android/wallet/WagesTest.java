/*
 * Drives the payslip screens behind a wage password against the test server's store: setting the
 * password the first time, resetting it by SMS code, resending after the countdown, refusing wrong
 * input, changing the password, and viewing and confirming a payslip. The store's wagePasswords
 * object holds each user's password as Store.md5 of its digits, and the tests preset or read it
 * there. Each flow starts from the main screen's workbench and follows the started intents with
 * next. closeScreens clears every screen AppManager still holds.
 */
package com.zm.oa_android.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ld.base.AppManager;
import com.zm.oa_android.OaTestBase;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.MainActivity;
import com.zm.oa_android.activity.wages.WagesChangePwdActivity;
import com.zm.oa_android.activity.wages.WagesDetailsActivity;
import com.zm.oa_android.activity.wages.WagesInputCodeActivity;
import com.zm.oa_android.activity.wages.WagesInputPwdActivity;
import com.zm.oa_android.activity.wages.WagesListActivity;
import com.zm.oa_android.activity.wages.WagesSettingActivity;
import com.zm.oa_android.bean.UserBean;
import com.zm.oa_android.utli.MKVManger;
import com.zm.oa_android.utli.UserInfoUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import oaserver.Store;

/** Payslips behind a wage password; set, reset by SMS code, change it; a payslip confirmed. */
@Config(qualifiers = "w360dp-h1600dp")
public class WagesTest extends OaTestBase {

    /** Screens left open would still answer the app's events (LiveEventBus) in later tests. */
    @After
    public void closeScreens() {
        // Loops until AppManager reports no current activity, removing one each pass. Without the
        // removal, the loop would never end.
        for (Activity open; (open = AppManager.getAppManager().currentActivity()) != null; ) {
            AppManager.getAppManager().removeActivity(open);
            ((LifecycleRegistry) ((ComponentActivity) open).getLifecycle()).setCurrentState(Lifecycle.State.DESTROYED);
        }
    }

    /** Signed in as LoginActivity leaves it. */
    static void login(String userId) {
        MKVManger.putFirst(10);
        MKVManger.putToken(server.store.login(server.store.user(userId)));
        UserInfoUtils.putUserInfo(new Gson().fromJson(server.store.userInfo(server.store.user(userId)), UserBean.class));
    }

    /**
     * Fails if the started intent targets another class, then builds that class with the intent.
     */
    static <A extends Activity> A next(Activity from, Class<A> type) {
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static String wagePassword(String userId) {
        // Gives null when no wage password is stored for the user.
        return server.store.object("wagePasswords").has(userId) ? server.store.object("wagePasswords").get(userId).getAsString() : null;
    }

    static WagesInputPwdActivity openWages(String userId) {
        login(userId);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, "工作台");
        tap(main, "人事");
        tap(main, "工资条");
        // Every flow goes through the password screen first. The first test shows that with no
        // stored password this screen finishes itself and starts the setting screen.
        return next(main, WagesInputPwdActivity.class);
    }

    /** The payslips of userId, with wage password 123456 already set. */
    static WagesListActivity openList(String userId) {
        // The password is preset in the store, so the password screen shows its form instead of
        // going to setup.
        server.store.object("wagePasswords").addProperty(userId, Store.md5("123456"));
        WagesInputPwdActivity pwd = openWages(userId);
        // The button becomes visible only after the screen has learned that a password exists.
        waitFor(() -> pwd.findViewById(R.id.button).getVisibility() == View.VISIBLE);
        type(pwd, R.id.pwd, "123456");
        click(pwd.findViewById(R.id.button));
        waitFor(() -> Shadows.shadowOf(pwd).peekNextStartedActivity() != null);
        WagesListActivity list = next(pwd, WagesListActivity.class);
        // Waits for at least two children, so that child 1, the row the first test opens with its
        // eye button, exists.
        waitFor(() -> ((RecyclerView) list.findViewById(R.id.recycle)).getChildCount() > 1);
        return list;
    }

    @Test
    public void firstVisitSetsPasswordThenListsPayslips() {
        WagesInputPwdActivity first = openWages("u1");
        waitFor(first::isFinishing);
        WagesSettingActivity set = next(first, WagesSettingActivity.class);
        type(set, R.id.pwd, "123456");
        type(set, R.id.confirm, "123456");
        click(set.findViewById(R.id.button));
        waitFor(set::isFinishing);
        // Setting the password stores its md5 under u1.
        assertEquals(Store.md5("123456"), wagePassword("u1"));

        WagesInputPwdActivity pwd = next(set, WagesInputPwdActivity.class);
        // The form shows once the screen sees a password stored.
        waitFor(() -> pwd.findViewById(R.id.layout).getVisibility() == View.VISIBLE);
        type(pwd, R.id.pwd, "123456");
        click(pwd.findViewById(R.id.button));
        waitFor(() -> Shadows.shadowOf(pwd).peekNextStartedActivity() != null);
        WagesListActivity list = next(pwd, WagesListActivity.class);
        waitFor(() -> shows(list, "2026-11工资条") && shows(list, "2026-10工资条"));
        assertFalse(shows(list, "13300.00")); // hidden until the eye is tapped
        click(((RecyclerView) list.findViewById(R.id.recycle)).getChildAt(1).findViewById(R.id.eyes));
        waitFor(() -> shows(list, "13300.00"));
    }

    @Test
    public void forgottenPasswordIsResetBySmsCode() {
        server.store.object("wagePasswords").addProperty("u1", Store.md5("111111"));
        WagesInputPwdActivity pwd = openWages("u1");
        tap(pwd, "忘记密码？");
        WagesInputCodeActivity code = next(pwd, WagesInputCodeActivity.class);
        // The sent-to phone is shown masked.
        assertTrue(shows(code, "138******01"));
        waitFor(() -> server.store.lastSmsCode("13800000001") != null && shows(code, "s后重新发送")); // the send's answer is in: its toast can't come after the check's
        // Types a code sure to differ from the issued one: 999999 if the issued code is 000000,
        // otherwise 000000.
        type(code, R.id.code, "000000".equals(server.store.lastSmsCode("13800000001")) ? "999999" : "000000");
        click(code.findViewById(R.id.button));
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(code, R.id.code, server.store.lastSmsCode("13800000001"));
        click(code.findViewById(R.id.button));
        waitFor(code::isFinishing);

        WagesSettingActivity set = next(code, WagesSettingActivity.class);
        type(set, R.id.pwd, "654321");
        type(set, R.id.confirm, "654320");
        click(set.findViewById(R.id.button));
        // The mismatch is checked on the screen with no request, so the toast is already there
        // without a wait.
        assertEquals("两次输入不一致", ShadowToast.getTextOfLatestToast());
        type(set, R.id.confirm, "654321");
        click(set.findViewById(R.id.button));
        waitFor(set::isFinishing);
        assertEquals(Store.md5("654321"), wagePassword("u1"));
        assertNull(server.store.lastSmsCode("13800000001")); // used up
    }

    @Test
    public void resendAsksForANewSmsCodeAfterTheCountdown() {
        server.store.object("wagePasswords").addProperty("u1", Store.md5("111111"));
        WagesInputPwdActivity pwd = openWages("u1");
        tap(pwd, "忘记密码？");
        WagesInputCodeActivity code = next(pwd, WagesInputCodeActivity.class);
        waitFor(() -> server.store.lastSmsCode("13800000001") != null && shows(code, "s后重新发送")); // the countdown runs
        // The code is taken out of the store, so the wait below can only pass on a newly issued
        // code.
        assertTrue(server.store.takeSmsCode("13800000001", server.store.lastSmsCode("13800000001"))); // that SMS never came
        // Runs the main looper's clock 61 seconds ahead so the countdown can end and the resend
        // text appears.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        tap(code, "重新发送");
        waitFor(() -> server.store.lastSmsCode("13800000001") != null && shows(code, "s后重新发送"));
    }

    @Test
    public void wrongPasswordIsRefused() {
        server.store.object("wagePasswords").addProperty("u2", Store.md5("123456"));
        WagesInputPwdActivity pwd = openWages("u2");
        waitFor(() -> pwd.findViewById(R.id.button).getVisibility() == View.VISIBLE);
        type(pwd, R.id.pwd, "12345");
        click(pwd.findViewById(R.id.button));
        // Five digits are refused on the screen by the length check, so the toast is read without
        // a wait.
        assertEquals("密码长度不正确", ShadowToast.getTextOfLatestToast());
        type(pwd, R.id.pwd, "654321");
        click(pwd.findViewById(R.id.button));
        waitFor(() -> "安全密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The server refused the password, so no screen was started.
        assertNull(Shadows.shadowOf(pwd).peekNextStartedActivity());
    }

    @Test
    public void passwordIsChangedFromTheList() {
        WagesListActivity list = openList("u1");
        tap(list, "修改密码");
        WagesChangePwdActivity change = next(list, WagesChangePwdActivity.class);
        // A wrong old password makes the server refuse the change, leaving the stored password as
        // it was.
        type(change, R.id.old, "000000");
        type(change, R.id.new_pwd, "222222");
        type(change, R.id.confirm, "222222");
        click(change.findViewById(R.id.button));
        waitFor(() -> "旧安全密码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(change, R.id.old, "123456");
        click(change.findViewById(R.id.button));
        waitFor(change::isFinishing);
        // The stored md5 is now that of the new password.
        assertEquals(Store.md5("222222"), wagePassword("u1"));
    }

    @Test
    public void payslipIsViewedAndConfirmed() {
        WagesListActivity list = openList("u1");
        tap(list, "2026-11工资条");
        WagesDetailsActivity details = next(list, WagesDetailsActivity.class);
        waitFor(() -> shows(details, "绩效奖金") && shows(details, "2500.00") && shows(details, "13300.00"));
        // Opening the details alone marks payslip w2 as viewed in the store.
        assertEquals(1, server.store.find("payslips", "F_Id", "w2").get("view_status").getAsInt());
        tap(details, "确认工资条");
        waitFor(() -> server.store.find("payslips", "F_Id", "w2").get("confirm_status").getAsInt() == 1);
        // The confirm button is hidden once the payslip is confirmed.
        waitFor(() -> details.findViewById(R.id.button).getVisibility() == View.GONE);
    }
}

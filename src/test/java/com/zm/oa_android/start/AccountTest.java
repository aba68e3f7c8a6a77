/*
 * Drives account flows on real screens built with Robolectric against the test server's store:
 * changing the password, logging out, using a token the server does not know, and renewing or
 * ending the IM session. The static helpers are shared steps. signIn writes the saved login values
 * directly. logInOnTheLoginScreen instead drives the login screen until the IM login user is set.
 * Replies arrive asynchronously, so each test polls with waitFor before it asserts. It then takes
 * the screen a step started with next and checks its class with assertStarts.
 */
package com.zm.oa_android.start;

import static com.zm.oa_android.start.StartTest.assertStarts;
import static com.zm.oa_android.start.StartTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ld.base.utils.MD5Utils;
import com.tencent.imsdk.v2.IMServer;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.zm.im_base.DBManager;
import com.zm.oa_android.db_room.DBIMManager;
import com.zm.oa_android.App;
import com.zm.oa_android.OaTestBase;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.MainActivity;
import com.zm.oa_android.activity.setting.ChangePwdActivity;
import com.zm.oa_android.activity.setting.LoginActivity;
import com.zm.oa_android.activity.setting.SettingActivity;
import com.zm.oa_android.utli.MKVManger;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** IM session (kicked off, expired signature), change password, log out, code 10401. */
public class AccountTest extends OaTestBase {

    /**
     * Writes only the saved values a logged-in start reads: the consent marker 10 (the splash test
     * treats this value as consent given), the user id and the token. No IM user or signature is
     * stored, so these values alone resume no IM session.
     */
    static void signIn(String token) {
        MKVManger.putFirst(10);
        MKVManger.putUserId("u1");
        MKVManger.putToken(token);
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Polls until the latest toast has exactly this text. An earlier toast with the same text
     * would already pass the check, so each step in a test expects a different text from the step
     * before.
     */
    static void assertToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps the button with this text in the dialog on top. */
    static void tapInDialog(String text) {
        // Only the latest dialog is used. Asserting that it shows makes a dismissed dialog fail
        // here rather than later in a tap on a detached view.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(find(dialog.getWindow().getDecorView(), text));
    }

    /**
     * Unlike tapInDialog, this returns false instead of failing while no dialog exists yet, so
     * waitFor can poll it.
     */
    static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text);
    }

    /**
     * The change screen is built from the very intent settings started, so any extras settings put
     * on it reach ChangePwdActivity.
     */
    Activity changePassword() {
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(settings.findViewById(R.id.setting_pwd_change));
        Intent intent = next(settings);
        assertStarts(ChangePwdActivity.class, intent);
        return Robolectric.buildActivity(ChangePwdActivity.class, intent).setup().get();
    }

    @Test
    public void changePasswordChecksTheFormThenChangesIt() {
        // The token comes from the store's login of u1, so the server accepts the change. The
        // expired-token test runs the same form with a token the store never issued.
        signIn(server.store.login(server.store.user("u1")));
        Activity change = changePassword();
        type(change, R.id.new_pwd, "Newpass@1");
        type(change, R.id.confirm, "Newpass@1");
        // The old password is still empty, so the form's own check answers before any request is
        // sent.
        click(change.findViewById(R.id.change_button));
        assertToast("旧密码不可为空");
        type(change, R.id.old, "Oa@123456");
        // The old password is filled, but the confirmation differs from the new password in its
        // last character, which trips the mismatch check.
        type(change, R.id.confirm, "Newpass@2");
        click(change.findViewById(R.id.change_button));
        assertToast("新密码与确认密码不一致");
        type(change, R.id.confirm, "Newpass@1");
        click(change.findViewById(R.id.change_button));
        assertToast("修改密码成功");
        // The store must now match the getMD52 digest of the new password, not the old one.
        assertTrue(server.store.passwordMatches(server.store.user("u1"), MD5Utils.getMD52("Newpass@1")));
        waitFor(change::isFinishing);
    }

    /**
     * Logs zhangsan in on the login screen and opens the main screen it starts; the login screen closes
     * once the IM connects, and is destroyed as a device ends a finished screen.
     */
    static Activity logInOnTheLoginScreen() {
        // The controller is kept so the finished screen can be taken down the whole lifecycle at
        // the end.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        Activity login = controller.get();
        type(login, R.id.login_phone, "zhangsan");
        type(login, R.id.login_pwd, "Oa@123456");
        ((android.widget.CheckBox) login.findViewById(R.id.login_privacy)).setChecked(true);
        click(login.findViewById(R.id.btn_login));
        // The login user becoming im_u1 marks the end of the whole login, the HTTP reply and then
        // the IM login. Only after that is the started main screen taken.
        waitFor(() -> "im_u1".equals(TUILogin.getLoginUser()));
        Activity main = Robolectric.buildActivity(MainActivity.class, next(login)).setup().get();
        waitFor(login::isFinishing);
        controller.pause().stop().destroy();
        return main;
    }

    @Test
    public void logOutEndsTheSessionAndReturnsToLogin() {
        MKVManger.putFirst(10);
        logInOnTheLoginScreen();
        // The token is kept so the test can show afterwards that the server dropped it.
        String token = MKVManger.getToken();
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(shows(settings, "退出登录"));
        click(settings.findViewById(R.id.setting_out));
        tapInDialog("确定");
        // The cleared token shows that the local part of the logout has run.
        waitFor(() -> MKVManger.getToken() == null);
        assertStarts(LoginActivity.class, next(settings));
        // Logging out keeps the consent marker, so the next start goes to login and not back to
        // the privacy screen.
        assertEquals(10, MKVManger.getFirst());
        // The store no longer resolves the old token to any user.
        assertNull(server.store.userByToken(token));
        logInOnTheLoginScreen(); // the new login screen opens and logs in again
    }

    @Test
    public void expiredTokenLogsOutAndOffersLogin() {
        // The store never issued this token, so the first authenticated request is answered as an
        // expired login.
        signIn("stale-token");
        Activity change = changePassword();
        type(change, R.id.old, "Oa@123456");
        type(change, R.id.new_pwd, "Newpass@1");
        type(change, R.id.confirm, "Newpass@1");
        click(change.findViewById(R.id.change_button));
        waitFor(() -> dialogShows("登录已过期，是否去重新登录？"));
        // The user id is already cleared while the dialog is up, before the user picks an option.
        assertNull(MKVManger.getUserId());
        tapInDialog("去登录");
        assertStarts(LoginActivity.class, next(change));
    }

    @Test
    public void imSessionIsRenewedWhenItsSignatureExpiresAndEndsWhenKickedOff() throws Exception {
        MKVManger.putFirst(10);
        Activity main = logInOnTheLoginScreen();
        // This signature is the baseline that the renewal and the kick-off below are compared
        // against.
        String sign = MKVManger.getIMSign();

        Thread.sleep(1100); // a new signature differs from the old one in its expiry second
        // The IM server now treats the current signature as expired. The wait below passes only
        // when the app has stored a different signature and is logged in as im_u1 again.
        IMServer.get().expireUserSig("im_u1");
        waitFor(() -> !sign.equals(MKVManger.getIMSign()) && "im_u1".equals(TUILogin.getLoginUser()));

        // Ending the IM session from the server side makes the app end the local login as well, as
        // the cleared token below shows.
        IMServer.get().kickOffline("im_u1");
        waitFor(() -> dialogShows("您的账号已在另一台设备登录"));
        assertNull(MKVManger.getToken());
        // The stored signature is no longer the first one, whether the renewal above replaced it
        // or the kick-off cleared it.
        assertNotEquals(sign, MKVManger.getIMSign());
        tapInDialog("去登录");
        assertStarts(LoginActivity.class, next(main));
        Robolectric.buildActivity(LoginActivity.class).setup(); // no older login screen is left observing
    }

    @Test
    public void imSessionResumedAtStartIsRenewedWhenItsSignatureExpires() throws Exception {
        // what an earlier login kept; App.onCreate's IM login (initUserInfoIM) resumes with it
        signIn(server.store.login(server.store.user("u1")));
        // Stores an IM user and a signature whose expiry second is one hour ahead, so the resumed
        // login is accepted at first. For example, a clock of 12,345,678 ms gives 12,345 + 3600 =
        // 15,945.
        MKVManger.putIMEnCode("im_u1");
        MKVManger.putIMSign("oasig:im_u1:" + (System.currentTimeMillis() / 1000 + 3600));
        // initUserInfoIM is not public on App, so it is reached by reflection and invoked on the
        // Robolectric application.
        Method start = App.class.getDeclaredMethod("initUserInfoIM");
        start.setAccessible(true);
        start.invoke(RuntimeEnvironment.getApplication());
        waitFor(() -> "im_u1".equals(TUILogin.getLoginUser()));
        // The signature the resumed login used, kept to detect the renewal.
        String sign = MKVManger.getIMSign();

        IMServer.get().expireUserSig("im_u1");
        waitFor(() -> !sign.equals(MKVManger.getIMSign()) && "im_u1".equals(TUILogin.getLoginUser()));
    }

    @Test
    public void imSessionResumedAtStartWithAnExpiredSignatureIsRenewed() throws Exception {
        // the signature an earlier run kept, which expired while the app was closed
        signIn(server.store.login(server.store.user("u1")));
        MKVManger.putIMEnCode("im_u1");
        String sign = "oasig:im_u1:" + (System.currentTimeMillis() / 1000 + 3600);
        MKVManger.putIMSign(sign);
        // Logs in with the kept signature, logs out again and then expires it. The app's resume at
        // start therefore begins with a signature the IM server refuses.
        V2TIMManager.getInstance().initSDK(RuntimeEnvironment.getApplication(), App.IM_SDK_APP_ID);
        V2TIMManager.getInstance().login("im_u1", sign, null);
        V2TIMManager.getInstance().logout(null);
        IMServer.get().expireUserSig("im_u1");
        Field loading = DBIMManager.class.getDeclaredField("isLoading"); // no chat cache sync left running by an earlier test's login
        loading.setAccessible(true);
        loading.set(null, false);
        // The resume runs only after the expiry, so the renewal must happen on the app's first
        // login attempt.
        Method start = App.class.getDeclaredMethod("initUserInfoIM");
        start.setAccessible(true);
        start.invoke(RuntimeEnvironment.getApplication());
        // the chat cache's sync starts after the login; its server sessions' answer comes in this test, not the next
        waitFor(() -> !sign.equals(MKVManger.getIMSign()) && "im_u1".equals(TUILogin.getLoginUser())
                && DBManager.INSTANCE.getSyncTLIMType() == 1);
    }
}

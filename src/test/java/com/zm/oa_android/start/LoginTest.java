/*
 * Drives the login screen against the test server's store: password login through to the main
 * screen and the IM login, the checks on the form, SMS-code login and the forgotten-password
 * reset. It also covers storing a user whose reply has no company. The login field holds the
 * screen that openLogin built, and type, click and logIn act on that field, so each test calls
 * openLogin first. Replies come asynchronously, so the tests wait for a toast, a stored value or a
 * started screen.
 */
package com.zm.oa_android.start;

import static com.zm.oa_android.start.StartTest.assertStarts;
import static com.zm.oa_android.start.StartTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ld.base.utils.MD5Utils;
import com.tencent.qcloud.tuicore.TUILogin;
import com.zm.oa_android.OaTestBase;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.MainActivity;
import com.zm.oa_android.activity.setting.LoginActivity;
import com.zm.oa_android.bean.UserBean;
import com.zm.oa_android.utli.MKVManger;
import com.zm.oa_android.utli.UserInfoUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Password login, SMS login, forgotten password, and the checks they rest on. */
public class LoginTest extends OaTestBase {
    /**
     * The phone the store keeps SMS codes under. An SMS login with this phone signs in as user id
     * u1.
     */
    static final String PHONE = "13800000001";

    /**
     * Set by openLogin and read by every helper below.
     */
    Activity login;

    /**
     * Writes the consent marker before the screen is built, then keeps the screen for the helpers.
     */
    Activity openLogin() {
        MKVManger.putFirst(10);
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        return login;
    }

    void type(int id, String text) {
        ((TextView) login.findViewById(id)).setText(text);
    }

    void click(int id) {
        click(login.findViewById(id));
    }

    /** Fills the form, ticks the privacy box and taps 登录; waits for the reply. */
    void logIn(String account, String password) {
        type(R.id.login_phone, account);
        type(R.id.login_pwd, password);
        ((android.widget.CheckBox) login.findViewById(R.id.login_privacy)).setChecked(true);
        // Only the tap is made here. Callers wait for the toast or stored value the reply brings.
        click(R.id.btn_login);
    }

    void assertToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void passwordLoginOpensMainAndSignsInToIm() {
        openLogin();
        logIn("zhangsan", "Oa@123456");
        waitFor(() -> "im_u1".equals(TUILogin.getLoginUser()));
        assertEquals("u1", MKVManger.getUserId());
        assertEquals("张三", MKVManger.getUserName());
        // Compares the store's records by identity: the saved token resolves to u1's own record
        // object.
        assertTrue(server.store.user("u1") == server.store.userByToken(MKVManger.getToken()));
        Intent toMain = next(login);
        assertStarts(MainActivity.class, toMain);
        Activity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        // Both tab titles are found on the built main screen.
        assertTrue(shows(main, "工作台") && shows(main, "待办"));
        // the bottom tabs sit under the pages, their titles not drawn in the default white
        CommonTabLayout tabs = main.findViewById(R.id.main_tab);
        // A tab bar top at or below the pager's bottom shows the tabs are laid out under the pages
        // and not over them.
        assertTrue(tabs.getTop() >= main.findViewById(R.id.main_viewpager).getBottom() && tabs.getTitleView(0).getCurrentTextColor() != Color.WHITE);
    }

    /** A user the server answers without a company is stored whole, with no company. */
    @Test
    public void aUserWithoutACompanyIsStoredWhole() {
        // Builds u2's user-info reply straight from the store and removes the company key. It is
        // then stored the way a login stores it, with no server call.
        JsonObject info = server.store.userInfo(server.store.user("u2"));
        info.remove("F_Company");
        UserInfoUtils.putUserInfo(new Gson().fromJson(info, UserBean.class));
        assertEquals("u2", MKVManger.getUserId());
        assertEquals("lisi", MKVManger.getUserAccount());
        assertNull(MKVManger.getCompanyName());
    }

    @Test
    public void loginRefusesEmptyFieldsMissingConsentAndWrongPassword() {
        openLogin();
        // Each logIn ticks the privacy box again, so these first two cases reach the empty-field
        // checks. The unticked case is set by hand below.
        logIn("", "x");
        assertToast("手机号或用户名不可为空");
        logIn("zhangsan", "");
        assertToast("密码不可为空");
        type(R.id.login_pwd, "Oa@123456");
        ((android.widget.CheckBox) login.findViewById(R.id.login_privacy)).setChecked(false);
        click(R.id.btn_login);
        assertToast("请先同意隐私政策");
        logIn("zhangsan", "wrong-password");
        assertToast("账号或密码错误");
        // None of the refused attempts left a token saved.
        assertNull(MKVManger.getToken());
    }

    @Test
    public void smsCodeLogin() {
        openLogin();
        // Switches the form to SMS mode, where the password field gives way to a code field and
        // the get-code button.
        tap(login, "用短信验证登录");
        // Seven digits: the length check refuses it before any code is sent.
        type(R.id.login_phone, "1380000");
        click(R.id.get_code);
        assertToast("手机号为11位纯数字");
        type(R.id.login_phone, PHONE);
        click(R.id.get_code);
        waitFor(() -> server.store.lastSmsCode(PHONE) != null);
        // The button's countdown text shows that the send was answered.
        waitFor(() -> ((TextView) login.findViewById(R.id.get_code)).getText().toString().endsWith("秒后重新获取"));
        // Types the code the store issued, read back from the store.
        type(R.id.login_code, server.store.lastSmsCode(PHONE));
        ((android.widget.CheckBox) login.findViewById(R.id.login_privacy)).setChecked(true);
        click(R.id.btn_login);
        // Peeks at the started screen so next can still take it for the class check.
        waitFor(() -> "u1".equals(MKVManger.getUserId()) && shadowOf(login).peekNextStartedActivity() != null);
        assertStarts(MainActivity.class, next(login));
    }

    @Test
    public void forgottenPasswordIsResetWithSmsCode() {
        openLogin();
        // The reset form is hidden until its link is tapped.
        assertEquals(View.GONE, login.findViewById(R.id.forget_layout).getVisibility());
        tap(login, "忘记密码");
        assertEquals(View.VISIBLE, login.findViewById(R.id.forget_layout).getVisibility());
        type(R.id.forget_phone, PHONE);
        click(R.id.forget_get_code);
        waitFor(() -> server.store.lastSmsCode(PHONE) != null);
        type(R.id.forget_code, server.store.lastSmsCode(PHONE));
        type(R.id.forget_pwd, "Newpass@1");
        // The confirmation differs from the new password, so the mismatch check fires first.
        type(R.id.confirm_pwd, "Newpass@2");
        click(R.id.forget_btn);
        assertToast("新密码和确认密码不一致");
        // Both fields match, but the password has only lowercase letters and digits, two kinds, so
        // the strength rule refuses it.
        type(R.id.confirm_pwd, "newpass1");
        type(R.id.forget_pwd, "newpass1");
        click(R.id.forget_btn);
        assertToast("大小写字母,数字,特殊字符至少3种以上");
        // Uppercase, lowercase, digit and special character make four kinds, so the rule accepts
        // it.
        type(R.id.forget_pwd, "Newpass@1");
        type(R.id.confirm_pwd, "Newpass@1");
        click(R.id.forget_btn);
        assertToast("找回密码成功");
        assertTrue(server.store.passwordMatches(server.store.user("u1"), MD5Utils.getMD52("Newpass@1")));
    }
}

/*
 * Robolectric tests for the update check, the settings and about screens, cache clean-up, the
 * auto-start prompt, the report form, push notifications, web pages and the watermark. logIn
 * writes the token and user info straight into storage, openMenu reaches workbench entries by
 * their labels, and open starts whatever screen the previous step asked for. Update tests first
 * edit the store's version record and then wait on App.upDate, which carries the check's result,
 * before looking for the update screen. The one test that changes the default time zone restores
 * it in finally.
 */
package com.zm.oa_android.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zm.oa_android.App;
import com.zm.oa_android.OaTestBase;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.BlankActivity;
import com.zm.oa_android.activity.MainActivity;
import com.zm.oa_android.activity.PreviewImageActivity;
import com.zm.oa_android.activity.WebActivity;
import com.zm.oa_android.activity.setting.AboutActivity;
import com.zm.oa_android.activity.setting.AutorunDialogActivity;
import com.zm.oa_android.activity.setting.LoginActivity;
import com.zm.oa_android.activity.setting.MsgMangerActivity;
import com.zm.oa_android.activity.setting.SetCommonActivity;
import com.zm.oa_android.activity.setting.SettingActivity;
import com.zm.oa_android.activity.setting.UpDateActivity;
import com.zm.oa_android.activity.setting.UpDateSettingActivity;
import com.zm.oa_android.bean.UpDateBean;
import com.zm.oa_android.bean.UserBean;
import com.zm.oa_android.manager.JPushManager;
import com.zm.oa_android.manager.JavaScriptManager;
import com.zm.oa_android.network.RetrofitHelper;
import com.zm.oa_android.utli.MKVManger;
import com.zm.oa_android.utli.UserInfoUtils;
import com.zm.oa_android.weight.WaterMarkView;
import com.zm.oa_android.weight.WatermarkDrawable;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.TimeZone;

import cn.jpush.android.api.JPushInterface;

/** The update check; settings, about, cache, auto-start, report, push, web pages, watermark. */
@Config(qualifiers = "w360dp-h1200dp")
public class SettingsTest extends OaTestBase {

    /** What LoginActivity keeps after a login of this seed user. */
    static void logIn(String userId) {
        MKVManger.putFirst(10);
        // The store issues a token for the seed user, and its user-info JSON is parsed into a
        // UserBean. Screens then find a signed-in user without going through the login screen.
        JsonObject user = server.store.user(userId);
        MKVManger.putToken(server.store.login(user));
        UserInfoUtils.putUserInfo(new Gson().fromJson(server.store.userInfo(user), UserBean.class));
    }

    /** The screen the app asked for last (from this activity or from the app context), started. */
    static Activity open(Activity from) {
        // The activity's own shadow is checked first, then the application's for screens started
        // from the app context. If neither holds an intent, open(Intent) fails on the null intent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return open(intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    static Activity open(Intent intent) {
        try {
            // The class is resolved from the intent's component name. A missing class becomes an
            // AssertionError, so callers need no throws clause, and a non-activity class fails in
            // asSubclass.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup takes the activity through create, start and resume, so the returned screen is
            // already laid out and can be tapped.
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Always signs in as u1 and goes 工作台 → tab → menu item, returning the screen that the last tap
     * started.
     */
    static Activity openMenu(String tab, String menu) {
        logIn("u1");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, "工作台");
        tap(main, tab);
        tap(main, menu);
        return open(main);
    }

    static void assertToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Depth-first and pre-order: the root itself is tested first, and the first match in child
     * order wins. The result is null when no view in the tree has the type.
     */
    static <T extends View> T findView(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = findView(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The server publishes 1.0.1; the seed's record is the installed version, 1.0.0. */
    static void publishNewerVersion() {
        // All three fields change together, so the offered version, the download URL and the file
        // name agree. For example, a URL ending in oa-1.0.0.apk becomes one ending in
        // oa-1.0.1.apk.
        JsonObject version = server.store.object("versions").getAsJsonObject("0");
        version.addProperty("versionNumber", "1.0.1");
        version.addProperty("androidUrl", version.get("androidUrl").getAsString().replace("oa-1.0.0.apk", "oa-1.0.1.apk"));
        version.getAsJsonObject("file").addProperty("fileName", "oa-1.0.1.apk");
    }

    /** Coming to the foreground the app asks for the latest version; the login screen then forces it. */
    @Test
    public void newerVersionIsForcedAtLoginDownloadedAndHandedToTheInstaller() throws Exception {
        publishNewerVersion();
        MKVManger.putFirst(10);
        // Starting the process lifecycle stands for the app coming to the foreground, which is
        // when the version check runs.
        startProcessLifecycle();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitFor(() -> App.upDate.getValue() != null);
        Activity update = open(login);
        assertTrue(update instanceof UpDateActivity);
        assertTrue(shows(update, "审批列表加载更快"));
        // A forced update ignores the back key, so the screen stays open.
        update.onBackPressed();
        assertFalse(update.isFinishing());
        click(update.findViewById(R.id.update_button_layout));
        // The download runs asynchronously, so the installer intent is polled for.
        Intent install = waitForStart(update);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The downloaded file is found in apk_update by the last segment of the install intent's
        // URI. Its content must name the newer package.
        File apk = new File(update.getExternalFilesDir("apk_update"), install.getData().getLastPathSegment());
        assertTrue(new String(Files.readAllBytes(apk.toPath()), "UTF-8").contains("oa-1.0.1.apk"));
    }

    static Intent waitForStart(Activity activity) {
        // A one-element array lets the lambda store the intent it polled, and the last poll that
        // returned non-null is the one handed back.
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /** On the main screen the update can be put off. */
    @Test
    public void mainScreenOffersTheUpdateThatCanBePutOff() {
        publishNewerVersion();
        logIn("u1");
        startProcessLifecycle();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> App.upDate.getValue() != null);
        Activity update = open(main);
        assertTrue(update instanceof UpDateSettingActivity);
        // The size of the download is passed to the screen as the string extra size.
        assertEquals("1024", update.getIntent().getStringExtra("size"));
        click(update.findViewById(R.id.update_button_cancel));
        assertTrue(update.isFinishing());
    }

    /** Versions are compared part by part, as numbers, and only an apk is offered. */
    @Test
    public void onlyALaterSortingVersionWithAnApkOpensTheUpdate() {
        MKVManger.putFirst(10);
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        UpDateBean bean = new Gson().fromJson(server.store.object("versions").get("0"), UpDateBean.class);
        for (String version : new String[]{"1.0.0", "0.9.9", "1.0.0.1", "1.0.10"}) {
            bean.setVersion(version);
            bean.getFile().setFileType(version.equals("1.0.0.1") ? "zip" : "apk");
            App.upDate.setValue(bean);
            // Reading the next started activity consumes it, so one iteration's intent cannot leak
            // into the next one's check.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(version, version.equals("1.0.10"), started != null);
        }
    }

    /** Me → Settings and its screens; general settings only show notes. */
    @Test
    public void settingsHubOpensGeneralNotificationsAndAbout() {
        logIn("u1");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, "我的");
        click(main.findViewById(R.id.setting));
        Activity settings = open(main);
        assertTrue(settings instanceof SettingActivity);
        tap(settings, "新消息通知");
        assertTrue(shows(open(settings), "新消息通知"));
        tap(settings, "关于");
        assertTrue(open(settings) instanceof AboutActivity);
        tap(settings, "通用");
        Activity general = open(settings);
        assertTrue(general instanceof SetCommonActivity);
        tap(general, "深色模式");
        // The general screen only answers these two items with toast notes.
        assertToast("浅色模式");
        tap(general, "字体大小");
        assertToast("字体开发中开发中。。。");
    }

    /** About shows the version and opens the agreement and the privacy policy; Me opens the help centre. */
    @Test
    public void aboutOpensAgreementPrivacyAndMeOpensHelp() {
        logIn("u1");
        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertTrue(shows(about, "版本号 1.0.0"));
        tap(about, "用户协议");
        Activity agreement = open(about);
        assertTrue(shows(agreement, "示例OA用户协议"));
        // The agreement page is served by the test server under h5/resource/agreement/.
        assertTrue(agreement.getIntent().getStringExtra(WebActivity.URL).startsWith(server.baseUrl() + "h5/resource/agreement/"));
        tap(about, "隐私政策");
        assertTrue(open(about).getIntent().getStringExtra(WebActivity.URL).endsWith("privacy/privacy.html"));
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, "我的");
        click(main.findViewById(R.id.helper));
        assertTrue(open(main).getIntent().getStringExtra(WebActivity.URL).endsWith("customer/customerIndex.html"));
    }

    /** The workbench's clean-up sums the update package and chat downloads, then deletes them. */
    @Test
    public void clearCacheSumsAndDeletesDownloads() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File apk = new File(app.getExternalFilesDir("apk_update"), "OA_1.0.1.apk");
        // Two files of 1024 bytes each, one in apk_update and one under image/download, total 2048
        // bytes. That sum is the 2.00KB the screen must show and report as saved.
        Files.write(apk.toPath(), new byte[1024]);
        File image = new File(app.getFilesDir(), "image/download/a.png");
        image.getParentFile().mkdirs();
        Files.write(image.toPath(), new byte[1024]);
        Activity clear = openMenu("服务", "清理缓存");
        assertTrue(shows(clear, "2.00KB"));
        tap(clear, "确定");
        waitFor(() -> shows(clear, "清理完成"));
        assertTrue(shows(clear, "为您节省了2.00KB空间"));
        // Both files are deleted, not just counted.
        assertFalse(apk.exists() || image.exists());
        tap(clear, "完成");
        assertTrue(clear.isFinishing());
    }

    /** Nothing to clean: the screen says so and stays. */
    @Test
    public void clearCacheWithNothingToCleanSaysSo() {
        Activity clear = openMenu("服务", "清理缓存");
        tap(clear, "确定");
        // With no files present, confirming only gives a toast and the screen stays open.
        assertToast("没有可清理的缓存数据");
        assertFalse(clear.isFinishing());
    }

    /** Auto-start guidance from the workbench opens the system's settings for the app. */
    @Test
    public void autoStartGuidanceOpensTheSystemSettings() {
        Activity autorun = openMenu("服务", "自启动管理");
        tap(autorun, "去设置");
        Intent settings = shadowOf(autorun).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data URI names this app's package, so the system opens the app's own details page.
        assertEquals("package:com.zm.oa_android", settings.getDataString());
    }

    /**
     * A web page asks for auto-start from noon on, the agreement never; "don't remind" puts it off
     * for 40 days.
     */
    @Test
    public void autoStartPromptAsksFromNoonAndIsSnoozed() {
        // The default zone is global JVM state that atHour changes, so it is saved here and
        // restored in finally.
        TimeZone zone = TimeZone.getDefault();
        try {
            Activity web = open(new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                    .putExtra(WebActivity.URL, server.baseUrl() + "h5/resource/customer/customerIndex.html"));
            shadowOf(web).clearNextStartedActivities();
            // At 9:00 local time no prompt is started.
            atHour(9);
            AutorunDialogActivity.Companion.newInstance(web);
            assertNull(shadowOf(web).getNextStartedActivity());
            atHour(13);
            Activity agreement = open(new Intent(web, WebActivity.class).putExtra(WebActivity.URL, RetrofitHelper.agreementUrl));
            // The agreement page never asks, even after noon.
            assertNull(shadowOf(agreement).getNextStartedActivity());
            AutorunDialogActivity.Companion.newInstance(web);
            Activity prompt = open(web);
            tap(prompt, "不再提醒");
            // Integer division by the milliseconds in a day truncates, so a snooze of 40 days
            // minus elapsed milliseconds reads as 39. The accepted range allows for that.
            long days = (MKVManger.getAutorun() - System.currentTimeMillis()) / 86_400_000L;
            assertTrue(String.valueOf(days), days >= 38 && days <= 40);
            AutorunDialogActivity.Companion.newInstance(web);
            assertNull(shadowOf(web).getNextStartedActivity());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    /** Makes the local time of day this hour, by the time zone. */
    static void atHour(int hour) {
        // The zone offset is the wanted hour minus the current UTC hour. For example, at 20:00 UTC
        // a wanted hour of 9 gives GMT-11, and at 05:00 UTC a wanted hour of 13 gives GMT+8.
        int utc = ZonedDateTime.now(ZoneOffset.UTC).getHour();
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", hour - utc)));
    }

    /** A report needs some text; then it is received and the screen closes. */
    @Test
    public void reportNeedsTextThenIsReceived() {
        Activity report = openMenu("服务", "举报");
        tap(report, "提交");
        // An empty submission is refused with a toast and leaves the form open.
        assertToast("请输入你要举报的内容");
        ((TextView) report.findViewById(R.id.input)).setText("群里有广告");
        tap(report, "提交");
        assertToast("已收到你的反馈，我们会尽快处理");
        assertTrue(report.isFinishing());
    }

    /** After consent JPush is set up; a tapped notification opens the process it names. */
    @Test
    public void tappedPushNotificationOpensItsProcess() throws Exception {
        logIn("u2");
        // Push is initialised only after logIn, as u2.
        JPushManager.init(App.getApplication());
        Context app = RuntimeEnvironment.getApplication();
        String push = "{\"process_instance_id\":\"p1\",\"redirect_type\":10,\"url\":\"http://h5/detail.html\",\"process_name\":\"请假\"}";
        int id = JPushInterface.deliverNotification(app, "审批提醒", "张三的请假申请待你审批", push);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Sending the notification's content intent stands for the user tapping it.
        shadowOf(manager).getNotification(id).contentIntent.send();
        waitFor(() -> true);
        // The tap starts BlankActivity, which receives the whole push payload unchanged under
        // data.
        Intent blank = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BlankActivity.class.getName(), blank.getComponent().getClassName());
        assertEquals(push, blank.getStringExtra("data"));
    }

    /**
     * In-app pages carry the app's JS bridge, a tapped image closes its preview; screens carry
     * the user's watermark, the login screen none.
     */
    @Test
    public void webPagesCarryTheBridgeAndScreensTheWatermark() {
        logIn("u1");
        Activity web = open(new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra(WebActivity.TITLE, "详情").putExtra(WebActivity.URL, server.baseUrl() + "h5/resource/customer/customerIndex.html"));
        assertTrue(shows(web, "详情"));
        // The page's WebView must expose a JavaScriptManager under the name dongdong.
        Object bridge = shadowOf(findView(web.getWindow().getDecorView(), WebView.class)).getJavascriptInterface("dongdong");
        assertTrue(bridge instanceof JavaScriptManager);
        WaterMarkView mark = findView(web.getWindow().getDecorView(), WaterMarkView.class);
        // The watermark text is built from the signed-in u1's user info. The login screen has no
        // watermark view at all.
        assertEquals("张三 E001", ((WatermarkDrawable) mark.getBackground()).text);
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertNull(findView(login.getWindow().getDecorView(), WaterMarkView.class));
        Activity image = open(new Intent(web, PreviewImageActivity.class).putExtra("previewUrl", server.baseUrl() + "users/u1/head-icon"));
        click(image.findViewById(R.id.preview_viewpager));
        assertTrue(image.isFinishing());
        // A preview with no previewUrl shows an error toast and closes at once.
        Activity none = open(new Intent(web, PreviewImageActivity.class));
        assertToast("预览路径出错");
        assertTrue(none.isFinishing());
    }
}

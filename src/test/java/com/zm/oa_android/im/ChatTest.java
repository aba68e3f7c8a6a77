/*
 * Covers one-to-one chats and message cards, and provides helpers the group tests share.
 * openMessages logs in through the real login screen and waits for the IM login before building
 * MainActivity; next and open then turn started intents into built activities in the order they
 * were started. receive sends custom messages as JSON with businessID, text and link, which the
 * chat shows as cards. Card taps are rate-limited by a lock shared across tests, so the card tests
 * idle the main looper for a second before each tap and again at the end.
 */
package com.zm.oa_android.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.imsdk.v2.IMServer;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.zm.oa_android.OaTestBase;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.MainActivity;
import com.zm.oa_android.activity.setting.LoginActivity;
import com.zm.oa_android.fragment.main.MainMsgFragment;
import com.zm.oa_android.utli.MKVManger;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

/** Conversations and starting a chat, chat and its pictures and files, OA cards, cloud-file cards. */
public class ChatTest extends OaTestBase {

    /** Logs in as zhangsan on the login screen (OA, then IM) and opens the Messages tab of the main screen. */
    static Activity openMessages() {
        MKVManger.putFirst(10);
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.login_phone)).setText("zhangsan");
        ((TextView) login.findViewById(R.id.login_pwd)).setText("Oa@123456");
        ((android.widget.CheckBox) login.findViewById(R.id.login_privacy)).setChecked(true);
        // Login signs in to OA and then to IM, so the test waits for the IM login user to be im_u1
        // before building the main screen.
        click(login.findViewById(R.id.btn_login));
        waitFor(() -> "im_u1".equals(TUILogin.getLoginUser()));
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The Messages tab is picked by its label.
        tap(main.getWindow().getDecorView(), "消息");
        return main;
    }

    static Intent next() {
        // Waits until some activity start is queued, then pops the oldest one. A start that was
        // queued earlier and never consumed is returned first.
        waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the screen the intent names. */
    static Activity open(Intent intent) throws ClassNotFoundException {
        // Loads the class the intent names and runs it through create, start and resume with that
        // intent, because Robolectric does not launch it on its own.
        Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /** A custom message (businessID, text, link) that a colleague sends to zhangsan. */
    static void receive(String from, String businessID, String text, String link) {
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        json.addProperty("businessID", businessID);
        json.addProperty("text", text);
        json.addProperty("link", link);
        // The JSON goes to im_u1 as the UTF-8 bytes of a one-to-one custom message.
        IMServer.get().sendMessage(from, V2TIMManager.getMessageManager().createCustomMessage(json.toString().getBytes(StandardCharsets.UTF_8)), "im_u1", null);
    }

    @Test
    public void startChatWithColleagueSendTwoMessagesAndSeeThemRead() throws Exception {
        Activity main = openMessages();
        MainMsgFragment msg = (MainMsgFragment) ((MainActivity) main).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainMsgFragment).findFirst().get();
        // The title bar image of the Messages fragment opens the popup holding 发起会话.
        click(msg.getView().findViewById(R.id.main_title_bar_image));
        tap(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "发起会话");
        Activity pick = open(next());
        tap(pick.getWindow().getDecorView(), "李四");
        Activity chat = open(next());
        EditText input = first(chat.getWindow().getDecorView(), EditText.class);
        for (String text : new String[]{"你好", "下午开会"}) {
            input.setText(text);
            tap(chat.getWindow().getDecorView(), "发送");
        }
        waitFor(() -> shows(chat, "下午开会"));
        // Both sent messages show, and they stay 未读 until the peer reads them.
        assertTrue(shows(chat, "你好") && shows(chat, "未读"));
        // Marks the chat read from im_u2's side, which should turn 未读 into 已读.
        IMServer.get().markRead("im_u2", "im_u1", null);
        waitFor(() -> shows(chat, "已读"));
        chat.finish();
        // Finishing the chat returns to the conversation list.
        waitFor(() -> shows(main, "下午开会")); // the conversation list: 李四 and the last message
        assertTrue(shows(main, "李四"));
    }

    @Test
    @Config(qualifiers = "w400dp-h1200dp") // all three cards on screen
    public void oaCardsShowByTypeAndOpenTheirPages() throws Exception {
        Activity main = openMessages();
        // Each card's link JSON carries an operation_type. The assertions below check the approval
        // and meeting labels, the approval button title, and the file card's name and size.
        receive("im_u2", "text_link", "请审批王五的请假", "{\"operation_type\":3,\"button_title\":\"去审批\"}");
        receive("im_u2", "text_link", "周会 10:00", "{\"operation_type\":8}");
        // The file URL points at the local test server.
        String url = server.baseUrl() + "files/report.pdf";
        receive("im_u2", "user_entry", "分享了文件", "{\"fileUrl\":\"" + url + "\",\"fileName\":\"report.pdf\",\"size\":\"12KB\"}");
        tapShowing(main, "李四"); // the row shows the name and the time in one text
        Activity chat = open(next());
        View root = chat.getWindow().getDecorView();
        waitFor(() -> shows(root, "report.pdf"));
        assertTrue(shows(chat, "审批") && shows(chat, "去审批") && shows(chat, "会议") && shows(chat, "12KB"));
        tap(root, "周会 10:00");
        Intent card = next();
        assertEquals("com.zm.oa_android.activity.BlankActivity", card.getComponent().getClassName());
        // The card's link JSON is passed on unchanged as the data extra.
        assertEquals("{\"operation_type\":8}", card.getStringExtra("data"));
        tap(root, "report.pdf");
        Intent file = next();
        assertEquals("com.zm.oa_android.activity.cloud.PreviewCloudActivity", file.getComponent().getClassName());
        // The file card passes its fileUrl to the cloud preview screen.
        assertEquals(url, file.getStringExtra("url"));
        receive("im_u2", "text_link", "李四提交了周报", "{\"operation_type\":19,\"report_id\":\"r1\"}");
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ; // login's main screen
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the cards take one tap in 800 ms
        tap(root, "李四提交了周报");
        Activity report = open(next());
        // The report screen loads the content of report r1 from the OA server.
        waitFor(() -> shows(report, "完成客户回访12家"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the cards' tap lock is shared: free it for the next test
    }

    /** A task card opens the task only for its members; to anyone else it says why not. */
    @Test
    public void taskCardOpensTheTaskOnlyForItsMembers() throws Exception {
        Activity main = openMessages();
        // zhangsan belongs to task t1 but not to t8, as the toast and the opened task below show.
        receive("im_u2", "text_link", "请处理任务：整理季度报告", "{\"operation_type\":18,\"task_id\":\"t1\"}");
        receive("im_u2", "text_link", "请处理任务：采购服务器", "{\"operation_type\":18,\"task_id\":\"t8\"}");
        tapShowing(main, "李四"); // the row shows the name and the time in one text
        Activity chat = open(next());
        View root = chat.getWindow().getDecorView();
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ; // login's main screen
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the cards take one tap in 800 ms
        tapShowing(root, "采购服务器"); // a part of the card's text (请处理任务：采购服务器)
        waitFor(() -> "您不是该任务的成员，无权查看".equals(ShadowToast.getTextOfLatestToast()));
        // No screen opens for a non-member.
        assertEquals(null, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Waits out the shared tap lock again before tapping the second card.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tapShowing(root, "整理季度报告");
        Intent task = next();
        assertEquals("com.zm.oa_android.activity.process.TaskDetailsActivity", task.getComponent().getClassName());
        assertEquals("t1", task.getStringExtra("taskId"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the cards' tap lock is shared: free it for the next test
    }

    /** zhangsan sends 李四 a picture (taken in the album) and a file; both show in his chat and in 李四's. */
    @Test
    public void pictureAndFileShowInTheChatOnBothSides() throws Exception {
        Activity chat = ChatGroupsTest.chatWith("im_u2", null, "李四");
        ChatGroupsTest.more(chat, "图片");
        View album = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(album, "拍照");
        // The camera intent is captured instead of run; its EXTRA_OUTPUT URI names where the photo
        // is expected.
        ShadowActivity.IntentForResult camera = Shadows.shadowOf(chat).getNextStartedActivityForResult();
        Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File taken = new File(chat.getExternalFilesDir(Environment.DIRECTORY_PICTURES), photo.getLastPathSegment());
        // A real PNG is written under the URI's last path segment in the external pictures dir.
        writePng(taken);
        Shadows.shadowOf(chat.getContentResolver()).registerInputStreamSupplier(photo, () -> { // what the FileProvider reads
            try {
                return new FileInputStream(taken);
            } catch (FileNotFoundException e) {
                throw new AssertionError(e);
            }
        });
        // The result carries no data, as is usual for a camera that writes to EXTRA_OUTPUT.
        Shadows.shadowOf(chat).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // (1/9) shows one picture picked.
        tap(album, "完成(1/9)");
        File report = new File(chat.getCacheDir(), "周报.txt");
        Files.write(report.toPath(), "本周完成客户回访".getBytes(StandardCharsets.UTF_8));
        ChatGroupsTest.more(chat, "文件");
        Shadows.shadowOf(chat).receiveResult(ChatGroupsTest.started(Intent.ACTION_GET_CONTENT), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(report)));
        waitFor(() -> shows(chat, "周报.txt") && showsPicture(chat));
        // Logs in as im_u2 on the same IM SDK with a signature that expires one hour from now,
        // then builds the one-to-one chat with im_u1 to see the same messages from the other side.
        V2TIMManager.getInstance().login("im_u2", "oasig:im_u2:" + (System.currentTimeMillis() / 1000 + 3600), null); // 李四's phone
        Activity peer = Robolectric.buildActivity(com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity.class,
                new Intent().putExtra("chatId", "im_u1").putExtra("chatName", "张三")).setup().get();
        waitFor(() -> shows(peer, "周报.txt") && showsPicture(peer));
    }

    /** True when a picture message's image shows in the chat. */
    static boolean showsPicture(Activity chat) {
        return picture(chat.getWindow().getDecorView());
    }

    private static boolean picture(View v) {
        // Depth-first search for an ImageView described as [图片] that has a drawable, so a picture
        // that has not loaded yet does not count.
        if (v instanceof ImageView && "[图片]".equals(v.getContentDescription()) && ((ImageView) v).getDrawable() != null) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (picture(((ViewGroup) v).getChildAt(i))) return true;
            }
        }
        return false;
    }

    static void writePng(File file) throws Exception {
        // Creates the parent directories first, then writes an 8×8 ARGB bitmap as a PNG at quality
        // 100, giving a file that decodes as a real image.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T first(View v, Class<T> type) {
        // Pre-order depth-first search: v itself is checked before its children, which are
        // searched in order. Returns null when no view matches.
        if (type.isInstance(v)) return (T) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = first(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}

package com.zm.oa_android.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ld.base.test.DebugTestUtil;
import com.tencent.imsdk.message.FileElement;
import com.tencent.imsdk.v2.IMServer;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.timcommon.util.ImageUtil;
import com.zm.im_base.DBManager;
import com.zm.im_base.TLImRoomDatabase;
import com.zm.im_base.table.TLMessage;
import com.zm.oa_android.OaTestBase;
import com.zm.oa_android.db_room.DBIMManager;
import com.zm.oa_android.service.DataFeedbackService;
import com.zm.oa_android.utli.MKVManger;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The local chat cache and its sync with the IM and the server's history; lost chat media. */
public class ChatCacheTest extends OaTestBase {

    static boolean continuous(String uid, long timeOrSeq) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> DBManager.INSTANCE.checkMessageTimeIsBetweenContinuousTime(uid, timeOrSeq, cont));
    }

    static void tag(String uid, long newest, long oldest) throws InterruptedException {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> DBManager.INSTANCE.updateMessageHistoryLocalTimeTag(uid, newest, oldest, cont));
    }

    /** As on a fresh start of the app: no chat cache open, no sync left running by an earlier test's login. */
    @Before
    public void freshStart() throws Exception {
        DBManager.INSTANCE.logout();
        Field loading = DBIMManager.class.getDeclaredField("isLoading");
        loading.setAccessible(true);
        loading.set(null, false);
    }

    @Test
    public void historyTagsWidenAndTellWhatIsCachedWithoutGaps() throws Exception {
        MKVManger.putIMEnCode("im_u1");
        tag("im_u2", 100L, 50L);
        assertEquals(true, continuous("im_u2", 70L));
        assertEquals(false, continuous("im_u2", 120L));
        tag("im_u2", 80L, 30L); // a newer tag only grows, an older one only shrinks
        assertEquals(true, continuous("im_u2", 40L) && continuous("im_u2", 100L));
        assertEquals(false, continuous("im_u2", -1L)); // the oldest message is not reached yet
        tag("im_u2", -1L, -1L); // both ends reached: the whole history is cached
        assertEquals(true, continuous("im_u2", 5L) && continuous("im_u2", -2L));
    }

    /**
     * After the IM login the cache takes the IM's chats with their messages, then the server's older sessions,
     * and a session only the server holds opens with its messages.
     */
    @Test
    public void afterLoginTheCacheHoldsImChatsAndServerHistory() throws Exception {
        IMServer.get().sendMessage("im_u2", V2TIMManager.getMessageManager().createTextMessage("明天见"), "im_u1", null);
        Activity main = ChatTest.openMessages();
        waitFor(() -> DBManager.INSTANCE.getSyncType() == 2 && DBManager.INSTANCE.getSyncTLIMType() == 1);
        TLImRoomDatabase db = TLImRoomDatabase.Companion.getDatabase();
        waitFor(() -> db.messageDao().getMessageList("im_u2").stream().anyMatch(m -> "明天见".equals(m.getElementDescriptions())));
        waitFor(() -> db.sessionDao().getSession("im_u3") != null); // 王五's chat is only on the OA server
        FileElement last = (FileElement) db.sessionDao().getSession("im_u3").getTlLastMessage().getMessageBaseElements().get(0);
        assertEquals("说明.txt", last.getFileName());
        waitFor(() -> shows(main, "王五") && shows(main, "说明.txt")); // the Messages list shows the cached session
        for (int i = 0; i < 2; i++) { // opened first, its messages come from the server into the cache, then from there
            tapShowing(main, "王五");
            Activity chat = ChatTest.open(ChatTest.next());
            waitFor(() -> shows(chat, "季度报表已发你") && shows(chat, "说明.txt"));
            chat.finish();
        }
    }

    static String status(String messageId, String account) {
        for (JsonElement e : server.store.list("imMessageSources")) {
            JsonObject s = e.getAsJsonObject();
            if (messageId.equals(s.get("mongoId").getAsString()) && account.equals(s.get("userId").getAsString())) {
                return s.get("messageStatus").getAsString();
            }
        }
        return null;
    }

    /** Files lost on the IM service: the copy on this device goes back to the server, the missing one is reported. */
    @Test
    public void lostChatMediaIsSentBackOrReportedMissing() throws Exception {
        ChatTest.openMessages();
        waitFor(() -> {
            Intent i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            return i != null && DataFeedbackService.class.getName().equals(i.getComponent().getClassName());
        });
        File kept = new File(TUIConfig.getFileDownloadDir() + "f_q1_report");
        kept.getParentFile().mkdirs();
        Files.write(kept.toPath(), "Q1".getBytes());
        DebugTestUtil.INSTANCE.testModifyMsgInvalid(false, "im_u3", "im_u1", 2L, 11002L, 1699000060L, null);
        DebugTestUtil.INSTANCE.testModifyMsgInvalid(false, "im_u3", "im_u1", 3L, 11003L, 1699000120L, null);
        waitFor(() -> "0".equals(status("imm2", "im_u1")) && "0".equals(status("imm3", "im_u1")));
        Robolectric.buildService(DataFeedbackService.class).create().startCommand(0, 1);
        waitFor(() -> "1".equals(status("imm2", "im_u1")) && "2".equals(status("imm3", "im_u1")));
        assertEquals("0", status("imm2", "im_u3")); // 王五's own device has not answered
        assertTrue(server.store.find("imMessages", "id", "imm2").get("msgContent").getAsString().contains(server.baseUrl()));
    }

    /**
     * A picture 李四 sent in 2023 is lost on the IM service: this device sends its copy back, and once the
     * copy here is deleted too, opening the chat fetches the picture again from the back end's copy.
     */
    @Test
    public void lostPictureIsFetchedAgainWhenTheChatOpens() throws Exception {
        File sent = new File(RuntimeEnvironment.getApplication().getCacheDir(), "合影.png");
        ChatTest.writePng(sent);
        V2TIMMessage picture = V2TIMManager.getMessageManager().createImageMessage(sent.getPath());
        IMServer.get().sendMessage("im_u2", picture, "im_u1", null, 1699000300L);
        File local = new File(ImageUtil.generateImagePath(picture.getImageElem().getImageList().get(0).getUUID(), 1));
        Activity main = ChatTest.openMessages();
        tapShowing(main, "李四");
        Activity chat = ChatTest.open(ChatTest.next());
        waitFor(local::exists);
        chat.finish();
        server.store.list("imFiles").remove(0); // gone from the IM service's storage
        DebugTestUtil.INSTANCE.testModifyMsgInvalid(false, "im_u2", "im_u1", picture.getSeq(), picture.getRandom(), picture.getTimestamp(), null);
        String id = server.store.find("imMessages", "msgKey", picture.getMsgID()).get("id").getAsString();
        waitFor(() -> "0".equals(status(id, "im_u1")));
        Robolectric.buildService(DataFeedbackService.class).create().startCommand(0, 1);
        waitFor(() -> "1".equals(status(id, "im_u1")));
        assertTrue(local.delete());
        tapShowing(main, "李四");
        ChatTest.open(ChatTest.next());
        waitFor(local::exists);
    }
}

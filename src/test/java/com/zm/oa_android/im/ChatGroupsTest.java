/*
 * Drives the app's group features end to end under Robolectric. Each test logs in through
 * ChatTest.openMessages, seeds the in-memory IMServer or the OA test server's store, then taps
 * through screens by their visible labels. ChatTest.next pops the oldest started intent still
 * queued and open builds that activity, so taps that start screens and the calls that open them
 * must stay in the same order; started instead skips intents until one with a given action.
 * Outcomes are checked on screen with shows and in server state, through group for IM groups and
 * server.store lists for OA records such as virtualCalls and expressions.
 */
package com.zm.oa_android.im;

import static com.zm.oa_android.im.ChatTest.next;
import static com.zm.oa_android.im.ChatTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.tencent.imsdk.v2.IMServer;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.timcommon.component.dialog.AudioPhoneDialog;
import com.zm.oa_android.OaTestBase;
import com.zm.oa_android.weight.InputSearchView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Discussion groups and members, group members, join requests, group search, virtual calls,
 * a Tencent Meeting tip, stickers, the server chat search.
 */
@Config(qualifiers = "w400dp-h1200dp")
public class ChatGroupsTest extends OaTestBase {

    /** Logged in as zhangsan; a colleague (or a group) writes first; opens that chat from the Messages tab. */
    static Activity main;

    /**
     * Sends one message to im_u1 for a one-to-one chat, or to the group when groupID is given, so
     * a conversation row with the title appears in the Messages list. Tapping that row queues the
     * chat screen, which next and open then build. main is kept in the static field so later steps
     * can tap other rows of the same list.
     */
    static Activity chatWith(String from, String groupID, String title) throws Exception {
        main = ChatTest.openMessages();
        // sendMessage takes either a receiver user ID or a group ID, and the other one is null.
        IMServer.get().sendMessage(from, V2TIMManager.getMessageManager().createTextMessage("你好"), groupID == null ? "im_u1" : null, groupID);
        tapShowing(main, title); // a conversation row shows the name and the time in one text
        return open(next());
    }

    /** Picks an entry of the chat's "more" menu. */
    static void more(Activity chat, String action) {
        // The more button opens a popup window.
        tap(chat, "更多");
        // The action is looked up only in the latest popup's content view, so a view with the same
        // label elsewhere on the chat screen is not hit.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), action);
    }

    /**
     * Types the text into the EditText inside the InputSearchView and fires IME_ACTION_SEARCH, as
     * the keyboard's search key would.
     */
    static void search(Activity activity, int id, String text) {
        EditText input = ((InputSearchView) activity.findViewById(id)).getEditText();
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The next screen started with this action (others started meanwhile are skipped). */
    static Intent started(String action) {
        // A one-slot array, because the lambda may only capture effectively final locals. waitFor
        // polls until a matching intent is popped. Each non-matching intent popped along the way
        // is dropped from the queue, so a later next will not see it.
        Intent[] found = new Intent[1];
        waitFor(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && action.equals(i.getAction())) found[0] = i;
            return found[0] != null;
        });
        return found[0];
    }

    static V2TIMGroupInfo group(String keyword) {
        // Searches the groups visible to im_u1 by keyword and takes the first hit, or null when
        // nothing matches. Callers dereference the result, so a missing group fails as a
        // NullPointerException rather than as an assertion.
        List<V2TIMGroupInfo> found = IMServer.get().searchGroups("im_u1", keyword);
        return found.isEmpty() ? null : found.get(0);
    }

    @Test
    public void discussionGroupStartsFromAChatWithThePeerPicked() throws Exception {
        Activity chat = chatWith("im_u2", null, "李四");
        more(chat, "发起群聊");
        Activity pick = open(next());
        waitFor(() -> shows(pick, "王五") && shows(pick, "确定（1）")); // 李四 comes picked
        tap(pick, "王五");
        // The picker from a one-to-one chat starts with the peer already picked, so one more tap
        // turns (1) into (2).
        tap(pick, "确定（2）");
        waitFor(pick::isFinishing);
        // The group is looked up by the picked colleague's name, which relies on the default group
        // name containing it.
        V2TIMGroupInfo g = group("王五");
        // Three members: im_u1 as owner, the preset peer, and the one picked.
        assertEquals(3, g.getMemberCount());
        assertEquals("im_u1", g.getOwner());
        assertEquals("Work", g.getGroupType());
    }

    /** A group of four picks gets a default name cut to the IM group name's 30 bytes. */
    @Test
    public void discussionGroupOfManyGetsANameOfAtMostThirtyBytes() throws Exception {
        Activity chat = chatWith("im_u2", null, "李四");
        more(chat, "发起群聊");
        Activity pick = open(next());
        waitFor(() -> shows(pick, "孙七") && shows(pick, "确定（1）"));
        tap(pick, "王五");
        tap(pick, "赵六");
        tap(pick, "孙七");
        // (4) counts the preset peer plus the three taps.
        tap(pick, "确定（4）");
        waitFor(pick::isFinishing);
        String name = group("王五").getGroupName();
        // UTF-8 bytes are counted, not chars. A Chinese character takes three bytes, so 30 bytes
        // hold at most ten of them. The name is passed as the assertion message so that a failure
        // shows it.
        assertTrue(name, name.getBytes(StandardCharsets.UTF_8).length <= 30);
    }

    @Test
    public void groupMembersShowAndSearchOpensAProfile() throws Exception {
        Activity chat = chatWith("im_u2", "@TGS#rd", "研发部讨论组");
        more(chat, "群成员");
        Activity members = open(next());
        waitFor(() -> shows(members, "王五"));
        // The seeded group holds three members: im_u1 and the two others.
        assertTrue(shows(members, "群成员（3）") && shows(members, "张三") && shows(members, "李四"));
        tap(members, "搜索");
        Activity search = open(next());
        ((InputSearchView) search.findViewById(com.zm.oa_android.R.id.search)).getEditText().setText("王");
        // Here, typing into the field alone filters the list; no search key is sent.
        waitFor(() -> shows(search, "王五"));
        assertFalse(shows(search, "李四"));
        tap(search, "王五");
        Intent profile = next();
        assertTrue(profile.getComponent().getClassName().endsWith(".FriendProfileActivity"));
        // The profile is opened by IM user ID, which is im_u3 for the member tapped.
        assertEquals("im_u3", profile.getStringExtra("chatId"));
    }

    /** Mentioning members (@): the picked members come back in the order picked and are written into the message. */
    @Test
    public void pickedMembersAreMentionedInTheOrderPicked() throws Exception {
        Activity chat = chatWith("im_u2", "@TGS#rd", "研发部讨论组");
        more(chat, "@成员");
        Intent picking = next();
        Activity pick = open(picking);
        waitFor(() -> shows(pick, "所有人") && shows(pick, "王五"));
        tap(pick, "王五");
        tap(pick, "李四");
        tap(pick, "确定（2）");
        // The picker finishes with result code 3, not RESULT_OK. The code is passed through
        // unchanged.
        assertEquals(3, shadowOf(pick).getResultCode());
        // Robolectric does not route a result between activities that were built separately, so
        // the result is delivered by hand with the original request intent.
        shadowOf(chat).receiveResult(picking, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        // Each mention is written as @, the name and a space, in tap order.
        assertEquals("@王五 @李四 ", ChatTest.first(chat.getWindow().getDecorView(), EditText.class).getText().toString());
    }

    /** Opens the requests to join zhangsan's groups: Contacts, 新的朋友, 入群申请. */
    static Activity joinRequests() throws Exception {
        // This uses a local main, so the static main field keeps whatever chatWith last set.
        Activity main = ChatTest.openMessages();
        tap(main, "通讯录");
        tap(main, "新的朋友");
        Activity friends = open(next());
        tap(friends, "入群申请");
        return open(next());
    }

    @Test
    public void joinRequestIsAcceptedAfterLookingAtTheApplicant() throws Exception {
        Activity requests = joinRequests();
        waitFor(() -> shows(requests, "赵六") && shows(requests, "孙七"));
        assertTrue(shows(requests, "申请加入群\"技术交流群\""));
        tap(requests, "赵六");
        Activity details = open(next());
        waitFor(() -> shows(details, "E004")); // the applicant's staff card from the OA server
        assertTrue(shows(details, "赵六申请加入群聊") && shows(details, "示例科技有限公司"));
        tap(details, "同意");
        waitFor(details::isFinishing);
        // Accepting grows the seeded group from 2 to 3 members; the refusal test expects 2,
        // unchanged.
        assertEquals(3, group("技术交流群").getMemberCount());
        // The accepted request leaves the list while the other one stays.
        waitFor(() -> !shows(requests, "赵六") && shows(requests, "孙七"));
    }

    /** An applicant whose rank has no level shows the rank alone. */
    @Test
    public void applicantsRankWithoutALevelShowsNoNull() throws Exception {
        // Removes user_level from u4's record in the OA store before the app fetches it.
        server.store.user("u4").remove("user_level");
        Activity requests = joinRequests();
        tap(requests, "赵六");
        Activity details = open(next());
        waitFor(() -> shows(details, "E004"));
        // The rank P still shows on its own, and no text reads null, as plain string concatenation
        // of a missing level would produce.
        assertTrue(find(details.getWindow().getDecorView(), "P") != null);
        assertFalse(shows(details, "null"));
    }

    @Test
    public void refusedRequestLeavesTheGroupAsItWas() throws Exception {
        Activity requests = joinRequests();
        tap(requests, "孙七");
        Activity details = open(next());
        tap(details, "拒绝");
        waitFor(details::isFinishing);
        assertEquals("你拒绝了孙七的入群申请", ShadowToast.getTextOfLatestToast());
        assertEquals(2, group("技术交流群").getMemberCount());
        // Rebuilding the requests screen reloads the list from the server, so the refused request
        // must be gone there and not only hidden.
        Activity again = open(new Intent(requests, requests.getClass()));
        waitFor(() -> shows(again, "赵六"));
        assertFalse(shows(again, "孙七"));
    }

    @Test
    public void groupFoundByNameGetsAJoinRequest() throws Exception {
        Activity main = ChatTest.openMessages();
        tap(main, "通讯录");
        tap(main, "我的好友");
        Activity friends = open(next());
        tap(friends, "添加");
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "添加群组");
        open(next()); // TUIKit's add page hands groups on to the app's group search
        Activity add = open(next());
        // An empty query is refused with a toast.
        search(add, com.zm.oa_android.R.id.input_search, "");
        assertEquals("搜索内容不可为空", ShadowToast.getTextOfLatestToast());
        search(add, com.zm.oa_android.R.id.input_search, "研发"); // a discussion group: invite only
        waitFor(() -> shows(add, "没有找到相关群组"));
        search(add, com.zm.oa_android.R.id.input_search, "羽毛球");
        // A found group shows its ID after the ID: prefix.
        waitFor(() -> shows(add, "ID:@TGS#sport"));
        tap(add, "申请加入");
        Activity send = open(next());
        assertTrue(shows(send, "羽毛球俱乐部"));
        tap(send, "发送");
        waitFor(send::isFinishing);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, group("羽毛球俱乐部").getMemberCount()); // waits for the owner
    }

    @Test
    public void colleagueIsCalledOnAVirtualNumber() throws Exception {
        // Placing the call needs CALL_PHONE, so the permission is granted first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Activity chat = chatWith("im_u2", null, "李四");
        more(chat, "电话");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AudioPhoneDialog);
        View phone = ShadowDialog.getLatestDialog().findViewById(com.tencent.qcloud.tuikit.timcommon.R.id.phone);
        waitFor(phone::isEnabled);
        click(phone);
        Intent call = started(Intent.ACTION_CALL);
        // The dialed number is the virtual number from the OA server, and the call is recorded
        // exactly once in virtualCalls.
        assertEquals("tel:17100000002", call.getDataString());
        assertEquals(1, server.store.list("virtualCalls").size());
        more(chat, "虚拟号码");
        Activity numbers = open(next());
        // The virtual number list then shows the number just used.
        waitFor(() -> shows(numbers, "17100000002"));
    }

    /** Picks a picture of these bytes on the sticker page's "添加". */
    static void addSticker(Activity page, String bytes) throws Exception {
        // The file's content is just the label's bytes, not a real image; the label also makes
        // each file name distinct.
        java.io.File file = new java.io.File(page.getCacheDir(), bytes + ".png");
        java.nio.file.Files.write(file.toPath(), bytes.getBytes());
        tap(page, "添加");
        // started skips any other screens started meanwhile. The picker result is then fed back by
        // hand as a file URI with RESULT_OK.
        Intent pick = started(Intent.ACTION_GET_CONTENT);
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
    }

    /** The titles of a list's rows, top first. */
    static List<String> rows(Activity page) {
        // Only attached children are read, so rows scrolled off screen are missing. Each row's
        // title is its first TextView in depth-first order.
        androidx.recyclerview.widget.RecyclerView list = ChatTest.first(page.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class);
        List<String> titles = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) titles.add(ChatTest.first(list.getChildAt(i), android.widget.TextView.class).getText().toString());
        return titles;
    }

    @Test
    public void stickersUploadListPinAndDelete() throws Exception {
        Activity chat = chatWith("im_u2", null, "李四");
        more(chat, "表情");
        Activity page = open(next());
        addSticker(page, "one");
        waitFor(() -> rows(page).size() == 1);
        addSticker(page, "two");
        waitFor(() -> rows(page).size() == 2);
        List<String> names = rows(page); // the newest first
        assertEquals(2, server.store.list("expressions").size());
        androidx.recyclerview.widget.RecyclerView list = ChatTest.first(page.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class);
        // Row 1 is the older sticker, since the newest is listed first; pinning it should move it
        // to the top.
        click(find(list.getChildAt(1), "管理"));
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "置顶");
        // names.get(1) is the sticker that sat second before pinning.
        waitFor(() -> rows(page).get(0).equals(names.get(1)));
        // After pinning, row 1 holds the other sticker, so this deletes the newer one.
        click(find(list.getChildAt(1), "管理"));
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(menu, "删除");
        // Deleting takes two taps in the same popup, with 确认删除 after 删除.
        tap(menu, "确认删除");
        waitFor(() -> rows(page).size() == 1);
        // Only the pinned sticker remains, both on screen and in the server store.
        assertEquals(names.get(1), rows(page).get(0));
        assertEquals(1, server.store.list("expressions").size());
    }

    @Test
    public void chatRecordsAreFoundOnTheServerAndInOneChat() throws Exception {
        Activity main = ChatTest.openMessages();
        // Three one-to-one messages from im_u2, two of them containing 周报, plus one group message
        // containing it. The global search should therefore count 2 records in one chat and 1 in
        // the group.
        for (String text : new String[]{"周报已交", "周报明天交", "午饭吃什么"}) {
            IMServer.get().sendMessage("im_u2", V2TIMManager.getMessageManager().createTextMessage(text), "im_u1", null);
        }
        IMServer.get().sendMessage("im_u3", V2TIMManager.getMessageManager().createTextMessage("组里的周报"), null, "@TGS#rd");
        tap(main, "搜索");
        Activity search = open(next());
        ChatTest.first(search.getWindow().getDecorView(), EditText.class).setText("周报");
        // The first Button on the search screen starts the search.
        click(ChatTest.first(search.getWindow().getDecorView(), android.widget.Button.class));
        tap(search, "聊天记录");
        Activity records = open(next());
        waitFor(() -> shows(records, "2条相关聊天记录"));
        assertTrue(shows(records, "李四") && shows(records, "研发部讨论组") && shows(records, "1条相关聊天记录"));

        // The second half searches inside one chat through the row left on the static main screen.
        tapShowing(main, "李四");
        Activity chat = open(next());
        more(chat, "查找聊天记录");
        Activity inChat = open(next());
        EditText input = inChat.findViewById(com.tencent.qcloud.tuikit.tuisearch.R.id.edt_search);
        input.setText("周报");
        // The in-chat search field reacts to an Enter key-up event.
        input.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER));
        waitFor(() -> shows(inChat, "周报明天交"));
        assertTrue(shows(inChat, "周报已交"));
        // Only this chat's matches show: neither the message without the word nor the group's
        // message.
        assertFalse(shows(inChat, "午饭") || shows(inChat, "组里的周报"));
    }

    /** Taps the grid's tile at this position (members first, then the add and remove tiles). */
    static void tile(Activity members, int position) {
        // Tiles appear only after members load, so this waits until the grid has more attached
        // children than position. Positions count attached children only.
        androidx.recyclerview.widget.RecyclerView grid = members.findViewById(com.zm.oa_android.R.id.recycle);
        waitFor(() -> grid.getChildCount() > position);
        click(grid.getChildAt(position));
    }

    @Test
    public void ownerRemovesAndAddsMembersButNotHimselfOrMembersTwice() throws Exception {
        Activity chat = chatWith("im_u2", "@TGS#rd", "研发部讨论组");
        more(chat, "群成员");
        Activity members = open(next());
        waitFor(() -> shows(members, "王五"));
        // With three members, tiles 0 to 2 are the members, 3 is add and 4 is remove. After one
        // removal, add moves to 2.
        tile(members, 4); // remove
        Activity remove = open(next());
        waitFor(() -> shows(remove, "李四"));
        tap(remove, "张三"); // the owner stays
        assertTrue(shows(remove, "确定") && !shows(remove, "确定（"));
        tap(remove, "李四");
        tap(remove, "确定（1）");
        waitFor(() -> group("研发部").getMemberCount() == 2);
        waitFor(() -> !shows(members, "李四"));
        tile(members, 2); // add
        Activity add = open(next());
        waitFor(() -> shows(add, "赵六"));
        // Tapping an existing member is not counted, so the button reads (1) for the single new
        // pick.
        tap(add, "王五"); // already in the group
        tap(add, "赵六");
        tap(add, "确定（1）");
        waitFor(() -> group("研发部").getMemberCount() == 3);

        // A Public group owned by im_u2, with im_u1 as a plain member.
        IMServer.get().createGroup("im_u2", "@TGS#book", "读书会", "Public", 1, java.util.Arrays.asList("im_u1"));
        IMServer.get().sendMessage("im_u2", V2TIMManager.getMessageManager().createTextMessage("新书"), null, "@TGS#book");
        // main is the static screen from chatWith; the new group's row appears there once its
        // message arrives.
        tapShowing(main, "读书会"); // its conversation row
        Activity book = open(next());
        more(book, "群成员");
        Activity bookMembers = open(next());
        androidx.recyclerview.widget.RecyclerView grid = bookMembers.findViewById(com.zm.oa_android.R.id.recycle);
        waitFor(() -> shows(bookMembers, "李四") && shows(bookMembers, "张三"));
        assertEquals(2, grid.getChildCount()); // no "add" in a public group, no "remove" for a member
    }

    @Test
    public void ownerRemovingFromAPublicGroupSeesTheMembersLeft() throws Exception {
        // Here im_u1 owns a Public group of three, so after the three member tiles the grid holds
        // only the remove tile, at position 3.
        IMServer.get().createGroup("im_u1", "@TGS#club", "羽毛球会", "Public", 1, java.util.Arrays.asList("im_u2", "im_u3"));
        Activity chat = chatWith("im_u2", "@TGS#club", "羽毛球会");
        more(chat, "群成员");
        Activity members = open(next());
        waitFor(() -> shows(members, "王五"));
        assertTrue(shows(members, "群成员（3）"));
        tile(members, 3); // remove: the only tile in a public group
        Activity remove = open(next());
        waitFor(() -> shows(remove, "李四"));
        tap(remove, "李四");
        tap(remove, "确定（1）");
        // The open members screen updates both the list and the count after the removal.
        waitFor(() -> !shows(members, "李四") && shows(members, "群成员（2）"));
    }

    @Test
    public void groupCallGoesToThePickedColleagueNotToOneself() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Activity chat = chatWith("im_u2", "@TGS#rd", "研发部讨论组");
        more(chat, "电话");
        Activity pick = open(next());
        waitFor(() -> shows(pick, "王五"));
        View call = pick.findViewById(com.zm.oa_android.R.id.button);
        tap(pick, "张三");
        click(call); // oneself can't be picked: no call
        // No virtual call is requested while only oneself is tapped.
        assertEquals(0, server.store.list("virtualCalls").size());
        tap(pick, "王五");
        click(call);
        // After picking 王五, the number dialed is his virtual number. The recorded call's sendType
        // is 1.
        assertEquals("tel:17100000003", started(Intent.ACTION_CALL).getDataString());
        assertEquals(1, server.store.list("virtualCalls").get(0).getAsJsonObject().get("sendType").getAsInt());
    }

    /** A Tencent Meeting tip from 李四, shown in his chat; returns the tip's text view. */
    static android.widget.TextView meetingTip() throws Exception {
        Activity main = ChatTest.openMessages();
        // A custom message with the meeting-tip business ID and an empty link.
        ChatTest.receive("im_u2", "tencent_meet_tip", "李四邀请你加入腾讯会议", "");
        tapShowing(main, "李四");
        Activity chat = open(next());
        waitFor(() -> shows(chat, "邀请你加入"));
        // The returned view is the one whose text carries the invitation and its clickable span.
        return showing(chat.getWindow().getDecorView(), "邀请你加入");
    }

    static void tapSpan(android.widget.TextView view) {
        // The text must be a Spanned with at least one ClickableSpan, or the cast or the index
        // fails. The first span's onClick runs directly, and the main looper is then idled so that
        // work it posts runs before the test checks results.
        android.text.Spanned text = (android.text.Spanned) view.getText();
        text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)[0].onClick(view);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void meetingTipHandsALoginLinkToTheMeetingApp() throws Exception {
        android.content.pm.PackageInfo app = new android.content.pm.PackageInfo();
        app.packageName = "com.tencent.wemeet.app";
        // Registers a package under the meeting app's name with Robolectric's package manager, so
        // the app sees it as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        tapSpan(meetingTip());
        Intent view = started(Intent.ACTION_VIEW);
        // The view link opens the in-meeting page with a login ticket and ends with the user's
        // email parameter.
        assertTrue(view.getDataString().startsWith("wemeet://page/inmeeting?sso_ticket="));
        assertTrue(view.getDataString().endsWith("&email=zhangsan@demo.example"));
    }

    @Test
    public void meetingTipWithoutTheMeetingAppAsksToInstallIt() throws Exception {
        tapSpan(meetingTip());
        // No such package is installed here, so the tap shows a toast instead of starting a
        // screen.
        assertEquals("请先安装腾讯会议", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchInAGroupChatNarrowsToThePickedSender() throws Exception {
        Activity chat = chatWith("im_u2", "@TGS#rd", "研发部讨论组");
        IMServer.get().sendMessage("im_u2", V2TIMManager.getMessageManager().createTextMessage("李四的周报"), null, "@TGS#rd");
        IMServer.get().sendMessage("im_u3", V2TIMManager.getMessageManager().createTextMessage("王五的周报"), null, "@TGS#rd");
        more(chat, "查找聊天记录");
        Activity search = open(next());
        EditText input = search.findViewById(com.tencent.qcloud.tuikit.tuisearch.R.id.edt_search);
        input.setText("周报");
        input.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER));
        waitFor(() -> shows(search, "李四的周报") && shows(search, "王五的周报"));
        tap(search, "发送人");
        Intent picking = next();
        Activity pick = open(picking);
        waitFor(() -> shows(pick, "王五"));
        tap(pick, "王五");
        // (1/3) counts the picked senders out of the group's three members.
        tap(pick, "确定（1/3）");
        // The sender pick is handed back by hand, as in the mention test.
        shadowOf(search).receiveResult(picking, shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        waitFor(() -> !shows(search, "李四的周报") && shows(search, "王五的周报"));
    }

    /** A time range tapped in the panel, which is then closed without 确定, doesn't narrow the search. */
    @Test
    public void searchTimeRangeClosedWithoutOkNarrowsNothing() throws Exception {
        Activity chat = chatWith("im_u2", null, "李四");
        // This message is dated 40 days back (40 × 24 × 3600 = 3,456,000 seconds), which lies
        // outside a last-7-days range. It would vanish if the tapped range were applied.
        IMServer.get().sendMessage("im_u2", V2TIMManager.getMessageManager().createTextMessage("上月的周报"), "im_u1", null,
                System.currentTimeMillis() / 1000 - 40 * 24 * 3600);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true); // a finger taps: a cleared focus goes nowhere
        more(chat, "查找聊天记录");
        Activity search = open(next());
        EditText input = search.findViewById(com.tencent.qcloud.tuikit.tuisearch.R.id.edt_search);
        input.setText("周报");
        android.view.KeyEvent enter = new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER);
        input.dispatchKeyEvent(enter);
        waitFor(() -> shows(search, "上月的周报"));
        tap(search, "时间");
        tap(search, "近7天");
        tap(search, "时间"); // closes the panel
        input.dispatchKeyEvent(enter); // hides the list until the answer
        // The old message still shows after the new search, so the unconfirmed range was dropped.
        waitFor(() -> shows(search, "上月的周报"));
    }
}

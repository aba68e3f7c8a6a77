/*
 * Robolectric tests that drive the app's wallet, Alipay binding, red envelope and cover screens by
 * tapping and typing, then check both what the screens show and the records in server.store. Each
 * test first signs in through login(), which waits until the IM side is logged in as well. It then
 * follows screens with next(), which turns the oldest pending started-activity intent into a live
 * activity, so screens must be taken in the order the app opens them. A colleague's part goes
 * straight to the server over HTTP through call() and sendAs(), with no screen involved.
 */
package com.zm.oa_android.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alipay.sdk.app.Payments;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity;
import com.zm.oa_android.OaTestBase;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.setting.LoginActivity;
import com.zm.oa_android.activity.MainActivity;
import com.zm.oa_android.activity.WebActivity;
import com.zm.oa_android.activity.wallet.WalletUtils;
import com.zm.oa_android.utli.MKVManger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The wallet, Alipay binding, red envelopes sent, grabbed, opened, their details, records and covers. */
@Config(qualifiers = "w360dp-h1600dp")
public class WalletTest extends OaTestBase {

    /** The phone has the Alipay app; the envelopes' prompt and cover caches start empty. */
    @Before
    public void alipayInstalled() {
        ResolveInfo alipay = new ResolveInfo();
        alipay.activityInfo = new ActivityInfo();
        alipay.activityInfo.packageName = "com.eg.android.AlipayGphone";
        alipay.activityInfo.name = "com.alipay.mobile.quinox.SchemeLauncherActivity";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), alipay);
        // WalletUtils.INSTANCE is static, so its hint and chosen cover would otherwise carry over
        // from an earlier test in the same JVM.
        WalletUtils.INSTANCE.setSendTextHint("");
        WalletUtils.INSTANCE.setRedBagCoverNow(null);
    }

    @After
    public void closeScreens() {
        // Teardown reuses WagesTest's screen cleanup rather than repeating it.
        new WagesTest().closeScreens();
        // Resets what pays() switched on, so a test that never calls pays() gets the unpaid answer
        // that unpaidRedEnvelopeIsNeverSent relies on.
        Payments.unpaid();
    }

    /** From now on the user pays in Alipay, and Alipay reports the order paid to the OA server. */
    static void pays() {
        // The callback gets an envelope id and sets _paid on the matching store record, the same
        // flag sendAs sets by hand before it expects the order to validate.
        Payments.paid(id -> server.store.find("redEnvelopes", "red_envelope_id", id).addProperty("_paid", true));
    }

    /** Logs in on the login screen (OA, then IM) as account. */
    static void login(String account) {
        MKVManger.putFirst(10);
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.login_phone)).setText(account);
        ((TextView) login.findViewById(R.id.login_pwd)).setText("Oa@123456");
        ((android.widget.CheckBox) login.findViewById(R.id.login_privacy)).setChecked(true);
        // The OA login happens over the network, so the IM account id is read from the store and
        // polled for rather than checked once.
        click(login.findViewById(R.id.btn_login));
        String im = server.store.userByAccount(account).get("F_Im_EnCode").getAsString();
        // Waiting for TUILogin matters because the chat screens the tests open next need a
        // logged-in IM user.
        waitFor(() -> im.equals(TUILogin.getLoginUser()));
        // The login screen is finished and then every queued start intent is drained, so the next
        // next() sees only screens opened after login.
        login.finish();
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ; // the main screen login opens
    }

    /** Opens the next screen the app started. */
    static Activity next() throws ClassNotFoundException {
        // Screens are started after asynchronous server replies, so this polls with peek, which
        // leaves the intent queued, before get takes it off the queue.
        waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // This needs an explicit intent: the class name comes from its component, and the activity
        // is built with the same intent so that its extras reach it.
        Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    static Activity chat(Class<? extends Activity> type, String id, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("chatId", id).putExtra("chatName", name).putExtra("chatType", type == TUIGroupChatActivity.class ? 2 : 1);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Taps the confirm button of the Alipay dialog on screen. */
    static void confirm() {
        waitFor(() -> dialog() != null);
        click(dialog().findViewById(R.id.right));
    }

    static Dialog dialog() {
        // Only a showing dialog that has a right button counts, so dismissed dialogs still listed
        // by ShadowDialog are skipped; this returns null when no such dialog is showing.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.right) != null) return d;
        }
        return null;
    }

    /** Calls the OA server as userId, as the app would (for a colleague's part). */
    static JsonElement call(String userId, String method, String path, JsonObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        // The bearer token comes from the store's own login for that user, so the request is made
        // as the colleague, not as the signed-in user.
        c.setRequestProperty("Authorization", "Bearer " + server.store.login(server.store.user(userId)));
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        JsonObject reply = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        // Any reply whose code is not 0 fails the test, with the whole reply as the failure
        // message; otherwise only its data part is returned.
        assertEquals(reply.toString(), 0, reply.get("code").getAsInt());
        return reply.get("data");
    }

    /** A colleague (userId) sends a paid red envelope: personal when body names a receiver, else to a group. */
    static String sendAs(String userId, JsonObject body) throws Exception {
        // The endpoint is chosen by the body's keys: a body holding person_receive_encode goes to
        // red-envelope/custom/person/send, and one with im_group_id and no receiver goes to
        // red-envelope/custom/send.
        boolean personal = body.has("person_receive_encode");
        String id = call(userId, "POST", personal ? "red-envelope/custom/person/send" : "red-envelope/custom/send", body)
                .getAsJsonObject().get("red_envelope_id").getAsString();
        // The colleague has no Alipay step, so the envelope is marked paid directly in the store,
        // and the validate call must then answer true.
        server.store.find("redEnvelopes", "red_envelope_id", id).addProperty("_paid", true);
        assertTrue(call(userId, "GET", "alipay/order/validate/" + id, null).getAsBoolean());
        return id;
    }

    static JsonObject body(String... pairs) {
        JsonObject o = new JsonObject();
        // Arguments are read as key, value pairs, so an odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < pairs.length; i += 2) o.addProperty(pairs[i], pairs[i + 1]);
        return o;
    }

    static void bindAlipay(String userId) {
        // The bound account is "2088" plus the user id, e.g. "2088u1" for u1; tests check only
        // that the key is present.
        server.store.object("alipayBindings").addProperty(userId, "2088" + userId);
    }

    static JsonObject envelope() {
        // The last element is the newest envelope, and an empty list throws instead of returning
        // null.
        JsonArray all = server.store.list("redEnvelopes");
        return all.get(all.size() - 1).getAsJsonObject();
    }

    static long cents(JsonObject env) {
        long sum = 0;
        // Received amounts are decimal yuan strings, moved two places to cents (e.g. "6.00" gives
        // 600), while _shares already holds cents, so the sum is the envelope's total whether or
        // not it has been grabbed.
        for (JsonElement e : env.getAsJsonArray("_received")) sum += new java.math.BigDecimal(e.getAsJsonObject().get("amount").getAsString()).movePointRight(2).longValue();
        for (JsonElement e : env.getAsJsonArray("_shares")) sum += e.getAsLong();
        return sum;
    }

    @Test
    public void walletShowsRecordsAndBindsThenUnbindsAlipay() throws Exception {
        login("zhangsan");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, "工作台");
        tap(main, "服务");
        tap(main, "钱包");
        Activity wallet = next();
        // The wallet loads its figures from the server, so the test polls until the income,
        // spending and unbound notice all appear.
        waitFor(() -> shows(wallet, "+8.88元") && shows(wallet, "-20.00元") && shows(wallet, "你还没有绑定支付宝账户"));
        tap(wallet, "收到红包");
        Activity record = next();
        waitFor(() -> shows(record, "支付宝单号") && shows(record, "已存入支付宝账户"));

        tap(wallet, "立即绑定");
        waitFor(() -> dialog() != null);
        Spanned protocol = (Spanned) ((TextView) dialog().findViewById(R.id.content)).getText();
        // Tapping the first clickable span of the dialog text should start WebActivity with the
        // agreement URL, which is then fetched to prove the server really serves that page.
        protocol.getSpans(0, protocol.length(), ClickableSpan.class)[0].onClick(dialog().findViewById(R.id.content));
        String agreement = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra(WebActivity.URL);
        assertEquals(server.baseUrl() + "h5/resource/alipay/index.html", agreement);
        HttpURLConnection page = (HttpURLConnection) new URL(agreement).openConnection();
        assertEquals(200, page.getResponseCode());
        assertTrue(new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("支付宝账户授权服务协议"));
        confirm();
        waitFor(() -> shows(wallet, "已绑定支付宝账户"));
        // u1 is the signed-in zhangsan in these tests, so the binding is stored under that key.
        assertTrue(server.store.object("alipayBindings").has("u1"));
        tap(wallet, "解除绑定");
        confirm();
        waitFor(() -> shows(wallet, "你还没有绑定支付宝账户"));
        assertFalse(server.store.object("alipayBindings").has("u1"));
    }

    @Test
    public void personalRedEnvelopeIsPaidAndShowsInTheChat() throws Exception {
        login("zhangsan");
        pays();
        bindAlipay("u1");
        // im_u2 is the IM id of 李四, so this opens a one-to-one chat with u2.
        Activity chat = chat(TUIC2CChatActivity.class, "im_u2", "李四");
        tap(chat, "红包");
        Activity send = next();
        waitFor(() -> shows(send, "默认封面"));
        type(send, R.id.amount, "8.80");
        type(send, R.id.title, "生日快乐");
        click(send.findViewById(R.id.send_btn));
        // The send screen finishes only after payment succeeds, so its finishing marks the point
        // at which the envelope should carry send_time.
        waitFor(send::isFinishing);
        JsonObject env = envelope();
        assertEquals("8.80", env.get("total_amount").getAsString());
        assertTrue(env.has("send_time"));
        waitFor(() -> shows(chat, "生日快乐"));
        // Paying also writes an account record, found here by its exact JSON amount text.
        assertTrue(server.store.list("accountRecords").toString().contains("\"amount\":\"8.80\""));
    }

    @Test
    public void unpaidRedEnvelopeIsNeverSent() throws Exception {
        login("zhangsan");
        bindAlipay("u1");
        Activity chat = chat(TUIC2CChatActivity.class, "im_u2", "李四");
        tap(chat, "红包");
        Activity send = next();
        type(send, R.id.amount, "5");
        click(send.findViewById(R.id.send_btn));
        // With pays() not called, the Alipay answer is unpaid and the app shows this toast instead
        // of sending.
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast())); // Alipay answers unpaid
        assertFalse(envelope().has("send_time"));
        assertFalse(send.isFinishing());
        // An extra validate call as the sender must still say unpaid and must not set send_time,
        // hence the second check after it.
        assertFalse(call("u1", "GET", "alipay/order/validate/" + envelope().get("red_envelope_id").getAsString(), null).getAsBoolean());
        assertFalse(envelope().has("send_time"));
        assertFalse(shows(chat, "恭喜发财"));
    }

    @Test
    public void groupLuckyDrawIsSplitIntoSharesThatAddUp() throws Exception {
        login("zhangsan");
        pays();
        bindAlipay("u1");
        Activity chat = chat(TUIGroupChatActivity.class, "@TGS#tech", "技术交流群");
        tap(chat, "红包");
        Activity send = next();
        // The group shows 2 members while 3 shares are asked for, so a lucky draw may have more
        // shares than members.
        waitFor(() -> shows(send, "本群共2人"));
        type(send, R.id.count, "3");
        type(send, R.id.amount, "10.01");
        tap(send, "10.01元 发拼手气红包");
        waitFor(send::isFinishing);
        JsonObject env = envelope();
        // 10.01 yuan splits into three shares of at least one cent each that add up to 1001 cents;
        // e.g. 500 + 300 + 201.
        assertEquals(3, env.getAsJsonArray("_shares").size());
        assertEquals(1001, cents(env));
        for (JsonElement share : env.getAsJsonArray("_shares")) assertTrue(share.getAsLong() >= 1);
        waitFor(() -> shows(chat, "拼手气红包"));
    }

    @Test
    public void assignedGroupEnvelopeTooLargeIsRefused() throws Exception {
        login("zhangsan");
        bindAlipay("u1");
        Activity chat = chat(TUIGroupChatActivity.class, "@TGS#tech", "技术交流群");
        tap(chat, "红包");
        Activity send = next();
        tap(send, "专享红包");
        waitFor(() -> send.findViewById(R.id.hint) != null);
        // The assigned tab is the second fragment; looking up R.id.count on the activity could
        // find the first tab's field instead.
        View assign = ((androidx.fragment.app.FragmentActivity) send).getSupportFragmentManager().getFragments().get(1).getView();
        ((TextView) assign.findViewById(R.id.count)).setText("2");
        ((TextView) assign.findViewById(R.id.amount)).setText("200.01");
        click(assign.findViewById(R.id.send_btn));
        // 200.01 over 2 people passes the per-envelope limit of 200 yuan, so the form refuses it
        // before any envelope reaches the server.
        waitFor(() -> shows(assign, "单个红包金额不可超过200元"));
        assertEquals(0, server.store.list("redEnvelopes").size());
    }

    @Test
    public void groupEnvelopeIsGrabbedOncePerPersonAndShowsWhoReceived() throws Exception {
        login("zhangsan");
        // type "1" with a group id sends a group envelope of 6.00 yuan in 2 shares.
        String id = sendAs("u2", body("im_group_id", "@TGS#tech", "im_group_name", "技术交流群", "title", "周五聚餐",
                "total_amount", "6.00", "total_count", "2", "type", "1"));
        bindAlipay("u1");
        Activity chat = chat(TUIGroupChatActivity.class, "@TGS#tech", "技术交流群");
        tap(chat, "周五聚餐");
        Activity open = next();
        waitFor(() -> open.findViewById(R.id.open).getVisibility() == View.VISIBLE);
        click(open.findViewById(R.id.open));
        Activity details = next();
        waitFor(() -> shows(details, "张三") && shows(details, "领取1/2个"));
        waitFor(() -> shows(chat, "张三领取了李四的红包"));
        JsonObject env = server.store.find("redEnvelopes", "red_envelope_id", id);
        assertEquals(1, env.getAsJsonArray("_received").size());
        // After one grab, one received entry plus one remaining share still total 600 cents.
        assertEquals(600, cents(env));

        tap(chat, "周五聚餐"); // grabbed already: straight to the details
        Activity again = next();
        // On the second tap the open screen starts the details screen and finishes itself, and
        // nothing more is received.
        waitFor(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertTrue(again.isFinishing());
        assertEquals(1, env.getAsJsonArray("_received").size());
        tap(details, "记录");
        Activity records = next();
        // The grabbed amount is random, so the expected records text is read from the store.
        String got = env.getAsJsonArray("_received").get(0).getAsJsonObject().get("amount").getAsString();
        waitFor(() -> shows(records, "李四") && shows(records, got + "元"));
    }

    @Test
    public void groupEnvelopeEmptiedWhileOpeningShowsAsOpenedInTheChat() throws Exception {
        login("zhangsan");
        String id = sendAs("u2", body("im_group_id", "@TGS#tech", "im_group_name", "技术交流群", "title", "手快有",
                "total_amount", "1.00", "total_count", "1", "type", "1"));
        bindAlipay("u1");
        bindAlipay("u2");
        Activity chat = chat(TUIGroupChatActivity.class, "@TGS#tech", "技术交流群");
        tap(chat, "手快有");
        Activity open = next();
        waitFor(() -> open.findViewById(R.id.open).getVisibility() == View.VISIBLE);
        // u2 unpacks the only share between the open button appearing and the tap, so the tap must
        // report the envelope as gone.
        call("u2", "GET", "red-envelope/custom/unpack?id=" + id, null); // the only share goes to a colleague first
        click(open.findViewById(R.id.open));
        waitFor(() -> shows(open, "手慢了，红包已经抢完了"));
        // The loop climbs from the title text to the TUIKit message item, whose background shows
        // whether the envelope is opened.
        View row = find(chat.getWindow().getDecorView(), "手快有");
        while (row.getId() != com.tencent.qcloud.tuikit.tuichat.R.id.item) row = (View) row.getParent();
        View item = row;
        // The background must be a ColorDrawable for this cast; it is polled because the chat
        // redraws after the failed open.
        waitFor(() -> ((ColorDrawable) item.getBackground()).getColor() == Color.parseColor("#FDE1C3")); // the opened style
    }

    @Test
    public void personalEnvelopeNeedsBoundAlipayThenOpensOnce() throws Exception {
        login("zhangsan");
        String id = sendAs("u2", body("person_receive_encode", "im_u1", "title", "辛苦了", "total_amount", "12.34"));
        Activity chat = chat(TUIC2CChatActivity.class, "im_u2", "李四");
        tap(chat, "辛苦了");
        Activity open = next();
        waitFor(() -> open.findViewById(R.id.open).getVisibility() == View.VISIBLE);
        click(open.findViewById(R.id.open));
        // The first tap finds no Alipay binding, and confirming the dialog binds u1 before the
        // second tap opens the envelope.
        confirm(); // not bound: bind Alipay first
        waitFor(() -> server.store.object("alipayBindings").has("u1"));
        click(open.findViewById(R.id.open));
        Activity details = next();
        waitFor(() -> shows(details, "12.34"));
        waitFor(() -> shows(chat, "张三领取了李四的红包")); // the tips row
        JsonObject env = server.store.find("redEnvelopes", "red_envelope_id", id);
        assertEquals("u1", env.getAsJsonArray("_received").get(0).getAsJsonObject().get("user_id").getAsString());
        // A personal envelope holds its whole amount as a single grab, so no shares are left.
        assertEquals(0, env.getAsJsonArray("_shares").size());
    }

    @Test
    public void expiredEnvelopeIsRefundedToTheSenderOnce() throws Exception {
        login("zhangsan");
        String id = sendAs("u1", body("person_receive_encode", "im_u2", "title", "过期", "total_amount", "12.34"));
        // Moving expire_date one millisecond into the past makes the envelope expired when the
        // wallet next loads.
        server.store.find("redEnvelopes", "red_envelope_id", id).addProperty("expire_date", System.currentTimeMillis() - 1);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, "工作台");
        tap(main, "服务");
        tap(main, "钱包");
        Activity wallet = next();
        waitFor(() -> shows(wallet, "红包退款") && shows(wallet, "+12.34元"));
        tap(wallet, "红包退款");
        Activity refund = next();
        JsonArray records = server.store.list("accountRecords");
        // The refund record is last and the send's record is just before it, so size minus 2 gives
        // the source order number.
        String sent = records.get(records.size() - 2).getAsJsonObject().get("order_no").getAsString(); // the send's, before the refund
        waitFor(() -> shows(refund, "来源OA单号") && shows(refund, sent));
        // Splitting with limit -1 keeps trailing pieces, so n matches give n + 1 pieces; exactly
        // one refund gives 2, minus 1 is 1.
        assertEquals(1, records.toString().split("\"title\":\"红包退款\"", -1).length - 1);
    }

    @Test
    public void coverIsRedeemedByClaimNumberAndChosen() throws Exception {
        login("zhangsan");
        Activity chat = chat(TUIC2CChatActivity.class, "im_u2", "李四");
        tap(chat, "红包");
        Activity send = next();
        tap(send, "默认封面");
        Activity covers = next();
        waitFor(() -> shows(covers, "新春封面"));
        tap(covers, "添加");
        Activity add = next();
        type(add, R.id.input, "OA00000000");
        click(add.findViewById(R.id.button));
        // An unknown claim number is refused on the same screen, which stays open for another try.
        waitFor(() -> shows(add, "领取号码无效或已被使用"));
        type(add, R.id.input, "OA20261217");
        click(add.findViewById(R.id.button));
        waitFor(add::isFinishing);
        // A valid number is marked as claimed by u1 in the store once the add screen closes.
        assertEquals("u1", server.store.find("redFaceClaims", "number", "OA20261217").get("claimedBy").getAsString());

        tap(covers, "新春封面");
        tap(covers, "使用");
        waitFor(covers::isFinishing);
        // Using the cover stores its key as u1's checked cover, and the send screen then shows its
        // name.
        assertEquals("spring", server.store.object("redFaceUsers").getAsJsonObject("u1").get("checked").getAsString());
        waitFor(() -> shows(send, "新春封面"));
    }
}

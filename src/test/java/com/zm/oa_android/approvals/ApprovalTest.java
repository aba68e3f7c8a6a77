package com.zm.oa_android.approvals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zm.oa_android.OaTestBase;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.BlankActivity;
import com.zm.oa_android.activity.MainActivity;
import com.zm.oa_android.activity.WebActivity;
import com.zm.oa_android.activity.cloud.PreviewCloudActivity;
import com.zm.oa_android.activity.process.FormDetailsActivity;
import com.zm.oa_android.activity.processExamination.ExamineActivity;
import com.zm.oa_android.activity.processExamination.LaunchedActivity;
import com.zm.oa_android.activity.processExamination.PendingActivity;
import com.zm.oa_android.bean.UserBean;
import com.zm.oa_android.fragment.main.MainWorkBench;
import com.zm.oa_android.manager.JavaScriptManager;
import com.zm.oa_android.utli.MKVManger;
import com.zm.oa_android.utli.UserInfoUtils;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import wendu.dsbridge.DWebView;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The approval centre, the lists, form details and the approval chain, push routing. */
public class ApprovalTest extends OaTestBase {

    static void logIn(String userId) {
        MKVManger.putFirst(10);
        JsonObject user = server.store.user(userId);
        MKVManger.putToken(server.store.login(user));
        UserInfoUtils.putUserInfo(new Gson().fromJson(server.store.userInfo(user), UserBean.class));
    }

    /** Taps 确定 on the dialog that shows. */
    static void confirm() {
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

    static Intent next(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /** Builds the activity that the last tap on activity started. */
    static Activity follow(Activity activity) throws Exception {
        Intent open = next(activity);
        return Robolectric.buildActivity(Class.forName(open.getComponent().getClassName()).asSubclass(Activity.class), open).setup().get();
    }

    /** The page the workbench's menu item opens for the logged-in user. */
    static Activity fromWorkbench(String item) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, "工作台");
        // within the workbench: other pages show 审批 too (Home's header, the To-do tab)
        waitFor(() -> workbench(main) != null);
        tap(workbench(main), item);
        return follow(main);
    }

    static View workbench(MainActivity main) {
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof MainWorkBench) return page.getView();
        }
        return null;
    }

    /** What an H5 page sends: a JSON POST to the server. */
    static JsonObject post(String url, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static JsonObject process(String id) {
        return server.store.find("processInstances", "processInstanceId", id);
    }

    /** The user whose task is open on the process, or null when none is. */
    static String approver(String id) {
        synchronized (server.store) { // the server's threads change the tasks under this lock
            for (JsonElement t : process(id).getAsJsonArray("tasks")) {
                if (t.getAsJsonObject().get("endTime").isJsonNull()) return t.getAsJsonObject().get("assignee").getAsString();
            }
        }
        return null;
    }

    /** The row of the activity's list that shows the title, waited for while the list scrolls down. */
    static View row(Activity activity, String title) {
        View root = activity.getWindow().getDecorView();
        int[] at = {0};
        waitFor(() -> {
            if (find(root, title) != null) return true;
            RecyclerView list = (RecyclerView) first(root, RecyclerView.class);
            int n = list == null ? 0 : list.getAdapter().getItemCount();
            if (n > 0) list.scrollToPosition(at[0]++ % n);
            return false;
        });
        View v = find(root, title);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    static View first(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = first(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** From the workbench into the approval centre: its counts, the process menu, the H5 lists. */
    @Test
    public void approvalCentreShowsCountsMenuAndOpensLists() throws Exception {
        logIn("u2");
        Activity examine = fromWorkbench("审批");
        assertTrue(examine instanceof ExamineActivity);
        TextView pending = examine.findViewById(R.id.examine_pending_count);
        waitFor(() -> "2".equals(pending.getText().toString()));
        assertEquals(View.VISIBLE, pending.getVisibility());

        tap(examine, "人事类");
        tap(examine, "请假申请");
        assertTrue(next(examine).getStringExtra(WebActivity.URL).contains("process/form.html?schemeId=s1"));
        click(examine.findViewById(R.id.examine_received));
        String url = next(examine).getStringExtra(WebActivity.URL);
        assertTrue(url, url.contains("todo/list.html") && url.endsWith("&type=4"));
    }

    /** One user applies through the form a menu item opens; the approvers approve and reject from 待处理. */
    @Test
    public void applyThenApproveAndRejectFromThePendingList() throws Exception {
        logIn("u3");
        Activity examine = Robolectric.buildActivity(ExamineActivity.class).setup().get();
        tap(examine, "人事类");
        tap(examine, "请假申请");
        Uri form = Uri.parse(next(examine).getStringExtra(WebActivity.URL));
        // the form page's submit: a required field left empty is refused
        String submit = server.baseUrl() + "workflow-task/create-process?Authorization=" + form.getQueryParameter("Authorization");
        String data = "{\"schemeId\":\"" + form.getQueryParameter("schemeId") + "\",\"formData\":{\"leave_type\":\"年假\","
                + "\"start_time\":\"2024-10-08 09:00\",\"end_time\":\"2024-10-08 18:00\",\"days\":\"1\",\"reason\":\"%s\"}}";
        assertEquals("请填写请假事由", post(submit, String.format(data, " ")).get("msg").getAsString());
        String id = post(submit, String.format(data, "回家")).get("data").getAsString();
        assertEquals("u2", approver(id));

        logIn("u2");
        Activity pending = fromWorkbench("待处理");
        click(find(row(pending, "王五提交的请假"), "同意"));
        waitFor(() -> "u4".equals(approver(id)));

        logIn("u4");
        pending = Robolectric.buildActivity(PendingActivity.class).setup().get();
        click(find(row(pending, "王五提交的请假"), "拒绝"));
        waitFor(() -> process(id).get("status").getAsInt() == 0);
        assertNull(approver(id));
    }

    /** An approver recalls an approval from 已处理 while the next node is untouched; the applicant withdraws from 已发起. */
    @Test
    public void recallAnApprovalAndWithdrawAnApplication() throws Exception {
        logIn("u1");
        Activity processed = fromWorkbench("已处理");
        // 通用审批 p3 has ended: no recall
        assertFalse(find(row(processed, "王五提交的通用审批"), "撤回审批").isEnabled());
        click(find(row(processed, "李四提交的付款申请"), "撤回审批"));
        confirm();
        waitFor(() -> "u1".equals(approver("p2")));
        // the list reloads: the recalled task is pending again, no longer processed
        waitFor(() -> find(processed.getWindow().getDecorView(), "李四提交的付款申请") == null);

        logIn("u3");
        Activity launched = fromWorkbench("已发起");
        assertFalse(find(row(launched, "王五提交的通用审批"), "撤回申请").isEnabled());
        click(find(row(launched, "王五提交的离职申请"), "撤回申请"));
        confirm();
        waitFor(() -> process("p5").get("recycled").getAsBoolean());
        waitFor(() -> find(launched.getWindow().getDecorView(), "王五提交的离职申请") == null);
    }

    /** The approver opens the form from 待处理 and agrees with a comment and a cloud file; an empty refusal is refused; the next one previews the file. */
    @Test
    public void viewTheFormAndApproveWithACommentAndAFile() throws Exception {
        logIn("u2");
        Activity pending = Robolectric.buildActivity(PendingActivity.class).setup().get();
        click(row(pending, "王五提交的请假"));
        Activity details = follow(pending);
        // the form (and the task the buttons act on) and the chain come in separate answers
        waitFor(() -> shows(details, "传阅1人") && shows(details, "家中有事") && shows(details, "王五（发起申请）") && shows(details, "审批中"));
        tap(details, "同意");
        Activity input = follow(details);
        ((EditText) input.findViewById(R.id.input)).setText("同意，注意交接");
        click(input.findViewById(R.id.upload));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "云盘文件");
        Activity picker = follow(input);
        tap(picker, "公司简介.ppt");
        click(input.findViewById(R.id.btn));
        waitFor(input::isFinishing);
        JsonObject task = process("p1").getAsJsonArray("tasks").get(0).getAsJsonObject();
        assertEquals("同意，注意交接", task.getAsJsonArray("comments").get(0).getAsJsonObject().get("message").getAsString());
        assertEquals("公司简介.ppt", task.getAsJsonArray("attachments").get(0).getAsJsonObject().get("fileName").getAsString());
        assertEquals("u4", approver("p1"));

        logIn("u4");
        Activity again = Robolectric.buildActivity(FormDetailsActivity.class, new Intent().putExtra("processInstanceIds", "p1")).setup().get();
        waitFor(() -> shows(again, "审批中")); // the buttons show at once, the task they act on comes with the form
        tap(again, "拒绝");
        click(follow(again).findViewById(R.id.btn));
        waitFor(() -> "请输入拒绝理由".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("u4", approver("p1"));
        // The file on the flow opens in the preview
        tap(again, "预览");
        Intent preview = next(again);
        assertEquals(PreviewCloudActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("公司简介.ppt", preview.getStringExtra("title"));
    }

    /** The approver adds a CC reader from the organisation, then hands the task over to someone else. */
    @Test
    public void addACcReaderAndHandTheTaskOver() throws Exception {
        logIn("u2");
        Activity details = Robolectric.buildActivity(FormDetailsActivity.class, new Intent().putExtra("processInstanceIds", "p1")).setup().get();
        waitFor(() -> shows(details, "传阅1人") && shows(details, "审批中")); // the chain, and the form with the task handed over
        addSunQiAsCcReader(details);
        waitFor(() -> process("p1").getAsJsonArray("circulation").toString().equals("[\"u5\"]"));

        tap(details, "转交");
        Activity company = follow(details);
        tap(company, "人事部（1）");
        Activity department = follow(company);
        tap(department, "赵六");
        tap(department, "转交");
        waitFor(() -> "u4".equals(approver("p1")));
        assertEquals("转办", process("p1").getAsJsonArray("tasks").get(0).getAsJsonObject().get("btnValue").getAsString());
    }

    /** Adds 孙七 of 财务部 as a CC reader through the details' organisation picker. */
    private static void addSunQiAsCcReader(Activity details) throws Exception {
        click(details.findViewById(R.id.commonly_setting));
        Activity company = follow(details);
        click(row(company, "财务部（1）"));
        Activity department = follow(company);
        tap(department, "孙七");
        tap(department, "转交");
    }

    /** The list of added CC readers fails to load (one on it is no longer a user); adding a reader is still taken. */
    @Test
    public void addACcReaderWhenTheirListFailedToLoad() throws Exception {
        logIn("u2");
        // the stand-in sets a seed process up when it is first asked for
        new URL(server.baseUrl() + "task/circulation/user-list?processInstanceId=p1&Authorization=" + MKVManger.getToken()).openStream().close();
        synchronized (server.store) {
            process("p1").getAsJsonArray("circulation").add("u9");
        }
        Activity details = Robolectric.buildActivity(FormDetailsActivity.class, new Intent().putExtra("processInstanceIds", "p1")).setup().get();
        waitFor(() -> shows(details, "审批中") && ShadowToast.showedToast("网络请求失败，请检查网络连接"));
        addSunQiAsCcReader(details);
        waitFor(() -> ShadowToast.showedToast("添加传阅人成功"));
        assertEquals("[\"u9\",\"u5\"]", process("p1").getAsJsonArray("circulation").toString());
    }

    /** Words typed into 已发起's search but not sent: the next page is that search's first, in place of the rows before. */
    @Test
    public void theNextPageAfterTypingIsTheTypedSearchsFirst() throws Exception {
        logIn("u3");
        String submit = server.baseUrl() + "workflow-task/create-process?Authorization=" + MKVManger.getToken();
        for (int i = 0; i < 10; i++) {
            post(submit, "{\"schemeId\":\"s1\",\"formData\":{\"leave_type\":\"年假\",\"start_time\":\"2024-10-08 09:00\","
                    + "\"end_time\":\"2024-10-08 18:00\",\"days\":\"1\",\"reason\":\"回家\"}}");
        }
        Activity launched = Robolectric.buildActivity(LaunchedActivity.class).setup().get();
        waitFor(() -> shows(launched, "王五提交的请假"));
        ((EditText) launched.findViewById(R.id.input)).setText("离职");
        RecyclerView list = launched.findViewById(R.id.atte_for_record_recycle);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> shows(launched, "王五提交的离职申请") && !shows(launched, "王五提交的请假"));
    }

    /** The To-do page's approval tab loads the H5 pending list; the CC list clears its unread and its rows open the forms through the bridge. */
    @Test
    public void toDoPageListAndCcListClearsUnread() throws Exception {
        logIn("u1");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, "待办");
        waitFor(() -> first(main.getWindow().getDecorView(), DWebView.class) != null);
        String list = ((DWebView) first(main.getWindow().getDecorView(), DWebView.class)).getUrl();
        assertTrue(list, list.startsWith(server.baseUrl() + "h5/resource/todo/list.html?userId=u1&Authorization=") && list.endsWith("&type=1"));

        Activity examine = Robolectric.buildActivity(ExamineActivity.class).setup().get();
        TextView unread = examine.findViewById(R.id.examine_received_count);
        waitFor(() -> "1".equals(unread.getText().toString()));
        click(examine.findViewById(R.id.examine_received));
        Activity cc = follow(examine);
        tap(cc, "全部已读");
        waitFor(() -> process("p1").getAsJsonArray("ccRead").size() == 1);
        JavaScriptManager bridge = (JavaScriptManager) Shadows.shadowOf((android.webkit.WebView) first(cc.getWindow().getDecorView(),
                android.webkit.WebView.class)).getJavascriptInterface("dongdong");
        bridge.toFormDetails("p1", 3);
        waitFor(() -> Shadows.shadowOf(cc).peekNextStartedActivity() != null);
        assertEquals(FormDetailsActivity.class.getName(), next(cc).getComponent().getClassName());
        // the newer bridge call opens the newer form page (serial number, fields)
        bridge.toFormDetails("p1");
        waitFor(() -> Shadows.shadowOf(cc).peekNextStartedActivity() != null);
        Activity form = follow(cc);
        waitFor(() -> shows(form, "审批编号") && shows(form, "家中有事"));
    }

    /**
     * The To-do page's filter drawer offers the forms by category; the chosen form filters the approval tab's list.
     * The drawer opens on 表单名称 全部, which asks for no form: 发起人 王五 alone lists 王五's approvals.
     */
    @Test
    public void filterTheToDoApprovalList() throws Exception {
        logIn("u2");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, "待办");
        waitFor(() -> main.findViewById(R.id.wait_screen).isShown());
        click(main.findViewById(R.id.wait_screen));
        Activity drawer = follow(main);
        tap(drawer, "+ 选择发起人");
        Activity company = follow(drawer);
        click(row(company, "技术部（2）").findViewById(R.id.next));
        Activity tech = follow(company);
        click(row(tech, "研发组（1）").findViewById(R.id.next));
        Activity team = follow(tech);
        tap(team, "王五");
        tap(team, "确定（1）");
        tap(drawer, "确定");
        DWebView list = (DWebView) first(main.getWindow().getDecorView(), DWebView.class);
        waitFor(() -> list.getUrl().endsWith("&type=1&startUserIds=u3"));
        String rows = new String(new URL(server.baseUrl() + "workflow-task/upcoming-task?" + Uri.parse(list.getUrl()).getEncodedQuery())
                .openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(rows, rows.contains("\"startUser\":\"王五\""));

        click(main.findViewById(R.id.wait_screen));
        drawer = follow(main);
        tap(drawer, "人事类");
        tap(drawer, "离职申请");
        tap(drawer, "确定");
        waitFor(() -> list.getUrl().endsWith("&type=1&schemeId=s4"));
    }

    /** A push for a process opens the page of the user's relation to it; no relation opens nothing. */
    @Test
    public void pushOpensTheProcessPageByRedirectType() {
        logIn("u2");
        String push = "{\"process_instance_id\":\"p1\",\"redirect_type\":10,\"url\":\"http://h5/detail.html\",\"process_name\":\"请假\"}";
        Activity blank = Robolectric.buildActivity(BlankActivity.class,
                new Intent().putExtra("data", push)).setup().get();
        waitFor(blank::isFinishing);
        String url = next(blank).getStringExtra(WebActivity.URL);
        assertTrue(url, url.startsWith("http://h5/detail.html?processInstanceId=p1&type=1&process_name=" + Uri.encode("请假")));

        logIn("u5");
        blank = Robolectric.buildActivity(BlankActivity.class, new Intent().putExtra("ext", push)).setup().get();
        waitFor(blank::isFinishing);
        assertNull(next(blank));
    }

    /** The page gets its own query and the push's values whole, a name holding "&" and spaces included. */
    @Test
    public void pushKeepsThePagesQueryAndTheWholeProcessName() {
        logIn("u2");
        String push = "{\"process_instance_id\":\"p1\",\"redirect_type\":10,\"url\":\"http://h5/detail.html?from=push\",\"process_name\":\"请假 & 调休\"}";
        Activity blank = Robolectric.buildActivity(BlankActivity.class, new Intent().putExtra("data", push)).setup().get();
        waitFor(blank::isFinishing);
        Uri page = Uri.parse(next(blank).getStringExtra(WebActivity.URL));
        assertEquals("push", page.getQueryParameter("from"));
        assertEquals("p1", page.getQueryParameter("processInstanceId"));
        assertEquals("请假 & 调休", page.getQueryParameter("process_name"));
    }
}

package com.zm.oa_android.approvals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zm.oa_android.OaTestBase;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.BlankActivity;
import com.zm.oa_android.activity.MainActivity;
import com.zm.oa_android.activity.WebActivity;
import com.zm.oa_android.activity.processExamination.ExamineActivity;
import com.zm.oa_android.bean.UserBean;
import com.zm.oa_android.utli.MKVManger;
import com.zm.oa_android.utli.UserInfoUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** J48–J61: the approval centre, the lists, form details and the approval chain, push routing. */
public class ApprovalTest extends OaTestBase {

    static void logIn(String userId) {
        MKVManger.putFirst(10);
        JsonObject user = server.store.user(userId);
        MKVManger.putToken(server.store.login(user));
        UserInfoUtils.putUserInfo(new Gson().fromJson(server.store.userInfo(user), UserBean.class));
    }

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

    static void tap(Activity activity, String text) {
        waitFor(() -> find(activity.getWindow().getDecorView(), text) != null);
        View v = find(activity.getWindow().getDecorView(), text);
        while (!v.isClickable()) v = (View) v.getParent();
        click(v);
    }

    static Intent next(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    /** J48: from the workbench into the approval centre: its counts, the process menu, the H5 lists. */
    @Test
    public void approvalCentreShowsCountsMenuAndOpensLists() {
        logIn("u2");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, "工作台");
        tap(main, "审批");
        Intent open = next(main);
        assertEquals(ExamineActivity.class.getName(), open.getComponent().getClassName());
        Activity examine = Robolectric.buildActivity(ExamineActivity.class, open).setup().get();
        TextView pending = examine.findViewById(R.id.examine_pending_count);
        waitFor(() -> pending.getVisibility() == View.VISIBLE);
        assertEquals("2", pending.getText().toString());

        tap(examine, "人事类");
        tap(examine, "请假申请");
        assertTrue(next(examine).getStringExtra(WebActivity.URL).contains("process/form.html?schemeId=s1"));
        click(examine.findViewById(R.id.examine_received));
        String url = next(examine).getStringExtra(WebActivity.URL);
        assertTrue(url, url.contains("todo/list.html") && url.endsWith("&type=4"));
    }

    /** J61: a push for a process opens the page of the user's relation to it; no relation opens nothing. */
    @Test
    public void pushOpensTheProcessPageByRedirectType() {
        logIn("u2");
        String push = "{\"process_instance_id\":\"p1\",\"redirect_type\":10,\"url\":\"http://h5/detail.html\",\"process_name\":\"请假\"}";
        Activity blank = Robolectric.buildActivity(BlankActivity.class,
                new Intent().putExtra("data", push)).setup().get();
        waitFor(blank::isFinishing);
        String url = next(blank).getStringExtra(WebActivity.URL);
        assertTrue(url, url.startsWith("http://h5/detail.html?processInstanceId=p1&type=1&process_name=请假"));

        logIn("u5");
        blank = Robolectric.buildActivity(BlankActivity.class, new Intent().putExtra("ext", push)).setup().get();
        waitFor(blank::isFinishing);
        assertNull(next(blank));
    }
}

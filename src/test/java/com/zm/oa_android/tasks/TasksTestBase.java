/*
 * Provides the shared steps for the task and learning tests. Screens opened through open or
 * openNext are recorded in opened, and closeScreens destroys them after each test; screens built
 * any other way are not recorded. logIn writes the values a login leaves without going through the
 * login screen. search types text and fires the keyboard's search action.
 */
package com.zm.oa_android.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zm.oa_android.OaTestBase;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.MainActivity;
import com.zm.oa_android.activity.process.TaskDetailsActivity;
import com.zm.oa_android.activity.process.TaskListActivity;
import com.zm.oa_android.activity.processLeave.LeaveActivity;
import com.zm.oa_android.bean.UserBean;
import com.zm.oa_android.utli.MKVManger;
import com.zm.oa_android.utli.NetCommonUtils;
import com.zm.oa_android.utli.UserInfoUtils;
import com.zm.oa_android.weight.InputSearchView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Steps of the task and learning tests: log in, open screens (closed after each test), find and tap texts. */
@Config(qualifiers = "w400dp-h2000dp")
public abstract class TasksTestBase extends OaTestBase {
    /**
     * Controllers in opening order. JUnit creates a new instance for each test, so the list starts
     * empty every time.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Screens left open would still answer the app's events (LiveEventBus) in the next test. */
    @After
    public void closeScreens() {
        // Pause, stop and destroy take each screen back down its lifecycle in order.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    /** What LoginActivity keeps after a login. */
    protected static void logIn(String userId) {
        MKVManger.putFirst(10);
        // The token and the user info both come from the same store record.
        JsonObject user = server.store.user(userId);
        MKVManger.putToken(server.store.login(user));
        // The user info goes through the same Gson conversion and UserInfoUtils.putUserInfo step
        // that a login reply does.
        UserInfoUtils.putUserInfo(new Gson().fromJson(server.store.userInfo(user), UserBean.class));
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        // The controller is recorded before setup, so a screen whose setup throws is still
        // destroyed after the test.
        ActivityController<T> c = Robolectric.buildActivity(type, intent);
        opened.add(c);
        return c.setup().get();
    }

    /** The started screen, opened. */
    protected Activity openNext(Activity from) {
        // Peeking lets the wait leave the intent in place, and the next line takes it.
        waitFor(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        try {
            // The class the intent names is loaded and checked as an Activity. A name that cannot
            // be found fails the test as an assertion error.
            return open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static void search(InputSearchView view, String text) {
        // Focus, then text, then the search action, the same order as typing and pressing search
        // on the keyboard.
        view.getEditText().requestFocus();
        view.getEditText().setText(text);
        view.getEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

}

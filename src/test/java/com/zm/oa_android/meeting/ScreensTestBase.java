package com.zm.oa_android.meeting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zm.oa_android.OaTestBase;
import com.zm.oa_android.utli.MKVManger;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The meeting and calendar tests' steps: sign in, open screens (closed after each test), tap in dialogs. */
@Config(qualifiers = "w400dp-h1600dp")
public abstract class ScreensTestBase extends OaTestBase {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen,
                intent != null ? intent : new Intent(RuntimeEnvironment.getApplication(), screen)).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Screens left open would go on taking the app's events in the next test. */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
    }

    /** What LoginActivity keeps after a login. */
    public static void signIn(String userId) {
        JsonObject u = server.store.user(userId);
        MKVManger.putToken(server.store.login(u));
        MKVManger.putUserId(userId);
        MKVManger.putUserName(u.get("F_RealName").getAsString());
        MKVManger.putCompanyID("c1");
    }

    /** Taps the view with this text in the newest showing dialog that has one. */
    public static void tapInDialog(String text) {
        java.util.List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View root = dialogs.get(i).getWindow().getDecorView();
            if (dialogs.get(i).isShowing() && find(root, text) != null) {
                tap(root, text);
                return;
            }
        }
        throw new AssertionError("no dialog shows " + text);
    }

}

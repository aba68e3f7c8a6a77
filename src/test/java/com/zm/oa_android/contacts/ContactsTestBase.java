package com.zm.oa_android.contacts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.qcloud.tuicore.TUILogin;
import com.zm.oa_android.App;
import com.zm.oa_android.OaTestBase;
import com.zm.oa_android.activity.MainActivity;
import com.zm.oa_android.bean.UserBean;
import com.zm.oa_android.utli.MKVManger;
import com.zm.oa_android.utli.UserInfoUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Logged-in state, opening screens and tapping rows by their text (on a tall screen, so lists show whole). */
@Config(qualifiers = "w360dp-h1200dp")
abstract class ContactsTestBase extends OaTestBase {

    /** What LoginActivity keeps after a login of this seed user, IM login included. */
    static void logIn(String userId) {
        MKVManger.putFirst(10);
        JsonObject user = server.store.user(userId);
        MKVManger.putToken(server.store.login(user));
        UserInfoUtils.putUserInfo(new Gson().fromJson(server.store.userInfo(user), UserBean.class));
        String imId = user.get("F_Im_EnCode").getAsString();
        TUILogin.login(App.getApplication(), App.IM_SDK_APP_ID, imId, "oasig:" + imId + ":" + (System.currentTimeMillis() / 1000 + 3600), null);
        waitFor(() -> imId.equals(TUILogin.getLoginUser()));
    }

    /** Logs in and opens the main screen on the tab with this title. */
    static Activity openTab(String userId, String tab) {
        logIn(userId);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, tab);
        return main;
    }

    /** Starts the screen the last tap (in this activity or from the app context) asked for. */
    static Activity open(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return open(intent);
    }

    static Activity open(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void waitShows(Activity activity, String... texts) {
        for (String text : texts) waitFor(() -> shows(activity, text));
    }
}

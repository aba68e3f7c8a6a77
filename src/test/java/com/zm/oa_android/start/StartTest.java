/*
 * Checks where the splash screen routes and how the privacy consent screen behaves. The stored
 * consent marker and user id decide the route: with no marker the splash goes to the privacy
 * screen, with the marker alone to login, and with both to the main screen. The other start tests
 * import next and assertStarts to take a screen's started intent and check its target class.
 */
package com.zm.oa_android.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.zm.oa_android.OaTestBase;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.MainActivity;
import com.zm.oa_android.activity.WebActivity;
import com.zm.oa_android.activity.setting.LoginActivity;
import com.zm.oa_android.activity.setting.PrivacyActivity;
import com.zm.oa_android.activity.setting.StartScreenActivity;
import com.zm.oa_android.utli.MKVManger;

import org.junit.Test;
import org.robolectric.Robolectric;

/** First-run consent, splash routing. */
public class StartTest extends OaTestBase {

    /**
     * getNextStartedActivity removes the intent it returns, so a second call for the same start
     * gives the following one or null.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Class names are compared because the intent names its component instead of holding the
     * class.
     */
    static void assertStarts(Class<?> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void firstRunAsksConsentThenGoesToLogin() {
        Activity splash = Robolectric.buildActivity(StartScreenActivity.class).setup().get();
        Intent toPrivacy = next(splash);
        assertStarts(PrivacyActivity.class, toPrivacy);
        // The splash finishes itself once it has started the privacy screen.
        assertTrue(splash.isFinishing());

        Activity privacy = Robolectric.buildActivity(PrivacyActivity.class, toPrivacy).setup().get();
        TextView content = privacy.findViewById(R.id.content_text);
        // The links are clickable spans in the content text. The first one is clicked directly, as
        // a tap on it would do.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        links[0].onClick(content);
        Activity agreement = Robolectric.buildActivity(WebActivity.class, next(privacy)).setup().get();
        assertTrue(shows(agreement, "太蓝OA用户协议"));
        // Accepting stores the marker 10 and moves on to login.
        privacy.findViewById(R.id.btn1).performClick();
        assertEquals(10, MKVManger.getFirst());
        assertStarts(LoginActivity.class, next(privacy));
    }

    @Test
    public void decliningConsentLeavesAndAsksAgainNextTime() {
        // Built without an intent and with no marker written, as on a first run.
        Activity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        privacy.findViewById(R.id.btn2).performClick();
        assertTrue(privacy.isFinishing());
        // Declining wrote no marker, so a later splash goes to the privacy screen again.
        assertStarts(PrivacyActivity.class, next(Robolectric.buildActivity(StartScreenActivity.class).setup().get()));
    }

    @Test
    public void splashGoesToLoginOnceConsentedAndToMainWhenLoggedIn() {
        MKVManger.putFirst(10);
        assertStarts(LoginActivity.class, next(Robolectric.buildActivity(StartScreenActivity.class).setup().get()));
        // With a user id stored as well, the same splash goes to main instead of login.
        MKVManger.putUserId("u1");
        assertStarts(MainActivity.class, next(Robolectric.buildActivity(StartScreenActivity.class).setup().get()));
    }
}

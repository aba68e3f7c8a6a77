package com.zm.oa_android;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import oaserver.OaServer;

/**
 * Base of the app's tests: one OA server stand-in per Robolectric sandbox (the app reads `oa.baseUrl`
 * once, when RetrofitHelper loads), its store reset before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class OaTestBase {
    protected static OaServer server;

    @Before
    public void startServer() {
        if (server == null) {
            server = OaServer.start();
            System.setProperty("oa.baseUrl", server.baseUrl());
        }
        server.store.reset();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** True when a visible TextView of the activity shows the text. */
    protected static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    private static boolean shows(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}

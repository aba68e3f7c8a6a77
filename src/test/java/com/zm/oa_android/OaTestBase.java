package com.zm.oa_android;

import android.app.Activity;
import android.app.Instrumentation;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.ld.base.utils.MKVUtils;
import com.tencent.imsdk.v2.IMServer;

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
        // 张三 has used the app before: the first-use guide (HomeTest's, for 王五) would open over any screen when its answer came
        server.store.list("guideSeen").add("u1");
    }

    /**
     * A test's screens are closed as the user leaves them, so their observers of the app's static buses
     * (LiveEventBus) don't act in the next test.
     */
    @After
    public void closeScreens() {
        Instrumentation i = InstrumentationRegistry.getInstrumentation();
        for (Stage stage : new Stage[]{Stage.RESUMED, Stage.PAUSED, Stage.STARTED, Stage.STOPPED, Stage.CREATED}) {
            for (Activity a : new ArrayList<>(ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(stage))) {
                if (stage == Stage.RESUMED) i.callActivityOnPause(a);
                if (stage == Stage.RESUMED || stage == Stage.PAUSED || stage == Stage.STARTED) i.callActivityOnStop(a);
                i.callActivityOnDestroy(a);
            }
        }
    }

    /** MKVUtils and the IM stand-in keep their stores in static fields: empty them so the next test's app starts fresh. */
    @After
    public void clearStorage() {
        MKVUtils.clearAll();
        IMServer.get().reset();
    }

    /**
     * On a device the system creates lifecycle-process's provider (manifest) before App.onCreate, so
     * ProcessLifecycleOwner follows the screens and App's LifecycleChecker runs each time the app
     * comes to the foreground; Robolectric creates no providers. Tests that need it call this first.
     */
    protected static void startProcessLifecycle() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    /**
     * ProcessLifecycleOwner is static: the next test's app gets a fresh one, as a new process has. So
     * is FileProvider's cache of roots, which point at this test's folders.
     */
    @After
    public void clearProcessLifecycle() throws ReflectiveOperationException {
        LifecycleOwner owner = ProcessLifecycleOwner.get();
        for (String name : new String[]{"mRegistry", "mStartedCounter", "mResumedCounter", "mPauseSent", "mStopSent"}) {
            Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(owner, name.equals("mRegistry") ? new LifecycleRegistry(owner) : name.endsWith("Sent") ? (Object) true : 0);
        }
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Runs the main looper until the condition holds (network answers arrive on other threads); its
     * clock moves on as real time does, so delayed posts run.
     */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    private static long lastClick;

    /** Taps the view, no sooner than 600 ms after the last tap (SingleClickListener drops quicker ones). */
    protected static void click(View view) {
        long wait = lastClick + 650 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        view.performClick();
        lastClick = System.currentTimeMillis();
        ShadowLooper.idleMainLooper();
    }

    /** True when a visible TextView of the activity shows the text. */
    protected static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    protected static boolean shows(View v, String text) {
        return showing(v, text) != null;
    }

    /** The first visible TextView within v whose text contains text (a part of it will do), or null. */
    protected static TextView showing(View v, String text) {
        return textView(v, shown -> shown.contains(text));
    }

    /** The first visible TextView within v that shows exactly this text (blanks around it aside), or null. */
    protected static View find(View v, String text) {
        return textView(v, shown -> text.equals(shown.trim()));
    }

    private static TextView textView(View v, Predicate<String> match) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && match.test(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) v).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The clickable view (the TextView itself or its nearest clickable parent) that holds the first visible
     * text exactly this one which has such a holder: a title of the same words with no clickable holder is
     * passed over, as a finger's touch would be. Null when none shows.
     */
    protected static View target(View v, String text) {
        return holder(v, shown -> text.equals(shown.trim()));
    }

    /** As target, for the first visible text that contains part (a text made up at run time, say). */
    protected static View targetShowing(View v, String part) {
        return holder(v, shown -> shown.contains(part));
    }

    private static View holder(View v, Predicate<String> match) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && match.test(((TextView) v).getText().toString())) {
            for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                if (p.isClickable()) {
                    return p;
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = holder(((ViewGroup) v).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until the text shows within root with a clickable holder (see target), then taps that. */
    protected static void tap(View root, String text) {
        waitFor(() -> target(root, text) != null);
        click(target(root, text));
    }

    /** Taps the text within the activity's window (see tap(View, String)). */
    protected static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** As tap, for the first text that contains part (see targetShowing). */
    protected static void tapShowing(View root, String part) {
        waitFor(() -> targetShowing(root, part) != null);
        click(targetShowing(root, part));
    }

    protected static void tapShowing(Activity activity, String part) {
        tapShowing(activity.getWindow().getDecorView(), part);
    }
}

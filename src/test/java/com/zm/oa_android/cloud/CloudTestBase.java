/*
 * Builds the cloud tests' shared steps on the server, waitFor, click and shows inherited from
 * OaTestBase. loginAs writes the session state the app reads, and openDisk builds the disk screen
 * on top of it. The other helpers locate fragments, lists, rows, action sheets, dialogs, started
 * screens and store records. Every dialog helper acts on ShadowDialog.getLatestDialog(), so the
 * calls must follow the order in which the screen opens its dialogs.
 */
package com.zm.oa_android.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zm.oa_android.App;
import com.zm.oa_android.OaTestBase;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.cloud.CloudDiskActivity;
import com.zm.oa_android.bean.CloudFileBean;
import com.zm.oa_android.bean.UserBean;
import com.zm.oa_android.db.DaoMaster;
import com.zm.oa_android.utli.MKVManger;
import com.zm.oa_android.utli.MenuListUtils;
import com.zm.oa_android.utli.UserInfoUtils;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oaserver.Store;

/** Helpers of the cloud disk tests: a logged-in user, its screens, rows, menus and dialogs; a phone-sized screen. */
@Config(qualifiers = "w360dp-h780dp")
public abstract class CloudTestBase extends OaTestBase {

    /** FileProvider keeps its roots in a static cache, which would point at an earlier test's folders. */
    @Before
    public void forgetFileRoots() throws Exception {
        // Reads the private static field by reflection. Clearing the map makes the next lookup
        // rebuild the roots from this test's folders.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** What LoginActivity keeps after a login: token, user (roles, departments), the user's database. */
    static void loginAs(String account) {
        // Looks up the seeded user in the server's store by account name.
        JsonObject user = server.store.userByAccount(account);
        MKVManger.putFirst(10);
        // The token comes from the store's own login, so later requests are accepted as this user.
        MKVManger.putToken(server.store.login(user));
        UserInfoUtils.putUserInfo(new Gson().fromJson(server.store.userInfo(user), UserBean.class));
        // Opens a database per user, named F_UserId followed by zm_oa.db; an id u1 would give
        // u1zm_oa.db.
        App.daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(),
                Store.string(user, "F_UserId") + "zm_oa.db").getWritableDatabase()).newSession();
    }

    /** Opens the cloud disk as account, on tab (0 company … 4 shares), once its menus are known. */
    static CloudDiskActivity openDisk(String account, int tab) {
        loginAs(account);
        // Reset so that the wait below sees this screen load the menus, not a list left from an
        // earlier test.
        MenuListUtils.companyList = null;
        CloudDiskActivity disk = Robolectric.buildActivity(CloudDiskActivity.class).setup().get();
        waitFor(() -> MenuListUtils.companyList != null);
        // Tab 0 is already showing when the screen starts.
        if (tab != 0) {
            click(tabOf(disk, tab));
        }
        return disk;
    }

    static View tabOf(Activity activity, int tab) {
        // The bottom bar's first child holds the tab views in strip order.
        return ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.cloud_bottom)).getChildAt(0)).getChildAt(tab);
    }

    static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        // Looks only at the activity's own fragments, not at child fragments, and returns the
        // first of that class.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The fragment's list once it shows rows. */
    static RecyclerView rows(Fragment fragment) {
        // Waits for both a view and a non-empty adapter, so it cannot be used on a list that stays
        // empty.
        waitFor(() -> fragment.getView() != null && adapter(fragment.getView().findViewById(R.id.cloud_recycle)).getData().size() > 0);
        return fragment.getView().findViewById(R.id.cloud_recycle);
    }

    @SuppressWarnings("unchecked")
    static BaseQuickAdapter<CloudFileBean.BaseFile, ?> adapter(RecyclerView rv) {
        // Unchecked cast that relies on every cloud list adapter holding BaseFile items.
        return (BaseQuickAdapter<CloudFileBean.BaseFile, ?>) rv.getAdapter();
    }

    static List<String> names(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        // Names follow adapter order and include rows that are not laid out.
        for (CloudFileBean.BaseFile f : adapter(rv).getData()) names.add(f.getFName());
        return names;
    }

    /** The laid-out row that shows text. */
    static View row(RecyclerView rv, String text) {
        // Measures and lays out at a fixed 1080 by 4000 so that rows within that height get views.
        // Rows past it are never found.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (shows(rv.getChildAt(i), text)) return rv.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    static CloudFileBean.BaseFile item(RecyclerView rv, String name) {
        // A missing name gives index -1, and get then throws.
        return adapter(rv).getData().get(names(rv).indexOf(name));
    }

    static void tap(RecyclerView rv, String name) {
        click(row(rv, name));
    }

    /** Opens the row's action menu; returns its entries. */
    static List<String> menu(RecyclerView rv, String name) {
        // textView56 is the row's menu button.
        click(row(rv, name).findViewById(R.id.textView56));
        List<String> items = new ArrayList<>();
        ListView lv = sheet();
        // With no sheet showing, lv is null and the list comes back empty, as when a toast
        // replaces the menu.
        for (int i = 0; lv != null && i < lv.getAdapter().getCount(); i++) items.add((String) lv.getAdapter().getItem(i));
        return items;
    }

    /** Picks an entry of the open action menu. */
    static void choose(String item) {
        ListView lv = sheet();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            if (item.equals(lv.getAdapter().getItem(i))) {
                // Clicks with a real item view, then idles the main looper so that the entry's
                // work runs before returning.
                lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no menu entry " + item);
    }

    static ListView sheet() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Null when there is no dialog or the latest one has closed.
        return d == null || !d.isShowing() ? null : find(d.getWindow().getDecorView(), ListView.class);
    }

    static <V extends View> V find(View v, Class<V> type) {
        // Depth-first search that returns the first match, including v itself.
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Fills the open input dialog (view id, text pairs) and taps its confirm button. */
    static void fill(Object... idAndText) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Even slots hold view ids and odd slots hold texts. Fields left out keep whatever was
        // typed before.
        for (int i = 0; i < idAndText.length; i += 2) {
            ((EditText) d.findViewById((Integer) idAndText[i])).setText((String) idAndText[i + 1]);
        }
        // R.id.right is the dialog's confirm button.
        click(d.findViewById(R.id.right));
    }

    static void assertToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The activity the screen started next (none: null), itself started. */
    static <A extends Activity> A next(Activity from, Class<A> type) {
        // Takes the intent out of the queue, so a second call sees the next start. The class check
        // fails on the wrong screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void assertNothingStarted(Activity from) {
        assertNull(shadowOf(from).getNextStartedActivity());
    }

    static JsonObject file(String id) {
        return server.store.find("cloudFiles", "F_Id", id);
    }

    static JsonObject fileNamed(String name) {
        return server.store.find("cloudFiles", "F_Name", name);
    }
}

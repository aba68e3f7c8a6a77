/*
 * Tests of the Me tab and the profile screens behind it, run on the ContactsTestBase helpers. Each
 * test logs in a seed user, opens the main screen on the 我的 tab and taps rows by their text. It
 * starts whatever screen the tap asked for, then waits for texts on screen or checks the mock
 * server's store. The avatar test plays the camera and the crop itself: it captures each request
 * for a result, writes a small PNG where that request wants its output, and answers with
 * RESULT_OK.
 */
package com.zm.oa_android.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.zm.oa_android.network.RetrofitHelper;
import com.zm.oa_android.utli.MKVManger;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.CompanyMsgActivity;
import com.zm.oa_android.activity.user.UserMagActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The Me tab, my personal and company info, a new avatar (a photo, or a default one). */
public class ProfileTest extends ContactsTestBase {

    @Test
    public void meTabShowsMyProfile() {
        Activity main = openTab("u1", "我的");
        // waitShows waits for each text in turn, so all six must show; they come from seed user u1
        // in the server store.
        waitShows(main, "张三", "工号：E001", "示例科技有限公司", "总经办", "总经理", "东城区");
    }

    @Test
    public void myInfoShowsPersonalAndCompanyPages() {
        Activity main = openTab("u2", "我的");
        tap(main, "我的信息 >");
        // open builds the activity from the next intent started by main, or else by the
        // application context.
        Activity info = open(main);
        assertTrue(info instanceof UserMagActivity);
        waitShows(info, "lisi@demo.example", "13800000002", "1985-08-12");
        tap(info, "企业信息");
        waitShows(info, "李四");
        click(info.findViewById(R.id.companies_layout));
        Activity company = open(info);
        assertTrue(company instanceof CompanyMsgActivity);
        waitShows(company, "企业信息", "E002", "技术部", "技术总监", "中层", "西城区", "2016-04-01", "总部考勤组");
    }

    /** The user takes a photo and crops it: it is uploaded and becomes the IM face too. */
    @Test
    public void newAvatarIsUploadedAndSyncedToIm() throws Exception {
        Activity main = openTab("u1", "我的");
        tap(main, "我的信息 >");
        Activity info = open(main);
        List<Uri> changed = new ArrayList<>();
        // observeForever needs no lifecycle owner, so the list keeps collecting every Uri posted
        // on "avatar_change" until the test ends.
        LiveEventBus.get("avatar_change", Uri.class).observeForever(changed::add);
        tap(info, "更换头像");
        choose("拍照");
        // The camera request is captured, not launched; its EXTRA_OUTPUT Uri names the file the
        // screen will read back.
        ShadowActivity.IntentForResult camera = shadowOf(info).getNextStartedActivityForResult();
        Uri photo = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo is written under the app's external pictures folder with the Uri's last path
        // segment, so the file exists before the result arrives.
        writePng(new File(info.getExternalFilesDir(Environment.DIRECTORY_PICTURES), photo.getLastPathSegment()));
        // The data intent is null because the picture is delivered through the EXTRA_OUTPUT file.
        shadowOf(info).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // After the camera result the screen asks for a crop; its output Uri is used as a plain
        // file path.
        ShadowActivity.IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
        Uri cropped = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        writePng(new File(cropped.getPath()));
        shadowOf(info).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, cropped));
        waitFor(() -> changed.contains(cropped));
        // The upload leaves a "_headIcon" entry on u1 in the server store.
        assertTrue(server.store.user("u1").has("_headIcon"));
        // A one-element array lets the anonymous callback hand its result out.
        String[] face = new String[1];
        V2TIMManager.getInstance().getUsersInfo(Collections.singletonList("im_u1"), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> users) {
                face[0] = users.get(0).getFaceUrl();
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        // onError does nothing, so only a face URL equal to the app's image URL for u1 ends this
        // wait.
        waitFor(() -> RetrofitHelper.getImageUrl("u1").equals(face[0]));
    }

    /** From the Me tab's avatar: one of the default avatars, which must be picked before saving. */
    @Test
    public void defaultAvatarIsChosenFromTheGrid() {
        Activity main = openTab("u1", "我的");
        click(main.findViewById(R.id.avatar));
        Activity photo = open(main);
        RecyclerView grid = photo.findViewById(R.id.recycle);
        // The three default avatars must be in the grid before it is used.
        waitFor(() -> grid.getChildCount() == 3);
        click(photo.findViewById(R.id.button));
        waitFor(() -> "请先选择一张默认头像".equals(ShadowToast.getTextOfLatestToast()));
        // Item index 1 is the one whose URL ends in h2, as asserted below.
        click(grid.getChildAt(1));
        click(photo.findViewById(R.id.button));
        String h2 = server.baseUrl() + "users/default-head-icon/h2";
        waitFor(() -> "更换头像成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(h2, server.store.user("u1").get("F_HeadIcon").getAsString());
        // Both the server and the local store keep the full URL.
        assertEquals(h2, MKVManger.getUserIcon());
    }

    /**
     * Clicks the row with this text in the latest dialog, passing index i as both position and id
     * with no view; a text matching no row clicks nothing.
     */
    static void choose(String item) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        ListView list = listIn(sheet.getWindow().getDecorView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(list.getAdapter().getItem(i))) list.performItemClick(null, i, i);
        }
    }

    /**
     * Depth-first search in child order; returns the first ListView found, or null when the tree
     * holds none.
     */
    static ListView listIn(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Writes an 8×8 ARGB image as PNG at quality 100; the parent folder must already exist, and
     * try-with-resources closes the stream even on failure.
     */
    static void writePng(File file) throws Exception {
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

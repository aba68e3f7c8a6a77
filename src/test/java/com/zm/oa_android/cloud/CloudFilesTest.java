/*
 * Covers the transfer and sharing side of the cloud disk. That means downloads into the app's
 * external files folders, the local download list filled through CloudDaoUtils, online preview in
 * a WebView served from server.baseUrl(), and the encrypted-file download. It also covers the
 * share tabs, folder permission editing, and the SelectCloudUtils picker that forms use. Tests log
 * in through CloudTestBase and check both screens and server.store. SelectCloudUtils.INSTANCE is a
 * shared singleton, so the picker tests clear it and set its limit before building a picker.
 */
package com.zm.oa_android.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.tencent.smtt.sdk.WebView;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.PreviewDownloadActivity;
import com.zm.oa_android.activity.cloud.CloudDiskActivity;
import com.zm.oa_android.activity.cloud.CloudDiskDetailActivity;
import com.zm.oa_android.activity.cloud.CloudDiskSelectActivity;
import com.zm.oa_android.activity.cloud.CloudDiskSelectDetailActivity;
import com.zm.oa_android.activity.cloud.CloudPermissionMangerActivity;
import com.zm.oa_android.activity.cloud.CloudSelectPersonnelTypeActivity;
import com.zm.oa_android.fragment.cloud.CloudMangerPersonFragment;
import com.zm.oa_android.activity.cloud.PreviewCloudActivity;
import com.zm.oa_android.fragment.cloud.CloudCompanyFragment;
import com.zm.oa_android.fragment.cloud.CloudDetailsFragment;
import com.zm.oa_android.fragment.cloud.CloudDownloadFragment;
import com.zm.oa_android.fragment.cloud.CloudMyShareFragment;
import com.zm.oa_android.fragment.cloud.CloudPersonFragment;
import com.zm.oa_android.fragment.cloud.CloudReceiveFragment;
import com.zm.oa_android.fragment.cloud.CloudShareFragment;
import com.zm.oa_android.fragment.cloud.SelectCompanyFragment;
import com.zm.oa_android.fragment.cloud.SelectDetailsFragment;
import com.zm.oa_android.bean.CloudFileBean;
import com.zm.oa_android.dbManager.CloudDaoUtils;
import com.zm.oa_android.utli.SelectCloudUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

/** Downloads, online and encrypted previews, shares, who may access a folder, picking files for a form. */
public class CloudFilesTest extends CloudTestBase {

    /**
     * Reads the whole file as UTF-8 so that downloaded contents can be compared as text.
     */
    static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), "UTF-8");
    }

    @Test
    public void downloadAFileAndOpenItFromTheDownloadList() throws Exception {
        CloudDiskActivity disk = openDisk("zhangsan", 2);
        menu(rows(fragment(disk, CloudPersonFragment.class)), "周报.docx");
        choose("下载");
        assertToast("文件下载成功");
        // The download lands in getExternalFilesDir("0") as name_id.extension: 周报.docx with id cp2
        // becomes 周报_cp2.docx.
        assertEquals("本周工作：云盘上线", read(new File(disk.getExternalFilesDir("0"), "周报_cp2.docx")));
        menu(rows(fragment(disk, CloudPersonFragment.class)), "周报.docx");
        choose("下载");
        // A second download of the same file is recognised and gives a different toast.
        assertToast("文件已下载");

        click(tabOf(disk, 3));
        RecyclerView downloads = fragment(disk, CloudDownloadFragment.class).getView().findViewById(R.id.recycle);
        // Tab 3 is the download list, whose header counts the stored entries.
        waitFor(() -> shows(disk, "已下载1项"));
        click(row(downloads, "周报.docx"));
        Intent open = shadowOf(disk).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The view intent points at the saved file, whose name is percent-encoded as UTF-8 in the
        // URI.
        assertTrue(open.getData().toString().endsWith("%E5%91%A8%E6%8A%A5_cp2.docx"));
    }

    @Test
    public void theDownloadListCountsAndPagesEveryStoredFile() {
        CloudDiskActivity disk = openDisk("zhangsan", 0);
        for (int i = 1; i <= 25; i++) {
            // Stores 25 records straight into the local database, with ids f1 to f25, without any
            // server call.
            CloudDaoUtils.putEntity(new Gson().fromJson("{\"F_Id\":\"f" + i + "\",\"F_Name\":\"报表" + i + ".pdf\",\"F_Type\":\"pdf\",\"F_Size\":\"1024\"}",
                    CloudFileBean.FilesBean.class), "0", "", "/sdcard/报表" + i + ".pdf");
        }
        click(tabOf(disk, 3));
        // The header counts all 25 entries, even though the list loads them in pages.
        waitFor(() -> shows(disk, "已下载25项"));
        RecyclerView downloads = fragment(disk, CloudDownloadFragment.class).getView().findViewById(R.id.recycle);
        row(downloads, "报表25.pdf"); // newest first, a page of 20
        // Scrolling to the last loaded row (the 20th) makes the list ask for the next page.
        downloads.scrollToPosition(downloads.getAdapter().getItemCount() - 1);
        row(downloads, "报表6.pdf"); // the end of the page shows, which asks for the next one
        // 20 rows from the first page plus 5 from the second gives 25.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) downloads.getAdapter()).getData().size() == 25);
    }

    @Test
    public void previewAFileOnlineWithTheLevelsWatermark() throws Exception {
        CloudDiskActivity disk = openDisk("zhangsan", 0);
        tap(rows(fragment(disk, CloudCompanyFragment.class)), "制度文件");
        CloudDiskDetailActivity folder = next(disk, CloudDiskDetailActivity.class);
        tap(rows(fragment(folder, CloudDetailsFragment.class)), "员工手册.pdf");
        PreviewCloudActivity preview = next(folder, PreviewCloudActivity.class);
        // Searches the preview screen's view tree for its WebView.
        WebView web = find(preview.getWindow().getDecorView(), WebView.class);
        // The URL is set after the preview request returns, so it is awaited.
        waitFor(() -> web.getUrl() != null);
        assertTrue(web.getUrl(), web.getUrl().startsWith(server.baseUrl() + "preview/onlinePreview?url="));
        assertTrue(web.getUrl(), web.getUrl().endsWith("&watermarkTxt=员工手册.pdf 张三 E001 &systemType=2"));
        // the page loads: the address's Base64 goes into the query as it is, '+' and all
        String address = web.getUrl().replaceAll("&.*", "");
        assertTrue(address, address.contains("+"));
        // Fetching that address from the test server returns the preview page, which shows the
        // query was accepted unchanged.
        assertTrue(new String(new URL(address).openStream().readAllBytes(), "UTF-8").contains("文件预览"));
    }

    @Test
    public void downloadAndOpenAnEncryptedFile() throws Exception {
        CloudDiskActivity disk = openDisk("zhangsan", 0);
        tap(rows(fragment(disk, CloudCompanyFragment.class)), "合同模板.docx");
        // Tapping this company file opens PreviewDownloadActivity, which saves the file under the
        // encryption folder.
        Activity encrypted = next(disk, PreviewDownloadActivity.class);
        File saved = new File(encrypted.getExternalFilesDir("encryption"), "合同模板.docx");
        // peek leaves the intent in place, so the getNextStartedActivity below still finds it
        // after the wait.
        waitFor(() -> shadowOf(encrypted).peekNextStartedActivity() != null);
        assertEquals("合同模板（加密）", read(saved));
        assertEquals(Intent.ACTION_VIEW, shadowOf(encrypted).getNextStartedActivity().getAction());
    }

    @Test
    public void filesSharedWithMeAndMyShares() {
        CloudDiskActivity disk = openDisk("zhangsan", 4);
        // Tab 4 opens first on the received list.
        assertEquals(List.of("简历.pdf"), names(rows(fragment(disk, CloudReceiveFragment.class))));
        View tabs = fragment(disk, CloudShareFragment.class).getView().findViewById(R.id.tab);
        // The second tab in the share fragment's own strip switches to my shares.
        click(((ViewGroup) ((ViewGroup) tabs).getChildAt(0)).getChildAt(1));
        assertEquals(List.of("周报.docx"), names(rows(fragment(disk, CloudMyShareFragment.class))));
    }

    /** The page of one permission type (0 manage, 1 download, 2 upload, 3 view). */
    static View permissionPage(CloudPermissionMangerActivity manage, int type) {
        // Matches the page by the first value of getTitlePair. It fails if the pager has not
        // created that page yet.
        for (Fragment f : manage.getSupportFragmentManager().getFragments()) {
            if (f instanceof CloudMangerPersonFragment && ((CloudMangerPersonFragment) f).getTitlePair().getFirst() == type) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type);
    }

    @Test
    public void letEveryoneDownloadFromAFolder() {
        CloudDiskActivity disk = openDisk("zhangsan", 0);
        // 管理层 is a folder that zhangsan may manage.
        menu(rows(fragment(disk, CloudCompanyFragment.class)), "管理层");
        choose("权限管理");
        CloudPermissionMangerActivity manage = next(disk, CloudPermissionMangerActivity.class);
        // Waiting for the owner line means the folder details have loaded.
        waitFor(() -> shows(manage, "所有者：张三"));
        // The second tab of the strip is the download page, which is why type 1 is looked up next.
        click(((ViewGroup) ((ViewGroup) manage.findViewById(R.id.tab)).getChildAt(0)).getChildAt(1));
        View page = permissionPage(manage, 1);
        waitFor(() -> shows(page, "总经办"));
        // Edit mode has to be on before the add button works.
        click(page.findViewById(R.id.edite_manger_button));
        click(page.findViewById(R.id.add_button));
        // Choosing all members on the type screen fills the page with 全部成员.
        click(next(manage, CloudSelectPersonnelTypeActivity.class).findViewById(R.id.all));
        waitFor(() -> shows(page, "全部成员"));
        click(page.findViewById(R.id.save_button));
        // Saving writes isAll "1" under permissions.download of the folder's record in the store.
        waitFor(() -> "1".equals(file("cf6").getAsJsonObject("permissions").getAsJsonObject("download").get("isAll").getAsString()));
        // saved, the page reloads the folder's details and leaves edit mode (a reply still on its way would reach the next test)
        waitFor(() -> page.findViewById(R.id.edite_manger_button).getVisibility() == View.VISIBLE && shows(page, "全部成员"));
    }

    @Test
    public void pickCloudFilesForAForm() {
        loginAs("lisi");
        // The singleton may still hold picks and a limit from an earlier test.
        SelectCloudUtils.INSTANCE.clear();
        SelectCloudUtils.INSTANCE.setFileSize(10);
        CloudDiskSelectActivity picker = Robolectric.buildActivity(CloudDiskSelectActivity.class).setup().get();
        RecyclerView company = rows(fragment(picker, SelectCompanyFragment.class));
        tap(company, "财务资料");
        // A password-protected folder cannot be picked, and a toast says so.
        assertToast("设置密码文件无法上传");
        tap(company, "公司简介.ppt");
        assertTrue(shows(picker, "确定（已选1/10）"));
        // The stored pick records cf3, the picked file's id.
        assertEquals("cf3", SelectCloudUtils.INSTANCE.get().iterator().next().getFile());
    }

    /** The form that picked a file closes (its onDestroy clears the pick): the next form's picker shows none chosen. */
    @Test
    public void aClearedPickShowsNoneChosenInTheNextPicker() {
        loginAs("lisi");
        SelectCloudUtils.INSTANCE.clear();
        SelectCloudUtils.INSTANCE.setFileSize(10);
        CloudDiskSelectActivity picker = Robolectric.buildActivity(CloudDiskSelectActivity.class).setup().get();
        tap(rows(fragment(picker, SelectCompanyFragment.class)), "公司简介.ppt");
        assertTrue(shows(picker, "确定（已选1/10）"));
        // Does what the closing form's onDestroy does before the next picker is built.
        SelectCloudUtils.INSTANCE.clear();
        SelectCloudUtils.INSTANCE.setFileSize(10);
        CloudDiskSelectActivity next = Robolectric.buildActivity(CloudDiskSelectActivity.class).setup().get();
        // Awaited, since the count shown may be set after setup.
        waitFor(() -> shows(next, "确定（已选0/10）"));
    }

    /** A picker folder turned after its list came (recreated, its model kept): the kept list waits for the new page. */
    @Test
    public void aTurnedPickerFolderShowsItsListAgain() {
        loginAs("lisi");
        CloudDiskSelectActivity picker = Robolectric.buildActivity(CloudDiskSelectActivity.class).setup().get();
        tap(rows(fragment(picker, SelectCompanyFragment.class)), "制度文件");
        // Built from the picker's intent through an ActivityController, rather than with next, so
        // that the screen can be recreated below.
        ActivityController<CloudDiskSelectDetailActivity> folder = Robolectric.buildActivity(CloudDiskSelectDetailActivity.class,
                shadowOf(picker).getNextStartedActivity()).setup();
        // Waits for the first list before recreating, so the kept model already holds data.
        rows(fragment(folder.get(), SelectDetailsFragment.class));
        folder.recreate();
        // fragment() finds the recreated screen's fragment, and rows waits for it to show rows
        // again.
        assertEquals(List.of("员工手册.pdf", "考勤制度.docx"), names(rows(fragment(folder.get(), SelectDetailsFragment.class))));
    }
}

/*
 * Drives the cloud disk screens under Robolectric against the test server kept by the base
 * classes. Each test logs in as a seeded account, opens the disk on one tab, and works the rows,
 * action menus and input dialogs through the CloudTestBase helpers. It then checks both the lists
 * on screen and the records in server.store. The tests share that store and the static login
 * state. A test that ends on a server call therefore waits for the reply's reload before
 * returning.
 */
package com.zm.oa_android.cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ld.base.utils.MD5Utils;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.MainActivity;
import com.zm.oa_android.activity.cloud.CloudDiskActivity;
import com.zm.oa_android.activity.cloud.CloudDiskDetailActivity;
import com.zm.oa_android.fragment.cloud.CloudCompanyFragment;
import com.zm.oa_android.fragment.cloud.CloudDepartFragment;
import com.zm.oa_android.fragment.cloud.CloudDetailsFragment;
import com.zm.oa_android.fragment.cloud.CloudPersonFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import oaserver.Store;

/** Browsing and searching, folders, rename, move, delete, passwords, and the menus they rest on. */
public class CloudDiskTest extends CloudTestBase {

    @Test
    public void browseCompanyDepartmentAndPersonalFoldersAndSearch() {
        // Logs in without openDisk because this test walks from the main screen through the
        // workbench to the disk, checking that path as well.
        loginAs("lisi");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, "工作台");
        tap(main, "协同");
        tap(main, "云盘");
        CloudDiskActivity disk = next(main, CloudDiskActivity.class);
        // rows waits until the company list has at least one entry, so the name checks below see
        // loaded data.
        RecyclerView company = rows(fragment(disk, CloudCompanyFragment.class));
        assertTrue(names(company).containsAll(List.of("制度文件", "财务资料", "公司简介.ppt")));
        assertFalse(names(company).contains("管理层")); // only its managers and the general office see it
        ((EditText) fragment(disk, CloudCompanyFragment.class).getView().findViewById(R.id.input)).setText("简介");
        // Checked without waiting, so the filter must narrow the loaded list at once. Clearing it
        // is awaited at 49, since the full list may come back later.
        assertEquals(List.of("公司简介.ppt"), names(company));
        ((EditText) fragment(disk, CloudCompanyFragment.class).getView().findViewById(R.id.input)).setText("");
        waitFor(() -> names(company).contains("制度文件"));
        // Opening a folder starts CloudDiskDetailActivity, and next builds it from the recorded
        // intent.
        tap(company, "制度文件");
        CloudDiskDetailActivity folder = next(disk, CloudDiskDetailActivity.class);
        assertEquals(List.of("员工手册.pdf", "考勤制度.docx"), names(rows(fragment(folder, CloudDetailsFragment.class))));

        // Tab 1 leads to CloudDepartFragment and tab 2 to CloudPersonFragment. The indexes follow
        // the order of the bottom strip.
        click(tabOf(disk, 1));
        click(row(rows(fragment(disk, CloudDepartFragment.class)), "技术部"));
        CloudDiskDetailActivity department = next(disk, CloudDiskDetailActivity.class);
        assertEquals(List.of("技术文档"), names(rows(fragment(department, CloudDetailsFragment.class))));

        click(tabOf(disk, 2));
        assertEquals(List.of("简历.pdf"), names(rows(fragment(disk, CloudPersonFragment.class))));
    }

    @Test
    public void createFolderWithPasswordWhereAFileMoves() {
        // Starts as zhangsan on the personal tab.
        CloudDiskActivity disk = openDisk("zhangsan", 2);
        menu(rows(fragment(disk, CloudPersonFragment.class)), "周报.docx");
        // The move entry opens a folder screen as CloudDiskDetailActivity, and the new folder is
        // created from there.
        choose("移动");
        CloudDiskDetailActivity target = next(disk, CloudDiskDetailActivity.class);
        click(target.findViewById(R.id.create_folder));
        ((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.add_need)).setChecked(true);
        fill(R.id.name, "项目资料", R.id.novo, "1234", R.id.confirm, "4321");
        assertToast("两次输入不一致");
        // The second fill changes only the confirm field. The name and new password typed at 71
        // stay as they were.
        fill(R.id.confirm, "1234");
        // Read directly rather than through rows, which would wait for a non-empty list. The wait
        // below looks for the new folder itself.
        RecyclerView list = fragment(target, CloudDetailsFragment.class).getView().findViewById(R.id.cloud_recycle);
        waitFor(() -> names(list).contains("项目资料"));
        // The store holds the MD5Utils.getMD52 digest of 1234, so a plain-text comparison would
        // fail.
        assertEquals(MD5Utils.getMD52("1234"), Store.string(fileNamed("项目资料"), "F_Password"));
        assertEquals("0", Store.string(fileNamed("项目资料"), "level"));
    }

    @Test
    public void renameMoveAndDelete() {
        CloudDiskActivity disk = openDisk("zhangsan", 2);
        RecyclerView mine = rows(fragment(disk, CloudPersonFragment.class));
        menu(mine, "周报.docx");
        choose("重命名");
        // Only the base name is typed, and the extension is kept: 周报 plus .docx becomes 周报终版.docx.
        fill(R.id.name, "周报终版");
        waitFor(() -> names(mine).contains("周报终版.docx"));

        menu(mine, "周报终版.docx");
        choose("移动");
        // The move entry opens the root folder screen. Tapping a folder there opens another
        // screen, whose mobile_folder button picks it as the target.
        CloudDiskDetailActivity root = next(disk, CloudDiskDetailActivity.class);
        tap(rows(fragment(root, CloudDetailsFragment.class)), "我的笔记");
        CloudDiskDetailActivity notes = next(root, CloudDiskDetailActivity.class);
        click(notes.findViewById(R.id.mobile_folder));
        assertToast("移动成功，请去目标文件夹查看");
        // The moved file cp2 now has cp1, the folder it was moved into, as its parent.
        assertEquals("cp1", Store.string(file("cp2"), "F_ParentId"));
        assertFalse(names(mine).contains("周报终版.docx"));

        menu(mine, "工牌.png");
        choose("删除");
        // With no pairs, fill only taps the confirm button of the delete dialog.
        fill();
        // Waits for the remaining folder as well, so a list caught empty mid-reload cannot satisfy
        // the check.
        waitFor(() -> names(mine).contains("我的笔记") && !names(mine).contains("工牌.png"));
        // Deletion is a mark on the record (F_DeleteMark 1), and the record itself stays in the
        // store.
        assertEquals(1, file("cp3").get("F_DeleteMark").getAsInt());
    }

    @Test
    public void aFolderCannotMoveIntoItself() {
        CloudDiskActivity disk = openDisk("zhangsan", 2);
        menu(rows(fragment(disk, CloudPersonFragment.class)), "我的笔记");
        choose("移动");
        CloudDiskDetailActivity root = next(disk, CloudDiskDetailActivity.class);
        tap(rows(fragment(root, CloudDetailsFragment.class)), "我的笔记");
        // Chooses the folder being moved as its own destination.
        click(next(root, CloudDiskDetailActivity.class).findViewById(R.id.mobile_folder));
        assertToast("不能移动到自身或其子文件夹");
        // The parent stays empty, meaning the folder is still at the root.
        assertEquals("", Store.string(file("cp1"), "F_ParentId"));
    }

    @Test
    public void aWrongFolderPasswordIsRefused() {
        CloudDiskActivity disk = openDisk("lisi", 0);
        RecyclerView company = rows(fragment(disk, CloudCompanyFragment.class));
        tap(company, "财务资料");
        // Tapping the locked folder opens a password dialog. A wrong entry gives a toast and
        // starts no screen.
        fill(R.id.old, "000000");
        assertToast("密码错误");
        assertNothingStarted(disk);
        fill(R.id.old, "123456");
        // The right password opens the folder's detail screen, with cf2 passed as the folderId
        // extra.
        assertEquals("cf2", next(disk, CloudDiskDetailActivity.class).getIntent().getStringExtra("folderId"));
    }

    @Test
    public void setChangeAndRemoveAPassword() {
        CloudDiskActivity disk = openDisk("zhangsan", 0);
        RecyclerView company = rows(fragment(disk, CloudCompanyFragment.class));
        menu(company, "制度文件");
        choose("设置密码");
        // Setting a password needs only the new value twice. The wait covers the list reload that
        // shows the flag as 1.
        fill(R.id.novo, "2468", R.id.confirm, "2468");
        waitFor(() -> names(company).contains("制度文件") && item(company, "制度文件").getFIsPassword() == 1);

        menu(company, "财务资料");
        choose("修改密码");
        // Changing a password also needs the old one, and a wrong 111111 is refused. The next fill
        // replaces only the old field.
        fill(R.id.old, "111111", R.id.novo, "654321", R.id.confirm, "654321");
        assertToast("原密码不正确");
        fill(R.id.old, "123456");
        // The listed item carries the new password's digest after the reload.
        waitFor(() -> names(company).contains("财务资料") && MD5Utils.getMD52("654321").equals(item(company, "财务资料").getFPassword()));
        menu(company, "财务资料");
        choose("取消密码");
        fill(R.id.old, "654321");
        // Removing checks the old password and clears F_IsPassword in the store.
        waitFor(() -> file("cf2").get("F_IsPassword").getAsInt() == 0);
        // the list reloads after the reply (a reply still on its way would reach the next test)
        waitFor(() -> names(company).contains("财务资料") && item(company, "财务资料").getFIsPassword() == 0);
    }

    @Test
    public void menusFollowTheLevelsWhitelistAndTheUsersRights() {
        CloudDiskActivity disk = openDisk("lisi", 0);
        // lisi gets a single download entry on a company file.
        assertEquals(List.of("下载"), menu(rows(fragment(disk, CloudCompanyFragment.class)), "公司简介.ppt"));
        // Dismissed so that sheet() finds no open dialog for the next menu and returns an empty
        // list.
        ShadowDialog.getLatestDialog().dismiss();
        // The locked folder opens no menu for lisi; a no-rights toast appears instead.
        assertEquals(List.of(), menu(rows(fragment(disk, CloudCompanyFragment.class)), "制度文件"));
        assertToast("暂无操作权限");

        // The same file shows six entries in this fixed order for zhangsan.
        CloudDiskActivity admin = openDisk("zhangsan", 0);
        assertEquals(List.of("下载", "重命名", "移动", "删除", "设置密码", "权限管理"),
                menu(rows(fragment(admin, CloudCompanyFragment.class)), "公司简介.ppt"));
    }
}

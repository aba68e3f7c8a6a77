/*
 * Sets up the cloud-disk home screen. A view model loads the menu list, which is handed to
 * MenuListUtils. A bottom tab bar and a pager with swiping turned off are built in matching order,
 * and selecting a tab sets the title bar text and jumps the pager to that page. The class also
 * owns a static stack: CloudDiskDetailActivity pushes itself onto it when opened with a move id,
 * finishStack finishes every entry, and onDestroy empties the stack and drops it.
 */
package com.zm.oa_android.activity.cloud;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ld.base.activity.BaseActivity;
import com.ld.base.utils.ResourceUtils;
import com.zm.oa_android.R;
import com.zm.oa_android.adapter.MainNavigationAdapter;
import com.zm.oa_android.bean.ModuleMenuBean;
import com.zm.oa_android.bean.TabLayoutTitle;
import com.zm.oa_android.databinding.ActivityCloudDiskBinding;
import com.zm.oa_android.fragment.cloud.CloudCompanyFragment;
import com.zm.oa_android.fragment.cloud.CloudDepartFragment;
import com.zm.oa_android.fragment.cloud.CloudDownloadFragment;
import com.zm.oa_android.fragment.cloud.CloudPersonFragment;
import com.zm.oa_android.fragment.cloud.CloudShareFragment;
import com.zm.oa_android.model.CloudDiskModel;
import com.zm.oa_android.network.BaseObserver;
import com.zm.oa_android.utli.MenuListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Hosts the five cloud-disk tabs (company, department, personal, downloads, shares) over a pager.
 * The tab at position N shows fragment N, so both lists must keep the same order.
 */
public class CloudDiskActivity extends BaseActivity<ActivityCloudDiskBinding> {

    /**
     * Activity-scoped view model. initView creates it before calling loadMenu, and modelChange
     * observes its menuList.
     */
    private CloudDiskModel model;
    /**
     * Static, so it outlives any one instance. Activities held here stay referenced until they
     * remove themselves or onDestroy clears the stack.
     */
    public static Stack<Activity> moveStack;

    @Override
    protected void initView() {
        model = new ViewModelProvider(this).get(CloudDiskModel.class);
        model.attachLoading(showLoading());
        model.loadMenu();
        // Starts on the title of tab 0, the page the pager shows first; onTabSelect keeps title
        // and page in step after that.
        binding.bar.commonlyTitle.setText("公司文件");
        initBottom();
        initFragment();
    }

    /**
     * Each entry carries a title string and two icon resources. Positions 0 to 4 here are the
     * cases handled in onTabSelect.
     */
    private void initBottom() {
        ArrayList<CustomTabEntity> list = new ArrayList<>();
        list.add(
                new TabLayoutTitle(ResourceUtils.getString(R.string.cloud_company)
                        , R.mipmap.iclouddisk_company, R.mipmap.iclouddisk_company_none));
        list.add(
                new TabLayoutTitle(ResourceUtils.getString(R.string.cloud_department)
                        , R.mipmap.iclouddisk_team, R.mipmap.iclouddisk_team_none));
        list.add(
                new TabLayoutTitle(ResourceUtils.getString(R.string.cloud_person)
                        , R.mipmap.iclouddisk_private, R.mipmap.iclouddisk_private_none));
        list.add(
                new TabLayoutTitle(ResourceUtils.getString(R.string.cloud_download)
                        , R.mipmap.ic_folder_download, R.mipmap.ic_folder_download_none));
        list.add(
                new TabLayoutTitle(ResourceUtils.getString(R.string.cloud_share)
                        , R.mipmap.iclouddisk_share, R.mipmap.iclouddisk_share_none));
        binding.cloudBottom.setTabData(list);
    }

    private void initFragment() {
        List<Fragment> list = new ArrayList<>();
        list.add(CloudCompanyFragment.newInstance());
        list.add(CloudDepartFragment.newInstance());
        list.add(CloudPersonFragment.newInstance());
        list.add(CloudDownloadFragment.newInstance());
        list.add(CloudShareFragment.newInstance());
        // The limit equals the page count (5), so all pages stay created while switching tabs.
        binding.cloudPager.setOffscreenPageLimit(list.size());
        // Swiping is off, so pages change only through onTabSelect below.
        binding.cloudPager.setUserInputEnabled(false);
        binding.cloudPager.setAdapter(new MainNavigationAdapter(this, list));
    }

    @Override
    protected void modelChange() {
        // Only the success case is handled; the loaded menu list goes straight to
        // MenuListUtils.forMenu.
        model.menuList.observe(this, new BaseObserver<List<ModuleMenuBean>>() {
            @Override
            protected void onSuccess(List<ModuleMenuBean> list) {
                MenuListUtils.forMenu(list);
            }
        });
    }

    @Override
    protected void setClickListener() {
        binding.cloudBottom.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // There is no default branch, so a position outside 0 to 4 leaves the title
                // unchanged but still moves the pager.
                switch (position) {
                    case 0:
                        binding.bar.commonlyTitle.setText("公司文件");
                        break;
                    case 1:
                        binding.bar.commonlyTitle.setText("部门文件");
                        break;
                    case 2:
                        binding.bar.commonlyTitle.setText("我的文件");
                        break;
                    case 3:
                        binding.bar.commonlyTitle.setText("下载文件");
                        break;
                    case 4:
                        binding.bar.commonlyTitle.setText("共享文件");
                }
                // Passing false jumps to the page without the scroll animation.
                binding.cloudPager.setCurrentItem(position, false);
            }

            // Reselecting the current tab does nothing.
            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Finishes the activities in moveStack in iteration order; moveStack must be non-null when
     * this is called. Entries are not removed here: each detail activity takes itself out in its
     * own onDestroy.
     */
    public static void finishStack() {
        for (Activity activity : moveStack) {
            activity.finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Clearing and nulling drops the static references to the stacked activities.
        // CloudDiskDetailActivity.onDestroy checks for null, so it still works after this runs.
        if (moveStack != null) {
            moveStack.clear();
            moveStack = null;
        }
        super.onDestroy();
    }
}

/*
 * A three-tab picker version of the cloud-disk home, with text-only company, department and
 * personal tabs over a pager of the matching Select fragments. Swiping is off, and a tab selection
 * sets the title bar text and jumps the pager. Unlike CloudDiskActivity, it loads no menu and
 * never touches moveStack; its model is only tied to the loading indicator.
 */
package com.zm.oa_android.activity.cloud;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ld.base.activity.BaseActivity;
import com.ld.base.utils.ResourceUtils;
import com.zm.oa_android.R;
import com.zm.oa_android.adapter.MainNavigationAdapter;
import com.zm.oa_android.bean.TabLayoutTitle;
import com.zm.oa_android.databinding.ActivityCloudDiskSelectBinding;
import com.zm.oa_android.fragment.cloud.SelectCompanyFragment;
import com.zm.oa_android.fragment.cloud.SelectDepartFragment;
import com.zm.oa_android.fragment.cloud.SelectPersonFragment;
import com.zm.oa_android.model.CloudDiskModel;

import java.util.ArrayList;
import java.util.List;

public class CloudDiskSelectActivity extends BaseActivity<ActivityCloudDiskSelectBinding> {

    private CloudDiskModel model;

    @Override
    protected void initView() {
        // ViewModelProvider(this) scopes the model to this activity. No request is started here.
        model = new ViewModelProvider(this).get(CloudDiskModel.class);
        model.attachLoading(showLoading());
        binding.bar.commonlyTitle.setText("公司文件");
        initBottom();
        initFragment();
    }

    /**
     * The tabs follow the same order as the fragments in initFragment, since tab position N
     * selects page N.
     */
    private void initBottom() {
        ArrayList<CustomTabEntity> list = new ArrayList<>();
        list.add(
                new TabLayoutTitle(ResourceUtils.getString(R.string.cloud_company)));
        list.add(
                new TabLayoutTitle(ResourceUtils.getString(R.string.cloud_department)));
        list.add(
                new TabLayoutTitle(ResourceUtils.getString(R.string.cloud_person)));
        binding.cloudTop.setTabData(list);
    }

    private void initFragment() {
        List<Fragment> list = new ArrayList<>();
        list.add(SelectCompanyFragment.newInstance());
        list.add(SelectDepartFragment.newInstance());
        list.add(SelectPersonFragment.newInstance());
        // A limit of 3 equals the page count, so all three pages stay created.
        binding.cloudPager.setOffscreenPageLimit(list.size());
        // Swiping is disabled, so pages change only through onTabSelect.
        binding.cloudPager.setUserInputEnabled(false);
        binding.cloudPager.setAdapter(new MainNavigationAdapter(this, list));
    }

    @Override
    protected void setClickListener() {
        binding.cloudTop.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // There is no default case, so any other position leaves the title as it was.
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
                }
                // Jumps without the scroll animation.
                binding.cloudPager.setCurrentItem(position, false);
            }

            // Reselecting a tab does nothing.
            @Override
            public void onTabReselect(int position) {

            }
        });
    }
}

/*
 * Shows the attendance report as two pages, export and export records, in a ViewPager2 driven by a
 * two-entry tab bar. initTitle builds the tabs and their listener. initPager builds the matching
 * fragments in the same order, so each tab position selects the page with the same index.
 */
package com.zm.oa_android.activity.attendance;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ld.base.activity.BaseActivity;
import com.zm.oa_android.adapter.MainNavigationAdapter;
import com.zm.oa_android.bean.TabLayoutTitle;
import com.zm.oa_android.databinding.ActivityStatisticalReportBinding;
import com.zm.oa_android.fragment.processAttendance.ReportExportFragment;
import com.zm.oa_android.fragment.processAttendance.ReportRecordFragment;

import java.util.ArrayList;
import java.util.List;

public class StatisticalReportActivity extends BaseActivity<ActivityStatisticalReportBinding> {
    @Override
    protected void initView() {
        binding.bar.commonlyTitle.setText("考勤报表");
        initTitle();
        initPager();
    }

    private void initTitle() {
        ArrayList<CustomTabEntity> customTabEntities = new ArrayList<>();
        customTabEntities.add(new TabLayoutTitle("导出报表"));
        customTabEntities.add(new TabLayoutTitle("导出记录"));
        binding.reportStatisticalTab.setTabData(customTabEntities);
        binding.reportStatisticalTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // true animates the move between the two pages. Position 0 maps to
                // ReportExportFragment and 1 to ReportRecordFragment.
                binding.reportStatisticalPager.setCurrentItem(position,true);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }
    private void initPager() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ReportExportFragment.newInstance());
        fragments.add(ReportRecordFragment.newInstance());
        MainNavigationAdapter mainNavigationAdapter = new MainNavigationAdapter(this, fragments);
        // The limit equals the page count (2), so both fragments stay loaded. With swiping off,
        // only the tabs can change the page.
        binding.reportStatisticalPager.setOffscreenPageLimit(fragments.size());
        binding.reportStatisticalPager.setUserInputEnabled(false);
        binding.reportStatisticalPager.setAdapter(mainNavigationAdapter);
    }
}

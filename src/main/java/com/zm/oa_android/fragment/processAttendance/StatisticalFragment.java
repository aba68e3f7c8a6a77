/*
 * Hosts the team and personal statistics pages in a ViewPager2 driven only by a two-tab bar. The
 * pages, adapter and tabs are all built in onLazyInitView, so nothing is shown before the first
 * lazy load. Tab indices must line up with the order of the fragment list.
 */
package com.zm.oa_android.fragment.processAttendance;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ld.base.fragment.BaseFragment;
import com.zm.oa_android.R;
import com.zm.oa_android.adapter.MainNavigationAdapter;
import com.zm.oa_android.bean.TabLayoutTitle;
import com.zm.oa_android.databinding.FragmentStatisticalBinding;

import java.util.ArrayList;
import java.util.List;

public class StatisticalFragment extends BaseFragment<FragmentStatisticalBinding> {
    public static StatisticalFragment newInstance() {
        return new StatisticalFragment();
    }

    private List<Fragment> list;
    private MainNavigationAdapter adapter;

    @Override
    protected void initView() {

    }

    @Override
    protected void onLazyInitView() {
        // All setup happens here rather than in initView, so it runs only when the lazy load is
        // triggered.
        binding.bar.commonlyTitle.setText("我的统计");
        list = new ArrayList<>();
        list.add(StatisticalTeamFragment.newInstance());
        list.add(StatisticalUserFragment.newInstance());
        adapter = new MainNavigationAdapter(activity, list);
        // Swiping is disabled, so the tab bar is the only way to change page.
        binding.statisticalViewpager.setUserInputEnabled(false);
        binding.statisticalViewpager.setAdapter(adapter);
        initTab();
    }

    private void initTab() {
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        // Index 0 is the team tab and 1 the personal tab, matching the order of the fragment list
        // above.
        tabEntities.add(new TabLayoutTitle(R.string.statistical_team));
        tabEntities.add(new TabLayoutTitle(R.string.statistical_user));
        binding.statisticalTab.setTabData(tabEntities);
        binding.statisticalTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                binding.statisticalViewpager.setCurrentItem(position, true);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Opens on the personal page; the pager is also moved directly, without animation, so it
        // matches the selected tab.
        binding.statisticalTab.setCurrentTab(1);
        binding.statisticalViewpager.setCurrentItem(1, false);
    }
}

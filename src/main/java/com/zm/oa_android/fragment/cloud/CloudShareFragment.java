/*
 * Shows a two-tab screen in which a tab strip and a ViewPager2 stay in step: picking a tab scrolls
 * the pager, and a page change marks the matching tab. Tabs and pages are built only on lazy init.
 * The titles and the two child fragments are added in the same order, so tab index i always shows
 * page index i. Adding a tab means adding both a title and a fragment at the same position.
 */
package com.zm.oa_android.fragment.cloud;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ld.base.fragment.BaseFragment;
import com.zm.oa_android.adapter.MainNavigationAdapter;
import com.zm.oa_android.bean.TabLayoutTitle;
import com.zm.oa_android.databinding.FragmentCloudShareBinding;

import java.util.ArrayList;
import java.util.List;

public class CloudShareFragment extends BaseFragment<FragmentCloudShareBinding> {
    public static CloudShareFragment newInstance() {
        Bundle args = new Bundle();
        CloudShareFragment fragment = new CloudShareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onLazyInitView() {
        initTab();
        initFragment();
    }

    @Override
    protected void setClickListener() {
        binding.tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Passing true makes the pager animate to the chosen page instead of jumping.
                binding.page.setCurrentItem(position, true);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        binding.page.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the strip in step when the user swipes between pages rather than tapping a
                // tab.
                binding.tab.setCurrentTab(position);
            }
        });
    }

    private void initTab() {
        ArrayList<CustomTabEntity> titles = new ArrayList<>();
        titles.add(new TabLayoutTitle("分享给我"));
        titles.add(new TabLayoutTitle("我分享的"));

        binding.tab.setTabData(titles);
    }

    private void initFragment() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(CloudReceiveFragment.Companion.newInstance());
        fragments.add(CloudMyShareFragment.Companion.newInstance());
        // The limit equals the page count (2), so whichever page is shown, the other one stays
        // created and keeps its state.
        binding.page.setOffscreenPageLimit(fragments.size());
        binding.page.setAdapter(new MainNavigationAdapter(activity, fragments));
    }
}

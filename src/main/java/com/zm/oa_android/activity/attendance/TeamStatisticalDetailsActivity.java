/*
 * Shows the monthly team statistics as one tabbed page per title that StatisticalUtils provides.
 * It opens on the tab whose id matches the "checkTab" extra. Tabs and pages are linked by a
 * TabLayoutMediator from TabUtils.bind, which is detached in onDestroy.
 */
package com.zm.oa_android.activity.attendance;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayoutMediator;
import com.ld.base.activity.BaseActivity;
import com.zm.oa_android.adapter.MainNavigationAdapter;
import com.zm.oa_android.bean.statistical.StatisticalBean;
import com.zm.oa_android.databinding.ActivityTeamStatisticalDetailsBinding;
import com.zm.oa_android.fragment.processAttendance.TeamStatisticalDetailsFragment;
import com.zm.oa_android.utli.StatisticalUtils;
import com.zm.oa_android.utli.TabUtils;

import java.util.ArrayList;
import java.util.List;

public class TeamStatisticalDetailsActivity extends BaseActivity<ActivityTeamStatisticalDetailsBinding> {
    /**
     * Every title gets exactly one fragment at the same index, and TabUtils.bind uses these titles
     * to label the tabs.
     */
    private List<StatisticalBean.StatisticalTeamDetails> titles;
    private List<Fragment> fragments;
    private MainNavigationAdapter fragmentAdapter;
    private TabLayoutMediator tabLayoutMediator;
    // 判断选中的页面
    private int checkTab;
    /**
     * Position in titles of the tab to open, found by matching ids; it stays 0 when no title id
     * equals checkTab.
     */
    private int checkTabIndex = 0;

    /**
     * @param type 上页判断选中的界面
     */
    public static void newInstance(Activity context,int type) {
        Intent intent = new Intent(context, TeamStatisticalDetailsActivity.class);
        intent.putExtra("checkTab",type);
        context.startActivity(intent);
    }
    @Override
    protected void initView() {
        checkTab = getIntent().getIntExtra("checkTab", 0);
        binding.bar.commonlyTitle.setText("月统计");
        initTabPage();
    }
    /**
     *初始化页面
     */
    private void initTabPage() {
        titles = StatisticalUtils.getStatisticalTeamTitle();
        fragments = new ArrayList<>();
        for (int i = 0; i < titles.size(); i++) {
            fragments.add(TeamStatisticalDetailsFragment.newInstance(titles.get(i)));
            // If the ids were 1, 2 and 3 and checkTab were 2, checkTabIndex would end at 1. If
            // several ids matched, the last one would win.
            if (titles.get(i).getId() == checkTab){
                checkTabIndex = i;
            }
        }
        fragmentAdapter = new MainNavigationAdapter(this, fragments);
        binding.teamStatisticalPage.setAdapter(fragmentAdapter);

        // The tabs are created by this binding, so getTabAt below only finds a tab after this line
        // has run.
        tabLayoutMediator = TabUtils.bind(this, binding.teamStatisticalTab, binding.teamStatisticalPage, titles);

        binding.teamStatisticalTab.selectTab(binding.teamStatisticalTab.getTabAt(checkTabIndex));
    }

    @Override
    protected void onDestroy() {
        // Detaching only when attached avoids detaching a mediator that was never bound or was
        // already released.
        if (tabLayoutMediator != null && tabLayoutMediator.isAttached()){
            tabLayoutMediator.detach();
        }
        super.onDestroy();
    }
}

/*
 * Hosts the attendance screen as three pages (clock-in, attendance-for and statistics) in a
 * ViewPager2, switched only by a bottom tab bar. initView asks for location permission first and
 * builds the tabs and pages the same way whatever the answer. setClickListener links each tab to
 * its page. selectBottomTab and the "jumpDate" bus event both move the tab bar and the pager
 * together. Tab positions and fragment positions must stay in the same order, because a tab index
 * is used directly as a page index.
 */
package com.zm.oa_android.activity.attendance;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ld.base.activity.BaseActivity;
import com.ld.base.utils.ResourceUtils;
import com.zm.oa_android.R;
import com.zm.oa_android.adapter.MainNavigationAdapter;
import com.zm.oa_android.bean.TabLayoutTitle;
import com.zm.oa_android.databinding.ActivityAttendanceBinding;
import com.zm.oa_android.fragment.processAttendance.ClockIn2Fragment;
import com.zm.oa_android.fragment.processAttendance.ForAttendFragment;
import com.zm.oa_android.fragment.processAttendance.StatisticalFragment;
import com.zm.oa_android.utli.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

public class AttendanceActivity extends BaseActivity<ActivityAttendanceBinding> {

    @Override
    protected void initView() {
        // All three outcomes run initViewPager, so the pages appear whether the location
        // permission is granted, denied or blocked; only the request itself has to finish first.
        permissionHelper.check(PermissionUtils.getInstance().location()).onSuccess(new Runnable() {
            @Override
            public void run() {
                initViewPager();
            }
        }).onDenied(new Runnable() {
            @Override
            public void run() {
                initViewPager();
            }
        }).onNeverAskAgain(new Runnable() {
            @Override
            public void run() {
                initViewPager();
            }
        }).run();
    } private void initBottom() {
        // Each entry carries a title plus a selected and an unselected icon, and its list position
        // becomes the tab position passed to onTabSelect.
        ArrayList<CustomTabEntity> customTabEntities = new ArrayList<>();
        customTabEntities.add(new TabLayoutTitle(ResourceUtils.getString(R.string.clock_in),
                R.mipmap.ic_clock_in_select, R.mipmap.ic_clock_in));

        customTabEntities.add(new TabLayoutTitle(ResourceUtils.getString(R.string.attendance_for),
                R.mipmap.ic_clock_for_select, R.mipmap.ic_clock_for));
        customTabEntities.add(new TabLayoutTitle(ResourceUtils.getString(R.string.attendance_stat),
                R.mipmap.ic_clock_statistics_select, R.mipmap.ic_clock_statistics));
        binding.attendanceBottomTab.setTabData(customTabEntities);
    }

    private void initViewPager() {
        // The tab data is filled here rather than in initView, so the tabs only appear once the
        // permission flow has reached initViewPager.
        initBottom();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ClockIn2Fragment.newInstance());
        fragments.add(ForAttendFragment.newInstance());
        fragments.add(StatisticalFragment.newInstance());

        MainNavigationAdapter adapter = new MainNavigationAdapter(this,fragments);
        // Swiping is switched off, so the page changes only through the tab listener or
        // selectBottomTab, and the tab highlight cannot drift from the visible page.
        binding.attendanceViewpage.setUserInputEnabled(false);
        // The limit equals the page count (3), so all three fragments stay alive and keep their
        // state when the user switches tabs.
        binding.attendanceViewpage.setOffscreenPageLimit(fragments.size());
        binding.attendanceViewpage.setAdapter(adapter);
    }

    @Override
    protected void setClickListener() {
        binding.attendanceBottomTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // false jumps straight to the page without a scroll animation. The position maps
                // one to one: 0 is ClockIn2Fragment, 1 is ForAttendFragment and 2 is
                // StatisticalFragment.
                binding.attendanceViewpage.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }
    /**
     * Sets both the tab highlight and the pager page, so a caller keeps the two in step without
     * going through the tab listener.
     */
    public void selectBottomTab(int index){
        binding.attendanceBottomTab.setCurrentTab(index);
        binding.attendanceViewpage.setCurrentItem(index,false);
    }

    @Override
    protected void modelChange() {
        // Any "jumpDate" post, whatever its string, opens index 2, the statistics page. The
        // observer is bound to this activity's lifecycle.
        LiveEventBus.get("jumpDate",String.class).observe(this, new Observer<String>(){
            @Override
            public void onChanged(String t) {
                binding.attendanceBottomTab.setCurrentTab(2);
                binding.attendanceViewpage.setCurrentItem(2,false);
            }
        });
    }

}

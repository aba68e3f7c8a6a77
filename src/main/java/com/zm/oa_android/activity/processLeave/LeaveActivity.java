/*
 * Hosts the leave flow as pages in a view pager driven by a bottom navigation bar. initView builds
 * the fragment list, gives it to the pager adapter, and maps each selected navigation item to a
 * pager index. Swiping is turned off, so the bar is the only way to change page.
 */
package com.zm.oa_android.activity.processLeave;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationBarView;
import com.ld.base.activity.BaseActivity;
import com.zm.oa_android.R;
import com.zm.oa_android.adapter.MainNavigationAdapter;
import com.zm.oa_android.databinding.ActivityForLeaveBinding;
import com.zm.oa_android.fragment.processLeave.AsyForLeaveFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 请假
 */
public class LeaveActivity extends BaseActivity<ActivityForLeaveBinding> {

    private List<Fragment> list;
    private MainNavigationAdapter adapter;

    @Override
    protected void initView() {
        list = new ArrayList<>();
        list.add(AsyForLeaveFragment.newInstance());
        // The offscreen limit equals the page count, so every page stays alive instead of being
        // rebuilt when the user switches back to it.
        binding.forleaveViewpager.setOffscreenPageLimit(list.size());
        binding.forleaveViewpager.setUserInputEnabled(false);
        adapter = new MainNavigationAdapter(this, list);
        binding.forleaveViewpager.setAdapter(adapter);

        // Tapping the item that is already selected does nothing here, so the current page keeps
        // its state.
        binding.forleaveNavigation.setOnItemReselectedListener(new NavigationBarView.OnItemReselectedListener() {
            @Override
            public void onNavigationItemReselected(@NonNull MenuItem item) {

            }
        });
        binding.forleaveNavigation.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.for_leave_asy:
                        binding.forleaveViewpager.setCurrentItem(0,false);
                        break;
                    case R.id.for_leave_record:
                        // The record item asks for pager index 2.
                        binding.forleaveViewpager.setCurrentItem(2,false);
                        break;
                }
                // Returning true lets the bar mark the tapped item as selected, including for item
                // ids that match no case.
                return true;
            }
        });
    }

    @Override
    protected void modelChange() {

    }
}

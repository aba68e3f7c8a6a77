/*
 * Base activity that binds a CommonTabLayout to a ViewPager2, with the subclass supplying the tab
 * entries and the fragment pages. init runs first, so subclass setup happens before any of the
 * getters is asked. Only the tab-to-pager direction is wired in the code shown: choosing a tab
 * scrolls the pager there.
 */
package com.zm.oa_android.activity.base;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ld.base.activity.BaseActivity;
import com.zm.oa_android.adapter.MainNavigationAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class TabPagerActivity<B extends ViewBinding> extends BaseActivity<B> {
    protected abstract CommonTabLayout getTab();

    protected abstract ViewPager2 getPager();

    protected abstract List<Fragment> getLists();

    protected abstract ArrayList<CustomTabEntity> getTitles();

    protected abstract void init();

    @Override
    protected void initView() {
        init();
        getTab().setTabData(getTitles());
        // Asked for once: subclasses that keep their pages in a field add them on every call.
        List<Fragment> lists = getLists();
        MainNavigationAdapter adapter = new MainNavigationAdapter(this, lists);
        // Keeps every page alive offscreen; for example, 4 pages give a limit of 4. The page list
        // must not be empty, because ViewPager2 rejects a limit of 0.
        getPager().setOffscreenPageLimit(lists.size());
        getPager().setAdapter(adapter);
        getTab().setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Smooth-scrolls to the chosen tab's page, while reselecting a tab does nothing.
                getPager().setCurrentItem(position, true);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }
}

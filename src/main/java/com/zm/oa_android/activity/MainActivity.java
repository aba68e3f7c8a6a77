package com.zm.oa_android.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.ld.base.utils.ResourceUtils;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.base.TabPagerActivity;
import com.zm.oa_android.bean.TabLayoutTitle;
import com.zm.oa_android.databinding.ActivityMainBinding;
import com.zm.oa_android.fragment.main.MainBookFragment;
import com.zm.oa_android.fragment.main.MainUserFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面: the bottom tabs and their pages, in the order Home, Messages, Contacts, Workbench,
 * To-do, Me. Each area adds its page in init() with addTab, in that order.
 */
public class MainActivity extends TabPagerActivity<ActivityMainBinding> {
    private final List<Fragment> fragments = new ArrayList<>();
    private final ArrayList<CustomTabEntity> titles = new ArrayList<>();

    @Override
    protected void init() {
        binding.mainViewpager.setUserInputEnabled(false);
        // Tabs, in this order; each area adds its page here once its fragment is in the build:
        // 首页 Home (B): addTab(R.string.main_home, R.mipmap.main_first_active, R.mipmap.main_first, page)
        // 消息 Messages (C): addTab(R.string.main_msg, R.mipmap.main_second_active, R.mipmap.main_second, page)
        addTab(R.string.main_book, R.mipmap.main_third_active, R.mipmap.main_third, MainBookFragment.newInstance());
        // 工作台 Workbench (B): addTab(title, R.mipmap.main_fourth_active, R.mipmap.main_fourth, page)
        // 待办 To-do (B): addTab(R.string.main_work, icons, page)
        addTab(R.string.main_user, R.mipmap.main_fifth_active, R.mipmap.main_fifth, MainUserFragment.newInstance());
    }

    private void addTab(int title, int selectIcon, int unselectIcon, Fragment page) {
        titles.add(new TabLayoutTitle(ResourceUtils.getString(title), selectIcon, unselectIcon));
        fragments.add(page);
    }

    @Override
    protected CommonTabLayout getTab() {
        return binding.mainTab;
    }

    @Override
    protected ViewPager2 getPager() {
        return binding.mainViewpager;
    }

    @Override
    protected List<Fragment> getLists() {
        return fragments;
    }

    @Override
    protected ArrayList<CustomTabEntity> getTitles() {
        return titles;
    }
}

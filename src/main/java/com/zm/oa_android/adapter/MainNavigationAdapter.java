/*
 * Serves ViewPager2 pages directly from the list given to the constructor: page i is
 * fragments.get(i) and the page count is the list's size.
 */
package com.zm.oa_android.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 adapter over a fixed list of pages.
 */
public class MainNavigationAdapter extends FragmentStateAdapter {
    private final List<? extends Fragment> fragments;

    public MainNavigationAdapter(@NonNull FragmentActivity activity, List<? extends Fragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // The stored instance is returned instead of a new one, so that position always gets the
        // same Fragment object.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}

/*
 * Connects a TabLayout to a ViewPager2 through a TabLayoutMediator and draws each tab as a
 * centered TextView whose color follows the selection. The two convenience overloads turn a row
 * list or string resource ids into plain strings and pass them to the String overload. That
 * overload does all the work and returns the mediator already attached. It needs a title for every
 * page position, because each tab reads its title by position.
 */
package com.zm.oa_android.utli;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.zm.oa_android.R;
import com.zm.oa_android.bean.statistical.StatisticalBean;

import java.util.List;
import java.util.Objects;

public class TabUtils {
    /**
     * Takes each row's title in list order, so tab i shows list.get(i).getTitle().
     */
    public static TabLayoutMediator bind(Context context, TabLayout tabLayout, ViewPager2 viewPager, List<StatisticalBean.StatisticalTeamDetails> list){
        String[] titles = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            titles[i] = list.get(i).getTitle();
        }
        return bind(context, tabLayout, viewPager, titles);
    }
    /**
     * Resolves each resource id against the given context's resources and keeps the order of the
     * arguments.
     */
    public static TabLayoutMediator bind(Context context, TabLayout tabLayout, ViewPager2 viewPager, @StringRes int... titles){
        String[] strings = new String[titles.length];
        for (int i = 0; i < titles.length; i++) {
            strings[i] = context.getResources().getString(titles[i]);
        }
        return bind(context, tabLayout, viewPager, strings);
    }

    public static TabLayoutMediator bind(Context context, TabLayout tabLayout, ViewPager2 viewPager, String... titles){
        // Asks the pager to keep one page per title offscreen, so every page is retained rather
        // than rebuilt when the user switches tabs.
        viewPager.setOffscreenPageLimit(titles.length);
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(TabLayout.Tab tab, int position) {
                        // Each tab gets a new gray TextView as its custom view on a transparent
                        // background. The selection listener below relies on that view being
                        // present.
                        tab.view.setBackgroundColor(ContextCompat.getColor(context,R.color.transparent));
                        TextView textView = new TextView(context);
                        textView.setText(titles[position]);
                        textView.setTextSize(15);
                        textView.setGravity(Gravity.CENTER);
                        textView.setTextColor(ContextCompat.getColor(context, R.color.cBBBBBB));
                        tab.setCustomView(textView);
                    }
                });

        // Registered before attach(), so the tab that attach() selects for the pager's current
        // page already turns black. A tab without a custom view would make requireNonNull throw.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((TextView) Objects.requireNonNull(tab.getCustomView())).setTextColor(ContextCompat.getColor(context, R.color.black));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ((TextView) Objects.requireNonNull(tab.getCustomView())).setTextColor(ContextCompat.getColor(context, R.color.cBBBBBB));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // attach() builds the tabs now and keeps them in step with the adapter. The caller can
        // detach the returned mediator.
        mediator.attach();
        return mediator;
    }

}

/*
 * Builds a horizontal strip of equal-width tabs above a ViewPager2, and keeps the strip's
 * selection in step with the pager. setViewPager creates one RelativeLayout per title, holding the
 * title at child 0 and a hidden MsgView badge at child 1. Taps go through setCurrentTab, and
 * swipes reach select() through the pager's page callback. select() stores currentTab, recolours
 * the titles and invalidates, and onDraw then paints the underline under the tab at currentTab.
 */
package com.zm.oa_android.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.utils.UnreadMsgUtils;
import com.flyco.tablayout.widget.MsgView;
import com.ld.base.utils.DisplayUtils;
import com.ld.base.utils.ResourceUtils;
import com.zm.oa_android.R;
import com.zm.oa_android.adapter.MainNavigationAdapter;

import java.util.ArrayList;

/**
 * A sliding tab strip (as Flyco's SlidingTabLayout) for a ViewPager2: one title per page, the
 * selected one blue and underlined, a tap selects its page, and a badge per tab (showMsg/hideMsg).
 */
public class CustomSlidingTabLayout extends HorizontalScrollView {
    /**
     * Holds only the tab RelativeLayouts, in title order. getTitleView and getMsgView depend on
     * the title being child 0 and the badge child 1.
     */
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager2 viewPager;
    private int currentTab;

    public CustomSlidingTabLayout(Context context) {
        this(context, null);
    }

    public CustomSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // fillViewport lets the weighted tabs stretch across the full width. setWillNotDraw(false)
        // is needed for onDraw to run, because a ViewGroup skips onDraw by default.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(ResourceUtils.getColor(R.color.blue));
    }

    /**
     * Fills the pager with the fragments and the strip with the titles (same order) and follows
     * the pager's page.
     */
    public void setViewPager(ViewPager2 viewPager, String[] titles, FragmentActivity activity, ArrayList<Fragment> fragments) {
        this.viewPager = viewPager;
        // Keeps every page alive, as the project's other tab helpers do (TabUtils.bind): callers
        // reach pages not shown yet (MainWorkBench refreshes its recent page from the others).
        viewPager.setOffscreenPageLimit(Math.max(1, fragments.size()));
        viewPager.setAdapter(new MainNavigationAdapter(activity, fragments));
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            RelativeLayout tab = new RelativeLayout(getContext());
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            title.setGravity(Gravity.CENTER);
            int padding = DisplayUtils.dp2px(12);
            title.setPadding(padding, padding, padding, padding);
            // A generated id lets the badge's END_OF rule refer to this title.
            title.setId(View.generateViewId());
            RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            tab.addView(title, titleParams);
            MsgView msg = new MsgView(getContext());
            msg.setTextSize(9);
            msg.setVisibility(GONE);
            RelativeLayout.LayoutParams msgParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            msgParams.addRule(RelativeLayout.END_OF, title.getId());
            tab.addView(msg, msgParams);
            int index = i;
            tab.setOnClickListener(v -> setCurrentTab(index));
            // A width of 0 with weight 1 gives every tab the same share of the strip's width.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Brings the strip in line with the pager's current page, because the callback above fires
        // only on later page changes.
        select(viewPager.getCurrentItem());
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int index) {
        if (viewPager != null) {
            // Jumps without animation. If the page changes, the pager's callback calls select as
            // well, and the second call leaves the same state.
            viewPager.setCurrentItem(index, false);
        }
        // Called directly so that the strip updates even before setViewPager, when viewPager is
        // null, or when the page does not change.
        select(index);
    }

    public int getTabCount() {
        return tabsContainer.getChildCount();
    }

    public TextView getTitleView(int index) {
        // The index must be between 0 and getTabCount() - 1; getChildAt gives null outside that
        // range, and the cast then fails.
        return (TextView) ((RelativeLayout) tabsContainer.getChildAt(index)).getChildAt(0);
    }

    public MsgView getMsgView(int index) {
        return (MsgView) ((RelativeLayout) tabsContainer.getChildAt(index)).getChildAt(1);
    }

    /**
     * A badge with the number on a tab; hideMsg takes it away.
     */
    public void showMsg(int index, int num) {
        UnreadMsgUtils.show(getMsgView(index), num);
    }

    public void hideMsg(int index) {
        getMsgView(index).setVisibility(GONE);
    }

    private void select(int index) {
        currentTab = index;
        for (int i = 0; i < getTabCount(); i++) {
            getTitleView(i).setTextColor(ResourceUtils.getColor(i == index ? R.color.blue : R.color.c666666));
        }
        // Redraws the strip so onDraw moves the underline to the new tab.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn while currentTab has no tab, for example before setViewPager.
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab != null) {
            int height = DisplayUtils.dp2px(2);
            // The underline covers the middle half of the tab and is 2dp high at the bottom edge.
            // For example, a tab spanning 0 to 200 gets a line from 50 to 150.
            canvas.drawRect(tab.getLeft() + tab.getWidth() / 4f, getHeight() - height,
                    tab.getRight() - tab.getWidth() / 4f, getHeight(), indicatorPaint);
        }
    }
}

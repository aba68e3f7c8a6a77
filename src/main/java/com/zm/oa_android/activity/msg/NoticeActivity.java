/*
 * Hosts three pages in a ViewPager2 under a two-title tab bar: all notices, unread notices and
 * search results, with a NoticeMsgModel scoped to the activity. Picking a tab moves the pager and
 * sets the read filter. Focusing the search box hides the tabs and jumps to the search page, and
 * onAction passes each query to the search fragment. blankBack returns to the remembered tab,
 * which the field tab carries over from the tab listener.
 */
package com.zm.oa_android.activity.msg;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.ld.base.activity.BaseActivity;
import com.ld.base.utils.SingleClickListener;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.adapter.MainNavigationAdapter;
import com.zm.oa_android.bean.TabLayoutTitle;
import com.zm.oa_android.databinding.ActivityNoticeBinding;
import com.zm.oa_android.fragment.notice.NoticeAllFragment;
import com.zm.oa_android.fragment.notice.NoticeSearchFragment;
import com.zm.oa_android.fragment.notice.NoticeUnFragment;
import com.zm.oa_android.model.NoticeMsgModel;
import com.zm.oa_android.weight.InputSearchView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 公告: all notices and the unread ones in two tabs; typing in the search box swaps in the search
 * results (within the tab's filter) until the box is emptied and the blank is tapped.
 */
public class NoticeActivity extends BaseActivity<ActivityNoticeBinding> {
    /**
     * The index of searchFragment in the page list. The tab bar only has titles for 0 and 1, so
     * this page is reached only from code.
     */
    private static final int SEARCH_PAGE = 2;
    /**
     * Kept as a field so that search and onInvisible reach the same instance the pager shows.
     */
    private final NoticeSearchFragment searchFragment = NoticeSearchFragment.newInstance();
    private NoticeMsgModel viewModel;
    /**
     * The last picked tab, 0 (全部) by default; blankBack returns here.
     */
    private int tab;

    @Override
    protected void initView() {
        viewModel = new ViewModelProvider(this).get(NoticeMsgModel.class);
        binding.newBar.commonlyTitle.setText("公告");
        List<Fragment> pages = Arrays.asList(NoticeAllFragment.newInstance(), NoticeUnFragment.newInstance(), searchFragment);
        binding.noticeViewpager.setUserInputEnabled(false);
        // All three pages stay alive, so leaving search keeps each list as it was.
        binding.noticeViewpager.setOffscreenPageLimit(pages.size());
        binding.noticeViewpager.setAdapter(new MainNavigationAdapter(this, pages));
        ArrayList<CustomTabEntity> titles = new ArrayList<>();
        titles.add(new TabLayoutTitle("全部"));
        titles.add(new TabLayoutTitle("未读"));
        binding.tabLayout.setTabData(titles);
    }

    @Override
    protected void setClickListener() {
        binding.newBar.commonlyBack.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                tab = position;
                // the search keeps to the tab's filter: unread ones only on 未读
                viewModel.setIsRead(position == 1 ? "0" : "");
                binding.noticeViewpager.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        binding.search.setInputSearchClick(new InputSearchView.InputSearchClickC() {
            @Override
            public void onFocusChange(boolean isFocus) {
                // Only gaining focus switches pages; losing focus leaves the search page up until
                // blankBack.
                if (isFocus) {
                    binding.tabLayout.setVisibility(View.GONE);
                    binding.noticeViewpager.setCurrentItem(SEARCH_PAGE, false);
                }
            }

            @Override
            public void onAction(String data) {
                searchFragment.search(data);
            }

            @Override
            public void onClose() {
                blankBack();
            }
        });
    }

    /**
     * Leaves the search results for the tab they came from, once the search box is empty.
     */
    public void blankBack() {
        // For example, on the search page with "abc" still typed, nothing happens; once the box is
        // emptied, the pager switches back.
        if (binding.noticeViewpager.getCurrentItem() != SEARCH_PAGE || !StringUtils.isEmpty(binding.search.getText())) {
            return;
        }
        // Called before the pager moves away, so the search fragment is told it is hidden.
        searchFragment.onInvisible();
        binding.tabLayout.setVisibility(View.VISIBLE);
        binding.noticeViewpager.setCurrentItem(tab, false);
    }
}

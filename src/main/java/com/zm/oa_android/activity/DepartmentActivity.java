/*
 * Department screen that pairs a department page with a search page in a pager that cannot be
 * swiped. Page 0 is CompanyDepartSearchFragment and page 1 is DepartMentFragment. Focusing the
 * search box shows page 0, and losing focus or pressing back returns to page 1. Every text change
 * is forwarded to the search fragment. The department id, name and root flag come from the Intent
 * and are kept in public fields that other classes can read.
 */
package com.zm.oa_android.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.ld.base.activity.BaseActivity;
import com.ld.base.utils.LogUtils;
import com.ld.base.utils.SoftHideKeyBoardUtil;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.adapter.MainNavigationAdapter;
import com.zm.oa_android.databinding.ActivityDepartmentBinding;
import com.zm.oa_android.fragment.structure.CompanyDepartSearchFragment;
import com.zm.oa_android.fragment.structure.DepartMentFragment;
import com.zm.oa_android.utli.EditViewUtils;

import java.util.ArrayList;
import java.util.List;

public class DepartmentActivity extends BaseActivity<ActivityDepartmentBinding> implements ComPartActivity{

    /**
     * Extra keys shared by newInstance and initView.
     */
    private static final String ISROOT = "ISROOT";
    private static final String DEPART = "DEPART";
    private static final String DEPARTID = "DEPARTID";
    public boolean isRoot;
    public String depart;
    public String id;

    private MainNavigationAdapter adapter;
    private List<Fragment> list;

    private CompanyDepartSearchFragment searchFragment;

    public static void newInstance(Activity activity, boolean isRoot, String departName,String departId) {
        Intent intent = new Intent(activity, DepartmentActivity.class);
        intent.putExtra(ISROOT, isRoot);
        intent.putExtra(DEPART,departName);
        intent.putExtra(DEPARTID, departId);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        id = intent.getStringExtra(DEPARTID);
        // A missing or empty department id closes the screen.
        if (StringUtils.isEmpty(id)) finish();
        depart = intent.getStringExtra(DEPART);
        isRoot = intent.getBooleanExtra(ISROOT, false);
        binding.bar.commonlyTitle.setText(depart);
        list = new ArrayList<>();
        // The order here fixes the page indexes, search at 0 and department at 1, which
        // onFocusChange and onBackPressed rely on.
        searchFragment = CompanyDepartSearchFragment.newInstance();
        list.add(searchFragment);
        list.add(DepartMentFragment.newInstance());
        adapter = new MainNavigationAdapter(this,list);

        binding.departViewPager.setAdapter(adapter);
        // With swiping off, pages change only through setCurrentItem. Passing false skips the
        // scroll animation.
        binding.departViewPager.setUserInputEnabled(false);
        binding.departViewPager.setCurrentItem(1,false);
    }

    @Override
    protected void modelChange() {

    }

    @Override
    protected void setClickListener() {
        binding.bar.commonlyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        EditViewUtils.searchInput(binding.departSearchInput, new EditViewUtils.InputSearch() {
            @Override
            public void onFocusChange(boolean hasFocus) {
                if (hasFocus) {
                    binding.departViewPager.setCurrentItem(0,false);
                }else{
                    binding.departViewPager.setCurrentItem(1,false);
                }
            }

            @Override
            public void onTextChange(Editable editable) {
                // The close button is visible only while the query is non-empty.
                if (editable.length()>0) {
                    binding.departSearchClose.setVisibility(View.VISIBLE);
                }else{
                    binding.departSearchClose.setVisibility(View.GONE);
                }
                // The search runs on every change, including when the text becomes empty.
                toSearch(editable.toString());
            }

            @Override
            public void onAction(String str) {
                // The action key only hides the keyboard, because the search has already run as
                // the text changed.
                InputMethodManager imm = (InputMethodManager)
                        binding.departSearchInput.getContext().getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.departSearchInput.getWindowToken(), 0);
            }
        });
        binding.departSearchClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the query and hides the keyboard.
                binding.departSearchInput.setText("");
                SoftHideKeyBoardUtil.hideSoftInput(binding.departSearchInput);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // On the search page, back clears the query, hides the keyboard and returns to page 1
        // instead of closing the screen.
        if (binding.departViewPager.getCurrentItem()==0) {
            binding.departSearchInput.setText("");
            SoftHideKeyBoardUtil.hideSoftInput(binding.departSearchInput);
            binding.departViewPager.setCurrentItem(1,false);
        }else{
            super.onBackPressed();
        }
    }

    private void toSearch(String content) {
        searchFragment.search(content);
    }

    /**
     * Callback from ComPartActivity. It follows the same back rules, so it leaves the search page
     * before it closes the screen.
     */
    @Override
    public void backBalnk() {
        onBackPressed();
        LogUtils.i("--backBalnk--");
    }
}

/*
 * Shows the user's departments, read from MKVManger.getDepartment(), as a single-line list.
 * Tapping a row opens CloudDiskSelectDetailActivity with level "1", an empty string, and that
 * department's id and full name. Pull-to-refresh is off and the search box is hidden, so the rows
 * come only from that one stored read. toSearch filters the kept full list by full name and swaps
 * the result into the adapter.
 */
package com.zm.oa_android.fragment.cloud;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ld.base.adapter.BaseCompatAdapter;
import com.ld.base.fragment.BaseFragment;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.cloud.CloudDiskSelectDetailActivity;
import com.zm.oa_android.bean.UserDepartmentBean;
import com.zm.oa_android.databinding.FragmentCloudBinding;
import com.zm.oa_android.manager.SingleItemClickListener;
import com.zm.oa_android.utli.MKVManger;
import com.zm.oa_android.weight.InputSearchView;

import java.util.ArrayList;
import java.util.List;

public class SelectDepartFragment extends BaseFragment<FragmentCloudBinding> {
    private BaseCompatAdapter<UserDepartmentBean> adapter;
    /**
     * Holds the unfiltered departments, so each search filters the full set rather than the
     * previous result.
     */
    private List<UserDepartmentBean> list;

    public static SelectDepartFragment newInstance() {
        Bundle args = new Bundle();
        SelectDepartFragment fragment = new SelectDepartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onLazyInitView() {
        // Refresh and search are switched off for this screen, and the list is filled once below.
        binding.cloudRefresh.setEnableRefresh(false);
        binding.search.setVisibility(View.GONE);
        binding.cloudRecycle.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new BaseCompatAdapter<UserDepartmentBean>(R.layout.item_company) {
            @Override
            protected void setViewData(BaseViewHolder helper, UserDepartmentBean item) {
                helper.setText(R.id.item_company_name, item.getFFullName());
            }
        };
        adapter.setOnItemClickListener(new SingleItemClickListener() {
            @Override
            public void onSingleItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Level "1" matches the value the download list labels as department files.
                CloudDiskSelectDetailActivity.newInstance(activity, "1", "", SelectDepartFragment.this.adapter.getItem(position).getFDepartmentId(), SelectDepartFragment.this.adapter.getItem(position).getFFullName());
            }
        });
        binding.cloudRecycle.setAdapter(adapter);

        // The stored department list is kept in list before display so toSearch can restore or
        // filter it later.
        list = MKVManger.getDepartment();
        adapter.setList(list);
    }

    @Override
    protected void setClickListener() {
        binding.search.setInputSearchClick(new InputSearchView.InputSearchClick() {
            @Override
            public void onFocusChange(boolean b) {

            }

            @Override
            public void onTextChange(Editable editable) {
                toSearch(editable.toString());
            }

            @Override
            public void onAction(String s) {
                toSearch(s);
            }

            @Override
            public void onClose() {

            }
        });
    }

    /**
     * Empty text restores the full list. Otherwise a row is kept when its full name contains the
     * text, case-sensitively, so "Sales" keeps "Sales Dept" but not "sales team".
     */
    private void toSearch(String s) {
        if (StringUtils.isEmpty(s)) {
            adapter.setNewInstance(list);
        } else {
            // A fresh list holds the matches, so filtering does not remove entries from list
            // itself.
            List<UserDepartmentBean> list1 = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getFFullName().contains(s)) {
                    list1.add(list.get(i));
                }
            }
            adapter.setNewInstance(list1);
        }
    }

    /**
     * All setup is done in onLazyInitView, so nothing happens here.
     */
    @Override
    protected void initView() {

    }

}

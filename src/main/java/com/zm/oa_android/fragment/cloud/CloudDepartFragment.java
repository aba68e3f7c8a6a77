/*
 * Lists the user's departments read from MKVManger.getDepartment and filters them by name as the
 * user types. A tap opens CloudDiskDetailActivity at level "1" for that department. The full list
 * is loaded once and kept in the list field, and each search builds its shown list from it.
 * Pull-to-refresh is turned off because nothing is fetched over the network here.
 */
package com.zm.oa_android.fragment.cloud;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ld.base.adapter.BaseCompatAdapter;
import com.ld.base.fragment.BaseFragment;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.cloud.CloudDiskDetailActivity;
import com.zm.oa_android.bean.UserDepartmentBean;
import com.zm.oa_android.databinding.FragmentCloudBinding;
import com.zm.oa_android.manager.SingleItemClickListener;
import com.zm.oa_android.utli.MKVManger;
import com.zm.oa_android.weight.InputSearchView;

import java.util.ArrayList;
import java.util.List;

public class CloudDepartFragment extends BaseFragment<FragmentCloudBinding> {

    /**
     * Full, unfiltered department list; toSearch always filters from this list, never from what is
     * shown.
     */
    private List<UserDepartmentBean> list;
    private BaseCompatAdapter<UserDepartmentBean> adapter;

    public static CloudDepartFragment newInstance() {
        Bundle args = new Bundle();
        CloudDepartFragment fragment = new CloudDepartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onLazyInitView() {
        // The list comes from local storage, so there is nothing to refresh.
        binding.cloudRefresh.setEnableRefresh(false);

        binding.cloudRecycle.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new BaseCompatAdapter<UserDepartmentBean>(R.layout.item_company) {
            @Override
            protected void setViewData(BaseViewHolder helper, UserDepartmentBean item) {
                helper.setText(R.id.item_company_name, item.getFFullName());
            }
        };
        adapter.setOnItemClickListener(new SingleItemClickListener() {
            @Override
            public void onSingleItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the department's disk at level "1" with an empty file, so its top folder
                // is shown.
                CloudDiskDetailActivity.newInstance(activity, "1", "",
                        CloudDepartFragment.this.adapter.getItem(position).getFDepartmentId(),
                        CloudDepartFragment.this.adapter.getItem(position).getFFullName());
            }
        });
        binding.cloudRecycle.setAdapter(adapter);

        list = MKVManger.getDepartment();
        adapter.setList(list);
    }

    @Override
    protected void setClickListener() {

        binding.search.setInputSearchClick(new InputSearchView.InputSearchClick() {
            @Override
            public void onFocusChange(boolean hasFocus) {

            }

            @Override
            public void onTextChange(Editable s) {
                // Typing and the search action both run the same filter, so results follow each
                // keystroke.
                toSearch(s.toString());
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
     * An empty query restores the full list. Otherwise a row stays when its full name contains the
     * query as a case-sensitive substring; for example "Sal" keeps "Sales Dept" but "sal" does
     * not.
     */
    private void toSearch(String s) {
        if (StringUtils.isEmpty(s)) {
            adapter.setNewInstance(list);
        } else {
            List<UserDepartmentBean> departmentBeans = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getFFullName().contains(s)) {
                    departmentBeans.add(list.get(i));
                }
            }
            adapter.setNewInstance(departmentBeans);
        }
    }
}

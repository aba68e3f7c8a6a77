/*
 * Shows a list of rows for one user's month statistics. newInstance stores the year, month and
 * user id in the arguments, and initView copies them into fields. onLazyInitView then builds ten
 * rows whose text combines the year, the month and the row index, and a row's image shows only on
 * odd positions.
 */
package com.zm.oa_android.fragment.processAttendance;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ld.base.adapter.BaseCompatAdapter;
import com.ld.base.fragment.BaseFragment;
import com.zm.oa_android.R;
import com.zm.oa_android.databinding.RecycleListBinding;

import java.util.ArrayList;
import java.util.List;

public class UserStatisticalDetailsFragment
        extends BaseFragment<RecycleListBinding> {
    private int month;
    private int year;
    private String userId;
    public static Fragment newInstance(int year, int month, String userId) {
        UserStatisticalDetailsFragment fragment = new UserStatisticalDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("year",year);
        bundle.putInt("month",month);
        bundle.putString("userId",userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        // With no arguments the fields keep their defaults: year and month stay 0 and userId stays
        // null.
        Bundle bundle = getArguments();
        if (bundle!=null){
            year = bundle.getInt("year");
            month = bundle.getInt("month");
            userId = bundle.getString("userId","");
        }
    }

    @Override
    protected void onLazyInitView() {
        initRecycle();
    }

    private void initRecycle() {
        List<String>list=new ArrayList<>();
        // Ten rows, with indices 0 to 9; the index makes each string distinct.
        for (int i=0;i<10;i++) {
            list.add(year+"年"+month+"月---》"+i);
        }
        binding.recycleList.setLayoutManager(new LinearLayoutManager(activity));
        BaseCompatAdapter<String> adapter = new BaseCompatAdapter<String>(R.layout.item_user_statistical_details) {
            @Override
            protected void setViewData(BaseViewHolder helper, String s) {
                // getItemPosition looks the string up in the list, which works because every
                // string differs; positions 0, 2 and 4 hide the image, while 1, 3 and 5 show it.
                helper.setGone(R.id.statistical_image,getItemPosition(s)%2 == 0)
                        .setText(R.id.statistical_name,s);
            }
        };
        adapter.setList(list);
        binding.recycleList.setAdapter(adapter);
    }
}

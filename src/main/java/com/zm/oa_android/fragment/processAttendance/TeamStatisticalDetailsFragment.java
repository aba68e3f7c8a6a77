/*
 * Shows a detail list for one team statistic passed in as a serializable argument. newInstance
 * stores the item under the "StatisticalTeamDetails" key, and onLazyInitView reads it back,
 * stopping with a toast if it is missing. The empty view is built before the list because
 * initRecycle attaches that view to the adapter. Every row shows the same title and count from the
 * item, and only the middle text comes from the row's own string.
 */
package com.zm.oa_android.fragment.processAttendance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.ld.base.adapter.BaseCompatAdapter;
import com.ld.base.fragment.BaseFragment;
import com.zm.oa_android.R;
import com.zm.oa_android.bean.statistical.StatisticalBean;
import com.zm.oa_android.databinding.FragmentTeamStatisticalDetailsBinding;
import com.zm.oa_android.databinding.ViewTeamStatisticalEmptyBinding;

import java.util.ArrayList;
import java.util.List;

public class TeamStatisticalDetailsFragment
        extends BaseFragment<FragmentTeamStatisticalDetailsBinding> {
    /**
     * Read from the arguments in onLazyInitView; each row's title and count come from it, so it
     * must be set before any row binds.
     */
    private StatisticalBean.StatisticalTeamDetails item;
    private ViewTeamStatisticalEmptyBinding emptyBinding;
    private BaseCompatAdapter<String> adapter;
    private List<String> list;


    public static Fragment newInstance(StatisticalBean.StatisticalTeamDetails item) {
        TeamStatisticalDetailsFragment fragment = new TeamStatisticalDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("StatisticalTeamDetails",item);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onLazyInitView() {
        // The key matches the one newInstance writes; a missing entry yields null and takes the
        // toast path.
        item =(StatisticalBean.StatisticalTeamDetails) getArguments().getSerializable("StatisticalTeamDetails");
        if(item == null){
            ToastUtils.show("数据错误");
           return;
        }
        initEmpty();
        initRecycle();

    }

    private void initRecycle() {
        binding.teamStatisticalDetailsRecycle.setLayoutManager(new LinearLayoutManager(activity));
        // The list starts empty, so the empty view with its date hint is what shows until strings
        // are added to it.
        list=new ArrayList<>();
        adapter=new BaseCompatAdapter<String>(R.layout.item_team_statistical_details) {
            @Override
            protected void setViewData(BaseViewHolder helper, String s) {
                helper.setText(R.id.team_statistical_details_name,item.getTitle())
                        .setText(R.id.team_statistical_details_group,s)
                        .setText(R.id.team_statistical_details_right,item.getCount());
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
               // Reads the clicked string through the outer adapter field, not the callback's
               // adapter parameter, and toasts it as text.
               ToastUtils.show(""+TeamStatisticalDetailsFragment.this.adapter.getItem(position));
            }
        });
        adapter.setList(list);
        binding.teamStatisticalDetailsRecycle.setAdapter(adapter);
        // emptyBinding must already exist here, which is why initEmpty runs before initRecycle.
        adapter.setEmptyView(emptyBinding.getRoot());
    }

    private void initEmpty() {
        // Inflated with no parent so that its root can be handed to the adapter as its empty view.
        emptyBinding = ViewTeamStatisticalEmptyBinding.bind(LayoutInflater.from(activity).inflate(R.layout.view_team_statistical_empty,null));
        emptyBinding.emptyTextHint.setText("统计日期：");
    }

}

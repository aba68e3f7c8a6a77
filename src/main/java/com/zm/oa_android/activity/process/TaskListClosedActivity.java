/*
 * Lists closed tasks page by page, sending a fixed request type through TaskListModel's refresh
 * and loadMore and passing each reply to the adapter through formatRequestData. Pull-to-refresh,
 * the vNews banner tap and the automatic refresh at start all end in refreshData, which restarts
 * from page 1. A "30" message on "task_list_refresh" only reveals the banner, and loading waits
 * for the user.
 */
package com.zm.oa_android.activity.process;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ld.base.activity.BaseActivity;
import com.zm.oa_android.adapter.TaskListAdapter;
import com.zm.oa_android.bean.TaskDetailBean;
import com.zm.oa_android.bean.TaskListData;
import com.zm.oa_android.databinding.ActivityTaskListClosedBinding;
import com.zm.oa_android.model.TaskListModel;
import com.zm.oa_android.network.BaseObserver;

import java.util.ArrayList;
import java.util.List;

//已关闭的任务列表
public class TaskListClosedActivity extends BaseActivity<ActivityTaskListClosedBinding> {
    /**
     * Page number for the next request. refreshData resets it to 1 and onReset adds one after each
     * reply, so a refresh asks for page 1 and the following load-more calls ask for 2, 3 and so
     * on.
     */
    private int limit = 1;
    private int pageIndex = 0;
    private TaskListModel viewModel;
    private final int requestType = 6;
    private boolean requesting;
    private TaskListAdapter adapter;
    private List<TaskDetailBean> data = new ArrayList<>();

    @Override
    protected void initView() {
        viewModel = new ViewModelProvider(this).get(TaskListModel.class);
        viewModel.attachLoading(showLoading());
        binding.newBar.commonlyTitle.setText("已关闭的");
        binding.newsRecycle.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TaskListAdapter(data);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            viewModel.loadMore(requestType, "", false, limit);
        });
        binding.newsRecycle.setAdapter(adapter);
        binding.newsRefresh.setOnRefreshListener(refreshLayout -> {
            refreshData();
        });
        binding.vNews.setOnClickListener(v -> {
            binding.newsRefresh.autoRefresh();
        });
        binding.newsRefresh.autoRefresh();
    }

    private void refreshData(){
        requesting = true;
        limit = 1;
        // Load more is re-enabled because a refresh starts over from page 1.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        viewModel.refresh(requestType, "", false, limit);
        binding.vNews.setVisibility(View.GONE);
    }

    @Override
    protected void modelChange() {
        LiveEventBus.get("task_list_refresh", String.class).observe(this, info -> {
            if ("30".equals(info)) {
                binding.vNews.setVisibility(View.VISIBLE);
            }
        });
        viewModel.newsData.observe(this, new BaseObserver<TaskListData>() {
            @Override
            protected void onSuccess(TaskListData data) {
                // limit == 1 tells formatRequestData that the reply is the first page, which
                // relies on onReset not having advanced limit before onSuccess runs. The callback
                // stops the refresh animation.
                viewModel.formatRequestData(adapter, data, limit == 1, s -> {
                    binding.newsRefresh.finishRefresh();
                    return true;
                });
            }

            @Override
            protected void onReset() {
                limit += 1;
                requesting = false;
            }
        });
    }

    @Override
    protected void setClickListener() {
        binding.newBar.commonlyBack.setOnClickListener(v -> {
            onBackPressed();
        });
    }
}

/*
 * Shows the user's tasks under one of three conditions, picked by three mutually exclusive text
 * tabs that set request type 3, 4 or 5, plus an on/off filter. Each refresh resets paging to 1,
 * marks a request as in flight and calls the view model. While isRequesting is set, clicks on the
 * filter or a condition tab are refused with a toast. The flag clears when either observed
 * LiveData stream resets. Successful responses merge into the adapter and advance the page for
 * load-more.
 */
package com.zm.oa_android.fragment.process;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ld.base.activity.BaseActivity;
import com.ld.base.fragment.BaseFragment;
import com.zm.oa_android.adapter.TaskListAdapter;
import com.zm.oa_android.bean.TaskDetailBean;
import com.zm.oa_android.bean.TaskListData;
import com.zm.oa_android.databinding.FragmentTaskListMyBinding;
import com.zm.oa_android.model.TaskListModel;
import com.zm.oa_android.network.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class TaskListMyFragment extends BaseFragment<FragmentTaskListMyBinding> implements InterCheckNewTask {
    /**
     * Stays 0 until a condition tab is clicked; onLazyInitView triggers the first tab, which sets
     * it to 3.
     */
    private int requestType;
    private int limit = 1;
    private TaskListModel viewModel;
    private List<TaskDetailBean> data = new ArrayList<>();
    private TaskListAdapter adapter;

    private boolean isSelect;
    private boolean isForceRefresh;
    /**
     * Set by refreshData and the filter click, and cleared only in the observers' onReset.
     * Load-more does not set it.
     */
    private boolean isRequesting;

    public static TaskListMyFragment newInstance() {
        return new TaskListMyFragment();
    }

    @Override
    protected void initView() {
        viewModel = new ViewModelProvider(this).get(TaskListModel.class);
        viewModel.attachLoading(((BaseActivity) requireActivity()).showLoading());

        binding.ivSelect.setSelected(true);
        isSelect = true;
        binding.newsRecycle.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new TaskListAdapter(data);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> viewModel.loadMore(requestType, "", isSelect, limit));
        binding.newsRecycle.setAdapter(adapter);

        binding.ivSelect.setOnClickListener(view -> {
            // The guard runs before the toggle, so a click during a pending request changes
            // neither the icon nor the flag.
            if (checkRequesting()) return;
            isRequesting = true;
            binding.ivSelect.setSelected(!binding.ivSelect.isSelected());
            isSelect = binding.ivSelect.isSelected();
            refreshData();
        });
        // The label forwards to the icon, so both go through the same in-flight guard.
        binding.tv1.setOnClickListener(view -> binding.ivSelect.performClick());

        binding.tvConditionMyPrincipal.setOnClickListener(view -> {
            // Re-clicking the active tab does nothing. This check comes before the in-flight
            // check, so no toast appears.
            if (binding.tvConditionMyPrincipal.isSelected()) return;
            if (checkRequesting()) return;
            binding.tvConditionMyPrincipal.setSelected(true);
            binding.tvConditionMyParticipant.setSelected(false);
            binding.tvConditionMyFlow.setSelected(false);
            requestType = 3;
            refreshData();
        });
        binding.tvConditionMyParticipant.setOnClickListener(view -> {
            if (binding.tvConditionMyParticipant.isSelected()) return;
            if (checkRequesting()) return;
            binding.tvConditionMyPrincipal.setSelected(false);
            binding.tvConditionMyParticipant.setSelected(true);
            binding.tvConditionMyFlow.setSelected(false);
            requestType = 4;
            refreshData();
        });
        binding.tvConditionMyFlow.setOnClickListener(view -> {
            if (binding.tvConditionMyFlow.isSelected()) return;
            if (checkRequesting()) return;
            binding.tvConditionMyPrincipal.setSelected(false);
            binding.tvConditionMyParticipant.setSelected(false);
            binding.tvConditionMyFlow.setSelected(true);
            requestType = 5;
            refreshData();
        });
    }

    private boolean checkRequesting() {
        if (isRequesting) {
            ToastUtils.show("正在请求数据");
            return true;
        }
        return false;
    }

    @Override
    protected void onSupportVisible() {
        if (isForceRefresh) {
            isForceRefresh = false;
            refreshData();
        }
    }

    @Override
    protected void modelChange() {
        viewModel.newsData.observe(this, new BaseObserver<TaskListData>() {
            @Override
            protected void onSuccess(TaskListData data) {
                viewModel.formatRequestData(adapter, data, limit == 1, result -> {
                    binding.newsRefresh.finishRefresh();
                    return true;
                });
                limit++;
            }

            @Override
            protected void onReset() {
                // Clears the busy flag so the tabs and filter accept clicks again.
                isRequesting = false;
            }
        });
        // Handled the same as newsData. Either stream ends the request, and a success advances the
        // page.
        viewModel.newsDataFlow.observe(this, new BaseObserver<TaskListData>() {
            @Override
            protected void onSuccess(TaskListData data) {
                viewModel.formatRequestData(adapter, data, limit == 1, result -> {
                    binding.newsRefresh.finishRefresh();
                    return true;
                });
                limit++;
            }
            @Override
            protected void onReset() {
                isRequesting = false;
            }
        });
    }

    @Override
    protected void onLazyInitView() {
        isSelect = true;
        binding.ivSelect.setSelected(isSelect);
        // Runs the first condition tab's handler, which sets requestType to 3 and loads page 1.
        // The handler does nothing if that tab is already selected or a request is in flight.
        binding.tvConditionMyPrincipal.performClick();
        LiveEventBus.get("task_list_refresh").post("-999");
    }

    @Override
    protected void setClickListener() {
        binding.newsRefresh.setOnRefreshListener(refreshLayout -> refreshData());
    }

    private void refreshData() {
        // Setting the flag first makes the click guards block a second request while this one
        // runs. Pull-to-refresh also passes through here.
        isRequesting = true;
        limit = 1;
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        viewModel.refresh(requestType, "", isSelect, limit);
        LiveEventBus.get("task_list_refresh").post("-999");
    }

    @Override
    public boolean checkRefreshNewTask(String type) {
        // Each pushed type matches one condition: "0" with 3, "10" with 4, "20" with 5. For
        // example, type "10" refreshes only while the participant tab is active.
        if ("0".equals(type) && requestType == 3) {
            return true;
        }
        if ("10".equals(type) && requestType == 4) {
            return true;
        }
        return "20".equals(type) && requestType == 5;
    }

    @Override
    public void refreshBySocket() {
        refreshData();
    }

    @Override
    public void openRefreshData() {
        isForceRefresh = true;
    }
}

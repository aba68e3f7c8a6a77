/*
 * Runs keyword searches with request type 2 for the host task list screen and shows paged results.
 * Its view model comes from the activity's provider rather than this fragment's. search() is
 * called by the parent with a keyword and a filter flag. Pull-to-refresh and load-more reuse the
 * stored values, and onInvisible clears them when the search panel closes. Touching the list hides
 * the soft keyboard and, on release, calls the activity's blankBack.
 */
package com.zm.oa_android.fragment.process;

import android.view.MotionEvent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.ld.base.activity.BaseActivity;
import com.ld.base.fragment.BaseFragment;
import com.ld.base.utils.SoftHideKeyBoardUtil;
import com.ld.base.utils.StringUtils;
import com.zm.oa_android.activity.process.TaskListActivity;
import com.zm.oa_android.adapter.TaskListAdapter;
import com.zm.oa_android.bean.TaskDetailBean;
import com.zm.oa_android.bean.TaskListData;
import com.zm.oa_android.databinding.RecycleRefreshListBinding;
import com.zm.oa_android.model.TaskListModel;
import com.zm.oa_android.network.BaseObserver;

import java.util.ArrayList;
import java.util.List;

public class TaskListSearchFragment extends BaseFragment<RecycleRefreshListBinding> {
    private int limit = 1;
    private TaskListModel viewModel;
    private List<TaskDetailBean> data = new ArrayList<>();
    private TaskListAdapter adapter;
    /**
     * Cast from the host activity so blankBack can be called; a host of another type makes the
     * cast in initView throw.
     */
    private TaskListActivity activity;

    private String keyword;
    private boolean isUnComplete;

    public static TaskListSearchFragment newInstance() {
        return new TaskListSearchFragment();
    }

    @Override
    protected void initView() {
        viewModel = new ViewModelProvider(requireActivity()).get(TaskListModel.class);
        viewModel.attachLoading(((BaseActivity) requireActivity()).showLoading());
        activity = ((TaskListActivity) getActivity());
        binding.newsRecycle.setLayoutManager(new LinearLayoutManager(activity));
        binding.newsRecycle.setPadding(0, 0, 0, 0);
        adapter = new TaskListAdapter(data);
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        // Reuses the keyword and flag stored by the last search, with the page counter advanced by
        // the previous response.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> viewModel.loadMore(2, keyword, isUnComplete, limit));
        binding.newsRecycle.setAdapter(adapter);
    }

    @Override
    protected void modelChange() {
        viewModel.newsData.observe(this, new BaseObserver<TaskListData>() {
            @Override
            protected void onSuccess(TaskListData data) {
                viewModel.formatRequestData(adapter, data, limit == 1, result -> {
                    binding.newsRefresh.finishRefresh();
                    // Here the page advances inside the format callback.
                    limit++;
                    return true;
                });
            }
        });
    }

    public void search(String keyword, boolean isUnComplete) {
        // A repeat of the same non-empty keyword with the same flag returns without a request. For
        // example, searching "abc" twice with the flag unchanged makes one request. After
        // onInvisible the keyword is empty, so the next search always runs.
        if (!StringUtils.isEmpty(this.keyword) && this.keyword.equals(keyword) && this.isUnComplete == isUnComplete) {
            return;
        }
        this.isUnComplete = isUnComplete;
        limit = 1;
        this.keyword = keyword;
        viewModel.refresh(2, keyword, isUnComplete, 1);
    }

    public void onInvisible() {
        limit = 1;
        keyword = "";
        // Clears the adapter's list in place and redraws, so reopening the panel starts empty.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onLazyInitView() {
    }

    @Override
    protected void setClickListener() {
        binding.newsRefresh.setOnRefreshListener(refreshLayout -> refreshData());
        binding.newsRefresh.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                SoftHideKeyBoardUtil.hideSoftInput(binding.newsRecycle);
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                SoftHideKeyBoardUtil.hideSoftInput(binding.newsRecycle);
                activity.blankBack();
            }
            // Returning false leaves the event to the refresh layout, so scrolling and pulling
            // still work.
            return false;
        });
    }

    private void refreshData() {
        // With no keyword, a pull-to-refresh only stops the animation and shows a toast instead of
        // sending a request.
        if (StringUtils.isEmpty(keyword)) {
            ToastUtils.show("搜索内容不可为空");
            binding.newsRefresh.finishRefresh();
            return;
        }
        limit = 1;
        viewModel.refresh(2, keyword, isUnComplete, 1);
    }

}

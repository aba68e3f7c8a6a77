/*
 * Lists exported report records in a pull-to-refresh list whose row download buttons open a
 * download web page. The adapter is filled with eight identical string items, and each row shows
 * the same fixed labels whatever its item is. Pulling to refresh only ends the refresh animation
 * after a delay.
 */
package com.zm.oa_android.fragment.processAttendance;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ld.base.adapter.BaseCompatAdapter;
import com.ld.base.fragment.BaseFragment;
import com.ld.base.utils.DisplayUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.DownloadWebActivity;
import com.zm.oa_android.databinding.RecycleRefreshListBinding;
import com.zm.oa_android.manager.SingleItemChildClickListener;

//报表记录
public class ReportRecordFragment extends BaseFragment<RecycleRefreshListBinding> {
    public static Fragment newInstance() {
        return new ReportRecordFragment();
    }

    private BaseCompatAdapter<String> adapter;

    @Override
    protected void initView() {
        initRefresh();
        initRecycle();
    }

    private void initRefresh() {
        binding.newsRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Ends the refresh after 2000 ms without reloading any data.
                binding.newsRefresh.finishRefresh(2000);
            }
        });
    }

    private void initRecycle() {
        // The 20 dp bottom padding leaves space below the last row.
        binding.newsRecycle.setPadding(0, 0, 0, DisplayUtils.dp2px(20.0F));
        binding.newsRecycle.setLayoutManager(new LinearLayoutManager(activity));
        (adapter = new BaseCompatAdapter<String>(R.layout.item_statistical_report_recor) {
            @Override
            protected void setViewData(BaseViewHolder helper, String item) {
                // Only fixed label texts are set; the item string itself is never displayed.
                helper.setText(R.id.textView105, "汇总类型")
                        .setText(R.id.textView112, "汇总日期")
                        .setText(R.id.textView113, "日期范围")
                        .setText(R.id.textView114, "人员范围")
                        .setText(R.id.textView116, "导出状态");
            }
        }).addChildClickViewIds(R.id.textView118);
        adapter.setOnItemChildClickListener(new SingleItemChildClickListener() {
            @Override
            protected void onSingleItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Position is not used, so every row opens the same titled download page.
                DownloadWebActivity.newInstance(activity, "每日汇总", "https://www.baidu.com/");
            }
        });
        // Eight equal items produce eight identical rows.
        adapter.addData("111111");
        adapter.addData("111111");
        adapter.addData("111111");
        adapter.addData("111111");
        adapter.addData("111111");
        adapter.addData("111111");
        adapter.addData("111111");
        adapter.addData("111111");
        binding.newsRecycle.setAdapter(adapter);
    }
}

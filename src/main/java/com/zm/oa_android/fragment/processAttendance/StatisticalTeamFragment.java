/*
 * Shows the team attendance comparison screen: a paged strip of month chips on top and a
 * three-column grid of team statistic tiles below. initView records today's year and month and
 * builds the month list. That year and month stay fixed and serve as the "current month" reference
 * for highlighting and for deciding whether a selected month shows data, an export prompt or an
 * empty notice. upDataUi moves the single checked flag between months, either from a chip tap, a
 * page swipe or the back-to-current-month button. The isScroll flag lets programmatic page scrolls
 * pass without overriding that selection.
 */
package com.zm.oa_android.fragment.processAttendance;

import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ld.base.adapter.BaseCompatAdapter;
import com.ld.base.fragment.BaseFragment;
import com.ld.base.utils.ResourceUtils;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.attendance.StatisticalReportActivity;
import com.zm.oa_android.activity.attendance.StatisticalSelectGroupActivity;
import com.zm.oa_android.activity.attendance.TeamStatisticalDetailsActivity;
import com.zm.oa_android.bean.statistical.StatisticalBean;
import com.zm.oa_android.databinding.FragmentStatisticalTeamBinding;
import com.ld.base.utils.SingleClickListener;
import com.zm.oa_android.manager.SingleItemChildClickListener;
import com.zm.oa_android.manager.SingleItemClickListener;
import com.zm.oa_android.utli.MKVManger;
import com.zm.oa_android.utli.StatisticalUtils;
import com.zm.oa_android.weight.recycle.HorizontalPageLayoutManager;
import com.zm.oa_android.weight.recycle.PagingScrollHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 考勤管理--->考勤报表--->----》按团队对比
 */
public class StatisticalTeamFragment extends BaseFragment<FragmentStatisticalTeamBinding> {

    /**
     * Pages the month strip; onLazyInitView creates it, and the back-to-current-month button
     * reuses it to scroll.
     */
    private PagingScrollHelper pagerSnapHelper;
    private BaseCompatAdapter<StatisticalBean.StatisticalMonth> monthAdapter;
    /**
     * Index in monthData of the month last marked as selected, or -1 before any selection.
     */
    private int oldCheck = -1;
    /**
     * Index of the page of the month strip last reported by the page-change listener.
     */
    private int showIndex = -1;
    private List<StatisticalBean.StatisticalMonth> monthData = new ArrayList<>();
    private List<StatisticalBean.StatisticalTeamDetails> detailsSata;
    private boolean clickMonth;
    /**
     * False means the next page change comes from a programmatic scroll and must not change the
     * selected month; the listener then sets it back to true.
     */
    private boolean isScroll;
    /**
     * Today's year and month, fixed at initView; together as year * 100 + month they form the
     * yyyyMM key that month numbers are compared with.
     */
    private int year;
    private int month;

    public static StatisticalTeamFragment newInstance() {
        return new StatisticalTeamFragment();
    }

    @Override
    protected void initView() {
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        // monthData must be filled here, because the month strip setup and every selection lookup
        // index into it.
        monthData = StatisticalUtils.getStatisticalMonth(year, month);
        binding.statisticalTeamYearMonth.setText(year + "年 " + month + "月");
    }

    @Override
    protected void onLazyInitView() {
        initMonthRecycle();
        initDetailsRecycle();
    }

    private void initMonthRecycle() {
        HorizontalPageLayoutManager pageLayoutManager = new HorizontalPageLayoutManager(1, 6);
        binding.statisticalTeamMonthRecycle.setLayoutManager(pageLayoutManager);
        monthAdapter = new BaseCompatAdapter<StatisticalBean.StatisticalMonth>(R.layout.item_statistical_month_text) {
            @Override
            protected void setViewData(BaseViewHolder holder, StatisticalBean.StatisticalMonth info) {
                // A checked chip is drawn white. Otherwise the chip whose yyyyMM number equals
                // today's is blue and the rest black; the background follows the same three cases.
                holder.setText(R.id.item_statistical_text, info.getMonth() + "月")
                        .setTextColor(R.id.item_statistical_text, ResourceUtils.getColor(info.isCheck() ? R.color.white :
                                info.getNumber() == year * 100 + month ? R.color.blue : R.color.text_black))
                        .setBackgroundResource(R.id.item_statistical_text, info.isCheck() ? 2131231114 :
                                info.getNumber() == (year * 100 + month) ? 2131231115 : 2131231118);
            }
        };
        monthAdapter.addChildClickViewIds(R.id.item_statistical_text);
        monthAdapter.setOnItemChildClickListener(new SingleItemChildClickListener() {
            @Override
            public void onSingleItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping the chip that is already selected does nothing, so the list is not
                // refreshed again.
                if (oldCheck == position)
                    return;
                else {
                    upDataUi(position);
                }
            }
        });
        monthAdapter.addData(monthData);
        binding.statisticalTeamMonthRecycle.setAdapter(monthAdapter);
        // Without item animations, a chip's colour change on selection does not fade in.
        binding.statisticalTeamMonthRecycle.setItemAnimator(null);
        pagerSnapHelper = new PagingScrollHelper();
        pagerSnapHelper.setUpRecycleView(binding.statisticalTeamMonthRecycle);
        pagerSnapHelper.updateLayoutManger();
        pagerSnapHelper.setOnPageChangeListener(new PagingScrollHelper.onPageChangeListener() {
            @Override
            public void onPageChange(int index) {
                // While isScroll is false, this branch runs even if the page did not change, so
                // the flag is always reset after a programmatic scroll.
                if (showIndex != index || !isScroll) {
                    showIndex = index;
                    if (isScroll) {
                        for (StatisticalBean.StatisticalMonth month : monthData) {
                            month.setCheck(false);
                        }
                        // The code treats each page as six months: page n starts at index n * 6,
                        // so swiping selects the first month of the new page. For example, page 2
                        // selects index 12.
                        monthData.get(showIndex * 6).setCheck(true);
                        upDataUi(showIndex * 6);
                        // All chips are refreshed because every check flag was cleared above, not
                        // just the old and new ones.
                        monthAdapter.notifyItemRangeChanged(0, monthData.size());
                    } else isScroll = true;
                }
            }
        });
        // Queued with post so the scroll runs after the RecyclerView has been laid out. The first
        // page change this causes only sets isScroll to true, because isScroll starts false.
        binding.statisticalTeamMonthRecycle.post(new Runnable() {
            @Override
            public void run() {
                // The start page depends only on which half of the year today falls in: page 3 for
                // July to December, page 2 otherwise.
                if (month > 6)
                    pagerSnapHelper.scrollToPosition(3);
                else pagerSnapHelper.scrollToPosition(2);
            }
        });
    }


    private void initDetailsRecycle() {
        detailsSata = StatisticalUtils.getStatisticalTeam();
        binding.statisticalTeamDetailsRecycle.setLayoutManager(new GridLayoutManager(activity, 3));
        BaseCompatAdapter<StatisticalBean.StatisticalTeamDetails> detailsAdapter = new BaseCompatAdapter<StatisticalBean.StatisticalTeamDetails>(R.layout.item_statistical_team_details) {
            @Override
            protected void setViewData(BaseViewHolder holder, StatisticalBean.StatisticalTeamDetails info) {
                holder.setText(R.id.item_statistical_detail_count, info.getCount()).setText(R.id.item_statistical_detail_title, info.getTitle());
            }
        };
        detailsAdapter.setOnItemClickListener(new SingleItemClickListener() {
            @Override
            public void onSingleItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the details screen for the tapped tile's id. The "check detail" button
                // below passes 0 instead.
                TeamStatisticalDetailsActivity.newInstance(activity, detailsAdapter.getItem(position).getId());
            }
        });
        detailsAdapter.setList(detailsSata);
        binding.statisticalTeamDetailsRecycle.setAdapter(detailsAdapter);
    }

    @Override
    protected void modelChange() {
        // The key matches the one handed to StatisticalSelectGroupActivity, so the group name it
        // posts appears in the scope text. Being tied to this fragment's lifecycle, the observer
        // stops when the fragment is destroyed.
        LiveEventBus.get("StatisticalTeamFragment", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String group) {
                        binding.statisticalTeamScopeText.setText(group);
                    }
                });
    }


    @Override
    protected void setClickListener() {
        binding.statisticalTeamExport.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                starActivity(StatisticalReportActivity.class);
            }
        });
        binding.statisticalTeamDetailsEmptyBtn.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                starActivity(StatisticalReportActivity.class);
            }
        });
        binding.statisticalTeamCross.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                binding.statisticalTeamCrossLayout.setVisibility(View.GONE);
            }
        });
        binding.statisticalTeamCheckDetail.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                TeamStatisticalDetailsActivity.newInstance(activity, 0);
            }
        });
        binding.statisticalTeamRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only these two radio buttons are handled: the first hides the group scope row
                // and the second shows it.
                switch (checkedId) {
                    case R.id.statistical_team_radio_1:
                        binding.statisticalTeamScopeLayout.setVisibility(View.GONE);
                        break;
                    case R.id.statistical_team_radio_2:
                        binding.statisticalTeamScopeLayout.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
       binding. statisticalTeamScopeText.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                StatisticalSelectGroupActivity.newInstance(activity, "StatisticalTeamFragment", MKVManger.getUserId(), 0);
            }
        });
        binding.statisticalTeamToMonth.setOnClickListener(new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        // Looks for today's yyyyMM number in monthData and selects the first
                        // match. If none matches, the selection stays as it was.
                        for (int i = 0; i < monthData.size(); i++) {
                            if (monthData.get(i).getNumber() == year * 100 + month) {
                                upDataUi(i);
                                break;
                            }
                        }
                        // Cleared before scrolling so the resulting page change does not reselect
                        // the first month of the page over today's month.
                        isScroll = false;
                        if (month > 6)
                            pagerSnapHelper.scrollToPosition(3);
                        else pagerSnapHelper.scrollToPosition(2);
                    }
                });
    }

    /**
     * Clears the first checked month it finds and records it in oldCheck, then checks the month at
     * index. It updates the data or empty area, the label and the back-to-current-month button,
     * then redraws only the old and new chips. The local variable monthData below shadows the
     * field, so the list is reached through this.monthData.
     */
    private void upDataUi(int index) {
        for (int i = 0; i < monthData.size(); i++) {
            if (monthData.get(i).isCheck()) {
                monthData.get(i).setCheck(false);
                oldCheck = i;
                break;
            }
        }
        StatisticalBean.StatisticalMonth monthData = this.monthData.get(index);
        upDataIsEmpty(monthData.getNumber());
        // The back-to-current-month button is hidden only while today's month is selected.
        binding.statisticalTeamToMonth.setVisibility(year * 100 + month == monthData.getNumber()
                ? View.GONE : View.VISIBLE);
        binding.statisticalTeamYearMonth.setText(monthData.getYear() + "年 " + monthData.getMonth() + "月");
        monthData.setCheck(true);
        monthAdapter.notifyItemChanged(oldCheck);
        monthAdapter.notifyItemChanged(index);
        oldCheck = index;
    }

    private void upDataIsEmpty(int number) {
        // As integers, yyyyMM values sort in calendar order because the month part never exceeds
        // 12, so a plain comparison with thisTime detects future months.
        int thisTime = year * 100 + this.month;
        // number is yyyyMM, convert both to a month count before subtracting
        int monthsAgo = (year * 12 + this.month) - (number / 100 * 12 + number % 100);
        // Any month after today shows only the "no statistics yet" title, with the export button
        // and hint hidden.
        if (number > thisTime) {//未来

            binding.statisticalTeamDetailsEmptyBtn.setVisibility(View.GONE);
            binding.statisticalTeamDetailsEmptyHint.setVisibility(View.GONE);
            binding.statisticalTeamDetailsEmptyTitle.setText("暂无统计结果");
            binding.statisticalTeamDetailsEmptyTitle.setVisibility(View.VISIBLE);
            binding.statisticalTeamDetailsEmpty.setVisibility(View.VISIBLE);
            binding.statisticalTeamDetailsData.setVisibility(View.GONE);

        } else if (monthsAgo >= 4) {//距今4个月及以上
            binding.statisticalTeamDetailsEmptyBtn.setVisibility(View.VISIBLE);
            binding.statisticalTeamDetailsEmptyHint.setVisibility(View.VISIBLE);
            binding.statisticalTeamDetailsEmptyTitle.setText("更早的考勤统计须导出查看");
            binding.statisticalTeamDetailsEmptyTitle.setVisibility(View.VISIBLE);
            binding.statisticalTeamDetailsEmpty.setVisibility(View.VISIBLE);
            binding.statisticalTeamDetailsData.setVisibility(View.GONE);
        } else {
            // Today's month and the three before it show the statistics grid and hide the empty
            // area.
            binding.statisticalTeamDetailsEmpty.setVisibility(View.GONE);
            binding.statisticalTeamDetailsData.setVisibility(View.VISIBLE);
        }

    }
}

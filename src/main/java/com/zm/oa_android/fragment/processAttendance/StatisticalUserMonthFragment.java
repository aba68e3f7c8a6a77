/*
 * Shows the current user's monthly attendance statistics as a horizontally paged strip of month
 * chips above a three-column grid of counters. initView fixes the current year and month and
 * builds monthData, which onLazyInitView uses to build both lists before requesting the current
 * month. A chip tap, a page swipe or the back-to-this-month button goes through upDataUi and
 * upDataIsEmpty. These show a placeholder for future months, reuse cacheData, or set cacheKey and
 * ask the model. The observer in modelChange stores each response under cacheKey and passes it to
 * setUI only while that month is still checked.
 */
package com.zm.oa_android.fragment.processAttendance;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ld.base.adapter.BaseCompatAdapter;
import com.ld.base.fragment.BaseFragment;
import com.ld.base.utils.DateUtils;
import com.ld.base.utils.ResourceUtils;
import com.ld.base.utils.SingleClickListener;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.attendance.UserStatisticalDetailActivity;
import com.zm.oa_android.bean.statistical.StatisticalBean;
import com.zm.oa_android.databinding.FragmentStatisticalUserMonthBinding;
import com.zm.oa_android.manager.SingleItemChildClickListener;
import com.zm.oa_android.manager.SingleItemClickListener;
import com.zm.oa_android.model.UserStatisticalModel;
import com.zm.oa_android.network.BaseObserver;
import com.zm.oa_android.utli.MKVManger;
import com.zm.oa_android.utli.StatisticalUtils;
import com.zm.oa_android.weight.recycle.HorizontalPageLayoutManager;
import com.zm.oa_android.weight.recycle.PagingScrollHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 月统计
 */
public class StatisticalUserMonthFragment extends BaseFragment<FragmentStatisticalUserMonthBinding> {

    /**
     * Set once onLazyInitView has built both lists; until then loadData does nothing.
     */
    private boolean isInit = false;
    private UserStatisticalModel model;
    /**
     * year and month hold the date at initView (month 1–12) and are never changed by selection.
     * oldCheck is the last checked chip position and showIndex the last page the pager reported,
     * both -1 before first use.
     */
    private int year, month, oldCheck = -1, showIndex = -1;
    private BaseCompatAdapter<StatisticalBean.StatisticalMonth> monthAdapter;
    private BaseCompatAdapter<StatisticalBean.StatisticalTeamDetails> detailsAdapter;
    private List<StatisticalBean.StatisticalTeamDetails> detailsSata;
    /**
     * Unpadded year-month form, e.g. "2024-3", the same form onSuccess rebuilds from the checked
     * chip to decide whether to display.
     */
    private String cacheKey;
    private PagingScrollHelper pagerSnapHelper;
    /**
     * False means the next page change comes from code, not a swipe, and must not select a month;
     * onPageChange clears it back to true after skipping one change.
     */
    private boolean isScroll;
    private List<StatisticalBean.StatisticalMonth> monthData = new ArrayList<>();
    /**
     * One response per month key for the fragment's lifetime; loadData replaces an entry,
     * upDataIsEmpty only reads it.
     */
    private final Map<String, StatisticalBean.StatisticalUserMonth> cacheData = new HashMap<>();
    private String clickData;

    public static StatisticalUserMonthFragment newInstance() {
        return new StatisticalUserMonthFragment();
    }

    @Override
    protected void initView() {
        model = new ViewModelProvider(this).get(UserStatisticalModel.class);
        model.attachLoading(loading);
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding one gives the 1–12 value used in labels, keys
        // and the year * 100 + month comparisons.
        month = calendar.get(Calendar.MONTH) + 1;
        monthData = StatisticalUtils.getStatisticalMonth(year, month);
        binding.statisticalUserMonthYear.setText(String.valueOf(year));
        binding.statisticalUserMonth.setText(month + "月");
        binding.statisticalUserMonthTime.setText("统计截止：" + DateUtils.getMinutes(System.currentTimeMillis()));
    }

    @Override
    protected void onLazyInitView() {
        isInit = true;
        initMonthRecycle();
        initDetailsRecycle();
        //默认加载当前年月数据
        Calendar calendar = Calendar.getInstance();
        // Passing the 1-based month as Calendar's zero-based month with day 0 rolls back to the
        // last day of the intended month: for March 2024, set(2024, 3, 0) gives 31 March 2024.
        calendar.set(year, month, 0);
        cacheKey = year + "-" + month;
        model.loadUserMonth(calendar.getTimeInMillis());
    }

    public void loadData() {
        if (isInit) {
            Calendar instance = Calendar.getInstance();
            // This reloads the selected month (or the current month if none is selected), and
            // skips the cache. The fresh result replaces the cached entry.
            int loadYear = year, loadMonth = month;
            for (StatisticalBean.StatisticalMonth datum : monthData) {
                // Months compare as year * 100 + month, so March 2024 is 202403. A checked chip
                // later than the current month is skipped, and the current month is reloaded
                // instead.
                if (datum.isCheck() && datum.getNumber() <= year * 100 + month) {
                    loadYear = datum.getYear();
                    loadMonth = datum.getMonth();
                    break;
                }
            }
            instance.set(loadYear, loadMonth, 0);
            cacheKey = loadYear + "-" + loadMonth;
            model.loadUserMonth(instance.getTimeInMillis());
        }
    }

    public void clickDate(String date) {
        this.clickData = date;
    }

    private void initMonthRecycle() {
        // onPageChange treats each page as six chips, selecting index page * 6.
        HorizontalPageLayoutManager layoutManager = new HorizontalPageLayoutManager(1, 6);
        binding.statisticalUserMonthRecycle.setLayoutManager(layoutManager);
        monthAdapter = new BaseCompatAdapter<StatisticalBean.StatisticalMonth>(R.layout.item_statistical_month_text) {
            @Override
            protected void setViewData(BaseViewHolder helper, StatisticalBean.StatisticalMonth item) {
                // A checked chip takes the white style even when it is the current month. Only an
                // unchecked current month gets blue text.
                helper.setText(R.id.item_statistical_text, item.getMonth() + "月")
                        .setTextColor(R.id.item_statistical_text, ResourceUtils.getColor(item.isCheck() ? R.color.white :
                                item.getNumber() == (year * 100 + month) ? R.color.blue : R.color.text_black))
                        .setBackgroundResource(R.id.item_statistical_text, item.isCheck() ? 2131231272 :
                                item.getNumber() == (year * 100 + month) ? 2131231274 : 2131231278);
            }
        };
        monthAdapter.addChildClickViewIds(R.id.item_statistical_text);
        monthAdapter.setOnItemChildClickListener(new SingleItemChildClickListener() {
            @Override
            public void onSingleItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping the chip that is already checked does nothing, so it sends no repeat
                // request.
                if (oldCheck == position) return;
                upDataUi(position);
            }
        });
        monthAdapter.addData(monthData);
        binding.statisticalUserMonthRecycle.setAdapter(monthAdapter);
        // With no animator, the notifyItemChanged calls rebind the chips in place instead of
        // running the default change animation.
        binding.statisticalUserMonthRecycle.setItemAnimator(null);
        //分页滑到动器
        pagerSnapHelper = new PagingScrollHelper();
        pagerSnapHelper.setUpRecycleView(binding.statisticalUserMonthRecycle);
        pagerSnapHelper.updateLayoutManger();
        pagerSnapHelper.setOnPageChangeListener(new PagingScrollHelper.onPageChangeListener() {
            @Override
            public void onPageChange(int index) {
                // A repeated index is ignored only once swipes count. While isScroll is false,
                // every callback falls through to the else branch and just re-arms it.
                if (showIndex == index) if (isScroll) return;
                showIndex = index;
                if (isScroll) {
                    // The first chip of the new page becomes the selection, e.g. page 2 selects
                    // index 12.
                    int i = showIndex * 6;
                    for (StatisticalBean.StatisticalMonth datum : monthData) datum.setCheck(false);
                    monthData.get(i).setCheck(true);
                    upDataUi(i);
                    monthAdapter.notifyItemRangeChanged(0, monthData.size());
                } else {
                    isScroll = true;
                }
            }
        });
        // Posted so the scroll runs after the RecyclerView has been laid out. With six chips per
        // page, months 7–12 open page 3 and months 1–6 open page 2.
        binding.statisticalUserMonthRecycle.post(new Runnable() {
            @Override
            public void run() {
                if (month > 6) pagerSnapHelper.scrollToPosition(3);
                else pagerSnapHelper.scrollToPosition(2);
            }
        });
    }

    private void upDataUi(int position) {
        // Only the first checked chip is cleared, and its position becomes oldCheck so its old
        // style can be rebound below.
        for (int i = 0; i < monthData.size(); i++) {
            if (monthData.get(i).isCheck()) {
                monthData.get(i).setCheck(false);
                oldCheck = i;
                break;
            }
        }
        StatisticalBean.StatisticalMonth statisticalMonth = monthData.get(position);
        upDataIsEmpty(statisticalMonth);
        // The button that jumps back to the current month is hidden while the current month is
        // selected.
        binding.statisticalUserMonthToMonth.setVisibility(((year * 100 + month) == statisticalMonth.getNumber()) ? View.GONE : View.VISIBLE);
        binding.statisticalUserMonthYear.setText(String.valueOf(statisticalMonth.getYear()));
        binding.statisticalUserMonth.setText(statisticalMonth.getMonth() + "月");
        statisticalMonth.setCheck(true);
        monthAdapter.notifyItemChanged(oldCheck);
        monthAdapter.notifyItemChanged(position);
        oldCheck = position;
    }

    private void upDataIsEmpty(StatisticalBean.StatisticalMonth statisticalMonth) {
        int currentYearMonth = year * 100 + month;
        // Future months send no request: the placeholder covers the grid and the cut-off time is
        // hidden but keeps its space.
        if (statisticalMonth.getNumber() > currentYearMonth) {
            binding.recyclePlaceholder.setVisibility(View.VISIBLE);
            binding.statisticalUserMonthTime.setVisibility(View.INVISIBLE);
        } else {
            Calendar calendar = Calendar.getInstance();
            // Same day-0 rule as in onLazyInitView, so the request time is the last day of the
            // selected month.
            calendar.set(statisticalMonth.getYear(), statisticalMonth.getMonth(), 0);
            String key = statisticalMonth.getYear() + "-" + statisticalMonth.getMonth();
            // A month already loaded is shown from the cache without a new request; cacheKey
            // names the month last requested.
            StatisticalBean.StatisticalUserMonth userMonth = cacheData.get(key);
            if (userMonth == null) {
                cacheKey = key;
                model.loadUserMonth(calendar.getTimeInMillis());
            } else setUI(userMonth);
        }
    }

    private void initDetailsRecycle() {
        // setUI writes indices 0 to 11 of this list, so it must hold at least twelve entries in
        // that order.
        detailsSata = StatisticalUtils.getStatisticalUserMonth();
        binding.statisticalUserMonthDetailsRecycle.setLayoutManager(new GridLayoutManager(activity, 3));
        detailsAdapter = new BaseCompatAdapter<StatisticalBean.StatisticalTeamDetails>(R.layout.item_statistical_team_details) {
            @Override
            protected void setViewData(BaseViewHolder helper, StatisticalBean.StatisticalTeamDetails item) {
                helper.setText(R.id.item_statistical_detail_count, item.getCount())
                        .setText(R.id.item_statistical_detail_title, item.getTitle())
                        .setTextColorRes(R.id.item_statistical_detail_title, item.getKeyColor())
                        .setTextColorRes(R.id.item_statistical_detail_count, item.getValueColor());
            }
        };
        detailsAdapter.setOnItemClickListener(new SingleItemClickListener() {
            @Override
            public void onSingleItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            }
        });
        detailsAdapter.setList(detailsSata);
        binding.statisticalUserMonthDetailsRecycle.setAdapter(detailsAdapter);
    }

    @Override
    protected void modelChange() {
        // Observed with the fragment as lifecycle owner, so results from loadUserMonth arrive only
        // while it is active.
        model.userMonth.observe(this, new BaseObserver<StatisticalBean.StatisticalUserMonth>() {
            @Override
            protected void onSuccess(StatisticalBean.StatisticalUserMonth data) {
                // The response is stored under the month last requested. Every loadUserMonth
                // call must therefore set cacheKey first. It is shown only while that month is
                // still the checked one.
                cacheData.put(cacheKey, data);
                for (StatisticalBean.StatisticalMonth datum : monthData)
                    if (datum.isCheck() && cacheKey.equals(datum.getYear() + "-" + datum.getMonth())) setUI(data);
            }

            @Override
            protected void onReset() {
                model.loading.setValue(false);
            }

            @Override
            protected void onFailure(int code, String error) {
                // Failures are not shown here. The message goes out on the event bus with a
                // leading "-", and the numeric code is dropped.
                LiveEventBus.get("statistical_user_error_code").post("-" + error);
            }
        });
    }

    private void setUI(StatisticalBean.StatisticalUserMonth userMonth) {
        // Each slot is tied to one response field by position: working hours, attendance, leave,
        // going out, late, leaving early, missing punches, absenteeism late, field time, overtime,
        // applications and business trips.
        detailsSata.get(0).setCount(userMonth.getAverageWorkingHours());
        detailsSata.get(0).setValueColor(R.color.c222222, R.color.c999999);

        detailsSata.get(1).setCount(userMonth.getRealAttendanceNum());
        detailsSata.get(1).setValueColor(R.color.c222222, R.color.c999999);

        detailsSata.get(2).setCount(userMonth.getLeave());
        detailsSata.get(2).setValueColor(R.color.c222222, R.color.c999999);

        detailsSata.get(3).setCount(userMonth.getGoOut());
        detailsSata.get(3).setValueColor(R.color.c222222, R.color.c999999);

        detailsSata.get(4).setCount(userMonth.getLate());
        // Slots 4 to 7, the lateness, early-leave, missing and absenteeism counts, use the cFE8B04
        // value colour. Every other slot uses c222222.
        detailsSata.get(4).setValueColor(R.color.cFE8B04, R.color.c999999);

        detailsSata.get(5).setCount(userMonth.getLeaveEarly());
        detailsSata.get(5).setValueColor(R.color.cFE8B04, R.color.c999999);

        detailsSata.get(6).setCount(userMonth.getMissing());
        detailsSata.get(6).setValueColor(R.color.cFE8B04, R.color.c999999);

        detailsSata.get(7).setCount(userMonth.getAbsenteeismLate());
        detailsSata.get(7).setValueColor(R.color.cFE8B04, R.color.c999999);

        detailsSata.get(8).setCount(userMonth.getFieldTime());
        detailsSata.get(8).setValueColor(R.color.c222222, R.color.c999999);

        detailsSata.get(9).setCount(userMonth.getWorkOvertime());
        detailsSata.get(9).setValueColor(R.color.c222222, R.color.c999999);

        detailsSata.get(10).setCount(userMonth.getApply());
        detailsSata.get(10).setValueColor(R.color.c222222, R.color.c999999);

        detailsSata.get(11).setCount(userMonth.getBusinessTrip());
        detailsSata.get(11).setValueColor(R.color.c222222, R.color.c999999);

        // The entries were changed in place, so the grid is refreshed and the placeholder is
        // hidden. This is what undoes a future-month state left by upDataIsEmpty.
        detailsAdapter.notifyDataSetChanged();
        binding.recyclePlaceholder.setVisibility(View.GONE);
        binding.statisticalUserMonthTime.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setClickListener() {
        binding.statisticalUserMonthToMonth.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                for (int i = 0; i < monthData.size(); i++) {
                    if (monthData.get(i).getNumber() == (year * 100 + month)) {
                        upDataUi(i);
                        break;
                    }
                }
                // Cleared before scrolling so the page change this scroll causes does not replace
                // the current month with the first chip of its page.
                isScroll = false;
                if (month > 6) pagerSnapHelper.scrollToPosition(3);
                else pagerSnapHelper.scrollToPosition(2);
            }
        });
        binding.statisticalUserMonthDetailsBtn.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Falls back to the first chip if none is checked.
                int index = 0;
                for (int i = 0; i < monthData.size(); i++) {
                    if (monthData.get(i).isCheck()) {
                        index = i;
                        break;
                    }
                }
                // The month is not zero-padded, so March 2024 opens the detail screen with
                // "2024-3-01".
                UserStatisticalDetailActivity.newInstance(activity, MKVManger.getUserId(), monthData.get(index).getYear() + "-" + monthData.get(index).getMonth() + "-01");
            }
        });
    }
}

/*
 * Shows the signed-in user's own attendance: a month summary header, a calendar marked with normal
 * and abnormal workdays, and the clock-in record of the selected day. After lazy init, calendar
 * change events drive loadMonth and loadDay, which either reuse the month and day caches or ask
 * the view model; the LiveData observers registered in modelChange fill those caches and redraw.
 * Because a day request and its answer are split across calls, the field requestedDay links them,
 * and clickLocalDate decides whether the answer is still shown. Other screens can move the
 * calendar by posting a date string on the "jumpDate" bus event.
 */
package com.zm.oa_android.fragment.processAttendance;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ld.base.adapter.BaseCompatAdapter;
import com.ld.base.fragment.BaseFragment;
import com.ld.base.utils.LogUtils;
import com.ld.base.utils.ResourceUtils;
import com.ld.base.utils.StringUtils;
import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.CalendarState;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarScrollingListener;
import com.necer.painter.InnerPainter;
import com.zm.oa_android.R;
import com.zm.oa_android.activity.attendance.UserStatisticalDetailActivity;
import com.zm.oa_android.bean.statistical.UserStatistical;
import com.zm.oa_android.databinding.FragmentStatisticalUserBinding;
import com.ld.base.utils.SingleClickListener;
import com.zm.oa_android.model.UserStatisticalModel;
import com.zm.oa_android.network.BaseObserver;
import com.zm.oa_android.utli.DateUtils;
import com.zm.oa_android.utli.MKVManger;
import com.zm.oa_android.utli.ProcessUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.joda.time.LocalDate;

public class StatisticalUserFragment extends BaseFragment<FragmentStatisticalUserBinding> {

    /**
     * Scoped to this fragment through ViewModelProvider(this), so its LiveData survives only as
     * long as the fragment's view model store.
     */
    private UserStatisticalModel model;
    /**
     * nowLocalDate is fixed once in initData and is not refreshed later; clickLocalDate is the
     * last date the calendar reported, set even for future or too-old dates so the CLICK branch
     * can compare against it.
     */
    private LocalDate nowLocalDate, clickLocalDate;
    /**
     * Day strings built by DateUtils.getDayD for the calendar dots; created once and only ever
     * appended to by setMonth, so dots from months already seen stay in them.
     */
    private List<String> normalData, abnormalData;
    /**
     * Keyed as year + "." + month, e.g. March of year Y is "Y.3"; values are only stored when the
     * response list is non-empty.
     */
    private Map<String, List<UserStatistical.monthWarnItem>> monthCache;
    /**
     * Keyed by the long from DateUtils.LocalDate2Time for the day, the same value loadDay looks
     * up.
     */
    private Map<Long, UserStatistical.DayRecord> dayCache;
    // the day last requested, under which its record is cached
    private long requestedDay;
    private BaseCompatAdapter<Integer> upAdapter, downAdapter;


    public static StatisticalUserFragment newInstance() {
        return new StatisticalUserFragment();
    }

    @Override
    protected void initView() {
        // The view model must exist before onLazyInitView and modelChange use it, so it is created
        // here rather than lazily.
        model = new ViewModelProvider(this).get(UserStatisticalModel.class);
        model.attachLoading(loading);
    }

    @Override
    protected void onLazyInitView() {
        // initData must run first: initUi and initCalendar read nowLocalDate, the lists and the
        // caches it creates.
        initData();
        initUi();
        initCalendar();
    }

    private void initData() {
        nowLocalDate = LocalDate.now();
        normalData = new ArrayList<>();
        abnormalData = new ArrayList<>();
        monthCache = new HashMap<>();
        dayCache = new HashMap<>();

        // Allows paging from 1 January of the previous year to 31 December of the next year; if
        // today is in year Y the range is Y-1-01-01 to Y+1-12-31.
        binding.miui10Calendar.setDateInterval(
                nowLocalDate.plusYears(-1).withMonthOfYear(1).dayOfMonth().withMinimumValue().toString(),
                nowLocalDate.plusYears(1).withMonthOfYear(12).dayOfMonth().withMaximumValue().toString()
        );
        // The calendar opens collapsed to a single week; the collapse arrow handler treats
        // rotation 180 as this state.
        binding.miui10Calendar.toWeek();
    }

    private void initUi() {
        // The header names only the current month number, taken from nowLocalDate.
        binding.top.textView33.setText(MessageFormat.format("{0}月考勤汇总", nowLocalDate.getMonthOfYear()));
        // Adapters are built before the first load so showHide always finds upAdapter and
        // downAdapter set.
        initRecycle();
        model.loadSimpleRecord();
    }

    private void initCalendar() {
        binding.miui10Calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior behavior) {
                // The "today" shortcut is hidden while today itself is selected, but keeps its
                // space in the layout.
                binding.statisticalUserToday.setVisibility((localDate.isEqual(nowLocalDate)) ? View.INVISIBLE : View.VISIBLE);
                binding.statisticalUserMonth.setText(year + "." + month + "." + localDate.getDayOfMonth());

                // Oldest viewable day: first day of the month six months back, so with today in
                // August the limit is 1 February of the same year.
                LocalDate minLocalDate = nowLocalDate.minusMonths(6).dayOfMonth().withMinimumValue();

                // Future days get the no-schedule placeholder without any request.
                if (localDate.isAfter(nowLocalDate)) {  //未来
                    setWorkRest(null, 1);
                    clickLocalDate = localDate;
                    return;
                }
                // Days before the limit get the six-month placeholder, again without any request.
                if (localDate.isBefore(minLocalDate)) {  //大于6个月
                    setWorkRest(null, 0);
                    clickLocalDate = localDate;
                    return;
                }

                // Paging and programmatic moves may enter a new month, so both the month dots and
                // the day are loaded; a plain click stays in the shown page and only needs the
                // day.
                switch (behavior) {
                    // INITIALIZE deliberately falls through into the PAGE cases.
                    case INITIALIZE:
                        clickLocalDate = localDate;
                    case PAGE:
                    case CLICK_PAGE:
                    case API:
                        loadMonth(localDate);
                        loadDay(localDate);
                        clickLocalDate = localDate;
                        break;
                    case CLICK:
                        // Clicking the day already selected does nothing, avoiding a repeat
                        // request or redraw.
                        if (!localDate.isEqual(clickLocalDate)) {
                            loadDay(localDate);
                            clickLocalDate = localDate;
                        }
                        break;
                }
            }
        });

        binding.miui10Calendar.setOnCalendarScrollingListener(new OnCalendarScrollingListener() {
            @Override
            public void onCalendarScrolling(float offset) {
                // Scroll offsets are only logged.
                LogUtils.i("--->>>   " + offset);
            }
        });
    }

    private void loadMonth(LocalDate localDate) {
        String dateKey = localDate.getYear() + "." + localDate.getMonthOfYear();

        // A cached list is reused only if present and non-empty; otherwise the month is requested
        // and cached by the monthWarn observer.
        if (monthCache.get(dateKey) != null && !Objects.requireNonNull(monthCache.get(dateKey)).isEmpty()) {
            List<UserStatistical.monthWarnItem> cacheList = monthCache.get(dateKey);
            setMonth(cacheList);
            return;
        }

        model.loadMonthWarn(DateUtils.LocalDate2Time(localDate));
    }

    private void loadDay(LocalDate localDate) {
        // The same millisecond value serves as both the cache key and the request argument.
        long timer = DateUtils.LocalDate2Time(localDate);
        if (dayCache.get(timer) == null) {
            // Must be set before the request so the dayRecord observer knows which day the answer
            // belongs to; the answer is stored under whatever value this holds when it arrives.
            requestedDay = timer;
            model.loadDayRecord(DateUtils.LocalDate2Time(localDate));
        } else {
            // Cache hit: the record is drawn at once with mode -1, without a request.
            setWorkRest(dayCache.get(timer), -1);
        }
    }

    private void setMonth(List<UserStatistical.monthWarnItem> list) {
        // Items after today get no dot; of the rest, only workType 1 items count, split by warn: 1
        // goes to the abnormal list and any other value to the normal list.
        for (UserStatistical.monthWarnItem item : list) {
            if (!DateUtils.time2LocalDate(item.getDate()).isAfter(nowLocalDate))
                if (item.getWorkType() == 1)
                    if (item.getWarn() == 1)
                        abnormalData.add(DateUtils.getDayD(item.getDate()));
                    else
                        normalData.add(DateUtils.getDayD(item.getDate()));
        }

        ((InnerPainter) (binding.miui10Calendar.getCalendarPainter())).setPointNormalList(normalData, abnormalData);
    }

    public void clickDate(String dateStr) {
        // Moves the calendar, which reports the move through the change listener, then collapses
        // it to week view and turns the arrow to the matching 180 position.
        binding.miui10Calendar.jumpDate(dateStr);
        binding.miui10Calendar.toWeek();
        binding.statisticalUserCollapse.setRotation(180);
    }

    @Override
    protected void modelChange() {
        // Bound to this fragment's lifecycle, so dates posted by other screens only arrive while
        // it is active.
        LiveEventBus.get("jumpDate", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                clickDate(s);
            }
        });

        model.simpleRecord.observe(this, new BaseObserver<UserStatistical.NowMoth>() {
            @Override
            protected void onSuccess(UserStatistical.NowMoth bean) {
                binding.top.textView39.setText(bean.getAvaTime());

                String late = bean.getLateCount();
                // A count of exactly "0" keeps the dark text colour; any other string, including
                // empty, turns it orange; the early-leave value below works the same way.
                binding.top.textView40.setTextColor(ResourceUtils.getColor("0".equals(late) ? R.color.c222222 : R.color.cFE8B04));
                binding.top.textView40.setText(late);

                String early = bean.getEarlyLeave();
                binding.top.textView41.setTextColor(ResourceUtils.getColor("0".equals(early) ? R.color.c222222 : R.color.cFE8B04));
                binding.top.textView41.setText(early);

            }
        });

        model.monthWarn.observe(this, new BaseObserver<UserStatistical.MonthWarn>() {
            @Override
            protected void onSuccess(UserStatistical.MonthWarn monthWarn) {
                List<UserStatistical.monthWarnItem> list = monthWarn.getList();
                // The month is taken from the date of the first item in the response itself.
                if (!list.isEmpty()) {
                    LocalDate itemDate = DateUtils.time2LocalDate(list.get(0).getDate());
                    // The cache key is rebuilt from the first item's own date, so an answer is
                    // filed under the month it contains, not the month that was asked for.
                    monthCache.put(itemDate.getYear() + "." + itemDate.getMonthOfYear(), list);
                }
                // An empty list is still drawn but not cached, so the month is requested again on
                // the next visit.
                setMonth(list);
            }

            @Override
            protected void onWarning(int status, String msg) {
                // A warning replaces the shift line with its message; join 1 keeps appendTime from
                // adding the cut-off time.
                appendTime(1, msg);
            }

            @Override
            protected void onReset() {
                // Clears the loading flag once the request finishes, whatever its outcome.
                model.loading.setValue(false);
            }
        });

        model.dayRecord.observe(this, new BaseObserver<UserStatistical.DayRecord>() {
            @Override
            protected void onSuccess(UserStatistical.DayRecord dayRecord) {
                // Cached even when no longer selected, so returning to that day needs no request.
                dayCache.put(requestedDay, dayRecord);
                // Shown only while its day is still the selected one.
                if (requestedDay == DateUtils.LocalDate2Time(clickLocalDate)) setWorkRest(dayRecord, -1);
            }

            @Override
            protected void onReset() {
                model.loading.setValue(false);
            }
        });

    }

    // mode = -1 无特殊状态 0 6个月前  1 未来
    private void setWorkRest(UserStatistical.DayRecord data, int mode) {
        // Placeholder path: mode 0 shows the six-month message with the empty image; any other
        // mode shows the no-schedule and no-record texts with the none image.
        if (data == null) {
            binding.statisticalUserTime.setText((mode == 0) ? "6个月前的记录不支持查看" : "当日无排班");
            binding.statisticalUserWorkLayout.setVisibility(View.GONE);
            binding.statisticalUserHolidayText.setText(mode != 0 ? "当天没有打卡记录" : "6个月前的记录不支持查看");
            binding.statisticalUserHolidayImage.setImageResource(mode != 0 ? R.mipmap.ic_statistical_none : R.mipmap.ic_statistical_empty);
            binding.statisticalUserHolidayLayout.setVisibility(View.VISIBLE);
            return;
        }
        // Values of isWorkDay other than 1 or 0 leave the views as they were.
        if (data.isWorkDay() == 1) { //工作日

            UserStatistical.DayRecord.AttendanceDayBean attendanceDayBean = data.getAttendanceDay();

            // Builds the shift line from two flags: schedual 0 gives the fixed wording, else
            // scheduled; elastic 0 gives the flexible clock-in wording, else default shift; then
            // start-end is appended.
            String time = "当日班次：" + (attendanceDayBean.getSchedual() == 0 ? "固定" : "排班") + "上下班 " +
                    (attendanceDayBean.getElastic() == 0 ? "弹性打卡 " : "默认班次") +
                    attendanceDayBean.getStart() + "-" + attendanceDayBean.getEnd();
            appendTime(data.getJoin(), time);
            binding.statisticalUserHolidayLayout.setVisibility(View.GONE);
            showHide(data.getStartTime(), data.getEndTime());

        } else if (data.isWorkDay() == 0) { //休息日

            UserStatistical.DayRecord.StartTimeBean startBean = data.getStartTime();   //上班数据
            UserStatistical.DayRecord.EndTimeBean endBean = data.getEndTime();   //下班数据

            // On a rest day with neither clock time set (both 0), the rest message is shown; if
            // either side was clocked, the clock details are shown with the rest label.
            if (startBean.getTime() == 0 && endBean.getTime() == 0) {
                binding.statisticalUserTime.setText("当日班次：休息");
                binding.statisticalUserWorkLayout.setVisibility(View.GONE);
                binding.statisticalUserHolidayImage.setImageResource(R.mipmap.ic_statistical_empty);
                binding.statisticalUserHolidayText.setText("好好休息");
                binding.statisticalUserHolidayLayout.setVisibility(View.VISIBLE);
            } else {
                appendTime(data.getJoin(), "当日班次：休息");
                showHide(startBean, endBean);
            }
        }
    }

    private void appendTime(int join, String s) { //join 为 0 时追加统计截至时间
        // setText first replaces any earlier text, so repeated calls don't pile up lines.
        binding.statisticalUserTime.setText(s);
        if (join == 0) {
            binding.statisticalUserTime.append("\n");
            // When join is 0 a second line gives the current time as the statistics cut-off.
            binding.statisticalUserTime.append("统计截至时间：" + DateUtils.getMinutes(System.currentTimeMillis()));
        }
    }

    private void showHide(UserStatistical.DayRecord.StartTimeBean startBean, UserStatistical.DayRecord.EndTimeBean endBean) {
        // Hides the placeholder so it never shows together with the work layout made visible at
        // the end.
        binding.statisticalUserHolidayLayout.setVisibility(View.GONE);

        binding.textView103.setText("上班 " + getHour(startBean.getTime()));
        String up_r = startBean.getAddress();
        binding.textView107.setText(up_r);
        // An empty address hides its row instead of leaving a blank line.
        binding.textView107.setVisibility(StringUtils.isEmpty(up_r) ? View.GONE : View.VISIBLE);

        List<Integer> type = startBean.getTypes();
        // Tags for the clock-in come from types; null or empty clears the adapter's data and hides
        // the list so a previous day's tags don't remain.
        if (type != null && type.size() > 0) {
            upAdapter.setList(type);
            binding.recycleUp.setVisibility(View.VISIBLE);
        } else {
            upAdapter.getData().clear();
            binding.recycleUp.setVisibility(View.GONE);
        }

        binding.textView108.setText("下班 " + getHour(endBean.getTime()));
        String down_r = endBean.getAddress();
        binding.textView111.setText(down_r);
        binding.textView111.setVisibility(StringUtils.isEmpty(down_r) ? View.GONE : View.VISIBLE);

        List<Integer> type1 = endBean.getTypes();

        // The clock-out tags follow the same rule as the clock-in ones above.
        if (type1 != null && type1.size() > 0) {
            downAdapter.setList(type1);
            binding.recycleDown.setVisibility(View.VISIBLE);
        } else {
            downAdapter.getData().clear();
            binding.recycleDown.setVisibility(View.GONE);
        }

        binding.statisticalUserWorkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void setClickListener() {
        binding.topLayout.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Opens the detail screen for the stored user id; the late and early rows below
                // pass 2 and 3 as an extra argument.
                UserStatisticalDetailActivity.newInstance(activity, MKVManger.getUserId());
            }
        });

        binding.top.late.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                UserStatisticalDetailActivity.newInstance(activity, MKVManger.getUserId(), 2);
            }
        });

        binding.top.early.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                UserStatisticalDetailActivity.newInstance(activity, MKVManger.getUserId(), 3);
            }
        });

        binding.statisticalUserToday.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Moves the calendar to today; the change listener then hides this button and
                // loads the day.
                binding.miui10Calendar.toToday();
            }
        });

        binding.statisticalUserCollapse.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {

                // Toggles between month and week view, keeping the arrow at 0 for month and 180
                // for week.
                if (binding.miui10Calendar.getCalendarState() == CalendarState.MONTH) {
                    binding.miui10Calendar.toWeek();
                    binding.statisticalUserCollapse.setRotation(180);
                } else {
                    binding.miui10Calendar.toMonth();
                    binding.statisticalUserCollapse.setRotation(0);
                }

            }
        });

    }

    private void initRecycle() {
        LinearLayoutManager linearLayoutManagerUp = new LinearLayoutManager(activity);
        linearLayoutManagerUp.setOrientation(RecyclerView.HORIZONTAL);

        LinearLayoutManager linearLayoutManagerDown = new LinearLayoutManager(activity);
        linearLayoutManagerDown.setOrientation(RecyclerView.HORIZONTAL);

        binding.recycleUp.setLayoutManager(linearLayoutManagerUp);
        binding.recycleDown.setLayoutManager(linearLayoutManagerDown);

        // Both adapters use the same row layout and binding: a type whose getAbnormalColor is 0
        // gets blue text and the field background, any other gets orange text and the clock-type
        // background.
        upAdapter = new BaseCompatAdapter<Integer>(R.layout.item_statistical_user_colok_in) {
            @Override
            protected void setViewData(BaseViewHolder helper, Integer item) {
                helper.setText(R.id.text, ProcessUtils.getAbnormalName(item))
                        .setTextColorRes(R.id.text, ProcessUtils.getAbnormalColor(item) == 0 ? R.color.blue : R.color.cFE8B04)
                        .setBackgroundResource(R.id.text, ProcessUtils.getAbnormalColor(item) == 0 ? R.drawable.bg_clock_type_field : R.drawable.bg_clock_type);
            }
        };
        binding.recycleUp.setAdapter(upAdapter);
        // With the empty view turned off, an empty list shows nothing; showHide also hides the
        // whole list in that case.
        upAdapter.setUseEmpty(false);

        downAdapter = new BaseCompatAdapter<Integer>(R.layout.item_statistical_user_colok_in) {
            @Override
            protected void setViewData(BaseViewHolder helper, Integer item) {
                helper.setText(R.id.text, ProcessUtils.getAbnormalName(item))
                        .setTextColorRes(R.id.text, ProcessUtils.getAbnormalColor(item) == 0 ? R.color.blue : R.color.cFE8B04)
                        .setBackgroundResource(R.id.text, ProcessUtils.getAbnormalColor(item) == 0 ? R.drawable.bg_clock_type_field : R.drawable.bg_clock_type);
            }
        };
        binding.recycleDown.setAdapter(downAdapter);
        downAdapter.setUseEmpty(false);
    }


    private String getHour(long time) {
        // A time of 0 means no clock-in or clock-out, shown as a text instead of a time.
        if (time == 0) {
            return "未打卡";
        } else {
            return DateUtils.getHourMinutes(time, true);
        }
    }

    private void setUpDownText(TextView textView, int checkType) {
        // Zero or negative types hide the view; for types other than 5 or 13 only the text is set,
        // leaving colour, background and visibility as they were.
        if (checkType <= 0) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setText(ProcessUtils.getAbnormalName(checkType));
        if (checkType == 5) {
            textView.setTextColor(ResourceUtils.getColor(R.color.cFE8B04));
            textView.setBackgroundResource(R.drawable.bg_clock_type);
            textView.setVisibility(View.VISIBLE);
        } else if (checkType == 13) {
            textView.setTextColor(ResourceUtils.getColor(R.color.blue));
            textView.setBackgroundResource(R.drawable.bg_clock_type_field);
            textView.setVisibility(View.VISIBLE);
        }
    }

}

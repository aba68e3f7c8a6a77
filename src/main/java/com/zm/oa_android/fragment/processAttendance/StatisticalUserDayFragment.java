/*
 * Shows one user's attendance for a chosen day under a calendar that can switch between week and
 * month view. Dots on the calendar mark normal and abnormal working days. Each calendar date
 * change decides whether to request the month's warning list and the day's record through the view
 * model. Results arrive on the LiveData observers registered in modelChange, are cached in
 * monthCache (keyed "year.month") and dayCache (keyed by the day's timestamp), and are drawn by
 * setWorkRest. requestedDay ties an outgoing day request to its response. The LiveEventBus events
 * "jumpDate" and "clear_today" let other code move the calendar or force today's record to reload.
 */
package com.zm.oa_android.fragment.processAttendance;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ld.base.adapter.BaseCompatAdapter;
import com.ld.base.fragment.BaseFragment;
import com.ld.base.utils.DateUtils;
import com.ld.base.utils.ResourceUtils;
import com.ld.base.utils.SingleClickListener;
import com.ld.base.utils.StringUtils;
import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.CalendarState;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarScrollingListener;
import com.necer.painter.InnerPainter;
import com.zm.oa_android.R;
import com.zm.oa_android.bean.statistical.UserStatistical;
import com.zm.oa_android.databinding.FragmentStatisticalUserDayBinding;
import com.zm.oa_android.model.UserStatisticalModel;
import com.zm.oa_android.network.BaseObserver;
import com.zm.oa_android.utli.ProcessUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

/**
 * 用户日统计界面
 */
public class StatisticalUserDayFragment extends BaseFragment<FragmentStatisticalUserDayBinding> {

    /**
     * 当前日期
     */
    private LocalDate nowLocalDate;
    /**
     * 当前选中的日期
     */
    private LocalDate clickLocalDate;
    /**
     * 正常日期
     */
    private List<String> normalData;
    /**
     * 异常日期
     */
    private List<String> abnormalData;
    /**
     * 月提醒日期缓存集合
     */
    private Map<String, List<UserStatistical.monthWarnItem>> monthCache;
    /**
     * 用户每日记录
     */
    private Map<Long, UserStatistical.DayRecord> dayCache;
    // the day last requested, under which its record is cached
    private long requestedDay;

    /**
     * Scoped to this fragment by ViewModelProvider. It issues the month-warning and day-record
     * requests, and modelChange observes its monthWarn and dayRecord LiveData and resets its
     * loading flag after each response.
     */
    private UserStatisticalModel model;
    /**
     * 上班打卡信息列表
     */
    private BaseCompatAdapter<Integer> upAdapter;
    /**
     * 下班打卡信息列表
     */
    private BaseCompatAdapter<Integer> downAdapter;

    /**
     * Creates the fragment with no arguments, so the "data" date read in initCalendar only exists
     * if arguments are set on the returned instance.
     */
    public static StatisticalUserDayFragment newInstance() {
        StatisticalUserDayFragment fragment = new StatisticalUserDayFragment();
        return fragment;
    }

    @Override
    protected void initView() {
        model = new ViewModelProvider(this).get(UserStatisticalModel.class);
        model.attachLoading(loading);

    }

    @Override
    protected void onLazyInitView() {

        // The order matters: initData creates the caches and date fields, and initUi creates the
        // adapters, before initCalendar registers the listener that reads both.
        initData();
        initUi();
        initCalendar();

    }

    /**
     * 初始化变量
     */
    private void initData() {

        // Captured once. Every later test of "today" uses this value: the Today button, the
        // six-month cut-off, the future-day check, the point filter and clear_today.
        nowLocalDate = LocalDate.now();
        //正常日期集合
        normalData = new ArrayList<>();
        //异常日期集合
        abnormalData = new ArrayList<>();
        //月提醒集合
        monthCache = new HashMap<>();

        // After the caches, the selectable range is set from 1 January of last year to 31 December
        // of next year. If today is in year Y, the range is Y-1-01-01 to Y+1-12-31.
        // withMinimumValue and withMaximumValue pick the first and last day, so months of 28 to 31
        // days need no special case.
        dayCache = new HashMap<>();

        //设置日期间隔,只能点击前后一年的日期，超过不能点击,使用dayOfMonth解决月份的天数溢出的问题
        binding.miui10Calendar.setDateInterval(nowLocalDate.plusYears(-1).
                withMonthOfYear(1).dayOfMonth().withMinimumValue().toString(), nowLocalDate.plusYears(1).withMonthOfYear(12).dayOfMonth().withMaximumValue().toString());


        //设置周历
        binding.miui10Calendar.toWeek();
    }

    /**
     * 初始化UI
     */
    private void initUi() {
        // Must run before any day is drawn, because showHide fills upAdapter and downAdapter.
        initRecycle();
    }


    /**
     * 日历控件
     */
    private void initCalendar() {

        // The single place where date changes turn into data loads. A CLICK only reloads the day.
        // Programmatic jumps, paging, page clicks and the initial display also reload the month's
        // point markers.
        binding.miui10Calendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior) {

                // Dates outside the calendar's callback payload arrive as null and change nothing.
                if (localDate == null) {
                    return;
                }
                // INVISIBLE rather than GONE keeps the header layout stable while the Today button
                // is hidden for today's date.
                binding.statisticalUserToday.setVisibility(localDate.isEqual(nowLocalDate) ? View.INVISIBLE : View.VISIBLE);
                // The month comes from the callback argument and the day from localDate. For
                // example, month 3 and day 7 show "3.7".
                binding.statisticalUserDayYear.setText(String.valueOf(year));
                binding.statisticalUserDayMonth.setText(month + "." + localDate.getDayOfMonth());

                //早于六个月前的日期不支持查看
                if (localDate.isBefore(nowLocalDate.minusMonths(6).dayOfMonth().withMinimumValue())) {
                    // The cut-off is the first day of the month six months back. With today in
                    // August, anything before 1 February is refused without a request.
                    // clickLocalDate is still updated so reloads and the future-day check refer to
                    // this date. errorNum 0 selects the six-month message in setWorkRest.
                    clickLocalDate = localDate;
                    setWorkRest(null, 0);
                    return;
                }

                // CLICK on the day that is already selected sends nothing.
                switch (dateChangeBehavior){
                    case CLICK:
                        if (!localDate.isEqual(clickLocalDate)){
                            clickLocalDate=localDate;
                            loadDay(clickLocalDate);
                        }
                        break;
                    case API:
                    case PAGE:
                    case CLICK_PAGE:
                    case INITIALIZE:
                        //点击选中或者跳转日期，更新当前查看的日期
                        clickLocalDate = localDate;
                        // loadMonth either redraws from monthCache or sends a request; in the
                        // second case the monthWarn observer draws the points when the list
                        // arrives.
                        loadMonth(localDate);
                        loadDay(localDate);
                    default:break;
                }

            }
        });
        // Registered with an empty body, so scroll progress is ignored.
        binding.miui10Calendar.setOnCalendarScrollingListener(new OnCalendarScrollingListener() {
            @Override
            public void onCalendarScrolling(float v) {

            }
        });

        // A non-empty "data" string moves the calendar to that date in week view through
        // clickDate.
        Bundle bundle = getArguments();
        if (bundle != null) {

            String date = bundle.getString("data");

            if (!StringUtils.isEmpty(date)) {
                clickDate(date);
            }

        }


    }


    /**
     * 加载月数据
     *
     * @param localDate
     */
    private void loadMonth(LocalDate localDate) {

        // Unpadded "year.month", so month 3 of year Y gives "Y.3". The monthWarn observer must
        // build the same format for cached months to be found.
        String key = localDate.getYear() + "." + localDate.getMonthOfYear();

        //当月份的数据集合为空才网络请求一次
        if (monthCache.get(key) != null && monthCache.get(key).size() != 0) {
            // A cached list is reused only when it is non-empty. A missing or empty entry leads to
            // a new request.
            setMonth(monthCache.get(key));
        } else {
            // The month is identified by the LocalDate2Time value of the selected date. The reply
            // is handled by the monthWarn observer.
            model.loadMonthWarn(DateUtils.LocalDate2Time(localDate));
        }
    }


    /**
     * 加载日数据
     *
     * @param localDate
     */
    private void loadDay(LocalDate localDate) {

        // This timestamp is the dayCache key, and it is also what the dayRecord observer compares
        // with the selection.
        long time = DateUtils.LocalDate2Time(localDate);

        //每个记录获取一次缓存
        if (dayCache.get(time) == null) {
            // Only the most recent request is remembered. The dayRecord observer stores its
            // response under this value.
            requestedDay = time;
            model.loadDayRecord(DateUtils.LocalDate2Time(localDate));
        } else {
            // A cache hit draws at once. -1 selects the "no schedule" wording if a record is
            // missing.
            setWorkRest(dayCache.get(time), -1);
        }

    }


    /**
     * 设置月数据
     */
    private void setMonth(List<UserStatistical.monthWarnItem> monthWarnItemList) {

        // Days after today and days whose workType is not 1 get no point. warn 1 marks a day
        // abnormal; any other value marks it normal. Both lists keep entries from every month
        // loaded so far, and the painter receives them whole, so points of other months stay
        // drawn.
        for (UserStatistical.monthWarnItem warnItem : monthWarnItemList) {
            //大于当前时间
            if (DateUtils.time2LocalDate(warnItem.getDate()).isAfter(nowLocalDate)) {
                continue;
            }

            //非工作日
            if (warnItem.getWorkType() != 1) {
                continue;
            }

            if (warnItem.getWarn() == 1) {
                abnormalData.add((DateUtils.getDayD(warnItem.getDate())));
            } else {
                normalData.add((DateUtils.getDayD(warnItem.getDate())));
            }
        }
        //给日期点上点
        ((InnerPainter)binding.miui10Calendar.getCalendarPainter()).setPointNormalList(normalData, abnormalData);

        //加载选中日期的数据
        loadDay(clickLocalDate);


    }


    /**
     * 点击指定的日期
     *
     * @param date
     */
    public void clickDate(String date) {
        // Jumps, then forces week view. Rotation 180 matches the week state used by the collapse
        // button's handler.
        binding.miui10Calendar.jumpDate(date);
        binding.miui10Calendar.toWeek();
        binding.statisticalUserCollapse.setRotation(180);
    }

    /**
     * 刷新数据
     */
    public void loadData() {
        // A refresh that reuses cached month lists and day records. Only uncached data causes
        // requests.
        loadMonth(clickLocalDate);
        loadDay(clickLocalDate);
    }


    @Override
    protected void modelChange() {

        // Observed with this fragment as lifecycle owner, so events are only delivered while it is
        // active.
        LiveEventBus.get("jumpDate", String.class).observe(this, this::clickDate);
        //清除今天的缓存并重新加载
        LiveEventBus.get("clear_today", Integer.class).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Removing today's entry makes loadDay miss the cache and request again. The
                // Integer payload is not used.
                dayCache.remove(DateUtils.LocalDate2Time(nowLocalDate));
                loadDay(nowLocalDate);
            }
        });


        // Month replies fill monthCache and redraw the points. setMonth then also reloads the
        // selected day.
        model.monthWarn.observe(this, new BaseObserver<UserStatistical.MonthWarn>() {
            @Override
            protected void onSuccess(UserStatistical.MonthWarn monthWarn) {

                List<UserStatistical.monthWarnItem> list = monthWarn.getList();

                // The key comes from the dates in the returned list, so it names the fetched
                // month. An empty list is refetched by loadMonth anyway.
                LocalDate monthDate = list == null || list.isEmpty() ? clickLocalDate : DateUtils.time2LocalDate(list.get(0).getDate());
                // Same "year.month" format as loadMonth. Any difference would make every month
                // look uncached.
                String key = monthDate.getYear() + "." + monthDate.getMonthOfYear();

                // Empty lists are stored too, but loadMonth treats an empty entry as missing.
                monthCache.put(key, list);

                setMonth(list);

            }

            // Warnings are ignored, so the calendar keeps its previous points.
            @Override
            protected void onWarning(int warningCode, String warningMessage) {

            }

            @Override
            protected void onFailure(int errorCode, String errorMessage) {

                // The error message is forwarded with a "-" prefix on
                // "statistical_user_error_code" for whoever listens there.
                LiveEventBus.get("statistical_user_error_code").post("-" + errorMessage);

            }

            @Override
            protected void onReset() {
                // Clears the loading flag once the reply is handled, whatever its outcome.
                model.loading.setValue(false);
            }
        });

        // Day replies are cached even when the user has moved on, so returning to that day needs
        // no request.
        model.dayRecord.observe(this, new BaseObserver<UserStatistical.DayRecord>() {
            @Override

            protected void onSuccess(UserStatistical.DayRecord dayRecord) {
                //时间戳作为键，加入缓存
                dayCache.put(requestedDay, dayRecord);

                // Shown only while its day is still the selected one.
                if (requestedDay == DateUtils.LocalDate2Time(clickLocalDate)) setWorkRest(dayRecord, -1);
            }

            @Override
            protected void onFailure(int errorCode, String errorMessage) {
                // Same "-"-prefixed error event as the month observer.
                LiveEventBus.get("statistical_user_error_code").post("-" + errorMessage);
            }

            @Override
            protected void onReset() {
                // Clears the loading flag as in the month observer.
                model.loading.setValue(false);
            }
        });

    }


    /**
     * 设置当日考勤情况
     */
    private void setWorkRest(UserStatistical.DayRecord dayRecord, int errorNum) {

        //无记录
        if (dayRecord == null) {
            // errorNum 0 means the six-month cut-off; every other value, -1 from all other
            // callers, means no schedule.
            binding.statisticalUserTime.setText(errorNum == 0 ? "6个月前的记录不支持查看" : "当日无排班");
            binding.statisticalUserWorkLayout.setVisibility(View.GONE);
            binding.statisticalUserHolidayText.setText(errorNum == 0 ? "6个月前的记录不支持查看" : "当天没有打卡记录");
            binding.statisticalUserHolidayImage.setImageResource(errorNum == 0 ? R.mipmap.ic_statistical_empty : R.mipmap.ic_statistical_none);
            binding.statisticalUserHolidayLayout.setVisibility(View.VISIBLE);
            return;
        }

        //说明当日未入职
        if (dayRecord.getJoin() == 1) {
            // join 1 is tested before isWorkDay, so a not-joined day never shows shift or punch
            // data. An isWorkDay value other than 0 or 1 leaves the views unchanged.
            binding.statisticalUserTime.setText("本月用户未入职");
            binding.statisticalUserWorkLayout.setVisibility(View.GONE);
            binding.statisticalUserHolidayLayout.setVisibility(View.VISIBLE);
            binding.statisticalUserHolidayImage.setImageResource(R.mipmap.ic_statistical_none);
            binding.statisticalUserHolidayText.setText("本月用户未入职");
        }
        //说明是工作日
        else if (dayRecord.isWorkDay() == 1) {

            //当日班次数据
            UserStatistical.DayRecord.AttendanceDayBean attendanceDayBean = dayRecord.getAttendanceDay();

            //上班时间
            UserStatistical.DayRecord.StartTimeBean startTime = dayRecord.getStartTime();

            //下班时间
            UserStatistical.DayRecord.EndTimeBean endTime = dayRecord.getEndTime();

            // The title grows by shift type. For example, schedual 0, elastic 0, start "09:00" and
            // end "18:00" give "当日班次：固定上下班弹性打卡 09:00-18:00".
            StringBuilder title = new StringBuilder("当日班次：");

            // schedual 0 uses the day's single start and end. Any other value uses the list of
            // scheduled shifts.
            if (attendanceDayBean.getSchedual() == 0) {

                title.append("固定上下班");

                if (attendanceDayBean.getElastic() == 0) {
                    title.append("弹性打卡 ").append(attendanceDayBean.getStart()).append("-").append(attendanceDayBean.getEnd());
                } else {
                    title.append("默认班次 ").append(attendanceDayBean.getStart()).append("-").append(attendanceDayBean.getEnd());
                }

                //不管这个人是否有数据都调用这个方法
                appendTime(title.toString(), R.mipmap.ic_statistical_none, "当日无打卡记录", startTime, endTime);
            } else {
                //获取排班的班次
                List<UserStatistical.DayRecord.Scheduling> scheduling = attendanceDayBean.getScheduling();

                //班次和考勤信息
                if (scheduling == null || scheduling.size() == 0) {
                    // With no shifts, the title is replaced entirely and no punch data is shown.
                    title = new StringBuilder("当日无排班");
                    binding.statisticalUserTime.setText(title.toString());
                    binding.statisticalUserWorkLayout.setVisibility(View.GONE);
                    binding.statisticalUserHolidayLayout.setVisibility(View.VISIBLE);
                    binding.statisticalUserHolidayImage.setImageResource(R.mipmap.ic_statistical_none);
                    binding.statisticalUserHolidayText.setText("当日无打卡记录");
                    return;
                }

                // Each shift adds " begin-end". Two shifts 09:00-12:00 and 13:00-18:00 end the
                // title with "默认班次 09:00-12:00 13:00-18:00".
                title.append("排班上下班 默认班次");

                for (UserStatistical.DayRecord.Scheduling scheduling1 : scheduling) {
                    title.append(" ").
                            append(scheduling1.getBegin()).
                            append("-").
                            append(scheduling1.getEnd());
                }

                //不管这个人是否有数据都调用这个方法
                appendTime(title.toString(), R.mipmap.ic_statistical_none, "当日无打卡记录", startTime, endTime);
            }

        }
        //说明是休息
        else if (dayRecord.isWorkDay() == 0) {

            // A rest day shows punches only as overtime. Start and end times of 0 both mean no
            // punch.
            binding.statisticalUserTime.setText("当日班次：休息");

            //上班打卡数据
            UserStatistical.DayRecord.StartTimeBean startTimeBean = dayRecord.getStartTime();

            //下班打卡数据
            UserStatistical.DayRecord.EndTimeBean endTimeBean = dayRecord.getEndTime();

            //没有加班数据
            if (startTimeBean.getTime() == 0 && endTimeBean.getTime() == 0) {
                // Neither punch exists, so the rest placeholder replaces the punch layout.
                binding.statisticalUserWorkLayout.setVisibility(View.GONE);
                binding.statisticalUserHolidayImage.setImageResource(R.mipmap.ic_statistical_empty);
                binding.statisticalUserHolidayText.setText("好好休息");
                binding.statisticalUserHolidayLayout.setVisibility(View.VISIBLE);
                return;
            }

            //显示加班打卡记录
            showHide(startTimeBean, endTimeBean);

        }

    }

    /**
     * 添加显示时间
     */
    private void appendTime(String title, int emptyIcon, String info, UserStatistical.DayRecord.StartTimeBean dayRecord, UserStatistical.DayRecord.EndTimeBean endTimeBean) {

        // The title gets a second line with the current time, formatted by DateUtils.getMinutes,
        // as the "统计截止" moment.
        binding.statisticalUserTime.setText(title);

        binding.statisticalUserTime.append("\n统计截止：" + DateUtils.getMinutes(System.currentTimeMillis()));

        // The test uses clickLocalDate, the day being drawn, against the captured today. Later
        // days show the placeholder icon and text instead of punches.
        if (clickLocalDate.isAfter(nowLocalDate)) {
            //今天之后的日期不显示打卡数据
            binding.statisticalUserWorkLayout.setVisibility(View.GONE);
            binding.statisticalUserHolidayLayout.setVisibility(View.VISIBLE);
            binding.statisticalUserHolidayImage.setImageResource(emptyIcon);
            binding.statisticalUserHolidayText.setText(info);
        } else {

            //显示打卡数据
            showHide(dayRecord, endTimeBean);

        }

    }

    /**
     * 暴露或者隐藏上下班打卡数据
     *
     * @param dayRecord
     */
    private void showHide(UserStatistical.DayRecord.StartTimeBean dayRecord, UserStatistical.DayRecord.EndTimeBean endTimeBean) {
        //暴露打卡数据
        binding.statisticalUserHolidayLayout.setVisibility(View.GONE);

        //---上班打卡数据-----
        binding.textView103.setText("上班 " + getHour(dayRecord.getTime()));

        // The address and comment views are hidden when their text is empty. Punch times of 0
        // already read "未打卡" through getHour.
        String startAddress = dayRecord.getAddress();

        binding.textView107.setText(startAddress);
        binding.textView107.setVisibility(StringUtils.isEmpty(startAddress) ? View.GONE : View.VISIBLE);

        String startComment = dayRecord.getComment();
        binding.startComment.setVisibility(StringUtils.isEmpty(startComment) ? View.GONE : View.VISIBLE);
        binding.startComment.setText(startComment);

        // Abnormal-type codes fill the horizontal tag row. A null or empty list empties the
        // adapter data and hides the row.
        List<Integer> types1 = dayRecord.getTypes();
        if (types1 != null && types1.size() > 0) {
            upAdapter.setList(types1);
            binding.recycleUp.setVisibility(View.VISIBLE);
        } else {
            upAdapter.getData().clear();
            binding.recycleUp.setVisibility(View.GONE);
        }

        //---下班打卡数据-----
        binding.textView108.setText("下班 " + getHour(endTimeBean.getTime()));

        String endAddress = endTimeBean.getAddress();

        binding.textView111.setText(endAddress);
        binding.textView111.setVisibility(StringUtils.isEmpty(endAddress) ? View.GONE : View.VISIBLE);

        String endComment = endTimeBean.getComment();
        binding.endComment.setText(endComment);

        binding.endComment.setVisibility(StringUtils.isEmpty(endComment) ? View.GONE : View.VISIBLE);
        List<Integer> types = endTimeBean.getTypes();
        if (types != null && types.size() > 0) {
            downAdapter.setList(types);
            binding.recycleDown.setVisibility(View.VISIBLE);
        } else {
            downAdapter.getData().clear();
            binding.recycleDown.setVisibility(View.GONE);
        }

        // The punch layout is shown only after both halves are filled, and the holiday layout was
        // hidden at the start.
        binding.statisticalUserWorkLayout.setVisibility(View.VISIBLE);

    }


    @Override
    protected void setClickListener() {

        //今天
        binding.statisticalUserToday.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Moves the calendar to today. Any loading follows from the change listener.
                binding.miui10Calendar.toToday();
            }
        });


        //日历打开关闭
        binding.statisticalUserCollapse.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Toggles between month and week view. The arrow rotation is 180 in week view and
                // 0 in month view, matching clickDate.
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

    /**
     * 初始化上下班打卡状态列表
     */
    private void initRecycle() {


        // Each RecyclerView needs its own LayoutManager, so two horizontal managers are created.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(activity);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(activity);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recycleUp.setLayoutManager(linearLayoutManager1);
        binding.recycleDown.setLayoutManager(linearLayoutManager2);

        // Each item is an abnormal-type code. getAbnormalColor 0 gives blue text on
        // bg_clock_type_field; any other value gives cFE8B04 on bg_clock_type.
        upAdapter = new BaseCompatAdapter<Integer>(R.layout.item_statistical_user_colok_in) {

            @Override
            protected void setViewData(BaseViewHolder helper, Integer noClock) {

                helper.
                        setText(R.id.text, ProcessUtils.getAbnormalName(noClock)).
                        setTextColorRes(R.id.text, ProcessUtils.getAbnormalColor(noClock) == 0 ? R.color.blue : R.color.cFE8B04).
                        setBackgroundResource(R.id.text, ProcessUtils.getAbnormalColor(noClock) == 0 ? R.drawable.bg_clock_type_field : R.drawable.bg_clock_type);

            }
        };

        binding.recycleUp.setAdapter(upAdapter);
        // Turns off the adapter's empty view, so an empty row shows nothing; the row is also
        // hidden in showHide.
        upAdapter.setUseEmpty(false);

        // Renders the same way as upAdapter, for the end-of-work punch.
        downAdapter = new BaseCompatAdapter<Integer>(R.layout.item_statistical_user_colok_in) {

            @Override
            protected void setViewData(BaseViewHolder helper, Integer noClock) {

                helper.
                        setText(R.id.text, ProcessUtils.getAbnormalName(noClock)).
                        setTextColorRes(R.id.text, ProcessUtils.getAbnormalColor(noClock) == 0 ? R.color.blue : R.color.cFE8B04).
                        setBackgroundResource(R.id.text, ProcessUtils.getAbnormalColor(noClock) == 0 ? R.drawable.bg_clock_type_field : R.drawable.bg_clock_type);
            }
        };

        binding.recycleDown.setAdapter(downAdapter);
        downAdapter.setUseEmpty(false);


    }


    /**
     * A time of 0 means no punch and shows "未打卡". Any other time is formatted as hour and minute.
     */
    private String getHour(long time) {
        if (time == 0) {
            return "未打卡";
        }
        return DateUtils.getHourMinutes(time, true);
    }


    /**
     * Types of 0 or less hide the view. Type 5 gets cFE8B04 on bg_clock_type, and type 13 gets
     * blue on bg_clock_type_field. Any other positive type only changes the text, and visibility
     * stays as it was.
     */
    private void setUpDownText(TextView textView, int type) {

        if (type <= 0) {
            textView.setVisibility(View.GONE);
            return;
        }

        textView.setText(ProcessUtils.getAbnormalName(type));

        if (type == 5) {
            textView.setTextColor(ResourceUtils.getColor(R.color.cFE8B04));
            textView.setBackgroundResource(R.drawable.bg_clock_type);
            textView.setVisibility(View.VISIBLE);
        } else if (type == 13) {
            textView.setTextColor(ResourceUtils.getColor(R.color.blue));
            textView.setBackgroundResource(R.drawable.bg_clock_type_field);
            textView.setVisibility(View.VISIBLE);
        }


    }


}

/*
 * ViewModel for attendance statistics: every load method puts a value into its own private trigger
 * LiveData, and a matching Transformations.switchMap turns it into a request on the statistics or
 * general API. Each pair is independent, so a screen observes only the public LiveData it needs,
 * and a request starts only while that LiveData is observed. Most load methods raise the inherited
 * loading flag first; loadDayRecord, loadApplyType and loadUserDetailItem do not, and
 * loadUserDetail leaves the flag to its caller.
 */
package com.zm.oa_android.model;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.ld.base.model.BaseViewModel;
import com.zm.oa_android.bean.MenuBean;
import com.zm.oa_android.bean.statistical.StatisticalBean;
import com.zm.oa_android.bean.statistical.UserStatistical;
import com.zm.oa_android.bean.statistical.UserStatisticalBean;
import com.zm.oa_android.bean.statistical.UserStatisticalRulesBean;
import com.zm.oa_android.network.BaseCodeBean;
import com.zm.oa_android.network.RetrofitHelper;
import com.zm.oa_android.utli.DateUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

public class UserStatisticalModel extends BaseViewModel {

    private final MutableLiveData<Boolean> simple_record = new MutableLiveData<>();
    public LiveData<BaseCodeBean<UserStatistical.NowMoth>> simpleRecord = Transformations.switchMap(simple_record, new Function<Boolean, LiveData<BaseCodeBean<UserStatistical.NowMoth>>>() {
        @Override
        public LiveData<BaseCodeBean<UserStatistical.NowMoth>> apply(Boolean input) {
            // The trigger value is ignored and the timestamp is taken when the request starts, so
            // a load made before any observer attaches still asks for the moment of attachment.
            return RetrofitHelper.getStatisticalApi().getSimpleRecord(System.currentTimeMillis());
        }
    });

    /**
     * Writing true again re-runs the request, because setValue notifies even when the value is
     * unchanged.
     */
    public void loadSimpleRecord() {
        loading.setValue(true);
        simple_record.setValue(true);
    }

    private final MutableLiveData<String> tab_menu = new MutableLiveData<>();
    public LiveData<BaseCodeBean<MenuBean.MenuList>> tabMenu = Transformations.switchMap(tab_menu, new Function<String, LiveData<BaseCodeBean<MenuBean.MenuList>>>() {
        @Override
        public LiveData<BaseCodeBean<MenuBean.MenuList>> apply(String input) {
            // The menu type goes into the query map under menuType; loadMenu always passes
            // punch_card_application.
            Map<String, Object> map = new HashMap<>();
            map.put("menuType", input);
            return RetrofitHelper.getApi().tabMenu(map);
        }
    });

    public void loadMenu() {
        loading.setValue(true);
        tab_menu.setValue("punch_card_application");
    }

    private final MutableLiveData<Long> month_warn = new MutableLiveData<>();
    public LiveData<BaseCodeBean<UserStatistical.MonthWarn>> monthWarn = Transformations.switchMap(month_warn, new Function<Long, LiveData<BaseCodeBean<UserStatistical.MonthWarn>>>() {
        @Override
        public LiveData<BaseCodeBean<UserStatistical.MonthWarn>> apply(Long input) {
            // Passes the Long from loadMonthWarn unchanged to getMonthWarn.
            return RetrofitHelper.getStatisticalApi().getMonthWarn(input);
        }
    });

    public void loadMonthWarn(Long time) {
        loading.setValue(true);
        month_warn.setValue(time);
    }

    private final MutableLiveData<Long> day_record = new MutableLiveData<>();
    public LiveData<BaseCodeBean<UserStatistical.DayRecord>> dayRecord = Transformations.switchMap(day_record, new Function<Long, LiveData<BaseCodeBean<UserStatistical.DayRecord>>>() {
        @Override
        public LiveData<BaseCodeBean<UserStatistical.DayRecord>> apply(Long input) {
            return RetrofitHelper.getStatisticalApi().getDayRecord(input);
        }
    });

    /**
     * Triggers without raising the loading flag.
     */
    public void loadDayRecord(Long time) {
        day_record.setValue(time);
    }

    private final MutableLiveData<Boolean> apply_for = new MutableLiveData<>();
    public LiveData<BaseCodeBean<UserStatistical.ApplyFor>> applyFor = Transformations.switchMap(apply_for, new Function<Boolean, LiveData<BaseCodeBean<UserStatistical.ApplyFor>>>() {
        @Override
        public LiveData<BaseCodeBean<UserStatistical.ApplyFor>> apply(Boolean input) {
            return RetrofitHelper.getStatisticalApi().getApplyFor();
        }
    });

    /**
     * The Boolean is only a trigger; getApplyFor takes no argument.
     */
    public void loadApplyFor() {
        loading.setValue(true);
        apply_for.setValue(true);
    }

    private final MutableLiveData<Map<String, Object>> user_detail = new MutableLiveData<>();
    public LiveData<BaseCodeBean<UserStatistical.Details>> userDetail = Transformations.switchMap(user_detail, new Function<Map<String, Object>, LiveData<BaseCodeBean<UserStatistical.Details>>>() {
        @Override
        public LiveData<BaseCodeBean<UserStatistical.Details>> apply(Map<String, Object> input) {
            return RetrofitHelper.getStatisticalApi().getDetails(input);
        }
    });

    /**
     * tag sets the loading flag directly, so false reloads without raising it; the map carries
     * user_id and year_month, the latter converted from the date by DateUtils.LocalDate2Time, and
     * getDetails sends the map as it is.
     */
    public void loadUserDetail(String id, LocalDate time, boolean tag) {
        loading.setValue(tag);
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", id);
        map.put("year_month", DateUtils.LocalDate2Time(time));
        user_detail.setValue(map);
    }

    private final MutableLiveData<Boolean> userApplyTypeHelper = new MutableLiveData<>();
    public LiveData<BaseCodeBean<List<UserStatistical.ApplyType>>> userApplyType = Transformations.switchMap(userApplyTypeHelper, new Function<Boolean, LiveData<BaseCodeBean<List<UserStatistical.ApplyType>>>>() {
        @Override
        public LiveData<BaseCodeBean<List<UserStatistical.ApplyType>>> apply(Boolean input) {
            return RetrofitHelper.getStatisticalApi().applyType();
        }
    });

    /**
     * The Boolean is ignored by the switchMap, and the loading flag is not raised.
     */
    public void loadApplyType() {
        userApplyTypeHelper.setValue(true);
    }

    private final MutableLiveData<Map<String, Object>> user_detail_item = new MutableLiveData<>();
    public LiveData<BaseCodeBean<List<UserStatisticalBean.UserStatisticalItemBean>>> userDetailItem = Transformations.switchMap(user_detail_item, new Function<Map<String, Object>, LiveData<BaseCodeBean<List<UserStatisticalBean.UserStatisticalItemBean>>>>() {
        @Override
        public LiveData<BaseCodeBean<List<UserStatisticalBean.UserStatisticalItemBean>>> apply(Map<String, Object> input) {
            return RetrofitHelper.getStatisticalApi().getDetailItem(input);
        }
    });

    /**
     * Same year_month conversion as loadUserDetail, but keyed by data_id instead of user_id, and
     * without the loading flag.
     */
    public void loadUserDetailItem(String id, LocalDate time) {
        Map<String, Object> map = new HashMap<>();
        map.put("data_id", id);
        map.put("year_month", DateUtils.LocalDate2Time(time));
        user_detail_item.setValue(map);
    }

    private final MutableLiveData<Long> user_month = new MutableLiveData<>();
    public LiveData<BaseCodeBean<StatisticalBean.StatisticalUserMonth>> userMonth = Transformations.switchMap(user_month, new Function<Long, LiveData<BaseCodeBean<StatisticalBean.StatisticalUserMonth>>>() {
        @Override
        public LiveData<BaseCodeBean<StatisticalBean.StatisticalUserMonth>> apply(Long input) {
            // Forwards the Long from loadUserMonth unchanged to getUserMonth.
            return RetrofitHelper.getStatisticalApi().getUserMonth(input);
        }
    });

    /**
     * time is any moment of the month to summarise.
     */
    public void loadUserMonth(long time) {
        loading.setValue(true);
        user_month.setValue(time);
    }

    private final MutableLiveData<String> user_detail_rules = new MutableLiveData<>();
    public LiveData<BaseCodeBean<List<UserStatisticalRulesBean>>> userDetailRules = Transformations.switchMap(user_detail_rules, new Function<String, LiveData<BaseCodeBean<List<UserStatisticalRulesBean>>>>() {
        @Override
        public LiveData<BaseCodeBean<List<UserStatisticalRulesBean>>> apply(String input) {
            // getRules takes no argument, so the tag string only triggers the request; any value,
            // even a repeat, fetches the same rules again.
            return RetrofitHelper.getStatisticalApi().getRules();
        }
    });

    public void loadRules(String tag) {
        loading.setValue(true);
        user_detail_rules.setValue(tag);
    }
}

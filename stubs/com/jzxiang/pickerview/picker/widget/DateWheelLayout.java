package com.jzxiang.pickerview.picker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.jzxiang.pickerview.picker.contract.DateFormatter;
import com.jzxiang.pickerview.picker.entity.DateEntity;
import com.jzxiang.pickerview.wheel.widget.NumberWheelView;
import com.jzxiang.pickerview.wheel.widget.WheelView;

import java.util.Calendar;

/** Stand-in for the jzxiang picker fork (com.jzxiang.pickerview, the project's own fork of a wheel-picker library; not served): year, month and day wheels kept within a range; each month shows
 * its own number of days. Date mode 0 shows year-month-day, 1 year-month, 2 month-day. */
public class DateWheelLayout extends BaseWheelLayout {

    private final NumberWheelView yearWheel;
    private final NumberWheelView monthWheel;
    private final NumberWheelView dayWheel;
    private DateEntity startValue = DateEntity.yearOnFuture(-10);
    private DateEntity endValue = DateEntity.yearOnFuture(10);
    private boolean resetWhenLinkage = true;

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        yearWheel = addWheel(new NumberWheelView(context));
        monthWheel = addWheel(new NumberWheelView(context));
        dayWheel = addWheel(new NumberWheelView(context));
        setRange(startValue, endValue, DateEntity.today());
    }

    public void setDateMode(int dateMode) {
        yearWheel.setVisibility(dateMode == 2 ? View.GONE : View.VISIBLE);
        monthWheel.setVisibility(View.VISIBLE);
        dayWheel.setVisibility(dateMode == 1 ? View.GONE : View.VISIBLE);
    }

    public void setDateFormatter(DateFormatter formatter) {
        yearWheel.setFormatter(item -> formatter.formatYear((Integer) item));
        monthWheel.setFormatter(item -> formatter.formatMonth((Integer) item));
        dayWheel.setFormatter(item -> formatter.formatDay((Integer) item));
    }

    public void setResetWhenLinkage(boolean resetWhenLinkage) {
        this.resetWhenLinkage = resetWhenLinkage;
    }

    public void setRange(DateEntity startValue, DateEntity endValue) {
        setRange(startValue, endValue, null);
    }

    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        this.startValue = startValue;
        this.endValue = endValue;
        yearWheel.setRange(startValue.getYear(), endValue.getYear(), 1);
        setDefaultValue(defaultValue == null ? startValue : defaultValue);
    }

    /** A value outside the range goes to the nearer end. */
    public void setDefaultValue(DateEntity value) {
        if (value.toTimeInMillis() < startValue.toTimeInMillis()) value = startValue;
        if (value.toTimeInMillis() > endValue.toTimeInMillis()) value = endValue;
        yearWheel.setDefaultValue(value.getYear());
        fillMonths(value.getMonth());
        fillDays(value.getDay());
    }

    private void fillMonths(Integer keep) {
        int year = getSelectedYear();
        int min = year == startValue.getYear() ? startValue.getMonth() : 1;
        int max = year == endValue.getYear() ? endValue.getMonth() : 12;
        monthWheel.setRange(min, max, 1);
        monthWheel.setDefaultPosition(0);
        if (keep != null) monthWheel.setDefaultValue(Math.max(min, Math.min(max, keep)));
    }

    private void fillDays(Integer keep) {
        int year = getSelectedYear();
        int month = getSelectedMonth();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int min = year == startValue.getYear() && month == startValue.getMonth() ? startValue.getDay() : 1;
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == endValue.getYear() && month == endValue.getMonth()) max = Math.min(max, endValue.getDay());
        dayWheel.setRange(min, max, 1);
        dayWheel.setDefaultPosition(0);
        if (keep != null) dayWheel.setDefaultValue(Math.max(min, Math.min(max, keep)));
    }

    @Override
    public void onWheelSelected(WheelView wheel, int position) {
        if (wheel == yearWheel) {
            fillMonths(resetWhenLinkage ? null : getSelectedMonth());
        }
        if (wheel == yearWheel || wheel == monthWheel) {
            fillDays(resetWhenLinkage ? null : getSelectedDay());
        }
    }

    public int getSelectedYear() { return yearWheel.getCurrentItem(); }
    public int getSelectedMonth() { return monthWheel.getCurrentItem(); }
    public int getSelectedDay() { return dayWheel.getCurrentItem(); }
    public NumberWheelView getYearWheelView() { return yearWheel; }
    public NumberWheelView getMonthWheelView() { return monthWheel; }
    public NumberWheelView getDayWheelView() { return dayWheel; }
}

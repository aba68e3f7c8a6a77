package com.jzxiang.pickerview.picker.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.jzxiang.pickerview.picker.entity.TimeEntity;
import com.jzxiang.pickerview.wheel.widget.NumberWheelView;
import com.jzxiang.pickerview.wheel.widget.WheelView;

/** Stand-in for the jzxiang picker fork (com.jzxiang.pickerview, the project's own fork of a wheel-picker library; not served): hour (0..23) and minute (0..59) wheels. */
public class TimeWheelLayout extends BaseWheelLayout {

    private final NumberWheelView hourWheel;
    private final NumberWheelView minuteWheel;

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        hourWheel = addWheel(new NumberWheelView(context));
        minuteWheel = addWheel(new NumberWheelView(context));
        hourWheel.setRange(0, 23, 1);
        minuteWheel.setRange(0, 59, 1);
        hourWheel.setFormatter(item -> item + "时");
        minuteWheel.setFormatter(item -> item + "分");
        setDefaultValue(TimeEntity.now());
    }

    public void setDefaultValue(TimeEntity value) {
        hourWheel.setDefaultValue(value.getHour());
        minuteWheel.setDefaultValue(value.getMinute());
    }

    @Override
    public void onWheelSelected(WheelView wheel, int position) {
    }

    public int getSelectedHour() { return hourWheel.getCurrentItem(); }
    public int getSelectedMinute() { return minuteWheel.getCurrentItem(); }
    public NumberWheelView getHourWheelView() { return hourWheel; }
    public NumberWheelView getMinuteWheelView() { return minuteWheel; }
}

package com.jzxiang.pickerview.picker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.jzxiang.pickerview.picker.contract.DateFormatter;
import com.jzxiang.pickerview.picker.entity.DatimeEntity;

/** Stand-in for the jzxiang picker fork (com.jzxiang.pickerview, the project's own fork of a wheel-picker library; not served): the date wheels followed by the time wheels. */
public class DatimeWheelLayout extends LinearLayout {

    private final DateWheelLayout dateWheelLayout;
    private final TimeWheelLayout timeWheelLayout;

    public DatimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        dateWheelLayout = new DateWheelLayout(context, null);
        timeWheelLayout = new TimeWheelLayout(context, null);
        addView(dateWheelLayout, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 3));
        addView(timeWheelLayout, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2));
    }

    public void setDateMode(int dateMode) { dateWheelLayout.setDateMode(dateMode); }
    public void setDateFormatter(DateFormatter formatter) { dateWheelLayout.setDateFormatter(formatter); }

    /**
     * Only the date wheels get a range here; the time parts of both values are dropped, unlike the
     * library's layout, which also passes them to its time wheels.
     */
    public void setRange(DatimeEntity startValue, DatimeEntity endValue) {
        dateWheelLayout.setRange(startValue.getDate(), endValue.getDate());
    }

    public void setDefaultValue(DatimeEntity value) {
        dateWheelLayout.setDefaultValue(value.getDate());
        timeWheelLayout.setDefaultValue(value.getTime());
    }

    /**
     * The second flag is ignored in this stub, unlike the library's layout, which passes it on to
     * its time wheels.
     */
    public void setResetWhenLinkage(boolean dateResetWhenLinkage, boolean timeResetWhenLinkage) {
        dateWheelLayout.setResetWhenLinkage(dateResetWhenLinkage);
    }

    public void setTextColor(int color) { dateWheelLayout.setTextColor(color); timeWheelLayout.setTextColor(color); }
    public void setSelectedTextColor(int color) { dateWheelLayout.setSelectedTextColor(color); timeWheelLayout.setSelectedTextColor(color); }
    public void setTextSize(int px) { dateWheelLayout.setTextSize(px); timeWheelLayout.setTextSize(px); }
    public void setSelectedTextSize(int px) { dateWheelLayout.setSelectedTextSize(px); timeWheelLayout.setSelectedTextSize(px); }
    public void setItemSpace(int px) { dateWheelLayout.setItemSpace(px); timeWheelLayout.setItemSpace(px); }
    public void setIndicatorEnabled(boolean enabled) { dateWheelLayout.setIndicatorEnabled(enabled); timeWheelLayout.setIndicatorEnabled(enabled); }
    public void setIndicatorColor(int color) { dateWheelLayout.setIndicatorColor(color); timeWheelLayout.setIndicatorColor(color); }
    public void setIndicatorSize(int px) { dateWheelLayout.setIndicatorSize(px); timeWheelLayout.setIndicatorSize(px); }
    public void setCurtainEnabled(boolean enabled) { dateWheelLayout.setCurtainEnabled(enabled); timeWheelLayout.setCurtainEnabled(enabled); }
    public void setCurtainColor(int color) { dateWheelLayout.setCurtainColor(color); timeWheelLayout.setCurtainColor(color); }

    public void setBackGroundColor(int color) {
        setBackgroundColor(color);
    }

    public DateWheelLayout getDateWheelLayout() { return dateWheelLayout; }
    public TimeWheelLayout getTimeWheelLayout() { return timeWheelLayout; }
}

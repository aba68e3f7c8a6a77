package com.jzxiang.pickerview.picker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.jzxiang.pickerview.wheel.contract.OnWheelChangedListener;
import com.jzxiang.pickerview.wheel.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the jzxiang picker fork (com.jzxiang.pickerview, the project's own fork of a wheel-picker library; not served): a row of wheels that share one look and tell the layout when one of them moves. */
public abstract class BaseWheelLayout extends LinearLayout implements OnWheelChangedListener {

    protected final List<WheelView> wheels = new ArrayList<>();

    public BaseWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    protected <T extends WheelView> T addWheel(T wheel) {
        wheel.setOnWheelChangedListener(this);
        wheels.add(wheel);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public void setTextColor(int color) { for (WheelView w : wheels) w.setTextColor(color); }
    public void setSelectedTextColor(int color) { for (WheelView w : wheels) w.setSelectedTextColor(color); }
    public void setTextSize(int px) { for (WheelView w : wheels) w.setTextSize(px); }
    public void setSelectedTextSize(int px) { for (WheelView w : wheels) w.setSelectedTextSize(px); }
    public void setItemSpace(int px) { for (WheelView w : wheels) w.setItemSpace(px); }
    public void setIndicatorEnabled(boolean enabled) { for (WheelView w : wheels) w.setIndicatorEnabled(enabled); }
    public void setIndicatorColor(int color) { for (WheelView w : wheels) w.setIndicatorColor(color); }
    public void setIndicatorSize(int px) { for (WheelView w : wheels) w.setIndicatorSize(px); }
    public void setCurtainEnabled(boolean enabled) { for (WheelView w : wheels) w.setCurtainEnabled(enabled); }
    public void setCurtainColor(int color) { for (WheelView w : wheels) w.setCurtainColor(color); }

    public void setBackGroundColor(int color) {
        setBackgroundColor(color);
    }

    @Override
    public void onWheelScrollStateChanged(WheelView wheel, int state) {
    }

    @Override
    public void onWheelScrolled(WheelView wheel, int offset) {
    }

    @Override
    public void onWheelLoopFinished(WheelView wheel) {
    }
}

package com.jzxiang.pickerview.picker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.jzxiang.pickerview.picker.contract.LinkageProvider;
import com.jzxiang.pickerview.wheel.widget.WheelView;

/** Stand-in for the jzxiang picker fork (com.jzxiang.pickerview, the project's own fork of a wheel-picker library; not served): three linked wheels fed by a LinkageProvider. */
public class LinkageWheelLayout extends BaseWheelLayout {

    private final WheelView first;
    private final WheelView second;
    private final WheelView third;
    private LinkageProvider provider;

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        first = addWheel(new WheelView(context));
        second = addWheel(new WheelView(context));
        third = addWheel(new WheelView(context));
    }

    public void setData(LinkageProvider provider) {
        this.provider = provider;
        first.setVisibility(provider.firstLevelVisible() ? View.VISIBLE : View.GONE);
        third.setVisibility(provider.thirdLevelVisible() ? View.VISIBLE : View.GONE);
        first.setData(provider.provideFirstData());
        second.setData(provider.linkageSecondData(first.getCurrentPosition()));
        third.setData(provider.linkageThirdData(first.getCurrentPosition(), second.getCurrentPosition()));
    }

    public void setDefaultValue(Object firstValue, Object secondValue, Object thirdValue) {
        if (provider == null) return;
        int firstIndex = provider.findFirstIndex(firstValue);
        first.setDefaultPosition(firstIndex);
        second.setData(provider.linkageSecondData(first.getCurrentPosition()));
        second.setDefaultPosition(provider.findSecondIndex(first.getCurrentPosition(), secondValue));
        third.setData(provider.linkageThirdData(first.getCurrentPosition(), second.getCurrentPosition()));
        third.setDefaultPosition(provider.findThirdIndex(first.getCurrentPosition(), second.getCurrentPosition(), thirdValue));
    }

    public WheelView getFirstWheelView() { return first; }
    public WheelView getSecondWheelView() { return second; }
    public WheelView getThirdWheelView() { return third; }

    @Override
    public void onWheelSelected(WheelView wheel, int position) {
        if (provider == null) return;
        if (wheel == first) {
            second.setData(provider.linkageSecondData(position));
        }
        if (wheel == first || wheel == second) {
            third.setData(provider.linkageThirdData(first.getCurrentPosition(), second.getCurrentPosition()));
        }
    }
}

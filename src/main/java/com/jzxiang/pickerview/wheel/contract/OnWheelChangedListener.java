package com.jzxiang.pickerview.wheel.contract;

import com.jzxiang.pickerview.wheel.annotation.ScrollState;
import com.jzxiang.pickerview.wheel.widget.WheelView;

/**
 * 滚轮改变状态
 */
public interface OnWheelChangedListener {

    /**
     * 滚轮滚动选择
     *
     * @param wheel newPosition
     */
    void onWheelSelected(WheelView wheel, int newPosition);

    /**
     * 滚轮滚动状态调整
     *
     * @param wheel ScrollState
     */
    void onWheelScrollStateChanged(WheelView wheel, @ScrollState int state);

    /**
     * 滚轮滚动实时位置
     *
     * @param wheel offset
     */
    void onWheelScrolled(WheelView wheel, int offset);

    /**
     * 滚轮滚动完成
     *
     * @param wheel WheelView
     */
    void onWheelLoopFinished(WheelView wheel);
}

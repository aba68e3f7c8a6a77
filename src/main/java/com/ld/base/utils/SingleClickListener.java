/*
 * Passes a view click on to onSingleClick only when more than 600 ms have passed since the last
 * accepted click. Any faster repeat is dropped.
 */
package com.ld.base.utils;

import android.view.View;

public abstract class SingleClickListener implements View.OnClickListener {
    //用于记录上一次有效单击的时间
    private long lastTime = 0;

    //设置一个时间间隔用来判断是否为有效点击
    private static final long INTERVAL_TIME = 600;

    @Override
    public void onClick(View v) {
        long curTime = System.currentTimeMillis(); //获取当前系统的时间戳
        long diff = curTime - lastTime;
        // A strict comparison, so a click exactly 600 ms after the last accepted one is dropped.
        // Dropped clicks leave lastTime unchanged.
        if (diff > INTERVAL_TIME) {
            lastTime = curTime;
            onSingleClick(v);//内部单击事件
        }
    }

    /**
     * 这个是内部的点击事件（防止频繁点击的点击事件）
     */
    protected abstract void onSingleClick(View v);
}

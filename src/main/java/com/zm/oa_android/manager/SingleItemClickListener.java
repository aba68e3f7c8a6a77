/*
 * Debounces whole-item clicks from a BaseQuickAdapter. One timestamp covers all positions, so a
 * tap on another row within 500 ms of the last accepted tap is also dropped.
 */
package com.zm.oa_android.manager;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public abstract class SingleItemClickListener implements OnItemClickListener {
    //用于记录上一次有效单击的时间
    private long lastTime = 0;

    //设置一个时间间隔用来判断是否为有效点击
    private static final long INTERVAL_TIME = 500;

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        long curTime = System.currentTimeMillis(); //获取当前系统的时间戳
        long diff = curTime - lastTime;
        // Dropped taps leave lastTime unchanged. The first tap always passes because lastTime
        // starts at 0.
        if (diff > INTERVAL_TIME) {
            lastTime = curTime;
            onSingleItemClick(adapter, view, position);//内部单击事件
        }
    }

    /**
     * 这个是内部的点击事件（防止频繁点击的点击事件）
     */
    protected abstract void onSingleItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}

/*
 * Debounces child-view clicks on BaseQuickAdapter items. onSingleItemChildClick runs only when
 * more than 500 ms have passed since this listener last accepted a click, whichever item or child
 * was tapped.
 */
package com.zm.oa_android.manager;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public abstract class SingleItemChildClickListener implements OnItemChildClickListener {
    //用于记录上一次有效单击的时间
    private long lastTime = 0;

    //设置一个时间间隔用来判断是否为有效点击
    private static final long INTERVAL_TIME = 500;

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        long curTime = System.currentTimeMillis(); //获取当前系统的时间戳
        long diff = curTime - lastTime;
        // For example, after a click accepted at t=1000, a tap at 1400 is dropped and lastTime
        // stays 1000. A tap at 1501 is then accepted.
        if (diff > INTERVAL_TIME) {
            lastTime = curTime;
            onSingleItemChildClick(adapter, view, position);//内部单击事件
        }
    }

    /**
     * 这个是内部的点击事件（防止频繁点击的点击事件）
     */
    protected abstract void onSingleItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}

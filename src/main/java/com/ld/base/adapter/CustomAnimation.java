/*
 * Item animator whose only override passes removals straight to DefaultItemAnimator, so every
 * animation matches the default behaviour.
 */
package com.ld.base.adapter;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自定义动画 - 用户RecyclerView动画操作
 */
public class CustomAnimation extends DefaultItemAnimator {

    @Override
    public boolean animateRemove(final RecyclerView.ViewHolder holder) {
        // 动画执行
        return super.animateRemove(holder);
    }
}

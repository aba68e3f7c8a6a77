package com.jzxiang.pickerview.wheel.contract;

/**
 * 滚轮格式化支持
 */
public interface WheelFormatter {

    /**
     * 格式化 Item文本
     *
     * @param item WheelView Item
     * @return Item Text
     */
    String formatItem(Object item);
}

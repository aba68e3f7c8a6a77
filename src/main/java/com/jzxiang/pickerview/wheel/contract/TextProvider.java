package com.jzxiang.pickerview.wheel.contract;

/**
 * 滚轮文本提供支持
 */
public interface TextProvider {

    /**
     * 展示在WheelView Item中的文本
     *
     * @return Item Text
     */
    String provideText();
}

/*
 * Lint restricts an int marked @ItemTextAlign to these three values, 0 to 2; nothing of the
 * annotation remains at run time.
 */
package com.jzxiang.pickerview.wheel.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * WheelView Item文本对齐方式
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({
        ItemTextAlign.CENTER,
        ItemTextAlign.LEFT,
        ItemTextAlign.RIGHT
})
public @interface ItemTextAlign {
    int CENTER = 0;
    int LEFT = 1;
    int RIGHT = 2;
}

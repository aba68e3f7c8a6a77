/*
 * Declares the six int values 0 to 5 that lint accepts for an int marked @CurtainCorner; SOURCE
 * retention keeps the annotation out of compiled classes.
 */
package com.jzxiang.pickerview.wheel.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 窗口遮幕位置注解
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({
        CurtainCorner.NONE,
        CurtainCorner.ALL,
        CurtainCorner.TOP,
        CurtainCorner.BOTTOM,
        CurtainCorner.LEFT,
        CurtainCorner.RIGHT
})
public @interface CurtainCorner {
    int NONE = 0;
    int ALL = 1;
    int TOP = 2;
    int BOTTOM = 3;
    int LEFT = 4;
    int RIGHT = 5;
}

/*
 * Lint restricts an int marked @ScrollState to the three values 0, 1 and 2; the check exists only
 * at compile time.
 */
package com.jzxiang.pickerview.wheel.annotation;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Scroll state flag
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({
        ScrollState.IDLE,
        ScrollState.DRAGGING,
        ScrollState.SCROLLING
})
public @interface ScrollState {
    int IDLE = 0;
    int DRAGGING = 1;
    int SCROLLING = 2;
}

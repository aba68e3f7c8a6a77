/*
 * A FrameLayout with no added behavior; its three constructors forward unchanged to FrameLayout's,
 * so it can be inflated from XML or built in code.
 */
package com.ld.base.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CompatFrameLayout extends FrameLayout {

    public CompatFrameLayout(Context context) {
        super(context);
    }

    public CompatFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompatFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

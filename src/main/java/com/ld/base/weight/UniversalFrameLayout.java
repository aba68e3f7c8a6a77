/*
 * A FrameLayout that adds nothing of its own; each of its three constructors passes straight to
 * FrameLayout's, for XML inflation or creation in code.
 */
package com.ld.base.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UniversalFrameLayout extends FrameLayout {

    public UniversalFrameLayout(Context context) {
        super(context);
    }

    public UniversalFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UniversalFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

package com.hjq.toast.style;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Stand-in for hjq Toaster (CustomViewToastStyle): a toast made from a layout; the text goes into its
 * TextView with id android:id/message, else its first TextView.
 */
public class CustomViewToastStyle implements IToastStyle<View> {

    private final int mLayoutId;

    public CustomViewToastStyle(int layoutId) {
        mLayoutId = layoutId;
    }

    @Override
    public View createView(Context context) {
        return LayoutInflater.from(context).inflate(mLayoutId, null);
    }
}

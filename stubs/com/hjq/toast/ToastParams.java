package com.hjq.toast;

import com.hjq.toast.style.IToastStyle;

/** Stand-in for hjq Toaster (ToastParams): what one {@link ToastUtils#show(ToastParams)} shows. */
public class ToastParams {

    /** The text shown. */
    public CharSequence text;

    /** The look of the toast; null gives the plain system toast. */
    public IToastStyle<?> style;

    /** Toast.LENGTH_SHORT/LONG, or -1 to choose by the text's length. */
    public int duration = -1;
}

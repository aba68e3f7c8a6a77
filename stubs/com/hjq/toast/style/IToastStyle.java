package com.hjq.toast.style;

import android.content.Context;
import android.view.View;

/** Stand-in for hjq Toaster (IToastStyle): makes the view a toast shows its text in. */
public interface IToastStyle<V extends View> {

    V createView(Context context);
}

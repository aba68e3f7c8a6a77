package com.zm.oa_android.dialog;

import android.content.Context;

import com.flyco.dialog.widget.NormalDialog;

/**
 * The app's alert dialog: a NormalDialog whose title and button text styles can be set.
 */
public class MyNormalDialog extends NormalDialog {
    public MyNormalDialog(Context context) {
        super(context);
    }
}

package com.zm.oa_android.dialog;

import android.content.Context;
import android.view.View;

import com.flyco.dialog.widget.ActionSheetDialog;

/**
 * The app's bottom action sheet: FlycoDialog's sheet (items under an optional title, a cancel
 * button below).
 */
public class MyActionSheetDialog extends ActionSheetDialog {

    public MyActionSheetDialog(Context context, String[] items, View animateView) {
        super(context, items, animateView);
    }
}

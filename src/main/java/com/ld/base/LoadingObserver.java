/*
 * Turns a boolean LiveData into a modal wait dialog for one activity. The first true builds the
 * dialog, and later values reuse the same instance.
 */
package com.ld.base;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.lifecycle.Observer;

import com.ld.base.databinding.WaitDialogBinding;

/**
 * Shows the wait dialog while the observed value is true and closes it on false.
 */
public class LoadingObserver implements Observer<Boolean> {
    private final Activity activity;
    private Dialog dialog;

    public LoadingObserver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean show) {
        // A null value is treated like false.
        if (show != null && show) {
            // Shows nothing once the activity is finishing or destroyed, since its window can no
            // longer host a dialog.
            if (activity.isFinishing() || activity.isDestroyed()) return;
            if (dialog == null) {
                dialog = new Dialog(activity);
                dialog.setContentView(WaitDialogBinding.inflate(activity.getLayoutInflater()).getRoot());
                // Not cancelable, so the back key cannot close it; only a false value does.
                dialog.setCancelable(false);
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }
            // Repeated true values do not stack a second dialog.
            if (!dialog.isShowing()) dialog.show();
        } else if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

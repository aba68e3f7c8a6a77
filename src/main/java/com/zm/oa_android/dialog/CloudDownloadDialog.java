/*
 * Keeps a single progress alert in a static field, so callers can show it, change its text with
 * setTotal and dismiss it without holding a reference. show must run before setTotal or dismiss,
 * and each show replaces the stored dialog.
 */
package com.zm.oa_android.dialog;

import android.app.Activity;
import android.view.View;

import com.flyco.dialog.widget.internal.BaseAlertDialog;
import com.zm.oa_android.R;
import com.zm.oa_android.databinding.DialogDownloadProgressBinding;

public class CloudDownloadDialog {
    private static BaseAlertDialog alertDialog;

    public static void show(Activity activity) {
        alertDialog = new BaseAlertDialog(activity) {
            @Override
            public View onCreateView() {
                binding = DialogDownloadProgressBinding.bind(View.inflate(mContext, R.layout.dialog_download_progress, null));
                return binding.getRoot();
            }

            DialogDownloadProgressBinding binding;

            @Override
            public void setUiBeforShow() {
                super.setUiBeforShow();

            }

            @Override
            public void setTitle(CharSequence title) {
                super.setTitle(title);
                // Overriding setTitle is how setTotal reaches the downloadText view; binding
                // exists only once onCreateView has run.
                binding.downloadText.setText(title);
            }
        };
        alertDialog.show();
    }

    public static void dismiss() {
        alertDialog.dismiss();
    }

    public static void setTotal(String total) {
        alertDialog.setTitle(total);
    }
}

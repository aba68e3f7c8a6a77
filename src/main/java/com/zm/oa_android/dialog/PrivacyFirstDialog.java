/*
 * Shows a privacy notice dialog that cannot be closed by touching outside it or by pressing keys,
 * because the constructor disables outside touches and setUiBeforShow installs a key listener
 * before the dialog appears.
 */
package com.zm.oa_android.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import com.flyco.dialog.widget.internal.BaseAlertDialog;
import com.zm.oa_android.R;
import com.zm.oa_android.databinding.DialogPrivacyFirstBinding;

/**
 * 第一个隐私安全弹窗
 */
public class PrivacyFirstDialog extends BaseAlertDialog<PrivacyFirstDialog> {
    private DialogPrivacyFirstBinding binding;

    /**
     * Sizes are fractions of the screen, so the dialog covers 80% of the width and 70% of the
     * height.
     */
    public PrivacyFirstDialog(Context context) {
        super(context);
        widthScale(0.8f);
        heightScale(0.7f);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public View onCreateView() {
        binding = DialogPrivacyFirstBinding.bind(
                View.inflate(mContext, R.layout.dialog_privacy_first, null)
        );
        return binding.getRoot();
    }

    @Override
    public void setUiBeforShow() {
        // Swallow all key events so the dialog cannot be dismissed with the back key
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                return true;
            }
        });
    }
}
